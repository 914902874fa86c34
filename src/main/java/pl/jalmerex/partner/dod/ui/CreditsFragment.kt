/*
 * Renders the about_app string resource as HTML in the shared fragment_show_html layout, and
 * titles the activity with the about string whenever the fragment starts.
 */
package pl.jalmerex.partner.dod.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import org.sufficientlysecure.htmltextview.HtmlTextView
import pl.jalmerex.partner.dod.R

class CreditsFragment : Fragment(R.layout.fragment_show_html) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val html = view.findViewById<HtmlTextView>(R.id.text)
        html.setHtml(getString(R.string.about_app))
    }

    override fun onStart() {
        super.onStart()
        activity?.setTitle(R.string.about)
    }
}

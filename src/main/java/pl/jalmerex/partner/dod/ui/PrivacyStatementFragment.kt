/*
 * Shows the privacy statement by rendering the privacy_html string resource as HTML in the
 * layout's HtmlTextView, and sets the host activity's title each time the fragment starts.
 */
package pl.jalmerex.partner.dod.ui

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import org.sufficientlysecure.htmltextview.HtmlTextView

import pl.jalmerex.partner.dod.R

class PrivacyStatementFragment : Fragment(R.layout.fragment_show_html) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val textView = view.findViewById<HtmlTextView>(R.id.text)
        textView.setHtml(getString(R.string.privacy_html))
    }

    override fun onStart() {
        super.onStart()
        activity?.setTitle(R.string.about_title_privacy_statement)
    }
}

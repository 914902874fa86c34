/*
 * Shows the licences string as HTML in the show-HTML layout and, on each start, sets the host
 * activity's title to the privacy statement title.
 */
package pl.jalmerex.partner.dod.ui

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import org.sufficientlysecure.htmltextview.HtmlTextView

import pl.jalmerex.partner.dod.R

class InstructionsFragment : Fragment(R.layout.fragment_show_html) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<HtmlTextView>(R.id.text).setHtml(getString(R.string.licences))
    }

    override fun onStart() {
        super.onStart()
        activity?.setTitle(R.string.about_title_privacy_statement)
    }
}

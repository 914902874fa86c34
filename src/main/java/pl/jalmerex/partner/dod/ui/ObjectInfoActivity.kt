/*
 * Shows a read-only summary of the latest server responses held in Responses, one line per
 * response, and closes when the OK button is pressed. onCreate inflates the layout, wires the OK
 * button to okButtonListener and fills the info text view with the string from
 * prepareResponsesText. That method reads the Responses fields directly, so what appears depends
 * on what other code stored there before this screen opened.
 */
package pl.jalmerex.partner.dod.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.ui.helpers.Responses

class ObjectInfoActivity : AppCompatActivity() {
    /**
     * Attached to the OK button; finish() closes this screen and returns to whatever was beneath
     * it in the back stack.
     */
    val okButtonListener = View.OnClickListener {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_object_info)

        val okButton = findViewById<Button>(R.id.button_ok)
        okButton.setOnClickListener (okButtonListener)

        val infoText = findViewById<TextView>(R.id.text_info)
        // The text is built once, when the activity is created; later changes to Responses do not
        // show until the activity is created again.
        infoText.text = prepareResponsesText()

    }

    /**
     * Adds one newline-terminated line for each available response, in the fixed order of the
     * checks below; if every field is null the result is an empty string and the view stays blank.
     */
    fun prepareResponsesText(): String {
        val text = StringBuilder()
        // Unlike the other lines, the update line shows status and message, not a count of items.
        if(Responses.updateResponse != null) {
            Log.d("RESPONSES", "Responses.updateResponse_status: " + Responses.updateResponse!!.status)
            text.append("Aktualizacja: " + Responses.updateResponse!!.status  + " " + Responses.updateResponse!!.msg).append('\n')
        }
        if(Responses.reklamyDataResponse!=null) {
            Log.d("RESPONSES", "Responses.reklamyDataResponse: " + Responses.reklamyDataResponse)
            // A response whose list is null is still logged but adds no line, so it is left out of
            // the summary instead of being shown with a count of 0.
            if (Responses.reklamyDataResponse!!.reklamy != null) {
                val ile = Responses.reklamyDataResponse!!.reklamy!!.size
                // With status 200 and a list of 3 items this appends "Reklamy: 200 Pobrano: 3",
                // since status is concatenated in its string form.
                text.append("Reklamy: " + Responses.reklamyDataResponse!!.status + " Pobrano: " + ile).append('\n')
            }
        }
        if(Responses.kanalizacjaDataResponse!=null) {
            Log.d("RESPONSES", "Responses.kanalizacjaDataResponse: " + Responses.kanalizacjaDataResponse)
            if (Responses.kanalizacjaDataResponse!!.kanalizacja != null) {
                val ile = Responses.kanalizacjaDataResponse!!.kanalizacja!!.size
                text.append("Kanalizacja: " + Responses.kanalizacjaDataResponse!!.status + " Pobrano: " + ile).append('\n')
            }
        }
        if(Responses.przepustyDataResponse!=null) {
            Log.d("RESPONSES", "Responses.przepustyDataResponse: " + Responses.przepustyDataResponse)
            if (Responses.przepustyDataResponse!!.przepusty != null) {
                val ile = Responses.przepustyDataResponse!!.przepusty!!.size
                text.append("Przepusty: " + Responses.przepustyDataResponse!!.status + " Pobrano: " + ile).append('\n')
            }
        }
        if(Responses.drzewaDataResponse!=null) {
            Log.d("RESPONSES", "Responses.drzewaDataResponse: " + Responses.drzewaDataResponse)
            if (Responses.drzewaDataResponse!!.drzewa != null) {
                val ile = Responses.drzewaDataResponse!!.drzewa!!.size
                text.append("Drzewa: " + Responses.drzewaDataResponse!!.status + " Pobrano: " + ile).append('\n')
            }
        }
        if(Responses.wykazPrzystankowDataResponse!=null) {
            Log.d("RESPONSES", "Responses.wykazPrzystankowDataResponse: " + Responses.wykazPrzystankowDataResponse)
            if (Responses.wykazPrzystankowDataResponse!!.wykazprzystankow != null) {
                val ile = Responses.wykazPrzystankowDataResponse!!.wykazprzystankow!!.size
                text.append("Przystanki: " + Responses.wykazPrzystankowDataResponse!!.status + " Pobrano: " + ile).append('\n')
            }
        }
        if(Responses.filesDataResponse!=null) {
            Log.d("RESPONSES", "Responses.filesDataResponse: " + Responses.filesDataResponse)
            if (Responses.filesDataResponse!!.zdjecia != null) {
                val ile = Responses.filesDataResponse!!.zdjecia!!.size
                text.append("Zdjęcia: " + Responses.filesDataResponse!!.status + " Pobrano: " + ile).append('\n')
            }
        }
        // Checked last, so when present the Usterki line always ends the text.
        if(Responses.existingEventsResponse!=null) {
            Log.d("RESPONSES", "Responses.existingEventsResponse: " + Responses.existingEventsResponse)
            if (Responses.existingEventsResponse!!.usterki != null) {
                val ile = Responses.existingEventsResponse!!.usterki!!.size
                text.append("Usterki: " + Responses.existingEventsResponse!!.status + " Pobrano: " + ile).append('\n')
            }
        }
        return text.toString()
    }
}

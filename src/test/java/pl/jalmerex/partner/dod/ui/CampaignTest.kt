/*
 * Checks that the survey form on the map posts a new inspection campaign to the server. The test
 * stores a login row that points at the local server and sets the module id and road name in
 * Global. It then adds the form to the map's bubble container, types a comment and clicks save.
 * Once the fragment has gone, it reads the newest record from the server's "kampania" list and
 * checks the name, the description and the module id built from those inputs.
 */
package pl.jalmerex.partner.dod.ui

import android.content.Context
import android.widget.Button
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import pl.jalmerex.partner.dod.FreshDatabase
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.waitFor
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.Login
import pl.jalmerex.partner.dod.ui.helpers.Global
import pl.jalmerex.partner.dod.ui.map.NewDodMapActivity
import stubs.server.StandInServer

/** A new inspection campaign for a road (job 10), added from the map's section bubble and posted to the server. */
@RunWith(RobolectricTestRunner::class)
class CampaignTest {
    @get:Rule val freshDatabase = FreshDatabase()
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * JUnit makes a new instance for each test method, so each test starts its own server here and
     * stops it in stop().
     */
    private val server = StandInServer().start()

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun newCampaignIsPostedAsPostSv() {
        // Stores the server's base URL and credentials as the login row before the map activity is
        // built.
        DodDatabase.getInstance(context).loginDao().insert(Login(server.baseUrl, "jan", "dod123"))
        val map = Robolectric.buildActivity(NewDodMapActivity::class.java).setup().get()
        // Global holds app-wide values, so these must be set before the form is created. The
        // expected name, description and "2" in the assertion all come from them.
        Global.moduleid = 2
        Global.roadname = "1234W"
        val form = AddSurveyFormFragment()
        // commitNow attaches the fragment at once, so requireView() below already has a view to
        // search.
        map.supportFragmentManager.beginTransaction().add(R.id.routebubble, form).commitNow()
        form.requireView().findViewById<EditText>(R.id.surveycomments).setText("wiosenny")
        form.requireView().findViewById<Button>(R.id.button_save_survey).performClick()

        // The post runs in the background, and the fragment's removal marks the end of saving.
        // Reading the server list earlier could miss the record.
        waitFor { !form.isAdded }
        val campaign = server.list("kampania").last().asJsonObject
        // The expected values are derived from the inputs: the name is the fixed prefix plus road
        // "1234W", the description is "1234W" + ": " + "wiosenny", and the module id is 2 sent as
        // a string.
        assertEquals(listOf("Przegląd dla drogi 1234W", "1234W: wiosenny", "2"),
            listOf(campaign.get("nazwa").asString, campaign.get("opis").asString, campaign.get("moduleid").asString))
        assertEquals(false, form.isAdded)
    }
}

/*
 * Checks that the drawer's export item lists the stored sections, selects everything with the
 * toolbar toggle, and shares a KML file. The file must carry stored defects, trees, a tree added
 * on the device, and notes. The data comes first: the config is downloaded, trees and existing
 * events are fetched through Calls' default methods, and one pending tree is inserted. Only then
 * is MainActivity built, so the export overlay sees that data. The shared file is read back
 * through the content resolver from the stream URI of the ACTION_SEND intent.
 */
package pl.jalmerex.partner.dod.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import org.junit.After
import org.junit.Rule
import pl.jalmerex.partner.dod.FreshDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.waitFor
import pl.jalmerex.partner.dod.api.Calls
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.EditedData
import pl.jalmerex.partner.dod.database.Login
import pl.jalmerex.partner.dod.ui.getconfig.GetConfigActivity
import pl.jalmerex.partner.dod.ui.usterkiscreen.forgetFileProviderRoots
import stubs.server.StandInServer

/** Job 19: the stored objects written as KML from the drawer's export overlay and offered to share. */
@RunWith(RobolectricTestRunner::class)
class ShareTest {
    @get:Rule val freshDatabase = FreshDatabase()
    private val server = StandInServer().start()
    private val ctx = RuntimeEnvironment.getApplication()
    private val db get() = DodDatabase.getInstance(ctx)

    @After
    fun stopServer() {
        // Run both here and at the start of the test, so FileProvider roots remembered by one test
        // do not carry over to the next.
        forgetFileProviderRoots()
        server.stop()
    }

    @Test
    fun chosenObjectsAreWrittenAsKmlAndOfferedToShare() {
        forgetFileProviderRoots()
        db.loginDao().insert(Login(server.baseUrl, "jan", "dod123"))
        val config = Robolectric.buildActivity(GetConfigActivity::class.java).setup().get()
        waitFor { config.isFinishing }
        // An object with no overrides, so getDrzewa and getExistingEvents run as the interface
        // implements them. blockingFirst holds the test until each emits once.
        val calls = object : Calls {}
        calls.getDrzewa(db, ctx).blockingFirst()
        calls.getExistingEvents(db, ctx).blockingFirst()
        // a tree added on the device, kept as the object forms keep it (module id in paramvalueid)
        db.editedDataDao().insert(EditedData("101", """{"drzewaid":"drz-9","wiek":"4"}""", """{"type":"Point","coordinates":[21.1031,52.3004]}""", "2", true))

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Invokes the menu item as the drawer would. The looper is then idled so the overlay is
        // showing before its list is read.
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.export_data, 0)
        shadowOf(Looper.getMainLooper()).idle()
        val list = main.findViewById<RecyclerView>(R.id.share_rv)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertEquals(listOf("Usterki", "Drzewa", "Nowe Drzewa", "Notatki", "Utrudnienia"), rows.map { it.findViewById<TextView>(R.id.share_section_title).text.toString() })
        // a touch on the toolbar's select-all toggle, through the window as a finger gives it
        val toggle = main.findViewById<View>(R.id.btnPopUpMenu)
        val xy = IntArray(2).also { toggle.getLocationInWindow(it) }
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            // A down then an up at the toggle's centre in window coordinates, sent through the
            // decor view. The touch is routed as a real one rather than calling the toggle's click
            // directly.
            main.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, xy[0] + toggle.width / 2f, xy[1] + toggle.height / 2f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<View>(R.id.share_button).performClick()

        var shared: Intent? = null
        // Started intents that are not ACTION_SEND are taken and skipped. The wait ends at the
        // first share intent and keeps it.
        waitFor { shadowOf(main).nextStartedActivity?.takeIf { it.action == Intent.ACTION_SEND }?.also { shared = it } != null }
        assertEquals("application/vnd.google-earth.kml+xml", shared!!.type)
        val uri = shared!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The authority equals the package name, so the file comes from the app's own provider and
        // can be opened here through the content resolver.
        assertEquals(ctx.packageName, uri.authority)
        val kml = ctx.contentResolver.openInputStream(uri)!!.reader().readText()
        // Every fragment must appear somewhere in the text, and the whole KML is the failure
        // message. The coordinates for drz-9 come from the pending row's GeoJSON point, written as
        // longitude then latitude.
        assertTrue(kml, listOf("<type>Usterka</type>", "<usterkaid>ust-1</usterkaid>", "<coordinates>21.1038, 52.30004</coordinates>",
            "<type>Drzewa</type>", "<drzewaid>drz-3</drzewaid>", "<drzewaid>drz-9</drzewaid>", "<coordinates>21.1031, 52.3004</coordinates>", "<type>Notatki</type>", "<notatkaid>not-1</notatkaid>")
            .all { it in kml })
    }
}

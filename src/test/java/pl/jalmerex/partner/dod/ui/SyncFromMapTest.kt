package pl.jalmerex.partner.dod.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONObject
import org.junit.After
import org.junit.Rule
import pl.jalmerex.partner.dod.FreshDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.osmdroid.util.GeoPoint
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.defectLayersOnTheMap
import pl.jalmerex.partner.dod.drawnMarkers
import pl.jalmerex.partner.dod.tap
import pl.jalmerex.partner.dod.touch
import pl.jalmerex.partner.dod.waitFor
import pl.jalmerex.partner.dod.api.dtos.Usterki
import pl.jalmerex.partner.dod.database.DODTrace
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.Login
import pl.jalmerex.partner.dod.database.NewParams
import pl.jalmerex.partner.dod.ui.event.BaseEventParamsActivity
import pl.jalmerex.partner.dod.ui.event.EventNewModulesActivity
import pl.jalmerex.partner.dod.ui.getconfig.GetConfigActivity
import pl.jalmerex.partner.dod.ui.paint.DrawingBoard
import pl.jalmerex.partner.dod.ui.map.NewDodMapActivity
import pl.jalmerex.partner.dod.ui.map.NiceMarker
import pl.jalmerex.partner.dod.ui.usterkiscreen.UsterkiActivity
import stubs.server.StandInServer
import stubs.server.str

/** Job 18 from the map: SyncFromMapFragment, opened by the map's sync button. */
@RunWith(RobolectricTestRunner::class)
class SyncFromMapTest {
    @get:Rule val freshDatabase = FreshDatabase()
    private val server = StandInServer().start()
    private val ctx = RuntimeEnvironment.getApplication()
    private val db get() = DodDatabase.getInstance(ctx)

    @After
    fun stopServer() {
        server.stop()
    }

    /** Logs in, goes home and on to the map with a new value and a driven section pending, and taps sync. */
    private fun syncFromTheMap(serverPassword: String = "dod123"): NewDodMapActivity {
        db.loginDao().insert(Login(server.baseUrl, "jan", "dod123"))
        val config = Robolectric.buildActivity(GetConfigActivity::class.java).setup().get()
        waitFor { config.isFinishing }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Changes the password the server expects after the login was stored. Any value other than
        // dod123 makes the sync's calls be refused while the stored login keeps the old one.
        server.list("users")[0].asJsonObject.addProperty("password", serverPassword)
        db.newparamsDao().insert(NewParams("g4", "Jesion wyniosły", "drzewagatunekid", "drzewa", 202, null))
        // A driven section not yet sent; wrongPasswordOffersToLogInAgain reads it back from the
        // unsent list by its id odc1.
        db.DODTraceDao().insert(DODTrace("odc1", "LINESTRING(21.1 52.3, 21.11 52.3)", 100.0, true, false, 1))
        val map = Robolectric.buildActivity(NewDodMapActivity::class.java).setup().get()
        reportDefect(map, "u-1")
        // a note from the map's button
        map.findViewById<View>(R.id.note_event_button).performClick()
        // The note's form is started for a result. The same intent is handed to receiveResult
        // later, so the map matches the reply to its request.
        val adding = shadowOf(map).nextStartedActivityForResult.intent
        val note = Robolectric.buildActivity(EventNewModulesActivity::class.java, adding).setup().get()
        // A lambda, so each call looks the view holder up again. The form's rows are built after
        // setup, and the first row is null until then.
        val text = { note.findViewById<RecyclerView>(R.id.grid_of_params).findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.formElementValue) }
        waitFor { text() != null }
        text()!!.text = "Objazd"
        note.findViewById<View>(R.id.button_save_events).performClick()
        shadowOf(map).receiveResult(adding, Activity.RESULT_OK, shadowOf(note).resultIntent)
        // The wait lets the map notice the pending rows and show the button before it is clicked.
        waitFor { map.findViewById<View>(R.id.fab_sync_fmap).visibility == View.VISIBLE }
        map.findViewById<View>(R.id.fab_sync_fmap).performClick()
        return map
    }

    /** A defect reported from the map's add button. */
    private fun reportDefect(map: NewDodMapActivity, id: String) {
        map.findViewById<View>(R.id.fab_add_point).performClick()
        // No defect form is shown. A Usterki object is handed straight back as the add screen's
        // returned event.
        shadowOf(map).receiveResult(shadowOf(map).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra(BaseEventParamsActivity.KEY_RETURN_EVENT, Usterki(id, "52.3", "21.1", "1", "Wyrwa", "N")))
    }

    @Test
    fun sendsTheSectionsAndThePendingRowsAndStoresTheWinterRoutes() {
        val map = syncFromTheMap()
        // The sync fragment is gone once the sync ends. Stored winter sections show that the
        // server's routes arrived.
        waitFor { map.supportFragmentManager.findFragmentById(R.id.synchr) == null && db.SectionwmDao().getAllWmSections().isNotEmpty() }
        assertEquals(ctx.getString(R.string.dod_send_ok), ShadowToast.getTextOfLatestToast())
        assertEquals("odc1", server.list("sectionsdata")[0].asJsonObject.str("odcinekid"))
        assertEquals("Jesion wyniosły", server.list("newparams")[0].asJsonObject.str("paramnewval"))
        // Sent new values are removed locally, leaving none pending.
        assertEquals(0, db.newparamsDao().getAllNParamsData()!!.size)
        assertEquals(1, db.SectionwmDao().getAllWmSections().size)
        assertEquals(View.GONE, map.findViewById<View>(R.id.fab_sync_fmap).visibility)
        assertTrue(server.list("modules_data").any { it.asJsonObject.getAsJsonObject("moduledata").str("tresc") == "Objazd" })
        // The note's pending row is gone after the sync, as is everything else in the edited-data
        // table.
        assertEquals(0, db.editedDataDao().countEditedData())
        // the sent defect, downloaded again, is drawn at once as a stored one, on the map's one marker, line and area layer each, and edited from its bubble
        val sent = map.drawnMarkers().single { it.id == "u-1" }
        assertEquals(listOf(1, 1, 1), map.defectLayersOnTheMap())
        // A tap opens the marker's bubble. The edit button is then pressed through touch events,
        // as on a device.
        sent.tap(map.giveMeMap())
        sent.infoWindow.view.findViewById<View>(R.id.edit_event_button).touch()
        val editing = shadowOf(map).nextStartedActivityForResult.intent
        val defect = Robolectric.buildActivity(UsterkiActivity::class.java, editing).setup().get()
        defect.findViewById<View>(R.id.uwagiZgloszeniaContainer).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).apply {
            // Types the new remark and confirms it. The looper idle below lets the form take the
            // value before save is clicked.
            findViewById<EditText>(R.id.dialog_data)!!.setText("Pogłębia się"); getButton(AlertDialog.BUTTON_POSITIVE).performClick() }
        shadowOf(Looper.getMainLooper()).idle()
        defect.findViewById<View>(R.id.button_save_event).performClick()
        // The defect screen's own result code and data are passed back as the map would receive
        // them.
        shadowOf(map).receiveResult(editing, shadowOf(defect).resultCode, shadowOf(defect).resultIntent)
        // a defect after the sync goes with the next, and so does the edit
        reportDefect(map, "u-2")
        map.findViewById<View>(R.id.fab_sync_fmap).performClick()
        waitFor { map.supportFragmentManager.findFragmentById(R.id.synchr) == null }
        assertEquals(ctx.getString(R.string.dod_send_ok), ShadowToast.getTextOfLatestToast())
        assertTrue(server.list("usterki").any { it.asJsonObject.str("usterkaid") == "u-2" })
        // u-1 appears exactly once in the second upload, now carrying the edited remark in
        // uwagidotzgloszenia.
        assertEquals("Pogłębia się", server.list("usterki").single { it.asJsonObject.str("usterkaid") == "u-1" }.asJsonObject.str("uwagidotzgloszenia"))
    }

    /** Job 16: a sketch on the map's picture, with its description, reaches the server with the picture; the map keeps drawing its defects. */
    @Test
    fun aSketchDrawnOnTheMapIsSentWithItsPictureAndNothingOfItStaysPending() {
        db.loginDao().insert(Login(server.baseUrl, "jan", "dod123"))
        val config = Robolectric.buildActivity(GetConfigActivity::class.java).setup().get()
        waitFor { config.isFinishing }
        val map = Robolectric.buildActivity(NewDodMapActivity::class.java).setup().get()
        reportDefect(map, "u-1")
        // Keyed by usterkaid where the marker has one, else by the marker's id. This lets a drawn
        // defect be found by its defect id whichever way it was drawn.
        val defects = { map.drawnMarkers().associateBy { (it as NiceMarker).usterkaid ?: it.id } }
        waitFor { "u-1" in defects() }
        // The keys before the sketch. The map must draw the same set after it.
        val drawn = defects().keys
        // A long press at a point opens a popup menu. Its sketch item is clicked through the
        // menu's listener, and the board is built from the intent that click records.
        map.longPressHelper(GeoPoint(52.2997, 21.105))
        ShadowPopupMenu.getLatestPopupMenu().let { shadowOf(it).onMenuItemClickListener.onMenuItemClick(it.menu.findItem(R.id.action_sketch)) }
        val board = Robolectric.buildActivity(DrawingBoard::class.java, shadowOf(map).nextStartedActivity).setup().get()
        // The operation at adapter position 5 is the one that starts the description form, which
        // is built from the board's recorded intent.
        board.findViewById<RecyclerView>(R.id.oper_recyclerview).findViewHolderForAdapterPosition(5)!!.itemView.findViewById<View>(R.id.operation_button_layout).performClick()
        val form = Robolectric.buildActivity(EventNewModulesActivity::class.java, shadowOf(board).nextStartedActivityForResult.intent).setup().get()
        val description = { form.findViewById<RecyclerView>(R.id.grid_of_params).findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.formElementValue) }
        waitFor { description() != null }
        description()!!.performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).apply {
            findViewById<EditText>(R.id.formElementValue)!!.setText("Zjazd do przebudowy"); getButton(AlertDialog.BUTTON_POSITIVE).performClick() }
        shadowOf(Looper.getMainLooper()).idle()
        form.findViewById<View>(R.id.button_save_events).performClick()
        // the map still draws the defects, and the pending one opens its form from its bubble
        waitFor { defects().keys == drawn }
        defects().getValue("u-1").tap(map.giveMeMap())
        defects().getValue("u-1").infoWindow.view.findViewById<View>(R.id.edit_new_event_button).touch()
        // The pending defect's bubble offers the new-event edit button, whose intent carries the
        // defect's id in KEY_OBJECT_ID.
        assertEquals("u-1", shadowOf(map).nextStartedActivityForResult.intent.getStringExtra("KEY_OBJECT_ID"))

        waitFor { map.findViewById<View>(R.id.fab_sync_fmap).visibility == View.VISIBLE }
        map.findViewById<View>(R.id.fab_sync_fmap).performClick()
        // Done when the fragment is gone and the sync button hidden again.
        waitFor { map.supportFragmentManager.findFragmentById(R.id.synchr) == null && map.findViewById<View>(R.id.fab_sync_fmap).visibility == View.GONE }
        val sketch = server.list("szkice").single().asJsonObject
        assertEquals("Zjazd do przebudowy", JSONObject(sketch.str("moduledata")).getString("opis"))
        // Exactly one media upload, whose key starts with the sketch's moduledataid before a
        // slash, tying the picture to the sketch row.
        assertEquals(sketch.str("moduledataid"), server.media.keys.single().substringBefore("/"))
        // Neither the edited sketch nor its photo stays stored after the upload.
        assertEquals(listOf(0, 0), listOf(db.editedSketchesDao().getEditedData().size, db.photosDao().getAllPhotos().size))
    }

    @Test
    fun wrongPasswordOffersToLogInAgain() {
        val map = syncFromTheMap(serverPassword = "nowe-haslo")
        val offer = { ShadowDialog.getLatestDialog() as? AlertDialog }
        // Waits until the latest dialog is the wrong-password one. The safe cast keeps a dialog of
        // another type from failing the check while waiting.
        waitFor { offer()?.findViewById<TextView>(android.R.id.message)?.text == ctx.getString(R.string.wrong_password) }
        offer()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The refused sync keeps the new value pending. It clears the login and sends the user to
        // the login form.
        assertEquals(1, db.newparamsDao().getAllNParamsData()!!.size)
        assertNull(db.loginDao().getLogin())
        assertEquals(LoginActivity::class.java.name, shadowOf(map).nextStartedActivity.component!!.className)
        // No crash report files were written.
        assertEquals(0, ctx.getExternalFilesDir("crashReports")!!.list()!!.size)
        // the refused sections' upload leaves the driven section pending
        waitFor { ShadowLog.getLogsForTag("NewDodMapActivity").any { it.msg == "Błędne hasło." } }
        assertEquals(listOf("odc1"), db.DODTraceDao().getAllTraceDataUnsent().map { it.odcinekid })
    }
}

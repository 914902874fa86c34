/*
 * Runs two server defects through the map's edit and delete paths under Robolectric, then re-adds
 * one and shares it. The map's edit intent is replayed into a real UsterkiActivity, and that
 * screen's result is handed back to the map. The delete is confirmed through its dialog. The test
 * then checks the edited-events table, the stored notes, the copy made by the add listener, and
 * the KML file reached through the share intent's stream Uri.
 */
package pl.jalmerex.partner.dod.ui.usterkiscreen

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.views.overlay.Marker
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pl.jalmerex.partner.dod.FreshDatabase
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.ExistingEvent
import pl.jalmerex.partner.dod.ui.EventsAdapter
import pl.jalmerex.partner.dod.ui.map.NewDodMapActivity

/** Job 7: defects from the server edited and deleted from their map bubbles, both pending for the sync; one shared as KML. */
@RunWith(RobolectricTestRunner::class)
class DefectEditTest {
    @get:Rule val freshDatabase = FreshDatabase()
    private val app = RuntimeEnvironment.getApplication()


    /**
     * Drains the main looper, presses OK on the latest dialog, then drains it again, so the dialog
     * has shown and whatever its button posts has run.
     */
    private fun positive() {
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun editedAndDeletedDefectsArePending() {
        // Runs before anything builds a content Uri, since the share at the end reads its KML back
        // through one.
        forgetFileProviderRoots()
        storeDefectConfig(app)
        val db = DodDatabase.getInstance(app)
        val point = "{\"type\":\"Point\",\"coordinates\":[21.25,52.25]}"
        // ust-1 has a note and a GeoJSON point and ust-2 has neither, so the re-add below can show
        // both carried over.
        db.existingEventDao().insert(ExistingEvent("ust-1", 52.25, 21.25, 2, "Wyrwa", "Stara uwaga", null, "2024-05-01 10:00:00", null, point))
        db.existingEventDao().insert(ExistingEvent("ust-2", 52.26, 21.26, 2, "Koleiny", null, null, "2024-05-01 10:00:00", null, null))
        val map = Robolectric.buildActivity(NewDodMapActivity::class.java).setup().get()

        map.editListener.onClick("ust-1", Marker(map.giveMeMap()))
        // Robolectric only records started activities, so the intent is taken and the defect
        // screen is built from it by hand.
        val toDefect = shadowOf(map).nextStartedActivityForResult.intent
        val usterki = Robolectric.buildActivity(UsterkiActivity::class.java, toDefect).setup().get()
        assertEquals(View.GONE, usterki.findViewById<View>(R.id.row1)!!.visibility)
        usterki.findViewById<View>(R.id.uwagiZgloszeniaContainer)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog is pre-filled with ust-1's note, which shows that the edit screen loaded that
        // defect.
        val notes = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<EditText>(R.id.dialog_data)!!
        assertEquals("Stara uwaga", notes.text.toString())
        notes.setText("Nowa uwaga")
        positive()
        usterki.findViewById<View>(R.id.button_save_event)!!.performClick()
        // Stands in for the system's result delivery, which Robolectric leaves to the test.
        shadowOf(map).receiveResult(toDefect, shadowOf(usterki).resultCode, shadowOf(usterki).resultIntent)

        map.removeListener.onClick("ust-2", Marker(map.giveMeMap()))
        positive()

        assertEquals(setOf("ust-1", "ust-2"), db.editedEventsDao().getEditedEvents().map { it.usterkaid }.toSet())
        assertEquals("Nowa uwaga", db.existingEventDao().getForId("ust-1").uwagidotzgloszenia)
        // a deletion goes to the server as the defect marked "usuń"
        assertEquals("usuń", db.existingEventDao().getForId("ust-2").uwagidotzgloszenia)

        // reported again with the drive: the copy takes the defect's fields by their names
        map.addListener.onClick("ust-1", Marker(map.giveMeMap()))
        // single() fails if the add made no new event or more than one.
        val again = db.newEventsDao().getAll().single()
        assertEquals(listOf("Nowa uwaga", null, point), listOf(again.uwagidotzgloszenia, again.zaleceniapokontrolne, again.additionalgeom))

        // shared from the events list as a KML file
        val list = map.findViewById<RecyclerView>(R.id.list_of_events)!!
        // The adapter is built directly with ust-1, and the map's list only serves as parent for
        // the view holder.
        val events = EventsAdapter(listOf(db.existingEventDao().getForId("ust-1")), 1, Intent(), map, map.giveMeMap())
        val row = events.onCreateViewHolder(list, 0).also { events.onBindViewHolder(it, 0) }
        // Drops intents the map started earlier, so the next one read is the share's.
        shadowOf(map).clearNextStartedActivities()
        row.sharebutton.performClick()
        val share = shadowOf(map).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        val kml = app.contentResolver.openInputStream(share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!)!!.reader().use { it.readText() }
        // The KML itself is the failure message; the coordinates appear longitude first, as in the
        // GeoJSON point.
        assertTrue(kml, "<description>Wyrwa</description>" in kml && "21.25, 52.25" in kml)
    }
}

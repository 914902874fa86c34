package pl.jalmerex.partner.dod.ui.usterkiscreen

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.util.GeoPoint
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.api.dtos.Usterki
import pl.jalmerex.partner.dod.constants.KEY_MAP_CENTER
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.ExistingEvent
import pl.jalmerex.partner.dod.ui.event.BaseEventParamsActivity

/** Job 7: a defect from the server, edited. */
@RunWith(RobolectricTestRunner::class)
class DefectEditTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = closeDatabase(app)

    @Test
    fun editedDefectReturnsWithItsChanges() {
        storeDefectConfig(app)
        DodDatabase.getInstance(app).existingEventDao().insert(ExistingEvent("ust-1", 52.25, 21.25, 2, "Wyrwa",
            "Stara uwaga", null, "2024-05-01 10:00:00", null, null))
        val usterki = Robolectric.buildActivity(UsterkiActivity::class.java, Intent(app, UsterkiActivity::class.java)
            .putExtra("IS_NEW", false).putExtra("KEY_OBJECT_ID", "ust-1")
            .putExtra(KEY_MAP_CENTER, GeoPoint(52.25, 21.25) as Parcelable)).setup().get()

        assertEquals(View.GONE, usterki.findViewById<View>(R.id.row1).visibility)
        usterki.findViewById<View>(R.id.uwagiZgloszeniaContainer).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Stara uwaga", dialog.findViewById<EditText>(R.id.dialog_data)!!.text.toString())
        dialog.findViewById<EditText>(R.id.dialog_data)!!.setText("Nowa uwaga")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        usterki.findViewById<View>(R.id.button_save_event).performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(usterki).resultCode)
        val event = shadowOf(usterki).resultIntent.getParcelableExtra<Usterki>(BaseEventParamsActivity.KEY_RETURN_EVENT)!!
        assertEquals(listOf("ust-1", "Wyrwa", "2", "Nowa uwaga"), listOf(event.usterkaId, event.usterkaOpis, event.priorytetId, event.uwagidotzgloszenia))
    }
}

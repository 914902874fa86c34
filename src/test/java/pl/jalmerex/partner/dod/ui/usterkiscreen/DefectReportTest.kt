/*
 * Drives new defects through UsterkiActivity against a StandInServer that serves icons and config.
 * The first test starts at the map's add button and picks a category, type and priority. It adds a
 * sketch from DrawingBoard and two camera photos, returns the result to the map, and checks the
 * stored event and photo rows. The second test downloads the config through GetConfigActivity,
 * then saves a defect from the last category with a typed description and reads it from the result
 * intent.
 */
package pl.jalmerex.partner.dod.ui.usterkiscreen

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.PictureDrawable
import android.graphics.drawable.TransitionDrawable
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.util.GeoPoint
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pl.jalmerex.partner.dod.FreshDatabase
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.api.dtos.Usterki
import pl.jalmerex.partner.dod.constants.KEY_MAP_CENTER
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.Login
import pl.jalmerex.partner.dod.databinding.GridWithGlideBinding
import pl.jalmerex.partner.dod.ui.event.BaseEventParamsActivity
import pl.jalmerex.partner.dod.ui.getconfig.GetConfigActivity
import pl.jalmerex.partner.dod.ui.map.NewDodMapActivity
import pl.jalmerex.partner.dod.ui.paint.DrawingBoard
import pl.jalmerex.partner.dod.waitFor
import stubs.server.StandInServer

/** Job 6: a defect reported from the map with category, type, priority, a photo and a sketch, stored by the map. */
@RunWith(RobolectricTestRunner::class)
class DefectReportTest {
    @get:Rule val freshDatabase = FreshDatabase()
    private val app = RuntimeEnvironment.getApplication()

    /**
     * JUnit makes one instance per test method, so each test gets its own started server, which
     * tearDown stops.
     */
    private val server = StandInServer().start()

    @After
    fun tearDown() {
        server.stop()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The holder is null if that row is not laid out, which fails the `!!`; idling lets the
     * click's posted work run.
     */
    private fun RecyclerView.clickRow(position: Int, id: Int) {
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()
        idle()
    }

    @Test
    fun reportedDefectReturnsToTheMapWithItsPhotoAndSketch() {
        storeDefectConfig(app, server.baseUrl + "icons/6D4C41.svg")
        val map = Robolectric.buildActivity(NewDodMapActivity::class.java).setup().get()
        map.findViewById<View>(R.id.fab_add_point).performClick()
        val toDefect = shadowOf(map).nextStartedActivityForResult.intent
        val usterki = Robolectric.buildActivity(UsterkiActivity::class.java, toDefect).setup().get()

        val categories = usterki.findViewById<RecyclerView>(R.id.grid_of_categories)
        val icon = DataBindingUtil.getBinding<GridWithGlideBinding>(categories.findViewHolderForAdapterPosition(0)!!.itemView)!!.paramImage
        // the server's SVG, cross-faded in
        fun svgShown() = (icon.drawable as? TransitionDrawable)?.getDrawable(1) is PictureDrawable
        // Waits up to 100 rounds: each sleeps 100 ms of real time for the download and advances
        // the looper 100 ms for the cross-fade, about 10 s in all.
        for (i in 1..100) if (!svgShown()) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        assertTrue("the category's SVG icon did not come", svgShown())
        categories.clickRow(0, R.id.param_item_container)
        // Row 1 is expected to be "Koleiny", the second type storeDefectConfig gives category 1,
        // as asserted below.
        usterki.findViewById<RecyclerView>(R.id.list_of_single_selection).clickRow(1, R.id.route_radio_button)
        usterki.findViewById<View>(R.id.button_type_cta).performClick()
        idle()
        // The first item of the priority dialog is taken, which the assertion expects to store as
        // priority id "1".
        usterki.findViewById<View>(R.id.priorytet_container).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        idle()

        usterki.findViewById<View>(R.id.sketch_button_container).performClick()
        val toBoard = shadowOf(usterki).nextStartedActivityForResult.intent
        val board = Robolectric.buildActivity(DrawingBoard::class.java, toBoard).setup().get()
        // The board is built from the intent UsterkiActivity started; one of its operations is
        // tapped, and its result is handed back as the system would.
        board.findViewById<RecyclerView>(R.id.oper_recyclerview).clickRow(5, R.id.operation_button_layout)
        shadowOf(usterki).receiveResult(toBoard, shadowOf(board).resultCode, shadowOf(board).resultIntent)

        // The camera hands back the paths of the pictures it took.
        usterki.findViewById<View>(R.id.photo_button_container).performClick()
        // Two 2-byte files named like camera shots, 20240501_100000_000.jpg and
        // 20240501_100005_000.jpg, written under filesDir/TEMP.
        val taken = listOf("100000", "100005").map { File(app.filesDir, "TEMP/20240501_${it}_000.jpg").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1, 2)) } }
        shadowOf(usterki).receiveResult(shadowOf(usterki).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("PASSED_PHOTOS", ArrayList(taken.map { it.path })))

        usterki.findViewById<View>(R.id.button_save_event).performClick()
        shadowOf(map).receiveResult(toDefect, shadowOf(usterki).resultCode, shadowOf(usterki).resultIntent)

        val event = DodDatabase.getInstance(app).newEventsDao().getAll().single()
        val centre = toDefect.getParcelableExtra<GeoPoint>(KEY_MAP_CENTER)!!
        // The latitude is stored as a string and must equal the map centre the map put into the
        // defect intent.
        assertEquals(listOf("Koleiny", "1", centre.latitude.toString()), listOf(event.usterkaOpis, event.priorytetId, event.lat))
        val stored = DodDatabase.getInstance(app).photosDao().getPhotosByID(event.usterkaId)
        // the photos under the defect's module, the sketch under the sketch module, all copied to the device
        assertEquals(listOf("0", "0", "7"), stored.map { it.moduleid })
        // Assumes the two photos come before the sketch, with each name split into file name and
        // extension.
        assertEquals(taken.map { it.name }, stored.take(2).map { it.fileName + "." + it.fileExtension })
        assertEquals(0, pl.jalmerex.partner.dod.ui.helpers.Global.moduleid)   // the map is back on the defects' module
        stored.forEach { assert(File(it.filePath!!).exists()) { it.filePath!! } }
    }

    @Test
    fun anOtherDefectFromTheStandInsLastCategoryIsSavedWithTheTypedDescription() {
        DodDatabase.getInstance(app).loginDao().insert(Login(server.baseUrl, "jan", "dod123"))
        val config = Robolectric.buildActivity(GetConfigActivity::class.java).setup().get()
        // The config screen finishes once its download is stored.
        waitFor { config.isFinishing }
        val usterki = Robolectric.buildActivity(UsterkiActivity::class.java, Intent(app, UsterkiActivity::class.java)
            .putExtra(KEY_MAP_CENTER, GeoPoint(52.3, 21.1) as Parcelable)).setup().get()
        val categories = usterki.findViewById<RecyclerView>(R.id.grid_of_categories)
        val last = categories.adapter!!.itemCount - 1
        assertEquals("Inne", DataBindingUtil.getBinding<GridWithGlideBinding>(categories.findViewHolderForAdapterPosition(last)!!.itemView)!!.name)
        categories.clickRow(last, R.id.param_item_container)
        (ShadowDialog.getLatestDialog() as AlertDialog).apply { findViewById<EditText>(R.id.dialog_data)!!.setText("Zniszczona bariera"); getButton(AlertDialog.BUTTON_POSITIVE).performClick() }
        idle()
        usterki.findViewById<View>(R.id.button_save_event).performClick()
        // Read from UsterkiActivity's own result intent, without passing it back through the map.
        assertEquals("Zniszczona bariera", shadowOf(usterki).resultIntent.getParcelableExtra<Usterki>(BaseEventParamsActivity.KEY_RETURN_EVENT)!!.usterkaOpis)
    }
}

/*
 * Drives EventParamsActivity under Robolectric and checks what becomes of a photo taken with the
 * system camera. The photoTaken helper opens the screen with a map centre, a category and a type
 * in its intent, taps the photo button, writes two bytes through the capture intent's output URI
 * and hands RESULT_OK back to the screen. One test then saves and reads the returned Usterki and
 * its single photo row. The other leaves with back and expects the photo's file and row to be
 * gone. Both tests rely on the database the FreshDatabase rule gives each test.
 */
package pl.jalmerex.partner.dod.ui.event

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.os.Parcelable
import android.provider.MediaStore
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.util.GeoPoint
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.jalmerex.partner.dod.FreshDatabase
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.api.dtos.Usterki
import pl.jalmerex.partner.dod.constants.KEY_MAP_CENTER
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.ui.usterkiscreen.forgetFileProviderRoots
import pl.jalmerex.partner.dod.ui.usterkiscreen.storeDefectConfig

/** Job 6, the older screens: the parameters of a chosen category and type, with a photo from the system camera. */
@RunWith(RobolectricTestRunner::class)
class EventParamsActivityTest {
    @get:Rule val freshDatabase = FreshDatabase()
    private val app = RuntimeEnvironment.getApplication()


    /** Opens the parameters screen and takes a photo with the system camera. */
    private fun photoTaken(): EventParamsActivity {
        forgetFileProviderRoots()
        storeDefectConfig(app)
        // The photo button is tapped later, so the camera feature has to be declared on the
        // shadowed package manager before that tap.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        // The type keeps its trailing space: the save test expects the description to be the
        // category, one space, then the type as given, which makes "Nawierzchnia Wyrwa ".
        val params = Robolectric.buildActivity(EventParamsActivity::class.java, Intent(app, EventParamsActivity::class.java)
            .putExtra(KEY_MAP_CENTER, GeoPoint(52.25, 21.25) as Parcelable)
            .putExtra(EventCategoryActivity.NEW_EVENT_CATEGORY_TXT, "Nawierzchnia")
            .putExtra(EventTypeActivity.NEW_EVENT_TYPE, "Wyrwa ")).setup().get()

        params.findViewById<View>(R.id.photo_button_container).performClick()
        // Idling the main looper runs the work the click posted, so the capture intent has been
        // started before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val capture = shadowOf(params).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        // The camera app writes its picture where the FileProvider URI points.
        app.contentResolver.openOutputStream(capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!)!!.use { it.write(byteArrayOf(1, 2)) }
        // The data intent is null because the picture already lies at the EXTRA_OUTPUT URI that
        // the screen chose.
        shadowOf(params).receiveResult(capture, Activity.RESULT_OK, null)
        return params
    }

    @Test
    fun systemCameraPhotoIsStoredWithTheReturnedDefect() {
        val params = photoTaken()
        params.findViewById<View>(R.id.button_save_event).performClick()

        val event = shadowOf(params).resultIntent.getParcelableExtra<Usterki>(BaseEventParamsActivity.KEY_RETURN_EVENT)!!
        assertEquals(listOf("Nawierzchnia Wyrwa ", "52.25"), listOf(event.usterkaOpis, event.lat))
        val photo = DodDatabase.getInstance(app).photosDao().getPhotosByID(event.usterkaId).single()
        // Two bytes, the same ones photoTaken wrote through the URI, so the stored path is the
        // file the camera filled.
        assertEquals(2L, java.io.File(photo.filePath!!).length())
    }

    @Test
    fun aPhotoTakenAndLeftWithBackLeavesNeitherItsFileNorItsUploadRow() {
        val params = photoTaken()
        // The path is read before back is pressed, because the row it comes from is expected to be
        // deleted.
        val file = java.io.File(DodDatabase.getInstance(app).photosDao().getAllPhotos().single().filePath!!)
        params.onBackPressed()
        assertEquals(listOf(false, 0), listOf(file.exists(), DodDatabase.getInstance(app).photosDao().getAllPhotos().size))
    }
}

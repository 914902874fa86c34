/*
 * Checks that CameraActivity returns, as PASSED_PHOTOS, the paths it received in RECEIVE_PHOTOS
 * followed by each new capture, once the gallery is accepted. The capture is fed straight into the
 * activity's CameraViewModel. The test then opens the gallery, accepts it and reads the activity's
 * result.
 */
package pl.jalmerex.partner.dod.camera

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.model.GalleryItem

/** Job 26: the in-app camera keeps what it captured and hands the paths back through its gallery. */
@RunWith(RobolectricTestRunner::class)
class CameraActivityTest {

    @Test
    fun acceptedGalleryReturnsEveryPhotoPath() {
        val app = RuntimeEnvironment.getApplication()
        val earlier = File(app.filesDir, "earlier.jpg").apply { writeBytes(byteArrayOf(1)) }
        val activity = Robolectric.buildActivity(CameraActivity::class.java,
            Intent(app, CameraActivity::class.java).putExtra("RECEIVE_PHOTOS", arrayListOf(earlier.path))).setup().get()

        // No camera device here: the capture arrives as CameraX hands it over, a saved file in TEMP.
        val shot = File(app.filesDir, "TEMP/20240501_100000_000.jpg").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(2)) }
        // ViewModelProvider scoped to the activity returns the view model stored for it, so the
        // gallery lists the photo added here.
        ViewModelProvider(activity)[CameraViewModel::class.java].addPhoto(GalleryItem(false, shot))
        activity.findViewById<View>(R.id.gallery_button).performClick()
        // Runs the main looper so the gallery is open before its accept button is clicked.
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.accept_button).performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Order counts: the path handed in comes first, then the new capture.
        assertEquals(listOf(earlier.path, shot.path), shadowOf(activity).resultIntent.getStringArrayListExtra("PASSED_PHOTOS"))
    }
}

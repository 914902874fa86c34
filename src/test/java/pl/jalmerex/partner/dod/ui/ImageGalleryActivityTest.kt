package pl.jalmerex.partner.dod.ui

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pl.jalmerex.partner.dod.FreshDatabase
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.waitFor
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.Login
import pl.jalmerex.partner.dod.database.PhotosMiniaturesData
import pl.jalmerex.partner.dod.ui.helpers.Global
import pl.jalmerex.partner.dod.ui.mediagallery.ui.GalleryFragment
import stubs.server.StandInServer

/** Job 7: the server's photos of a defect, as the sync listed them, shown from the server. */
@RunWith(RobolectricTestRunner::class)
class ImageGalleryActivityTest {
    @get:Rule val freshDatabase = FreshDatabase()
    /**
     * Started as the test object is built. JUnit builds a new object for each test method, so
     * every test gets its own server, which tearDown stops.
     */
    private val server = StandInServer().start()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun defectPhotosComeFromTheServer() {
        val db = DodDatabase.getInstance(app)
        db.loginDao().insert(Login(server.baseUrl, "jan", "dod123"))
        db.photosMiniaturesDao().insert(PhotosMiniaturesData("ust-1", "20230912_081500_1", "jpg", "", "0"))
        // Set before the activity is built. Global is process-wide state that AssetRegisterTest
        // also writes.
        Global.moduleid = 0
        val gallery = Robolectric.buildActivity(ImageGalleryActivity::class.java, Intent(app, ImageGalleryActivity::class.java)
            .putExtra("EVID", "ust-1").putExtra("OBJNAME", "Wyrwa").putExtra("GEOLOC", "Legionowo")).setup().get()

        val row = gallery.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        val thumbnail = row.findViewById<ImageView>(R.id.media_thumbnail)
        // The thumbnail arrives after setup returns. The assertion below repeats the check, so a
        // wait that ends without the bitmap still fails the test.
        waitFor { thumbnail.drawable is BitmapDrawable }
        assertTrue("the thumbnail did not come", thumbnail.drawable is BitmapDrawable)

        row.performClick()
        // Runs the work the click posted on the main looper, such as adding the gallery fragment,
        // before the fragment is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle()
        val pages = (gallery.supportFragmentManager.findFragmentByTag("fragment_tag_gallery") as GalleryFragment)
            .requireView().findViewById<ViewPager>(R.id.viewPager)
        // One page, matching the single miniature row stored above.
        assertEquals(1, pages.adapter!!.count)
    }
}

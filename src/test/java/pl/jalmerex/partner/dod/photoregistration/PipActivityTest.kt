package pl.jalmerex.partner.dod.photoregistration

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.camera.core.ImageCapture
import androidx.camera.view.CameraController
import androidx.exifinterface.media.ExifInterface
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.time.Duration
import java.util.concurrent.Executor
import org.junit.After
import org.junit.Rule
import pl.jalmerex.partner.dod.FreshDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.waitFor
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.Login
import pl.jalmerex.partner.dod.ui.MainActivity
import pl.jalmerex.partner.dod.ui.getconfig.GetConfigActivity
import pl.jalmerex.partner.dod.ui.helpers.Global
import pl.jalmerex.partner.dod.ui.location.BackgroundLocationService
import pl.jalmerex.partner.dod.ui.loopbarui.widget.LoopBarView
import pl.jalmerex.partner.dod.ui.map.NewDodMapActivity
import stubs.server.StandInServer
import stubs.server.str

/** The camera device, which Robolectric lacks: a capture writes its picture to the file asked for and says so, as CameraX does. */
@Implements(CameraController::class)
class ShadowCameraCapture {
    @Implementation
    fun takePicture(options: ImageCapture.OutputFileOptions, executor: Executor, callback: ImageCapture.OnImageSavedCallback) {
        // OutputFileOptions.file is null for options built from a URI or stream, so such a capture
        // fails at once here.
        options.file!!.outputStream().use { Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The callback goes through the executor the caller gave, as CameraX does, instead of
        // running inline.
        executor.execute { callback.onImageSaved(ImageCapture.OutputFileResults(Uri.fromFile(options.file))) }
    }
}

/** Job 13: photo registration started from the map takes a photo every 5 m driven, stops on the broadcast, is renamed from the list. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowCameraCapture::class])
class PipActivityTest {
    @get:Rule val freshDatabase = FreshDatabase()
    private val ctx = RuntimeEnvironment.getApplication()
    private val db get() = DodDatabase.getInstance(ctx)
    private val server = StandInServer().start()

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun photosEveryFiveMetresUntilTheStopBroadcastThenRenamed() {
        db.loginDao().insert(Login(server.baseUrl, "jan", "dod123"))
        val config = Robolectric.buildActivity(GetConfigActivity::class.java).setup().get()
        waitFor { config.isFinishing }
        Robolectric.buildActivity(MainActivity::class.java).setup()   // the home screen, which the map's sync relies on for the drive modes
        // Granted up front so the location and camera permission checks pass.
        shadowOf(ctx).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA)
        shadowOf(ctx.packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
        val service = Robolectric.buildService(BackgroundLocationService::class.java).create().get()
        val serviceIntent = Intent(ctx, BackgroundLocationService::class.java)
        // Makes any bindService for this component connect to the service built above, through its
        // onBind binder.
        shadowOf(ctx).setComponentNameAndServiceForBindService(ComponentName(ctx, BackgroundLocationService::class.java), service.onBind(serviceIntent))
        Global.isFirstMapActivity = 1
        val controller = Robolectric.buildActivity(NewDodMapActivity::class.java).create()
        // osmdroid then fetches no map tiles from the network during the test.
        controller.get().giveMeMap().setUseDataConnection(false)
        val map = controller.start().resume().visible().get()
        waitFor { map.findViewById<View>(R.id.wait_progress).visibility == View.GONE }

        val button = map.findViewById<View>(R.id.fotoregistration_event_button)
        button.performClick()
        val pip = Robolectric.buildActivity(PipActivity::class.java, shadowOf(map).nextStartedActivity).setup().get()
        waitFor { Global.isPhotoRecordingWorking }
        // Back shrinks it into picture-in-picture, and the system says so (Robolectric does not): recording goes on.
        pip.onBackPressedDispatcher.onBackPressed()
        pip.onPictureInPictureModeChanged(pip.isInPictureInPictureMode, pip.resources.configuration)
        val locations = shadowOf(ctx.getSystemService(LocationManager::class.java))
        (0..4).forEach { i ->
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            // Each fix moves 0.00005° east at latitude 52.3, about 3.4 m, with 2 s of looper time
            // before it. Five fixes span about 13.6 m, and the test expects two photos from that
            // run.
            locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 52.3; longitude = 21.1 + i * 0.00005; accuracy = 5f; time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })
        }
        // Photos are saved in the background, so the test polls instead of asserting at once.
        waitFor { db.photosDao().getAllFrPhotos().size == 2 }
        // A second click on the same button ends the recording, and PipActivity then finishes.
        button.performClick()
        waitFor { pip.isFinishing }
        assertEquals(View.VISIBLE, map.findViewById<View>(R.id.fab_sync_fmap).visibility)   // the document waits to be sent

        val document = db.newPhotoregistrationDocumentDao().getNewDocuments().single()
        assertEquals(2, document.geometry.coordinates.size)
        assertEquals(listOf(document.id, document.id), db.photoregistrationTraceDao().getAllTrace().map { it.parentId })
        val photos = File(Environment.getExternalStorageDirectory(), "DCIM/Drogomistrz/Fotorejestracja/${document.id}").listFiles()!!
        assertEquals(2, photos.size)
        // The first photo's EXIF latitude matches the simulated 52.3 to within 1e-6.
        assertEquals(52.3, ExifInterface(photos[0]).latLong!![0], 1e-6)
        assertFalse(Global.isPhotoRecordingWorking)

        // indexOfFirst gives -1 if no loop bar module has code FR.
        map.findViewById<LoopBarView>(R.id.endlessView).selectItem(db.remoteConfigDao().getModulesForLoopBar().indexOfFirst { it.modulecode == "FR" }, true)
        val bookmark = map.findViewById<View>(R.id.bottom_bookmark_events)
        bookmark.performClick()
        waitFor { map.recyclerView.adapter!!.itemCount == 1 }
        val list: RecyclerView = map.recyclerView
        // Measures and lays out the list at a fixed 1080 px width so its child rows are current.
        // It prefers the row whose description contains "lipiec" and otherwise takes the first
        // child.
        fun row(): View {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, 4000)
            return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.event_descr).text.contains("lipiec") } ?: list.getChildAt(0)
        }
        fun name() = row().findViewById<TextView>(R.id.event_descr).text.toString()
        assertTrue(name(), name().contains(document.documentName))
        // renamed twice: the second dialog takes the row's one text field over from the first
        listOf("Leśna", "Leśna \"A\", lipiec").forEach { name ->
            row().findViewById<View>(R.id.edit_event_button).performClick()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            dialog.findViewById<EditText>(R.id.editTextDescription)!!.setText(name)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            // Runs the save that the positive button posted before the next rename or the database
            // check.
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("Leśna \"A\", lipiec", db.newPhotoregistrationDocumentDao().getNewDocuments().single().documentName)
        repeat(2) { bookmark.performClick() }
        waitFor { name().contains("Leśna \"A\", lipiec") }   // a quote in the name too
        // sent by the map's sync and renamed again, the document raises the map's sync button, and that sync sends the new name
        map.findViewById<View>(R.id.fab_sync_fmap).performClick()
        // The sync runs in the synchr fragment. The test waits until that fragment is gone and the
        // document is in the sent documents' table.
        waitFor { map.supportFragmentManager.findFragmentById(R.id.synchr) == null && db.photoregistrationDocumentDao().isInTable(document.id) > 0 }
        assertEquals(View.GONE, map.findViewById<View>(R.id.fab_sync_fmap).visibility)
        repeat(2) { bookmark.performClick() }
        // createdFromResId is Robolectric's record of the drawable resource the status icon was
        // loaded from.
        waitFor { shadowOf(row().findViewById<ImageView>(R.id.event_store_loc_image).drawable).createdFromResId == R.drawable.ic_cloud_thin }   // listed as sent
        row().findViewById<View>(R.id.edit_event_button).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).apply { findViewById<EditText>(R.id.editTextDescription)!!.setText("Leśna B"); getButton(AlertDialog.BUTTON_POSITIVE).performClick() }
        waitFor { map.findViewById<View>(R.id.fab_sync_fmap).visibility == View.VISIBLE }
        map.findViewById<View>(R.id.fab_sync_fmap).performClick()
        waitFor { map.supportFragmentManager.findFragmentById(R.id.synchr) == null }
        // The server's fr list holds the document under its latest name, so the second sync sent
        // the rename.
        assertEquals("Leśna B", server.list("fr").single { it.asJsonObject.str("id") == document.id }.asJsonObject.str("documentName"))
        // The service was created by hand, so it is destroyed by hand.
        service.onDestroy()
    }

    @Test
    fun closedBeforeTheLocationServiceAnswersItClosesWithoutACrash() {
        // Creating and destroying before the location service answers must not throw; the test
        // passes if this returns.
        Robolectric.buildActivity(PipActivity::class.java).create().destroy()
    }
}

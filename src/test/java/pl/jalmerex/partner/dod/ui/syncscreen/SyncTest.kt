package pl.jalmerex.partner.dod.ui.syncscreen

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Rule
import pl.jalmerex.partner.dod.FreshDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.waitFor
import pl.jalmerex.partner.dod.api.Calls
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.EditedSketches
import pl.jalmerex.partner.dod.database.GeoFix
import pl.jalmerex.partner.dod.database.Login
import pl.jalmerex.partner.dod.database.NewDod
import pl.jalmerex.partner.dod.database.NewEvent
import pl.jalmerex.partner.dod.database.NewParams
import pl.jalmerex.partner.dod.database.PhotoToUpload
import pl.jalmerex.partner.dod.ui.MainActivity
import pl.jalmerex.partner.dod.ui.getconfig.GetConfigActivity
import pl.jalmerex.partner.dod.ui.usterkiscreen.forgetFileProviderRoots
import stubs.server.StandInServer
import stubs.server.str
import java.io.File

/** Job 18: the Sync tile's screens (choose, upload, download, report) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SyncTest {
    @get:Rule val freshDatabase = FreshDatabase()
    private val server = StandInServer().start()
    private val ctx = RuntimeEnvironment.getApplication()
    private val db get() = DodDatabase.getInstance(ctx)

    @Before
    fun logInAndGetConfig() {
        // Called again in stopServer, so each test starts and ends with forgetFileProviderRoots
        // applied.
        forgetFileProviderRoots()
        db.loginDao().insert(Login(server.baseUrl, "jan", "dod123"))
        val config = Robolectric.buildActivity(GetConfigActivity::class.java).setup().get()
        // The config is in place once the activity finishes.
        waitFor { config.isFinishing }
    }

    @After
    fun stopServer() {
        forgetFileProviderRoots()
        server.stop()
    }

    private fun storePhoto(name: String, parent: String, moduleId: Int) {
        // The 2048 bytes are filler; only the file's existence and path matter here.
        val file = File(ctx.getExternalFilesDir("Pictures"), "$name.jpg").apply { writeBytes(ByteArray(2048)) }
        // The server stores media under parent/name, so this call's parent and file name, without
        // the extension, become the key checked later.
        db.photosDao().insert(PhotoToUpload(parent, "$name.jpg", "jpg", file.path, moduleId, "{}"))
    }

    private fun rows(list: RecyclerView, title: Int): List<android.view.View> {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        // Measures and lays out the list so all rows are bound, then tags each row with its title
        // text so assertions can read titles from the tags.
        return (0 until list.childCount).map { list.getChildAt(it) }.onEach { it.tag = it.findViewById<TextView>(title).text }
    }

    @Test
    fun chosenPendingRowsLandInTheStubAndAreClearedAndTheDownloadsStored() {
        // The returned row id links the new event to this inspection.
        val dod = db.dodDao().insert(NewDod(1, kontrolerzy = ""))
        db.newEventsDao().insert(NewEvent("ust-new", dod, "52.3001", "21.1040", "1", "2024-03-01 10:00:00", "Przełom nawierzchni"))
        storePhoto("p1", "drz-1", 2)
        storePhoto("s1", "drz-1", 7)
        db.editedSketchesDao().insert(EditedSketches("sk-1", """{"opis":"Zjazd"}""", """{"lat":52.3,"lon":21.1}""", "7", true))
        storePhoto("u1", "ust-new", 0)
        db.newparamsDao().insert(NewParams("g4", "Jesion wyniosły", "drzewagatunekid", "drzewa", 202, null))
        db.geoFixDao().insert(GeoFix(0, "52.3", "21.1", "100", "5", "0", "0"))

        val sync = Robolectric.buildActivity(SyncActivity::class.java).setup().get()
        val pending = rows(sync.findViewById(R.id.sync_rv), R.id.sync_section_title)
        // There are five pending sections in this order: inspections, GPS points, photos, sketches
        // and new parameters.
        assertEquals(listOf("Objazdy DOD", "Punkty GPS", "Zdjęcia", "Szkice", "Nowe parametry"), pending.map { it.tag.toString() })
        // the GPS points are left out of this run
        pending[1].findViewById<android.view.View>(R.id.sync_section_remove).performClick()
        sync.findViewById<Button>(R.id.syncButton).performClick()
        waitFor { sync.isFinishing }

        assertTrue(sync.isFinishing)
        // The two photos and the defect photo are all uploaded, even though u1 belongs to an event
        // created only in this run.
        assertEquals(setOf("drz-1/p1", "drz-1/s1", "ust-new/u1"), server.media.keys)
        assertTrue(server.list("usterki").any { it.asJsonObject.str("usterkaid") == "ust-new" })
        assertEquals("Jesion wyniosły", server.list("newparams")[0].asJsonObject.str("paramnewval"))
        assertEquals(listOf("sk-1"), server.list("szkice").map { it.asJsonObject.str("moduledataid") })
        assertEquals(0, db.editedSketchesDao().getEditedData().size)
        assertEquals(0, server.list("geofix").size())
        // The inspection, event, photo and new-parameter tables are emptied, while the one GPS
        // point for inspection 0 remains.
        assertEquals(listOf(0, 0, 0, 0, 1), listOf(db.dodDao().getAll().size, db.newEventsDao().getAll().size,
            db.photosDao().getAllPhotos().size, db.newparamsDao().getAllNParamsData()!!.size, db.geoFixDao().countGeoFixesForDod(0)))
        // nothing is left pending: the home screen counts every inspection row
        assertEquals(0, db.modulesSurveyDao().getCount())
        // the downloads: the defect just sent comes back among the existing ones with its photo, beside the register objects
        assertTrue(db.existingEventDao().getAll().any { it.usterkaid == "ust-new" })
        // The downloaded defect returns with a single photo miniature, named u1.
        assertEquals(listOf("u1"), db.photosMiniaturesDao().getMPhotosById("ust-new").map { it.fileName })
        val codes = listOf("REKLAMY", "KANALIZACJA", "PRZEPUSTY", "DRZ", "PRZ")
        assertEquals(listOf(2, 2, 1, 3, 2), codes.map { db.modulesDao().getModulesDataByCode(it)!!.size })
        // and the modules of what was stored stay in the config
        assertEquals(listOf("Reklamy", "Kanalizacja", "Przepusty", "Drzewa", "Przystanki"), codes.map { db.remoteConfigDao().getModuleTitleByCode(it) })
    }

    /** A map sketch whose picture has gone with the photos is still pending: the home screen's Sync tile and the Szkice row count it. */
    @Test
    fun aSketchWithoutItsPictureLightsTheSyncTileAndIsListed() {
        // A sketch is the only pending row; no photo is stored with it.
        db.editedSketchesDao().insert(EditedSketches("sk-1", """{"opis":"Zjazd"}""", """{"lat":52.3,"lon":21.1}""", "7", true))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The home screen's sync tile becomes clickable once it counts this sketch as pending.
        waitFor { main.sync.clickable }
        val sync = Robolectric.buildActivity(SyncActivity::class.java).setup().get()
        assertEquals(listOf("Szkice"), rows(sync.findViewById(R.id.sync_rv), R.id.sync_section_title).map { it.tag.toString() })
    }

    @Test
    fun refusedUploadIsKeptAndListedInTheMailedReport() {
        storePhoto("p1", "drz-1", 2)
        db.newparamsDao().insert(NewParams("g4", "Jesion wyniosły", "drzewagatunekid", "drzewa", 202, null))
        server.list("users")[0].asJsonObject.addProperty("password", "nowe-haslo")

        val sync = Robolectric.buildActivity(SyncActivity::class.java).setup().get()
        sync.findViewById<Button>(R.id.syncButton).performClick()
        val nav = (sync.supportFragmentManager.findFragmentById(R.id.sync_nav_host) as NavHostFragment).navController
        // A refused upload sends the sync screen to its report destination instead of finishing.
        waitFor { nav.currentDestination?.id == R.id.reportScreen }

        // the first row's message, opened, is shown again when the list is scrolled down and back up, and a tap opens the last row and another
        val reportList = sync.findViewById<RecyclerView>(R.id.report_rv)
        // Idling one second at a time lets expand, collapse and scroll animations finish before
        // heights are read.
        val idle = { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) }
        // Throws if the position is not bound, which is why the list is scrolled to each row
        // before it is used.
        val row = { position: Int -> reportList.findViewHolderForAdapterPosition(position)!!.itemView }
        idle()
        row(0).findViewById<android.view.View>(R.id.report_section_container).performClick()
        idle()
        // Scrolls 40 pixels at a time, idling after each step, until the list cannot go further
        // down.
        while (reportList.canScrollVertically(1)) { reportList.scrollBy(0, 40); idle() }
        val last = row(reportList.adapter!!.itemCount - 1).apply { findViewById<android.view.View>(R.id.report_section_container).performClick() }
        idle()
        // A non-zero height means the row's message is expanded.
        assertTrue(last.findViewById<TextView>(R.id.report_admin_info).height > 0)
        while (reportList.canScrollVertically(-1)) { reportList.scrollBy(0, -40); idle() }
        row(1).findViewById<android.view.View>(R.id.report_section_container).performClick()
        idle()
        // After scrolling back up, row 0 is still expanded and row 1 is newly expanded, so the
        // opened state outlives row recycling.
        assertTrue(listOf(0, 1).all { row(it).findViewById<TextView>(R.id.report_admin_info).height > 0 })
        // New parameters is listed first in the report.
        assertEquals("Nowe parametry", rows(sync.findViewById(R.id.report_rv), R.id.report_section_title)[0].tag)
        // Nothing refused is deleted: the new parameter and the photo are both still stored.
        assertEquals(1, db.newparamsDao().getAllNParamsData()!!.size)
        assertEquals(1, db.photosDao().getAllPhotos().size)
        sync.findViewById<Button>(R.id.continue_button).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val mail = shadowOf(sync).nextStartedActivity
        // The mail intent is addressed to exactly one recipient.
        assertEquals(listOf("sync-reports@mail.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        // The subject starts with a fixed prefix followed by the server host.
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT)!!.startsWith("Raport błędów synchronizacji localhost"))
        val report = ctx.contentResolver.openInputStream(mail.getParcelableExtra(Intent.EXTRA_STREAM)!!)!!.reader().readText()
        // The attached report begins with the section title, a blank line and then the server's
        // message; the report text is used as the failure message.
        assertTrue(report, report.startsWith("Nowe parametry\n\nBłędne hasło.\n"))
    }

    @Test
    fun aSecondDownloadOfThePhotoRegistrationsKeepsThemWithoutAnError() {
        // An empty object expression is enough because getFr runs the interface's own
        // implementation.
        val calls = object : Calls {}
        // The first download stores the registrations, so the second call has to handle rows that
        // already exist.
        calls.getFr(db, ctx).blockingFirst()
        assertNull(calls.getFr(db, ctx).blockingFirst().exception)
        // After both downloads, exactly one document, fr-1, is stored.
        assertEquals(listOf("fr-1"), db.photoregistrationDocumentDao().getDocuments().map { it.id })
    }
}

/*
 * Exercises the home screen's drawer items against a local server and a fresh database. Each test
 * logs in through homeScreen: the login form, then the config download, then MainActivity. It taps
 * an item with drawer, follows the started activity with opened, accepts dialogs with confirm and
 * lays out list rows with row. Downloads are completed by the test itself: it fetches the
 * requested URL, writes the bytes to the request's destination, marks the request successful and
 * broadcasts completion. The DownloadManager shadow below filters queries by status, as the
 * downloads screen expects. After each test the server stops and FileProvider's static cache of
 * storage roots is cleared.
 */
package pl.jalmerex.partner.dod.ui

import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.FileProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.balsikandar.crashreporter.CrashReporter
import com.google.android.material.navigation.NavigationView
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowDownloadManager
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import pl.jalmerex.partner.dod.FreshDatabase
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.waitFor
import pl.jalmerex.partner.dod.api.Calls
import pl.jalmerex.partner.dod.api.network.Api
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.EditedSketches
import pl.jalmerex.partner.dod.database.GeoFix
import pl.jalmerex.partner.dod.database.NewDod
import pl.jalmerex.partner.dod.database.NewParams
import pl.jalmerex.partner.dod.database.PhotoToUpload
import pl.jalmerex.partner.dod.ui.getconfig.AfterLoginGetConfigActivity
import pl.jalmerex.partner.dod.ui.helpers.Global
import stubs.server.StandInServer

/** The device's DownloadManager where the downloads screen relies on it: a query by status gives only the downloads in it. */
@Implements(DownloadManager::class)
class DeviceDownloadManager : ShadowDownloadManager() {
    /**
     * Builds the answer in three steps. It reads the query's private status mask, takes every
     * download the base shadow knows, and copies the id, title and status of each row whose status
     * matches the mask. For example, with the mask set to STATUS_SUCCESSFUL (8), a row in
     * STATUS_RUNNING (2) gives 8 and 2 = 0 and is dropped.
     */
    @Implementation
    override fun query(query: DownloadManager.Query): Cursor {
        // The field stays null when the query sets no status filter; in that case every download
        // is kept.
        val status = ReflectionHelpers.getField<Int?>(query, "mStatusFlags")
        val all = super.query(query)
        // The returned cursor has only these three columns, whatever columns the base cursor
        // carries.
        val columns = arrayOf(DownloadManager.COLUMN_ID, DownloadManager.COLUMN_TITLE, DownloadManager.COLUMN_STATUS)
        return MatrixCursor(columns).apply {
            while (all.moveToNext()) {
                val state = all.getInt(all.getColumnIndex(DownloadManager.COLUMN_STATUS))
                // The filter is a bit mask, so a query for several statuses at once keeps a row
                // that matches any one of them.
                if (status == null || status and state != 0)
                    addRow(arrayOf(all.getLong(all.getColumnIndex(DownloadManager.COLUMN_ID)), all.getString(all.getColumnIndex(DownloadManager.COLUMN_TITLE)), state))
            }
        }
    }
}

/** Jobs 20–25: the drawer's downloads, settings, crash logs, server DB update, housekeeping, info, about and intro. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceDownloadManager::class])
class DrawerTest {
    @get:Rule val freshDatabase = FreshDatabase()
    private val server = StandInServer().start()
    private val ctx = RuntimeEnvironment.getApplication()
    private val db get() = DodDatabase.getInstance(ctx)

    @After
    fun stopServer() {
        server.stop()
        // FileProvider keeps the storage roots it read for the process; each test has storage of its own
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
    }

    /** Logs jan in through the login form and opens the home screen. */
    private fun homeScreen(): ActivityController<MainActivity> {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<TextView>(R.id.urlTxt).text = server.baseUrl
        login.findViewById<TextView>(R.id.userTxt).text = "jan"
        login.findViewById<TextView>(R.id.passTxt).text = "dod123"
        login.findViewById<View>(R.id.button_login_cta).performClick()
        // The login form starts the config download screen, which is built here from the intent
        // the form started.
        val download = Robolectric.buildActivity(AfterLoginGetConfigActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        // The config download has ended once that screen either starts its next activity or
        // finishes. Only then is MainActivity built.
        waitFor { shadowOf(download).peekNextStartedActivity() != null || download.isFinishing }
        // Returns the controller rather than the activity, so tests can pause and resume the home
        // screen.
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /** Taps a drawer item. */
    private fun MainActivity.drawer(item: Int) {
        // Runs the menu item's handler as if it were tapped, without opening the drawer.
        findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
    }

    /** The activity that the last step started, created. */
    private fun <T : Activity> Activity.opened(type: Class<T>): ActivityController<T> {
        // Taking the next started intent consumes it. The class check makes a wrong start fail
        // here rather than later.
        val intent = shadowOf(this).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup()
    }

    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Runs the work the dialog's button posted to the main looper before the test goes on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun row(list: RecyclerView, position: Int): View {
        // Without a measure and layout the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition would return null. The 4000 px height lets every row be
        // laid out.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun manualDownloadedFromTheHostIsStoredAndOpens() {
        PreferenceManager.getDefaultSharedPreferences(ctx).edit().putString(Api.KEY_PREF_OUTSIDE_HOSTS_URL, server.baseUrl).commit()
        val main = homeScreen().get()
        main.drawer(R.id.download_menu)
        val screen = main.opened(DownloadFilesFragment::class.java)
        val list = screen.get().findViewById<RecyclerView>(R.id.downloaderRV)
        row(list, 1).findViewById<Button>(R.id.button_download).performClick()
        assertEquals("W kolejce", row(list, 1).findViewById<Button>(R.id.button_download).text)

        // the device's DownloadManager fetches the file to where the request says and announces its end
        val id = globalFilesList[1].id!!
        // The shadow records each enqueued request under its download id, which is the id kept for
        // the second list entry.
        val request = Shadow.extract<ShadowDownloadManager.ShadowRequest>(
            Shadow.extract<ShadowDownloadManager>(ctx.getSystemService(DownloadManager::class.java)).getRequest(id))
        assertEquals(server.baseUrl + "drogomistrz/LPDrogomistrz_instrukcja_20230118.pdf", request.uri.toString())
        // The test stands in for the device's download: it fetches the file over HTTP and writes
        // it to the destination the request names.
        OkHttpClient().newCall(Request.Builder().url(request.uri.toString()).build()).execute().body!!.byteStream().use {
            File(request.destination.path!!).outputStream().use(it::copyTo)
        }
        request.status = DownloadManager.STATUS_SUCCESSFUL
        // Setting the package makes the completion broadcast explicit to the app. The extra
        // carries the id the screen is waiting for.
        ctx.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).setPackage(ctx.packageName).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        // Delivers the broadcast to the screen's receiver, which relabels the row's button.
        shadowOf(Looper.getMainLooper()).idle()

        val open = row(list, 1).findViewById<Button>(R.id.button_download)
        assertEquals("Otwórz", open.text)
        open.performClick()
        val view = shadowOf(screen.get()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        // Reads the first four bytes through the content resolver. This checks that the opened URI
        // resolves to the file written above, which begins with the PDF signature "%PDF".
        assertEquals("%PDF", ctx.contentResolver.openInputStream(view.data!!)!!.use { String(it.readNBytes(4)) })
        screen.destroy()
    }

    @Test
    fun savedSettingsReachGlobalNowAndAtTheNextStart() {
        val main = homeScreen().get()
        main.drawer(R.id.ustawienia)
        val settings = main.opened(SettingsActivity::class.java).get()
        settings.findViewById<SwitchCompat>(R.id.prefix_switch).performClick()
        settings.findViewById<SwitchCompat>(R.id.group_switch).performClick()
        settings.findViewById<EditText>(R.id.prefix_edit_text).setText("G")
        settings.findViewById<Button>(R.id.button_save).performClick()
        assertTrue(settings.isFinishing)
        assertEquals(listOf(true, false, false, "G"), listOf(Global.addPrefix2MainPicture, Global.groupObjects, Global.treesByRoad, Global.prefix2MainPictureValue))

        // Overwrites the saved values in memory, then reruns the application's onCreate. Matching
        // values afterwards can only come from the stored settings. treesByRoad is not checked
        // after this restart.
        Global.addPrefix2MainPicture = false
        Global.prefix2MainPictureValue = "M"
        (ctx as Global).onCreate()
        assertEquals(listOf(true, false, "G"), listOf(Global.addPrefix2MainPicture, Global.groupObjects, Global.prefix2MainPictureValue))
    }

    @Test
    fun crashReportsAreOfferedByMailAndDeletedOnReturn() {
        val home = homeScreen()
        // Writes a report file for the drawer's send item to attach.
        CrashReporter.logException(IllegalStateException("próba"))
        home.get().drawer(R.id.send_error)
        val mail = shadowOf(home.get()).nextStartedActivity
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.action)
        assertArrayEquals(arrayOf("crash-reports@app.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        // Exactly one report is attached; single() fails if there are none or several.
        val report = mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.single()
        assertTrue(ctx.contentResolver.openInputStream(report)!!.use { String(it.readBytes()) }.contains("próba"))

        // Returning to the home screen deletes the reports, so the directory is then empty.
        home.pause().resume()
        assertEquals(0, ctx.getExternalFilesDir("crashReports")!!.list()!!.size)
    }

    @Test
    fun serverDbUpdateShowsTheAnswerAndTheInfoScreenTheLastDownloads() {
        val main = homeScreen().get()
        main.drawer(R.id.updateDB)
        // Gives the message of the latest dialog, or null while no AlertDialog is shown.
        fun answer() = (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text?.toString()
        // The server's answer arrives in the background, so the test waits for the dialog to show
        // it.
        waitFor { answer() == "Baza aktualna" }
        assertEquals("Baza aktualna", answer())

        // The anonymous object uses the interface's own methods. blockingFirst runs each download
        // to its first result, so the info screen has both to list.
        val calls = object : Calls {}
        calls.getReklamy(db, ctx).blockingFirst()
        calls.getDrzewa(db, ctx).blockingFirst()
        main.drawer(R.id.get_config_info)
        val info = main.opened(ObjectInfoActivity::class.java).get().findViewById<TextView>(R.id.text_info).text.lines()
        // The expected tree count is the number of objects of type "DRZ" that the server holds.
        val trees = server.objectsOf("DRZ").size
        // Passing the lines as the message shows the whole info text if the check fails.
        assertTrue(info.toString(), info.containsAll(listOf("Aktualizacja: OK Baza aktualna", "Reklamy: ok Pobrano: 2", "Drzewa: ok Pobrano: $trees")))
    }

    @Test
    fun housekeepingDeletesUnusedPhotoFilesAndWipesThePendingTables() {
        val home = homeScreen()
        val main = home.get()
        val trees = File(Environment.getExternalStorageDirectory(), "DCIM/Drogomistrz/Drzewa")
        val used = File(trees, "drz-1/a.jpg")
        val unused = File(trees, "drz-9/b.jpg")
        listOf(used, unused).forEach { it.parentFile!!.mkdirs(); it.writeText("jpg") }
        // The photo row refers to the used file, which is why cleanup keeps it.
        db.photosDao().insert(PhotoToUpload("drz-1", "a", "jpg", used.path, 2, ""))
        main.drawer(R.id.clearfiles)
        confirm()
        waitFor { ShadowToast.getTextOfLatestToast() == "Pliki zostały usunięte" }
        assertTrue(used.exists())
        // The unused file's whole directory is removed, not just the file.
        assertFalse(unused.parentFile!!.exists())

        db.dodDao().insert(NewDod(1, kontrolerzy = "[]"))
        db.geoFixDao().insert(GeoFix(1, "52.2", "21.0", "100", "5", "0", "0"))
        db.editedSketchesDao().insert(EditedSketches("s-1", "{}", "{}", null, true))   // a sketch on the map
        db.newparamsDao().insert(NewParams("g4", "Jesion wyniosły", "drzewagatunekid", "drzewa", 202, null))   // a picker's new value
        // Resuming refreshes the home screen, which now sees the pending rows and makes the Sync
        // tile clickable.
        home.pause().resume()
        waitFor { main.sync.clickable }
        main.drawer(R.id.clearcache)
        confirm()
        // The clearing activity finishes by itself once it is started.
        assertTrue(main.opened(ClearDODActivity::class.java).get().isFinishing)
        home.pause().resume()
        waitFor { !main.sync.clickable }   // nothing is pending: the Sync tile is grey
        assertEquals(listOf(0, 0, 0), listOf(db.photosDao().getAllPhotos().size, db.dodDao().getAll().size, db.geoFixDao().getDistinctNumberOfGeofixes()))
    }

    @Test
    fun aboutLicencesAndIntroShowTheirTexts() {
        // Renders a string resource the same way the screens do, so the texts can be compared as
        // plain strings.
        fun html(text: Int) = Html.fromHtml(ctx.getString(text), Html.FROM_HTML_MODE_LEGACY).toString()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.intro_bottom_lic).performClick()
        val licences = login.opened(LicencesActivity::class.java).get()
        assertEquals(html(R.string.licences), licences.findViewById<TextView>(R.id.text).text.toString())

        val main = homeScreen().get()
        main.drawer(R.id.info)
        val about = main.opened(AboutActivity::class.java).get()
        fun shown() = about.findViewById<TextView>(R.id.text).text.toString()
        assertEquals(html(R.string.about_app), shown())
        for ((item, text) in listOf(R.id.about_licences to R.string.licences, R.id.about_privacy to R.string.privacy_html,
                R.id.about_changelog to R.string.changelog, R.id.about_instructions to R.string.licences)) {
            // Each menu item replaces the text in the same TextView. Idling lets that change apply
            // before it is read.
            shadowOf(about).clickMenuItem(item)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(html(text), shown())
        }

        main.drawer(R.id.intro_activity)
        val intro = main.opened(IntroSliderActivity::class.java).get()
        val pages = intro.findViewById<ViewPager>(R.id.pagerIntroSlider)
        // The intro has two pages; the second one is opened here.
        assertEquals(2, pages.adapter!!.count)
        pages.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        // Picks the page fragment by its "slider-position" argument, because the fragment list's
        // order is not the page order.
        val second = intro.supportFragmentManager.fragments.first { it.requireArguments().getInt("slider-position") == 1 }.requireView()
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(second.findViewById<View>(R.id.imageViewOpis).visibility, second.findViewById<View>(R.id.imageViewOpis2).visibility))
        // Next on the last page ends the intro.
        intro.findViewById<View>(R.id.intro_bt_next).performClick()
        assertTrue(intro.isFinishing)
    }
}

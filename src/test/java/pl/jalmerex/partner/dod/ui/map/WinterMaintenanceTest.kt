package pl.jalmerex.partner.dod.ui.map

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import org.junit.Rule
import pl.jalmerex.partner.dod.FreshDatabase

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler

import java.util.concurrent.TimeUnit

import org.junit.After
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.waitFor
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.SectionWM
import pl.jalmerex.partner.dod.ui.LoginActivity
import pl.jalmerex.partner.dod.ui.MainActivity
import pl.jalmerex.partner.dod.ui.WinterMaintenanceAction
import pl.jalmerex.partner.dod.ui.ZuLogin
import pl.jalmerex.partner.dod.ui.getconfig.AfterLoginGetConfigActivity
import pl.jalmerex.partner.dod.ui.helpers.Global
import pl.jalmerex.partner.dod.ui.location.BackgroundLocationService
import pl.jalmerex.partner.dod.ui.location.CurrentModule

import stubs.server.StandInServer
import stubs.server.str

/** Job 11, winter maintenance: the home tile, ZuLogin, the winter map and its menu, the drive and other vehicles' routes. */
@RunWith(RobolectricTestRunner::class)
class WinterMaintenanceTest {
    @get:Rule val freshDatabase = FreshDatabase()
    private val server = StandInServer().start()
    private val ctx = RuntimeEnvironment.getApplication()
    /**
     * A getter, so every use calls getInstance again rather than holding one instance across the
     * test.
     */
    private val db get() = DodDatabase.getInstance(ctx)

    @After
    fun stopServer() {
        // Resets the scheduler handlers that some tests install (trampoline, TestScheduler), so
        // they do not leak into the next test.
        RxJavaPlugins.reset()
        server.stop()
    }

    /** Logs in through the login form and the config download, and opens the home screen with its tiles. */
    private fun home(user: String, password: String): Pair<MainActivity, List<View>> {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<TextView>(R.id.urlTxt).text = server.baseUrl
        login.findViewById<TextView>(R.id.userTxt).text = user
        login.findViewById<TextView>(R.id.passTxt).text = password
        login.findViewById<View>(R.id.button_login_cta).performClick()
        // Robolectric does not start activities by itself, so the intent the login activity queued
        // is replayed into the config-download activity.
        val download = Robolectric.buildActivity(AfterLoginGetConfigActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        // The download is done once that activity has queued its next start; waitFor polls until
        // then.
        waitFor { shadowOf(download).peekNextStartedActivity() != null }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A detached RecyclerView has no children until it is measured and laid out. The 1080x4000
        // bounds are large enough to bind every home tile, so childCount equals the tile count.
        val grid = main.findViewById<RecyclerView>(R.id.grid_main).apply { measure(0, 0); layout(0, 0, 1080, 4000) }
        return main to (0 until grid.childCount).map { grid.getChildAt(it) }
    }

    /** Taps the home screen's winter tile. */
    private fun zuLogin(user: String, password: String): ZuLogin {
        val (main, tiles) = home(user, password)
        // This driver sees exactly three tiles with the winter tile first, which is what makes
        // tiles[0] the right tile to tap.
        assertEquals(listOf("Zimowe utrzymanie", "Synchronizacja", "Wyloguj"), tiles.map { it.findViewById<TextView>(R.id.param_text).text.toString() })
        tiles[0].performClick()
        return Robolectric.buildActivity(ZuLogin::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    /** Opens a form field's list and picks a row. */
    private fun choose(form: ZuLogin, field: Int, row: Int) {
        form.findViewById<View>(field).performClick()
        // Relies on the field tap opening an AlertDialog list that is the latest dialog shown.
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // performItemClick needs a row view, so one is built from the list's adapter; the row
        // index also serves as position and id.
        list.performItemClick(list.adapter.getView(row, null, list), row, row.toLong())
    }

    /** marek, a local driver, fills the form (`before` runs just before its start button) and starts the winter map. */
    private fun openWinterMap(before: () -> Unit = {}): TestActivity {
        val form = zuLogin("marek", "zima1")
        val driver = form.findViewById<TextView>(R.id.zu_form_field_driver)
        assertEquals("Marek Zimowy", driver.text.toString())
        // The driver field is filled from the logged-in user and cannot be edited.
        assertFalse(driver.isEnabled)
        choose(form, R.id.zu_form_field_kontrahent, 1)
        choose(form, R.id.zu_form_field_car, 1)
        // Runs after the form is filled but before the map starts, so seeded rows are already in
        // the database when the map reads them.
        before()
        form.findViewById<View>(R.id.zu_accept_view).performClick()
        assertEquals(listOf("c2", "k1", "p2"), listOf(Global.zuKontrahent, Global.zuKierowca, Global.zuPojazd))
        // Only create() runs first, so the map can be set to skip data-connection tile loading
        // before it starts and resumes.
        val controller = Robolectric.buildActivity(TestActivity::class.java, shadowOf(form).nextStartedActivity).create()
        controller.get().giveMeMap().setUseDataConnection(false)
        controller.start().resume().visible()
        // The map counts as loaded once its progress view is GONE.
        return controller.get().also { map -> waitFor { map.findViewById<View>(R.id.wait_progress).visibility == View.GONE } }
    }

    /**
     * Uses the same measure-and-layout step as home, with a 2000-pixel height, to bind the map's
     * parameter tiles.
     */
    private fun tiles(map: TestActivity, list: Int): List<View> {
        val rv = map.findViewById<RecyclerView>(list).apply { measure(0, 0); layout(0, 0, 1080, 2000) }
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    @Test
    fun theHomeTileLeadsThroughZuLoginToTheWinterMapWithItsMenu() {
        val hour = 3_600_000L
        // Each section is stamped h hours before now, and its time text records its age.
        val map = openWinterMap {   // segments kept from earlier drives: 5 h old, 1 h old, and 2 h old stored last
            listOf(5, 1, 2).forEach { h -> db.SectionwmDao().insertNewWmSection(SectionWM(null, "2", "1", "Marek Zimowy", "ZU-02", "1E88E5",
                "{\"type\":\"LineString\",\"coordinates\":[[21.1,52.3],[21.1,52.301]]}", "$h h", System.currentTimeMillis() - h * hour)) }
        }
        // Opening the map leaves only two sections. The 5 h one is gone, and the rest are ordered
        // by timestamp: 2 h before 1 h, even though 1 h was inserted first.
        assertEquals(listOf("2 h", "1 h"), db.SectionwmDao().getAllWmSections().map { it.time })   // oldest first, drawn under the newer
        assertEquals("Zimowe utrzymanie", map.findViewById<TextView>(R.id.module_info).text.toString())
        assertEquals(View.VISIBLE, map.findViewById<View>(R.id.fragment_container_params).visibility)
        val modes = tiles(map, R.id.rv_tj)
        assertEquals(listOf("Przejazd", "Odśnieżanie", "Posypywanie", "Odśnieżanie i posypywanie"),
            modes.map { it.findViewById<TextView>(R.id.param_label).text.toString() })
        assertEquals(listOf("Sól", "Piasek", "Mieszanka"), tiles(map, R.id.rv_mat).map { it.findViewById<TextView>(R.id.param_label).text.toString() })
        // Every mode and material tile must show an icon.
        assertTrue((modes + tiles(map, R.id.rv_mat)).all { it.findViewById<ImageView>(R.id.param_image).drawable != null })
    }

    @Test
    fun aDriveModeTapTagsTheFedTracesAndSaveAndSendPostsThem() {
        val map = openWinterMap()
        // The permission is granted before the service is created, so the service can receive
        // location updates.
        shadowOf(ctx).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val service = Robolectric.buildService(BackgroundLocationService::class.java).create()
        // Clears the service's static last location, so a value from an earlier test cannot affect
        // the traces recorded here.
        BackgroundLocationService.lastFix = null
        tiles(map, R.id.rv_tj)[2].performClick()   // Posypywanie
        tiles(map, R.id.rv_mat)[1].performClick()  // Piasek
        val locations = shadowOf(ctx.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        val fed = listOf(21.1, 21.101, 21.102)
        fed.forEachIndexed { i, lon ->
            locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 52.3001; longitude = lon; accuracy = 5f
                // Each reading is 2 s later in both wall time and elapsed time (offsets 0, 2 and 4
                // s), so each one counts as newer than the last.
                time = System.currentTimeMillis() + i * 2000; elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos() + i * 2_000_000_000L
            })
            // Idling the main looper delivers each reading before the next one is simulated.
            shadowOf(Looper.getMainLooper()).idle()
        }
        waitFor { db.NewWinterMaintananceTraceDao().getAllZUTrace().size == 3 }
        // All three traces carry mode id 3 and material id 2, one above the tapped tile indexes 2
        // and 1.
        assertEquals(setOf("3" to "2"), db.NewWinterMaintananceTraceDao().getAllZUTrace().map { it.trybjazdyid to it.materialid }.toSet())
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }   // the post and the redraw run to their end at once
        map.findViewById<View>(R.id.save_and_send_button).performClick()   // "Zakończ i wyślij": as a tap on the first mode
        // Confirms the end-of-drive dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_zu_positive_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(map.isFinishing)
        // Five routes arrive at the server; the test treats only the last three as the fed
        // readings.
        assertEquals(5, server.list("zu_routes").size())
        val sent = server.list("zu_routes").drop(2).map { it.asJsonObject }
        // The longitudes are sorted because the order of the sent items is not asserted.
        assertEquals(fed, sent.map { it.get("lon").asDouble }.sorted())
        assertTrue(sent.all { it.get("tj").asInt == 3 && it.get("mat").asInt == 2 && it.str("pojazd") == "p2" })
        // Sending also empties the local winter data.
        assertTrue(db.NewWinterMaintananceDao().getAllWinterData().isNullOrEmpty())
        service.destroy()
    }

    @Test
    fun otherVehiclesRoutesAreFetchedEveryFewMinutesAndDrawn() {
        val ticks = TestScheduler()
        // Installed before the map opens, so every computation-scheduler timer waits for virtual
        // time.
        RxJavaPlugins.setComputationSchedulerHandler { ticks }
        val map = openWinterMap()
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }   // the timer's fetch runs to its end at once
        CurrentModule.ZimoweUtrzymanie.timer?.dispose()
        // Replaces the module's running timer with a new fetcher subscription, created after the
        // io handler became trampoline.
        CurrentModule.ZimoweUtrzymanie.timer = CurrentModule.ZimoweUtrzymanie.fetcher()
        // Advancing virtual time five minutes lets the timer fire with no real waiting.
        ticks.advanceTimeBy(5, TimeUnit.MINUTES)
        shadowOf(Looper.getMainLooper()).idle()
        // The other vehicle's route is the only polyline with exactly two points; single() fails
        // if there is none or more than one.
        val route = map.wmTraceLines.items.filterIsInstance<NicePolyline>().single { it.actualPoints.size == 2 }
        // The outline colour is compared as an opaque ARGB int.
        assertEquals(0xFF1E88E5.toInt(), route.outlinePaint.color)
        assertTrue(map.giveMeMap().overlays.contains(map.wmTraceLines))
    }

    @Test
    fun aLocalUserWithoutADriverRecordGetsTheOtherTilesAndIsRefusedTheWinterMap() {
        // ewa logs in but has no driver record, so her home screen lacks the winter tile and shows
        // the other tiles instead.
        val (main, tiles) = home("ewa", "zima2")
        assertEquals(listOf("Mapa", "Nowy DOD", "Trasy GPS", "Synchronizacja", "Wyloguj"), tiles.map { it.findViewById<TextView>(R.id.param_text).text.toString() })
        // Invoking the winter action directly checks the refusal without a winter tile to tap.
        WinterMaintenanceAction(main).invoke()
        assertEquals("Zalogowany użytkownik nie jest zdefiniowanym kierowcą sprzętu Utrzymania zimowego!", ShadowToast.getTextOfLatestToast())
    }
}

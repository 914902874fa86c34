package pl.jalmerex.partner.dod.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowDialog
import pl.jalmerex.partner.dod.FreshDatabase
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.waitFor
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.ui.getconfig.AfterLoginGetConfigActivity
import pl.jalmerex.partner.dod.ui.helpers.Global
import pl.jalmerex.partner.dod.ui.location.BackgroundLocationService
import pl.jalmerex.partner.dod.ui.map.NewDodMapActivity
import stubs.server.StandInServer

/**
 * Jobs 5 and 27: the road inspection drive along a route of the stand-in's config, with fixes fed
 * through the LocationManager to the location service that the home screen starts.
 */
@RunWith(RobolectricTestRunner::class)
class DodDriveTest {
    @get:Rule val freshDatabase = FreshDatabase()
    private val server = StandInServer().start()
    private val app = RuntimeEnvironment.getApplication()
    private val db get() = DodDatabase.getInstance(app)
    private var service: ServiceController<BackgroundLocationService>? = null

    @After
    fun stopServiceAndServer() {
        service?.destroy()
        server.stop()
    }

    /** Logs in as jan through the login form, grants location and opens the home screen. */
    private fun home(): MainActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<TextView>(R.id.urlTxt).text = server.baseUrl
        login.findViewById<TextView>(R.id.userTxt).text = "jan"
        login.findViewById<TextView>(R.id.passTxt).text = "dod123"
        login.findViewById<View>(R.id.button_login_cta).performClick()
        Robolectric.buildActivity(AfterLoginGetConfigActivity::class.java, shadowOf(login).nextStartedActivity).setup()
        waitFor { db.loginDao().getLogin() != null }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** Runs the location service that the home screen started, with no fix kept from an earlier test. */
    private fun runStartedService(): BackgroundLocationService {
        BackgroundLocationService.lastFix = null
        val started = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component!!.className == BackgroundLocationService::class.java.name }
        return Robolectric.buildService(BackgroundLocationService::class.java, started).create().startCommand(0, 1)
            .also { service = it }.get()
    }

    private val gps get() = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)

    /**
     * GPS fixes at the points (lat, lon pairs), 5 s apart; each fix's background work (its km lookup, whose answer the
     * toolbar shows) ends before the next, so answers to fixes given at once can't come back out of order.
     */
    private fun drive(vararg latLon: Double) {
        for (i in latLon.indices step 2) {
            clock += 5000
            gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = latLon[i]; longitude = latLon[i + 1]; accuracy = 5f; time = clock; elapsedRealtimeNanos = clock * 1_000_000
            })
            shadowOf(Looper.getMainLooper()).idle()
            waitFor { freshDatabase.idle() }
        }
    }

    /** Checks the row of the list that shows the text. */
    private fun choose(activity: Activity, list: Int, text: String) {
        val rows = activity.findViewById<RecyclerView>(list)
        waitFor { rows.adapter!!.itemCount > 1 }
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 4000)
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { ArrayList<View>().also { found -> it.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }
        (row.findViewById<View>(R.id.route_radio_button) ?: row).performClick()
    }

    /** Opens what the map started for a result, runs the screen's button and hands its result back. */
    private fun <T : Activity> pick(map: NewDodMapActivity, screen: Class<T>, list: Int, text: String, button: Int) {
        val started = shadowOf(map).nextStartedActivityForResult.intent
        val picker = Robolectric.buildActivity(screen, started).setup().get()
        choose(picker, list, text)
        picker.findViewById<View>(button).performClick()
        shadowOf(map).receiveResult(started, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun aDodDrivenAlongTheRouteIsSavedWithItsProgressTraceAndPeople() {
        val main = home()
        runStartedService()
        NewDodAction(main).invoke()
        waitFor { server.list("activities").any { it.asJsonObject.get("activityName").asString == "Start DOD" } }
        val routes = Robolectric.buildActivity(RoutesActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        routes.findViewById<View>(R.id.button_to_routes).performClick()   // no route picked yet: the app asks for one
        assertEquals(app.getString(R.string.select_route), ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        choose(routes, R.id.list_of_routes, "Trasa 1: Leśna i Polna")
        routes.findViewById<View>(R.id.button_to_routes).performClick()
        val controller = Robolectric.buildActivity(NewDodMapActivity::class.java, shadowOf(routes).nextStartedActivity).create()
        controller.get().giveMeMap().setUseDataConnection(false)
        val map = controller.start().resume().visible().get()
        waitFor { map.findViewById<View>(R.id.wait_progress).visibility == View.GONE }
        assertTrue(map.findViewById<View>(R.id.progressView1).height * 10 < map.giveMeMap().height)   // the map shows under the bar

        map.findViewById<View>(R.id.badge_peoples_text).performClick()
        pick(map, PeopleActivity::class.java, R.id.list_of_peoples, "Anna Nowak", R.id.button_to_routes)
        assertEquals("2", text(map, R.id.badge_peoples_text))
        // opened again, the picker lists everyone with the picked people checked
        map.findViewById<View>(R.id.badge_peoples_text).performClick()
        val reopened = shadowOf(map).nextStartedActivityForResult.intent
        val again = Robolectric.buildActivity(PeopleActivity::class.java, reopened).setup().get()
        val people = again.findViewById<RecyclerView>(R.id.list_of_peoples)
        waitFor { people.adapter!!.itemCount == 3 }
        people.measure(0, 0)
        people.layout(0, 0, 1080, 4000)
        assertEquals(listOf("Anna Nowak", "Jan Kowalski"), (0 until people.childCount).map { people.getChildAt(it) as CheckBox }.filter { it.isChecked }.map { it.text.toString() })
        again.finish()   // left without a change
        shadowOf(map).receiveResult(reopened, Activity.RESULT_CANCELED, null)

        Global.isTrackingEnabled.value = false   // app-wide: an earlier test in this JVM may have left it on
        map.findViewById<View>(R.id.rec_button_layout).performClick()
        assertEquals(1f, map.findViewById<View>(R.id.rec_lt).alpha)
        drive(52.3, 21.1, 52.3, 21.105, 52.3, 21.11)
        assertEquals("Przejechane odcinki: 0 z 2", text(map, R.id.progressText))
        drive(52.302, 21.1125, 52.304, 21.115, 52.307, 21.1175, 52.31, 21.12)
        assertEquals("Przejechane odcinki: 2 z 2", text(map, R.id.progressText))
        assertEquals("100 %", text(map, R.id.toolbarrdpercent_info))
        waitFor { text(map, R.id.toolbarkmglob_info) == "2.002" && db.geoFixDao().getAllGeoFixes()!!.size == 7 }
        assertEquals(listOf("odc1", "odc2"), db.DODTraceDao().getSectionscompleted().mapNotNull { it.odcinekid }.sorted())
        gps.setLocationEnabled(false)
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        waitFor { ArrayList<View>().also { map.window.decorView.findViewsWithText(it, app.getString(R.string.location_turned_off_msg), View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }

        // changing the route ends this route's drive: it is stored, pending for sync
        map.findViewById<View>(R.id.routes_list_fr2).performClick()
        pick(map, RoutesChangeActivity::class.java, R.id.list_of_routes, "Trasa 2: Kościelna", R.id.button_change_routes)
        assertEquals("Trasa 2: Kościelna", text(map, R.id.toolbarrd_info))
        val dod = db.dodDao().getAll().single()
        assertEquals(1, dod.trasaid)
        assertEquals("1,2", dod.kontrolerzy)
        assertEquals(7, org.json.JSONObject(dod.gpsGeom!!).getJSONArray("coordinates").length())
        assertEquals(dod.dodId.toInt(), db.DODTraceDao().getAllTraceData().map { it.dodid }.distinct().single())

        // synced from the map, the drive, its sections and its fixes carry the people's logins
        map.findViewById<View>(R.id.fab_sync_fmap).performClick()
        waitFor { map.supportFragmentManager.findFragmentById(R.id.synchr) == null && server.list("geofix_users").size() == 2 }
        assertEquals("[\"jan\",\"anna\"]", server.list("routes")[0].asJsonObject.get("kontrolujacyid").toString())
        assertEquals("[jan, anna]", server.list("sectionsdata")[0].asJsonObject.get("kontrolerzy").asString)
        assertEquals(listOf("jan", "anna"), server.list("geofix_users").map { it.asJsonObject.get("login").asString })
    }

    @Test
    fun changingTheRouteWithNoneChosenAsksForOne() {
        val change = Robolectric.buildActivity(RoutesChangeActivity::class.java).setup().get()
        change.findViewById<View>(R.id.button_change_routes).performClick()
        assertTrue(!change.isFinishing && ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun theServiceThatTheHomeScreenStartsReportsTheDevicesFixes() {
        home()
        val running = runStartedService()
        assertEquals("ZMLocationService", shadowOf(running).lastForegroundNotification.channelId)
        drive(52.3, 21.1, 52.3, 21.105)
        waitFor { server.list("positions").size() == 2 }
        // each fix is sent on a thread of its own, so they may arrive in either order
        val sent = server.list("positions").map { it.asJsonObject.let { p -> p.get("lat").asDouble to p.get("lon").asDouble } }
        assertEquals(setOf(52.3 to 21.1, 52.3 to 21.105), sent.toSet())
    }

    companion object {
        /** The fixes' time, rising through all the tests (the service keeps the last fix). */
        private var clock = 1_700_000_000_000L
    }
}

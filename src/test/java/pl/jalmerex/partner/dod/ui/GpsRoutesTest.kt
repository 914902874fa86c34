/*
 * Records a GPS route on the map opened from the home screen's tile, and checks how it is stored
 * and synced. Setup stores a login row, runs the config screen until it finishes, grants location,
 * creates the location service and builds the home screen. The map is then built with its data
 * connection turned off. Fixes are fed through the LocationManager shadow, with the main looper's
 * clock moved on between them. An object is added through the new-object screen and handed back as
 * an activity result. After recording stops, renameTheListedRoute edits the route from the list.
 * The map's sync is clicked twice, and the test checks the server's records after each.
 */
package pl.jalmerex.partner.dod.ui

import android.Manifest
import android.app.Activity
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import java.time.Duration
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONObject
import org.junit.After
import org.junit.Rule
import pl.jalmerex.partner.dod.FreshDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.touch
import pl.jalmerex.partner.dod.waitFor
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.Login
import pl.jalmerex.partner.dod.ui.event.EventNewModulesActivity
import pl.jalmerex.partner.dod.ui.getconfig.GetConfigActivity
import pl.jalmerex.partner.dod.ui.helpers.Global
import pl.jalmerex.partner.dod.ui.location.BackgroundLocationService
import pl.jalmerex.partner.dod.ui.location.CurrentModule
import pl.jalmerex.partner.dod.ui.map.NewDodMapActivity
import stubs.server.StandInServer
import stubs.server.str

/** Job 12: a GPS route recorded on the map of the home screen's tile, an object added along it, renamed from the list, sent by the map's sync. */
@RunWith(RobolectricTestRunner::class)
class GpsRoutesTest {
    @get:Rule val freshDatabase = FreshDatabase()
    private val ctx = RuntimeEnvironment.getApplication()
    private val db get() = DodDatabase.getInstance(ctx)
    private val server = StandInServer().start()

    @After
    fun stopServer() {
        server.stop()
    }

    /** Lays the list out and gives its rows. */
    private fun rows(list: RecyclerView): List<View> {
        // The width is exact and the height capped at 4000 px, so every row is measured at its
        // content height and laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Renames the one route of the list's routes tab from its Edytuj; the list, opened again, shows the new name. */
    private fun renameTheListedRoute(map: NewDodMapActivity, name: String) {
        // Waits until the list holds exactly one route; single() below depends on that.
        waitFor { map.recyclerView.adapter!!.itemCount == 1 }
        rows(map.recyclerView).single().findViewById<View>(R.id.edit_event_button).performClick()
        // Lets the edit fragment's transaction commit before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val edit = map.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as EditGpsRouteFragment
        // The edit form has one parameter row, whose value field takes the new name.
        rows(edit.requireView().findViewById(R.id.grid_of_params)).single().findViewById<TextView>(R.id.formElementValue).text = name
        edit.binding.buttonSaveEvents.performClick()
        // The edit fragment's removal shows that the save has finished.
        waitFor { map.supportFragmentManager.findFragmentById(R.id.fragmentContainer) == null }
        // Two clicks close and reopen the events list, so it loads again from the database.
        repeat(2) { map.findViewById<View>(R.id.bottom_bookmark_events).performClick() }
        waitFor { rows(map.recyclerView).single().findViewById<TextView>(R.id.event_descr).text.contains("Nazwa: $name") }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")   // a phone's screen
    fun aRecordedRouteRenamedFromTheListIsPendingWithItsTrace() {
        db.loginDao().insert(Login(server.baseUrl, "jan", "dod123"))
        // The config screen downloads the configuration and finishes; the map needs that data.
        val config = Robolectric.buildActivity(GetConfigActivity::class.java).setup().get()
        waitFor { config.isFinishing }
        shadowOf(ctx).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The service is created only, not started. It is destroyed at the end of the test.
        val service = Robolectric.buildService(BackgroundLocationService::class.java).create()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        GpsRoutesAction(main).invoke()   // the home tile
        val controller = Robolectric.buildActivity(NewDodMapActivity::class.java, shadowOf(main).nextStartedActivity).create()
        // Set between create and start, so the setting is in place before the map is shown.
        controller.get().giveMeMap().setUseDataConnection(false)
        val map = controller.start().resume().visible().get()
        // The map is ready once its wait indicator is gone.
        waitFor { map.findViewById<View>(R.id.wait_progress).visibility == View.GONE }

        // the recorder lies over none of the map's controls: a finger on the module bar's button opens the bar and starts no route
        map.findViewById<View>(R.id.floating_layout_modules).touch()
        // The module bar is visible, and the empty route id shows that no route was started.
        assertEquals(listOf(View.VISIBLE, ""), listOf(map.findViewById<View>(R.id.endlessViewlayout).visibility, Global.currentGpsRouteId))
        map.findViewById<View>(R.id.floating_layout_modules).touch()
        val recorder = map.supportFragmentManager.findFragmentById(R.id.rec)!!.requireView().findViewById<View>(R.id.rec_button_layout)
        // the last fix of what was tracked before, 1 km off: the route's length does not start from it
        CurrentModule.DziennikObjazdu.locationPrev = Location(LocationManager.GPS_PROVIDER).apply { latitude = 52.31; longitude = 21.1 }
        // Starts recording; full alpha on the indicator below marks that recording is on.
        recorder.touch()
        assertEquals(1f, map.findViewById<View>(R.id.rec_lt).alpha)
        val locations = shadowOf(ctx.getSystemService(LocationManager::class.java))
        // Three fixes move east along latitude 52.3. Advancing the main looper by 2 s before each
        // fix gives every fix a later time than the one before.
        listOf(21.1, 21.1001, 21.1002).forEachIndexed { i, lon ->
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                // Time comes from the clocks that the looper's advance moves, so each fix is newer
                // than the one before.
                latitude = 52.3; longitude = lon; accuracy = 5f; time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })
            waitFor { db.GpsRoutesTraceDao().getAllgpsTraceRoutes().size == i + 1 }   // each fix is stored on a thread of its own
        }
        map.findViewById<View>(R.id.fab_add_point).performClick()
        val adding = shadowOf(map).nextStartedActivityForResult.intent
        val routeObject = Robolectric.buildActivity(EventNewModulesActivity::class.java, adding).setup().get()
        waitFor { routeObject.findViewById<RecyclerView>(R.id.grid_of_params).adapter!!.itemCount > 0 }
        // Opens the first parameter's value dialog; the name typed there is checked again after
        // the sync.
        rows(routeObject.findViewById(R.id.grid_of_params)).first().findViewById<View>(R.id.formElementValue).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).apply { findViewById<EditText>(R.id.formElementValue)!!.setText("Przepust"); getButton(AlertDialog.BUTTON_POSITIVE).performClick() }
        shadowOf(Looper.getMainLooper()).idle()
        routeObject.findViewById<View>(R.id.button_save_events).performClick()
        // Hands the saved object back to the map as its result. The next line reads the object by
        // the id the map put in the request.
        shadowOf(map).receiveResult(adding, Activity.RESULT_OK, shadowOf(routeObject).resultIntent)
        // The object's module data names the route being recorded, which links the object to the
        // route.
        assertEquals(Global.currentGpsRouteId, JSONObject(db.editedDataDao().getNewModulesDataForId(adding.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID)!!, true).moduledata!!).get("trasyprzejazdid"))
        // Touching the recorder again stops recording.
        recorder.touch()

        map.findViewById<View>(R.id.bottom_bookmark_events).performClick()
        // Page 1 of the bottom list is the routes tab that renameTheListedRoute edits.
        map.bottomList.viewpagerParams.currentItem = 1
        renameTheListedRoute(map, "Objazd \"Leśnej\"")

        val route = db.GpsroutesDao().getAllNonEmptyGpsRoutes().single()
        assertEquals("Objazd \"Leśnej\"", route.nazwa)
        // The WKT puts longitude before latitude, and the geometry holds only the three recorded
        // fixes, not the earlier point set before recording.
        assertEquals("LINESTRING(21.1 52.3,21.1001 52.3,21.1002 52.3)", route.geometria)
        // Each leg spans 0.0001° of longitude at 52.3°, about 111320 m × cos 52.3° × 0.0001 ≈ 6.8
        // m, so 13.6 m in all. The stored 13 shows the value is cut, not rounded. Counting the
        // earlier point 0.01° of latitude away would have added about 1.1 km.
        assertEquals(13, route.dystans)   // two legs of 6.8 m
        // All three trace points are ready to send with the route.
        assertEquals(3, db.GpsRoutesTraceDao().fetchGpsRoutesTraceToSend(listOf(route)).size)

        // the map's sync sends the route and its object
        waitFor { map.findViewById<View>(R.id.fab_sync_fmap).visibility == View.VISIBLE }
        map.findViewById<View>(R.id.fab_sync_fmap).performClick()
        // The sync fragment's removal marks the end of the sync.
        waitFor { map.supportFragmentManager.findFragmentById(R.id.synchr) == null }
        assertEquals(ctx.getString(R.string.dod_send_ok), ShadowToast.getTextOfLatestToast())
        assertEquals("Objazd \"Leśnej\"", server.list("gps_routes").single().asJsonObject.get("nazwa").asString)
        // downloaded again by the sync, the object along the route is listed once
        map.bottomList.viewpagerParams.currentItem = 0
        repeat(2) { map.findViewById<View>(R.id.bottom_bookmark_events).performClick() }
        waitFor { rows(map.recyclerView).any { it.findViewById<TextView>(R.id.event_descr).text.contains("Przepust") } }
        // After the sync downloads the data again, the object appears in exactly one row.
        assertEquals(1, rows(map.recyclerView).count { it.findViewById<TextView>(R.id.event_descr).text.contains("Przepust") })
        // the sent route, renamed twice before the next sync, keeps the second name, and that sync sends it
        map.bottomList.viewpagerParams.currentItem = 1
        renameTheListedRoute(map, "Objazd Polnej")
        renameTheListedRoute(map, "Objazd Polnej i Leśnej")
        waitFor { map.findViewById<View>(R.id.fab_sync_fmap).visibility == View.VISIBLE }
        map.findViewById<View>(R.id.fab_sync_fmap).performClick()
        waitFor { map.supportFragmentManager.findFragmentById(R.id.synchr) == null }
        // Finds the record whose original id is the route's id. Its description must hold the last
        // of the two names.
        assertEquals("Objazd Polnej i Leśnej", server.list("modules_data").single { it.asJsonObject.str("moduleorigdataid") == route.gpsrouteid }
            .asJsonObject.getAsJsonObject("moduledata").str("opis"))
        service.destroy()
    }
}

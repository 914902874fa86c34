/*
 * Runs NewDodMapActivity under Robolectric against a StandInServer whose base URL serves as both
 * the stored login's host and the outside-hosts preference. Before each test,
 * storeConfigAndObjects replaces the remote config with the modules coded DOD and DRZ, one WMS
 * layer, one local layer and a route with a single section, and stores one existing defect and one
 * tree. After each test, stopServer stops the server. Each test opens the map through openMap,
 * which switches off tile downloads and waits for the wait overlay to go and for markers to be
 * drawn. The tests then act through selectModule, tapLayer, longPressAndChoose and the view
 * helpers, and poll with waitFor.
 */
package pl.jalmerex.partner.dod.ui.map

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import java.io.File
import java.time.Duration
import org.junit.Rule
import pl.jalmerex.partner.dod.FreshDatabase

import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.maps.model.LatLng

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import okhttp3.OkHttpClient
import okhttp3.Request
import org.osmdroid.bonuspack.clustering.RadiusMarkerClusterer
import org.osmdroid.mapsforge.MapsForgeTileSource
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.FolderOverlay
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.TilesOverlay
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast

import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.defectLayersOnTheMap
import pl.jalmerex.partner.dod.drawnMarkers
import pl.jalmerex.partner.dod.tap
import pl.jalmerex.partner.dod.touch
import pl.jalmerex.partner.dod.waitFor
import pl.jalmerex.partner.dod.api.dtos.Usterki
import pl.jalmerex.partner.dod.api.network.Api
import pl.jalmerex.partner.dod.database.AllRoutesBbox
import pl.jalmerex.partner.dod.database.Bbox
import pl.jalmerex.partner.dod.database.DodData
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.ExistingEvent
import pl.jalmerex.partner.dod.database.ExistingGpsRoutes
import pl.jalmerex.partner.dod.database.Login
import pl.jalmerex.partner.dod.database.Modules
import pl.jalmerex.partner.dod.database.PhotosMiniaturesData
import pl.jalmerex.partner.dod.database.ModulesData
import pl.jalmerex.partner.dod.database.Params
import pl.jalmerex.partner.dod.database.Point
import pl.jalmerex.partner.dod.database.Priority
import pl.jalmerex.partner.dod.database.Route
import pl.jalmerex.partner.dod.database.RouteSection
import pl.jalmerex.partner.dod.database.Section
import pl.jalmerex.partner.dod.database.localLayers
import pl.jalmerex.partner.dod.database.wmsLayers
import pl.jalmerex.partner.dod.ui.DodDataAdapter
import pl.jalmerex.partner.dod.ui.SectionInfoWindowFragment
import pl.jalmerex.partner.dod.ui.event.BaseEventParamsActivity
import pl.jalmerex.partner.dod.ui.event.EventNewModulesActivity
import pl.jalmerex.partner.dod.ui.getconfig.GetConfigActivity
import pl.jalmerex.partner.dod.ui.helpers.Global
import pl.jalmerex.partner.dod.ui.loopbarui.widget.LoopBarView
import pl.jalmerex.partner.dod.ui.usterkiscreen.UsterkiActivity

import stubs.server.StandInServer
import stubs.server.str

/**
 * The map as the home screen's "Mapa" tile opens it, over a stored config and stored objects, with
 * the stand-in server as the backend and as the parcel lookup (through the outside-hosts setting).
 */
@RunWith(RobolectricTestRunner::class)
class NewDodMapActivityTest {
    @get:Rule val freshDatabase = FreshDatabase()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * A getter, so every use calls DodDatabase.getInstance again instead of keeping one instance
     * from the time the test object was built.
     */
    private val db get() = DodDatabase.getInstance(context)
    /**
     * Started when the test object is constructed. JUnit 4 builds a new object for each test
     * method, so each test gets its own server, and stopServer stops it.
     */
    private val server = StandInServer().start()
    /**
     * This note is stored in the tree's JSON and expected word for word in the tree's info text
     * and bubble. It is long enough that the bubble has to wrap it.
     */
    private val note = "Posusz w koronie od strony jezdni, do cięcia sanitarnego przy najbliższym przeglądzie"

    @Before
    fun storeConfigAndObjects() {
        db.loginDao().insert(Login(server.baseUrl, "jan", "dod123"))
        // commit() writes the preference before it returns, so the activity built later reads the
        // server's URL.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(Api.KEY_PREF_OUTSIDE_HOSTS_URL, server.baseUrl).commit()
        db.remoteConfigDao().replaceRemoteConfig(
            listOf(Priority(1, "E53935", "", "Pilny")), emptyList(),
            listOf(Modules("dod", "Dziennik objazdu", "dziennikobjazdu", null, "ic_dod", "DOD", "LineString", "", true, 0),
                Modules("punkt", "Drzewa", "drzewa", null, "ic_tree_org", "DRZ", "Point", "", true, 2)),
            listOf(Params("drzewa", "FormElementPickerSingle", "uuid", "Gatunek", "{\"vals\":[{\"id\":\"g1\",\"val\":\"Lipa drobnolistna\"},{\"id\":\"g2\",\"val\":\"Dąb szypułkowy\"}]}",
                "drzewagatunekid", "", factor = 1, isdiag = "N", ispk = false, isindescr = true, tooltipvisible = true, showindrawer = true, paramforeignkey = null, dziennikobjazdusterkirodzajeid = 2),
                Params("drzewa", "FormElementTextMultiLine", "text", "Uwagi", null, "uwagi", "", factor = 1, isdiag = "N", ispk = false, isindescr = false,
                    tooltipvisible = true, paramforeignkey = null, dziennikobjazdusterkirodzajeid = 2)),
            listOf(wmsLayers("1", "Wykaz obiektów", 2, "https://wms.example/wms?", "dzialki", "Działki", "EPSG:3857", "1.1.1", false)),
            listOf(localLayers("1", "network", "Sieć drogowa", 1, true, true)), emptyList(), emptyList(),
            listOf(Route("Trasa 1", "Leśna", "1234W", "1E88E5", "Leśna", Bbox(52.3, 21.1, 52.31, 21.12), 1, "jan")),
            listOf(Point(LatLng(52.3, 21.1), "W-1", "1E88E5")), listOf(RouteSection(1, "odc1")),
            listOf(Section("odc1", "1234W", "1E88E5", "Leśna", "{\"type\":\"LineString\",\"coordinates\":[[52.3,21.1],[52.3,21.11]]}")),
            AllRoutesBbox(Bbox(52.3, 21.1, 52.31, 21.12)), emptyList(), null
        )
        // Defect ev-1 lies inside the route's Bbox (52.3 to 52.31, 21.1 to 21.12). The bubble test
        // waits for the map to centre on its latitude, 52.301.
        db.existingEventDao().insert(ExistingEvent("ev-1", 52.301, 21.101, 1, "Wyrwa w jezdni", "", null, "2024-05-01 10:00:00", null, null))
        // The species id g1 resolves through the Gatunek picker's vals to "Lipa drobnolistna". The
        // geometry uses GeoJSON order, longitude first, so the tree stands at 52.305, 21.105.
        db.modulesDao().insert(ModulesData(null, null, "DRZ", "{\"drzewaid\":\"D-7\",\"drzewagatunekid\":\"g1\",\"uwagi\":\"$note\",\"dataw\":\"2024-05-01\"}", "D-7",
            "{\"type\":\"Point\",\"coordinates\":[21.105,52.305]}"))
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** Opens the map as MainActivity.goToMap does; no tiles are fetched. */
    private fun openMap(): NewDodMapActivity {
        // Both Global fields are set before every build because they are shared static state that
        // an earlier test may have changed.
        Global.isFirstMapActivity = 1
        Global.baselayer = 0
        // Only create() runs at first, so that the map view exists but has not started yet. Its
        // data connection is switched off before start() and resume() begin loading tiles.
        val controller = Robolectric.buildActivity(NewDodMapActivity::class.java, Intent(context, NewDodMapActivity::class.java)).create()
        controller.get().giveMeMap().setUseDataConnection(false)
        controller.start().resume().visible()
        // The wait needs both conditions: the overlay can go before any marker is drawn, and tests
        // that compare marker ids need the first drawing done.
        return controller.get().also { map -> waitFor { map.findViewById<View>(R.id.wait_progress).visibility == View.GONE && markerIds(map).isNotEmpty() } }
    }

    /**
     * The LoopBar position is the module's index in getModulesForLoopBar, so the order of the
     * stored modules decides which item gets selected.
     */
    private fun selectModule(map: NewDodMapActivity, code: String) = map.findViewById<LoopBarView>(R.id.endlessView)
        .selectItem(db.remoteConfigDao().getModulesForLoopBar().indexOfFirst { it.modulecode == code }, true)

    /**
     * The ids come in drawing order, which is why tests compare them as ordered lists.
     */
    private fun markerIds(map: NewDodMapActivity) = map.drawnMarkers().map { it.id }

    @Test
    fun opensWithTheStoredDefectsModulesAndLayers() {
        // The polygon's ring closes on its first point, and its coordinates are longitude first,
        // like the tree's point.
        db.existingEventDao().insert(ExistingEvent("ev-2", 52.302, 21.102, 1, "Zapadnięcie", "", null, "2024-05-01 10:00:00", null,
            "{\"type\":\"Polygon\",\"coordinates\":[[[21.1,52.3],[21.11,52.3],[21.11,52.31],[21.1,52.3]]]}"))
        val map = openMap()
        // once the wait overlay goes: each defects' layer on the map once, the area from one preparation (which puts it in twice)
        assertEquals(listOf(1, 1, 1), map.defectLayersOnTheMap())
        assertEquals(2, map.existingPolygons.items.size)
        // ev-1 is drawn before ev-2, the one added in this test.
        waitFor { markerIds(map) == listOf("ev-1", "ev-2") }
        assertEquals("Dziennik objazdu", map.findViewById<TextView>(R.id.module_info).text.toString())
        // The LoopBar's first child is its RecyclerView, whose two items are the two modules
        // stored in storeConfigAndObjects.
        assertEquals(2, (map.findViewById<LoopBarView>(R.id.endlessView).getChildAt(0) as RecyclerView).adapter!!.itemCount)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // text wraps at its measured width
    fun aTapOnATreesMarkerShowsItsSpeciesByName() {
        val map = openMap()
        selectModule(map, "DRZ")
        // single() makes the test fail if more than one DRZ object is stored.
        waitFor { markerIds(map) == listOf(db.modulesDao().getModulesIDGeomByCode("DRZ")!!.single().moduledataid) }
        // Tree markers sit inside a RadiusMarkerClusterer among the existing markers, and the test
        // expects exactly one clusterer holding one item.
        val tree = map.existingMarkers.items.filterIsInstance<RadiusMarkerClusterer>().single().items.single()
        tree.tap(map.giveMeMap())
        // The tap starts InfoBarActivity, which is built here from the very intent the map
        // started.
        val info = Robolectric.buildActivity(InfoBarActivity::class.java, shadowOf(map).nextStartedActivity).setup().get()
        // Module name first, then "Gatunek" with g1 resolved to its name, then Uwagi with the
        // stored note, one per line.
        assertEquals("Drzewa\nGatunek: Lipa drobnolistna\nUwagi: $note", (info.window.decorView.findViewWithText("Gatunek") as TextView).text.toString())
        // its bubble on the map opens its further parameters at its arrow, and folds them at a second touch
        val bubble = tree.infoWindow.view
        // Two seconds of the main looper let the bubble's pending animation and layout work finish
        // before its arrow is touched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        bubble.findViewById<View>(R.id.open_down).touch()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(bubble.findViewById<View>(R.id.more_info_bubble).isShown)
        val more = bubble.findViewById<TextView>(R.id.more_info_bubble)
        assertEquals("Gatunek: Lipa drobnolistna\nUwagi: $note", more.text.toString())
        // A text layout as tall as the view means that no wrapped line of the note is clipped.
        assertEquals(more.layout.height, more.height)   // every line of it stands in the bubble (the note wraps)
        bubble.findViewById<View>(R.id.open_down).touch()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(bubble.findViewById<View>(R.id.more_info_bubble).isShown)
    }

    /** Taps the row of the layers list that shows the text. */
    private fun tapLayer(map: NewDodMapActivity, text: String) {
        val list = map.findViewById<RecyclerView>(R.id.layers_tree_rv)
        // Each poll measures and lays the list out by hand, so it creates rows for items that the
        // drawer has loaded since the last check.
        waitFor { list.measure(0, 0); list.layout(0, 0, 1080, 6000); (0 until list.childCount).any { list.getChildAt(it).findViewWithText(text) != null } }
        var row: View = (0 until list.childCount).firstNotNullOf { list.getChildAt(it).findViewWithText(text) }
        // The text sits in a child view while the listener sits on a row above it, so the loop
        // climbs parents until one has a click listener.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
    }

    /**
     * FIND_VIEWS_WITH_TEXT matches TextViews whose text contains the given string, ignoring case.
     * Only the first match is returned.
     */
    private fun View.findViewWithText(text: String): View? = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull()

    /** With the stand-in's config: its local layers and its WMS layers, one of them on from the start. */
    @Test
    fun layersDrawerSwitchesTheConfigsLayers() {
        // GetConfigActivity fetches the server's config, replacing the one stored before the test.
        // The test waits until it finishes before opening the map.
        val config = Robolectric.buildActivity(GetConfigActivity::class.java).setup().get()
        waitFor { config.isFinishing }
        val map = openMap()
        // One tiles overlay is the WMS layer that the fetched config switches on from the start.
        waitFor { map.giveMeMap().overlays.count { it is TilesOverlay } == 1 }
        map.findViewById<View>(R.id.fab_wms).performClick()
        tapLayer(map, "Sieć drogowa")
        assertFalse(map.showAllRoads)
        tapLayer(map, "Usterki i obiekty")
        assertFalse(map.showEvents)
        // The WMS group is opened before its layers can be tapped.
        tapLayer(map, context.getString(R.string.map_layers_wms))
        tapLayer(map, "Wykaz obiektów")
        tapLayer(map, "Ortofotomapa")
        tapLayer(map, "Działki")
        // getWMSLayerbyTitle gives each layer's stored on-or-off state after the taps.
        assertEquals(listOf(true, false), listOf("Ortofotomapa", "Działki").map { db.remoteConfigDao().getWMSLayerbyTitle(it) })
        // The count of tiles overlays is the same as before the WMS taps.
        assertEquals(1, map.giveMeMap().overlays.count { it is TilesOverlay })
    }

    @Test
    fun theDownloadedOfflineMapIsTheThirdBaseLayer() {
        // poland.map from the download host, where the downloads screen puts it
        val file = File(context.getExternalFilesDir("Maps"), "poland.map")
        // The map file is downloaded over HTTP into the external Maps directory. Both nested use
        // calls close their streams once the copy ends.
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl + "drogomistrz/poland.map").build()).execute().body!!.byteStream().use { file.outputStream().use(it::copyTo) }
        val map = openMap()
        map.findViewById<View>(R.id.fab_wms).performClick()
        tapLayer(map, context.getString(R.string.map_layer_offline))
        // The file's bounds must cover both corners of the route's Bbox, 52.3, 21.1 and 52.31,
        // 21.12.
        val bounds = (map.giveMeMap().tileProvider.tileSource as MapsForgeTileSource).boundsOsmdroid
        assertTrue(bounds.contains(52.3, 21.1) && bounds.contains(52.31, 21.12))
    }

    @Test
    fun anAreasModuleDrawsItsAreas() {
        // A module whose geometry type is Polygon, so its objects are drawn as areas.
        db.remoteConfigDao().insertNewModules(listOf(Modules("pow", "Place", "place", null, "ic_tree_org", "PLC", "Polygon", "", true, 403)))
        db.modulesDao().insert(ModulesData(null, null, "PLC", "{\"uwagi\":\"Parking\"}", "pl-1",
            "{\"type\":\"Polygon\",\"coordinates\":[[[21.106,52.3],[21.107,52.3],[21.107,52.301],[21.106,52.3]]]}"))
        val map = openMap()
        selectModule(map, "PLC")
        waitFor { markerIds(map) == listOf(db.modulesDao().getModulesIDGeomByCode("PLC")!!.single().moduledataid) }
        // Exactly one polygon, the single stored PLC object.
        assertEquals(1, map.existingPolygons.items.size)
    }

    @Test
    fun switchingModuleDrawsItsObjectsAndSearchFindsOne() {
        val map = openMap()
        selectModule(map, "DRZ")
        waitFor { markerIds(map) == listOf(db.modulesDao().getModulesIDGeomByCode("DRZ")!!.single().moduledataid) }
        assertEquals("Drzewa", map.findViewById<TextView>(R.id.module_info).text.toString())
        assertEquals("Drzewa", (map.bottomList.tabsParamsBottomlist.getTabAt(0) as TextView).text.toString())
        // The lower-case query "lipa" matches the species' resolved name, not the stored id g1.
        map.findViewById<android.widget.EditText>(R.id.bottom_list_search_box).setText("lipa")
        // Waits both for the found records and for the adapter to hold exactly one row.
        waitFor { map.foundRecordsList.isNotEmpty() && map.recyclerView.adapter!!.itemCount == 1 }
        assertEquals("D-7", org.json.JSONObject(map.foundRecordsList.single().moduledata!!).getString("drzewaid"))
        // Laying the list out by hand makes findViewHolderForAdapterPosition return a bound holder
        // for position 0.
        map.recyclerView.measure(0, 0)
        map.recyclerView.layout(0, 0, 1080, 4000)
        assertTrue(map.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.event_descr).text.contains("Gatunek: Lipa drobnolistna"))
    }

    @Test
    fun theDefectsListListsTheStoredDefectsAndOpensTheirPhotos() {
        // A miniature row for ev-1, so its row in the list has a photo to open.
        db.photosMiniaturesDao().insert(PhotosMiniaturesData("ev-1", "ev-1_1", "jpg", "", "0"))
        val map = openMap()
        selectModule(map, "DOD")
        val bookmark = map.findViewById<View>(R.id.bottom_bookmark_events)
        bookmark.touch()
        waitFor { map.recyclerView.adapter!!.itemCount == 1 }
        map.recyclerView.measure(0, 0)
        map.recyclerView.layout(0, 0, 1080, 4000)
        val row = map.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        // The row text is the description, a space, a line break, then "Data wpisu:" with the
        // stored timestamp.
        assertTrue(row.findViewById<TextView>(R.id.event_descr).text.startsWith("Wyrwa w jezdni \nData wpisu: 2024-05-01 10:00:00"))
        row.findViewById<View>(R.id.gallery_event_button).performClick()
        // The gallery button starts an activity with the defect id under EVID.
        assertEquals("ev-1", shadowOf(map).nextStartedActivity.getStringExtra("EVID"))
        bookmark.touch()   // the open list leaves its bookmark uncovered
        assertEquals(View.GONE, map.findViewById<View>(R.id.expandable_layout).visibility)
    }

    /**
     * With a GPS route on the device, the list offers its routes tab on the GPS-routes map alone: the defects' map lists its
     * defects only, and the trees' map, switched to from the routes tab, lists its trees, not the route.
     */
    @Test
    fun theListsRoutesTabStandsOnTheGpsRoutesMapAlone() {
        // The route's geometry is WKT, longitude first, like the GeoJSON elsewhere in this test.
        db.existingGpsRoutesDao().insertNewGpsRoutes(listOf(ExistingGpsRoutes("gr-1", "Objazd Leśnej", null, "LINESTRING(21.1 52.3,21.11 52.3)", 700, null, null)))
        // Adds the module coded GPSRoutes, the only map this test expects to have a routes tab.
        db.remoteConfigDao().insertNewModules(listOf(Modules("gps", "Trasy GPS", "trasygps", null, "ic_gps", "GPSRoutes", "LineString", "opis", true, 16)))
        val map = openMap()
        val bookmark = map.findViewById<View>(R.id.bottom_bookmark_events)
        val tabs = map.bottomList.tabsParamsBottomlist
        bookmark.performClick()
        waitFor { map.findViewById<View>(R.id.idPBLoading).visibility == View.GONE }
        // On the map the test starts with, the list has no second tab, and only ev-1 is found.
        assertNull(tabs.getTabAt(1))
        assertEquals(listOf("ev-1"), map.foundRecordsList.map { it.moduledataid })
        selectModule(map, "GPSRoutes")
        // Tab 1 is the routes tab. Tapping it fills the list with the stored GPS route.
        tabs.getTabAt(1).performClick()
        waitFor { map.foundRecordsList.map { it.moduledataid } == listOf("gr-1") }
        selectModule(map, "DRZ")
        // After switching to the trees' module, the routes tab is gone again.
        assertNull(tabs.getTabAt(1))
        // The list is open from before, so the first click closes it and the second opens it for
        // the trees' module.
        repeat(2) { bookmark.performClick() }
        waitFor { map.findViewById<View>(R.id.idPBLoading).visibility == View.GONE && map.foundRecordsList.isNotEmpty() }
        // The tree is picked out by the drzewaid in its JSON, D-7.
        assertEquals(listOf("D-7"), map.foundRecordsList.map { org.json.JSONObject(it.moduledata!!).getString("drzewaid") })
    }

    /** The toolbox's four tools, each named and touched: the road network, the route and the defects go off, following goes on. */
    @Test
    fun toolboxSwitchesTheRoadsTheRouteTheDefectsAndFollowing() {
        val map = openMap()
        // Each pair is a tool's view id and the text its label must contain. The fab is touched on
        // every pass so the toolbox fragment is looked up afresh.
        for ((item, name) in listOf(R.id.toolRoads to "Sieć dróg", R.id.toolThisRoute to "Trasa", R.id.toolEvents to "Usterki", R.id.toolFollow to "Śledzenie położenia")) {
            map.findViewById<View>(R.id.fab_center_map1).touch()
            val tool = (map.supportFragmentManager.findFragmentByTag("toolbox") as MapToolbox).requireView().findViewById<View>(item)
            // The tool's name is the assertion message, so a failure names the tool that lacks its
            // label.
            assertTrue(name, tool.findViewWithText(name) != null)
            tool.touch()
        }
        assertEquals(listOf(false, false, true, false), map.toolboxThings.toList())
        // The defects' overlay of existing markers is disabled once the defects tool has been
        // touched.
        assertFalse(map.existingMarkers.isEnabled)
    }

    /** On a phone, a defect's bubble, below the map's bar, shows its actions in one row; its Edytuj opens the defect's form. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun aDefectsBubbleOpensItsFormFromEdit() {
        val map = openMap()
        val marker = map.drawnMarkers().first { it.id == "ev-1" }
        marker.tap(map.giveMeMap())
        // The tolerance of 1e-5 degrees allows for rounding in the animated centring.
        waitFor { map.giveMeMap().mapCenter.let { Math.abs(it.latitude - 52.301) < 1e-5 } }   // centred on the marker
        val bubble = marker.infoWindow.view
        // Each entry is the window y of one action button's top.
        val tops = listOf(R.id.add_event_button, R.id.edit_event_button, R.id.remove_event_button, R.id.another_app_button)
            .map { IntArray(2).also { at -> bubble.findViewById<View>(it).getLocationInWindow(at) }[1] }
        // A single distinct top means all four buttons share one row.
        assertEquals(1, tops.distinct().size)
        val bar = map.findViewById<View>(R.id.toolbar_map).parent as View
        // The bubble's top must be at or below the bottom edge of the bar that holds the toolbar.
        assertTrue(IntArray(2).also { bubble.getLocationInWindow(it) }[1] >= IntArray(2).also { bar.getLocationInWindow(it) }[1] + bar.height)
        bubble.findViewById<View>(R.id.edit_event_button).touch()
        // The form opens for a result, with the defect's id under KEY_OBJECT_ID.
        assertEquals("ev-1", shadowOf(map).nextStartedActivityForResult.intent.getStringExtra("KEY_OBJECT_ID"))
    }

    /**
     * Collects markers from all folder overlays, which is where the long-press results are drawn.
     */
    private fun mapMarkers(map: NewDodMapActivity) =
        map.giveMeMap().overlays.filterIsInstance<FolderOverlay>().flatMap { it.items }.filterIsInstance<Marker>()

    /** A long press at a point of the stand-in's data: on parcel 12/3, 33 m from section odc1. */
    private fun longPressAndChoose(map: NewDodMapActivity, item: Int, at: GeoPoint = GeoPoint(52.2997, 21.105)) {
        // longPressHelper shows a popup menu. Robolectric's latest popup is that menu.
        map.longPressHelper(at)
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // The menu's click listener is called directly with the chosen item, as a tap on it would
        // do.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(item))
    }

    /**
     * Clicks the positive button of an AlertDialog. Any other Dialog type would fail the cast.
     */
    private fun positive(dialog: android.app.Dialog) = (dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    @Test
    fun aDefectAddedOnTheMapIsStoredWithItsDriveAndPhoto() {
        val map = openMap()
        Global.moduleid = 7   // as a sketch on the map leaves it
        map.findViewById<View>(R.id.fab_add_point).performClick()
        val started = shadowOf(map).nextStartedActivityForResult
        assertEquals(UsterkiActivity::class.java.name, started.intent.component!!.className)
        assertEquals(0, Global.moduleid)   // the form files its photo under the defects' module
        // A three-byte file in the cache, handed back below as the defect's new photo.
        val photo = java.io.File(context.cacheDir, "u-1.jpg").apply { writeText("jpg") }
        // The result carries the defect's fields in the order the Usterki constructor takes them:
        // id, latitude, longitude and description among them.
        shadowOf(map).receiveResult(started.intent, Activity.RESULT_OK, Intent()
            .putExtra(BaseEventParamsActivity.KEY_RETURN_EVENT, Usterki("u-1", "52.3", "21.1", "1", "Wyrwa", "N"))
            .putExtra(NewDodMapActivity.KEY_NEW_PHOTO_FILE, photo))
        // Adding a defect on the map stores exactly one DOD row, which is not tied to any route.
        val dod = db.dodDao().getAll().single()
        assertEquals(NewDodMapActivity.NO_ROUTE, dod.trasaid)
        assertEquals("Wyrwa", db.newEventsDao().getEventsForDod(dod.dodId.toInt()).single().usterkaOpis)
        // The photo row is filed under the defect's id u-1 and carries that name.
        assertEquals(listOf("u-1"), db.photosDao().getPhotosByID("u-1").map { it.fileName })
        // The sync button shows because there is now unsent data.
        assertEquals(View.VISIBLE, map.findViewById<View>(R.id.fab_sync_fmap).visibility)
        // The cast assumes that every drawn marker is a NiceMarker. The wait ends once u-1's
        // marker appears.
        waitFor { map.drawnMarkers().any { (it as NiceMarker).usterkaid == "u-1" } }
    }

    @Test
    fun newObjectsAddedOnTheMapReachTheServerUnderIdsOfTheirOwn() {
        // A key parameter for trees, drzewaid. The form then has three fields, and each new tree
        // needs its own value for it.
        db.remoteConfigDao().insertNewParams(listOf(Params(null, "FormElementTextSingleLine", "uuid", "Identyfikator", null, "drzewaid", "", factor = 1, isdiag = "N",
            ispk = true, isindescr = false, paramorder = 1, paramforeignkey = null, paramvisible = true, dziennikobjazdusterkirodzajeid = 2, dziennikobjazduparametryid = 201)))
        val map = openMap()
        selectModule(map, "DRZ")
        // The number of DRZ objects already on the server, so that only those added by this test
        // are checked later.
        val held = server.objectsOf("DRZ").size
        shadowOf(context.packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA_ANY, true)
        repeat(2) { i ->
            Thread.sleep(1000)   // the map's local ids count the wall clock's seconds
            map.findViewById<View>(R.id.fab_add_point).performClick()
            val adding = shadowOf(map).nextStartedActivityForResult.intent
            val form = Robolectric.buildActivity(EventNewModulesActivity::class.java, adding).setup().get()
            waitFor { form.findViewById<RecyclerView>(R.id.grid_of_params).adapter!!.itemCount == 3 }   // Gatunek, Uwagi, Identyfikator
            if (i == 0) repeat(2) {   // the first tree gets two photos
                form.findViewById<View>(R.id.tak_photo).performClick()
                val camera = shadowOf(form).nextStartedActivityForResult
                // The camera result comes back with an empty intent, as the system camera returns
                // when it writes to a given output.
                shadowOf(form).receiveResult(camera.intent, Activity.RESULT_OK, Intent())
                // Each stored photo file is filled with 2048 bytes, so there is content to upload.
                db.photosDao().getAllPhotos().forEach { File(it.filePath).writeBytes(ByteArray(2048)) }
            }
            form.findViewById<View>(R.id.button_save_events).performClick()
            // The form's result is fed back to the map, as the system would after the form
            // finishes.
            shadowOf(map).receiveResult(adding, Activity.RESULT_OK, shadowOf(form).resultIntent)
        }
        map.findViewById<View>(R.id.fab_sync_fmap).performClick()
        waitFor { server.objectsOf("DRZ").size == held + 2 }   // a new object sent with an id held before would replace that one
        // drop(held) keeps only the objects sent in this test.
        val trees = server.objectsOf("DRZ").drop(held).map { it.str("drzewaid").orEmpty() }
        assertTrue(trees.all { it.isNotEmpty() })
        // Media keys begin with the tree's id before the first slash. Two keys match the first
        // tree's two photos.
        waitFor { server.media.keys.count { it.substringBefore("/") in trees } == 2 }   // the photos, under their tree
        // after the next download the tree's gallery shows both
        waitFor { map.supportFragmentManager.findFragmentById(R.id.synchr) == null && map.findViewById<View>(R.id.wait_progress).visibility == View.GONE }
        map.findViewById<View>(R.id.bottom_bookmark_events).touch()
        waitFor { map.recyclerView.adapter!!.itemCount > 0 }
        map.recyclerView.measure(0, 0)
        map.recyclerView.layout(0, 0, 1080, 8000)
        // Clearing the started activities leaves only the gallery intents from the clicks below.
        shadowOf(map).clearNextStartedActivities()
        (0 until map.recyclerView.adapter!!.itemCount).forEach { map.recyclerView.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.gallery_event_button).performClick() }
        // generateSequence stops at the first null, and single() requires exactly one gallery
        // intent for a new tree.
        val opened = generateSequence { shadowOf(map).nextStartedActivity }.single { it.getStringExtra("EVID") in trees }
        val gallery = Robolectric.buildActivity(pl.jalmerex.partner.dod.ui.ImageGalleryActivity::class.java, opened).setup().get()
        assertEquals(2, gallery.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
    }

    @Test
    fun assignedRoutesAndOrdersAreOfferedAndFetched() {
        val map = openMap()
        // Two dialogs: one offers assigned routes, the other assigned orders.
        waitFor { ShadowDialog.getShownDialogs().size == 2 }
        // Dialogs are keyed by their message text, so the order in which they were shown does not
        // matter.
        val offers = ShadowDialog.getShownDialogs().associateBy { it.findViewById<TextView>(android.R.id.message).text.toString() }
        positive(offers.getValue("Przypisane trasy: 1. Pobrać je?"))
        positive(offers.getValue("Przypisane zlecenia: 1. Pobrać je?"))
        // Accepting both offers stores one assigned route and one object under the Zlecenia
        // module.
        waitFor { db.RoutesAssignedDao().getAllWinterData().size == 1 && db.modulesDao().getModulesDataByCode("Zlecenia")!!.size == 1 }
        assertEquals("Objazd po burzy: Polna", db.RoutesAssignedDao().getAllWinterData().single().nazwa)
        // The fetched route is drawn as a NicePolyline of two points inside a folder overlay.
        waitFor { map.giveMeMap().overlays.filterIsInstance<FolderOverlay>().any { folder -> folder.items.any { it is NicePolyline && it.actualPoints.size == 2 } } }
    }

    @Test
    fun longPressGivesTheParcelAndTheRoadSection() {
        val map = openMap()
        longPressAndChoose(map, R.id.action_get_parcel)
        // The parcel's number appears on a marker bubble's text.
        waitFor { mapMarkers(map).any { (it.infoWindow as? MarkerBubble)?.textOnBubble?.contains("Numer działki: 12/3") == true } }
        longPressAndChoose(map, R.id.action_get_section)
        // The toolbar shows the section and its kilometre, for example "Odcinek odc1, km 0.033"
        // for a point 33 m along it.
        waitFor { map.findViewById<TextView>(R.id.toolbarmap_road_info).text.matches(Regex("Odcinek odc1, km 0\\.\\d+")) }
    }

    @Test
    fun longPressGivesStreetImageryAndDocuments() {
        val map = openMap()
        longPressAndChoose(map, R.id.action_get_seqimages)
        // The year dialog and the document marker titled "Projekt organizacji ruchu  Leśna", with
        // two spaces, are both awaited.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true && mapMarkers(map).any { it.title == "Projekt organizacji ruchu  Leśna" } }
        val years = ShadowDialog.getLatestDialog() as AlertDialog
        // Position 1 of the year list is chosen. The test expects 2023 to be the year then held.
        years.listView.performItemClick(null, 1, 1L)
        positive(years)
        waitFor { map.supportFragmentManager.findFragmentByTag("foto") != null }
        assertEquals("2023", Global.checkedYEARString)
        assertEquals(1, BaseMapActivity.currentPhotoPos.items.size)
        assertTrue(mapMarkers(map).any { it.title == "Projekt organizacji ruchu  Leśna" })

        // on section odc2, with one year
        longPressAndChoose(map, R.id.action_get_seqimages, GeoPoint(52.307, 21.1175))
        waitFor { ShadowDialog.getLatestDialog() !== years && ShadowDialog.getLatestDialog()?.isShowing == true }
        positive(ShadowDialog.getLatestDialog())
        // A photo position above latitude 52.304 shows that the images for the second long press
        // were loaded.
        waitFor { (BaseMapActivity.currentPhotoPos.items.singleOrNull() as? Marker)?.position?.latitude?.let { it > 52.304 } == true }
        assertEquals("2023", Global.checkedYEARString)

        // off the road network there are no years, and no dialog
        val last = ShadowDialog.getLatestDialog()
        // Clearing the log leaves only the "years fetched" line from this long press.
        ShadowLog.reset()
        longPressAndChoose(map, R.id.action_get_seqimages, GeoPoint(52.5, 21.5))
        waitFor { ShadowLog.getLogsForTag(map.TAG).any { it.msg.startsWith("years fetched") } }
        // The same dialog as before is still the latest, so no new one was shown.
        assertSame(last, ShadowDialog.getLatestDialog())
    }

    @Test
    fun longPressCopiesSharesAndOpensTheLocation() {
        val map = openMap()
        longPressAndChoose(map, R.id.action_copy_to_clipboard)
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied text starts with the latitude, a comma and a space, then the longitude.
        assertTrue(clipboard.primaryClip!!.getItemAt(0).text.startsWith("52.2997, 21.105"))
        longPressAndChoose(map, R.id.action_share_location)
        // Sharing wraps the location in a chooser intent.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(map).nextStartedActivity.action)
        longPressAndChoose(map, R.id.action_open_location)
        // With no app to open the location, the map shows the map_application_missing toast.
        assertEquals(context.getString(R.string.map_application_missing), ShadowToast.getTextOfLatestToast())
    }

    /** A tapped section's bubble lists the past drives of that section alone, not of those whose id holds its id. */
    @Test
    fun aSectionsDodInfoListsItsOwnDrivesAlone() {
        // Section ids 12 and 112: the second one contains the first, which is the case the bubble
        // must keep apart.
        db.DodDataDao().insert(DodData("2023-09-12 08:00:00", "Jan Kowalski", "12", 1, "DOD/1/2023", null))
        db.DodDataDao().insert(DodData("2023-09-13 08:00:00", "Anna Nowak", "112", 1, "DOD/2/2023", null))
        val map = openMap()
        // The bubble reads the tapped section from Global.clickedroadsection, so it is set before
        // the fragment is created.
        Global.clickedroadsection = "12"
        val bubble = SectionInfoWindowFragment()
        // commitNow attaches the fragment at once, so its view exists for the click on the next
        // line.
        map.supportFragmentManager.beginTransaction().replace(R.id.routebubble, bubble).commitNow()
        bubble.requireView().findViewById<View>(R.id.check_dod_layout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = bubble.dodInfoFragment.requireView().findViewById<RecyclerView>(R.id.list)
        // Only the drive stored for section 12 is listed, by its title DOD/1/2023.
        assertEquals(listOf("DOD/1/2023"), (list.adapter as DodDataAdapter).items.map { it.title })
    }
}

package pl.jalmerex.partner.dod.ui.map

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.PopupMenu
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.maps.android.SphericalUtil

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID

import org.osmdroid.bonuspack.clustering.RadiusMarkerClusterer
import org.osmdroid.events.MapAdapter
import org.osmdroid.events.ScrollEvent
import org.osmdroid.mapsforge.MapsForgeTileProvider
import org.osmdroid.mapsforge.MapsForgeTileSource
import org.osmdroid.tileprovider.MapTileProviderBasic
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.tileprovider.util.SimpleRegisterReceiver
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.FolderOverlay
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.PolyOverlayWithIW
import org.osmdroid.views.overlay.Polygon
import org.osmdroid.views.overlay.Polyline
import org.osmdroid.views.overlay.TilesOverlay

import pl.jalmerex.partner.dod.LayersTreeViewAdapter
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.api.dtos.Usterki
import pl.jalmerex.partner.dod.constants.GEOM_TYPE_EXTRA
import pl.jalmerex.partner.dod.database.DODTrace
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.EditedEvents
import pl.jalmerex.partner.dod.database.Modules
import pl.jalmerex.partner.dod.database.NewDod
import pl.jalmerex.partner.dod.database.NewEvent
import pl.jalmerex.partner.dod.database.WmGeometry
import pl.jalmerex.partner.dod.database.wmsLayers
import pl.jalmerex.partner.dod.databinding.ActivityNewDodMapBinding
import pl.jalmerex.partner.dod.databinding.BottomListEventsBinding
import pl.jalmerex.partner.dod.databinding.ContentNewDodMapBinding
import pl.jalmerex.partner.dod.model.MainCategory
import pl.jalmerex.partner.dod.model.WMSItem
import pl.jalmerex.partner.dod.photoregistration.PipActivity
import pl.jalmerex.partner.dod.ui.EventsAdapter
import pl.jalmerex.partner.dod.ui.GpsRecordFragment
import pl.jalmerex.partner.dod.ui.PeopleActivity
import pl.jalmerex.partner.dod.ui.ProgressDODFragment
import pl.jalmerex.partner.dod.ui.RoutesChangeActivity
import pl.jalmerex.partner.dod.ui.RoutesFragment
import pl.jalmerex.partner.dod.ui.SyncFromMapFragment
import pl.jalmerex.partner.dod.ui.event.BaseEventParamsActivity
import pl.jalmerex.partner.dod.ui.event.EventEditActivity
import pl.jalmerex.partner.dod.ui.event.EventEditModulesActivity
import pl.jalmerex.partner.dod.ui.event.EventModulesActivity
import pl.jalmerex.partner.dod.ui.event.EventNewEditActivity
import pl.jalmerex.partner.dod.ui.event.EventNewModulesActivity
import pl.jalmerex.partner.dod.ui.event.EventParamsActivity
import pl.jalmerex.partner.dod.ui.helpers.Global
import pl.jalmerex.partner.dod.ui.helpers.ModulesIDData
import pl.jalmerex.partner.dod.ui.helpers.UpdateProgInterface
import pl.jalmerex.partner.dod.ui.helpers.buildGeoUri
import pl.jalmerex.partner.dod.ui.helpers.getGeoCodeFromLocation
import pl.jalmerex.partner.dod.ui.location.BackgroundLocationService
import pl.jalmerex.partner.dod.ui.location.CurrentModule
import pl.jalmerex.partner.dod.ui.location.GpsStatusObserver
import pl.jalmerex.partner.dod.ui.loopbarui.adapter.SimpleCategoriesMenuAdapter
import pl.jalmerex.partner.dod.ui.usterkiscreen.UsterkiActivity
import pl.jalmerex.partner.dod.ui.viewmodels.TestActivityViewModel

/**
 * The map: the road network, the objects of the chosen module and the defects over a base map and
 * WMS layers. Opened from the home screen as the map (or with the extra "module", e.g.
 * "GPSRoutes"), and from RoutesActivity with KEY_SELECTED_ROUTE_ID for a DOD drive along that
 * route. New and edited defects and objects come back to it as activity results.
 */
class NewDodMapActivity : BaseMapActivity() {

    companion object {
        const val KEY_SELECTED_ROUTE_ID = "KEY_SELECTED_ROUTE_ID"
        const val KEY_CHANGED_ROUTE_ID = "KEY_CHANGED_ROUTE_ID"
        const val KEY_NEW_PHOTO_FILE = "KEY_NEW_PHOTO_FILE"
        const val KEY_MAP_CENTER = pl.jalmerex.partner.dod.constants.KEY_MAP_CENTER
        const val KEY_GEOM_EXTRA = pl.jalmerex.partner.dod.constants.KEY_GEOM_EXTRA
        const val KEY_GEOM_EXTRA_TYPE = GEOM_TYPE_EXTRA
        const val KEY_SELECTED_MODULE_ID = pl.jalmerex.partner.dod.constants.KEY_SELECTED_MODULE_ID

        /**
         * The route id of Global.newDod when no route is driven (CurrentModule tells a DOD by it).
         */
        const val NO_ROUTE = 123456789

        /** The local layers the map draws: the road network, this route, its completed sections, the markers. */
        private val LOCAL_LAYERS = listOf("network", "dod", "dod2", "markers")

        /** The map screen shown last; the event lists and the location module draw on it. */
        lateinit var context: NewDodMapActivity
        lateinit var binding: ActivityNewDodMapBinding

        /** The code of the module whose objects the map shows ("DOD" shows the defects). */
        var moduleSelectedId: String = "DOD"
        /** The ids of the people driving the DOD with the user (PeopleActivity fills it). */
        var peoplesAddList = HashSet<Int>()
        var showSiecDrogowa = true
        var showAktualneTrasy = true
        var showUkonczoneTrasy = true
        var showUsterki = true
        /** Metres driven with tracking on. */
        var distance = 0f
        var cluster = false
        /** Whether Global.newDod, this drive's NewDod, is stored. */
        var savedDod = false
        /** The positions of the active WMS layers in the layers list. */
        val childList = mutableListOf<Int>()
    }

    override val TAG = "NewDodMapActivity"
    override var toolboxThings = booleanArrayOf(true, true, false, true)

    lateinit var contentBinding: ContentNewDodMapBinding
    lateinit var bottomList: BottomListEventsBinding
    lateinit var viewModel: TestActivityViewModel
    lateinit var recyclerView: androidx.recyclerview.widget.RecyclerView

    /** The GPS trace of this drive and the points of the photo registration. */
    val tracePolyLine = FolderOverlay()
    val photoregistrationMarkers = FolderOverlay()
    private val thisRoute = FolderOverlay()
    private val wmsOverlays = HashMap<String, TilesOverlay>()

    val gson: Gson = GsonBuilder().create()
    /** The records the last search found, and their markers. */
    val foundRecordsList = mutableListOf<ModulesIDData>()
    val radiusMarker = FolderOverlay()
    private var searchTab = 0
    private var searchJob: Job? = null

    private var routeId = NO_ROUTE
    private var progressListener: UpdateProgInterface? = null
    /** Per section of the route: the indexes of its points passed, and this drive's fixes near it ([lon, lat]). */
    private val passedPoints = HashMap<String, MutableSet<Int>>()
    private val sectionFixes = HashMap<String, MutableList<List<Double>>>()
    private lateinit var modules: List<Modules>
    /** The module that the bar shows, among the loop bar's modules. */
    private val selectedModule get() = modules.firstOrNull { it.modulecode == moduleSelectedId }
    /** The codes of the config's local layers; those the map knows are in LOCAL_LAYERS. */
    private var localLayers = emptyList<String>()

    /** The vertices of the line or area being drawn (none when not drawing). */
    private val drawnVertices = mutableListOf<GeoPoint>()
    private var drawnType = ""
    private var drawnShape: PolyOverlayWithIW? = null
    private var snapToRoads = false

    override fun giveMeMap(): MapView = contentBinding.map

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        binding = ActivityNewDodMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        contentBinding = ContentNewDodMapBinding.bind(binding.root.findViewById(R.id.drawer_layout_new_dod))
        bottomList = BottomListEventsBinding.bind(binding.root.findViewById(R.id.event_main))
        recyclerView = bottomList.listOfEvents
        viewModel = ViewModelProvider(this)[TestActivityViewModel::class.java]

        if (savedInstanceState == null) moduleSelectedId = intent.getStringExtra("module") ?: "DOD"
        routeId = intent.getIntExtra(KEY_SELECTED_ROUTE_ID, NO_ROUTE)
        val db = DodDatabase.getInstance(this)
        modules = db.remoteConfigDao().getModulesForLoopBar()
        Global.wasZUselected = false
        Global.moduleid = selectedModule?.moduleid ?: 0
        if (savedInstanceState == null) {
            Global.newDod = NewDod(routeId, kontrolerzy = "")
            savedDod = false
        }
        showSiecDrogowa = showAllRoads

        initLocationManager()
        GpsStatusObserver(this).observe(this) { enabled -> if (!enabled) alertLocationTurnedOff() }
        BackgroundLocationService.currentLocationListenerMode = CurrentModule.DziennikObjazdu
        CurrentModule.DziennikObjazdu.refresh(this, binding)

        setupMapControls()
        setupModules()
        setupLayers()
        setupEventsList()
        setupDrawing()
        setupDod()
        setupSideToolbarButtonsVisibility()
        setupWMSButton()
        setupFollowLocationButton()
        applyBaseLayer(Global.baselayer)
        initMap(null)
        checkAssignedWork()
        if (moduleSelectedId == "GPSRoutes" && savedInstanceState == null)
            supportFragmentManager.beginTransaction().replace(R.id.rec, GpsRecordFragment()).commit()
    }

    override fun onResume() {
        super.onResume()
        giveMeMap().onResume()
    }

    override fun onPause() {
        saveDod()
        giveMeMap().onPause()
        super.onPause()
    }

    // ---------------------------------------------------------------------------------------
    // What BaseMapActivity asks of its screens
    // ---------------------------------------------------------------------------------------

    override fun prepareZoomBox(): BoundingBox {
        val db = DodDatabase.getInstance(this).remoteConfigDao()
        if (routeId != NO_ROUTE) db.getRouteBy(routeId)?.bbox?.let { return it.toOsmBounds() }
        return db.getAllRoutesBbox()?.toOsmBounds() ?: BoundingBox(54.9, 24.2, 49.0, 14.1)
    }

    /** Puts the layers of this drive (its trace, its photo points, the search hits) on the map. */
    override fun prepareNextLayer(): Single<NiceMarker> = Single.fromCallable {
        giveMeMap().overlayManager.apply {
            add(tracePolyLine)
            add(photoregistrationMarkers)
            add(radiusMarker)
        }
        NiceMarker(giveMeMap())
    }

    override fun giveRoutesCompleted(): FolderOverlay = completedSections

    override fun giveThisRoute(): FolderOverlay = thisRoute

    override val loadRoutesCompleted: Single<List<NicePolyline>>
        get() = if (routeId == NO_ROUTE) Single.just(emptyList()) else addAllCompletedSectionsToMap

    override val loadThisRoute: Single<List<NicePolyline>>
        get() = Single.fromCallable { routePolylines(routeId) }.doOnSuccess { lines ->
            thisRoute.items.clear()
            lines.forEach { thisRoute.add(it) }
            thisRoute.isEnabled = showThisRoute
            thisRoute.enable()
            giveMeMap().overlayManager.remove(thisRoute)
            giveMeMap().overlayManager.add(thisRoute)
        }

    /** The trace markers kept by the view model, so a recreated screen shows the whole drive. */
    override val loadNewEvents: Single<List<Marker>>
        get() = Single.fromCallable { viewModel.markersList.toList<Marker>() }

    override val editListener = object : ExistingEventBubbleClick {
        override fun onClick(id: String, marker: Marker) {
            val centre = GeoPoint(marker.position.latitude, marker.position.longitude)
            if (moduleSelectedId == "DOD") {
                startActivityForResult(
                    Intent(this@NewDodMapActivity, UsterkiActivity::class.java)
                        .putExtra("IS_NEW", false).putExtra("KEY_OBJECT_ID", id)
                        .putExtra(KEY_MAP_CENTER, centre as Parcelable)
                        .putExtra(KEY_SELECTED_MODULE_ID, moduleSelectedId),
                    EventEditActivity.EDIT_EVENT_REQ_CODE
                )
            } else {
                startActivityForResult(
                    Intent(this@NewDodMapActivity, EventModulesActivity::class.java)
                        .putExtra("IS_NEW", false).putExtra("KEY_OBJECT_ID", id)
                        .putExtra(KEY_MAP_CENTER, centre as Parcelable)
                        .putExtra(KEY_SELECTED_MODULE_ID, moduleSelectedId),
                    EventEditModulesActivity.EDIT_MODULEDATA_REQ_CODE
                )
            }
        }
    }

    override val editnewListener = object : ExistingEventBubbleClick {
        override fun onClick(id: String, marker: Marker) {
            startActivityForResult(
                Intent(this@NewDodMapActivity, UsterkiActivity::class.java)
                    .putExtra("IS_NEW", false).putExtra("KEY_OBJECT_ID", id)
                    .putExtra(KEY_MAP_CENTER, GeoPoint(marker.position.latitude, marker.position.longitude) as Parcelable),
                EventNewEditActivity.EDIT_NEW_EVENT_REQ_CODE
            )
        }
    }

    /** Adds an existing defect to this drive: it is reported again with the DOD. */
    override val addListener = object : ExistingEventBubbleClick {
        override fun onClick(id: String, marker: Marker) {
            val db = DodDatabase.getInstance(this@NewDodMapActivity)
            db.newEventsDao().insert(NewEvent(savedDodId(), db.existingEventDao().getForId(id)))
            marker.closeInfoWindow()
            showDefects()
        }
    }

    /** Drops the extra geometry of an existing defect, pending for sync as an edit. */
    override val removeListener = object : ExistingEventBubbleClick {
        override fun onClick(id: String, marker: Marker) {
            AlertDialog.Builder(this@NewDodMapActivity, R.style.LPAppAlertDialog)
                .setMessage(R.string.map_remove_geometry)
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    val db = DodDatabase.getInstance(this@NewDodMapActivity)
                    db.existingEventDao().removeUpdateForId(id)
                    db.editedEventsDao().insert(EditedEvents(id))
                    marker.closeInfoWindow()
                    showDefects()
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
    }

    override val openinappListener = object : ExistingEventBubbleClick {
        override fun onClick(id: String, marker: Marker) {
            val uri = buildGeoUri(marker.position.latitude, marker.position.longitude, giveMeMap().zoomLevelDouble.toFloat())
            val intent = Intent(Intent.ACTION_VIEW, uri)
            if (intent.resolveActivity(packageManager) != null) startActivity(intent)
            else Toast.makeText(this@NewDodMapActivity, R.string.map_application_missing, Toast.LENGTH_LONG).show()
        }
    }

    // ---------------------------------------------------------------------------------------
    // Controls over the map
    // ---------------------------------------------------------------------------------------

    private fun setupMapControls() {
        val map = giveMeMap()
        map.setTilesScaledToDpi(true)
        map.addMapListener(object : MapAdapter() {
            override fun onScroll(event: ScrollEvent?): Boolean {
                updateCentreInfo()
                return super.onScroll(event)
            }
        })
        contentBinding.fabCenterMap1.setOnClickListener {
            MapToolbox.newInstance(toolboxThings).show(supportFragmentManager, "toolbox")
        }
        contentBinding.fabRotateMap.setOnClickListener { map.mapOrientation = 0f }
        contentBinding.toolbarMap.setOnClickListener { chooseProjection() }
        contentBinding.bgForActions.setOnClickListener { contentBinding.fabCmenu.close() }
        contentBinding.fabSyncFmap.setOnClickListener {
            supportFragmentManager.beginTransaction().replace(R.id.synchr, SyncFromMapFragment()).commit()
            contentBinding.fabSyncFmap.visibility = View.GONE
        }
        contentBinding.fabMoveGeometry.visibility = View.INVISIBLE
        contentBinding.fabEditGeometry.visibility = View.INVISIBLE
        findViewById<View>(R.id.impediments_event_button).setOnClickListener { addObject("UTR", "Point", mapCentre(), null) }
        findViewById<View>(R.id.note_event_button).setOnClickListener { addObject("NOT", "Point", mapCentre(), null) }
        // Photo registration starts in its own screen and is stopped from here.
        findViewById<View>(R.id.fotoregistration_event_button).setOnClickListener {
            if (!Global.isPhotoRecordingWorking) startActivity(Intent(this, PipActivity::class.java))
            else sendBroadcast(Intent("ACTION_PIP").putExtra("DATA", "STOP").setPackage(packageName))
        }
    }

    private fun mapCentre() = GeoPoint(giveMeMap().mapCenter.latitude, giveMeMap().mapCenter.longitude)

    private fun updateCentreInfo() {
        val centre = mapCentre()
        contentBinding.toolbarmapLocationCenterInfo.text = "%.6f, %.6f".format(centre.latitude, centre.longitude)
        contentBinding.toolbarmapReprojectionInfo.text = reproject(centre.latitude, centre.longitude, transformFor(Global.reprojectval))
    }

    /** The projections of the config (coordTable); the chosen one is shown in the coordinate bar. */
    private fun chooseProjection() {
        val coords = DodDatabase.getInstance(this).remoteConfigDao().getAllCoords().filter { it.enabled != false }
        if (coords.isEmpty()) return
        AlertDialog.Builder(this, R.style.LPAppAlertDialog)
            .setSingleChoiceItems(coords.map { "${it.name} (EPSG:${it.epsg})" }.toTypedArray(), Global.checkedEPSG) { dialog, which ->
                Global.checkedEPSG = which
                Global.reprojectval = "EPSG:${coords[which].epsg}"
                BackgroundLocationService.locationServiceInst?.transform = transformFor(Global.reprojectval)
                updateCentreInfo()
                dialog.dismiss()
            }
            .show()
    }

    // ---------------------------------------------------------------------------------------
    // Modules (the loop bar)
    // ---------------------------------------------------------------------------------------

    private fun setupModules() {
        val menu = PopupMenu(this, contentBinding.anchorMenu).menu
        modules.forEach { module ->
            val icon = resources.getIdentifier(module.moduleicon ?: "", "drawable", packageName)
            menu.add(module.moduletitle ?: "").icon = getDrawable(if (icon != 0) icon else R.drawable.ic_map_thin)
        }
        contentBinding.endlessView.setCategoriesAdapter(SimpleCategoriesMenuAdapter(menu))
        contentBinding.endlessView.addOnItemClickListener { onModuleSelected(modules[it]) }
        contentBinding.moduleInfo.text = selectedModule?.moduletitle ?: ""
        contentBinding.floatingLayoutModules.setOnClickListener {
            contentBinding.endlessViewlayout.isVisible = !contentBinding.endlessViewlayout.isVisible
        }
    }

    /**
     * Shows the objects of the module: the defects for DOD, the winter routes for ZIMUTRZ, the
     * module's stored and edited objects otherwise.
     */
    private fun onModuleSelected(module: Modules) {
        moduleSelectedId = module.modulecode ?: "DOD"
        Global.moduleid = module.moduleid ?: 0
        contentBinding.moduleInfo.text = module.moduletitle ?: ""
        contentBinding.endlessViewlayout.visibility = View.GONE
        hideMarkerBubbles()
        when (moduleSelectedId) {
            "ZIMUTRZ" -> switchToWinterMaintenance()
            "DOD" -> showDefects()
            else -> replaceMarkersForModule(Global.moduleid, isfrombutton = true)
        }
        bottomList.viewpagerParams.adapter?.notifyDataSetChanged()
        bottomList.tabsParamsBottomlist.setViewPager(bottomList.viewpagerParams)
    }

    /**
     * Draws the stored and the new defects in place of the markers shown, grouped as the loading
     * groups them.
     */
    private fun showDefects() {
        val map = giveMeMap()
        // the map's start (loadBigStuffToMap) leaves the marker layer on the map, and a redraw all three
        map.overlayManager.removeAll(listOf(existingMarkers, existingLines, existingPolygons))
        map.overlayManager.removeAll(existingMarkers.items)
        existingMarkers.items.clear()
        existingLines.items.clear()
        existingPolygons.items.clear()
        val clusterer = RadiusMarkerClusterer(this)
        clusterer.setMaxClusteringZoomLevel(if (Global.groupObjects) 17 else 0)
        clusterer.setIcon(assets.open("bitmaps/cluster_blue.bmp").use { BitmapFactory.decodeStream(it) })
        (prepareMarkers(map).orEmpty() + prepareUnsyncMarkers(map)).forEach { clusterer.add(it) }
        existingMarkers.add(clusterer)
        existingMarkers.isEnabled = showEvents
        existingMarkers.enable()
        map.overlayManager.add(existingPolygons)
        map.overlayManager.add(existingLines)
        map.overlayManager.add(existingMarkers)
        map.invalidate()
        checkDirty().subscribe()
    }

    // ---------------------------------------------------------------------------------------
    // Layers: base maps, the local layers, WMS
    // ---------------------------------------------------------------------------------------

    private fun setupLayers() {
        val db = DodDatabase.getInstance(this).remoteConfigDao()
        localLayers = db.getLocalLayersTitles()
        val list = mutableListOf<Any>()
        list.add(MainCategory("0Main", getString(R.string.map_layers_base), true, R.drawable.ic_map_location_thin))
        val hasOfflineMap = getExternalFilesDir("Maps")?.walk()?.any(PolandMapFilter) == true
        baseLayerTitles().forEach { (i, title) ->
            list.add(WMSItem(i, title, "0Main", true, i == Global.baselayer, i != 3 || hasOfflineMap))
        }
        list.add(MainCategory("1Main", getString(R.string.map_layers_local), true, R.drawable.ic_map_thin))
        val titles = resources.getStringArray(R.array.map_local_layers)
        localLayers.forEachIndexed { i, code ->
            val known = LOCAL_LAYERS.indexOf(code)
            list.add(WMSItem(i, titles.getOrNull(known) ?: code, "1Main", true, known >= 0 && isLocalLayerOn(known), known >= 0))
        }
        list.add(MainCategory("2Main", getString(R.string.map_layers_wms), false, R.drawable.ic_globe_thin))
        list.addAll(db.prepareWmsList())
        contentBinding.layersTreeRv.layoutManager = LinearLayoutManager(this)
        contentBinding.layersTreeRv.adapter = LayersTreeViewAdapter(list) { group, _, item -> onLayerClick(group, item) }
        db.getAllWMSLayers().filter { it.isEnabledWMS }.forEach { showWms(it, true) }
    }

    /** The base layers' titles by their index in applyBaseLayer: the offline map is 3 however many ground layers the config has. */
    private fun baseLayerTitles() = (listOf(getString(R.string.map_layer_osm)) +
            DodDatabase.getInstance(this).GroundLayerDao().getAllGLData().take(2).map { it.title ?: "" }).withIndex().associate { it.index to it.value } +
            (3 to getString(R.string.map_layer_offline))

    /** Whether the local layer at an index of LOCAL_LAYERS is shown. */
    private fun isLocalLayerOn(index: Int) = when (index) {
        0 -> showAllRoads
        1 -> showThisRoute
        2 -> showRoutesCompleted
        else -> showEvents
    }

    private fun onLayerClick(group: String, item: Any) {
        when {
            item is WMSItem && group == "0Main" -> {
                Global.baselayer = item.idPK
                applyBaseLayer(item.idPK)
            }
            item is WMSItem && group == "1Main" -> when (LOCAL_LAYERS.indexOf(localLayers[item.idPK])) {
                0 -> changeShowAllRoads()
                1 -> onThisRoute()
                2 -> onRoutesCompleted()
                3 -> changeShowEvents()
            }
            item is wmsLayers -> {
                DodDatabase.getInstance(this).remoteConfigDao().updateWMSLayers(item.isEnabledWMS, item.layerTitle)
                showWms(item, item.isEnabledWMS)
            }
        }
    }

    /**
     * 0 is OpenStreetMap, 1 and 2 the config's ground layers (WMS URLs), 3 the offline map: the
     * poland.map files in the app's Maps folder, drawn by Mapsforge.
     */
    private fun applyBaseLayer(index: Int) {
        val map = giveMeMap()
        val ground = DodDatabase.getInstance(this).GroundLayerDao().getAllGLData()
        // the Mapsforge provider draws only its own source: the online layers get a provider of theirs back
        if (map.tileProvider is MapsForgeTileProvider) map.setTileProvider(MapTileProviderBasic(applicationContext))
        when (index) {
            1, 2 -> ground.getOrNull(index - 1)?.let { layer ->
                giveMeMap().setTileSource(WmsTileSource(layer.title ?: "ground$index", layer.url ?: "", null))
            }
            3 -> {
                MapsForgeTileSource.createInstance(application)
                val files = getExternalFilesDir("Maps")?.walk()?.filter(PolandMapFilter)?.toList().orEmpty()
                map.setTileProvider(MapsForgeTileProvider(SimpleRegisterReceiver(this), MapsForgeTileSource.createFromFiles(files.toTypedArray()), null))
            }
            else -> giveMeMap().setTileSource(TileSourceFactory.MAPNIK)
        }
    }

    /** A WMS layer of the config over the base map, as GetMap tiles in EPSG:3857. */
    private fun showWms(layer: wmsLayers, show: Boolean) {
        val map = giveMeMap()
        wmsOverlays.remove(layer.layerTitle)?.let { map.overlayManager.remove(it); it.onDetach(map) }
        if (show) {
            val source = WmsTileSource(layer.layerTitle, layer.baseWMS, layer.layerName, layer.versionWMS.ifEmpty { "1.1.1" })
            val provider = org.osmdroid.tileprovider.MapTileProviderBasic(applicationContext, source)
            // The layer downloads its tiles only when the map itself does.
            provider.setUseDataConnection(map.useDataConnection())
            val overlay = TilesOverlay(provider, applicationContext)
            overlay.loadingBackgroundColor = Color.TRANSPARENT
            wmsOverlays[layer.layerTitle] = overlay
            map.overlayManager.add(minOf(1, map.overlayManager.size), overlay)
        }
        map.invalidate()
    }

    // ---------------------------------------------------------------------------------------
    // The list of objects and its search
    // ---------------------------------------------------------------------------------------

    private fun setupEventsList() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = EventsAdapter(mutableListOf(), 1, Intent(this, EventEditActivity::class.java), this, giveMeMap())
        bottomList.viewpagerParams.adapter = object : PagerAdapter() {
            // the routes' tab on the GPS-routes map only; a module switch drops the pages it had
            override fun getCount() = if (moduleSelectedId == "GPSRoutes") 2 else 1
            override fun getItemPosition(obj: Any) = PagerAdapter.POSITION_NONE
            override fun isViewFromObject(view: View, obj: Any) = view === obj
            override fun getPageTitle(position: Int): CharSequence =
                if (position == 0) contentBinding.moduleInfo.text else getString(R.string.map_tab_routes)
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                View(container.context).also { container.addView(it) }
            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
        }
        bottomList.tabsParamsBottomlist.setViewPager(bottomList.viewpagerParams)
        bottomList.viewpagerParams.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                searchTab = position
                search(bottomList.bottomListSearchBox.text.toString())
            }
        })
        bottomList.bottomListSearchBox.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = search(s.toString())
        })
        contentBinding.bottomBookmarkEvents.setOnClickListener {
            contentBinding.expandableLayout.isVisible = !contentBinding.expandableLayout.isVisible
            if (contentBinding.expandableLayout.isVisible) search(bottomList.bottomListSearchBox.text.toString())
        }
    }

    /**
     * Finds the records of the current module (tab 0) or the routes (tab 1) whose data contains
     * the text, lists them and marks them on the map.
     */
    fun search(text: String) {
        val previous = searchJob
        searchJob = lifecycleScope.launch {
            // the search that this one replaces adds nothing more to the list
            previous?.cancelAndJoin()
            foundRecordsList.clear()
            radiusMarker.items.clear()
            bottomList.idPBLoading.visibility = View.VISIBLE
            withContext(Dispatchers.IO) { searchRecords(this@NewDodMapActivity, searchTab, text) }
            refreshSearchResults(this)
        }
    }

    // ---------------------------------------------------------------------------------------
    // Adding objects: a point at the map's centre, a drawn line or area, a sketch
    // ---------------------------------------------------------------------------------------

    private fun setupDrawing() {
        collapseFab()
        contentBinding.fabAddPoint.setOnClickListener {
            contentBinding.fabCmenu.close()
            addObject(moduleSelectedId, "Point", mapCentre(), null)
        }
        contentBinding.fabAddPolylineDod.setOnClickListener { startDrawing("LineString") }
        contentBinding.fabAddPolygonDod.setOnClickListener { startDrawing("Polygon") }
        contentBinding.fabAddSketch.setOnClickListener {
            contentBinding.fabCmenu.close()
            val centre = mapCentre()
            onClickScetch(centre, giveMeMap(), getGeoCodeFromLocation(centre, this))
        }
        contentBinding.fabSaveGeom.setOnClickListener { finishDrawing(true) }
        contentBinding.fabCancelGeom.setOnClickListener { finishDrawing(false) }
        contentBinding.fabSwichSnap.setOnClickListener {
            snapToRoads = !snapToRoads
            contentBinding.fabSwichSnap.alpha = if (snapToRoads) 1f else 0.5f
        }
        contentBinding.fabSwichSnap.alpha = 0.5f
    }

    /**
     * A defect in the DOD module, otherwise an object of the module, at the point, with the drawn
     * geometry (a JSON array of [lon, lat] pairs) when there is one.
     */
    private fun addObject(modcode: String, type: String, centre: GeoPoint, geometry: String?) {
        // The form files its photos under this module (a map sketch leaves the sketches' module set).
        Global.moduleid = DodDatabase.getInstance(this).remoteConfigDao().getModuleIdByCode(modcode)
        if (modcode == "DOD") {
            // The defect's sketch board opens on a picture of the map, as EventsAdapter saves it for edits.
            giveMeMap().apply { isDrawingCacheEnabled = true; saveToInternalStorage(drawingCache); isDrawingCacheEnabled = false }
            startActivityForResult(
                Intent(this, UsterkiActivity::class.java)
                    .putExtra(KEY_SELECTED_MODULE_ID, modcode)
                    .putExtra(KEY_MAP_CENTER, centre as Parcelable)
                    .putExtra(KEY_GEOM_EXTRA_TYPE, type)
                    .putExtra(KEY_GEOM_EXTRA, geometry),
                EventParamsActivity.NEW_EVENT_REQ_CODE
            )
            return
        }
        // Local objects get negative ids, so they never meet the server's.
        val newId = -(System.currentTimeMillis() / 1000 % Int.MAX_VALUE)
        Global.origeventid = UUID.randomUUID().toString()   // the new object's key (its pk param)
        startActivityForResult(
            Intent(this, EventNewModulesActivity::class.java)
                .putExtra(KEY_SELECTED_MODULE_ID, modcode)
                .putExtra(KEY_GEOM_EXTRA_TYPE, type)
                .putExtra(KEY_MAP_CENTER, centre as Parcelable)
                .putExtra(KEY_GEOM_EXTRA, geometry)
                .putExtra("routename", Global.currentGpsRouteId)
                .putExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID, newId.toString()),
            EventNewModulesActivity.NEW_MODULEDATA_REQ_CODE
        )
    }

    /** Taps on the map add the vertices; the crosshair and the measure show what is drawn. */
    private fun startDrawing(type: String) {
        contentBinding.fabCmenu.close()
        drawnType = type
        Global.dtype = type
        drawnVertices.clear()
        drawnShape = (if (type == "Polygon") Polygon(giveMeMap()) else Polyline(giveMeMap())).apply {
            outlinePaint.color = Color.parseColor("#f4511e")
            outlinePaint.strokeWidth = 6f
        }
        giveMeMap().overlayManager.add(drawnShape)
        contentBinding.frameCenterMap.visibility = View.VISIBLE
        contentBinding.geomMeasure.visibility = View.VISIBLE
        contentBinding.fabAddGeom.expand()
        updateMeasure()
    }

    override fun singleTapConfirmedHelper(p: GeoPoint?): Boolean {
        if (drawnType.isEmpty() || p == null) return super.singleTapConfirmedHelper(p)
        drawnVertices.add(if (snapToRoads) nearestRoadPoint(p) else p)
        drawnShape?.setPoints(drawnVertices)
        updateMeasure()
        giveMeMap().invalidate()
        return true
    }

    /** The nearest vertex of the road network, or the point itself when no road is within 50 m. */
    private fun nearestRoadPoint(p: GeoPoint): GeoPoint =
        allRoads.items.filterIsInstance<Polyline>().flatMap { it.actualPoints }
            .minByOrNull { it.distanceToAsDouble(p) }?.takeIf { it.distanceToAsDouble(p) < 50 } ?: p

    private fun updateMeasure() {
        val points = drawnVertices.map { LatLng(it.latitude, it.longitude) }
        contentBinding.geommeasureInfo.text = if (drawnType == "Polygon")
            "%.2f m²".format(SphericalUtil.computeArea(points)) else "%.2f m".format(SphericalUtil.computeLength(points))
    }

    private fun finishDrawing(save: Boolean) {
        val type = drawnType
        val vertices = drawnVertices.toList()
        giveMeMap().overlayManager.remove(drawnShape)
        drawnShape = null
        drawnType = ""
        drawnVertices.clear()
        contentBinding.frameCenterMap.visibility = View.GONE
        contentBinding.geomMeasure.visibility = View.GONE
        collapseFab()
        giveMeMap().invalidate()
        if (!save) return
        if (vertices.size < (if (type == "Polygon") 3 else 2)) {
            Toast.makeText(this, R.string.map_geometry_too_short, Toast.LENGTH_LONG).show()
            return
        }
        val ring = if (type == "Polygon") vertices + vertices.first() else vertices
        addObject(moduleSelectedId, type, vertices.first(), gson.toJson(ring.map { listOf(it.longitude, it.latitude) }))
    }

    // ---------------------------------------------------------------------------------------
    // Results of the screens the map opens
    // ---------------------------------------------------------------------------------------

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PeopleActivity.CHANGE_PEOPLES_REQ_CODE) markPeople(peoplesAddList)   // also when the picker is left
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            EventParamsActivity.NEW_EVENT_REQ_CODE -> storeNewEvent(data)
            EventEditActivity.EDIT_EVENT_REQ_CODE -> storeEditedEvent(data)
            EventNewEditActivity.EDIT_NEW_EVENT_REQ_CODE -> storeEditedNewEvent(data)
            EventNewModulesActivity.NEW_MODULEDATA_REQ_CODE, EventEditModulesActivity.EDIT_MODULEDATA_REQ_CODE -> onActivityReenter(resultCode, data)
            PeopleActivity.CHANGE_PEOPLES_REQ_CODE -> contentBinding.badgePeoplesText.text = peoplesAddList.size.toString()
            RoutesChangeActivity.CHANGE_ROUTE_REQ_CODE -> {
                loadChangedRoute(data.getIntExtra(KEY_CHANGED_ROUTE_ID, routeId), 0)
                initChangedRouteFromFrag()
            }
        }
    }

    /**
     * A new or edited object (a sketch's form hands it over directly; the form has stored its
     * photos): the markers of the module that the bar shows are drawn again.
     */
    override fun onActivityReenter(resultCode: Int, data: Intent) {
        super.onActivityReenter(resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        if (data.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID) == null &&
            data.getStringExtra(EventEditModulesActivity.KEY_EDIT_EVENT_ID) == null) return
        showSelectedModule()
    }

    /**
     * Draws the module that the bar shows in place of the markers and their open bubbles (after a
     * form or the map's sync); that module is Global.moduleid again (a sketch leaves the sketches'
     * module there).
     */
    fun showSelectedModule() {
        hideMarkerBubbles()
        Global.moduleid = selectedModule?.moduleid ?: 0
        if (moduleSelectedId == "DOD") showDefects() else replaceMarkersForModule(Global.moduleid, isfrombutton = true)
    }

    private fun returnedEvent(data: Intent): Usterki? =
        data.getParcelableExtra(BaseEventParamsActivity.KEY_RETURN_EVENT)

    /** The geometry drawn for the defect, as GeoJSON, when one was handed over. */
    private fun returnedGeometry(data: Intent): String? {
        val type = data.getStringExtra(KEY_GEOM_EXTRA_TYPE) ?: return null
        val coordinates = data.getStringExtra(KEY_GEOM_EXTRA) ?: return null
        if (type == "Point") return null
        return "{\"type\":\"$type\",\"coordinates\":" + (if (type == "Polygon") "[$coordinates]" else coordinates) + "}"
    }

    /**
     * The stored id of this drive's NewDod, which the defects found on it belong to (in the map
     * without a route, a NewDod of route NO_ROUTE carries them); it is stored with the first, and
     * anew once a sync has sent (and deleted) it.
     */
    private fun savedDodId(): Long {
        if (savedDod && DodDatabase.getInstance(this).dodDao().checkCountById(Global.newDod.dodId) == 0) {
            Global.newDod = NewDod(Global.newDod.trasaid, kontrolerzy = Global.newDod.kontrolerzy)
            savedDod = false
        }
        if (!savedDod) {
            Global.newDod.dodId = DodDatabase.getInstance(this).dodDao().insert(Global.newDod)
            savedDod = true
        }
        return Global.newDod.dodId
    }

    private fun storeNewEvent(data: Intent) {
        val event = returnedEvent(data) ?: return
        DodDatabase.getInstance(this).newEventsDao().insert(
            NewEvent(
                event.usterkaId, savedDodId(), event.lat, event.lon, event.priorytetId,
                event.datawprowadzeniazlecenia, event.usterkaOpis, event.status,
                event.zaleceniapokontrolne, event.terminrealizacji, event.datawykonaniazlecenia,
                event.uwagidotzgloszenia, event.uwagidtoterminurealizacji, event.datazamknieciazlecenia,
                event.additionalgeom ?: returnedGeometry(data)
            )
        )
        storePhotoData(event.usterkaId, data)
        showDefects()
    }

    private fun storeEditedEvent(data: Intent) {
        val event = returnedEvent(data) ?: return
        val db = DodDatabase.getInstance(this)
        db.existingEventDao().getForId(event.usterkaId)?.let { existing ->
            existing.priorytetid = event.priorytetId.toIntOrNull() ?: existing.priorytetid
            existing.uwagidotzgloszenia = event.uwagidotzgloszenia
            existing.uwagidotterminurealizacji = event.uwagidtoterminurealizacji
            existing.datazamknieciazlecenia = event.datazamknieciazlecenia
            db.existingEventDao().update(existing)
        }
        db.editedEventsDao().insert(EditedEvents(event.usterkaId))
        storePhotoData(event.usterkaId, data)
        showDefects()
    }

    private fun storeEditedNewEvent(data: Intent) {
        val event = returnedEvent(data) ?: return
        DodDatabase.getInstance(this).newEventsDao().UpdateforId(
            event.usterkaId, event.priorytetId, event.zaleceniapokontrolne ?: "",
            event.terminrealizacji ?: "", event.datawykonaniazlecenia, event.uwagidotzgloszenia ?: "",
            event.uwagidtoterminurealizacji ?: "", event.datazamknieciazlecenia
        )
        storePhotoData(event.usterkaId, data)
        showDefects()
    }

    // ---------------------------------------------------------------------------------------
    // The DOD drive: the route, the people, its progress
    // ---------------------------------------------------------------------------------------

    private fun setupDod() {
        val driving = routeId != NO_ROUTE
        contentBinding.toolbarRd.isVisible = driving
        contentBinding.toolbarRdpercent.isVisible = driving
        contentBinding.routesListFr.isVisible = driving
        contentBinding.routesListFr2.isVisible = driving
        contentBinding.badgePeoplesText.text = peoplesAddList.size.toString()
        Global.freeride = driving
        if (!driving) return
        supportFragmentManager.beginTransaction().replace(R.id.dodmod, ProgressDODFragment()).commit()
        contentBinding.toolbarrdInfo.text = DodDatabase.getInstance(this).remoteConfigDao().getRouteNameBy(routeId)
        contentBinding.routesListFr.setOnClickListener {
            supportFragmentManager.beginTransaction().replace(R.id.routelist, RoutesFragment()).commit()
        }
        contentBinding.routesListFr2.setOnClickListener {
            startActivityForResult(Intent(this, RoutesChangeActivity::class.java), RoutesChangeActivity.CHANGE_ROUTE_REQ_CODE)
        }
        contentBinding.badgePeoplesText.setOnClickListener {
            markPeople(emptySet())   // the picker lists the people not marked active
            startActivityForResult(Intent(this, PeopleActivity::class.java), PeopleActivity.CHANGE_PEOPLES_REQ_CODE)
        }
        contentBinding.recButtonLayout.setOnClickListener {
            Global.isTrackingEnabled.value = !(Global.isTrackingEnabled.value ?: false)
        }
    }

    /** The sections of the route as polylines in the route's colour. */
    private fun routePolylines(id: Int): List<NicePolyline> {
        // Without a route, the GPS routes module shows the sections of the recorded GPS routes.
        if (id == NO_ROUTE) return if (moduleSelectedId != "GPSRoutes") emptyList() else
            DodDatabase.getInstance(this).GpsRoutesSectionDao().getAllGpsRoutesSections().map { getPolylineForSection(it, gson) }
        val db = DodDatabase.getInstance(this).remoteConfigDao()
        val colour = Color.parseColor("#" + db.getRouteColor(id))
        return db.getAllSections().filter { db.getRouteIdBySectionId(it.sectionId) == id }.map { section ->
            getPolylineForSection(section, gson, 10F).apply { outlinePaint.color = colour }
        }
    }

    private fun showRoute(id: Int, routeType: Int) {
        Global.routetype = routeType
        thisRoute.items.clear()
        routePolylines(id).forEach { thisRoute.add(it) }
        thisRoute.isEnabled = true
        thisRoute.enable()
        giveMeMap().overlayManager.remove(thisRoute)
        giveMeMap().overlayManager.add(thisRoute)
        giveMeMap().invalidate()
    }

    private fun zoomToRoute(id: Int) {
        DodDatabase.getInstance(this).remoteConfigDao().getRouteBy(id)?.bbox?.let {
            giveMeMap().zoomToBoundingBox(it.toOsmBounds(), true)
        }
    }

    /** Shows a route picked in the routes list (RoutesFragment). */
    fun loadZoomedRoute(id: Int, routeType: Int) {
        Global.clickedrouteid = id
        showRoute(id, routeType)
    }

    fun zoomChangedRouteFromFrag() {
        zoomToRoute(Global.clickedrouteid)
        supportFragmentManager.findFragmentById(R.id.routelist)?.let {
            supportFragmentManager.beginTransaction().remove(it).commit()
        }
    }

    /** Makes the route the one driven in this DOD. */
    fun loadChangedRoute(id: Int, routeType: Int) {
        saveDod()
        routeId = id
        Global.routeChanged = true
        Global.newDod = NewDod(id, kontrolerzy = Global.newDod.kontrolerzy)
        savedDod = false
        viewModel.markersList.clear()
        passedPoints.clear()
        sectionFixes.clear()
        showRoute(id, routeType)
    }

    fun initChangedRouteFromFrag() {
        setupDod()
        zoomToRoute(routeId)
        updateRoutePerc3()
    }

    fun updateApi(listener: UpdateProgInterface) {
        progressListener = listener
    }

    /**
     * The progress of the route: a section's share is the part of its points that a fix came
     * within 30 m of; the route's, the mean of its sections'. Each section reached keeps this
     * drive's trace on it (DODTrace), completed once all its points are passed.
     */
    fun updateRoutePerc3() {
        val fix = BackgroundLocationService.lastFix
        val sections = thisRoute.items.filterIsInstance<NicePolyline>().filter { it.drogaid != null && it.actualPoints.isNotEmpty() }
        if (fix != null) {
            val here = GeoPoint(fix.latitude, fix.longitude)
            sections.forEach { line ->
                val near = line.actualPoints.indices.filter { line.actualPoints[it].distanceToAsDouble(here) < 30 }
                if (near.isNotEmpty()) storeTrace(line, near, here)
            }
        }
        val shares = sections.map { sectionShare(it) }
        Global.percentages = if (shares.isEmpty()) 0.0 else shares.average()
        Global.rtcompletedtext = getString(R.string.map_route_progress, shares.count { it >= 100.0 }, shares.size)
        contentBinding.toolbarrdpercentInfo.text = "%d %%".format(Global.percentages.toInt())
        progressListener?.updateprogress()
    }

    private fun sectionShare(line: NicePolyline) = (passedPoints[line.drogaid]?.size ?: 0) * 100.0 / line.actualPoints.size

    private fun storeTrace(line: NicePolyline, near: List<Int>, here: GeoPoint) {
        val sectionId = line.drogaid!!
        passedPoints.getOrPut(sectionId) { HashSet() }.addAll(near)
        val fixes = sectionFixes.getOrPut(sectionId) { mutableListOf() }.apply { add(listOf(here.longitude, here.latitude)) }
        val dodId = savedDodId().toInt()
        val dao = DodDatabase.getInstance(this).DODTraceDao()
        val trace = dao.getAllTraceData().firstOrNull { it.odcinekid == sectionId && it.dodid == dodId }
            ?: DODTrace(sectionId, null, null, null, false, dodId)
        val share = sectionShare(line)
        dao.insert(trace.apply { sladgps = gson.toJson(WmGeometry("LineString", fixes)); percentage = share; iscompleted = share >= 100.0; issent = false })
    }

    /** Marks the picked people active and the others not: the drive's senders send the active ones. */
    private fun markPeople(picked: Set<Int>) = DodDatabase.getInstance(this).remoteConfigDao().run {
        insertNewPeoples(getPeople().map { it.copy(isactive = it.id in picked) })
    }

    /**
     * Stores this drive's NewDod, pending for sync, with its people (their ids) and its GPS trace,
     * once it has a trace or a defect.
     */
    private fun saveDod() {
        if (routeId == NO_ROUTE || (viewModel.markersList.isEmpty() && !savedDod)) return
        val dao = DodDatabase.getInstance(this).dodDao()
        val id = savedDodId()
        dao.updatePeoples(peoplesAddList.sorted().joinToString(","), id)
        dao.updateGpsGeom(gson.toJson(WmGeometry("LineString", viewModel.markersList.map { listOf(it.position.longitude, it.position.latitude) })), id)
    }

    // ---------------------------------------------------------------------------------------
    // Fragments over the map, pending data, assigned work
    // ---------------------------------------------------------------------------------------

    /** Fades the fragment's view out, then removes the fragment. */
    fun animateOut(view: View, fragment: Fragment) {
        val fade = AnimationUtils.loadAnimation(this, android.R.anim.fade_out)
        fade.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                if (fragment.isAdded) supportFragmentManager.beginTransaction().remove(fragment).commit()
            }
        })
        view.startAnimation(fade)
    }

    /** The sync fragment has closed: the sync button shows again when data is still pending. */
    fun fragGone() {
        checkDirty().subscribe()
    }

    /**
     * Whether data waits to be sent (what the home screen counts, and the map's sketches); the
     * map's sync button is shown only then.
     */
    fun checkDirty(): Single<Boolean> = Single.fromCallable {
        val db = DodDatabase.getInstance(this)
        db.newEventsDao().getAll().isNotEmpty() || db.editedEventsDao().countEditedEvents() > 0 ||
                db.photosDao().getAllPhotos().isNotEmpty() || db.editedDataDao().countEditedData() > 0 ||
                db.dodDao().getAll().isNotEmpty() || (db.newparamsDao().countNParamssData()?.toIntOrNull() ?: 0) > 0 ||
                db.editedSketchesDao().getEditedData().isNotEmpty() || db.geoFixDao().getDistinctNumberOfGeofixes() > 0 ||
                db.NewWinterMaintananceDao().countZu() > 0 || db.GpsroutesDao().countGpsRoutesEntries() > 0 ||
                db.editedGpsRoutesDao().counteEditedGpsRoutes() > 0 || db.modulesSurveyDao().getCount() > 0 ||
                db.newPhotoregistrationDocumentDao().countEntries() > 0 || db.editedPhotoregistrationDocumentDao().countEntries() > 0
    }.doOnSuccess { dirty ->
        Global.isDirtySync = dirty
        runOnUiThread { contentBinding.fabSyncFmap.isVisible = dirty && supportFragmentManager.findFragmentById(R.id.synchr) == null }
    }

    /**
     * Asks the server whether routes (check_ra) or work orders (check_zlecenia) are assigned to
     * the user, and offers to fetch them (get_ra draws the routes, get_zl stores the orders as
     * objects).
     */
    private fun checkAssignedWork() {
        compositeDisposable.add(
            checkForRoutesAssigned(TAG, this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if ((response.counts ?: 0) > 0) offerAssigned(getString(R.string.map_routes_assigned, response.counts)) {
                        getRoutesAssigned(TAG, this)
                    }
                }, { error -> android.util.Log.d(TAG, "check_ra: $error") })
        )
        compositeDisposable.add(
            checkForZleceniaAssigned(TAG, this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    Global.zleceniacount = response.counts ?: 0
                    if (Global.zleceniacount > 0) offerAssigned(getString(R.string.map_orders_assigned, response.counts)) {
                        getZlecenia(TAG, this).doOnSuccess { runOnUiThread { replaceMarkersForModule(Global.moduleid, isfrombutton = true) } }
                    }
                }, { error -> android.util.Log.d(TAG, "check_zlecenia: $error") })
        )
    }

    private fun offerAssigned(message: String, fetch: () -> Single<*>) {
        AlertDialog.Builder(this, R.style.LPAppAlertDialog)
            .setMessage(message)
            .setPositiveButton(R.string.map_fetch) { _, _ ->
                compositeDisposable.add(fetch().subscribeOn(Schedulers.io()).subscribe({}, { android.util.Log.d(TAG, "$it") }))
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}

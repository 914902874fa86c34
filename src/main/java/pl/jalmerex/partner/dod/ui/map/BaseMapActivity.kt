package pl.jalmerex.partner.dod.ui.map

import android.Manifest
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.drawerlayout.widget.DrawerLayout
import androidx.preference.PreferenceManager
import com.github.florent37.tutoshowcase.TutoShowcase
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.maps.android.SphericalUtil
import im.delight.android.webview.AdvancedWebView
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONObject
import org.locationtech.jts.io.WKTReader
import org.osgeo.proj4j.BasicCoordinateTransform
import org.osmdroid.bonuspack.clustering.RadiusMarkerClusterer
import org.osmdroid.config.Configuration
import org.osmdroid.events.MapEventsReceiver
import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.CopyrightOverlay
import org.osmdroid.views.overlay.FolderOverlay
import org.osmdroid.views.overlay.MapEventsOverlay
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.PolyOverlayWithIW
import org.osmdroid.views.overlay.Polygon
import org.osmdroid.views.overlay.Polyline
import org.osmdroid.views.overlay.infowindow.InfoWindow
import org.osmdroid.views.overlay.mylocation.GpsMyLocationProvider
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.api.dtos.CheckForRoutesAssignedDto
import pl.jalmerex.partner.dod.api.dtos.CheckForRoutesAssignedResponse
import pl.jalmerex.partner.dod.api.dtos.CheckForZleceniaAssignedDto
import pl.jalmerex.partner.dod.api.dtos.CheckForZleceniaAssignedResponse
import pl.jalmerex.partner.dod.api.dtos.DocumentPicturesResponse
import pl.jalmerex.partner.dod.api.dtos.DocumentsOnPointResponse
import pl.jalmerex.partner.dod.api.dtos.GetRoutesAssignedDto
import pl.jalmerex.partner.dod.api.dtos.KmGlobDto
import pl.jalmerex.partner.dod.api.dtos.SeqPhotoDto
import pl.jalmerex.partner.dod.api.dtos.geojson.DocumentPicturesDto
import pl.jalmerex.partner.dod.api.dtos.geojson.DocumentsOnPointDto
import pl.jalmerex.partner.dod.api.dtos.geojson.GJLines
import pl.jalmerex.partner.dod.api.dtos.geojson.GJMLines
import pl.jalmerex.partner.dod.api.dtos.geojson.GJPoint
import pl.jalmerex.partner.dod.api.dtos.geojson.GJPolygon
import pl.jalmerex.partner.dod.api.dtos.geojson.GJType
import pl.jalmerex.partner.dod.api.dtos.geojson.SeqPhotoYearDto
import pl.jalmerex.partner.dod.api.model.ExistingEventsResponse
import pl.jalmerex.partner.dod.api.model.GetRoutesAssignedResponse
import pl.jalmerex.partner.dod.api.model.KmGlobDataResponse
import pl.jalmerex.partner.dod.api.model.SeqPhotoYearResponse
import pl.jalmerex.partner.dod.api.model.SequentialPhotoDataResponse
import pl.jalmerex.partner.dod.api.network.Api
import pl.jalmerex.partner.dod.database.Bbox
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.DrzewaPrzeglady
import pl.jalmerex.partner.dod.database.Login
import pl.jalmerex.partner.dod.database.Modules
import pl.jalmerex.partner.dod.database.ModulesDao
import pl.jalmerex.partner.dod.database.ModulesData
import pl.jalmerex.partner.dod.database.PhotoToUpload
import pl.jalmerex.partner.dod.database.Priority
import pl.jalmerex.partner.dod.database.RoutesAssigned
import pl.jalmerex.partner.dod.database.Section
import pl.jalmerex.partner.dod.database.SectionWM
import pl.jalmerex.partner.dod.database.SeqPYearsData
import pl.jalmerex.partner.dod.database.SequentialPhotoData
import pl.jalmerex.partner.dod.database.ToolTipParam
import pl.jalmerex.partner.dod.database.WykazPrzystankowPrzeglady
import pl.jalmerex.partner.dod.ui.BaseActivity
import pl.jalmerex.partner.dod.ui.SectionInfoWindowFragment
import pl.jalmerex.partner.dod.ui.SeqImageryFragment
import pl.jalmerex.partner.dod.ui.ZuMenuFragment
import pl.jalmerex.partner.dod.ui.event.EventNewModulesActivity
import pl.jalmerex.partner.dod.ui.helpers.Global
import pl.jalmerex.partner.dod.ui.helpers.ModulesIDData
import pl.jalmerex.partner.dod.ui.helpers.ModulesIDGeom
import pl.jalmerex.partner.dod.ui.helpers.UpdateYearInterface
import pl.jalmerex.partner.dod.ui.helpers.buildGeoUri
import pl.jalmerex.partner.dod.ui.helpers.getGeoCodeFromLocation
import pl.jalmerex.partner.dod.ui.location.BackgroundLocationService
import pl.jalmerex.partner.dod.ui.location.MyDirectedLocationOverlay
import pl.jalmerex.partner.dod.ui.loopbarui.widget.LoopBarView
import pl.jalmerex.partner.dod.ui.paint.DrawingBoard
import pl.jalmerex.partner.dod.ui.syncscreen.getLoginCached
import pl.jalmerex.partner.dod.ui.syncscreen.getSectionidData
import pl.jalmerex.partner.dod.utils.colorRandomizer
import pl.jalmerex.partner.dod.utils.wrap

/**
 * Subclasses implement TAG, toolboxThings, giveMeMap and the abstract listener and loader members.
 * toolboxThings needs at least four entries, because indexes 0 to 3 back showAllRoads,
 * showThisRoute, followLocation and showEvents. singleTapConfirmedHelper and longPressHelper are
 * reached through the MapEventsOverlay that initMap puts on the map. onRoads, onEvents,
 * onThisRoute and onFollow each toggle one of those flags.
 */
abstract class BaseMapActivity : BaseActivity(), MapEventsReceiver, MapToolbox.ToolboxClick {
    /**
     * Companion members are shared by every instance of every subclass and outlive a single
     * activity. The location overlay, the current-photo folder and the assigned-roads folder
     * therefore keep their contents when the activity is recreated. GetDescription can also be
     * called without an activity.
     */
    companion object {
        /** A picker's stored id as its label in the parameter's value list ({"vals": [{id, val}]}); it needs no map. */
        fun GetDescription(id: String,json: String):String{
            val gson = Gson()

            // The whole value list is parsed on every call. json must be an object that holds a
            // "vals" array of objects with "id" and "val", otherwise the lookup throws.
            val jsonObject: JsonObject = gson.fromJson(json, JsonObject::class.java)
            Log.d("paramValues","jsonObject: $jsonObject")

            val jsonArray: JsonArray = jsonObject.getAsJsonArray("vals")

            // This is a linear scan that compares ids as strings, and the first matching entry
            // wins. Example: id "3" against vals [{"id":"1","val":"A"},{"id":"3","val":"B"}]
            // returns "B".
            for (i in 0 until jsonArray.size()){
                if(id == jsonArray[i].asJsonObject.get("id").asString)
                    return jsonArray[i].asJsonObject.get("val").asString
            }

            // When no entry matched, the raw id is shown unchanged; for example, "7" against the
            // list above stays "7".
            return id
        }

        /**
         * initLocationManager sets this overlay. initMap's layout callback, location,
         * snapLocationToPoint, onFollow and loadBigStuffToMap all read it, so initLocationManager
         * must run first or Kotlin throws UninitializedPropertyAccessException. Because it lives
         * in the companion, a newer activity's call replaces the overlay for every instance.
         */
        lateinit var myLocationOverlay: MyDirectedLocationOverlay
        /**
         * Key under which onSaveInstanceState writes the map's bounding box. onCreate restores
         * only the toolbox array and the module id.
         */
        private val BUNDLE_KEY_MAP_CENTER = "BUNDLE_KEY_MAP_CENTER"
        /**
         * Holds the marker of the current sequential-photo station. getData, nextSeqImage and
         * prevSeqImage clear it before adding a marker. They also remove it from the overlay
         * manager before re-adding it, so the map holds one copy of the folder.
         */
        val currentPhotoPos = FolderOverlay()
        /**
         * Only getRoutesAssigned fills this folder, on the UI thread through map.post. It empties
         * the folder first, so a repeated call replaces the routes instead of stacking them.
         */
        private val AssignedRoads = FolderOverlay()
        private var currentstation = -1
        private val BUNDLE_KEY_TOOLBOX = "BUNDLE_KEY_TOOLBOX"
        private val BUNDLE_KEY_ZOOM = "BUNDLE_KEY_ZOOM"
        private var currentZoom = 0.0

        /**
         * Base address that is passed through Api.outsideHostUrl before onClickGetIMapParcel adds
         * the query parameters.
         */
        private val imapBaseUrl = "https://uldk.gugik.gov.pl/?"

        private val imaprequest = "request=GetParcelByXY&xy="

        /**
         * Third component of the xy parameter, after longitude and latitude.
         */
        private val imapepsg = "4326"

        /**
         * Only the text after the first '=' is sent, as the value of the result parameter; it is
         * the comma list of fields to return.
         */
        private val result = "&result=voivodeship,county,commune,region,parcel,geom_wkt"

        /**
         * Sent as the srid query parameter; it has the same value as imapepsg.
         */
        private val imapsrid = "4326"

    }

    /**
     * Both flags are reset to false whenever a module marker is tapped (see prepareMarkerOnClick).
     * At the same time the move and edit geometry buttons are hidden.
     */
    internal var animated = false
    internal var deactivate = false
    /**
     * Counts the module markers built by prepareMarkersModulesLarge. replaceMarkersForModule
     * resets it to 0 before a load, and the value is only logged afterwards. The increments happen
     * on the io thread.
     */
    private var ileDrzew = 0
    internal var mOldMarker: NiceMarker? = null
    /**
     * initLocationManager creates this provider around the location service when one is running,
     * else around this activity. initMap's layout callback then adds the GPS source and sets the
     * update limits.
     */
    private lateinit var provider: GpsMyLocationProvider
    private var updatefrag: UpdateYearInterface? = null
    /**
     * Points of the shape currently being edited. editPolyline and editPolygon set it from the
     * shape's actualPoints.
     */
    internal var verticelist: MutableList<GeoPoint>? = null
    /**
     * A single fragment instance is kept for the activity, so it can be checked with isAdded and
     * removed before a new year's photos are requested. It is added under the tag "foto" each time
     * a current-station photo is found.
     */
    val fragPhoto = SeqImageryFragment()
    protected var mapjson = HashMap<String, String>()
    private var valuechecked = ""
    /**
     * Vertices of the last fetched parcel, as LatLng values for SphericalUtil.computeArea.
     * onClickGetIMapParcel clears the list before each request, so the initial (0, 0) entry never
     * reaches an area computation.
     */
    private var newlatlng = mutableListOf(LatLng(0.0, 0.0))
    /**
     * Collects the subscriptions started by the layer load, module markers, photo, section and
     * document lookups. onDestroy clears it so their callbacks stop touching views. clear() rather
     * than dispose() leaves the composite usable afterwards.
     */
    var compositeDisposable = CompositeDisposable()
    /**
     * Kept separate from compositeDisposable so that disposeParcels can cancel parcel work without
     * stopping the map's other loads.
     */
    protected var compositeDisposableParcel = CompositeDisposable()

    /**
     * myDismissInvoked removes and re-adds this folder. That moves it to the end of the overlay
     * list, so it draws above everything added since.
     */
    protected val layername = FolderOverlay()
    /**
     * Scratch Point that showMapContextMenu reuses for the projection's pixel output.
     */
    private val mDrawPixel = Point()
    /**
     * existingMarkers, existingLines and existingPolygons live as long as the activity and are
     * removed from and added back to the map by identity, so they must not be swapped for new
     * instances.
     */
    internal val existingMarkers = FolderOverlay()
    /**
     * tempParcelOverlay holds the fetched parcel polygon, and tempParcelPointOverlay holds its
     * centroid marker with the description bubble. onClickGetIMapParcel empties and removes both
     * before each lookup, and disposeParcels empties them.
     */
    protected val tempParcelOverlay = FolderOverlay()
    protected val tempParcelPointOverlay = FolderOverlay()
    internal val existingLines = FolderOverlay()
    /**
     * editedLine holds the shape passed to editPolyline or editPolygon, and editedVertices holds
     * one handle marker per vertex of that shape.
     */
    internal val editedLine = FolderOverlay()
    protected val editedVertices = FolderOverlay()
    internal val existingPolygons = FolderOverlay()
    protected var showRoutesCompleted = true
    /**
     * Markers of documents found at a point, created by createNiceMarker. onClickGetData clears
     * this folder at the start of every lookup.
     */
    protected val allPhotoPos = FolderOverlay()
    /**
     * Point markers from preparePoints. loadBigStuffToMap adds each item to the overlay manager
     * directly. toggledShowAllRoads and the last step of the load switch them through
     * canShowPoints.
     */
    internal val points = FolderOverlay()
    /**
     * Holds the single marker shown at the long-pressed spot while the context menu is open. The
     * menu's dismiss listener empties the folder and removes it from the map.
     */
    protected val tempmarkerFolder = FolderOverlay()
    /**
     * allRoads holds every road section from getAllSections, boundaries holds the boundary lines,
     * and completedSections holds the completed sections. Their polylines are also added to the
     * overlay manager one by one. Visibility is therefore switched by setting the folder flag and
     * then calling enable().
     */
    var allRoads = FolderOverlay()
    var boundaries = FolderOverlay()
    var completedSections = FolderOverlay()
    /**
     * Zoom used on first start and by onButtonCenterMapClick. It is also the strict lower bound in
     * canShowPoints.
     */
    val NICE_ZOOM = 18.5
    protected val TREES_NICE_ZOOM = 15.41
    protected val BIG_STUFF_RELOAD_DISTANCE = 200
    /**
     * Last zoom stored by setCurrentZoom. onFollow animates to the location at this zoom, so
     * turning follow on keeps the zoom the user had.
     */
    var currentZoom = NICE_ZOOM
    /**
     * The move-marker listener currently registered on the map. prepareMoveMarkerButton removes it
     * before replacing it, so only one such listener is active at a time.
     */
    protected var maplistenerButton: MapListener = BaseMapActivityMaplistenerButtonListener()
    /**
     * The last listeners registered by addEditListener and by a vertex handle tap. Each new
     * registration removes the stored listener first.
     */
    private var editMapListener: MapListener? = null
    private var vertexMapListener: MapListener? = null
    private val initScope = CoroutineScope(CoroutineName("InitScope") + Dispatchers.IO)
    // rendering of WM paths
    var wmTraceLines = FolderOverlay()


    abstract val TAG: String

    /**
     * Flags by index: 0 is showAllRoads, 1 showThisRoute, 2 followLocation, 3 showEvents. onCreate
     * swaps in the array saved by onSaveInstanceState when one exists.
     */
    abstract var toolboxThings: BooleanArray

    abstract fun giveMeMap(): MapView

    /**
     * Listeners handed to MarkerBubble when a marker's bubble is built. prepareMarkers passes
     * edit, add, remove and open-in-app. prepareUnsyncMarkers passes edit-new and open-in-app.
     * Module markers pass edit and open-in-app.
     */
    abstract val removeListener: ExistingEventBubbleClick
    abstract val editListener: ExistingEventBubbleClick
    abstract val editnewListener: ExistingEventBubbleClick
    abstract val addListener: ExistingEventBubbleClick
    abstract val openinappListener: ExistingEventBubbleClick
    /**
     * loadBigStuffToMap calls this on an io thread when initMap got no box, and the map then zooms
     * to the result on the main thread.
     */
    abstract fun prepareZoomBox(): BoundingBox
    /**
     * One step of the load chain. Its value is not used, because the next map step reads markers
     * from the database whatever it emits.
     */
    abstract fun prepareNextLayer(): Single<NiceMarker>
    /**
     * These are the folders that toggledRoutesCompleted and toggledThisRoute switch on and off.
     */
    abstract fun giveRoutesCompleted(): FolderOverlay
    abstract fun giveThisRoute(): FolderOverlay

    /**
     * loadBigStuffToMap subscribes to these in the order loadThisRoute, loadRoutesCompleted, and
     * then, after the markers, loadNewEvents. The chain discards their lists. An error in any of
     * them skips the remaining steps and ends in the chain's error handler.
     */
    abstract val loadRoutesCompleted: Single<List<NicePolyline>>
    abstract val loadThisRoute: Single<List<NicePolyline>>
    abstract val loadNewEvents: Single<List<Marker>>

    /**
     * When Global.isFirstMapActivity is 0, the map starts following the location at NICE_ZOOM.
     * onFollow toggles the flag, so it turns following on only if the restored flag was off.
     * onFollow also restyles the centering buttons, so the layout must already be set.
     */
    fun initLocationManager() {
        provider = GpsMyLocationProvider(BackgroundLocationService.locationServiceInst ?: this)
        myLocationOverlay = MyDirectedLocationOverlay(provider, findViewById(R.id.map))
        if (Global.isFirstMapActivity == 0) {
             onFollow()
             findViewById<MapView>(R.id.map).controller.zoomTo(NICE_ZOOM)
        }
    }

    /**
     * Removing and adding the overlay again puts it at the end of the overlay list. It is then
     * drawn above markers and lines that were added after it.
     */
    fun location(optimFix: Location) {
        myLocationOverlay.mLocation = optimFix
        findViewById<MapView>(R.id.map).overlays.remove(myLocationOverlay)
        findViewById<MapView>(R.id.map).overlays.add(myLocationOverlay)
    }

    /**
     * Same reordering as location: the location overlay is moved to the top of the drawing order.
     */
    fun snapLocationToPoint(optimFix: Location) {

        findViewById<MapView>(R.id.map).overlays.remove(myLocationOverlay)
        findViewById<MapView>(R.id.map).overlays.add(myLocationOverlay)
    }

    /**
     * The coordinate bar: the last fix in WGS 84 and in the projection of the transform.
     */
    fun updateInfo(transform: BasicCoordinateTransform) {
        // Does nothing until the location service has a fix. Latitude and longitude are shown with
        // six decimals, next to the reprojected pair.
        val fix = BackgroundLocationService.lastFix ?: return
        findViewById<TextView>(R.id.toolbarmap_location_info).text = "%.6f, %.6f".format(fix.latitude, fix.longitude)
        findViewById<TextView>(R.id.toolbarmap_reprojection_info).text = reproject(fix.latitude, fix.longitude, transform)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without saved state the subclass's default toolboxThings stays. With saved state, the
        // saved flags replace the array that the show* properties read through.
        if (savedInstanceState != null) {
            val toolbox = savedInstanceState.getBooleanArray(BUNDLE_KEY_TOOLBOX)
            if (toolbox != null) {
                toolboxThings = toolbox
            }
        }
        // A fresh start with no saved state always resets the shared module id to "DOD", even if
        // an earlier instance had chosen another module.
        NewDodMapActivity.moduleSelectedId = savedInstanceState?.getString("module") ?: "DOD"
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the bounding box, flags, zoom and module id. The box is cast to Parcelable, which
        // osmdroid's BoundingBox implements.
        outState.putParcelable(BUNDLE_KEY_MAP_CENTER, giveMeMap().boundingBox as Parcelable)
        outState.putBooleanArray(BUNDLE_KEY_TOOLBOX, toolboxThings)
        outState.putDouble(BUNDLE_KEY_ZOOM, giveMeMap().zoomLevelDouble)
        outState.putString("module", NewDodMapActivity.moduleSelectedId)
    }

    override fun onDestroy() {
        Log.d(TAG, "onDestroy ${giveMeMap()}")
        super.onDestroy()
        // Runs after super.onDestroy. Results still queued for the main thread are dropped once
        // their subscriptions are disposed.
        compositeDisposable.clear()
    }

    /**
     * Selects the module with code "ZIMUTRZ", turns on tracking and sets Global.wasZUselected.
     * That flag then steers loadBigStuffToMap, long presses and section taps. The module list must
     * contain that code, because indexOfFirst gives -1 otherwise and the indexing throws.
     */
    fun switchToWinterMaintenance() {
        val wpModulePosition: Int

        with(DodDatabase.getInstance(this).remoteConfigDao().getModules()) {
            wpModulePosition = indexOfFirst { it.modulecode == "ZIMUTRZ" }

            println("id_zu: $wpModulePosition")
            // Null module fields fall back to "ERROR" for the code and the title, and to 100 for
            // the id.
            NewDodMapActivity.moduleSelectedId = this[wpModulePosition].modulecode ?: "ERROR"
            findViewById<TextView>(R.id.module_info).text = this[wpModulePosition].moduletitle ?: "ERROR"
            Global.isTrackingEnabled.value = true //włączenie śledzenia GPS
            Global.moduleid = this[wpModulePosition].moduleid ?: 100
            Global.wasZUselected = true

            // The ZU menu is shown only if that fragment was already added under the tag "zuMenu".
            val zuMenuFragment = supportFragmentManager.findFragmentByTag("zuMenu")
            if (zuMenuFragment != null) {
                (zuMenuFragment as ZuMenuFragment).showFragment()
            }
        }
    }

    /**
     * Re-applies the current module from the loop-bar list: its title, Global.moduleid, a cleared
     * ZU flag and the loop bar's selection. If moduleSelectedId is not in that list, nothing
     * changes. Any exception is only logged.
     */
    fun switchToGpsRoutes() {
        try {
            val gpsroutesModulePosition: Int

            with(DodDatabase.getInstance(this).remoteConfigDao().getModulesForLoopBar()) {
                gpsroutesModulePosition = indexOfFirst { it.modulecode == NewDodMapActivity.moduleSelectedId }
                // The early return also covers "SKTCH". The branch below runs only when "SKTCH"
                // itself is an entry of the loop-bar list.
                if (gpsroutesModulePosition < 0)
                    return

                // if moduleSelectedId=="SKTCH", mean szkice, select first module
                if (NewDodMapActivity.moduleSelectedId == "SKTCH") {
                    // The first loop-bar module replaces "SKTCH". The loop bar's own selection is
                    // left as it is in this branch.
                    NewDodMapActivity.moduleSelectedId = this[0].modulecode ?: "ERROR"
                    findViewById<TextView>(R.id.module_info).text =
                        this[0].moduletitle ?: "ERROR"
                    Global.moduleid = this[0].moduleid ?: 100
                    Global.wasZUselected = false
                }
                else{
                    NewDodMapActivity.moduleSelectedId = this[gpsroutesModulePosition].modulecode ?: "ERROR"
                    findViewById<TextView>(R.id.module_info).text =
                        this[gpsroutesModulePosition].moduletitle ?: "ERROR"
                    Global.moduleid = this[gpsroutesModulePosition].moduleid ?: 100
                    Global.wasZUselected = false

                    // Layouts without the loop bar skip the selection.
                    if ((findViewById<LoopBarView>(R.id.endlessView) != null))
                        findViewById<LoopBarView>(R.id.endlessView).selectItem(
                            gpsroutesModulePosition,
                            true
                        )
                }
            }
        } catch (ex: Exception) {
            Log.d(TAG, ex.message.toString())

        }
    }

    /**
     * Reports the tap as not consumed.
     */
    fun singleTapUpHelper(p: GeoPoint?): Boolean {

        return false
    }

    /**
     * Runs when a fragment dismisses itself, keyed by its tag. Moving layername to the top again
     * keeps that layer above overlays added while the fragment was open. For the ZU menu a
     * fragment must exist under its tag, or the cast throws.
     */
    fun myDismissInvoked(tag: String) {
        when (tag) {
            ZuMenuFragment.TAG -> {
                val zuMenuFragment =
                    supportFragmentManager.findFragmentByTag(ZuMenuFragment.TAG) as ZuMenuFragment
                if (zuMenuFragment.isDialogVisible) {
                    giveMeMap().overlays -= layername
                    giveMeMap().overlays += layername
                    zuMenuFragment.dismissDialog()
                }
            }
            SectionInfoWindowFragment.TAG -> {
                giveMeMap().overlays -= layername
                giveMeMap().overlays += layername
            }
        }
    }

    /**
     * Cancels pending parcel subscriptions and empties both parcel folders. The folders stay in
     * the overlay list, empty, until the next lookup removes them. Bubbles are closed on both
     * sides of the clear.
     */
    protected fun disposeParcels() {
        compositeDisposableParcel.clear()
        tempParcelOverlay.let { overlay ->
            overlay.closeAllInfoWindows()
            overlay.items.clear()
            overlay.closeAllInfoWindows()
        }
        tempParcelPointOverlay.let { overlay ->
            overlay.closeAllInfoWindows()
            overlay.items.clear()
            overlay.closeAllInfoWindows()
        }
        giveMeMap().invalidate()
    }

    /**
     * Everything runs in the map's first-layout callback, because zooming to a bounding box needs
     * the view's real size. initMapZoom, when given, replaces prepareZoomBox as the start box. The
     * black list is passed on to prepareMarkers.
     */
    @SuppressLint("MissingSuperCall")
    protected fun initMap(initMapZoom: BoundingBox?, existingEventBlackList: List<String>? = null) {
        Log.d("ZOOM", "initMap")
        val map: MapView = giveMeMap()
        map.addOnFirstLayoutListener { v, left, top, right, bottom ->
            Configuration.getInstance().load(
                applicationContext,
                PreferenceManager.getDefaultSharedPreferences(applicationContext)
            )
            // Needs initLocationManager to have run, because myLocationOverlay and provider are
            // both set there.
            myLocationOverlay.enableMyLocation()
            provider.addLocationSource(LocationManager.GPS_PROVIDER)
            // Location updates arrive at most once per 1000 ms, and only after the device has
            // moved at least 2 m.
            provider.setLocationUpdateMinTime(1000.toLong())
            provider.setLocationUpdateMinDistance(2f)
            // Two bitmaps are made from the same drawable, one for each direction-arrow argument.
            // The first also serves as the person icon, with its hotspot 20 px in from the
            // top-left corner.
            val mapArrowDrawable = resources.getDrawable(R.drawable.map_arrow_1, theme)
            val bitmapArrow = mapArrowDrawable.toBitmap()
            val mapArrowDrawable2 = resources.getDrawable(R.drawable.map_arrow_1, theme)
            val bitmapArrow2 = mapArrowDrawable2.toBitmap()
            myLocationOverlay.setDirectionArrow(bitmapArrow, bitmapArrow2)
            myLocationOverlay.setPersonIcon(bitmapArrow)
            myLocationOverlay.setPersonHotspot(20.0f, 20.0f)
            map?.overlays?.add(myLocationOverlay)
            map?.getZoomController()?.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
            map?.setMultiTouchControls(true)
            // The overlay is placed at index 0, below every other overlay. osmdroid passes touches
            // from the top overlay down, so markers and lines get a tap before this overlay turns
            // it into singleTapConfirmedHelper or longPressHelper.
            map?.overlays?.add(0, MapEventsOverlay(this@BaseMapActivity))
            val copyrightOverlay: CopyrightOverlay = CopyrightOverlay(this@BaseMapActivity)
            map?.overlays?.add(copyrightOverlay)
            map?.addMapListener(BaseMapActivityInitMapAdapter(this@BaseMapActivity, map))
            map?.invalidate()
            Log.d("LISTA_DROG", "existingEventBlackList: ${existingEventBlackList}")
            // Starts the layer load only after the tap and location overlays exist.
            // loadBigStuffToMap later moves the location overlay above the drawn points.
            this@BaseMapActivity.loadBigStuffToMap(map, existingEventBlackList, initMapZoom)
        }
    }

    /**
     * Rebuilds the marker layers for a module. moduleid 0 shows the stored event markers. A
     * non-zero id without surveytitle loads that module's elements in the background. A
     * surveytitle loads that survey's data at once. isfrombutton true first empties the marker,
     * line and polygon folders. Overlay work is posted to the map, so it runs after this returns.
     * The result is always true.
     */
    @SuppressLint("SuspiciousIndentation")
    fun replaceMarkersForModule(moduleid: Int, surveytitle: String? = null, isfrombutton: Boolean? = null): Boolean {
        val selLbl: ConstraintLayout = findViewById(R.id.module_selected_lbl)
        selLbl.visibility = View.GONE
        Log.d(
            "replaceMarkersForModule",
            "start"
        )
        
        // A new clusterer is made on each call. With Global.groupObjects set, markers are
        // clustered up to zoom 17. Otherwise the maximum level 0 means they are not clustered
        // above zoom 0.
        val poiMarkers: RadiusMarkerClusterer = RadiusMarkerClusterer(this@BaseMapActivity)
        NewDodMapActivity.cluster = true
        if(Global.groupObjects){
        poiMarkers.setMaxClusteringZoomLevel(17)}else {
        poiMarkers.setMaxClusteringZoomLevel(0)
        }
        val am = this@BaseMapActivity.getAssets()
        // use closes the asset stream once the bitmap is decoded.
        val istr: InputStream = am.open("bitmaps/cluster_blue.bmp")
        val bit: Bitmap = istr.use { BitmapFactory.decodeStream(it) }
        poiMarkers.setIcon(bit)

        val dod: String? =
            DodDatabase.getInstance(this@BaseMapActivity).modulesDao()
                .getModulesByCode("DOD")
        // When all modules are requested and no "DOD" module is configured, nothing is done, yet
        // true is still returned.
        if (moduleid == 0 && dod == null) {
            return true
        }

        val map: MapView = findViewById(R.id.map)
        // Posted so the folder changes run on the UI thread in a later message, after this method
        // has returned.
        map.post {

            // Back to the main layer: all three folders are taken off the map and emptied.
            // removeAll also drops any folder items that were added to the overlay manager
            // directly.
            if (isfrombutton == true) { //powrót do głównego modułu
                map.getOverlayManager().remove(existingPolygons)
                map.getOverlayManager().remove(existingLines)  //existingMarkers to markery
                map.getOverlayManager().remove(existingMarkers)
                map.getOverlayManager()
                    .removeAll(existingMarkers.getItems()) // pozostawienie samego podkładu

                existingMarkers.getItems().clear()
                existingLines.getItems().clear()
                existingPolygons.getItems().clear()
            }

            if (moduleid == 0) { //wszystkie moduly naraz

                // With ZU selected, only the empty clusterer is added.
                if (!Global.wasZUselected) {
                    prepareMarkers(map)?.forEach { poiMarkers.add(it) }
                }
                existingMarkers.add(poiMarkers)
                map.getOverlayManager().add(existingPolygons)
                map.getOverlayManager().add(existingLines)
                map.getOverlayManager().add(existingMarkers)
                existingMarkers.isEnabled = true
                existingMarkers.enable()
                map.postInvalidate()
            } else {

                // Large-module path: lines and polygons are cleared now and the progress view
                // covers the map. prepareMarkersModulesLarge then runs on an io thread with the
                // current visible box.
                if (surveytitle == null) { //jeden moduł, nie mamy jeszcze podanego ID surveya
                    ileDrzew = 0

                    val dodLayoutProgressWrapper: ConstraintLayout =
                        findViewById(R.id.wait_progress)
                    dodLayoutProgressWrapper.visibility =  View.VISIBLE
                    map.getOverlayManager().remove(existingLines)
                    existingLines.getItems().clear()
                    map.getOverlayManager().remove(existingPolygons)
                    existingPolygons.getItems().clear()
                    compositeDisposable.add(
                        Observable.fromCallable {
                            prepareMarkersModulesLarge(
                                map,
                                moduleid,
                                map.getBoundingBox()
                            )
                        }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                { list: List<Marker> ->
                                    Log.d("LISTA_DRZEW", "ileWidocznychDrzew: " + ileDrzew)
                                    // On success the old markers are replaced. The folders are
                                    // taken off, emptied, refilled and added back in the order
                                    // polygons, lines, markers, so markers draw on top.
                                    map.getOverlayManager().remove(existingPolygons)

                                    map.getOverlayManager().remove(existingMarkers)
                                    map.getOverlayManager()
                                        .removeAll(existingMarkers.getItems())
                                    existingMarkers.getItems().clear()


                                    for (marker in list) {
                                        poiMarkers.add(marker)
                                    }

                                    existingMarkers.add(poiMarkers)
                                    // Modules other than 1 and 2 always show their markers.
                                    if (Global.moduleid != 1 && Global.moduleid != 2) {
                                        run {

                                            Log.d(
                                                "LISTA_DROG",
                                                "Wszystkie maja byc widoczne"
                                            )

                                            existingMarkers.isEnabled = true
                                            existingMarkers.enable()
                                        }
                                    } else {
                                        // For modules 1 and 2 the zoom decides, unless the markers
                                        // were loaded for selected sections with
                                        // Global.treesByRoad on; then they are always shown.
                                        // Example: at zoom 15.0 showDrzewa gives false and the
                                        // markers are hidden, while at 16.0 they show.
                                        if (!(Global.selectedSectionsList.size != 0 && Global.treesByRoad)) {
                                            Log.d(
                                                "LISTA_DROG",
                                                "Ustawiam widocznosc markeow w zaleznosci od modulu i zoom levelu"
                                            )
                                            val isVisible = showDrzewa(map.getZoomLevelDouble())
                                            // enable() is called only when the flag actually
                                            // changes; it copies the folder flag to the clusterer.
                                            if (isVisible != existingMarkers.isEnabled) {

                                                existingMarkers.isEnabled = isVisible
                                                existingMarkers.enable()
                                            }
                                        } else {
                                            Log.d(
                                                "LISTA_DROG",
                                                "Wszystkie maja byc widoczne"
                                            )

                                            existingMarkers.isEnabled = true
                                            existingMarkers.enable()
                                        }
                                    }

                                    map.getOverlayManager().add(existingPolygons)
                                    map.getOverlayManager().add(existingLines)
                                    map.getOverlayManager().add(existingMarkers)
                                    map.postInvalidate()

                                    // The routes button is hidden and the progress view removed
                                    // only after the new layer is on the map.
                                    val fab_routes: FloatingActionButton =
                                        findViewById<FloatingActionButton>(R.id.routes_list_fr)
                                    fab_routes.visibility =  View.GONE

                                    val dodLayoutProgressWrapper: ConstraintLayout =
                                        findViewById(R.id.wait_progress)
                                    dodLayoutProgressWrapper.visibility = View.GONE

                                    selLbl.visibility = View.VISIBLE
                                },
                                { throwable: Throwable ->
                                    val alertDialog: AlertDialog = AlertDialog.Builder(
                                        this@BaseMapActivity,
                                        R.style.ThemeDialog
                                    )
                                        .setTitle("Błąd wczytywania warstwy")
                                        .setMessage(throwable.localizedMessage.toString())
                                        .setPositiveButton(android.R.string.yes) { dialog, id ->
                                            val fab_routes: FloatingActionButton =
                                                findViewById<FloatingActionButton>(R.id.routes_list_fr)
                                            // Only pressing the dialog's button hides the progress
                                            // view and shows the module label again.
                                            fab_routes.visibility = View.GONE

                                            val dodLayoutProgressWrapper: ConstraintLayout =
                                                findViewById<ConstraintLayout>(R.id.wait_progress)
                                            dodLayoutProgressWrapper.visibility = View.GONE

                                            selLbl.visibility = View.VISIBLE
                                        }
                                        .show()
                                    // The dialog's message and title views are restyled after
                                    // show(), when the dialog's content exists. Both views must be
                                    // found, or the !! throws.
                                    val textView: TextView? =
                                        alertDialog.findViewById(android.R.id.message)
                                    val titleView: TextView? =
                                        alertDialog.findViewById(R.id.alertTitle)
                                    titleView!!.setTextSize(17F)
                                    val mFont = ResourcesCompat.getFont(
                                        this@BaseMapActivity,
                                        R.font.jet_brains_mono_italic
                                    )
                                    titleView.setTypeface(mFont)
                                    textView!!.setTextColor(
                                        ContextCompat.getColor(this@BaseMapActivity, R.color.black)
                                    )
                                    textView.setTextSize(17F)
                                    Log.e(
                                        "prepareMarkersModulesLarge",
                                        throwable.toString()
                                    )
                                })
                    )
                } else {
                    // Survey path: prepareMarkersModules runs synchronously on the UI thread
                    // inside the posted block.
                    val list: List<Marker>? =
                        prepareMarkersModules(map, moduleid, null, surveytitle)
                    if (list != null) {
                        for (marker: Marker in list) {
                            poiMarkers.add(marker)
                        }
                    }

                    existingMarkers.add(poiMarkers)
                    map.getOverlayManager().add(existingPolygons)
                    map.getOverlayManager().add(existingLines)
                    map.getOverlayManager().add(existingMarkers)
                    map.postInvalidate()
                }
            }
        }

        // checkDirty is subscribed without handlers. It starts right away, before the posted block
        // runs.
        NewDodMapActivity.context.checkDirty().subscribe()
        Log.d(
            "prepareMarkersModulesLarge",
            "prepareMarkersModulesLarge_end"
        )

        return true
    }

    /**
     * These sizes come from the system Resources, so they describe the whole display rather than
     * this window. Subclasses may override the first two.
     */
    open val screenWidth: Int
        get() = Resources.getSystem().displayMetrics.widthPixels

    open val screenHeight: Int
        get() = Resources.getSystem().displayMetrics.heightPixels

    val screenHeightNew: Int
        get() {
            // Height in dp times density, rounded to the nearest pixel. Example: 800 dp at density
            // 2.0 gives 1600, and 731 dp at 2.625 gives 1918.875, which rounds to 1919.
            val height: Int = (Resources.getSystem().configuration.screenHeightDp * Resources.getSystem().displayMetrics.density)
                .roundToInt()
            return height
        }


    /**
     * Returns the opposite of the stored WMS flag for that title: a stored true gives false, and a
     * stored false gives true.
     */
    fun isWMSActive(layertitle: String): Boolean {
        val wmsstate: Boolean =
            DodDatabase.getInstance(this@BaseMapActivity).remoteConfigDao()
                .getWMSLayerbyTitle(layertitle)
        var isactive: Boolean = false
        if (wmsstate) {
            isactive = false
        } else if (!wmsstate) {
            isactive = true
        }
        return isactive
    }

    @RequiresApi(api = 16)
    fun setupSideToolbarButtonsVisibility() {
        // Each of the module codes "UTR", "NOT" and "FR" shows or hides its own button layout, and
        // buttons records which ones are present.
        val modulesList: List<Modules> =
            DodDatabase.getInstance(this@BaseMapActivity).remoteConfigDao().getAllModules()

        val buttons = arrayOf<Boolean>(true, true, true)

        val impediments_module = modulesList.find({ moduleItem: Modules -> moduleItem.modulecode == "UTR" })

        if (impediments_module == null) {

            buttons[0] = false
            val impediments: ConstraintLayout =
                findViewById<ConstraintLayout>(R.id.impediments_button_layout)
            impediments.visibility = View.GONE
        } else {

            buttons[0] = true
            val impediments: ConstraintLayout =
                findViewById<ConstraintLayout>(R.id.impediments_button_layout)
            impediments.visibility = View.VISIBLE

        }

        val notes_module = modulesList.find({ moduleItem: Modules -> moduleItem.modulecode == "NOT" })

        if (notes_module == null) {

            buttons[1] = false
            val notes: ConstraintLayout = findViewById<ConstraintLayout>(R.id.note_button_layout)
            notes.visibility = View.GONE

        } else {

            buttons[1] = true
            val notes: ConstraintLayout = findViewById<ConstraintLayout>(R.id.note_button_layout)
            notes.visibility = View.VISIBLE
        }
        val phoreg_module = modulesList.find({ moduleItem: Modules ->
            moduleItem.modulecode == "FR"
        })
        if (phoreg_module == null) {

            buttons[2] = false
            val phoreg: ConstraintLayout =
                findViewById<ConstraintLayout>(R.id.fotoregistration_button_layout)
            phoreg.visibility = View.GONE

        } else {


            buttons[2] = true
            val phoreg: ConstraintLayout =
                findViewById<ConstraintLayout>(R.id.fotoregistration_button_layout)
            phoreg.visibility = View.VISIBLE
        }

        // The container is hidden only when all three modules are missing. It is never made
        // visible here, so a container hidden earlier in the activity's life stays hidden.
        var isallfalse = true
        for (buton: Boolean in buttons) {
            if (buton) {
                isallfalse = false
                break
            }
        }
        if (isallfalse) {

            val buttons: ConstraintLayout =
                findViewById<ConstraintLayout>(R.id.rtoolbox_button_container)
            buttons.visibility = View.GONE
        }
    }

    /**
     * Loads all layers in one Rx chain, where each step waits for the previous one. The start box
     * is computed on io and the zoom applied on main. Database reads and polyline building run on
     * io, and the marker and point handling meant for the UI on main. The modules button stays
     * disabled and the progress view shown until the final subscriber runs.
     */
    private fun loadBigStuffToMap(map: MapView,
                                  existingEventBlackList: List<String>?,
                                  initBbox: BoundingBox?)
    {
        if( findViewById<FloatingActionButton>(R.id.floating_layout_modules) != null )
        {
            findViewById<FloatingActionButton>(R.id.floating_layout_modules).isClickable = false
            findViewById<FloatingActionButton>(R.id.floating_layout_modules).isEnabled = false
        }
        findViewById<ConstraintLayout>(R.id.wait_progress).visibility = View.VISIBLE
        // With no initial box, prepareZoomBox is called on io; a given box is used as it is. The
        // map zooms to the box without animation.
        compositeDisposable.add( (
                if(initBbox==null) Single.fromCallable { prepareZoomBox() } else Single.just( initBbox )
                        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { map.zoomToBoundingBox( it, false ) }
                .observeOn(Schedulers.io())
                .flatMap { addBoundaryToMap }
                .flatMap { if( !Global.wasZUselected ) addAllSectionsToMap
                else{
                    // With ZU selected, the WM sections are built first and then the road
                    // sections, as in the other case.
                    addAllWmSectionsToMap
                            .flatMap { addAllSectionsToMap }
                }
                }
                .map { preparePoints(map) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess {
                    // The point markers are built in either mode, but they are added to the map,
                    // disabled, only when ZU is not selected. The location overlay is then moved
                    // to the top so it draws above them.
                    if( !Global.wasZUselected ){
                        it?.forEach { points.add( it ) }
                        points.isEnabled = false
                        points.enable()
                        map.overlayManager.addAll( points.items )
                        map.overlays.remove( myLocationOverlay )
                        map.overlays.add( myLocationOverlay )
                        map.invalidate()
                    }
                }
                .observeOn(Schedulers.io())
                .flatMap { loadThisRoute }
                .flatMap{ loadRoutesCompleted }
                .flatMap { prepareNextLayer() }
                .map {
                    // Stored event markers (minus the black list) and the not-yet-synced ones are
                    // merged into one list for clustering.
                    val list = ArrayList<Marker>()
                    prepareMarkers( map, existingEventBlackList )?.apply { list.addAll( this )  }
                    prepareUnsyncMarkers( map )?.apply { list.addAll( this ) }
                    list
                }
                .doOnSuccess {
                    // A fresh clusterer, set up as in replaceMarkersForModule, holds the merged
                    // markers. The whole folder starts visible or hidden according to showEvents,
                    // and any open bubble is closed.
                    if( !Global.wasZUselected ){
                        val poiMarkers = RadiusMarkerClusterer(this@BaseMapActivity)
                        NewDodMapActivity.cluster = true
                        if( Global.groupObjects) poiMarkers.setMaxClusteringZoomLevel(17)
                        else poiMarkers.setMaxClusteringZoomLevel(0)
                        val istr = assets.open("bitmaps/cluster_blue.bmp")
                        val bitmap = istr.use { BitmapFactory.decodeStream(it) }
                        poiMarkers.setIcon(bitmap)
                        it.forEach { poiMarkers.add( it ) }
                        existingMarkers.add( poiMarkers )
                        existingMarkers.isEnabled = showEvents
                        existingMarkers.enable()
                        hideMarkerBubbles()
                        map.overlayManager.add( existingMarkers )
                    }
                }
                .doOnError{
                    // doOnError only logs. The error still skips the remaining steps and reaches
                    // the subscriber's error handler.
                    Log.d( TAG, "err_11: " + it.message )
                }
                .flatMap { loadNewEvents }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Final UI state: points follow the zoom and the roads flag, and the road
                    // folder follows showAllRoads. Then the progress view goes away and the
                    // modules button works again.
                    points.isEnabled = canShowPoints(map.zoomLevelDouble)
                    points.enable()
                    toggledShowAllRoads()
                    map.invalidate()
                    findViewById<ConstraintLayout>(R.id.wait_progress).visibility = View.GONE
                    findViewById<ConstraintLayout>(R.id.module_selected_lbl).visibility = View.VISIBLE
                    if( findViewById<FloatingActionButton>(R.id.floating_layout_modules) != null )
                    {
                        findViewById<FloatingActionButton>(R.id.floating_layout_modules).isClickable = true
                        findViewById<FloatingActionButton>(R.id.floating_layout_modules).isEnabled = true
                    }
                    runOnUiThread{
                        // The module UI is applied last, once the layers exist: the ZU module when
                        // it was selected, otherwise the current module.
                        if( !Global.wasZUselected ) switchToGpsRoutes()
                        else switchToWinterMaintenance()
                        // follow mode was requested before loading; reset it and turn it on again
                        if( toolboxThings[2] )
                        {
                            toolboxThings[2] = false
                            // onFollow stores the zoom the load ended at before animating, so
                            // following starts at that zoom.
                            onFollow()
                        }
                    }

                }, {
                    Log.e(TAG, "loadBigStuffToMap error", it)
                })

        )
    }

    /**
     * Each toolbox toggle flips its flag in toolboxThings, mirrors it into a static field of
     * NewDodMapActivity, and then applies it to the overlays. The returned value is the new state.
     */
    override fun onRoads() { changeShowAllRoads() }
    fun changeShowAllRoads() : Boolean {
        showAllRoads = !showAllRoads
        // If this assignment throws NullPointerException, the value is stored on TestActivity
        // instead.
        try { NewDodMapActivity.showSiecDrogowa = showAllRoads
        } catch (e: NullPointerException) { TestActivity.showSiecDrogowa = showAllRoads }
        toggledShowAllRoads()
        Log.d(TAG, "showAllRoads $showAllRoads")
        return showAllRoads
    }
    /**
     * Hook that toggledShowAllRoads calls with the new flag. The default does nothing.
     */
    protected open fun afterAllRoadsToggled(newValue: Boolean) {}

    override fun onEvents() { changeShowEvents() }
    fun changeShowEvents() : Boolean {
        showEvents = !showEvents
        NewDodMapActivity.showUsterki = showEvents
        Log.d(TAG, "showEvents $showEvents")
        toggledShowEvents()
        return showEvents
    }

    override fun onThisRoute() : Boolean {
        showThisRoute = !showThisRoute
        NewDodMapActivity.showAktualneTrasy = showThisRoute
        Log.d(TAG, "showThisRoute $showThisRoute")
        toggledThisRoute()
        return showThisRoute
    }

    /**
     * Follows the same flip, mirror and apply steps for completed routes, although it is not an
     * override.
     */
    fun onRoutesCompleted() : Boolean
    {
        showRoutesCompleted = !showRoutesCompleted
        NewDodMapActivity.showUkonczoneTrasy = showRoutesCompleted
        Log.d(TAG, "showRoutesCompleted $showRoutesCompleted")
        toggledRoutesCompleted()
        return showRoutesCompleted
    }

    /**
     * Removes every fragment the manager holds, each in its own transaction. commit() is
     * asynchronous, so the fragments are gone only once the transactions have run.
     */
    fun popBackStackTillEntry() {
        for (fragment in this@BaseMapActivity.supportFragmentManager.fragments) {
            this@BaseMapActivity.supportFragmentManager.beginTransaction().remove( fragment ).commit()
        }
    }

    fun setCurrentZoom(){
        currentZoom = findViewById<MapView>(R.id.map).zoomLevelDouble
    }

    /**
     * Toggles following. Turning it on follows the location with auto-stop off and animates there
     * in 500 ms at the zoom stored just before. It also locks the crosshair icon and greys out and
     * disables the second centering button. Turning it off restores the icons and re-enables that
     * button. It also lets the overlay stop following by itself again.
     */
    override fun onFollow(){
        setCurrentZoom()
        followLocation = ! followLocation
        Log.d(TAG, "followLocation $followLocation")
        if( followLocation() ) { // now on
            myLocationOverlay.enableFollowLocation()
            myLocationOverlay.setEnableAutoStop(false)
            findViewById<MapView>(R.id.map).controller.animateTo(myLocationOverlay.myLocation, currentZoom, 500L)
            findViewById<FloatingActionButton>(R.id.fab_center_map).setImageResource(R.drawable.map_crosshair_lock)
            findViewById<FloatingActionButton>(R.id.fab_center_map1).setImageResource(R.drawable.ic_arrows_up_down_left_right_thin_white_24dp)
            findViewById<FloatingActionButton>(R.id.fab_center_map1).backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.colorInactiveButtonsMap))
            findViewById<FloatingActionButton>(R.id.fab_center_map1).isEnabled = false
            findViewById<FloatingActionButton>(R.id.fab_center_map1).isClickable = false
        } else {
            myLocationOverlay.disableFollowLocation()
            myLocationOverlay.setEnableAutoStop(true)
            findViewById<FloatingActionButton>(R.id.fab_center_map).setImageResource(R.drawable.map_crosshair_0)
            findViewById<FloatingActionButton>(R.id.fab_center_map1).setImageResource(R.drawable.ic_arrows_up_down_left_right_thin_24dp)
            findViewById<FloatingActionButton>(R.id.fab_center_map1).backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.colorPrimary))
            findViewById<FloatingActionButton>(R.id.fab_center_map1).isEnabled = true
            findViewById<FloatingActionButton>(R.id.fab_center_map1).isClickable = true
        }
    }


    /**
     * The four flags are views onto toolboxThings, so replacing the array in onCreate changes them
     * all at once. followLocation is changed through onFollow, and loadBigStuffToMap also writes
     * index 2 directly.
     */
    var showAllRoads: Boolean
        get() = toolboxThings[0]
        set(showAllRoads) { toolboxThings[0] = showAllRoads }
    var showThisRoute: Boolean
        get() = toolboxThings[1]
        set(showThisRoute) { toolboxThings[1] = showThisRoute }
    private var followLocation: Boolean
        get() = toolboxThings[2]
        set(showAutoCentering) { toolboxThings[2] = showAutoCentering }
    var showEvents: Boolean
        get() = toolboxThings[3]
        set(showEvents) { toolboxThings[3] = showEvents }


    /**
     * Points depend on both the roads flag and the zoom (canShowPoints), so they are re-evaluated
     * here too. The subclass hook runs after the map has been invalidated.
     */
    private fun toggledShowAllRoads() {
        points.isEnabled = canShowPoints(  giveMeMap().zoomLevelDouble )
        points.enable()
        allRoads.isEnabled = showAllRoads
        allRoads.enable()
        giveMeMap().invalidate()
        afterAllRoadsToggled( showAllRoads )
    }

    /**
     * The subclass's folder follows showThisRoute; toggledRoutesCompleted does the same for
     * showRoutesCompleted.
     */
    private fun toggledThisRoute() {
        Log.d("LISTA_DROG","toggledThisRoute")
        giveThisRoute()?.apply {
            isEnabled = showThisRoute
            enable()
            giveMeMap().invalidate()
        }
    }

    private fun toggledRoutesCompleted(){
        Log.d("LISTA_DROG","toggledRoutesCompleted")
        giveRoutesCompleted()?.apply {
            isEnabled = showRoutesCompleted
            enable()
            giveMeMap().invalidate()
        }
    }

    /**
     * Hiding the events also closes every bubble on the map, so no bubble is left open for a
     * hidden marker.
     */
    private fun toggledShowEvents() {
        if( showEvents ){
            existingMarkers.isEnabled = true
            existingMarkers.enable()
        } else if( !showEvents ){
            existingMarkers.isEnabled = false
            existingMarkers.enable()
            hideMarkerBubbles()
        }
        giveMeMap().invalidate()
    }

    protected fun showEvents(): Boolean = showEvents

    protected fun showAllRoads(): Boolean = showAllRoads

    fun followLocation(): Boolean = followLocation

    protected fun showThisRoute(): Boolean = showThisRoute

    protected fun showRoutesCompleted(): Boolean = showRoutesCompleted

    /**
     * returns a nice polyline representing a road section derived from geojson string
     */
    protected fun getPolylineForSection(section: Section, gson: Gson, width: Float = 4F): NicePolyline {
        // A geometry that does not parse, or a section id starting with 'V', gives back an empty
        // polyline with no style and no click listener. kolor must be a hex colour without '#'
        // that Color.parseColor accepts, or it throws.
        val odcinek = NicePolyline( findViewById<MapView>(R.id.map), section.sectionId )
        val gjLines = try { gson.fromJson(section.geometriaOdcinek, GJLines::class.java) } catch (e1: Exception) { null }
        if( gjLines != null && !section.sectionId.startsWith('V') ){
            odcinek.outlinePaint.color = Color.parseColor("#" + section.kolor)
            odcinek.outlinePaint.strokeWidth = width
            odcinek.outlinePaint.isAntiAlias = false
            odcinek.outlinePaint.shader
            odcinek.outlinePaint.strokeCap = Paint.Cap.ROUND
            for (it in gjLines.coordinates) {
                // In the "GPSRoutes" module coordinates are read as [longitude, latitude]; every
                // other module reads the first value as latitude. Example: [21.0, 52.2] is
                // latitude 52.2 in GPSRoutes but latitude 21.0 elsewhere.
                if( NewDodMapActivity.moduleSelectedId == "GPSRoutes" )
                    odcinek.addPoint(GeoPoint((it[1] as Number).toDouble(), (it[0] as Number).toDouble()))
                else odcinek.addPoint(GeoPoint((it[0] as Number).toDouble(), (it[1] as Number).toDouble()))
            }
            odcinek.drogaid = section.sectionId
            // Outline ("obrys") sections and GPSRoutes lines get a listener that routes taps to
            // alwaysConsumeTap instead of section handling.
            if( !section.sectionId.contains("obrys") && NewDodMapActivity.moduleSelectedId != "GPSRoutes" ){
                odcinek.setOnClickListener( {
                        polyline: Polyline?, mapView: MapView?, point: GeoPoint? ->
                    handleSectionTap(odcinek, polyline!!, mapView, point)
                })
            } else {
                odcinek.setOnClickListener( {
                    polyline: Polyline?, mapView: MapView?, point: GeoPoint? ->
                    alwaysConsumeTap(polyline!!, mapView!!, point )
                })
            }
            // These are osmdroid thresholds, in pixels, below which the line is drawn in a
            // downgraded, simpler form.
            odcinek.setDowngradePixelSizes(2, 1)
        }
        return odcinek
    }

    // Builds the polylines for road sections, boundaries, WM sections and completed sections,
    // adds them as overlays, and handles polyline taps and single taps on the map.

    // tap handler that only consumes the tap
    private fun alwaysConsumeTap(polyline: Polyline?, view: MapView?, point: GeoPoint?): Boolean = true

    // zooms to the tapped section and shows its info bubble, unless a ZU is selected
    private fun handleSectionTap(odcinek: NicePolyline, polyline: Polyline?, view: MapView?, point: GeoPoint?): Boolean {
        // With ZU selected the tap does nothing, but it is still consumed.
        if (!Global.wasZUselected) {
            findViewById<MapView>(R.id.map).zoomToBoundingBox(odcinek.bounds, true)
            // The tapped section's route name, route id and section id go into Global, and a new
            // SectionInfoWindowFragment replaces whatever is in routebubble. getPolylineForSection
            // sets drogaid before this listener can fire.
            Global.roadname = DodDatabase.getInstance(this)
                .remoteConfigDao().getRouteNameForSection(odcinek.drogaid!!)
            Log.d("GLOBALS_VALKS", "roadname: ${Global.roadname}")
            supportFragmentManager.beginTransaction().replace(R.id.routebubble, SectionInfoWindowFragment()).commit()
            Log.d(TAG, Global.roadname.toString())
            val routeid = DodDatabase.getInstance(this)
                .remoteConfigDao().getRouteIdBySectionId(odcinek.drogaid!!)
            Log.d("GLOBALS_VALKS", "routeid: $routeid")
            Global.clickedrouteid = routeid
            Global.clickedroadsection = odcinek.drogaid!!
        }
        return true
    }

    /**
     * gets formatted polyline for a section from ZU response
     */
    open fun getPolylineForZu(section: SectionWM, gson: Gson): NicePolyline {
        // tryb "1" gives an empty polyline with no id, which addAllWmSectionsToMap still adds to
        // wmTraceLines.
        val obramowka = NicePolyline(findViewById<MapView>(R.id.map), null)
        if ("1".equals(section.tryb)) { return obramowka }
        // Unlike getPolylineForSection, this parse has no try, so a geometry that fails to parse
        // throws and fails addAllWmSectionsToMap's chain. Coordinates are in GeoJSON order,
        // [longitude, latitude].
        val adj = gson.fromJson(section.geometriaOdcinek, GJLines::class.java)
        println(adj)

        obramowka.getOutlinePaint().setColor(Color.parseColor(("#" + section.kolor)))
        obramowka.getOutlinePaint().setStrokeWidth(10.0f)
        obramowka.getOutlinePaint().setAntiAlias(false)
        obramowka.getOutlinePaint().getShader()
        obramowka.getOutlinePaint().setStrokeCap(Paint.Cap.ROUND)

        // An empty or missing coordinate list leaves a styled polyline with no points.
        if (!adj.coordinates.isNullOrEmpty()) {
            for (coords in adj.coordinates) {
                obramowka.addPoint(GeoPoint(coords[1], coords[0]))
            }
        }

        obramowka.drogaid = section.sectionId.toString()

        obramowka.setDowngradePixelSizes(2, 1)

        return obramowka
    }

    protected fun getPolylineForCompletedSection(section: Section, gson: Gson): NicePolyline {
        val obramowka = NicePolyline(findViewById<MapView>(R.id.map), section.sectionId)

        val adj = gson.fromJson(section.geometriaOdcinek, GJLines::class.java)

        // Sections whose id starts with 'N' come back empty and without a listener.
        if (!section.sectionId.startsWith('N')) {

            // Fixed green at alpha 80 out of 255, so the road drawn under it stays visible.
            obramowka.getOutlinePaint().setColor(Color.parseColor("#5EBA7D"))

            obramowka.getOutlinePaint().setStrokeWidth(6.0f)
            obramowka.getOutlinePaint().setAntiAlias(true)
            obramowka.getOutlinePaint().getShader()
            obramowka.getOutlinePaint().setAlpha(80)

            obramowka.getOutlinePaint().setStrokeCap(Paint.Cap.ROUND)

            // The sections of the config, as getPolylineForSection reads them: [lat, lon].
            for (coords in adj.coordinates) {
                obramowka.addPoint(GeoPoint(coords[0], coords[1]))
            }
            obramowka.drogaid = section.sectionId

            // Performs the same steps as handleSectionTap but without the ZU check, so completed
            // sections always react to a tap.
            obramowka.setOnClickListener { polyline, mapView, eventPos ->
                findViewById<MapView>(R.id.map).zoomToBoundingBox(obramowka.bounds, true)
                Global.roadname = DodDatabase.getInstance(this)
                    .remoteConfigDao().getRouteNameForSection(obramowka.drogaid!!)
                Log.d("GLOBALS_VALKS", "roadname_2: ${Global.roadname}")
                val fragSectionIW = SectionInfoWindowFragment()
                supportFragmentManager.beginTransaction()
                    .replace(R.id.routebubble, fragSectionIW).commit()
                Log.d(TAG, Global.roadname.toString())
                val routeid = DodDatabase.getInstance(this)
                    .remoteConfigDao().getRouteIdBySectionId(obramowka.drogaid!!)
                Log.d("GLOBALS_VALKS", "routeid_2: $routeid")
                Global.clickedrouteid = routeid
                Global.clickedroadsection = obramowka.drogaid!!
                true
            }
        }
        return obramowka
    }

    /**
     * Cold Single built once with the activity. Each subscription reads the sections again, builds
     * polylines on the subscribing thread, and adds them both to allRoads and one by one to the
     * overlay manager. Subscribing twice adds every section a second time.
     */
    val addAllSectionsToMap: Single<List<NicePolyline>> =
        Single.fromCallable { DodDatabase.getInstance(this).remoteConfigDao().getAllSections() }
            .map { sections ->
                sections.map { section -> getPolylineForSection(section, GsonBuilder().create()) }
            }
            .doOnSuccess { odcinki ->
                odcinki.forEach { odcinek ->
                    allRoads.add(odcinek)
                }
            }
            .doOnSuccess { odcinek ->
                allRoads.setEnabled(showAllRoads)

                // The folder flag is set first; enable() then copies it to each polyline. That
                // copy is what hides or shows them, because they also sit in the overlay list
                // directly.
                allRoads.enable()

                val overlayManager = giveMeMap().getOverlayManager()
                overlayManager.addAll(odcinek)
            }

    /**
     * Synchronous variant: fills allRoads on the calling thread, without adding anything to the
     * map or setting visibility.
     */
    fun addAllSectionsToMap() {
        DodDatabase.getInstance(this).remoteConfigDao()
            .getAllSections().map { section ->
                val polyLine = getPolylineForSection(section, GsonBuilder().create())
                allRoads.add(polyLine)
            }
    }

    //    BOUNDARIES
    val addBoundaryToMap: Single<List<NicePolyline>> =
        Single.fromCallable { DodDatabase.getInstance(this).remoteConfigDao().getBoundaries() }
            .map { sections ->
                sections.map { section -> getPolylineForSection(section, GsonBuilder().create()) }
            }
            .doOnSuccess { odcinki ->
                odcinki.forEach { odcinek ->
                    boundaries.add(odcinek)
                }
            }
            .doOnSuccess { odcinek ->
                boundaries.setEnabled(true)

                // Boundaries are always enabled, whatever the toolbox flags are. postInvalidate
                // redraws the map from whichever thread this runs on.
                boundaries.enable()

                val overlayManager = giveMeMap().getOverlayManager()
                overlayManager.addAll(odcinek)
                findViewById<MapView>(R.id.map).postInvalidate()
            }

    /**
     * Synchronous variant that only fills the boundaries folder.
     */
    fun addBoundaryToMap() {
        DodDatabase.getInstance(this).remoteConfigDao()
            .getBoundaries().map { section ->
                val polyLine = getPolylineForSection(section, GsonBuilder().create())
                boundaries.add(polyLine)
            }
    }

    // -------------------------------------------------
    // chunk to extract sections as they are described in WM
    // -------------------------------------------------
    val addAllWmSectionsToMap: Single<List<NicePolyline>> =
        Single.fromCallable { DodDatabase.getInstance(this).SectionwmDao().getAllWmSections() }
            .map { sections ->
                sections.map { section -> getPolylineForZu(section, GsonBuilder().create()) }
            }
            .doOnSuccess { odcinki ->
                odcinki.forEach { odcinek ->
                    // we have to remove info-window here
                    odcinek.setInfoWindow(null)
                    // wmTraceLines collects the lines. This Single enables that folder but does
                    // not add it or the lines to the overlay manager.
                    wmTraceLines.add(odcinek)
                }
            }
            .doOnSuccess { odcinek ->
                wmTraceLines.setEnabled(true)

                wmTraceLines.enable()
            }

    val addWmBoundaryToMap: Single<List<NicePolyline>> =
        Single.fromCallable { DodDatabase.getInstance(this).remoteConfigDao().getBoundaries() }
            .map { sections ->
                sections.map { section -> getPolylineForSection(section, GsonBuilder().create()) }
            }
            .doOnSuccess { odcinki ->
                odcinki.forEach { odcinek ->
                    boundaries.add(odcinek)
                }
            }
            .doOnSuccess { odcinek ->
                boundaries.setEnabled(true)

                // Builds the same lines as addBoundaryToMap and adds them to the same boundaries
                // folder. Running both puts each boundary into the folder and the overlay list
                // twice.
                boundaries.enable()

                val overlayManager = giveMeMap().getOverlayManager()
                overlayManager.addAll(odcinek)
                findViewById<MapView>(R.id.map).postInvalidate()
            }

    // completed sections
    val addAllCompletedSectionsToMap: Single<List<NicePolyline>> =
        Single.fromCallable { DodDatabase.getInstance(this).remoteConfigDao().getAllCompletedSections() }
            .map { sections ->
                sections.map { section ->
                    getPolylineForCompletedSection(
                        section,
                        GsonBuilder().create()
                    )
                }
            }
            .doOnSuccess { odcinki ->
                odcinki.forEach { odcinek ->
                    completedSections.add(odcinek)
                }
            }
            .doOnSuccess { odcinek ->
                completedSections.setEnabled(showAllRoads)

                // Completed sections follow the all-roads flag, not a flag of their own.
                completedSections.enable()

                val overlayManager = giveMeMap().getOverlayManager()
                overlayManager.addAll(odcinek)
            }

    /**
     * Closes any open bubbles and always reports the tap as handled.
     */
    public override fun singleTapConfirmedHelper(p: GeoPoint?): Boolean {
        if (InfoWindow.getOpenedInfoWindowsOn(giveMeMap()).size > 0) {
            hideMarkerBubbles()
        }
        return true
    }

    /**
     * Anchors a PopupMenu at the pressed point. A 0×0 transparent view is added to the content
     * root and shifted to the point's pixel position plus 32 px right and 50 px down, because
     * PopupMenu needs a view to anchor to. The first item is replaced by the address in a disabled
     * line at 87% size. A temporary marker marks the spot, and dismissing the menu removes both
     * the anchor view and the marker.
     */
    private fun showMapContextMenu(position: GeoPoint, map: MapView, addr: String) {
        val proj = map.projection
        val p = proj.toPixels(position, mDrawPixel)
        val root = window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
        val view = View(this)
        view.layoutParams = ViewGroup.LayoutParams(0, 0)
        view.setBackgroundColor(Color.TRANSPARENT)
        view.translationX = p.x + 32f
        view.translationY = p.y + 50f
        root.addView(view)

        val popupMenu = PopupMenu(this, view)
        popupMenu.inflate(R.menu.menu_map_context)
        val item = popupMenu.menu.getItem(0)
        val spanString = SpannableString(addr)
        val end: Int = spanString.length
        spanString.setSpan(RelativeSizeSpan(0.87f), 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        item.title = spanString
        popupMenu.menu.getItem(0).isEnabled = false
        popupMenu.menu.getItem(0).isCheckable = false
        popupMenu.menu.getItem(0).setTitle(spanString)

        // setForceShowIcon exists from Android 10 (API 29), so only those versions force the menu
        // icons to show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            popupMenu.setForceShowIcon(true)
        }
        view.invalidate()

        // Every item click returns true, and unknown ids are ignored.
        popupMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_copy_to_clipboard -> onClickCopy(position, map, addr)
                R.id.action_get_parcel -> {
                    onClickGetIMapParcel(position)
                }
                R.id.action_get_seqimages -> onClickGetData(position)
                R.id.action_open_location -> onClickOpenLocationInOtherApp(position)
                R.id.action_share_location -> onClickShareLocation(position, addr)
                R.id.action_get_section -> onClickGetSeqImageData(position)
                R.id.action_sketch -> onClickScetch(position, map, addr)
                else -> {
                }
            }
            true
        }
        popupMenu.show()
        val tempmarker = Marker(map)
        tempmarker.position = position
        tempmarker.icon = getContextMarkerIcon()
        tempmarker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)
        tempmarkerFolder.add(tempmarker)
        map.overlays.add(tempmarkerFolder)
        map.invalidate()
        popupMenu.setOnDismissListener {
            root.removeView(view)
            tempmarkerFolder.items.clear()
            map.overlays.remove(tempmarkerFolder)
            map.invalidate()
        }
    }

    private fun onClickCopy(pos: GeoPoint, map: MapView, addr: String) {
        var clipboard: ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager;
        // The copied text is "lat, lon; address", for example "10.5, 20.25; " followed by the
        // address, with Double's own formatting of the digits.
        val clipdata = pos.latitude.toString() + ", " + pos.longitude.toString() + "; " + addr
        var clip: ClipData = ClipData.newPlainText("label", clipdata);
        clipboard.setPrimaryClip(clip);

    }

    /**
     * Takes the map's drawing cache as a bitmap and writes it to internal storage. It then starts
     * DrawingBoard with that directory, the pressed point, a fresh random event id, the "SKTCH"
     * module id and the address. The file is written before startActivity, so turning the cache
     * off afterwards does not affect it.
     */
    fun onClickScetch(pos: GeoPoint, map: MapView, addr: String) {
        val neweventid = UUID.randomUUID().toString()
        Log.e("eventid", neweventid.toString())
        map.isDrawingCacheEnabled = true
        val viewbitmap = map.drawingCache
        val sketch = Canvas(viewbitmap)
        val returnIntent = Intent(this, DrawingBoard::class.java)
        returnIntent.putExtra("bitmap",
            saveToInternalStorage(viewbitmap))
        returnIntent.putExtra(
            NewDodMapActivity.KEY_MAP_CENTER,
            pos as Parcelable)
        returnIntent.putExtra(
            EventNewModulesActivity.KEY_NEW_EVENT_ID,
            neweventid.toString())
        returnIntent.putExtra(
            NewDodMapActivity.KEY_SELECTED_MODULE_ID,
            "SKTCH"
        )
        returnIntent.putExtra("address", addr)
        startActivity(returnIntent)
        // Important - clear the cache.
        map.isDrawingCacheEnabled = false
    }
    /**
     * Always writes imageDir/profile.jpg in the app's private storage at JPEG quality 100,
     * replacing the previous file. It returns the directory path, not the file path, so readers
     * must append "profile.jpg". Write errors are printed and the path is still returned.
     */
    fun saveToInternalStorage(bitmapImage: Bitmap): String {
        val cw = ContextWrapper(applicationContext)
        val directory: File = cw.getDir("imageDir", MODE_PRIVATE)
        val mypath = File(directory, "profile.jpg")
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(mypath)
            // Use the compress method on the BitMap object to write image to the OutputStream
            bitmapImage.compress(Bitmap.CompressFormat.JPEG, 100, fos)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                fos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return directory.absolutePath
    }
    /**
     * Returns the raw pixel bytes, byteCount long, in the bitmap's own config (4 bytes per pixel
     * for ARGB_8888). rewind resets the position, and array() returns the heap buffer's backing
     * array.
     */
    open fun convertBitmapToByteArrayUncompressed(bitmap: Bitmap): ByteArray {
        var byteBuffer = ByteBuffer.allocate(bitmap.byteCount)
        bitmap.copyPixelsToBuffer(byteBuffer)
        byteBuffer.rewind()
        return byteBuffer.array()
    }
    fun loadBitmapFromView(v: View): Bitmap {
        val b = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        return b
    }
    /**
     * Opens a geo URI for the point at the map's current zoom. If no app can handle it, a long
     * toast is shown instead.
     */
    private fun onClickOpenLocationInOtherApp(pos: GeoPoint) {
        val ctx = applicationContext ?: return
        val zoom = findViewById<MapView>(R.id.map).zoomLevelDouble.toFloat()

        val uri = buildGeoUri(pos.latitude, pos.longitude, zoom)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        if (intent.resolveActivity(ctx.packageManager) != null) {
            startActivity(intent)
        } else {
            val toast = Toast.makeText(
                applicationContext,
                R.string.map_application_missing,
                Toast.LENGTH_LONG
            )
            toast.show()

        }
    }

    private fun onClickShareLocation(pos: GeoPoint, addr: String) {
        // GeoPoint's toString supplies the coordinates, and the same text is used as the chooser
        // title.
        val s = addr+"\n"+pos
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, s)
        }
        startActivity(Intent.createChooser(shareIntent, s))
    }
    /**
     * Looks up the parcel under the point with an asynchronous OkHttp request, then draws its
     * polygon and a centroid marker whose bubble lists the parsed values and the area. Earlier
     * results are removed first. The wait view is shown at the start and hidden on failure and
     * after every response. The callback runs on an OkHttp thread, so map changes are posted to
     * the map and the wait view goes through runOnUiThread.
     */
    private fun onClickGetIMapParcel(pos: GeoPoint){
        hideMarkerBubbles()
        newlatlng!!.clear()
        var elementdescr = ""
        tempParcelPointOverlay.items.clear()
        tempParcelOverlay.items.clear()
        findViewById<MapView>(R.id.map).overlayManager.remove(tempParcelPointOverlay)
        findViewById<MapView>(R.id.map).overlayManager.remove(tempParcelOverlay)
        // A new client is built for each lookup, with 10 s for connect, write and read.
        val clientSetup = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build()
        val geompolygon  = Polygon().apply {
            outlinePaint.color = Color.parseColor("#f4511e")
            outlinePaint.strokeWidth = 2F
            fillPaint.color = Color.parseColor("#f4511e")
            fillPaint.alpha = 100
            outlinePaint.isAntiAlias = false
            outlinePaint.strokeCap = Paint.Cap.ROUND
        }

        val imaplat = pos.latitude.toString()
        val imaplon = pos.longitude.toString()
        // outsideHostUrl may rewrite the base. An address that OkHttp cannot parse gives null, and
        // the !! below then throws on the UI thread.
        val imapurlBuilder =  Api.outsideHostUrl(this, imapBaseUrl).toHttpUrlOrNull()?.newBuilder()
        // xy puts longitude first: a press at latitude 50.0, longitude 20.0 sends
        // xy=20.0,50.0,4326.
        val xy = imaplon + "," + imaplat + "," + imapepsg
        imapurlBuilder!!.addQueryParameter("request", "GetParcelByXY")
        imapurlBuilder.addQueryParameter("xy", xy)
        imapurlBuilder.addQueryParameter("result", result.substringAfter("="))
        imapurlBuilder.addQueryParameter("srid", imapsrid)
        var imapresponsestr = ""

        val imapurlstr = imapurlBuilder.build().toString()
        val imaarequest  = Request.Builder()
            .url(imapurlstr)
            .build()
        val view = findViewById<ConstraintLayout>(R.id.wait_progress)
        view.visibility = View.VISIBLE
        clientSetup.newCall(imaarequest).enqueue(object : Callback {

            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
                runOnUiThread { findViewById<ConstraintLayout>(R.id.wait_progress).visibility = View.GONE }
            }

            override fun onResponse(call: Call, response: Response) {
                // A non-2xx status is only logged; the wait view is still hidden below.
                if (!response.isSuccessful) {
                    Log.e(TAG, "Unexpected code " + response)
                    response.close()
                } else {
                    try {
                        val geompoint = NiceMarker(findViewById<MapView>(R.id.map))
                        imapresponsestr = response.body!!.string().toString()
                        Log.d("fetching success","fetched parcel "+imapresponsestr)
                        // The response is a '|'-separated record; field 5 holds the geometry after a ';'
                        val targetValueList = imapresponsestr.split("|").map { it.trim() }
                        val nazwapowiatu = targetValueList[1]
                        val nazwagminy = targetValueList[2]
                        val nazwaobrebu = targetValueList[3]
                        val nrdzialki = targetValueList[4]
                        // Example: a field "X;Y" gives ["X","Y"], and the WKT is the second part.
                        // A field without ';' throws, the exception is caught below, and nothing
                        // is drawn.
                        val geomwsridlist = targetValueList[5].split(";").map { it.trim() }
                        val parcelgeomwkt=geomwsridlist[1]
                        val wktReader = WKTReader()
                        val geometry = wktReader.read(parcelgeomwkt)
                        val coordinates = geometry.coordinates
                        // WKT x is longitude and y is latitude, so each coordinate is swapped into
                        // GeoPoint(lat, lon) and LatLng(lat, lon). A polygon's closing coordinate
                        // is added too.
                        for (coord in coordinates) {
                            geompolygon.addPoint(GeoPoint(coord.y, coord.x))
                            newlatlng?.add(
                                LatLng(
                                    coord.y,
                                    coord.x
                                )
                            )
                        }
                        elementdescr += "Numer działki: "
                        elementdescr += nrdzialki
                        elementdescr += "\n"
                        elementdescr += "Powierzchnia działki: "
                        // computeArea gives square metres on the sphere. String.format uses the
                        // default locale, so the decimal separator follows the device.
                        elementdescr += String.format("%.2f",SphericalUtil.computeArea(newlatlng))+" m²"
                        elementdescr += "\n"
                        elementdescr += "Powiat: "
                        elementdescr += nazwapowiatu
                        elementdescr += "\n"
                        elementdescr += "Gmina: "
                        elementdescr += nazwagminy
                        elementdescr += "\n"
                        elementdescr += "Obręb: "
                        elementdescr += nazwaobrebu
                        // The marker sits on the geometry's centroid, with the same
                        // latitude/longitude swap.
                        geompoint.position = GeoPoint(geometry.centroid.y,geometry.centroid.x)
                        geompoint.icon = getDrawable(R.drawable.context_menu_dot_small)!!
                        geompoint.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER)
                        geompoint.infoWindow =
                            MarkerBubble.getNoActionBubbleParcel(findViewById<MapView>(R.id.map), elementdescr) as InfoWindow?
                        findViewById<MapView>(R.id.map).post {
                            // The folders are filled and added on the UI thread, after the parse
                            // has finished on the OkHttp thread.
                            tempParcelPointOverlay.add(geompoint)
                            tempParcelOverlay.add(geompolygon)
                            findViewById<MapView>(R.id.map).overlayManager.add(tempParcelOverlay)
                            findViewById<MapView>(R.id.map).overlayManager.add(tempParcelPointOverlay)
                            findViewById<MapView>(R.id.map).postInvalidate()

                        }
                    } catch (e: Exception) {
                        // Any parse or index error is logged and leaves the map without a parcel.
                        Log.e(TAG, e.toString())
                    }

                }
                runOnUiThread { findViewById<ConstraintLayout>(R.id.wait_progress).visibility = View.GONE }
            }
        })

    }

    /**
     * Fetches section ID for the given position.
     */
    private fun onClickGetSeqImageData(pos: GeoPoint){
        val imaplat = pos.latitude.toString()
        val imaplon= pos.longitude.toString()

        // Arguments go longitude first. A null sectionid shows the server's message in the road
        // info bar; otherwise the bar shows the formatted string with the section and station.
        compositeDisposable.add(getSectionidData(TAG, this, imaplon, imaplat)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->

                    Log.d(TAG, "Data for secion feched " + response.sectionid)
                    findViewById<TextView>(R.id.toolbarmap_road_info).text =
                        if (response.sectionid == null) response.msg else getString(R.string.map_section_at_point, response.sectionid, response.station)
                }, { Log.d(TAG, "findOdcinekIdByLotLan: $it") }))

    }

    fun getMapHelp(view: View){
        // Builds one TutoShowcase with a highlight on each map control. Tapping a highlight opens
        // a second showcase with that control's help layout, whose own highlight has an empty
        // action.
        TutoShowcase.from(this)
                .setContentView(R.layout.help_map)
                .on(pl.jalmerex.partner.dod.debug.R.id.fab_center_map).addCircle().onClick{
                    TutoShowcase.from(this@BaseMapActivity)
                            .setContentView(R.layout.help_map_center_position_button)
                            .on(pl.jalmerex.partner.dod.debug.R.id.fab_center_map).addRoundRect().onClick { }
                            .show()

                }
                .on(pl.jalmerex.partner.dod.debug.R.id.fab_center_map1).addCircle().onClick {
                    TutoShowcase.from(this@BaseMapActivity)
                            .setContentView(R.layout.help_map_center_roadnet_button)
                            .on(pl.jalmerex.partner.dod.debug.R.id.fab_center_map1).addRoundRect().onClick { }
                            .show()

                }
                .on(pl.jalmerex.partner.dod.debug.R.id.rtoolbox_button_container).addRoundRect().onClick {

                    TutoShowcase.from(this@BaseMapActivity)
                            .setContentView(R.layout.help_map_left_toolbox_hidden)
                            .on(pl.jalmerex.partner.dod.debug.R.id.rtoolbox_button_container).addRoundRect().onClick { }
                            .show()

                }
                .on(pl.jalmerex.partner.dod.debug.R.id.fab_add_point).addCircle().onClick {

                    TutoShowcase.from(this@BaseMapActivity)
                            .setContentView(R.layout.help_map_add_geometry)
                            .on(pl.jalmerex.partner.dod.debug.R.id.fab_add_point).addRoundRect().onClick { }
                            .show()}

                .on(R.id.fab_cmenu).addCircle().onClick {

                    TutoShowcase.from(this@BaseMapActivity)
                            .setContentView(R.layout.help_map_circlemenu_closed)
                            .on(R.id.fab_cmenu).addRoundRect().onClick { }
                            .show()}
                .on(pl.jalmerex.partner.dod.debug.R.id.floating_layout_modules).addCircle().onClick {

                    TutoShowcase.from(this@BaseMapActivity)
                            .setContentView(R.layout.help_map_modules_closed)
                            .on(pl.jalmerex.partner.dod.debug.R.id.floating_layout_modules).addRoundRect().onClick { }
                            .show()
                }
                .on(R.id.toolbar_kmglob).addRoundRect().onClick {

                    TutoShowcase.from(this@BaseMapActivity)
                            .setContentView(R.layout.help_map_kmglob)
                            .on(R.id.toolbar_kmglob).addRoundRect().onClick { }
                            .show()}
                .on(pl.jalmerex.partner.dod.debug.R.id.fab_wms).addCircle().onClick {

                    TutoShowcase.from(this@BaseMapActivity)
                        .setContentView(R.layout.help_map_wms_button)
                        .on(pl.jalmerex.partner.dod.debug.R.id.fab_wms).addRoundRect().onClick { }
                        .show() }
                .on(pl.jalmerex.partner.dod.debug.R.id.toolbar_map).addRoundRect().onClick {

                    TutoShowcase.from(this@BaseMapActivity)
                        .setContentView(R.layout.help_map_coord_bar)
                        .on(pl.jalmerex.partner.dod.debug.R.id.toolbar_map).addRoundRect().onClick { }
                        .show() }
                .on(pl.jalmerex.partner.dod.debug.R.id.bottom_bookmark_events).addRoundRect().onClick {

                    TutoShowcase.from(this@BaseMapActivity)
                        .setContentView(R.layout.help_map_events_list)
                        .on(pl.jalmerex.partner.dod.debug.R.id.bottom_bookmark_events).addRoundRect().onClick { }
                        .show()}
                .show()
    }

    private fun onClickGetData(pos: GeoPoint){
        // The cached photo data and the documents' markers are cleared before the years request
        // starts, so anything from the previous point is gone even if the request fails.
        DodDatabase.getInstance(this).SeqPhotoDataDao().nukeTable()
        allPhotoPos.items.clear()
        val imaplat = pos.latitude.toString()
        val imaplon= pos.longitude.toString()

        // Two requests start in parallel. One fetches the photo years, which lead to a year
        // dialog. The other fetches the documents at the point, whose markers getDocumentsOnPoint
        // places itself.
        compositeDisposable.add(getSeqPhotoYears(TAG, this, pos)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({response ->
                            Log.d(TAG, "years fetched " + response.years)
                            if (response.years != null) {
                                // The years are read back from the table that getSeqPhotoYears'
                                // doOnSuccess has just refilled, not from the response. optString
                                // turns each entry into a string.
                                val yearslist = DodDatabase.getInstance(this).SeqPYearsDao().getAllSeqPhotosYears()
                                val jsonyears = JSONArray(yearslist)
                                val listdata = ArrayList<String>()
                                val len = jsonyears.length()
                                var i = 0
                                while (i < len) {
                                    val jsonvals = jsonyears.optString(i)
                                    listdata.add(jsonvals)
                                    i++
                                }
                                val yearsarray = listdata.toTypedArray()
                                val alertDialogBuilder = AlertDialog.Builder(this,R.style.LPAppAlertDialog)
                                alertDialogBuilder.setTitle("Wybierz rok fotorejestracji: ")

                                // The last chosen index is preselected when this point's list has
                                // it, else the first year. Picking an item only updates the stored
                                // index, and the choice takes effect on Ok.
                                if (Global.checkedYEAR >= yearsarray.size) Global.checkedYEAR = 0
                                // Example: with a stored index 3 and two years, the index becomes
                                // 0 and the first year is checked. With index 1, the second year
                                // stays checked.
                                alertDialogBuilder.setSingleChoiceItems(yearsarray, Global.checkedYEAR) { dialog, which ->
                                    Global.checkedYEAR = which
                                }

                                alertDialogBuilder.setPositiveButton("Ok") { dialog, which ->
                                    if (fragPhoto.isAdded) {
                                        // The fragment from a previous year or point is removed
                                        // first, because getData's success adds the same fragPhoto
                                        // instance again under "foto".
                                        supportFragmentManager
                                                .beginTransaction()
                                                .setCustomAnimations(R.anim.activityfadeout, R.anim.activityfadein)
                                                .remove(fragPhoto)
                                                .commit()
                                    }
                                    // getData reads the year from Global.checkedYEARString, so it
                                    // must be set before the call.
                                    Global.checkedYEARString = yearsarray[Global.checkedYEAR]
                                    Global.lattoseqphoto = imaplat
                                    Global.lontoseqphoto = imaplon
                                    compositeDisposable.add(getData(TAG, this, imaplon, imaplat)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe({response ->
                                                        if(response.status=="error"){
                                                            Log.d(TAG, response.msg.toString())
                                                        }else {
                                                            Log.d(TAG, "Data for secion feched " + response.sectionid)
                                                        }
                                                    }
                                                            ,{throwable ->
                                                        Log.d(TAG, throwable.toString())
                                                    })
                                    )
                                    dialog.dismiss()
                                }
                                val dialog = alertDialogBuilder.create()
                                dialog.show()
                            }

                        }
                        , { t: Throwable ->
                            Log.d(TAG, t.toString())
                        }
                ))
        // The result is only logged here; the markers are added in getDocumentsOnPoint.
        compositeDisposable.add(getDocumentsOnPoint(TAG, this, pos)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({response ->

                        Log.d("DOCUMENTS_FROM_POINT", "test11__")
                        Log.d("DOCUMENTS_FROM_POINT", "years fetched___ " + response.documents)
                        Log.d("DOCUMENTS_FROM_POINT", "years fetched___ " + response.documents?.size)


                }
                , { t: Throwable ->
                    Log.d(TAG, t.toString())
                }
            ))
    }

    fun getKmGlob(tag:String, ctx: Context,lon:String, lat:String): Single<KmGlobDataResponse> {

        // Same shape as the other requests: the cached login, then an Api service for the login's
        // base URL, with the action string, user and password in the DTO. This DTO takes lat
        // before lon.
        return getLoginCached(ctx).flatMap { login->
            Api.getKmGlobData(login.baseUrl)
                    .getKmGlobData(KmGlobDto("get_kmglob",login.user, login.passwd, lat, lon))
        }
                .doOnSuccess { response ->
                    Log.d(tag, "fetchSeqData success - got " + response?.km )

                    // doOnSuccess may run off the UI thread, so the text is set through
                    // runOnUiThread. A null km leaves the previous text.
                    if(response.km != null)
                        this.runOnUiThread {
                            val txttoolbarkmglob = findViewById<TextView>(R.id.toolbarkmglob_info)
                            txttoolbarkmglob.text = response.km.toString()
                        }

                }
                .doOnError { error ->
                    Log.d(tag, "error occured " + error )
                }
    }

    fun checkForRoutesAssigned(tag:String, ctx: Context): Single<CheckForRoutesAssignedResponse> {

        // Only logs the counts; the caller handles the response.
        return getLoginCached(ctx).flatMap { login->
            Api.checkForRoutesAssigned(login.baseUrl)
                    .checkForRoutesAssigned(CheckForRoutesAssignedDto("check_ra",login.user, login.passwd))
        }
                .doOnSuccess { response ->
                    Log.d(tag, "fetchSeqData success - got " + response?.counts )

                }
                .doOnError { error ->
                    Log.d(tag, "error occured " + error )
                }
    }

    fun checkForZleceniaAssigned(tag:String, ctx: Context): Single<CheckForZleceniaAssignedResponse> {

        return getLoginCached(ctx).flatMap { login->
            Api.checkForZleceniaAssigned(login.baseUrl)
                    .checkForZleceniaAssigned(CheckForZleceniaAssignedDto("check_zlecenia",login.user, login.passwd))
        }
                .doOnSuccess { response ->
                    Log.d(tag, "fetchSeqData success - got " + response?.counts + " zlecenia" )

                }
                .doOnError { error ->
                    Log.d(tag, "error occured " + error )
                }
    }

    /**
     * Stores the assigned routes in Room and draws them. MultiLineString geometries become one
     * styled blue polyline per part, named after the route. LineString geometries become one
     * polyline with the default style and no name. Other types are skipped. The folder swap is
     * posted to the map.
     */
    fun getRoutesAssigned(tag: String, ctx: Context): Single<GetRoutesAssignedResponse> {
        return getLoginCached(ctx)
            .flatMap { login ->
                Api.getRoutesAssigned(login.baseUrl).getRoutesAssigned(
                    GetRoutesAssignedDto(
                        "get_ra",
                        login.user,
                        login.passwd
                    )
                )
            }
            .doOnSuccess {
                Log.d(tag, "fetchSeqData success - got ${it?.trasa}")
                // Each route becomes a RoutesAssigned row with 0 as its last field.
                val mapped = it?.trasa?.map { rtass ->
                    RoutesAssigned(
                        rtass.trasaid,
                        rtass.nazwa,
                        rtass.rdz,
                        rtass.st,
                        rtass.dpl,
                        rtass.dzk,
                        rtass.uwagi,
                        rtass.geom,
                        0
                    )
                }
                val gson = GsonBuilder().create()

                if (mapped != null) {
                    DodDatabase.getInstance(this).RoutesAssignedDao().insert(mapped)
                    val routeLines = mutableListOf<NicePolyline>()
                    for (rt in mapped) {
                        val map = findViewById<MapView>(R.id.map)

                        // The geometry is parsed once just for its type, then again for the
                        // coordinates of that type.
                        if (gson.fromJson(rt.geom, GJType::class.java).type == "MultiLineString") {
                            val gjlines = gson.fromJson(rt.geom, GJMLines::class.java)

                            for (i in gjlines.coordinates) {
                                var rtass = NicePolyline(map)
                                rtass.outlinePaint.color = Color.parseColor("#110094")
                                rtass.outlinePaint.strokeWidth = 8f
                                rtass.outlinePaint.isAntiAlias = true
                                rtass.outlinePaint.shader
                                rtass.outlinePaint.strokeCap = Paint.Cap.ROUND

                                rtass.drogaid = rt.nazwa
                                rtass.subDescription = rt.nazwa

                                // GeoJSON coordinates are [longitude, latitude]
                                for (crd in i) {
                                    rtass.addPoint(GeoPoint(crd[1], crd[0]))
                                }
                                routeLines.add(rtass)
                            }
                        }

                        if (gson.fromJson(rt.geom, GJType::class.java).type == "LineString") {
                            val gjlines = gson.fromJson(rt.geom, GJLines::class.java)
                            var rtass = NicePolyline(map)

                            for (crd in gjlines.coordinates) {
                                rtass.addPoint(GeoPoint(crd[1], crd[0]))
                            }
                            routeLines.add(rtass)
                        }
                    }
                    // Empty, refill, then remove and add the folder, so the route layer ends on
                    // top and appears once.
                    findViewById<MapView>(R.id.map).post {
                        AssignedRoads.items.clear()
                        routeLines.forEach { AssignedRoads.add(it) }
                        findViewById<MapView>(R.id.map).overlayManager.remove(AssignedRoads)
                        findViewById<MapView>(R.id.map).overlayManager.add(AssignedRoads)
                        findViewById<MapView>(R.id.map).postInvalidate()
                    }
                }
            }
            .doOnError { Log.d(tag, "error occured $it") }
    }


    /**
     * Fetches module entries with the action "get_zl", reusing the DTO type of getRoutesAssigned,
     * and stores each entry as a ModulesData row.
     */
    fun getZlecenia(tag: String, ctx: Context): Single<ExistingEventsResponse> {
        return getLoginCached(ctx)
            .flatMap { login ->
                Api.getZlecenia(login.baseUrl).getZlecenia(
                    GetRoutesAssignedDto(
                        "get_zl",
                        login.user,
                        login.passwd
                    )
                )
            }
            .doOnSuccess {
                Log.d("TEST_ZLECENIA", "${it.msg}")

                // Each entry maps field by field into a ModulesData row, and null entries give
                // rows of nulls.
                val mapped = it?.modules_data?.map { event ->
                    ModulesData(
                        event?.moduleinfo,
                        event?.moduleoptions,
                        event?.modulecode,
                        event?.moduledata,
                        event?.moduleorigdataid,
                        event?.moduledatageometry
                    )
                }
                if (mapped != null) {
                    DodDatabase.getInstance(this).modulesDao().insert(mapped)
                }
            }
            .doOnError {
                Log.d(tag, "error occured $it")
                Log.d("TEST_ZLECENIA", "${it.message}")
            }
    }


    /**
     * Requests the photos of the chosen year near the point. On success the old photo marker goes
     * away, and every photo row is stored for nextSeqImage and prevSeqImage. Each row at the
     * current station gets a marker and adds the photo fragment. A null currst throws, and the
     * request ends in its error handlers.
     */
    fun getData(tag: String, ctx: Context, lon:String, lat:String): Single<SequentialPhotoDataResponse> {
        return getLoginCached(ctx)
            .flatMap { login ->
                Api.getSeqPhotoData(login.baseUrl).getSeqPhotoData(
                    SeqPhotoDto(
                        "get_data",
                        login.user,
                        login.passwd,
                        lat,lon,
                        Global.checkedYEARString
                    )
                )
            }
            .doOnSuccess {
                Log.d("Foto", "fetchSeqData success - got ${it?.sectionid}")
                Log.d("Foto","OK")

                // removing all markers & adding a new one
                currentPhotoPos.items.clear()
                findViewById<MapView>(R.id.map).overlayManager.remove(currentPhotoPos)
                var currst = it.currst!!
                // Global.currentStation is where nextSeqImage and prevSeqImage start stepping.
                Global.currentStation = currst
                it?.fotodata?.let { allpd->
                    DodDatabase.getInstance(this)
                        .SeqPhotoDataDao()
                        .insert(allpd.map { pd ->
                            (SequentialPhotoData(pd.st,pd.pf,pd.plat,pd.plon))
                        })
                }

                it.fotodata?.forEach { pd ->
                    if (pd.st == it.currst) {
                        // Matching rows need plat and plon, or the !! throws. Example: currst 120
                        // with rows at stations 100, 120 and 140 gives one marker, at station 120.
                        val geop = GeoPoint(pd.plat!!, pd.plon!!)
                        var thisMarker =
                            NiceMarker(findViewById<MapView>(R.id.map), pd.st.toString())
                        // fotopath is the base that nextSeqImage and prevSeqImage prepend to each
                        // photo's file name.
                        Global.photopath = it.fotopath.toString()
                        thisMarker.position = geop
                        thisMarker.icon = getContextMarkerIcon()
                        thisMarker.infoWindow = null
                        thisMarker.setAnchor(0.5F, 0.5F)
                        // we have to inflate Photo view here
                        supportFragmentManager.beginTransaction()
                            .setCustomAnimations(
                                R.anim.activityfadeout,
                                R.anim.activityfadein
                            )
                            .add(R.id.webv, fragPhoto, "foto").commit()

                        // The marker goes into the folder now; adding the folder to the map is
                        // posted to the UI thread.
                        currentPhotoPos.add(thisMarker)
                        findViewById<MapView>(R.id.map).post {
                            findViewById<MapView>(R.id.map).overlayManager.add(currentPhotoPos)
                            findViewById<MapView>(R.id.map).postInvalidate()
                        }

                    }
                }

            }
            .doOnError {
                Log.d("Foto", "error: ${it.message}")
                Log.d("Foto", "lon: ${lon}")
                Log.d("Foto", "lat: ${lat}")

                Log.d("Foto", "checkedYEARString: ${Global.checkedYEARString}")

            }
    }

    fun getSeqPhotoYears(tag: String, ctx: Context, geoPoint: GeoPoint): Single<SeqPhotoYearResponse> {
        return getLoginCached(ctx)
                .flatMap { login ->
                    Api.getSeqPhotoYear(login.baseUrl).getSeqPhotoYear(
                            SeqPhotoYearDto(
                                    "get_spy",
                                    login.user,
                                    login.passwd,
                                    geoPoint.longitude,
                                    geoPoint.latitude
                            )
                    )
                }
                .doOnSuccess {
                    Log.d(tag, "got years: ${it?.years}")
                    // The table is emptied, then one row holding the whole years list is written,
                    // so it reflects the last successful request.
                    DodDatabase.getInstance(this).SeqPYearsDao().nukeTable()
                    val data = SeqPYearsData(
                        it?.years
                    )
                    DodDatabase.getInstance(this).SeqPYearsDao().insert(data)
                }
    }


    fun getDocumentsOnPoint(tag: String, ctx: Context, geoPoint: GeoPoint): Single<DocumentsOnPointResponse> {
        Log.d("DOCUMENTS_FROM_POINT", "geoPoint.longitude: ${geoPoint.longitude}")
        Log.d("DOCUMENTS_FROM_POINT", "geoPoint.latitude: ${geoPoint.latitude}")
        return getLoginCached(ctx)
            .flatMap { login ->
                Api.getDocumentsOnPoint(login.baseUrl).getDocumentsOnPoint(
                    DocumentsOnPointDto(
                        "dod_get_docs",
                        login.user,
                        login.passwd,
                        geoPoint.longitude,
                        geoPoint.latitude
                    )
                )
            }
            .doOnSuccess {

                Log.d("DOCUMENTS_FROM_POINT", "DOMUMENTS_RESPONSE ${it.msg}")

                // Each document in data becomes a marker named after it, with every '/' removed;
                // dlat and dlon must be present. Example: "A/12/B" becomes "A12B".
                it.data?.forEach { doc ->
                    createNiceMarker(
                        doc.name.filter{ it!='/' },
                        "demo",
                        GeoPoint(doc.dlat!!,doc.dlon!!)
                    )
                }
                findViewById<MapView>(R.id.map).postInvalidate()
            }
            .doOnError { Log.d("DOCUMENTS_FROM_POINT", "SERVER ERROR (get_documents_on_point) occured $it") }
    }

    /**
     * A marker of a document found at a point, with the document's name in its bubble. The
     * documents' markers share the allPhotoPos layer.
     */
    fun createNiceMarker(name: String, description: String, position: GeoPoint) {
        val map = findViewById<MapView>(R.id.map)
        val marker = NiceMarker(map, name)
        marker.position = position
        marker.title = name
        marker.snippet = description
        marker.icon = getContextMarkerIcon()
        marker.infoWindow = MarkerBubble.getNoActionBubbleParcel(map, name)
        allPhotoPos.add(marker)
        // Removing before adding keeps one copy of the folder, at the top of the overlay list.
        map.post {
            map.overlayManager.remove(allPhotoPos)
            map.overlayManager.add(allPhotoPos)
        }
    }

    /**
     * Opens the options drawer from the start edge; setupWMSButton wires the WMS button to it.
     */
    fun openMapOptionsMenu() {
        findViewById<DrawerLayout>(pl.jalmerex.partner.dod.debug.R.id.drawer_layout_new_dod).openDrawer(Gravity.START)
    }


    /**
     * Both comparisons are strict: at exactly NICE_ZOOM (18.5) the points stay hidden, and they never show
     * while showAllRoads is false.
     */
    internal fun canShowPoints(zoomLevel: Double): Boolean {
        return zoomLevel > NICE_ZOOM && showAllRoads
    }

    /**
     * Strict comparison, so trees appear only above TREES_NICE_ZOOM (15.41).
     */
    internal fun showDrzewa(zoomLevel: Double): Boolean {
        return zoomLevel > TREES_NICE_ZOOM
    }

    private fun preparePoints(map: MapView): List<Marker> {
        // Each point gets a dot tinted with its own colour, centred on the position and without a
        // bubble. A point whose colour does not parse, or that fails in any other way, is skipped
        // silently.
        val its = DodDatabase.getInstance(this).remoteConfigDao().getAllPoints()
        val nice = ArrayList<Marker>()

        for (it in its) {
            try {
                val nextMarker = NiceMarker(map)
                nextMarker.position = GeoPoint(it.latLng.latitude, it.latLng.longitude)
                nextMarker.icon = getPointIcon(Color.parseColor("#" + it.kolor))
                nextMarker.setInfoWindow(null)
                nextMarker.setAnchor(0.5f, 0.5f)
                nice.add(nextMarker)
            } catch (e: Exception) {
            }
        }
        return nice
    }


    /**
     * osmdroid's constructor takes north, east, south, west in that order.
     */
    protected fun Bbox.toOsmBounds(): BoundingBox {
        return BoundingBox(north, east, south, west)
    }

    fun prepareUnsyncMarkers(map: MapView): List<Marker> {
        // Icons are built once per priority and looked up by priorytetId. getTextForId throws when
        // an event's priority is missing from the list. An event whose priority has no icon gets a
        // null icon.
        val priorities = DodDatabase.getInstance(this).remoteConfigDao().getAllPriorities()
        val coloredIcons: HashMap<Int, Drawable> = HashMap()
        Log.d("TEST_SYMBOLI", "moduleId3: " + Global.moduleid)

        priorities.forEach { thePrio ->
            coloredIcons[thePrio.dziennikobjazdpriorytetid] =
                getMarkerIcon(Color.parseColor("#" + thePrio.ikonaKolor))
        }

        val its = DodDatabase.getInstance(this).newEventsDao().getAll()
        return its.mapNotNull {
            val prio = priorities.getTextForId(it.priorytetId.toInt())
            val nextMarker: NiceMarker
            // Once the activity is destroyed, each remaining event yields null and mapNotNull
            // drops it.
            if (isDestroyed) {
                Log.d(TAG, "isDestroyed $isDestroyed / isFinishing $isFinishing")
                null
            } else {
                nextMarker = NiceMarker(map, it.usterkaId)

                // Two geometries are attached: the event's own, then the one stored for the same
                // id among existing events. A later line or polygon replaces relatedObject, and
                // both go into the shared line and polygon folders. The position then comes from
                // the event's lat and lon.
                assignGeomtoMarkerReturnGP(it.additionalgeom, nextMarker)
                nextMarker.position = GeoPoint(it.lat.toDouble(), it.lon.toDouble())
                nextMarker.icon = coloredIcons[it.priorytetId.toInt()]
                nextMarker.setAnchor(0.5f, 1.0f)

                val additionalgeom =
                    DodDatabase.getInstance(this).existingEventDao().getAdditionalGeomForId(
                        it.usterkaId
                    )
                assignGeomtoMarkerReturnGP(additionalgeom, nextMarker)

                // The bubble is rebuilt on every tap, replacing the previous one, and then the map
                // animates to the marker. Returning true stops further click handling.
                nextMarker.setOnMarkerClickListener { marker: Marker?, mapView: MapView ->
                    val realmarker = marker as NiceMarker
                    realmarker.setInfoWindow(null)
                    MarkerBubble.getActionBubble(map,
                        it.usterkaId, null,
                        editNewListener = editnewListener,
                        addListener = null,
                        removeListener = null,
                        openInAppListener = openinappListener,
                        descr = it.usterkaOpis.wrap(50),
                        date = it.datawprowadzeniazlecenia,
                        prio = prio)
                        .also { bubble ->
                            realmarker.setInfoWindow(bubble as InfoWindow?)
                            Log.d("DYMEK", "it.usterkaOpis: " + it.usterkaOpis)
                        }
                    mapView.controller.animateTo(realmarker.position)
                    realmarker.showInfoWindow()
                    return@setOnMarkerClickListener true
                }
                nextMarker
            }
        }
    }


    private fun onDocumentsOnPointLoaded(activity: BaseMapActivity, it: DocumentsOnPointResponse) {
        // documents must be non-null and non-empty, or the lookup below throws before any request
        // is made.
        Log.d("DOCUMENTS_FROM_POINT", "founded: " + it.msg)
        Log.d("DOCUMENTS_FROM_POINT", "size: " + it.documents?.size)
        Log.d("DOCUMENTS_FROM_POINT", "documents: " + it.documents)

        // Only the pictures of the first document found at the point are fetched
        activity.compositeDisposable.add(activity.getDocumentPictures(activity.TAG, activity, it.documents!![0].documentid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onDocumentPicturesLoaded, { onDocumentPicturesFailed(activity, it) })
        )
    }

    private fun onDocumentPicturesLoaded(it: DocumentPicturesResponse) {
        Log.d("DOCUMENT_PICTURES", "years fetched___ " + it.pictures)
        Log.d("DOCUMENT_PICTURES", "years fetched___ " + it.pictures?.size)
    }

    private fun onDocumentPicturesFailed(activity: BaseMapActivity, it: Throwable) {
        Log.d(activity.TAG, "" + it)
    }

    private fun onDocumentsOnPointFailed(it: Throwable) {
        Log.d("DOCUMENTS_FROM_POINT", "error: " + it.message)
    }

    /**
     * Same login-then-request shape as the other calls; the handlers only log.
     */
    fun getDocumentPictures(tag: String, ctx: Context, documentid: String): Single<DocumentPicturesResponse> {
        Log.d("DOCUMENT_PICTURES", "gdocumentid: "+documentid)

        return getLoginCached(ctx)
            .flatMap { login: Login -> requestDocumentPictures(documentid,login) }
            .doOnSuccess(::onDocumentPicturesResponse)
            .doOnError(::onDocumentPicturesError)
    }

    private fun requestDocumentPictures(documentid: String, login: Login)
            = Api.getDocumentPictures(login.baseUrl).getDocumentPictures(
        DocumentPicturesDto(
            "dod_get_doc_pic", login.user, login.passwd, documentid
        )
    )


    private fun onDocumentPicturesResponse(it: DocumentPicturesResponse) {
        Log.d("DOCUMENT_PICTURES", "founded: " + it.msg)
        Log.d("DOCUMENT_PICTURES", "size: " + it.pictures?.size)
        Log.d("DOCUMENT_PICTURES", "documents: " + it.pictures)
    }

    private fun onDocumentPicturesError(it: Throwable) {
        Log.d("DOCUMENT_PICTURES", "error: " + it.message)
    }


    /**
     * Steps to the station after Global.currentStation in the stored photos. It moves the marker,
     * loads photopath plus the file name into the web view, and updates the station. Returns 1 on
     * success and 0 when any step throws, for example for a row without coordinates.
     */
    fun nextSeqImage(webView: AdvancedWebView):Int {
        var isfoto = 1
        try {
            val photoLayerTemp: FolderOverlay = currentPhotoPos
            photoLayerTemp.items.clear()


                val nextst = DodDatabase.getInstance(this).SeqPhotoDataDao()
                    .getNextSeqPhotosByStation(Global.currentStation)

                val geop = GeoPoint(nextst.plat!!.toDouble(), nextst.plon!!.toDouble())

                val nextMarker = NiceMarker(findViewById(R.id.map), nextst.st.toString())

                Global.currentStation = nextst.st!!

                nextMarker.position = geop
                nextMarker.icon = getContextMarkerIcon()
                nextMarker.setInfoWindow(null)
                nextMarker.setAnchor(0.5f, 0.5f)

                webView.loadUrl(Global.photopath + nextst.pf)

                findViewById<MapView>(R.id.map).overlayManager.remove(photoLayerTemp)
                photoLayerTemp.add(nextMarker)

                findViewById<MapView>(R.id.map).post {

                    findViewById<MapView>(R.id.map).overlayManager.add(currentPhotoPos)

                    // Causes an invalidation of the view and therefore a draw operation on it.
                    findViewById<MapView>(R.id.map).postInvalidate()
                }
        } catch (e: Exception) {
            Log.e(TAG, "$e")
            isfoto = 0
        }
        return isfoto
    }

    /**
     * Mirror of nextSeqImage that steps to the previous station. Failures are only logged, and
     * nothing is returned.
     */
    fun prevSeqImage(webView: AdvancedWebView) {
        try {
            val photoLayerTemp: FolderOverlay = currentPhotoPos
            photoLayerTemp.items.clear()

            val prevst = DodDatabase.getInstance(this).SeqPhotoDataDao()
                .getPrevSeqPhotosByStation(Global.currentStation)

            val geop = GeoPoint(prevst.plat!!.toDouble(), prevst.plon!!.toDouble())

            val nextMarker = NiceMarker(findViewById(R.id.map), prevst.st.toString())

            Global.currentStation = prevst.st!!

            nextMarker.position = geop
            nextMarker.icon = getContextMarkerIcon()
            nextMarker.setInfoWindow(null)
            nextMarker.setAnchor(0.5f, 0.5f)

            webView.loadUrl(Global.photopath + prevst.pf)

            findViewById<MapView>(R.id.map).overlayManager.remove(photoLayerTemp)
            photoLayerTemp.add(nextMarker)

            findViewById<MapView>(R.id.map).post {
                findViewById<MapView>(R.id.map).overlayManager.add(currentPhotoPos)

                // Causes an invalidation of the view and therefore a draw operation on it.
                findViewById<MapView>(R.id.map).postInvalidate()
            }
        } catch (e: Exception) {
            Log.e(TAG, "$e")
        }
    }

    /**
     * Opens the context menu with the geocoded address only when ZU is not selected. False is
     * returned either way, so the press is not reported as consumed.
     */
    override fun longPressHelper(p: GeoPoint): Boolean {
        if (!Global.wasZUselected) {
            val addr = getGeoCodeFromLocation(p,this)
            showMapContextMenu(p, findViewById(R.id.map), addr)
            return false
        } else {
            return false
        }
    }

    protected fun hideMarkerBubbles() {
        InfoWindow.closeAllInfoWindowsOn(giveMeMap())
    }

    fun setupWMSButton() {
        findViewById<FloatingActionButton>(R.id.fab_wms)
            .setOnClickListener { openMapOptionsMenu() }
    }

    /**
     * A long press on the center button toggles following.
     */
    fun setupFollowLocationButton() {
        findViewById<FloatingActionButton>(R.id.fab_center_map)
            .setOnLongClickListener {
                onFollow()
                true
            }
    }

    /**
     * Turns the stored existing events into markers tinted by priority, minus black-listed ids.
     * Every marker gets a bubble with edit, add, remove and open-in-app actions, built on tap.
     */
    fun prepareMarkers(
        map: MapView,
        existingEventBlackList: List<String>? = null
    ): List<Marker>? {
        val existing = DodDatabase.getInstance(this).existingEventDao().getAll()
        val priorities = DodDatabase.getInstance(this).remoteConfigDao().getAllPriorities()

        val coloredIcons = HashMap<Any, Drawable>()

        priorities.forEach { p ->
            val drawable = getMarkerIcon(Color.parseColor("#${p.ikonaKolor}"))
            coloredIcons.put(p.dziennikobjazdpriorytetid, drawable)
        }

        return existing?.mapNotNull {
            // We don't want display black listed markers
            if (isBlackListed(existingEventBlackList, it.usterkaid)) {
                Log.d(TAG, "${it.usterkaid} is blacklisted")
                return@mapNotNull null
            }

            // getTextForId throws NoSuchElementException when the priority id is not in the list,
            // which ends the whole call.
            val prioLabel = priorities.getTextForId(it.priorytetid)

            if (isDestroyed) {
                Log.d(
                    TAG,
                    "isDestroyed ${isDestroyed} / isFinishing ${isFinishing}"
                )
                return@mapNotNull null
            }

            // Geometry is attached twice, as in prepareUnsyncMarkers. The position is then set
            // from the event's own lat and lon, not from the geometry's centre.
            NiceMarker(map, it.usterkaid).also { marker ->
                assignGeomtoMarkerReturnGP(it.additionalgeom, marker)
                marker.position = GeoPoint(it.lat, it.lon)
                marker.icon = coloredIcons[it.priorytetid]
                marker.id = it.usterkaid
                marker.setAnchor(0.5f, 1f)

                val additionalgeom = DodDatabase.getInstance(this).existingEventDao().getAdditionalGeomForId(it.usterkaid)

                assignGeomtoMarkerReturnGP(additionalgeom, marker)

                // Tapping builds a fresh bubble, centres the map on the marker and shows the
                // bubble; returning true consumes the click.
                marker.setOnMarkerClickListener { clicked, mapView ->
                    (clicked as NiceMarker).let { realmarker ->

                        realmarker.infoWindow = null // remove old ib

                        val ib = MarkerBubble.getActionBubble(map, it.usterkaid, editListener, null, addListener, removeListener, openinappListener, it.usterka_opis.wrap(50), it.datawprowadzeniazlecenia, prioLabel)

                        realmarker.infoWindow = ib

                        Log.d("DYMEK", "it.usterkaOpis: ${it.usterka_opis}")

                        //Funkcja ustawia geolokaliazicję jako centrum mapy
                        mapView.controller.animateTo(realmarker.position)

                        realmarker.showInfoWindow()
                        true
                    }
                }
            }
        }
    }

    /**
     * Generates markers on map for the data of a module
     * @param map Actual map view
     * @param moduleId Id of the module whose data is shown
     * @param existingEventBlackList Black list checked before a marker is created
     * @param surveytitle Title of the survey whose data is shown instead of the module data
     *
     * @return Returns list of marker objects
     */
    fun prepareMarkersModules(
        map: MapView,
        moduleId: Int,
        existingEventBlackList: MutableList<String>? = null,
        surveytitle: String? = null
    ): List<Marker> {

        // The module code picks the data rows. With a surveytitle, the survey rows are used
        // instead.
        val modcode = DodDatabase.getInstance(this).remoteConfigDao().getModuleCodeById(moduleId)

        val modulesdataexisting = when (surveytitle) {
            null -> {
                DodDatabase.getInstance(this).modulesDao().getModulesIDDataByCode(modcode).orEmpty()
            }

            else -> {
                DodDatabase.getInstance(this).modulesDao().getModulesSurveyDataByTitle(surveytitle).orEmpty()
            }
        }

        var modulesdataedited =
            DodDatabase.getInstance(this).editedDataDao().getEditedDatabyModuleId(moduleId.toString())

        val sketches =
            DodDatabase.getInstance(this).editedSketchesDao().getEditedDatabyModuleId(moduleId.toString())

        // setOf(a, b).flatten() concatenates the two lists and keeps duplicates between them. Only
        // when both lists are equal does the set collapse them into one: two empty lists give an
        // empty result, and [x] with [x] gives [x].
        val modulesdatawsketches = setOf(modulesdataexisting, sketches).flatten()

        val modulesdata = setOf(modulesdatawsketches, modulesdataedited).flatten()


        // Line geometries attached below go into existingLines, which is named after the module
        // code.
        existingLines.setName(modcode)


        return modulesdata.mapNotNull {

            val moduledata = it

            val wpid = moduledata.moduledataid.toString()
            val elementid = moduledata.moduledataid.toString()
            val nextMarker = NiceMarker(map, elementid)

            // Each row's moduledata must be a JSON object with a "dataw" field; otherwise org.json
            // throws and the whole call fails.
            val moduleJson = JSONObject(moduledata.moduledata)

            //Temporaty data equal for edited and readonly verions

            val dataw = moduleJson.getString("dataw").toString()
            val datae = moduleJson.getString("dataw").toString()

            // A row counts as edited when the edited data has a row with the same moduledataid.
            val editedEntry = modulesdataedited.firstOrNull { it.moduledataid == moduledata.moduledataid }

            val editedObject = if (editedEntry != null) {
                true
            } else if(dataw != datae)
            {
                Log.d("DATY_ED", "Różne daty: ${dataw} ${datae}")
                true
            }else {
                false
            }


            when(moduleId)
            {
                1 -> {

                    val wykazprzystankowid = moduleJson.getString("wykazprzystankowid").toString()

                    Log.d("MAPKA", "wykazprzystankowid: ${wykazprzystankowid}")

                    val listaPrzystankow = Global.listaPrzegladowPrzystankow

                    if(wykazprzystankowid != null
                        && listaPrzystankow != null
                        && listaPrzystankow.size > 0)
                    {
                        val przeglad = listaPrzystankow.firstOrNull { it.wykazprzystankowid == wykazprzystankowid  }

                        Log.d("MAPKA", "przeglad: ${przeglad}")

                    }


                }

                2 -> {

                    val drzewaid = moduleJson.getString("drzewaid").toString()
                    val listaPrzegladow = Global.listaPrzegladow

                    if (drzewaid != null
                        && listaPrzegladow != null
                        && listaPrzegladow.size > 0)
                    {
                        val przeglad = listaPrzegladow.firstOrNull { it.drzewaid == drzewaid  }

                    }
                }

            }

            // Every row must have a geometry (!!). The geometry is attached, and any line or
            // polygon put into the folders, before the black-list check below.
            val moduledatageometry = moduledata.moduledatageometry!!
            val gpointcenter: GeoPoint = assignGeomtoMarkerReturnGP(moduledatageometry, nextMarker)

            // We don't want display black listed markers
            if (isBlackListed(existingEventBlackList, elementid)) {
                Log.d(TAG, "$elementid is blacklisted")
                return@mapNotNull null
            }

            Log.d("TEST_SYMBOLI", "elementid: $elementid")

            if (isDestroyed) {
                Log.d(
                    TAG,
                    "isDestroyed ${isDestroyed} / isFinishing ${isFinishing}"
                )
                return@mapNotNull null
            }

            Log.d("TEST_SYMBOLI", "moduleId1: ${Global.moduleid}")

            nextMarker.position = gpointcenter

            // Icon by module: 1 gets getPrzystanekIcon, 2 getDrzewoIcon, and 110 gets
            // getPrzegladIcon for edited rows and getPrzepustIcon otherwise. 200 chooses by the
            // przynaleznoscdodwid field. When Global.moduleid is 300, getKanalizacjaIcon is used.
            // All others get the plain marker, or the exclamation-mark marker for survey data.
            when
            {
                moduleId == 1 -> {
                    nextMarker.icon = getPrzystanekIcon()
                }
                //Drzewo
                moduleId == 2 -> {
                    nextMarker.icon = getDrzewoIcon()
                }
                moduleId == 110 -> {
                    if (editedObject == true) {nextMarker.icon = getPrzegladIcon()
                    }
                        else {nextMarker.icon = getPrzepustIcon()}
                }
                moduleId == 200 -> {

                    var reklamaZarzadcy: String? = null

                    Log.d("reklamaZarzadcy", "reklamaZarzadcy: ${reklamaZarzadcy}")

                    // A missing przynaleznoscdodwid makes getString throw. The catch leaves the
                    // value null, so the unknown-owner icon is used; "T" and "N" pick the other
                    // two icons.
                    try {
                        if(moduleJson.getString("przynaleznoscdodwid")!=null){
                            val dataTry = moduleJson.getString("przynaleznoscdodwid").toString()
                            reklamaZarzadcy = dataTry
                        }
                    } catch (e: Exception) {
                        // Missing field leaves the owner unknown
                    }

                    Log.d("reklamaZarzadcy", "reklamaZarzadcy: ${reklamaZarzadcy}")

                    if (reklamaZarzadcy == "T") {nextMarker.icon = getReklamaZarzadcyIcon()}
                    else if (reklamaZarzadcy == "N") {nextMarker.icon = getReklamaNieZarzadcyIcon()}
                    else  {nextMarker.icon = getReklamaNieznanyZarzadcaIcon()}

                }
                Global.moduleid == 300 -> {
                    nextMarker.icon = getKanalizacjaIcon()
                }
                else -> {
                    nextMarker.icon = if (surveytitle == null) {
                        Log.d("TEST_SYMBOLI", "BaseMap: 2470")
                        getMarkerIcon()
                    }
                    else
                    {
                        getMarkerIconDiag()
                    }
                }
            }

            // The marker id is the moduledataid. Taps go through prepareMarkerOnClick, which needs
            // that id to be numeric.
            nextMarker.id = wpid
            nextMarker.setAnchor(0.5f, 1f)

            prepareMarkerOnClick(nextMarker, elementid, modcode)

            return@mapNotNull nextMarker
        }
    }

    // Prepares the markers for the given module, sets their icons and attaches the marker click
    // listener.

    /* moduleId selects the module whose elements are turned into markers */
    fun prepareMarkersModulesLarge(map: MapView, moduleId: Int, bbox: BoundingBox, existingEventBlackList: List<String>? = null): List<Marker> {
        val error = "Error: "
        Log.d("TEST_SYMBOLI", "prepareMarkersModulesLarge: ")
        val modulesselecteddata = arrayListOf<ModulesIDData>()
        val modcode: String = DodDatabase.getInstance(this).remoteConfigDao().getModuleCodeById(moduleId)
        val modulesdataexisting = arrayListOf<ModulesIDGeom>()
        //add geom from selected modulesData

        if(Global.moduleid == 2){
            // When Global.moduleid is 2 and either treesByRoad is on or the module has more than
            // 1000 rows, the elements are limited. They go to the selected sections if any exist,
            // otherwise to the visible box when showDrzewa passes, otherwise none load. Other
            // modules, and module 2 below that size, load all rows.
            if(Global.treesByRoad  || DodDatabase.getInstance(this).remoteConfigDao().getModuleCount(modcode) > 1000 ){
                if(Global.selectedSectionsList.size > 0){
                    Log.d("DRZEWA_LOAD","Pobieram elementy tylko dla wybranej drogi: " + Global.selectedSectionsList.get(0).sectionId)
                    val modulesData: MutableList<ModulesIDData> = DodDatabase.getInstance(this)
                        .remoteConfigDao().getModuleCounDataList(modcode).toMutableList()
                        for (item in modulesData){
                            val moduleJson: JSONObject = JSONObject(item.moduledata)
                            val droga: String =  moduleJson.getString("droga").toString()

                            // A row matches when some selected section id starts with the row's
                            // "droga" value, compared over droga's length. Example: droga "A12"
                            // matches section "A12x05" but not "A1x". A section id shorter than
                            // droga makes substring throw.
                            val droga2 = Global.selectedSectionsList.firstOrNull {
                                var idodczytane: String = it.sectionId.substring(0,droga.length)
                                idodczytane.equals(droga)
                            }

                            if(droga2 != null){
                                val modIDGeom = ModulesIDGeom(item.moduledataid, item.moduledatageometry)
                                modulesdataexisting.add(modIDGeom)

                            }
                        }
                }else if(showDrzewa(map.zoomLevelDouble)){
                    Log.d("DRZEWA_LOAD","Zoom jest ok do pokazania Drzew")
                    val modulesData: MutableList<ModulesIDData> = DodDatabase.getInstance(this)
                        .remoteConfigDao().getModuleCounDataList(modcode).toMutableList()
                    Log.d("DRZEWA_LOAD","map.boundingBox: " + map.boundingBox)


                    for (item in modulesData){
                        val gson: Gson = GsonBuilder().create()
                        var dpoint: GJPoint = gson.fromJson(item.moduledatageometry, GJPoint::class.java)

                        // Point rows store [longitude, latitude], and only the points inside the
                        // map's visible box are kept.
                        var geopoint: GeoPoint = GeoPoint(dpoint.coordinates[1].toDouble(), dpoint.coordinates[0].toDouble())
                        if(map.boundingBox.contains(geopoint)) {
                            Log.d("DRZEWA_LOAD","do listy: " + dpoint)
                            val modIDGeom = ModulesIDGeom(item.moduledataid, item.moduledatageometry)
                            modulesdataexisting.add(modIDGeom)
                        }
                    }
                }else{
                    Log.d("DRZEWA_LOAD","Zbyt dużo elementów lub nie wybrano drogi")
                }
            }else{
                modulesdataexisting.addAll(DodDatabase.getInstance(this).modulesDao().getModulesIDGeomByCode(modcode).orEmpty())
            }
        }else{
            modulesdataexisting.addAll(DodDatabase.getInstance(this).modulesDao().getModulesIDGeomByCode(modcode).orEmpty())
        }


        Log.d("TEST_SYMBOLI", "modulesdataexisting.size: " + modulesdataexisting.size)

        // Second pass: each kept row's geometry is parsed once as a check, then the full data row
        // is loaded by id. A row whose geometry fails to parse, or whose data is missing, is
        // logged and skipped.
        for (item in modulesdataexisting) {
            var gson: Gson = GsonBuilder().create()
            try {
                val dtype: GJType = gson.fromJson(item.moduledatageometry, GJType::class.java)
                Log.d("INNE_LINIOWE", "dtype: " + dtype)
                modulesselecteddata.add(DodDatabase.getInstance(this).modulesDao().getModulesIDDataById(item.moduledataid!!)!!)
            } catch (ex: Exception) {
                Log.d("INNE_LINIOWE", "something wrong: " + ex.message)
            }
        }

        Log.d("INNE_LINIOWE", "modulesdataexisting: " + modulesdataexisting)

        val modulesdataedited: List<ModulesIDData> = DodDatabase.getInstance(this).editedDataDao().getEditedDatabyModuleId(moduleId.toString())

        Log.d("INNE_LINIOWE", "modulesdataedited: " + modulesdataedited)

        val sketches: List<ModulesIDData> = DodDatabase.getInstance(this).editedSketchesDao().getEditedDatabyModuleId(moduleId.toString())


        // Uses the same setOf/flatten join as prepareMarkersModules.
        var modulesdatawsketches = setOf(modulesselecteddata.toList(), sketches).flatten()


        val modulesdata = setOf(modulesdatawsketches, modulesdataedited).flatten()

        existingLines.name = modcode

        var destination = mutableListOf<NiceMarker>()

        for (moduledata in modulesdata) {
            val wpid: String = moduledata.moduledataid.toString()
            val elementid: String = moduledata.moduledataid.toString()
            val nextMarker = NiceMarker(map, elementid)
            val moduleJson: JSONObject = JSONObject(moduledata.moduledata)
            var doprzegladu: Boolean = moduleJson.optBoolean("doprzegladu")
            var Options: String? = moduledata.moduleoptions?.toString()
            var dataw: String = ""
            var datae: String = ""
            // Missing dates stay "". A row with dataw but no datae therefore counts as new, and a
            // row with neither does not.
            try {
                if(moduleJson.has("dataw")) {
                    dataw = moduleJson.get("dataw").toString()
                }
                if(moduleJson.has("datae")) {
                    datae = moduleJson.get("datae").toString()
                }
            }catch (ex: Exception){
                Log.d("moduleJson", "moduleJson: " + moduleJson)
            }

            // znaleziono is set when the element has an entry in Global.listaPrzegladowPrzystankow
            // (module 1) or Global.listaPrzegladow (module 2). nowy is set when the element was
            // edited or its two dates differ.
            var znaleziono: Boolean = false
            var przeglad = modulesdataedited.firstOrNull { it.moduledataid == moduledata.moduledataid }
            var nowy = false
            if(przeglad != null){
               nowy = true
            }else{
                if(dataw != datae){
                    Log.d("DATY_ED_2", "Różne daty: " + dataw + " " + datae)
                    nowy = true
                }
            }

            when (moduleId) {
                1 -> {
                    Log.d("isPrzeglad", "isPrzeglad: " + znaleziono)
                    // Module 1 rows must carry wykazprzystankowid; getString throws otherwise and
                    // the load fails. Module 2 fields are read one by one, and a missing one is
                    // logged and left empty.
                    val wykazprzystankowid: String = moduleJson.getString("wykazprzystankowid").toString()
                    Log.d("isPrzeglad", "wykazprzystankowid: " + wykazprzystankowid)
                    Log.d("isPrzeglad", "Global.listaPrzegladowPrzystankow: " + Global.listaPrzegladowPrzystankow)

                    if (wykazprzystankowid != null && Global.listaPrzegladowPrzystankow != null && Global.listaPrzegladowPrzystankow.size > 0) {
                        val przeglad = Global.listaPrzegladowPrzystankow.firstOrNull {
                            it.wykazprzystankowid == wykazprzystankowid
                        }
                        Log.d("isPrzeglad", "przeglad: " + przeglad)
                        if (przeglad != null) {
                            znaleziono = true
                        }
                    }
                }

                2 -> {

                    var drzewaid: String = ""
                    try {
                        drzewaid = moduleJson.getString("drzewaid").toString()
                    } catch(ex: Exception){
                        Log.e(TAG, error + ex.message)
                    }


                    var odcinekid: String = ""
                    try{
                        odcinekid = moduleJson.getString("odcinekid").toString()
                    } catch(ex: Exception){
                        Log.e(TAG, error + ex.message)
                    }

                    var droga: String = ""
                    try{
                        droga = moduleJson.getString("droga").toString()
                    } catch(ex: Exception){
                        Log.e(TAG, error + ex.message)
                    }

                    if (drzewaid != null && Global.listaPrzegladow != null && Global.listaPrzegladow.size > 0) {
                        val przeglad = Global.listaPrzegladow.firstOrNull {
                            it.drzewaid == drzewaid
                        }
                        if (przeglad != null) {
                            znaleziono = true
                        }
                    }
                }

            }

            var gpointcenter: GeoPoint = assignGeomtoMarkerReturnGP(moduledata.moduledatageometry!!, nextMarker)

            Log.d("LISTA_DROG", "elementid: " + elementid)


            // Markers built after the activity is destroyed are neither styled nor returned.
            if(isDestroyed) {
                Log.d(TAG, "isDestroyed " + isDestroyed + " / isFinishing " + isFinishing)
            }else {
                ileDrzew++
                nextMarker.position = gpointcenter
                // Icon by Global.moduleid: 1 and 2 use getPrzegladIcon when znaleziono is set, and
                // 400 when nowy is set. 200 chooses by przynaleznoscdodwid as in
                // prepareMarkersModules. 300 uses getKanalizacjaIcon, and everything else the
                // plain marker.
                if(Global.moduleid == 1){
                    if (znaleziono) {
                        nextMarker.icon = getPrzegladIcon()
                    } else {
                        nextMarker.icon = getPrzystanekIcon()
                    }
                }else if(Global.moduleid == 2){
                    if (znaleziono) {
                        nextMarker.icon = getPrzegladIcon()
                    } else {
                        nextMarker.icon = getDrzewoIcon()
                    }
                }else if(Global.moduleid == 400){
                    if (nowy) {
                        nextMarker.icon = getPrzegladIcon()
                    } else {
                        nextMarker.icon = getPrzepustIcon()
                    }
                }else if(Global.moduleid == 200){
                    var przynaleznoscdodw: String? = null
                    try {
                        if (moduleJson.getString("przynaleznoscdodwid") != null) {
                            przynaleznoscdodw = moduleJson.getString("przynaleznoscdodwid").toString()
                        }
                    }catch (ex: java.lang.Exception){

                    }
                    if (przynaleznoscdodw == "T") {
                        nextMarker.icon = getReklamaZarzadcyIcon()
                    } else if (przynaleznoscdodw == "N") {
                        nextMarker.icon = getReklamaNieZarzadcyIcon()
                    } else {
                        nextMarker.icon = getReklamaNieznanyZarzadcaIcon()
                    }
                }else{
                    if (Global.moduleid == 300){
                        nextMarker.icon = getKanalizacjaIcon()
                    }else{
                        nextMarker.icon = getMarkerIcon()
                    }

                }


                nextMarker.setAnchor(Marker.ANCHOR_CENTER, 1.0f)
                nextMarker.id = wpid
                prepareMarkerOnClick(nextMarker, elementid, modcode)
            }

            if (!isDestroyed) {
                destination.add(nextMarker)
            }
        }
        return destination
    }

    private fun isBlackListed(blackList: List<String>? = null, id: String): Boolean {
        // True only when the list holds this id; a null or empty list holds none.
        return blackList?.contains(id) == true
    }

    /**
     * Each tap shows the bubble through the handler below, then opens InfoBarActivity for the
     * element, and consumes the click.
     */
    fun prepareMarkerOnClick(nextMarker: NiceMarker, elementid: String, modcode: String) {
        nextMarker.setOnMarkerClickListener { marker, mapView ->
            // the object's bubble (the handler below builds and shows it), then its information
            prepareMarkerOnClick(modcode, elementid).onMarkerClick(marker, mapView)
            InfoBarActivity.startActivity(this, modcode, elementid)
            true
        }
    }

    // Click handler for module markers: builds the tooltip parameter list and shows the info bubble
    fun prepareMarkerOnClick(modcode: String, elementid: String): Marker.OnMarkerClickListener {
        return Marker.OnMarkerClickListener { marker, mapView ->
            findViewById<FloatingActionButton>(R.id.fab_move_geometry).setAnimation(null)
            // Both geometry buttons are hidden and their animations dropped, so a move or edit
            // offered for an earlier marker is no longer reachable.
            findViewById<FloatingActionButton>(R.id.fab_move_geometry).visibility = View.INVISIBLE
            findViewById<FloatingActionButton>(R.id.fab_edit_geometry).setAnimation(null)
            findViewById<FloatingActionButton>(R.id.fab_edit_geometry).visibility = View.INVISIBLE
            animated = false
            deactivate = false
            val realmarker = marker as NiceMarker
            val dao = DodDatabase.getInstance(this).modulesDao()
            // The row comes from the modules table when that table has this id for the module
            // code, otherwise from the edited data. usterkaid must be a numeric id, or toInt
            // throws.
            val modulemarker = if (dao.getDataCountById(realmarker.usterkaid!!.toInt(), modcode) == 0)
                DodDatabase.getInstance(this).editedDataDao().getEditedDatabyId(realmarker.usterkaid)
            else
                DodDatabase.getInstance(this).modulesDao().getModulesDataJsonById(realmarker.usterkaid!!.toInt(), modcode)
            var objectID = ""
            // A missing object id leaves "", which IsObjectWithSurvey turns into no survey info.
            try {
                objectID = DodDatabase.getInstance(this).modulesDao().getObjectIDByModuleDataId(realmarker.usterkaid!!.toInt())!!
            } catch (e: Exception) {
                Log.d("TEST_SYMBOLI", "error: " + e.message)
            }
            val modulemarkerJson = JSONObject(modulemarker)
            // Parameters configured for deletion for this module are dropped before the tooltip is
            // built.
            for (i in DodDatabase.getInstance(this).remoteConfigDao().getParamOptionsToDeleteForMarker(Global.moduleid)) {
                modulemarkerJson.remove(i)
            }
            // Global.toolTipParamList is shared state. It is cleared and refilled on each tap, so
            // it describes the last tapped marker.
            Global.toolTipParamList.clear()
            if (objectID != null) {
                val createSurveyInfo = IsObjectWithSurvey(objectID)
                if (createSurveyInfo.first) {
                    CreateSurveyTooltipInfo(createSurveyInfo.second, objectID)
                }
            }
            val iterator: Iterator<String> = modulemarkerJson.keys()
            while (iterator.hasNext()) {
                val k = iterator.next()
                var jsonval = modulemarkerJson.opt(k)!!.toString()
                val dao1 = DodDatabase.getInstance(this).remoteConfigDao()
                val moduleid = Global.moduleid
                val paramTooltipVisible = dao1.getParamTooltipVisible(moduleid, k)
                // Only parameters marked tooltip-visible for the module are listed. A non-blank
                // value is divided by its factor and has true/false turned into the positive and
                // negative strings. It is mapped to its label when the parameter has a value list,
                // and cut to its first 10 characters for timestamp parameters.
                if (paramTooltipVisible) {
                    if (k != "doprzegladudata" && k != "null" && k != "" && !jsonval.isBlank() && jsonval != "null") {
                        val factor = DodDatabase.getInstance(this).remoteConfigDao().getParamFactor(Global.moduleid, k)
                        val dataType = DodDatabase.getInstance(this).remoteConfigDao().getParamDataTypeByParamoptions(k)
                        val paramTooltipOrder = DodDatabase.getInstance(this).remoteConfigDao().getParamTooltipOrder(k)
                        val paramTooltipMain = DodDatabase.getInstance(this).remoteConfigDao().getParamTooltipMain(Global.moduleid, k)
                        // Example: factor 100 and value "250" give "2.5". The value must parse as
                        // a number whenever the factor is not 1.
                        if (factor != 1) {
                            jsonval = (jsonval.toDouble() / factor).toString()
                        }
                        if (jsonval == "true") {
                            jsonval = getString(R.string.positive_text)
                        } else if (jsonval == "false") {
                            jsonval = getString(R.string.negative_text)
                        }
                        val paramValues = DodDatabase.getInstance(this).remoteConfigDao().getParamValues(Global.moduleid, k)
                        if (paramValues != null && paramValues != "") {
                            jsonval = GetDescription(jsonval, paramValues)
                        }
                        // Timestamp values must have at least 10 characters, or substring throws.
                        if (jsonval != null && jsonval != "" && dataType == "timestamp without time zone") {
                            jsonval = jsonval.substring(0, 10)
                        }
                        val paramName = DodDatabase.getInstance(this).remoteConfigDao().getParamsTooltipTitle(Global.moduleid, k)
                        Global.toolTipParamList.add(ToolTipParam(paramName, paramTooltipOrder, jsonval, paramTooltipMain))
                        continue
                    }
                    // This branch is reached for blank values and for "doprzegladudata". These are
                    // listed too, blanks as "", without factor or label mapping. doprzegladudata
                    // is still cut to 10 characters if it is a timestamp.
                    if (k != "null" && k != "") {
                        val paramName = DodDatabase.getInstance(this).remoteConfigDao().getParamsTooltipTitle(Global.moduleid, k)
                        val paramTooltipOrder = DodDatabase.getInstance(this).remoteConfigDao().getParamTooltipOrder(k)
                        val paramTooltipMain = DodDatabase.getInstance(this).remoteConfigDao().getParamTooltipMain(Global.moduleid, k)
                        if (jsonval == null || jsonval.isBlank() || jsonval == "null") {
                            jsonval = ""
                        }
                        val dataType = DodDatabase.getInstance(this).remoteConfigDao().getParamDataTypeByParamoptions(k)
                        if (jsonval != "" && dataType == "timestamp without time zone") {
                            jsonval = jsonval.substring(0, 10)
                        }
                        Global.toolTipParamList.add(ToolTipParam(paramName, paramTooltipOrder, jsonval, paramTooltipMain))
                    }
                }
            }
            Log.d("TEST_SYMBOLI", "Line: 3039")
            // Sorted by order, then split into main and additional lines for the bubble; each line
            // is the entry's string form.
            Global.toolTipParamList.sortBy { it.order }
            val elementyWymagane = Global.toolTipParamList.filter { it.main }
            val elementyDodatkowe = Global.toolTipParamList.filter { !it.main }
            realmarker.infoWindow = null
            realmarker.infoWindow = MarkerBubble.getActionBubbleModules(
                findViewById<MapView>(R.id.map),
                elementid,
                editListener,
                null,
                openinappListener,
                objectID,
                elementyWymagane.joinToString(System.lineSeparator()),
                elementyDodatkowe.joinToString(System.lineSeparator())
            )
            // The bubble is replaced on every tap before the map animates to the marker and shows
            // it.
            mapView.controller.animateTo(realmarker.position)
            Log.d("TEST_SYMBOLI", "realmarker.showInfoWindow")
            realmarker.showInfoWindow()
            true
        }
    }

    /**
     * Examples: "" gives (false, Global.moduleid). An id in Global.listaPrzegladowPrzystankow
     * gives (true, 1). An id only in Global.listaPrzegladow gives (true, 2). Anything else gives
     * (false, 0). The first list is checked first.
     */
    fun IsObjectWithSurvey(objectID: String): Pair<Boolean, Int>
    {
        Log.d("REKLAMYY", "IsObjectWithSurvey")
        var boolean = false;
        var returnmoduleid = 0
        if (objectID == "")
            return Pair(boolean, Global.moduleid)
        Log.d("REKLAMYY", "objectID: " + objectID)
        boolean = if(Global.listaPrzegladowPrzystankow?.any { it.wykazprzystankowid == objectID } == true) true else false
        if (boolean)
        {
            returnmoduleid = 1
        }
        else {
            val przegladdrzewa : DrzewaPrzeglady? = Global.listaPrzegladow?.firstOrNull() { it.drzewaid == objectID }
            if (przegladdrzewa != null)
            {
                returnmoduleid = 2
                boolean = true
            }
        }
        return if(returnmoduleid != 0)
        {
            Pair(true, returnmoduleid)
        } else {
            Pair(boolean, returnmoduleid)
        }
    }

    fun GetPrzystanekSurveyData(objectID: String) : WykazPrzystankowPrzeglady? {
        return Global.listaPrzegladowPrzystankow.firstOrNull() { it.wykazprzystankowid == objectID }
    }

    fun GetDrzewaSurveyData(objectID: String) : DrzewaPrzeglady? {
        return Global.listaPrzegladow.firstOrNull() { it.drzewaid == objectID }
    }

    /**
     * Returns the first 10 characters of dataprzegladurealizacja, or "" when it is null or empty.
     * przeglad must match moduleID, WykazPrzystankowPrzeglady for 1 and DrzewaPrzeglady for 2, or
     * the cast throws. Other ids give "".
     */
    fun GetDataRealizacji(przeglad: Any?, moduleID: Int) : String {
        var data = ""
        when (moduleID)
        {
            1 -> {
                val review = przeglad as WykazPrzystankowPrzeglady
                if (review.dataprzegladurealizacja != null && review.dataprzegladurealizacja != "")
                    data = review.dataprzegladurealizacja.toString().substring(0,10)
            }
            2 -> {
                val review = przeglad as DrzewaPrzeglady
                if (review.dataprzegladurealizacja != null && review.dataprzegladurealizacja != "")
                    data = review.dataprzegladurealizacja.toString().substring(0,10)
            }
        }
        return data
    }

    /**
     * Module 1 reads dataprzegladuplanowana and module 2 reads datakolejnegoprzegladu. The same
     * cut, empty-value and cast rules apply as in GetDataRealizacji.
     */
    fun GetDataPlanowana(przeglad: Any?, moduleID: Int) : String {
        var data = ""
        when (moduleID)
        {
            1 -> {
                val review = przeglad as WykazPrzystankowPrzeglady
                if (review.dataprzegladuplanowana != null && review.dataprzegladuplanowana != "")
                    data = review.dataprzegladuplanowana.toString().substring(0,10)
            }
            2 -> {
                val review = przeglad as DrzewaPrzeglady
                if (review.datakolejnegoprzegladu != null && review.datakolejnegoprzegladu != "")
                    data = review.datakolejnegoprzegladu.toString().substring(0,10)
            }
        }
        return data
    }

    /**
     * Returns the entry's own id for moduleID 1 or 2, or "" otherwise.
     */
    fun GetPrzegladID(przeglad: Any?, moduleID: Int) : String {
        var przegladid = ""
        when (moduleID)
        {
            1 -> {
                val review = przeglad as WykazPrzystankowPrzeglady
                if (review.wykazprzystankowprzegladyid != null && review.wykazprzystankowprzegladyid != "")
                    przegladid = review.wykazprzystankowprzegladyid.toString()
            }
            2 -> {
                val review = przeglad as DrzewaPrzeglady
                if (review.drzewaprzegladyid != null && review.drzewaprzegladyid != "")
                    przegladid = review.drzewaprzegladyid.toString()
            }
        }
        return przegladid
    }

    /**
     * Entries added here are never main, so they go into the additional lines of the bubble.
     */
    fun AddToolTip(name: String, value: String, index: Int)
    {
        Global.toolTipParamList.add(ToolTipParam(name,index, value, false))
    }

    /**
     * Lists the ids from the matching DAO in the order of the configured value list. A header is
     * added at i == 0, so only when the list is non-empty. Then each value whose id is among those
     * ids is added, numbered from 1, with orders continuing from uIndex. Example: uIndex 102, ids
     * [a, b, c], found [b, c] gives the header at 102, "1" with b's label at 103 and "2" with c's
     * at 104.
     */
    fun CreateSurveyDamagesList(przegladID: String, moduleID: Int, uIndex: Int) {
            var usterkaIndex = 1
            var index = uIndex

            val gson = Gson()
            val dao: DodDatabase = DodDatabase.getInstance(this)
            val stringBodyRemoteConfig: String
            var jsonArray: JsonArray

            when (moduleID) {
                1 -> {
                    val przeglady = Global.listaWykazPrzystankowDiagnostyka.filter { it.wykazprzystankowprzegladyid == przegladID }
                    val uszk = ArrayList<String>()

                    val listaUszkodzen: List<String> = dao.wykazPrzystankowUszkodzeniaDao().getUszkodzeniaPrzystankowForId(przegladID)

                    stringBodyRemoteConfig = dao.remoteConfigDao().getWykazPrzystankowUsterkiParamsValue("wykazprzystankowdiagnostykausterkiid")
                    jsonArray = gson.fromJson(stringBodyRemoteConfig, JsonObject::class.java).get("vals").asJsonArray

                    for (i in 0 until jsonArray.size()) {
                        if (i == 0) AddToolTip("Usterki", "", index++)
                        if (listaUszkodzen.contains(jsonArray[i].asJsonObject.get("id").asString))
                            AddToolTip("${usterkaIndex++}", jsonArray[i].asJsonObject.get("val").asString, index++)
                    }
                }
                2 -> {
                    val przeglady = Global.listaUszkodzen.filter { it.drzewaprzegladyid == przegladID }
                    val uszk = ArrayList<String>()

                    val listaUszkodzen: List<String> = dao.drzewaUszkodzeniaDao().getUszkodzeniaForId(przegladID)
                    stringBodyRemoteConfig = dao.remoteConfigDao().getDrzewaUsterkiParamsValue("drzewauszkodzenieid")
                    jsonArray = gson.fromJson(stringBodyRemoteConfig, JsonObject::class.java).get("vals").asJsonArray

                    for (i in 0 until jsonArray.size()) {
                        if (i == 0) AddToolTip("Usterki", "", index++)
                        if (listaUszkodzen.contains(jsonArray[i].asJsonObject.get("id").asString))
                            AddToolTip("${usterkaIndex++}", jsonArray[i].asJsonObject.get("val").asString, index++)
                    }
                }
            }
        }

    /**
     * Survey entries start at order 100, so after sorting they follow any parameter with a lower
     * order. Example: both dates present take 100 and 101, and the list starts at 102. With only
     * the second date it takes 100, and the list starts at 101.
     */
    fun CreateSurveyTooltipInfo(moduleId: Int,objectID:String){
        val przeglad: Any? = when(moduleId){
            1 -> GetPrzystanekSurveyData(objectID)
            2 -> GetDrzewaSurveyData(objectID)
            else -> {null}

        }
        if (przeglad != null) {
            Log.d("przeglad","przeglad: $przeglad")
            var uIndex = 100
            val dataRealizacji = GetDataRealizacji(przeglad,moduleId)
            val dataPlanowana = GetDataPlanowana(przeglad,moduleId)
            val przegladID = GetPrzegladID(przeglad,moduleId)
            if (dataRealizacji != "") AddToolTip("Data Realizacji",dataRealizacji,uIndex++)
            if (dataPlanowana != "") AddToolTip("Data Planowana",dataPlanowana,uIndex++)
            CreateSurveyDamagesList(przegladID,moduleId,uIndex)
        }
    }


        /**
         * Appends "title: label" lines for a parameter. With a value list, each entry whose id
         * equals jsonval adds a line, and no match adds nothing. Without a value list the raw
         * value is used, and a null title adds nothing.
         */
        fun createTextInBubble(k: String, jsonval: String, elementdescr: String): String{
            var elementnew = elementdescr

            val allValues = DodDatabase.getInstance(this).remoteConfigDao().getParamValueforParam(k)
            if(allValues != null && allValues.isNotBlank()) {
                val jsonObject = JSONObject(allValues)
                val valuesArray = jsonObject.getJSONArray("vals")

                for (j in 0 until valuesArray.length()) {
                    val idJson = valuesArray.getJSONObject(j).getString("id")
                    if (idJson == jsonval) {
                        val str = DodDatabase.getInstance(this).remoteConfigDao().getParamsTitlesValuesforsingleid(k)
                        val vals = valuesArray.getJSONObject(j).getString("val")
                        elementnew += "$str: $vals\n"
                    }
                }
            }else{
                val str = DodDatabase.getInstance(this).remoteConfigDao().getParamsTitlesValuesforsingleid(k)
                elementnew += str?.let { "$str: $jsonval\n" } ?: ""
            }
            return elementnew
        }


        /**
         * Walks the segments, summing their lengths until half the total is reached, then steps
         * the remaining distance from that segment's start along its bearing. Example: segments of
         * 100 m and 300 m total 400 m. After the second the sum 400 passes 200, goes back to 100,
         * and the point lies 100 m into the second segment. Landing exactly on half returns the
         * segment's end. Fewer than two points gives (0, 0).
         */
        fun findCenter(line: Polyline): GeoPoint {
            var calculatedDist:Double = 0.0
            val totalDistance = line.distance

            line.actualPoints.forEachIndexed {index, point ->
                val point1 = line.actualPoints[index] as GeoPoint
                if(line.actualPoints.lastIndex != index) {
                    val point2 = line.actualPoints[index + 1] as GeoPoint
                    val dist = point1.distanceToAsDouble(point2)
                    calculatedDist += dist
                    if((totalDistance/2.0) == calculatedDist) return point1.destinationPoint(dist,point1.bearingTo(point2))
                    if((totalDistance/2.0) < calculatedDist){
                        calculatedDist -= dist
                        return point1.destinationPoint(
                            abs((totalDistance / 2.0) - calculatedDist),
                            point1.bearingTo(point2)
                        )
                    }
                }
            }
            return GeoPoint(0.0,0.0)
        }

    /**
     * Reads a GeoJSON geometry, attaches its shape to the marker, and returns where to place the
     * marker. A Point gives its own coordinates, a LineString its midpoint along its length, and a
     * Polygon its bounding-box centre. A null geometry or any other type gives (0, 0).
     */
    @SuppressLint("ClickableViewAccessibility")
    fun assignGeomtoMarkerReturnGP(modulegeometry: String?, nextMarker: NiceMarker): GeoPoint{

        var moduleLat = 0.0
        var moduleLon = 0.0

            if (modulegeometry != null) {
                val geometryStr = modulegeometry
                val gson = GsonBuilder()
                    .create()
                try {
                    val dtype = gson.fromJson(geometryStr, GJType::class.java)
                    if (dtype.type == "Point") {
                        val dpoint = gson.fromJson(geometryStr, GJPoint::class.java)
                        // GeoJSON order: [0] is longitude and [1] is latitude.
                        moduleLat = dpoint.coordinates[1]
                        moduleLon = dpoint.coordinates[0]
                    }

                    if (dtype.type == "LineString") {
                        val geomline = Polyline()
                        // In the "FR" module every line gets a random colour and width 10;
                        // elsewhere lines get a fixed blue at width 5.
                        if (NewDodMapActivity.moduleSelectedId == "FR") {
                            geomline.outlinePaint.color = Color.parseColor("#" + colorRandomizer())
                            geomline.outlinePaint.strokeWidth = 10f
                        } else {
                            geomline.outlinePaint.color = Color.parseColor("#3599CC")
                            geomline.outlinePaint.strokeWidth = 5f
                        }
                        geomline.outlinePaint.isAntiAlias = false
                        geomline.outlinePaint.strokeCap = Paint.Cap.ROUND
                        try {
                            val dline = gson.fromJson(geometryStr, GJLines::class.java)
                            for (coordiantes in dline.coordinates) {
                                geomline.addPoint(
                                    GeoPoint(
                                        coordiantes[1],
                                        coordiantes[0]
                                    )
                                )
                            }
                            // The line becomes the marker's relatedObject, which
                            // prepareMoveMarkerButton reads, and joins existingLines. A coordinate
                            // with fewer than two values throws IndexOutOfBoundsException, which
                            // is caught below, and the centre stays at (0, 0).
                            nextMarker.relatedObject = geomline
                            existingLines.add(geomline)
                            val i = dline.coordinates.count() / 2
                            val dlinecenter = findCenter(geomline)
                            moduleLat = dlinecenter.latitude
                            moduleLon = dlinecenter.longitude
                        } catch (e: IndexOutOfBoundsException) {
                            Log.e("assignGeomtoMarkerReturnGP", e.message.toString())
                        }
                    }
                    try {
                        if (dtype.type == "Polygon") {
                            val geompolygon = Polygon()
                            geompolygon.outlinePaint.color = Color.parseColor("#3599CC")
                            geompolygon.outlinePaint.strokeWidth = 2f
                            geompolygon.fillPaint.color = Color.parseColor("#3599CC")
                            geompolygon.fillPaint.alpha = 100
                            geompolygon.outlinePaint.isAntiAlias = false
                            geompolygon.outlinePaint.strokeCap = Paint.Cap.ROUND
                            val dline = gson.fromJson(geometryStr, GJPolygon::class.java)
                            // All rings are added, in order, to one polygon's outline, so an inner
                            // ring is appended as more points of the same outline.
                            for (coordiantes in dline.coordinates) {
                                for (coordiantes2 in coordiantes)
                                    geompolygon.addPoint(
                                        GeoPoint(coordiantes2[1], coordiantes2[0])
                                    )
                            }
                            // Tapping the polygon starts editPolygon and consumes the tap.
                            geompolygon.setOnClickListener { polygon, _, _ ->
                                editPolygon(polygon)
                                true
                            }
                            nextMarker.relatedObject = geompolygon
                            existingPolygons.add(geompolygon)
                            // The centre is the bounding box's centre, which can lie outside a
                            // concave polygon.
                            val dlinecenter = geompolygon.bounds.centerWithDateLine
                            moduleLat = dlinecenter.latitude
                            moduleLon = dlinecenter.longitude
                        }
                    } catch (e: NullPointerException) {
                        Log.e("error parsing", "${e.message}")
                    }
                } catch (e: NullPointerException) {
                    // Only NullPointerException is caught here; a JSON syntax error propagates to
                    // the caller.
                    Log.e("error parsing", "${e.message}")
                }
            }
            return GeoPoint(moduleLat,moduleLon)
    }


        /**
         * Prepares moving a marker. It registers a move listener for this marker, replacing the
         * previous one. The move button then centres the map on the marker and lets the marker
         * follow the map centre.
         */
        fun prepareMoveMarkerButton(marker: NiceMarker, mapView: MapView) {

            // Module data, taken from the edited data when the modules table has none
            val dao: ModulesDao = DodDatabase.getInstance(this@BaseMapActivity).modulesDao()
            // The same fixed literal is passed as the module code to both DAO calls; a zero count
            // falls back to the edited data.
            val moduledata: String = if(dao.getDataCountById(marker.usterkaid!!.toInt(),"TUTAJ DAJE COKOLWIEK") == 0) {
                DodDatabase.getInstance(this@BaseMapActivity).editedDataDao().getEditedDatabyId(marker.usterkaid!!)
            }else{
                 DodDatabase.getInstance(this@BaseMapActivity).modulesDao().getModulesDataJsonById(marker.usterkaid!!.toInt(),"TUTAJ DAJE COKOLWIEK")!!
            }
            // doprzegladu is false when the field is absent.
            val is_selectedgeometry = JSONObject(moduledata).optBoolean("doprzegladu")
            var relobj:PolyOverlayWithIW?=null
                // The related shape is tried as a Polyline, then as a Polygon; anything else,
                // including null, leaves relobj null.
                try {
                    relobj = marker.relatedObject as Polyline
                }catch (e:Exception){try{
                        relobj = marker.relatedObject as Polygon
                    }catch (e:Exception){}

                }
            // The previous move listener is removed first, so only the latest marker's
            // BaseMapActivityPrepareMoveMarkerButtonListener stays registered through this field.
            mapView.removeMapListener(maplistenerButton)
            maplistenerButton = BaseMapActivityPrepareMoveMarkerButtonListener(marker, mapView, this,relobj,is_selectedgeometry)
            mapView.addMapListener(maplistenerButton)

                findViewById<FloatingActionButton>(R.id.fab_move_geometry).setOnClickListener {
                    marker.closeInfoWindow()
                    mapView.controller.animateTo(marker.position)
                    addEditListener(mapView,marker)
                }
            findViewById<FloatingActionButton>(R.id.fab_move_geometry).invalidate()

        }

        /**
         * Each call replaces the listener registered by the previous call. On every scroll the
         * marker is moved to the map center, posted to the map view so the position change and
         * redraw run after the scroll event.
         */
        fun addEditListener(mapView: MapView, marker: Marker){
            editMapListener?.let { mapView.removeMapListener(it) }
            mapView.addMapListener(object : MapListener {
                override fun onZoom(event: ZoomEvent): Boolean { return true }

                override fun onScroll(event: ScrollEvent): Boolean {
                    findViewById<MapView>(R.id.map).post {
                        marker.position = GeoPoint(mapView.mapCenter.latitude, mapView.mapCenter.longitude)
                        findViewById<MapView>(R.id.map).postInvalidate()
                    }
                    return true
                }
            }.also { editMapListener = it })
            }


    /**
     * Marks a polyline for editing: restyles it orange, puts it into editedLine on the map, and
     * adds a handle marker at each vertex. Tapping a handle registers a
     * BaseMapActivityEditPolylineMapListener for that vertex. It removes the listener registered
     * by the previous handle tap.
     */
    private fun editPolyline(polyline: Polyline) {
        polyline.outlinePaint.color = Color.parseColor("#f4511e")
        polyline.outlinePaint.strokeWidth = 2f
        polyline.outlinePaint.isAntiAlias = true
        polyline.outlinePaint.strokeCap = Paint.Cap.ROUND

        val vertices = polyline.actualPoints

        verticelist = polyline.actualPoints
        editedLine.add(polyline)
        findViewById<MapView>(R.id.map).overlayManager.add(editedLine)
        for (vert in vertices) {
            val vertice = GeoPoint(vert.latitude, vert.longitude)
            val tempmarker = Marker(findViewById<MapView>(R.id.map))
            tempmarker.position = vertice
            tempmarker.icon = getEditGeomMarkerIcon()
            tempmarker.setAnchor(0.5f, 0.5f)
            editedVertices.add(tempmarker)
            tempmarker.setOnMarkerClickListener { marker, mapView ->
                val maplistener1 = BaseMapActivityEditPolylineMapListener(this,marker, mapView,vert)
                vertexMapListener?.let { mapView.removeMapListener(it) }
                val posvert = polyline.actualPoints.indexOf(vert)
                mapView.addMapListener(maplistener1)
                vertexMapListener = maplistener1
                true


            }

        }
        // The handles are added to the map in one posted step, after all of them exist.
        findViewById<MapView>(R.id.map).post {
            findViewById<MapView>(R.id.map).overlayManager.add(editedVertices)
            findViewById<MapView>(R.id.map).invalidate()
        }
    }

    /**
     * Same as editPolyline, but for a polygon, with its fill also turned orange. editedLine is
     * removed before it is added, so it appears once, on top.
     */
    private fun editPolygon(polygon: Polygon) {
        polygon.outlinePaint.color = Color.parseColor("#f4511e")
        polygon.outlinePaint.strokeWidth = 2f
        polygon.fillPaint.color = Color.parseColor("#f4511e")
        polygon.fillPaint.alpha = 100
        polygon.outlinePaint.isAntiAlias = true
        polygon.outlinePaint.strokeCap = Paint.Cap.ROUND

        val vertices = polygon.actualPoints

        verticelist = polygon.actualPoints
        editedLine.add(polygon)
        findViewById<MapView>(R.id.map).overlayManager.remove(editedLine)
        findViewById<MapView>(R.id.map).overlayManager.add(editedLine)
        for (vert in vertices) {
            val vertice = GeoPoint(vert.latitude, vert.longitude)
            val tempmarker = Marker(findViewById<MapView>(R.id.map))
            tempmarker.position = vertice
            tempmarker.icon = getEditGeomMarkerIcon()
            tempmarker.setAnchor(0.5f, 0.5f)
            editedVertices.add(tempmarker)
            tempmarker.setOnMarkerClickListener { marker, mapView ->
                val maplistener1 = BaseMapActivityEditPolygonMapListener(this,marker, mapView,vert)
                vertexMapListener?.let { mapView.removeMapListener(it) }
                val posvert = polygon.actualPoints.indexOf(vert)
                mapView.addMapListener(maplistener1)
                vertexMapListener = maplistener1
                true

            }
            // This posted block is queued once per vertex. Removing before adding keeps a single
            // copy of editedVertices in the overlay list.
            findViewById<MapView>(R.id.map).post {
                findViewById<MapView>(R.id.map).overlayManager.remove(editedVertices)
                findViewById<MapView>(R.id.map).overlayManager.add(editedVertices)

                findViewById<MapView>(R.id.map).invalidate()
            }
        }
    }

    /**
     * Drawables loaded from the same resource can share state, so mutate() is called before
     * tinting to keep the tint on this copy. With no colour, the drawable is returned as loaded.
     * The icon getters below follow the same pattern with their own drawables.
     */
    fun getMarkerIcon( theColor: Int? = null): Drawable {
        val  drawable = getDrawable( R.drawable.map_marker_1)!!
        theColor?.let {
            drawable.mutate().setTint(theColor)
        }
        return drawable
    }

    fun getDrzewoIcon( theColor: Int? = null): Drawable {
        // Tint errors are logged instead of thrown.
        val  icon = getDrawable(R.drawable.ic_tree_org)!!
        theColor?.let {
            try {
                icon.mutate().setTint(theColor)
            }
            catch (ex:Exception)
            {
                Log.d("TEST_SYMBOLI", "Error: 3771 -> ${ex.message}" )
            }
        }
        return icon
    }

    fun getPrzepustIcon( theColor: Int? = null): Drawable {
        val  icon = getDrawable( R.drawable.ic_culvert)!!
        theColor?.let {
            icon.mutate().setTint(theColor)
        }
        return icon
    }

    fun getReklamaZarzadcyIcon( theColor: Int? = null): Drawable {
        val  icon = getDrawable( R.drawable.ic_advert2_org)!!
        theColor?.let {
            icon.mutate().setTint(theColor)
        }
        return icon
    }
    fun getReklamaNieznanyZarzadcaIcon( theColor: Int? = null): Drawable {
        val  icon = getDrawable( R.drawable.ic_advert2_bez)!!
        theColor?.let {
            icon.mutate().setTint(theColor)
        }
        return icon
    }
    fun getReklamaNieZarzadcyIcon( theColor: Int? = null): Drawable {
        val  icon = getDrawable( R.drawable.ic_advert2_no)!!
        theColor?.let {
            icon.mutate().setTint(theColor)
        }
        return icon
    }
    fun getKanalizacjaIcon( theColor: Int? = null): Drawable {
        val  icon = getDrawable( R.drawable.ic_sewers)!!
        theColor?.let {
            icon.mutate().setTint(theColor)
        }
        return icon
    }
    fun getPrzegladIcon( theColor: Int? = null): Drawable {
        Log.d("GETTING_PRZEGLAD_ICON", "GETTING_PRZEGLAD_ICON" )
        val  icon = getDrawable( R.drawable.ic_tree_ok)!!
        theColor?.let {
            icon.mutate().setTint(theColor)
        }
        return icon
    }
    fun getPrzystanekIcon( theColor: Int? = null): Drawable {
        val  icon = getDrawable( R.drawable.ic_busstop_org)!!
        theColor?.let {
            icon.mutate().setTint(theColor)
        }
        return icon
    }

    protected fun getMarkerIconOK( theColor: Int? = null): Drawable {
        val  drawable = getDrawable( R.drawable.map_marker_yes)!!
        theColor?.let {
            drawable.mutate().setTint(theColor)
        }
        return drawable
    }


    fun getMarkerIconDiag( theColor: Int? = null) : Drawable {
        val  drawable = getDrawable( R.drawable.map_marker_exclamationmark)!!
        theColor?.let {
            drawable.mutate().setTint(theColor)
        }
        return drawable
    }

    /**
     * With a colour given, the drawable's colour filter is cleared; without one, the drawable is
     * returned untouched.
     */
    protected fun changeMarkerIconDiag(oldicon: Drawable, theColor: Int? = null) : Drawable {
        theColor?.let {oldicon.mutate().clearColorFilter()}

        return oldicon
    }

    protected fun getContextMarkerIcon( theColor: Int? = null): Drawable {
        val  icon = getDrawable( R.drawable.context_menu_dot_small)!!
        theColor?.let {
            icon.mutate().setTint(theColor)
        }
        return icon
    }
    protected fun getEditGeomMarkerIcon( theColor: Int? = null): Drawable {
        val  icon = getDrawable( R.drawable.edit_geometry_dot_small)!!
        theColor?.let {
            icon.mutate().setTint(theColor)
        }
        return icon
    }

    protected  fun getLocationMarkerIcon(theColor: Int? = null): Drawable {
        val  icon = getDrawable( R.drawable.location_dot_small)!!
        theColor?.let {
            icon.mutate().setTint(theColor)
        }
        return icon
    }
    protected fun getMarkerDeletedIcon(theColor: Int? = null): Drawable {
        val  icon = getDrawable( R.drawable.map_marker_2)!!
        theColor?.let {
            icon.mutate().setTint(theColor)
        }
        return icon
    }

    fun getPointIcon( theColor: Int? = null): Drawable {
        val  icon = getDrawable( R.drawable.ic_circle_solid)!!
        theColor?.let {
            icon.mutate().setTint(theColor)
        }
        return icon
    }

    open fun updateApi(listener: UpdateYearInterface){
        updatefrag = listener
    }

    /**
     * Stores a photo returned in the intent's extras under KEY_NEW_PHOTO_FILE as a PhotoToUpload
     * row for the event, with 0 and "" as its last two values. No file means nothing is stored.
     * The insert runs on the calling thread.
     */
    protected fun storePhotoData(usterkaId: String, returnPayload: Intent) {
        val extras: Bundle? = returnPayload.extras
        val photoFile: File? = extras?.get(NewDodMapActivity.KEY_NEW_PHOTO_FILE) as File?

        if(photoFile != null){
            Log.d(TAG, "put photo to db ${photoFile.nameWithoutExtension} + ${photoFile.extension}")

            val newPhoto = PhotoToUpload(
                usterkaId,
                photoFile.nameWithoutExtension,
                photoFile.extension,
                photoFile.path,
                0,
                ""
            )

            DodDatabase
                .getInstance(this)
                .photosDao()
                .insert(newPhoto)
        }
    }

    fun zoomPlusClick(view: View) {
        giveMeMap().controller.zoomIn()
    }

    fun zoomMinusClick(view: View) {
        giveMeMap().controller.zoomOut()
    }

    /**
     * Tries the location service's providers in order and animates to the first last-known
     * location at NICE_ZOOM in 500 ms. Lacking both fine and coarse permission shows the settings
     * snackbar and stops. Without a running service, or with no known location, nothing happens.
     */
    fun onButtonCenterMapClick(view: View) {

        BackgroundLocationService.Companion.locationServiceInst?.locationManager?.allProviders?.let {
            it.forEach {provider ->
                if (ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    alertLocationNotPermitted()
                    return
                }

                val location = BackgroundLocationService.Companion.locationServiceInst?.locationManager?.getLastKnownLocation(provider)

                if(location != null) {
                    findViewById<MapView>(R.id.map).controller.animateTo(location.toGeoPoint(), NICE_ZOOM, 500)
                    return
                }
            }
        }
    }

    protected fun alertLocationTurnedOff(){
        // The last position in Global is reset to (0, 0) before the snackbar offers the location
        // settings.
        Global.lastLat = 0.0
        Global.lastLon = 0.0

        Snackbar.make(findViewById<View>(android.R.id.content), getString(R.string.location_turned_off_msg), Snackbar.LENGTH_SHORT)
            .setAction(getString(android.R.string.ok)) {
                startActivity(
                    Intent(
                        Settings.ACTION_LOCATION_SOURCE_SETTINGS
                    )
                )
            }.show()
    }


    /**
     * The snackbar's OK action opens this app's settings page.
     */
    protected fun alertLocationNotPermitted() {
        val snackbar = Snackbar
                .make(findViewById<View>(android.R.id.content), getString(R.string.no_location_permission_msg), Snackbar.LENGTH_SHORT)
                .setAction(getString(android.R.string.ok)) {
                    goToAppSettings()
                }
        snackbar.show()
    }

    // Opens the system details screen of this app so the user can grant permissions
    protected fun goToAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
        startActivity(intent)
    }
}

private const val REQUEST_CODE_DRAW = 101

/**
 * Returns the label of the first priority with the id. It throws NoSuchElementException when none
 * matches, so a missing priority ends prepareMarkers or prepareUnsyncMarkers.
 */
fun List<Priority>.getTextForId(theId: Int): String =
    this.first { it.dziennikobjazdpriorytetid == theId }.opis


fun Location.toGeoPoint(): GeoPoint = GeoPoint(this.latitude, this.longitude)


/**
 * Copies the folder's own isEnabled to each direct item. This matters because many items are also
 * added to the overlay manager on their own, so toggling only the folder would not hide them; call
 * it after setting isEnabled. Nested folders are not walked: a RadiusMarkerClusterer item only
 * receives the flag itself.
 */
fun FolderOverlay.enable() {
    this.items.forEach {
        it.isEnabled = this.isEnabled
    }
}

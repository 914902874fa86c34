package pl.jalmerex.partner.dod.ui.map

import android.graphics.Color
import android.graphics.Point
import android.location.Location
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.widget.TextView
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.osmdroid.events.MapEventsReceiver
import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.FolderOverlay
import org.osmdroid.views.overlay.infowindow.InfoWindow
import org.osmdroid.views.overlay.mylocation.GpsMyLocationProvider
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.ui.BaseActivity
import pl.jalmerex.partner.dod.ui.SectionInfoWindowFragment
import pl.jalmerex.partner.dod.ui.SeqImageryFragment
import pl.jalmerex.partner.dod.ui.ZuMenuFragment
import pl.jalmerex.partner.dod.ui.helpers.Global
import pl.jalmerex.partner.dod.ui.helpers.UpdateYearInterface
import pl.jalmerex.partner.dod.ui.location.BackgroundLocationService
import pl.jalmerex.partner.dod.ui.location.MyDirectedLocationOverlay
import pl.jalmerex.partner.dod.ui.loopbarui.widget.LoopBarView

/**
 * Base for map screens. Subclasses supply the MapView, the toolbox flag array and the follow
 * behaviour. This class loads the shared section and boundary layers and handles module switching.
 */
abstract class BaseMapActivity : BaseActivity(), MapEventsReceiver, MapToolbox.ToolboxClick {
    companion object {
        /**
         * Held in the companion, so every map activity shares one overlay and each
         * initLocationManager call replaces it. location() and snapLocationToPoint() throw if
         * called before it is set.
         */
        lateinit var myLocationOverlay: MyDirectedLocationOverlay
        private val BUNDLE_KEY_MAP_CENTER = "BUNDLE_KEY_MAP_CENTER"
        private val currentPhotoPos = FolderOverlay()
        private val AssignedRoads = FolderOverlay()
        private var currentstation = -1
        private val BUNDLE_KEY_TOOLBOX = "BUNDLE_KEY_TOOLBOX"
        private val BUNDLE_KEY_ZOOM = "BUNDLE_KEY_ZOOM"
        private var currentZoom = 0.0

        /**
         * Parts of a GetParcelByXY query. Both SRIDs are 4326, so coordinates are plain WGS 84
         * latitude and longitude.
         */
        private val imapBaseUrl = "https://uldk.gugik.gov.pl/?"

        private val imaprequest = "request=GetParcelByXY&xy="

        private val imapepsg = "4326"

        private val result = "&result=voivodeship,county,commune,region,parcel,geom_wkt"

        private val imapsrid = "4326"

        private val fragSectionIW = SectionInfoWindowFragment()

    }

    protected var animated = false
    protected var deactivate = false
    private var ileDrzew = 0
    internal var mOldMarker: NiceMarker? = null
    private lateinit var provider: GpsMyLocationProvider
    private var updatefrag: UpdateYearInterface? = null
    protected var verticelist: MutableList<GeoPoint>? = null
    val fragPhoto = SeqImageryFragment()
    protected var mapjson = HashMap<String, String>()
    private var valuechecked = ""
    private var newlatlng = mutableListOf(LatLng(0.0, 0.0))
    var compositeDisposable = CompositeDisposable()
    protected var compositeDisposableParcel = CompositeDisposable()

    protected val layername = FolderOverlay()
    private val mDrawPixel = Point()
    protected val existingMarkers = FolderOverlay()
    protected val tempParcelOverlay = FolderOverlay()
    protected val tempParcelPointOverlay = FolderOverlay()
    protected val existingLines = FolderOverlay()
    protected val editedLine = FolderOverlay()
    protected val editedVertices = FolderOverlay()
    protected val existingPolygons = FolderOverlay()
    protected var showRoutesCompleted = true
    protected val allPhotoPos = FolderOverlay()
    protected val points = FolderOverlay()
    protected val tempmarkerFolder = FolderOverlay()
    var allRoads = FolderOverlay()
    var boundaries = FolderOverlay()
    var completedSections = FolderOverlay()
    protected val NICE_ZOOM = 18.5
    protected val TREES_NICE_ZOOM = 15.41
    protected val BIG_STUFF_RELOAD_DISTANCE = 200
    /**
     * Within this class, unqualified currentZoom means this instance property and not the
     * companion one of the same name.
     */
    var currentZoom = NICE_ZOOM
    protected var maplistenerButton: MapListener = object : MapListener {
        override fun onScroll(event: ScrollEvent): Boolean {
            // Any pan sets the CENTER flag.
            toolboxThings[MapToolbox.CENTER] = true
            return false
        }

        override fun onZoom(event: ZoomEvent): Boolean {
            // A zoom clears the PLUS and MINUS flags and records the new level.
            toolboxThings[MapToolbox.MINUS] = false
            toolboxThings[MapToolbox.PLUS] = false
            currentZoom = event.zoomLevel
            return true
        }
    }
    private val initScope = CoroutineScope(CoroutineName("InitScope") + Dispatchers.IO)
    var wmTraceLines = FolderOverlay()

    /**
     * Nothing runs until someone subscribes. Each subscription queries the database again and adds
     * into allRoads again. The contains check only removes duplicates within one load.
     */
    private val addAllSectionsToMap: Single<List<NicePolyline>> = Single.fromCallable {
        DodDatabase.getInstance(this).trackingDao().getAllTrackingSections()
    }.map {
        val sections = mutableListOf<NicePolyline>()
        it.forEach { sweet_section ->
            ShapeFile(this).readShapefile(sweet_section)?.let { polyline ->
                // skip sections that were already added
                if (!sections.contains(polyline)) sections.add(polyline)
            }
        }
        sections
    }.doOnSuccess { odcinki ->
        for (this_section in odcinki) {
            this_section.id = this_section.parcelid.toString()
            this_section.infoWindow =
                InfoW(R.layout.section_info_window, this, 0, null)
        }
    }.doOnSuccess { odcinek ->
        allRoads.items.addAll(odcinek)
    }

    /**
     * The !! throws when no read-only instance is returned; the NullPointerException reaches the
     * subscriber as an error.
     */
    private val addBoundaryToMap: Single<List<NicePolyline>> = Single.fromCallable {
        DodDatabase.getInstanceNoMigrationNoWrite(applicationContext)!!.trackingDao()
            .getAllTrackingBoundaries()
    }.map {
        val sections = mutableListOf<NicePolyline>()
        it.forEach { sweet_section ->
            ShapeFile(this).readShapefile(sweet_section)?.let { polyline ->
                polyline.id = sweet_section
                polyline.parcelname = sweet_section
                // skip boundaries that were already added
                if (!sections.contains(polyline)) sections.add(polyline)
            }
        }
        sections
    }.doOnSuccess { odcinki ->
        for (boundary in odcinki) {
            boundary.color = Color.YELLOW
            boundary.width = 7f
            boundary.infoWindow = null
            // boundaries are not clickable
            boundary.isClickable = false
        }
    }.doOnSuccess { odcinek ->
        boundaries.items.addAll(odcinek)
        // postInvalidate can be called off the UI thread, which matters if this Single is
        // subscribed on a background scheduler.
        giveMeMap().postInvalidate()
    }

    private val addAllWmSectionsToMap: Single<List<NicePolyline>> = Single.fromCallable {
        DodDatabase.getInstance(this).trackingDao().getAllWmSections()
    }.map {
        val sections = mutableListOf<NicePolyline>()
        it.forEach { sweet_section ->
            ShapeFile(this).readShapefile(sweet_section)?.let { polyline ->
                // skip sections that were already added
                if (!sections.contains(polyline)) sections.add(polyline)
            }
        }
        sections
    }.doOnSuccess { odcinki ->
        for (this_section in odcinki) {
            this_section.id = this_section.parcelid.toString()
            this_section.infoWindow =
                InfoW(R.layout.section_info_window, this, 0, null)
        }
    }.doOnSuccess { odcinek ->
        wmTraceLines.items.addAll(odcinek)
    }

    /**
     * Reads the same boundary list as addBoundaryToMap and adds into the same boundaries folder.
     */
    private val addWmBoundaryToMap: Single<List<NicePolyline>> = Single.fromCallable {
        DodDatabase.getInstanceNoMigrationNoWrite(applicationContext)!!.trackingDao()
            .getAllTrackingBoundaries()
    }.map {
        val sections = mutableListOf<NicePolyline>()
        it.forEach { sweet_section ->
            ShapeFile(this).readShapefile(sweet_section)?.let { polyline ->
                polyline.id = sweet_section
                polyline.parcelname = sweet_section
                // skip boundaries that were already added
                if (!sections.contains(polyline)) sections.add(polyline)
            }
        }
        sections
    }.doOnSuccess { odcinki ->
        for (boundary in odcinki) {
            boundary.color = Color.YELLOW
            boundary.width = 7f
            boundary.infoWindow = null
            // boundaries are not clickable
            boundary.isClickable = false
        }
    }.doOnSuccess { odcinek ->
        boundaries.items.addAll(odcinek)
        giveMeMap().postInvalidate()
    }

    private val addAllCompletedSectionsToMap: Single<List<NicePolyline>> = Single.fromCallable {
        DodDatabase.getInstance(this).trackingDao().getAllCompletedSections()
    }.map {
        val sections = mutableListOf<NicePolyline>()
        it.forEach { sweet_section ->
            ShapeFile(this).readShapefile(sweet_section)?.let { polyline ->
                // skip sections that were already added
                if (!sections.contains(polyline)) sections.add(polyline)
            }
        }
        sections
    }.doOnSuccess { odcinki ->
        for (this_section in odcinki) {
            this_section.id = this_section.parcelid.toString()
            this_section.infoWindow =
                InfoW(R.layout.section_info_window, this, 0, null)
        }
    }.doOnSuccess { odcinek ->
        completedSections.items.addAll(odcinek)
    }


    abstract val TAG: String

    abstract var toolboxThings: BooleanArray

    abstract fun giveMeMap(): MapView

    fun initLocationManager() {
        provider = GpsMyLocationProvider(BackgroundLocationService.locationServiceInst)
        myLocationOverlay = MyDirectedLocationOverlay(provider, findViewById(R.id.map))
        // Following and the initial zoom to NICE_ZOOM happen only while Global.isFirstMapActivity
        // is 0. Later map screens keep their own camera.
        if (Global.isFirstMapActivity == 0) {
             onFollow()
             findViewById<MapView>(R.id.map).controller.zoomTo(NICE_ZOOM)
        }
    }

    fun location(optimFix: Location) {
        myLocationOverlay.mLocation = optimFix
        // Removing and re-adding moves the overlay to the end of the list, so it is drawn above
        // every other overlay.
        findViewById<MapView>(R.id.map).overlays.remove(myLocationOverlay)
        findViewById<MapView>(R.id.map).overlays.add(myLocationOverlay)
    }

    fun snapLocationToPoint(optimFix: Location) {

        findViewById<MapView>(R.id.map).overlays.remove(myLocationOverlay)
        findViewById<MapView>(R.id.map).overlays.add(myLocationOverlay)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // The toolbox state is restored only when it was saved. Otherwise the subclass's
            // initial array stays.
            val toolbox = savedInstanceState.getBooleanArray(BUNDLE_KEY_TOOLBOX)
            if (toolbox != null) {
                toolboxThings = toolbox
            }
        }
        // A fresh start, or a bundle without the key, falls back to the "DOD" module.
        NewDodMapActivity.moduleSelectedId = savedInstanceState?.getString("module") ?: "DOD"
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The cast relies on the bounding box being Parcelable; if it is not, it throws.
        outState.putParcelable(BUNDLE_KEY_MAP_CENTER, giveMeMap().boundingBox as Parcelable)
        outState.putBooleanArray(BUNDLE_KEY_TOOLBOX, toolboxThings)
        outState.putDouble(BUNDLE_KEY_ZOOM, giveMeMap().zoomLevelDouble)
        outState.putString("module", NewDodMapActivity.moduleSelectedId)
    }

    abstract fun onFollow()

    override fun onDestroy() {
        Log.d(TAG, "onDestroy ${giveMeMap()}")
        super.onDestroy()
        // clear() disposes the current subscriptions but leaves the container usable.
        compositeDisposable.clear()
    }

    abstract fun replaceMarkersForModule(
        moduleid: Int,
        modulecode: String? = null,
        refresh: Boolean? = null
    ): Boolean

    fun xd() {
        val wpModulePosition: Int

        // Selects the "ZIMUTRZ" module, turns GPS tracking on and shows the menu fragment if it is
        // present. A null moduleid becomes 100.
        with(DodDatabase.getInstance(this).remoteConfigDao().modules) {
            wpModulePosition = indexOfFirst { it.modulecode == "ZIMUTRZ" }

            println("id_zu: $wpModulePosition")
            NewDodMapActivity.moduleSelectedId = this[wpModulePosition].modulecode ?: "ERROR"
            findViewById<TextView>(R.id.module_info).text = this[wpModulePosition].moduletitle ?: "ERROR"
            Global.isTrackingEnabled.value = true //włączenie śledzenia GPS
            Global.moduleid = this[wpModulePosition].moduleid ?: 100
            Global.wasZUselected = true

            val zuMenuFragment = supportFragmentManager.findFragmentByTag("zuMenu")
            if (zuMenuFragment != null) {
                (zuMenuFragment as ZuMenuFragment).showFragment()
            }
        }
    }

    /**
     * Reapplies the currently selected module from the loop bar list. Any exception is only
     * logged.
     */
    fun switchToGpsRoutes() {
        try {
            val gpsroutesModulePosition: Int

            with(DodDatabase.getInstance(this).remoteConfigDao().modulesForLoopBar) {
                gpsroutesModulePosition = indexOfFirst { it.modulecode == NewDodMapActivity.moduleSelectedId }
                // When the current module is not in the loop bar list, nothing changes. So the
                // SKTCH branch below is reached only when SKTCH is itself in that list, and
                // this[0] then exists.
                if (gpsroutesModulePosition < 0)
                    return

                // if moduleSelectedId=="SKTCH", mean szkice, select first module
                if (NewDodMapActivity.moduleSelectedId == "SKTCH") {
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

                    // The loop bar is only synced when that view exists in the current layout.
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

    override fun longPressHelper(p: GeoPoint?): Boolean {
        return false
    }

    override fun singleTapConfirmedHelper(p: GeoPoint?): Boolean {
        // Returning true consumes the tap after closing the info windows. Long press and tap-up
        // return false and are left to other receivers.
        InfoWindow.closeAllInfoWindowsOn(findViewById(R.id.map))

        return true
    }

    override fun singleTapUpHelper(p: GeoPoint?): Boolean {

        return false
    }

    override fun myDismissInvoked(tag: String) {
        when (tag) {
            ZuMenuFragment.TAG -> {
                val zuMenuFragment =
                    supportFragmentManager.findFragmentByTag(ZuMenuFragment.TAG) as ZuMenuFragment
                // layername is moved to the top of the overlays only while the dialog is visible,
                // and only then is the dialog dismissed.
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

    protected fun disposeParcels() {
        // Pending parcel subscriptions are disposed first, so a late result cannot refill the
        // overlays after they are emptied.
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
        // invalidate, unlike postInvalidate, must be called on the UI thread.
        giveMeMap().invalidate()
    }

}

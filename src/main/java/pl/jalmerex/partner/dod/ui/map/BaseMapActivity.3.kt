package pl.jalmerex.partner.dod.ui.map

import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.osmdroid.bonuspack.clustering.RadiusMarkerClusterer
import org.osmdroid.events.MapEventsReceiver
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.FolderOverlay
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polyline
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.api.dtos.geojson.GJLines
import pl.jalmerex.partner.dod.database.Section
import pl.jalmerex.partner.dod.ui.BaseActivity
import pl.jalmerex.partner.dod.ui.helpers.Global

abstract class BaseMapActivity : BaseActivity(), MapEventsReceiver, MapToolbox.ToolboxClick
{
    private var compositeDisposable = CompositeDisposable()
    private val existingMarkers = FolderOverlay()
    private var showRoutesCompleted = true
    private val points: FolderOverlay = FolderOverlay()
    private var allRoads = FolderOverlay()
    private var currentZoom: Double = 0.0
    private val addAllSectionsToMap: Single<List<NicePolyline>>
    private val addBoundaryToMap: Single<List<NicePolyline>>
    private val addAllWmSectionsToMap: Single<List<NicePolyline>>


    private fun loadBigStuffToMap(map: MapView,
                                  existingEventBlackList: List<String>,
                                  initBbox: BoundingBox?)
    {
        // The modules button is absent from some layouts, so it is null-checked here and again
        // when it is re-enabled.
        if( findViewById<FloatingActionButton>(R.id.floating_layout_modules) != null )
        {
            findViewById<FloatingActionButton>(R.id.floating_layout_modules).isClickable = false
            findViewById<FloatingActionButton>(R.id.floating_layout_modules).isEnabled = false
        }
        findViewById<ConstraintLayout>(R.id.wait_progress).visibility = View.VISIBLE
        // The bounding box is computed on an io thread, applied on the main thread, and the chain
        // then returns to io. Every later layer therefore loads against the final viewport.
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
                    // When wasZUselected is set, the Wm sections load first and the regular
                    // sections are chained after them. Both must finish before points are
                    // prepared.
                    addAllWmSectionsToMap
                            .flatMap { addAllSectionsToMap }
                }
                }
                .map { preparePoints(map) }
                .doOnSuccess {
                    if( !Global.wasZUselected ){
                        it?.forEach { points.add( it ) }
                        // Points start hidden. Their real visibility is set from the zoom level
                        // once the whole chain succeeds.
                        points.isEnabled = false
                        points.enable()
                        map.overlayManager.addAll( points.items )
                        // The location overlay is removed and re-added so it sits last in the
                        // overlay list. osmdroid draws in list order, so the position dot stays
                        // above the newly added points.
                        map.overlays.remove( myLocationOverlay )
                        map.overlays.add( myLocationOverlay )
                        map.invalidate()
                    }
                }
                .flatMap { loadThisRoute }
                .flatMap{ loadRoutesCompleted }
                .flatMap { prepareNextLayer() }
                .map {
                    val list = ArrayList<Marker>()
                    prepareMarkers( map, existingEventBlackList )?.apply { list.addAll( this )  }
                    prepareUnsyncMarkers( map )?.apply { list.addAll( this ) }
                    list
                }
                .doOnSuccess {
                    if( !Global.wasZUselected ){
                        val poiMarkers = RadiusMarkerClusterer(this@BaseMapActivity)
                        NewDodMapActivity.cluster = true
                        // Clustering runs up to zoom 17 when grouping is on. With 0, markers show
                        // individually at practically every zoom.
                        if( Global.groupObjects) poiMarkers.setMaxClusteringZoomLevel(17)
                        else poiMarkers.setMaxClusteringZoomLevel(0)
                        val istr = assets.open("bitmaps/cluster_blue.bmp")
                        val bitmap = BitmapFactory.decodeStream(istr)
                        poiMarkers.setIcon(bitmap)
                        it.forEach { poiMarkers.add( it ) }
                        existingMarkers.add( poiMarkers )
                        // The marker folder starts in whatever state the events toggle currently
                        // holds.
                        existingMarkers.isEnabled = showEvents
                        existingMarkers.enable()
                        hideMarkerBubbles()
                        map.overlayManager.add( existingMarkers )
                        replaceMarkersForModule(0 )
                    }
                }
                .doOnError{
                    // This only logs. The error still reaches the subscriber's error handler, so
                    // the progress view stays visible and the buttons stay disabled.
                    Log.d( TAG, "err_11: " + it.message )
                }
                .flatMap { loadNewEvents }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Points are only shown at zoom levels where canShowPoints allows them.
                    points.isEnabled = canShowPoints(map.zoomLevelDouble)
                    points.enable()
                    onRoads()
                    map.invalidate()
                    findViewById<ConstraintLayout>(R.id.wait_progress).visibility = View.GONE
                    findViewById<ConstraintLayout>(R.id.module_selected_lbl).visibility = View.VISIBLE
                    if( findViewById<FloatingActionButton>(R.id.floating_layout_modules) != null )
                    {
                        findViewById<FloatingActionButton>(R.id.floating_layout_modules).isClickable = true
                        findViewById<FloatingActionButton>(R.id.floating_layout_modules).isEnabled = true
                    }
                    runOnUiThread{
                        if( !Global.wasZUselected ) switchToGpsRoutes()
                        else xd()
                        // follow mode was requested before loading; reset it and turn it on again
                        if( toolboxThings[2] )
                        {
                            toolboxThings[2] = false
                            onFollow()
                        }
                    }

                }, {
                    Log.e(TAG, "loadBigStuffToMap error", it)
                })

        )
    }

    override fun onRoads() { toggledShowAllRoads() }
    fun changeShowAllRoads() : Boolean {
        // The new value is mirrored to a static field before the overlays are reapplied.
        showAllRoads = !showAllRoads
        // If writing NewDodMapActivity's field throws NullPointerException, the value is stored on
        // TestActivity instead.
        try { NewDodMapActivity.showSiecDrogowa = showAllRoads
        } catch (e: NullPointerException) { TestActivity.showSiecDrogowa = showAllRoads }
        toggledShowAllRoads()
        Log.d(TAG, "showAllRoads $showAllRoads")
        return showAllRoads
    }
    protected open fun afterAllRoadsToggled(newValue: Boolean) {}

    override fun onEvents() { toggledShowEvents() }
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

    fun onRoutesCompleted() : Boolean
    {
        showRoutesCompleted = !showRoutesCompleted
        NewDodMapActivity.showUkonczoneTrasy = showRoutesCompleted
        Log.d(TAG, "showRoutesCompleted $showRoutesCompleted")
        toggledRoutesCompleted()
        return showRoutesCompleted
    }

    fun popBackStackTillEntry() {
        for (fragment in this@BaseMapActivity.supportFragmentManager.fragments) {
            this@BaseMapActivity.supportFragmentManager.beginTransaction().remove( fragment ).commit()
        }
    }

    fun setCurrentZoom(){
        currentZoom = findViewById<MapView>(R.id.map).zoomLevelDouble
    }

    override fun onFollow(){
        // The zoom is captured before toggling, so animateTo re-centres without changing the zoom.
        setCurrentZoom()
        followLocation = ! followLocation
        Log.d(TAG, "followLocation $followLocation")
        if( followLocation() ) { // now on
            myLocationOverlay.enableFollowLocation()
            // Auto-stop is disabled so panning by the user does not silently end follow mode.
            myLocationOverlay.setEnableAutoStop(false)
            findViewById<MapView>(R.id.map).controller.animateTo(myLocationOverlay.myLocation, currentZoom, 500L)
            findViewById<FloatingActionButton>(R.id.fab_center_map).setImageResource(R.drawable.map_crosshair_lock)
            findViewById<FloatingActionButton>(R.id.fab_center_map1).setImageResource(R.drawable.ic_arrows_up_down_left_right_thin_white_24dp)
            findViewById<FloatingActionButton>(R.id.fab_center_map1).backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.colorInactiveButtonsMap))
            // The manual centring button is disabled while following and re-enabled when following
            // is turned off.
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


    // These toggles are stored in toolboxThings: index 0 for roads, 1 for this route, 2 for
    // follow, 3 for events. The completed-routes toggle is a plain field instead.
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


    private fun toggledShowAllRoads() {
        // Point visibility is recomputed from the current zoom, not only from the roads flag.
        points.isEnabled = canShowPoints(  giveMeMap().zoomLevelDouble )
        points.enable()
        allRoads.isEnabled = showAllRoads
        allRoads.enable()
        giveMeMap().invalidate()
        afterAllRoadsToggled( showAllRoads )
    }

    private fun toggledThisRoute() {
        Log.d("LISTA_DROG","toggledThisRoute")
        // If the route overlay does not exist, nothing is changed or redrawn.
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

    private fun toggledShowEvents() {
        if( showEvents ){
            existingMarkers.isEnabled = true
            existingMarkers.enable()
        } else if( !showEvents ){
            existingMarkers.isEnabled = false
            existingMarkers.enable()
            // Bubbles are closed so no info window is left open over hidden markers.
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
        val odcinek = NicePolyline( findViewById<MapView>(R.id.map), section.sectionId )
        // Malformed geometry yields null. The polyline is then returned with no points, styling or
        // click listener.
        val gjLines = try { gson.fromJson(section.geometriaOdcinek, GJLines::class.java) } catch (e1: Exception) { null }
        // Sections whose id starts with 'V' are likewise returned empty.
        if( gjLines != null && !section.sectionId.startsWith('V') ){
            // kolor holds hex digits without the '#', for example "FF0000" becomes "#FF0000". An
            // invalid value makes parseColor throw IllegalArgumentException.
            odcinek.outlinePaint.color = Color.parseColor("#" + section.kolor)
            odcinek.outlinePaint.strokeWidth = width
            odcinek.outlinePaint.isAntiAlias = false
            odcinek.outlinePaint.shader
            odcinek.outlinePaint.strokeCap = Paint.Cap.ROUND
            for (it in gjLines.coordinates) {
                // GPSRoutes coordinates are in GeoJSON order [lon, lat], so they are swapped:
                // [21.0, 52.2] becomes GeoPoint(52.2, 21.0). Other modules store [lat, lon].
                if( NewDodMapActivity.moduleSelectedId == "GPSRoutes" )
                    odcinek.addPoint(GeoPoint((it[1] as Number).toDouble(), (it[0] as Number).toDouble()))
                else odcinek.addPoint(GeoPoint((it[0] as Number).toDouble(), (it[1] as Number).toDouble()))
            }
            odcinek.drogaid = section.sectionId
            // Outline ("obrys") sections and GPSRoutes lines get a listener that routes taps to
            // onSectionTapIgnored instead of section handling.
            if( !section.sectionId.contains("obrys") && NewDodMapActivity.moduleSelectedId != "GPSRoutes" ){
                odcinek.setOnClickListener( {
                        polyline: Polyline?, mapView: MapView?, point: GeoPoint? ->
                    onSectionTap(this@BaseMapActivity, odcinek, polyline!!, mapView, point)
                })
            } else {
                odcinek.setOnClickListener( {
                    polyline: Polyline?, mapView: MapView?, point: GeoPoint? ->
                    onSectionTapIgnored(polyline!!, mapView!!, point )
                })
            }
            odcinek.setDowngradePixelSizes(2, 1)
        }
        return odcinek
    }
}

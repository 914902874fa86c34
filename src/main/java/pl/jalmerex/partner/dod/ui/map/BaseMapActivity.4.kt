package pl.jalmerex.partner.dod.ui.map

import android.graphics.Color
import android.graphics.Paint
import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.reactivex.Single
import org.osmdroid.events.MapEventsReceiver
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.FolderOverlay
import org.osmdroid.views.overlay.Polyline
import org.osmdroid.views.overlay.infowindow.InfoWindow
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.api.dtos.geojson.GJLines
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.Section
import pl.jalmerex.partner.dod.database.SectionWM
import pl.jalmerex.partner.dod.ui.BaseActivity
import pl.jalmerex.partner.dod.ui.SectionInfoWindowFragment
import pl.jalmerex.partner.dod.ui.helpers.Global

// Builds the polylines for road sections, boundaries, WM sections and completed sections,
// adds them as overlays, and handles polyline taps and single taps on the map.
abstract class BaseMapActivity : BaseActivity(), MapEventsReceiver,
    MapToolbox.ToolboxClick {

    // Base map handling abstracted to common class

    companion object {
        /**
         * One fragment instance is shared by every BaseMapActivity subclass, and each section tap
         * in handleSectionTap reuses it, while completed-section taps build a new one each time.
         */
        private val fragSectionIW: SectionInfoWindowFragment = SectionInfoWindowFragment()
    }

    private var allRoads: FolderOverlay = FolderOverlay()
    private var boundaries: FolderOverlay = FolderOverlay()

    // rendering of WM paths

    private lateinit var wmTraceLines: FolderOverlay
    private var completedSections: FolderOverlay = FolderOverlay()

    // tap handler that only consumes the tap
    private fun alwaysConsumeTap(polyline: Polyline?, view: MapView?, point: GeoPoint?): Boolean = true

    // zooms to the tapped section and shows its info bubble, unless a ZU is selected
    private fun handleSectionTap(odcinek: NicePolyline, polyline: Polyline?, view: MapView?, point: GeoPoint?): Boolean {
        // While a ZU is selected the tap is still consumed, but nothing else happens.
        if (!Global.wasZUselected) {
            findViewById<MapView>(R.id.map).zoomToBoundingBox(odcinek.bounds, true)
            Global.roadname = DodDatabase.getInstance(this)
                .remoteConfigDao().getRouteNameForSection(odcinek.drogaid!!)
            Log.d("GLOBALS_VALKS", "roadname: ${Global.roadname}")
            supportFragmentManager.beginTransaction().replace(R.id.routebubble, fragSectionIW).commit()
            Log.d(TAG, Global.roadname.toString())
            val routeid = DodDatabase.getInstance(this)
                .remoteConfigDao().getRouteIdBySectionId(odcinek.drogaid!!)
            Log.d("GLOBALS_VALKS", "routeid: $routeid")
            Global.clickedrouteid = routeid
            // drogaid must be non-null here, otherwise `!!` throws. Polylines from mode "1"
            // sections have a null drogaid.
            Global.clickedroadsection = odcinek.drogaid!!
        }
        return true
    }

    /**
     * gets formatted polyline for a section from ZU response
     */
    open fun getPolylineForZu(section: SectionWM, gson: Gson): NicePolyline {
        val obramowka = NicePolyline(findViewById<MapView>(R.id.map), null)
        // Sections in mode "1" get an empty polyline with a null drogaid, no points and default
        // paint, and it is still added to wmTraceLines.
        if ("1".equals(section.tryb)) { return obramowka }
        val adj = gson.fromJson(section.geometriaOdcinek, GJLines::class.java)
        println(adj)

        // kolor must be a hex colour without the leading '#', such as "FF0000" giving "#FF0000";
        // Color.parseColor throws IllegalArgumentException on anything it cannot parse.
        obramowka.getOutlinePaint().setColor(Color.parseColor(("#" + section.kolor)))
        obramowka.getOutlinePaint().setStrokeWidth(10.0f)
        obramowka.getOutlinePaint().setAntiAlias(false)
        obramowka.getOutlinePaint().getShader()
        obramowka.getOutlinePaint().setStrokeCap(Paint.Cap.ROUND)

        if (!adj.coordinates.isNullOrEmpty()) {
            for (coords in adj.coordinates) {
                // GeoJSON stores positions as [longitude, latitude], so [21.01, 52.23] becomes
                // GeoPoint(52.23, 21.01).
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

        // Sections whose id starts with 'N' come back with no points, no styling and no click
        // listener, yet are still added to completedSections.
        if (!section.sectionId.startsWith('N')) {

            obramowka.getOutlinePaint().setColor(Color.parseColor("#5EBA7D"))

            obramowka.getOutlinePaint().setStrokeWidth(6.0f)
            obramowka.getOutlinePaint().setAntiAlias(true)
            obramowka.getOutlinePaint().getShader()
            // An alpha of 80 out of 255 draws the green at roughly 31% opacity.
            obramowka.getOutlinePaint().setAlpha(80)

            obramowka.getOutlinePaint().setStrokeCap(Paint.Cap.ROUND)

            for (coords in adj.coordinates) {
                obramowka.addPoint(GeoPoint(coords[1], coords[0]))
            }
            obramowka.drogaid = section.sectionId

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
                // Returning true marks the tap as handled, so other overlays and the map's own
                // single-tap handling do not also react to it.
                true
            }
        }
        return obramowka
    }

    /**
     * The Single is cold, so nothing is queried until it is subscribed. Each subscription queries
     * again and adds another full set of polylines to allRoads and the overlay manager.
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

                enable(allRoads)

                val overlayManager = giveMeMap().getOverlayManager()
                overlayManager.addAll(odcinek)
            }

    /**
     * This only fills allRoads. It neither enables the folder nor adds the polylines to the
     * overlay manager, and the list produced by map is thrown away.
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

                enable(boundaries)

                val overlayManager = giveMeMap().getOverlayManager()
                overlayManager.addAll(odcinek)
                findViewById<MapView>(R.id.map).postInvalidate()
            }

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
                    // wmTraceLines is lateinit and must be assigned before this Single is
                    // subscribed, or UninitializedPropertyAccessException is thrown.
                    wmTraceLines.add(odcinek)
                }
            }
            .doOnSuccess { odcinek ->
                wmTraceLines.setEnabled(true)

                // WM lines are only put into the folder here. Unlike the other Singles, nothing is
                // added to the overlay manager.
                enable(wmTraceLines)
            }

    /**
     * This runs the same query as addBoundaryToMap, and both add to boundaries. Subscribing to
     * both adds every boundary twice.
     */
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

                enable(boundaries)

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

                enable(completedSections)

                val overlayManager = giveMeMap().getOverlayManager()
                overlayManager.addAll(odcinek)
            }

    public override fun singleTapConfirmedHelper(p: GeoPoint?): Boolean {
        // Open info windows are closed only if at least one exists. The tap is always reported as
        // consumed.
        if (InfoWindow.getOpenedInfoWindowsOn(giveMeMap()).size > 0) {
            hideMarkerBubbles()
        }
        return true
    }
}

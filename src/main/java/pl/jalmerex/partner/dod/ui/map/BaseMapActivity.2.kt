package pl.jalmerex.partner.dod.ui.map

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.LocationManager
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.preference.PreferenceManager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.InputStream
import kotlin.math.roundToInt
import org.osmdroid.bonuspack.clustering.RadiusMarkerClusterer
import org.osmdroid.config.Configuration
import org.osmdroid.events.MapEventsReceiver
import org.osmdroid.util.BoundingBox
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.CopyrightOverlay
import org.osmdroid.views.overlay.FolderOverlay
import org.osmdroid.views.overlay.MapEventsOverlay
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.mylocation.GpsMyLocationProvider
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.Modules
import pl.jalmerex.partner.dod.ui.BaseActivity
import pl.jalmerex.partner.dod.ui.helpers.Global

abstract class BaseMapActivity : BaseActivity(), MapEventsReceiver, MapToolbox.ToolboxClick {
    private var ileDrzew: Int = 0
    private lateinit var provider: GpsMyLocationProvider
    private var compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * These folders live as long as the activity and are removed from and added back to the map by
     * identity, so they must not be swapped for new instances.
     */
    private val existingMarkers: FolderOverlay = FolderOverlay()
    private val existingLines: FolderOverlay = FolderOverlay()
    private val existingPolygons: FolderOverlay = FolderOverlay()

    @SuppressLint("MissingSuperCall")
    protected fun initMap(initMapZoom: BoundingBox?, existingEventBlackList: List<String>? = null) {
        Log.d("ZOOM", "initMap")
        val map: MapView = giveMeMap()
        // The setup waits for the first layout because the map has no size before then, so the
        // bounding box zoom and the overlays would work against a zero-sized view.
        map.addOnFirstLayoutListener { v, left, top, right, bottom ->
            Configuration.getInstance().load(
                applicationContext,
                PreferenceManager.getDefaultSharedPreferences(applicationContext)
            )
            // Updates are asked for at most once per 1000 ms and only after a move of 2 m or more.
            myLocationOverlay.enableMyLocation()
            provider.addLocationSource(LocationManager.GPS_PROVIDER)
            provider.setLocationUpdateMinTime(1000.toLong())
            provider.setLocationUpdateMinDistance(2f)
            val mapArrowDrawable = resources.getDrawable(R.drawable.map_arrow_1, theme)
            val bitmapArrow = mapArrowDrawable.toBitmap()
            val mapArrowDrawable2 = resources.getDrawable(R.drawable.map_arrow_1, theme)
            val bitmapArrow2 = mapArrowDrawable2.toBitmap()
            myLocationOverlay.setDirectionArrow(bitmapArrow, bitmapArrow2)
            myLocationOverlay.setPersonIcon(bitmapArrow)
            // The hotspot at 20, 20 px puts the anchor of the person icon away from its top-left
            // corner.
            myLocationOverlay.setPersonHotspot(20.0f, 20.0f)
            map?.overlays?.add(myLocationOverlay)
            map?.getZoomController()?.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
            map?.setMultiTouchControls(true)
            // Index 0 puts the events overlay below every other overlay, and osmdroid hands
            // touches to the topmost overlay first, so this receiver only gets taps that markers
            // and shapes did not take.
            map?.overlays?.add(0, MapEventsOverlay(this@BaseMapActivity))
            val copyrightOverlay: CopyrightOverlay = CopyrightOverlay(this@BaseMapActivity)
            map?.overlays?.add(copyrightOverlay)
            map?.addMapListener(MapMoveListener(this@BaseMapActivity, map))
            map?.invalidate()
            Log.d("LISTA_DROG", "existingEventBlackList: ${existingEventBlackList}")
            this@BaseMapActivity.loadBigStuffToMap(map, existingEventBlackList, initMapZoom)
        }
    }

    @SuppressLint("SuspiciousIndentation")
    fun replaceMarkersForModule(moduleid: Int, surveytitle: String?, isfrombutton: Boolean?): Boolean {
        val selLbl: ConstraintLayout = findViewById(R.id.module_selected_lbl)
        selLbl.visibility = View.GONE
        Log.d(
            "replaceMarkersForModule",
            "start"
        )
        
        // A new clusterer is made on every call. Its markers reach the map only after it is added
        // to existingMarkers.
        val poiMarkers: RadiusMarkerClusterer = RadiusMarkerClusterer(this@BaseMapActivity)
        NewDodMapActivity.cluster = true
        if(Global.groupObjects){
        // Clusters split into single markers above this zoom level, so 0 means markers are never
        // grouped at any usable zoom.
        poiMarkers.setMaxClusteringZoomLevel(17)}else {
        poiMarkers.setMaxClusteringZoomLevel(0)
        }
        val am = this@BaseMapActivity.getAssets()
        val istr: InputStream = am.open("bitmaps/cluster_blue.bmp")
        val bit: Bitmap = BitmapFactory.decodeStream(istr)
        poiMarkers.setIcon(bit)

        val dod: String? =
            DodDatabase.getInstance(this@BaseMapActivity).modulesDao()
                .getModulesByCode("DOD")
        // This leaves before the post, so with no module chosen and no "DOD" module nothing on the
        // map is removed or replaced.
        if (moduleid == 0 && dod == null) {
            return true
        }

        val map: MapView = findViewById(R.id.map)
        // Posting puts the overlay changes on the UI thread after the current layout pass.
        map.post {

            if (isfrombutton == true) { //powrót do głównego modułu
                map.getOverlayManager().remove(existingPolygons)
                map.getOverlayManager().remove(existingLines)  //existingMarkers to markery
                map.getOverlayManager().remove(existingMarkers)
                // The clusterers inside the folder may also have been added to the overlay manager
                // one by one, so they are removed on their own as well as through the folder.
                map.getOverlayManager()
                    .removeAll(existingMarkers.getItems()) // pozostawienie samego podkładu

                // The three folders are kept for the whole activity and added again below, so
                // clearing them here stops the old markers from being drawn twice.
                existingMarkers.getItems().clear()
                existingLines.getItems().clear()
                existingPolygons.getItems().clear()
            }

            if (moduleid == 0) { //wszystkie moduly naraz

                if (!Global.wasZUselected) {
                    prepareMarkers(map)
                }
                existingMarkers.add(poiMarkers)
                // The order of adding decides the drawing order: polygons at the bottom, then
                // lines, then markers on top.
                map.getOverlayManager().add(existingPolygons)
                map.getOverlayManager().add(existingLines)
                map.getOverlayManager().add(existingMarkers)
                existingMarkers.isEnabled = true
                existingMarkers.enable()
                map.postInvalidate()
            } else {

                if (surveytitle == null) { //jeden moduł, nie mamy jeszcze podanego ID surveya
                    // The tree count starts again at zero for each one-module load and is only
                    // logged once the load ends.
                    ileDrzew = 0

                    val dodLayoutProgressWrapper: ConstraintLayout =
                        findViewById(R.id.wait_progress)
                    dodLayoutProgressWrapper.visibility =  View.VISIBLE
                    // The heavy marker build runs on an IO thread, and the result is handled on
                    // the main thread, where overlays may be changed.
                    compositeDisposable.add(
                        Observable.fromCallable {
                            map.getOverlayManager().remove(existingLines)
                            existingLines.getItems().clear()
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
                                    map.getOverlayManager().remove(existingPolygons)

                                    map.getOverlayManager().remove(existingMarkers)
                                    map.getOverlayManager()
                                        .removeAll(existingMarkers.getItems())
                                    existingMarkers.getItems().clear()
                                    existingPolygons.getItems().clear()


                                    for (marker in list) {
                                        poiMarkers.add(marker)
                                    }

                                    existingMarkers.add(poiMarkers)
                                    // Modules 1 and 2 show their markers only at zoom levels that
                                    // showDrzewa accepts, unless sections are selected and trees
                                    // are filtered by road. In that case all of them stay visible.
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
                                        if (!(Global.selectedSectionsList.size != 0 && Global.treesByRoad)) {
                                            Log.d(
                                                "LISTA_DROG",
                                                "Ustawiam widocznosc markeow w zaleznosci od modulu i zoom levelu"
                                            )
                                            val isVisible = showDrzewa(map.getZoomLevelDouble())
                                            // enable() is only called when the visibility really
                                            // changes, so no extra redraw happens when the zoom
                                            // level leaves it as it was.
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
                                            fab_routes.visibility = View.GONE

                                            val dodLayoutProgressWrapper: ConstraintLayout =
                                                findViewById<ConstraintLayout>(R.id.wait_progress)
                                            dodLayoutProgressWrapper.visibility = View.GONE

                                            selLbl.visibility = View.VISIBLE
                                        }
                                        .show()
                                    // The message and title views exist only after show(), so they
                                    // are looked up after the dialog is shown.
                                    val textView: TextView? =
                                        alertDialog.findViewById(android.R.id.message)
                                    val titleView: TextView? =
                                        alertDialog.findViewById(android.R.id.title)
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
                    // When a survey title is given the markers are built at once on the main
                    // thread, with no progress view and no bounding box.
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

        // This runs right away, before the block posted to the map and before any background
        // marker load has finished.
        NewDodMapActivity.context.checkDirty().subscribe()
        Log.d(
            "prepareMarkersModulesLarge",
            "prepareMarkersModulesLarge_end"
        )

        // The result is true on every path, including the early exit above.
        return true
    }

    open val screenWidth: Int
        get() = Resources.getSystem().displayMetrics.widthPixels

    open val screenHeight: Int
        get() = Resources.getSystem().displayMetrics.heightPixels

    val screenHeightNew: Int
        get() {
            // The height comes from the system configuration and not from the activity. For
            // example, 800 dp at a density of 2.75 gives 2200 px, which can differ from
            // heightPixels.
            val height: Int = (Resources.getSystem().configuration.screenHeightDp * Resources.getSystem().displayMetrics.density)
                .roundToInt()
            return height
        }


    /**
     * The stored flag is returned inverted: a layer whose record reads true counts as inactive,
     * and one that reads false counts as active.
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
        val modulesList: List<Modules> =
            DodDatabase.getInstance(this@BaseMapActivity).remoteConfigDao().getAllModules()

        // Slots hold, in order, the impediments ("UTR"), notes ("NOT") and photo registration
        // ("FR") buttons. True means the module exists.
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

        var isallfalse = true
        for (buton: Boolean in buttons) {
            if (buton) {
                isallfalse = false
                break
            }
        }
        // The whole toolbox container is hidden only when none of the three modules exists. This
        // method never shows it again.
        if (isallfalse) {

            val buttons: ConstraintLayout =
                findViewById<ConstraintLayout>(R.id.rtoolbox_button_container)
            buttons.visibility = View.GONE
        }
    }
}

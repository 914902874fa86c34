package pl.jalmerex.partner.dod.ui.map

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.Gravity
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import im.delight.android.webview.AdvancedWebView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.osmdroid.events.MapEventsReceiver
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.FolderOverlay
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.infowindow.InfoWindow
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.api.dtos.DocumentPicturesResponse
import pl.jalmerex.partner.dod.api.dtos.DocumentsOnPointResponse
import pl.jalmerex.partner.dod.api.dtos.geojson.DocumentPicturesDto
import pl.jalmerex.partner.dod.api.network.Api
import pl.jalmerex.partner.dod.database.Bbox
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.Login
import pl.jalmerex.partner.dod.ui.BaseActivity
import pl.jalmerex.partner.dod.ui.helpers.Global
import pl.jalmerex.partner.dod.ui.helpers.getGeoCodeFromLocation
import pl.jalmerex.partner.dod.ui.syncscreen.getLoginCached
import pl.jalmerex.partner.dod.utils.wrap

abstract class BaseMapActivity : BaseActivity(),
    MapEventsReceiver,
    MapToolbox.ToolboxClick {

    companion object {
        /**
         * One overlay shared by every instance of this class; nextSeqImage and prevSeqImage clear
         * it and refill it with the single current-photo marker.
         */
        private val currentPhotoPos: FolderOverlay = FolderOverlay()

    }


    fun openMapOptionsMenu() {
        findViewById<DrawerLayout>(pl.jalmerex.partner.dod.debug.R.id.drawer_layout_new_dod).openDrawer(Gravity.START)
    }

    private var compositeDisposable = CompositeDisposable()

    private val NICE_ZOOM = 12.0
    private val TREES_NICE_ZOOM = 16.0

    private val points = FolderOverlay()


    /**
     * Both comparisons are strict: at exactly 12.0 the points stay hidden, and they never show
     * while showAllRoads is false.
     */
    internal fun canShowPoints(zoomLevel: Double): Boolean {
        return zoomLevel > NICE_ZOOM && showAllRoads
    }

    /**
     * Strict comparison, so trees appear only above 16.0.
     */
    internal fun showDrzewa(zoomLevel: Double): Boolean {
        return zoomLevel > TREES_NICE_ZOOM
    }

    /**
     * Any row that throws, for example a colour that Color.parseColor rejects, is skipped
     * silently, so the list may be shorter than the table. Colours are stored without "#", so
     * "FF0000" becomes "#FF0000".
     */
    private fun preparePoints(map: MapView): List<Marker> {
        val its = DodDatabase.getInstance(this).remoteConfigDao().getAllPoints()
        val nice = ArrayList<Marker>()

        for (it in its) {
            try {
                val nextMarker = NiceMarker(map)
                nextMarker.position = GeoPoint(it.latLng.lat, it.latLng.lon)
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
     * osmdroid's BoundingBox takes north, east, south, west in that order.
     */
    protected fun Bbox.toOsmBounds(): BoundingBox {
        return BoundingBox(north, east, south, west)
    }

    /**
     * Icons are keyed by priority id. An event whose priority has no entry gets a null icon. Once
     * the activity is destroyed, every event maps to null and is dropped by mapNotNull.
     */
    fun prepareUnsyncMarkers(map: MapView): List<Marker> {
        val priorities = DodDatabase.getInstance(this).remoteConfigDao().getAllPriorities()
        val coloredIcons: HashMap<Int, Drawable> = HashMap()
        Log.d("TEST_SYMBOLI", "moduleId3: " + Global.moduleid)

        priorities.forEach { thePrio ->
            coloredIcons[thePrio.dziennikobjazdpriorytetid] =
                getMarkerIcon(Color.parseColor("#" + thePrio.ikonaKolor))
        }

        val its = DodDatabase.getInstance(this).newEventsDao().getAll()
        return its.mapNotNull {
            val prio = getTextForId(priorities, it.priorytetId.toInt())
            val nextMarker: NiceMarker
            if (isDestroyed) {
                Log.d(TAG, "isDestroyed $isDestroyed / isFinishing $isFinishing")
                null
            } else {
                nextMarker = NiceMarker(map, it.usterkaId)

                assignGeomtoMarkerReturnGP(it.additionalgeom, nextMarker)
                nextMarker.position = GeoPoint(it.lat.toDouble(), it.lon.toDouble())
                nextMarker.icon = coloredIcons[it.priorytetId.toInt()]
                // The bottom-centre anchor puts the icon's lower tip on the location, unlike the
                // centred point markers.
                nextMarker.setAnchor(0.5f, 1.0f)

                val additionalgeom =
                    DodDatabase.getInstance(this).existingEventDao().getAdditionalGeomForId(
                        it.usterkaId
                    )
                assignGeomtoMarkerReturnGP(additionalgeom, nextMarker)

                // Each click builds a fresh bubble for this event. Returning true consumes the
                // click, so osmdroid's default handling is skipped, which is why the window is
                // opened here explicitly.
                nextMarker.setOnMarkerClickListener { marker: Marker?, mapView: MapView ->
                    val realmarker = marker as NiceMarker
                    realmarker.setInfoWindow(null)
                    MarkerBubble.getActionBubble(map,
                        it.usterkaId, null,
                        editnewListener = editnewListener,
                        delnewListener = null,
                        svdlistener = null,
                        opinappListener = openinappListener,
                        eventmsg = wrap(it.usterkaOpis, 50),
                        data = it.datawprowadzeniazlecenia,
                        priorytet = prio)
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




    /**
     * A null documents list throws before any request is made, and an empty one throws
     * IndexOutOfBoundsException. The subscription joins compositeDisposable so it can be disposed
     * with the others.
     */
    private fun onDocumentsOnPointLoaded(activity: BaseMapActivity, it: DocumentsOnPointResponse) {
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
     * The login is resolved first and then used for the request. The logging hooks leave the
     * stream unchanged, so errors still reach the subscriber.
     */
    fun getDocumentPictures(tag: String, ctx: Context, documentid: String): Single<DocumentPicturesResponse> {
        Log.d("DOCUMENT_PICTURES", "gdocumentid: "+documentid)

        return getLoginCached(ctx)
            .flatMap { login: Login -> requestDocumentPictures(documentid,login) }
            .doOnSuccess(::onDocumentPicturesResponse)
            .doOnError(::onDocumentPicturesError)
    }

    /**
     * Credentials and the document id go in the request body together with the action name
     * "dod_get_doc_pic".
     */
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
     * Returns 1 when the next photo was shown and 0 on any exception, such as a null coordinate or
     * station hitting "!!". The layer is already cleared by then, so after a failure no photo
     * marker is drawn.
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

                // Removing before re-adding keeps a single copy in the overlay list. Re-adding
                // appends it, so it is drawn above the overlays added earlier.
                findViewById<MapView>(R.id.map).overlayManager.remove(photoLayerTemp)
                photoLayerTemp.add(nextMarker)

                // The add and redraw run later on the map's UI thread, after the marker is already
                // in the layer.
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
     * Same steps as nextSeqImage, but failures are only logged and nothing is returned.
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
     * Both branches return false, so the long press is never reported as consumed. The context
     * menu opens only while Global.wasZUselected is false.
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
     * Long press only. Returning true consumes it, so no ordinary click follows.
     */
    fun setupFollowLocationButton() {
        findViewById<FloatingActionButton>(R.id.fab_center_map)
            .setOnLongClickListener {
                onFollow()
                true
            }
    }

}

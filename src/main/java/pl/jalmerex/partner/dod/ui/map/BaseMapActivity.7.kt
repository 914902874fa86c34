package pl.jalmerex.partner.dod.ui.map

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.Log
import com.google.gson.GsonBuilder
import io.reactivex.Single
import org.osmdroid.events.MapEventsReceiver
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.FolderOverlay
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.api.dtos.DocumentsOnPointResponse
import pl.jalmerex.partner.dod.api.dtos.GetRoutesAssignedDto
import pl.jalmerex.partner.dod.api.dtos.SeqPhotoDto
import pl.jalmerex.partner.dod.api.dtos.geojson.DocumentsOnPointDto
import pl.jalmerex.partner.dod.api.dtos.geojson.GJLines
import pl.jalmerex.partner.dod.api.dtos.geojson.GJMLines
import pl.jalmerex.partner.dod.api.dtos.geojson.GJType
import pl.jalmerex.partner.dod.api.dtos.geojson.SeqPhotoYearDto
import pl.jalmerex.partner.dod.api.model.ExistingEventsResponse
import pl.jalmerex.partner.dod.api.model.GetRoutesAssignedResponse
import pl.jalmerex.partner.dod.api.model.SeqPhotoYearResponse
import pl.jalmerex.partner.dod.api.model.SequentialPhotoDataResponse
import pl.jalmerex.partner.dod.api.network.Api
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.ModulesData
import pl.jalmerex.partner.dod.database.RoutesAssigned
import pl.jalmerex.partner.dod.database.SeqPYearsData
import pl.jalmerex.partner.dod.database.SequentialPhotoData
import pl.jalmerex.partner.dod.ui.BaseActivity
import pl.jalmerex.partner.dod.ui.SeqImageryFragment
import pl.jalmerex.partner.dod.ui.helpers.Global
import pl.jalmerex.partner.dod.ui.syncscreen.getLoginCached

abstract class BaseMapActivity : BaseActivity(), MapEventsReceiver, MapToolbox.ToolboxClick {

    /**
     * One fragment instance per activity, added under the tag "foto" each time a current-station
     * photo is found.
     */
    private val fragPhoto = SeqImageryFragment()
    private val allPhotoPos = FolderOverlay()

    companion object {
        // Kept in the companion object, so these overlays are shared by every instance of every
        // subclass and outlive any single activity.
        private val currentPhotoPos = FolderOverlay()
        private val AssignedRoads = FolderOverlay()
    }


    /**
     * Fetches the routes assigned to the cached login, stores them, and draws their line
     * geometries into the shared AssignedRoads overlay. ctx serves the login lookup; the database
     * and views come from this activity.
     */
    fun getRoutesAssigned(tag: String, ctx: Context): Single<GetRoutesAssignedResponse> {
        // The request is made only after the cached login resolves; a login error reaches the
        // subscriber without any network call.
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
                    for (rt in mapped) {
                        val map = findViewById<MapView>(R.id.map)

                        // The geometry string is parsed once into GJType just to read "type", then
                        // again into the matching shape class; geometries of any other type are
                        // not drawn.
                        if (gson.fromJson(rt.geom, GJType::class.java).type == "MultiLineString") {
                            val gjlines = gson.fromJson(rt.geom, GJMLines::class.java)

                            // Each line of a MultiLineString becomes its own styled polyline;
                            // LineString routes below keep the default paint.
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
                                AssignedRoads.add(rtass)
                            }
                        }

                        if (gson.fromJson(rt.geom, GJType::class.java).type == "LineString") {
                            val gjlines = gson.fromJson(rt.geom, GJLines::class.java)
                            var rtass = NicePolyline(map)

                            for (crd in gjlines.coordinates) {
                                rtass.addPoint(GeoPoint(crd[1], crd[0]))
                            }
                            AssignedRoads.add(rtass)
                        }
                    }
                    // doOnSuccess runs on whatever thread the Single emits on, so attaching the
                    // overlay is posted to the map view's own thread.
                    findViewById<MapView>(R.id.map).post {
                        findViewById<MapView>(R.id.map).overlayManager.add(AssignedRoads)
                        findViewById<MapView>(R.id.map).postInvalidate()
                    }
                }
            }
            .doOnError { Log.d(tag, "error occured $it") }
    }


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
                // A null list stores nothing; the call is skipped entirely.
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
     * Requests photo data for a point, passed as longitude then latitude strings together with the
     * checked years, then moves the current-station marker and shows the photo fragment.
     */
    fun getData(tag: String, ctx: Context, lon:String, lat:String): Single<SequentialPhotoDataResponse> {
        return getLoginCached(ctx)
            .flatMap { login ->
                Api.getSeqPhotoData(login.baseUrl).getSeqPhotoData(
                    SeqPhotoDto(
                        "get_data",
                        login.user,
                        login.passwd,
                        lon,lat,
                        Global.getCheckedYEARString()
                    )
                )
            }
            .doOnSuccess {
                Log.d("Foto", "fetchSeqData success - got ${it?.sectionid}")
                Log.d("Foto","OK")

                // removing all markers & adding a new one
                currentPhotoPos.items.clear()
                allPhotoPos.items.clear()
                // The overlay is detached before the marker is re-added at the end, so the overlay
                // manager never holds it twice.
                findViewById<MapView>(R.id.map).overlayManager.remove(currentPhotoPos)
                // A missing currst, plat, plon, dlat or dlon throws here; RxJava routes an
                // exception thrown inside doOnSuccess to the subscriber's onError.
                var currst = it.currst!!
                Global.setCurrentStation(currst)
                it?.fotodata?.let { allpd->
                    DodDatabase.getInstance(this)
                        .SeqPhotoDataDao()
                        .insert(allpd.map { pd ->
                            (SequentialPhotoData(pd.st,pd.pf,pd.plat,pd.plon))
                        })
                }

                it.fotodata?.forEach { pd ->
                    if (pd.st == it.currst) {
                        val geop = GeoPoint(pd.plat!!, pd.plon!!)
                        var thisMarker =
                            NiceMarker(findViewById<MapView>(R.id.map), pd.st.toString())
                        Global.setPhotopath(it.fotopath.toString())
                        thisMarker.position = geop
                        thisMarker.icon = getContextMarkerIcon()
                        thisMarker.infoWindow = null
                        // Anchor 0.5, 0.5 centres the icon on the photo position instead of its
                        // default anchor.
                        thisMarker.setAnchor(0.5F, 0.5F)
                        // we have to inflate Photo view here
                        supportFragmentManager.beginTransaction()
                            .setCustomAnimations(
                                R.anim.activityfadeout,
                                R.anim.activityfadein
                            )
                            .add(R.id.webv, fragPhoto, "foto").commit()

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

                Log.d("Foto", "checkedYEARString: ${Global.getCheckedYEARString()}")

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
                                    geoPoint.latitude,
                                    geoPoint.longitude
                            )
                    )
                }
                .doOnSuccess {
                    Log.d(tag, "got years: ${it?.years}")
                    // Emptying the table first leaves only the years from the latest lookup
                    // stored.
                    DodDatabase.getInstance(this).SeqPYearsDao().nukeTable()
                    val data = SeqPYearsData(
                        it?.years
                    )
                    DodDatabase.getInstance(this).SeqPYearsDao().insert(data)
                }
    }


    /**
     * Places one marker per returned document at its dlat, dlon position.
     */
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

                it.data?.forEach { doc ->
                    createNiceMarker(
                        doc.name.filter{ it!='/' },
                        "demo",
                        GeoPoint(doc.dlat!!,doc.dlon!!)
                    )
                }
                // postInvalidate may be called off the UI thread, unlike invalidate.
                findViewById<MapView>(R.id.map).postInvalidate()
            }
            .doOnError { Log.d("DOCUMENTS_FROM_POINT", "SERVER ERROR (get_documents_on_point) occured $it") }
    }
}

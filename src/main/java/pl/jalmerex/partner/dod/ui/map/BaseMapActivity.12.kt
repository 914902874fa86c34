package pl.jalmerex.partner.dod.ui.map

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.util.Log
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.json.JSONObject
import org.osmdroid.events.MapEventsReceiver
import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.FolderOverlay
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.PolyOverlayWithIW
import org.osmdroid.views.overlay.Polygon
import org.osmdroid.views.overlay.Polyline
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.api.dtos.geojson.GJLines
import pl.jalmerex.partner.dod.api.dtos.geojson.GJPoint
import pl.jalmerex.partner.dod.api.dtos.geojson.GJPolygon
import pl.jalmerex.partner.dod.api.dtos.geojson.GJType
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.ModulesDao
import pl.jalmerex.partner.dod.ui.BaseActivity
import pl.jalmerex.partner.dod.ui.helpers.Global
import pl.jalmerex.partner.dod.utils.colorRandomizer
import kotlin.math.abs

abstract class BaseMapActivity : BaseActivity(), MapEventsReceiver, MapToolbox.ToolboxClick {

        private val existingLines: FolderOverlay = FolderOverlay()
        private val existingPolygons: FolderOverlay = FolderOverlay()
        private var maplistenerButton: MapListener? = null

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

                    stringBodyRemoteConfig = dao.remoteConfigDao().getWykazPrzystankowUsterkiParamsValue()
                    jsonArray = gson.fromJson(stringBodyRemoteConfig, JsonObject::class.java).get("vals").asJsonArray

                    for (i in 0 until jsonArray.size()) {
                        // The "Usterki" header is added only when the config lists at least one
                        // entry, even if none of them match.
                        if (i == 0) AddToolTip("Usterki", "", index++)
                        // Damages are listed in the config's order and numbered 1, 2, 3… while
                        // index keeps rising, so tooltip slots never repeat. Module ids other than
                        // 1 and 2 add nothing.
                        if (listaUszkodzen.contains(jsonArray[i].asJsonObject.get("id").asString))
                            AddToolTip("${usterkaIndex++}", jsonArray[i].asJsonObject.get("val").asString, index++)
                    }
                }
                2 -> {
                    val przeglady = Global.listaUszkodzen.filter { it.drzewaprzegladyid == przegladID }
                    val uszk = ArrayList<String>()

                    val listaUszkodzen: List<String> = dao.drzewaUszkodzeniaDao().getUszkodzeniaForId(przegladID)
                    stringBodyRemoteConfig = dao.remoteConfigDao().getDrzewaUsterkiParamsValue()
                    jsonArray = gson.fromJson(stringBodyRemoteConfig, JsonObject::class.java).get("vals").asJsonArray

                    for (i in 0 until jsonArray.size()) {
                        if (i == 0) AddToolTip("Usterki", "", index++)
                        if (listaUszkodzen.contains(jsonArray[i].asJsonObject.get("id").asString))
                            AddToolTip("${usterkaIndex++}", jsonArray[i].asJsonObject.get("val").asString, index++)
                    }
                }
            }
        }

    fun CreateSurveyTooltipInfo(moduleId: Int,objectID:String){
        val przeglad: Any? = when(moduleId){
            1 -> GetPrzystanekSurveyData(objectID)
            2 -> GetDrzewaSurveyData(objectID)
            else -> {null}

        }
        if (przeglad != null) {
            Log.d("przeglad","przeglad: $przeglad")
            // Tooltip slots start at 100. With both dates present they take 100 and 101, and the
            // damage list continues from 102. An empty date is skipped without using a slot.
            var uIndex = 100
            val dataRealizacji = GetDataRealizacji(przeglad,moduleId)
            val dataPlanowana = GetDataPlanowana(przeglad,moduleId)
            val przegladID = GetPrzegladID(przeglad,moduleId)
            if (dataRealizacji != "") AddToolTip("Data Realizacji",dataRealizacji,uIndex++)
            if (dataPlanowana != "") AddToolTip("Data Planowana",dataPlanowana,uIndex++)
            CreateSurveyDamagesList(przegladID,moduleId,uIndex)
        }
    }

    fun GetDescription(id: String,json: String):String{
        val gson = Gson()

        val jsonObject: JsonObject = gson.fromJson(json, JsonObject::class.java)
        Log.d("paramValues","jsonObject: $jsonObject")

        val jsonArray: JsonArray = jsonObject.getAsJsonArray("vals")

        for (i in 0 until jsonArray.size()){
            if(id == jsonArray[i].asJsonObject.get("id").asString)
                return jsonArray[i].asJsonObject.get("val").asString
        }

        // Falls back to the id itself when "vals" has no entry with that id.
        return id
    }


        /**
         * Appends one "title: value" line for each "vals" entry whose id matches, so duplicate ids
         * add several lines.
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
                // With no value list for k, the raw jsonval is shown. Nothing is added when k has
                // no title.
                val str = DodDatabase.getInstance(this).remoteConfigDao().getParamsTitlesValuesforsingleid(k)
                elementnew += str?.let { "$str: $jsonval\n" } ?: ""
            }
            return elementnew
        }


        /**
         * Walks the segments summing lengths until half of line.distance is passed, then steps
         * back and projects the remainder from that segment's start toward its end. With segments
         * of 100 m and 300 m (total 400, half 200), the sum reaches 400 on the second segment,
         * drops back to 100, and the point lies 100 m past the second vertex. Lines with fewer
         * than two points, or where the half is never reached, give (0, 0).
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
                    // An exact hit on the half returns the segment's end point, reached by
                    // projecting the full segment length.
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
                        // GeoJSON stores positions as [longitude, latitude], so index 1 is the
                        // latitude.
                        moduleLat = dpoint.coordinates[1]
                        moduleLon = dpoint.coordinates[0]
                    }

                    if (dtype.type == "LineString") {
                        val geomline = Polyline()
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
                            nextMarker.relatedObject = geomline
                            existingLines.add(geomline)
                            // Line markers are placed at the distance midpoint along the line, not
                            // at a vertex.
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
                            // Every ring is appended to one point list, so inner rings become part
                            // of the single outline.
                            for (coordiantes in dline.coordinates) {
                                for (coordiantes2 in coordiantes)
                                    geompolygon.addPoint(
                                        GeoPoint(coordiantes2[1], coordiantes2[0])
                                    )
                            }
                            geompolygon.setOnClickListener { polygon, _, _ ->
                                editPolygon(polygon)
                                true
                            }
                            nextMarker.relatedObject = geompolygon
                            existingPolygons.add(geompolygon)
                            // Polygon markers sit at the center of the bounding box, which can
                            // fall outside a concave shape.
                            val dlinecenter = geompolygon.bounds.centerWithDateLine
                            moduleLat = dlinecenter.latitude
                            moduleLon = dlinecenter.longitude
                        }
                    } catch (e: NullPointerException) {
                        Log.e("error parsing", "${e.message}")
                    }
                } catch (e: NullPointerException) {
                    Log.e("error parsing", "${e.message}")
                }
            }
            return GeoPoint(moduleLat,moduleLon)
    }


        fun prepareMoveMarkerButton(marker: NiceMarker, mapView: MapView) {

            // Module data, taken from the edited data when the modules table has none
            val dao: ModulesDao = DodDatabase.getInstance(this@BaseMapActivity).modulesDao()
            // Uses the edited data when the modules table has no row for this id. usterkaid must
            // be non-null and numeric, or this throws before any lookup.
            val moduledata: String = if(dao.getDataCountById(marker.usterkaid!!.toInt(),"TUTAJ DAJE COKOLWIEK") == 0) {
                DodDatabase.getInstance(this@BaseMapActivity).editedDataDao().getEditedDatabyId(marker.usterkaid!!)
            }else{
                 DodDatabase.getInstance(this@BaseMapActivity).modulesDao().getModulesDataJsonById(marker.usterkaid!!.toInt(),"TUTAJ DAJE COKOLWIEK")
            }
            // optBoolean gives false when "doprzegladu" is absent.
            val is_selectedgeometry = JSONObject(moduledata).optBoolean("doprzegladu")
            var relobj:PolyOverlayWithIW?=null
                // Tries Polyline first, then Polygon. For a point marker, relobj stays null.
                try {
                    relobj = marker.relatedObject as Polyline
                }catch (e:Exception){try{
                        relobj = marker.relatedObject as Polygon
                    }catch (e:Exception){}

                }
            // The previous move listener is removed first, so only the latest marker's
            // MoveMarkerListener stays registered through this field.
            mapView.removeMapListener(maplistenerButton)
            maplistenerButton = MoveMarkerListener(marker, mapView, this,relobj,is_selectedgeometry)
            mapView.addMapListener(maplistenerButton)

                findViewById<FloatingActionButton>(R.id.fab_move_geometry).setOnClickListener {
                    marker.closeInfoWindow()
                    mapView.controller.animateTo(marker.position)
                    addEditListener(mapView,marker)
                }
            findViewById<FloatingActionButton>(R.id.fab_move_geometry).invalidate()

        }

        /**
         * Each call registers another listener, and none is removed here. On every scroll the
         * marker is moved to the map center, posted to the map view so the position change and
         * redraw run after the scroll event.
         */
        fun addEditListener(mapView: MapView, marker: Marker){
            mapView.addMapListener(object : MapListener {
                override fun onZoom(event: ZoomEvent): Boolean { return true }

                override fun onScroll(event: ScrollEvent): Boolean {
                    findViewById<MapView>(R.id.map).post {
                        marker.position = GeoPoint(mapView.mapCenter.latitude, mapView.mapCenter.longitude)
                        findViewById<MapView>(R.id.map).postInvalidate()
                    }
                    return true
                }
            })
            }
    }

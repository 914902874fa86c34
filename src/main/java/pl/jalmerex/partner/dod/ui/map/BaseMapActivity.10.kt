package pl.jalmerex.partner.dod.ui.map

import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.json.JSONObject
import org.osmdroid.events.MapEventsReceiver
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.FolderOverlay
import org.osmdroid.views.overlay.Marker
import pl.jalmerex.partner.dod.api.dtos.geojson.GJPoint
import pl.jalmerex.partner.dod.api.dtos.geojson.GJType
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.ui.BaseActivity
import pl.jalmerex.partner.dod.ui.helpers.Global
import pl.jalmerex.partner.dod.ui.helpers.ModulesIDData
import pl.jalmerex.partner.dod.ui.helpers.ModulesIDGeom

// Part of the BaseMapActivity class, a map activity that prepares module markers,
// sets their icons and wires up their click handling.
// This part covers loading and preparing the markers for the given module and
// attaching the marker click listener. Members used here but declared in other parts:
//   fun showDrzewa(zoomLevel: Double): Boolean
//   fun assignGeomtoMarkerReturnGP(modulegeometry: String, nextMarker: NiceMarker): GeoPoint
//   fun getMarkerIcon(integer: Int? = null): Drawable
//   fun getDrzewoIcon(integer: Int? = null): Drawable
//   fun getPrzepustIcon(integer: Int? = null): Drawable
//   fun getReklamaZarzadcyIcon(integer: Int? = null): Drawable
//   fun getReklamaNieznanyZarzadcaIcon(integer: Int? = null): Drawable
//   fun getReklamaNieZarzadcyIcon(integer: Int? = null): Drawable
//   fun getKanalizacjaIcon(integer: Int? = null): Drawable
//   fun getPrzegladIcon(integer: Int? = null): Drawable
//   fun getPrzystanekIcon(integer: Int? = null): Drawable
//   abstract val TAG: String
abstract class BaseMapActivity : BaseActivity(), MapEventsReceiver, MapToolbox.ToolboxClick {

    private var ileDrzew: Int = 0
    private val existingLines = FolderOverlay()

    /* moduleId selects the module whose elements are turned into markers */
    fun prepareMarkersModulesLarge(map: MapView, moduleId: Int, bbox: BoundingBox, existingEventBlackList: List<String>?): List<Marker> {
        val error = "Error: "
        Log.d("TEST_SYMBOLI", "prepareMarkersModulesLarge: ")
        val modulesselecteddata = arrayListOf<ModulesIDData>()
        val modcode: String = DodDatabase.getInstance(this).remoteConfigDao().getModuleCodeById(moduleId)
        val modulesdataexisting = arrayListOf<ModulesIDGeom>()
        //add geom from selected modulesData

        if(Global.moduleid == 2){
            // Tree filtering is keyed on Global.moduleid, not on the moduleId parameter. It
            // applies only when trees are shown by road or the module has more than 1000 elements.
            // Otherwise every element of the module is loaded.
            if(Global.treesByRoad  || DodDatabase.getInstance(this).remoteConfigDao().getModuleCount(modcode) > 1000 ){
                if(Global.selectedSectionsList.size > 0){
                    Log.d("DRZEWA_LOAD","Pobieram elementy tylko dla wybranej drogi: " + Global.selectedSectionsList.get(0).sectionId)
                    val modulesData: MutableList<ModulesIDData> = DodDatabase.getInstance(this)
                        .remoteConfigDao().getModuleCounDataList(modcode)
                        for (item in modulesData){
                            // Malformed JSON or a missing "droga" key throws out of this method,
                            // because nothing here catches it.
                            val moduleJson: JSONObject = JSONObject(item.moduledata)
                            val droga: String =  moduleJson.getString("droga").toString()

                            // Keeps an element when its "droga" is a prefix of any selected
                            // sectionId. For example, droga "123" matches sectionId "12345"
                            // because substring(0, 3) is "123". Every sectionId must be at least
                            // as long as droga, otherwise substring throws.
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
                        .remoteConfigDao().getModuleCounDataList(modcode)
                    Log.d("DRZEWA_LOAD","map.boundingBox: " + map.boundingBox)


                    for (item in modulesData){
                        val gson: Gson = GsonBuilder().create()
                        var dpoint: GJPoint = gson.fromJson(item.moduledatageometry, GJPoint::class.java)

                        // GeoJSON stores coordinates as [longitude, latitude], so index 1 is the
                        // latitude GeoPoint expects first.
                        var geopoint: GeoPoint = GeoPoint(dpoint.coordinates[1].toDouble(), dpoint.coordinates[0].toDouble())
                        // Only points inside the current viewport become markers. This parse
                        // assumes every geometry of this module is a GeoJSON Point.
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
                modulesdataexisting.addAll(DodDatabase.getInstance(this).modulesDao().getModulesIDGeomByCode(modcode))
            }
        }else{
            modulesdataexisting.addAll(DodDatabase.getInstance(this).modulesDao().getModulesIDGeomByCode(modcode))
        }


        Log.d("TEST_SYMBOLI", "modulesdataexisting.size: " + modulesdataexisting.size)

        for (item in modulesdataexisting) {
            var gson: Gson = GsonBuilder().create()
            // Parsing as GJType serves as a check. An item whose geometry does not parse, or whose
            // moduledataid is null (the !! throws), is skipped and logged instead of aborting the
            // whole load.
            try {
                val dtype: GJType = gson.fromJson(item.moduledatageometry, GJType::class.java)
                Log.d("INNE_LINIOWE", "dtype: " + dtype)
                modulesselecteddata.add(DodDatabase.getInstance(this).modulesDao().getModulesIDDataById(item.moduledataid!!))
            } catch (ex: Exception) {
                Log.d("INNE_LINIOWE", "something wrong: " + ex.message)
            }
        }

        Log.d("INNE_LINIOWE", "modulesdataexisting: " + modulesdataexisting)

        val modulesdataedited: List<ModulesIDData> = DodDatabase.getInstance(this).editedDataDao().getEditedDatabyModuleId(moduleId.toString())

        Log.d("INNE_LINIOWE", "modulesdataedited: " + modulesdataedited)

        val sketches: List<ModulesIDData> = DodDatabase.getInstance(this).editedSketchesDao().getEditedDatabyModuleId(moduleId.toString())


        // setOf holds the lists themselves, so flatten concatenates them and an element in both
        // lists appears twice. Only when the two lists are equal as a whole does the set keep one
        // copy.
        var modulesdatawsketches = setOf(modulesselecteddata.toList(), sketches).flatten()


        // Edited entries come last, after selected data and sketches.
        val modulesdata = setOf(modulesdatawsketches, modulesdataedited).flatten()

        existingLines.name = modcode

        var destination = mutableListOf<NiceMarker>()

        for (moduledata in modulesdata) {
            val wpid: String = moduledata.moduledataid.toString()
            val elementid: String = moduledata.moduledataid.toString()
            var nextMarker: NiceMarker? = NiceMarker(map, elementid)
            val moduleJson: JSONObject = JSONObject(moduledata.moduledata)
            var doprzegladu: Boolean = moduleJson.optBoolean("doprzegladu")
            var Options: String? = moduledata.moduleoptions
            var dataw: String = ""
            var datae: String = ""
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

            var znaleziono: Boolean = false
            // An element counts as new when it has an edited entry, or when its dataw and datae
            // values differ. Only module 400 uses this flag, for its icon.
            var przeglad = modulesdataedited.firstOrNull { it.moduledataid == moduledata.moduledataid }
            var nowy = false
            if(przeglad != null){
               nowy = true
            }else{
                // When neither key is present, both values stay "" and the element is not new.
                if(dataw != datae){
                    Log.d("DATY_ED_2", "Różne daty: " + dataw + " " + datae)
                    nowy = true
                }
            }

            // The review flag is chosen by the moduleId parameter, while the icon below is chosen
            // by Global.moduleid.
            when (moduleId) {
                1 -> {
                    Log.d("isPrzeglad", "isPrzeglad: " + znaleziono)
                    // A missing "wykazprzystankowid" key makes getString throw out of this method.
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

                    // A missing key leaves an empty string and only logs the error, so the element
                    // is not matched against reviews.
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

            // A null geometry throws here through the !! operator.
            var gpointcenter: GeoPoint = assignGeomtoMarkerReturnGP(moduledata.moduledatageometry!!, nextMarker)

            Log.d("LISTA_DROG", "elementid: " + elementid)


            // Once the activity is destroyed, each remaining marker is dropped and never reaches
            // the result. The loop still runs to the end.
            if(isDestroyed) {
                Log.d(TAG, "isDestroyed " + isDestroyed + " / isFinishing " + isFinishing)
                nextMarker = null
            }else {
                // Counts every marker that was built, across all calls.
                ileDrzew++
                nextMarker.position = gpointcenter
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
                    // "T" and "N" pick the two ownership icons. A missing key or any other value
                    // falls back to the unknown-owner icon.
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




                // A vertical anchor of 1.0 puts the bottom of the icon, not its centre, on the
                // point.
                nextMarker.setAnchor(Marker.ANCHOR_CENTER, 1.0f)
                // The marker id is the moduledataid, the same string passed to the click handler
                // as elementid.
                nextMarker.id = wpid
                prepareMarkerOnClick(nextMarker, elementid, modcode)
            }

            if (nextMarker != null) {
                destination.add(nextMarker)
            }
        }
        return destination
    }

    private fun isBlackListed(blackList: List<String>? = null): Boolean {
        // Returns true for any non-empty list. The entries themselves are never compared.
        if(blackList.isNullOrEmpty()){
            return false
        }
        return true
    }

    fun prepareMarkerOnClick(nextMarker: NiceMarker, elementid: String, modcode: String) {
        // Returning true consumes the tap, so the map's default marker handling does not run after
        // the info window opens.
        nextMarker.setOnMarkerClickListener { marker, mapView ->
            marker.showInfoWindow()
            InfoBarActivity.startActivity(this, modcode, elementid)
            true
        }
    }



}

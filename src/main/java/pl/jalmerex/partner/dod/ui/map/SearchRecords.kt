/*
 * Runs a text search over the local database for the map activity, wraps each candidate as
 * ModulesIDData and appends matches to activity.foundRecordsList. Which source is read depends on
 * idx and NewDodMapActivity.moduleSelectedId. Every loop calls ensureActive, so cancelling the
 * coroutine stops the scan with a CancellationException. For generic modules, stored values are
 * swapped for the val of matching search-parameter mappings before the test, and matching markers
 * are also copied into activity.radiusMarker.
 */
package pl.jalmerex.partner.dod.ui.map

import com.google.gson.GsonBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import org.json.JSONObject
import org.osmdroid.bonuspack.clustering.RadiusMarkerClusterer
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.ExistingEvent
import pl.jalmerex.partner.dod.database.WmGeometry
import pl.jalmerex.partner.dod.ui.helpers.Global
import pl.jalmerex.partner.dod.ui.helpers.ModulesIDData
import pl.jalmerex.partner.dod.utils.stringToCoords

/**
 * idx 0 searches module records, the defects (new and stored, as JSON of the event) for module
 * "DOD", or photo documents for module "FR"; any other idx searches the GPS routes, stored and
 * sent. Matches are appended to the activity lists, which this function never clears.
 */
fun CoroutineScope.searchRecords(activity: NewDodMapActivity, idx: Int, text: String) {
    if (idx == 0 && NewDodMapActivity.moduleSelectedId == "DOD") {
        // New events are converted and listed before stored ones, so distinctBy on usterkaid keeps
        // the new version when both share an id.
        val db = DodDatabase.getInstance(activity)
        (db.newEventsDao().getAll().map { ExistingEvent(it.usterkaId, it.lat.toDouble(), it.lon.toDouble(), it.priorytetId.toInt(), it.usterkaOpis,
            it.uwagidotzgloszenia, it.datazamknieciazlecenia, it.datawprowadzeniazlecenia, it.uwagidtoterminurealizacji, it.additionalgeom) }
                + db.existingEventDao().getAll()).distinctBy { it.usterkaid }.forEach { event ->
            ensureActive()
            // Matching runs on the Gson JSON of the whole event, so field names can match as well
            // as values, ignoring case.
            val moduleIdData = ModulesIDData(0, event.usterkaid, activity.gson.toJson(event), event.additionalgeom)
            if (moduleIdData.moduledata!!.contains(text, true)) activity.foundRecordsList.add(moduleIdData)
        }
    } else if (idx == 0 && NewDodMapActivity.moduleSelectedId != "FR") {
        // orEmpty turns a null union into an empty list, so nothing is searched.
        val moduleIdsDataUnion = DodDatabase.getInstance(activity).modulesDao().getModulesIDDataUnion(NewDodMapActivity.moduleSelectedId, Global.moduleid.toString()).orEmpty()
        val paramsMap = DodDatabase.getInstance(activity).remoteConfigDao().getParamMapForSearch(Global.moduleid)
        moduleIdsDataUnion.map { moduleIdData ->
            ensureActive()
            var my_obj = JSONObject(moduleIdData.moduledata!!)
            // Gson parses the record into a HashMap of top-level keys; numbers become Double here
            // as in the vals list, so a stored 2 and a mapping value 2 both compare as 2.0.
            val modulesDataMap = activity.gson.fromJson(moduleIdData.moduledata, HashMap::class.java)
            for (entry in modulesDataMap.entries) {
                val key = entry.key as String
                if(paramsMap.containsKey(key)){
                    // "vals" holds the list of value mappings for this parameter
                    val vals = JSONObject(paramsMap.getValue(key)).getJSONArray("vals").toString()
                    (activity.gson.fromJson(vals, List::class.java) as List<*>).forEach { mapa ->
                        if ((mapa as Map<*, *>).containsValue(entry.value)) {
                            // When several mappings match, the last one's val stays; org.json's
                            // put with a null val leaves the key removed.
                            my_obj.remove(key)
                            my_obj.put(key, mapa["val"])
                        }
                    }
                }
            }
            // The record keeps its stored values; the case-insensitive substring test runs on the
            // whole translated JSON text, so keys can match too.
            if(my_obj.toString().contains(text, true)){
                activity.foundRecordsList.add(moduleIdData)
                // Only the first overlay in existingMarkers is searched; its markers whose id
                // equals moduledataid are added to radiusMarker.
                val clusterer = activity.existingMarkers.items.firstOrNull() as RadiusMarkerClusterer?
                clusterer?.items?.map {
                    if (moduleIdData.moduledataid == it.id) {
                        activity.radiusMarker.add(it)
                    }
                }
            }
        }
    } else if (idx == 0 && NewDodMapActivity.moduleSelectedId == "FR") {
        val psDocuments = DodDatabase.getInstance(activity).newPhotoregistrationDocumentDao().getAllPhotoregistrationDocuments()
        psDocuments.forEach{psDocument ->
            ensureActive()
            // Only the document name is searched; the geometry is serialized as WmGeometry for the
            // record's last field.
            val moduleIdDataList = ModulesIDData(
                0,
                psDocument.id,
                JSONObject(mapOf("nazwa" to psDocument.documentName)).toString(),
                GsonBuilder().create().toJson(psDocument.geometry, WmGeometry::class.java))
            if(moduleIdDataList.moduledata!!.contains(text, true)) {
                activity.foundRecordsList.add(moduleIdDataList)
            }
        }
    } else {
        // Reached for any idx other than 0, whatever module is selected.
        val routes = DodDatabase.getInstance(activity).existingGpsRoutesDao().getAllGpsRoutes(activity)
        routes.forEach { route ->
            ensureActive()
            // Only the route name is searched; a null geometria reaches stringToCoords as an empty
            // string and the result is wrapped as a LineString WmGeometry.
            val moduleIdDataList = ModulesIDData(
                0,
                route.gpsrouteid,
                JSONObject(mapOf("nazwa" to route.nazwa)).toString(),
                activity.gson.toJson(WmGeometry("LineString", stringToCoords(route.geometria ?: "")))
            )
            if (moduleIdDataList.moduledata!!.contains(text, true)) {
                activity.foundRecordsList.add(moduleIdDataList)
            }
        }
    }
}

package pl.jalmerex.partner.dod.ui.map

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.Log
import org.json.JSONObject
import org.osmdroid.events.MapEventsReceiver
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.FolderOverlay
import org.osmdroid.views.overlay.Marker
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.ui.BaseActivity
import pl.jalmerex.partner.dod.ui.helpers.Global
import pl.jalmerex.partner.dod.utils.wrap

/**
 * Base for map screens that build osmdroid markers from database rows and react to map and toolbox
 * events.
 */
abstract class BaseMapActivity : BaseActivity(), MapEventsReceiver,
    MapToolbox.ToolboxClick {

    private val existingLines = FolderOverlay()

    var ileDrzew = 0


    /**
     * Returns null, not an empty list, when the existing-event query gives null; blacklisted
     * entries and entries reached after the activity is destroyed are left out.
     */
    fun prepareMarkers(
        map: MapView,
        existingEventBlackList: MutableList<String>?
    ): List<Marker>? {
        val existing = DodDatabase.getInstance(this).existingEventDao().getAll()
        val priorities = DodDatabase.getInstance(this).remoteConfigDao().getAllPriorities()

        val coloredIcons = HashMap<Any, Drawable>()

        priorities.forEach { p ->
            val drawable = getMarkerIcon(Color.parseColor("#${p.ikonaKolor}"))
            // HashMap compares keys with equals, so the lookup below finds an icon only when
            // priorytetid matches dziennikobjazdpriorytetid in both boxed type and value.
            // Otherwise the marker's icon is null.
            coloredIcons.put(p.dziennikobjazdpriorytetid, drawable)
        }

        return existing?.mapNotNull {
            // We don't want display black listed markers
            if (isBlackListed(existingEventBlackList)) {
                Log.d(TAG, "${it.usterkaid} is blacklisted")
                return@mapNotNull null
            }

            val prioLabel = priorities.getTextForId(it.priorytetid)

            // Checked for every entry so that no markers are built once the activity is destroyed;
            // mapNotNull drops the skipped entries.
            if (isDestroyed) {
                Log.d(
                    TAG,
                    "isDestroyed ${isDestroyed} / isFinishing ${isFinishing}"
                )
                return@mapNotNull null
            }

            NiceMarker(map, it.usterkaid).also { marker ->
                assignGeomtoMarkerReturnGP(it.additionalgeom, marker)
                marker.position = GeoPoint(it.lat, it.lon)
                marker.icon = coloredIcons[it.priorytetid]
                marker.id = it.usterkaid
                // Puts the bottom centre of the icon on the point, so the pin's tip marks the
                // location.
                marker.setAnchor(0.5f, 1f)

                val additionalgeom = DodDatabase.getInstance(this).existingEventDao().getAdditionalGeomForId(it.usterkaid)

                assignGeomtoMarkerReturnGP(additionalgeom, marker)

                marker.setOnMarkerClickListener { clicked, mapView ->
                    (clicked as NiceMarker).let { realmarker ->

                        realmarker.infoWindow = null // remove old ib

                        val ib = MarkerBubble.getActionBubble(map, it.usterkaid, editListener, null, addListener, removeListener, openinappListener, wrap(it.usterka_opis, 50), it.datawprowadzeniazlecenia, prioLabel)

                        // The bubble is rebuilt on every click, so it always carries the current
                        // listeners and description.
                        realmarker.infoWindow = ib

                        Log.d("DYMEK", "it.usterkaOpis: ${it.usterka_opis}")

                        //Funkcja ustawia geolokaliazicję jako centrum mapy
                        mapView.controller.animateTo(realmarker.position)

                        realmarker.showInfoWindow()
                        // Returning true consumes the click, so osmdroid's default marker click
                        // handling does not run.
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

        val modcode = DodDatabase.getInstance(this).remoteConfigDao().getModuleCodeById(moduleId)

        val modulesdataexisting = when (surveytitle) {
            null -> {
                DodDatabase.getInstance(this).modulesDao().getModulesIDDataByCode(modcode)
            }

            else -> {
                DodDatabase.getInstance(this).modulesDao().getModulesSurveyDataByTitle(surveytitle)
            }
        }

        var modulesdataedited =
            DodDatabase.getInstance(this).editedDataDao().getEditedDatabyModuleId(moduleId.toString())

        val sketches =
            DodDatabase.getInstance(this).editedSketchesDao().getEditedDatabyModuleId(moduleId.toString())

        // setOf keeps equal lists only once. When the two lists are equal their rows appear a
        // single time; otherwise a row present in both lists yields two markers.
        val modulesdatawsketches = setOf(modulesdataexisting, sketches).flatten()

        val modulesdata = setOf(modulesdatawsketches, modulesdataedited).flatten()


        existingLines.setName(modcode)


        return modulesdata.mapNotNull {

            val moduledata = it

            // The marker id and the id given to the click handler are the same value.
            val wpid = moduledata.moduledataid.toString()
            val elementid = moduledata.moduledataid.toString()
            val nextMarker = NiceMarker(map, elementid)

            // A malformed JSON string or a missing key read by getString throws, and one bad row
            // aborts the whole list.
            val moduleJson = JSONObject(moduledata.moduledata)

            //Temporaty data equal for edited and readonly verions

            val dataw = moduleJson.getString("dataw").toString()
            val datae = moduleJson.getString("dataw").toString()

            // An edited copy is matched by moduledataid; when one exists, module 110 uses the
            // review icon.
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

            // Every row must carry geometry. A null here throws and no markers are returned.
            val moduledatageometry = moduledata.moduledatageometry!!
            val gpointcenter: GeoPoint = assignGeomtoMarkerReturnGP(moduledatageometry, nextMarker)

            // We don't want display black listed markers
            if (isBlackListed(existingEventBlackList)) {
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

            // Branches are tried in order. The 300 case tests Global.moduleid, not the moduleId
            // argument.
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

                    // getString throws when the key is missing; the catch leaves the owner null,
                    // which selects the unknown-owner icon.
                    try {
                        if(moduleJson.getString("przynaleznoscdodwid")!=null){
                            val dataTry = moduleJson.getString("przynaleznoscdodwid").toString()
                            reklamaZarzadcy = dataTry
                        }
                    } catch (e: Exception) {
                        // Missing field leaves the owner unknown
                    }

                    Log.d("reklamaZarzadcy", "reklamaZarzadcy: ${reklamaZarzadcy}")

                    // "T" and "N" pick their own icons; null or any other value falls through to
                    // the unknown-owner icon.
                    if (reklamaZarzadcy == "T") {nextMarker.icon = getReklamaZarzadcyIcon()}
                    else if (reklamaZarzadcy == "N") {nextMarker.icon = getReklamaNieZarzadcyIcon()}
                    else  {nextMarker.icon = getReklamaNieznanyZarzadcaIcon()}

                }
                Global.moduleid == 300 -> {
                    nextMarker.icon = getKanalizacjaIcon()
                }
                else -> {
                    // Survey data gets the diagnostic icon; module data gets the default marker.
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

            nextMarker.id = wpid
            nextMarker.setAnchor(0.5f, 1f)

            prepareMarkerOnClick(nextMarker, elementid, modcode)

            return@mapNotNull nextMarker
        }
    }
}

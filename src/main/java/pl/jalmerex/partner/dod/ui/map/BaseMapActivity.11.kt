package pl.jalmerex.partner.dod.ui.map

import android.util.Log
import android.view.View
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.json.JSONObject
import org.osmdroid.events.MapEventsReceiver
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.DrzewaPrzeglady
import pl.jalmerex.partner.dod.database.ToolTipParam
import pl.jalmerex.partner.dod.database.WykazPrzystankowPrzeglady
import pl.jalmerex.partner.dod.ui.BaseActivity
import pl.jalmerex.partner.dod.ui.helpers.Global

abstract class BaseMapActivity : BaseActivity(), MapEventsReceiver, MapToolbox.ToolboxClick {

    private var deactivate = false
    private var animated = false

    // Click handler for module markers: builds the tooltip parameter list and shows the info bubble
    fun prepareMarkerOnClick(modcode: String, elementid: String): Marker.OnMarkerClickListener {
        // Each marker click hides the move and edit geometry buttons and resets both flags, so no
        // edit mode carries over from a marker clicked earlier.
        return Marker.OnMarkerClickListener { marker, mapView ->
            findViewById<FloatingActionButton>(R.id.fab_move_geometry).setAnimation(null)
            findViewById<FloatingActionButton>(R.id.fab_move_geometry).visibility = View.INVISIBLE
            findViewById<FloatingActionButton>(R.id.fab_edit_geometry).setAnimation(null)
            findViewById<FloatingActionButton>(R.id.fab_edit_geometry).visibility = View.INVISIBLE
            animated = false
            deactivate = false
            val realmarker = marker as NiceMarker
            val dao = DodDatabase.getInstance(this).modulesDao()
            // If this id has no row for modcode in the modules table, the JSON comes from the
            // edited-data table instead. usterkaid must be non-null and numeric, or toInt throws.
            val modulemarker = if (dao.getDataCountById(realmarker.usterkaid!!.toInt(), modcode) == 0)
                DodDatabase.getInstance(this).editedDataDao().getEditedDatabyId(realmarker.usterkaid)
            else
                DodDatabase.getInstance(this).modulesDao().getModulesDataJsonById(realmarker.usterkaid!!.toInt(), modcode)
            // objectID stays empty when the lookup throws, and IsObjectWithSurvey then returns at
            // once without adding survey entries.
            var objectID = ""
            try {
                objectID = DodDatabase.getInstance(this).modulesDao().getObjectIDByModuleDataId(realmarker.usterkaid!!.toInt())
            } catch (e: Exception) {
                Log.d("TEST_SYMBOLI", "error: " + e.message)
            }
            val modulemarkerJson = JSONObject(modulemarker)
            // Keys configured for removal are dropped before any tooltip row is built, so they
            // never show up.
            for (i in DodDatabase.getInstance(this).remoteConfigDao().getParamOptionsToDeleteForMarker(Global.moduleid)) {
                modulemarkerJson.remove(i)
            }
            // The list is shared through Global, so it is cleared first. Survey entries are added
            // before the module params, and the sort below puts them in final order.
            Global.toolTipParamList.clear()
            if (objectID != null) {
                val createSurveyInfo = IsObjectWithSurvey(objectID)
                if (createSurveyInfo.first) {
                    CreateSurveyTooltipInfo(createSurveyInfo.second, objectID)
                }
            }
            val iterator: Iterator<String> = modulemarkerJson.keys()
            while (iterator.hasNext()) {
                val k = iterator.next()
                var jsonval = modulemarkerJson.opt(k)!!.toString()
                val dao1 = DodDatabase.getInstance(this).remoteConfigDao()
                val moduleid = Global.moduleid
                val paramTooltipVisible = dao1.getParamTooltipVisible(moduleid, k)
                if (paramTooltipVisible) {
                    // Only non-empty values get factor scaling, yes/no text and value
                    // descriptions. Empty values, and any "doprzegladudata" value, fall through to
                    // the branch below unchanged.
                    if (k != "doprzegladudata" && k != "null" && k != "" && !jsonval.isBlank() && jsonval != "null") {
                        val factor = DodDatabase.getInstance(this).remoteConfigDao().getParamFactor(Global.moduleid, k)
                        val dataType = DodDatabase.getInstance(this).remoteConfigDao().getParamDataTypeByParamoptions(k)
                        val paramTooltipOrder = DodDatabase.getInstance(this).remoteConfigDao().getParamTooltipOrder(k)
                        val paramTooltipMain = DodDatabase.getInstance(this).remoteConfigDao().getParamTooltipMain(Global.moduleid, k)
                        if (factor != 1) {
                            // A stored integer is scaled for display, e.g. "250" with factor 100
                            // becomes "2.5". A value that is not numeric throws
                            // NumberFormatException.
                            jsonval = (jsonval.toDouble() / factor).toString()
                        }
                        // Boolean text is localised before GetDescription runs, so the description
                        // lookup gets the translated word.
                        if (jsonval == "true") {
                            jsonval = getString(R.string.positive_text)
                        } else if (jsonval == "false") {
                            jsonval = getString(R.string.negative_text)
                        }
                        val paramValues = DodDatabase.getInstance(this).remoteConfigDao().getParamValues(Global.moduleid, k)
                        if (paramValues != null && paramValues != "") {
                            jsonval = GetDescription(jsonval, paramValues)
                        }
                        if (jsonval != null && jsonval != "" && dataType == "timestamp without time zone") {
                            // Keeps the first 10 characters, the yyyy-MM-dd part. A shorter value
                            // throws StringIndexOutOfBoundsException.
                            jsonval = jsonval.substring(0, 10)
                        }
                        val paramName = DodDatabase.getInstance(this).remoteConfigDao().getParamsTooltipTitle(Global.moduleid, k)
                        Global.toolTipParamList.add(ToolTipParam(paramName, paramTooltipOrder, jsonval, paramTooltipMain))
                        continue
                    }
                    if (k != "null" && k != "") {
                        val paramName = DodDatabase.getInstance(this).remoteConfigDao().getParamsTooltipTitle(Global.moduleid, k)
                        val paramTooltipOrder = DodDatabase.getInstance(this).remoteConfigDao().getParamTooltipOrder(k)
                        val paramTooltipMain = DodDatabase.getInstance(this).remoteConfigDao().getParamTooltipMain(Global.moduleid, k)
                        if (jsonval == null || jsonval.isBlank() || jsonval == "null") {
                            jsonval = ""
                        }
                        val dataType = DodDatabase.getInstance(this).remoteConfigDao().getParamDataTypeByParamoptions(k)
                        if (jsonval != "" && dataType == "timestamp without time zone") {
                            jsonval = jsonval.substring(0, 10)
                        }
                        Global.toolTipParamList.add(ToolTipParam(paramName, paramTooltipOrder, jsonval, paramTooltipMain))
                    }
                }
            }
            Log.d("TEST_SYMBOLI", "Line: 3039")
            // sortBy is stable, so entries with the same order keep the order they were added in.
            Global.toolTipParamList.sortBy { it.order }
            // Main params fill the first bubble section and all others fill the second. Each entry
            // is rendered by its toString.
            val elementyWymagane = Global.toolTipParamList.filter { it.main }
            val elementyDodatkowe = Global.toolTipParamList.filter { !it.main }
            realmarker.infoWindow = null
            realmarker.infoWindow = MarkerBubble.getActionBubbleModules(
                findViewById<MapView>(R.id.map),
                elementid,
                editListener,
                null,
                openinappListener,
                objectID,
                elementyWymagane.joinToString(System.lineSeparator()),
                elementyDodatkowe.joinToString(System.lineSeparator())
            )
            mapView.controller.animateTo(realmarker.position)
            Log.d("TEST_SYMBOLI", "realmarker.showInfoWindow")
            realmarker.showInfoWindow()
            // Returning true marks the click as handled.
            true
        }
    }

    /**
     * Returns (true, 1) when a stop review matches objectID, and (true, 2) when a tree review
     * matches. Otherwise it returns (false, 0). Stops are checked first, and an empty objectID
     * gives (false, Global.moduleid).
     */
    fun IsObjectWithSurvey(objectID: String): Pair<Boolean, Int>
    {
        Log.d("REKLAMYY", "IsObjectWithSurvey")
        var boolean = false;
        var returnmoduleid = 0
        if (objectID == "")
            return Pair(boolean, Global.moduleid)
        Log.d("REKLAMYY", "objectID: " + objectID)
        // A null review list counts as no match.
        boolean = if(Global.listaPrzegladowPrzystankow?.any { it.wykazprzystankowid == objectID } == true) true else false
        if (boolean)
        {
            returnmoduleid = 1
        }
        else {
            val przegladdrzewa : DrzewaPrzeglady? = Global.listaPrzegladow?.firstOrNull() { it.drzewaid == objectID }
            if (przegladdrzewa != null)
            {
                returnmoduleid = 2
                boolean = true
            }
        }
        return if(returnmoduleid != 0)
        {
            Pair(true, returnmoduleid)
        } else {
            Pair(boolean, returnmoduleid)
        }
    }

    fun GetPrzystanekSurveyData(objectID: String) : WykazPrzystankowPrzeglady? {
        return Global.listaPrzegladowPrzystankow.firstOrNull() { it.wykazprzystankowid == objectID }
    }

    fun GetDrzewaSurveyData(objectID: String) : DrzewaPrzeglady? {
        return Global.listaPrzegladow.firstOrNull() { it.drzewaid == objectID }
    }

    /**
     * Module 1 reads a stop review and module 2 a tree review. Any other id returns an empty
     * string. A null or wrongly typed przeglad makes the cast throw.
     */
    fun GetDataRealizacji(przeglad: Any?, moduleID: Int) : String {
        var data = ""
        when (moduleID)
        {
            1 -> {
                val ggg = przeglad as WykazPrzystankowPrzeglady
                if (ggg.dataprzegladurealizacja != null && ggg.dataprzegladurealizacja != "")
                    data = ggg.dataprzegladurealizacja.toString().substring(0,10)
            }
            2 -> {
                val ggg = przeglad as DrzewaPrzeglady
                if (ggg.dataprzegladurealizacja != null && ggg.dataprzegladurealizacja != "")
                    data = ggg.dataprzegladurealizacja.toString().substring(0,10)
            }
        }
        return data
    }

    fun GetDataPlanowana(przeglad: Any?, moduleID: Int) : String {
        var data = ""
        when (moduleID)
        {
            1 -> {
                val ggg = przeglad as WykazPrzystankowPrzeglady
                if (ggg.dataprzegladuplanowana != null && ggg.dataprzegladuplanowana != "")
                    data = ggg.dataprzegladuplanowana.toString().substring(0,10)
            }
            2 -> {
                val ggg = przeglad as DrzewaPrzeglady
                // For trees the planned date is the next-review date.
                if (ggg.datakolejnegoprzegladu != null && ggg.datakolejnegoprzegladu != "")
                    data = ggg.datakolejnegoprzegladu.toString().substring(0,10)
            }
        }
        return data
    }

    fun GetPrzegladID(przeglad: Any?, moduleID: Int) : String {
        var przegladid = ""
        when (moduleID)
        {
            1 -> {
                val ggg = przeglad as WykazPrzystankowPrzeglady
                if (ggg.wykazprzystankowprzegladyid != null && ggg.wykazprzystankowprzegladyid != "")
                    przegladid = ggg.wykazprzystankowprzegladyid.toString()
            }
            2 -> {
                val ggg = przeglad as DrzewaPrzeglady
                if (ggg.drzewaprzegladyid != null && ggg.drzewaprzegladyid != "")
                    przegladid = ggg.drzewaprzegladyid.toString()
            }
        }
        return przegladid
    }

    /**
     * Entries added here are never main, so they always go to the additional section.
     */
    fun AddToolTip(name: String, value: String, index: Int)
    {
        Global.toolTipParamList.add(ToolTipParam(name,index, value, false))
    }

}

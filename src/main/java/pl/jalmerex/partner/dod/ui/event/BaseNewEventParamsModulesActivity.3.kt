package pl.jalmerex.partner.dod.ui.event

import android.content.DialogInterface
import android.util.Log
import androidx.appcompat.app.AlertDialog
import com.google.gson.JsonArray
import com.ogaclejapan.smarttablayout.SmartTabLayout
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.DrzewaPrzeglady
import pl.jalmerex.partner.dod.database.DrzewaUszkodzenia
import pl.jalmerex.partner.dod.database.ModulesDataSurvey
import pl.jalmerex.partner.dod.ui.BaseActivity
import pl.jalmerex.partner.dod.ui.dynamicforms.FormBuilder
import pl.jalmerex.partner.dod.ui.helpers.Global

/**
 * Base for activities that save survey data from a dynamic form. Both save handlers read the tree,
 * campaign and survey ids and the damage field tag from this class's fields.
 */
abstract class BaseNewEventParamsModulesActivity : BaseActivity(), DialogInterface.OnDismissListener {

    private var edycjaPrzegladu: Boolean = false
    /**
     * Damage id to label, built from every configured value list on each save.
     */
    private var mapjsontosave: HashMap<String, String> = HashMap()
    /**
     * The subset of mapjsontosave whose labels the user selected.
     */
    private var maps: HashMap<String, String> = HashMap()
    private var uszkodzeniaTag: Int = 0
    private var drzewaid: String? = null
    private var kampaniaid: String? = null
    private val uszkodzeniaChecked: HashMap<String, String> = HashMap()
    private var przegladid: String? = null

    /**
     * Shows a confirm dialog and saves a tree survey from the form. moduleid selects the damage
     * parameter, while the survey fields always come from module 19's parameter list. Everything
     * runs inside the positive-button listener, including the database calls.
     */
    protected fun onClickSaveDrzewoPrzeglad(moduleid: Int, formBuilder: FormBuilder, origeventid: String) {

        val builder = AlertDialog.Builder(this, R.style.LPAppAlertDialog)

        with(builder)
        {
            setMessage(R.string.save_survey)
            setPositiveButton(R.string.yes_save) { dialog, id ->

                Log.d("id_drzewa", "id_przegladu_przy_zapisie: " + przegladid)
                val przeglad: DrzewaPrzeglady =
                    DrzewaPrzeglady(
                        przegladid,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                    )
                var noweUszkodzenia: MutableList<DrzewaUszkodzenia> = mutableListOf()
                var usterki: JSONArray = JSONArray()
                val usterkiJSON = JSONObject()

                // Fetched before the dialog's work starts. Its paramvalue decides whether anything
                // below is persisted.
                val parametryUszkodzen = DodDatabase.getInstance(this@BaseNewEventParamsModulesActivity).remoteConfigDao().getParamsSurveyforid(moduleid)
                var params =
                    DodDatabase.getInstance(this@BaseNewEventParamsModulesActivity).remoteConfigDao().getAllParamsforid(19)

                var parametryPrzegladu: JSONArray = JSONArray()
                var jsonparams = JsonArray()


                for(itparams in params)
                {
                    var data1:String=itparams.dziennikobjazduparametryid
                    var targetElement = formBuilder.getFormElement(data1)
                    var singletargetValue:String = targetElement.getValue()
                    // Empty fields are skipped entirely. They reach neither the JSON list nor the
                    // survey entity, so those entity fields stay null.
                    if(singletargetValue != "") {
                        var jsonresult:JSONObject = JSONObject()
                        jsonresult.put(itparams.paramoptions, singletargetValue)

                        // Only these names are copied onto the entity. Any other configured
                        // parameter is kept only in the JSON list.
                        if(itparams.paramoptions == "obwod5")
                        {
                            przeglad.obwod5 = singletargetValue
                        }
                        else if(itparams.paramoptions == "obwod130")
                        {
                            przeglad.obwod130 = singletargetValue
                        }
                        else if(itparams.paramoptions == "drzewaprzegladyid")
                        {
                            przeglad.drzewaprzegladyid = singletargetValue
                        }
                        else if(itparams.paramoptions == "procentposuszu")
                        {
                            przeglad.procentposuszu = singletargetValue
                        }
                        else if(itparams.paramoptions == "procentwyprochnienia")
                        {
                            przeglad.procentwyprochnienia = singletargetValue
                        }
                        else if(itparams.paramoptions == "drzewaprzegladyrodzajid")
                        {
                            przeglad.drzewaprzegladyrodzajid = singletargetValue
                        }
                        else if(itparams.paramoptions == "uwagi")
                        {
                            przeglad.uwagi = singletargetValue
                        }
                        else if(itparams.paramoptions == "zaleceniadod")
                        {
                            przeglad.zaleceniadod = singletargetValue
                        }
                        else if(itparams.paramoptions == "datakolejnegoprzegladu")
                        {
                            przeglad.datakolejnegoprzegladu = singletargetValue
                        }
                        else if(itparams.paramoptions == "dataprzegladurealizacja")
                        {
                            przeglad.dataprzegladurealizacja = singletargetValue
                        }
                        parametryPrzegladu.put(jsonresult)
                    }
                }

                // The campaign id and tree id are appended after the form values. org.json drops a
                // key put with null, so a missing id leaves an empty object in the list.
                var jsonresult:JSONObject = JSONObject()

                jsonresult.put("drzewaprzegladyrodzajid", kampaniaid)

                parametryPrzegladu.put(jsonresult)

                jsonresult = JSONObject()
                jsonresult.put("drzewaid", drzewaid)
                parametryPrzegladu.put(jsonresult)

                przeglad.drzewaid = drzewaid

                usterkiJSON.put("parametryPrzegladu", parametryPrzegladu)

                // Set as soon as saving is confirmed, before any database write.
                Global.isdiagsaved = 1
                // These maps are fields shared with the other save handler. They are cleared first
                // so ids from an earlier save never reach this survey's damages.
                maps.clear()
                mapjsontosave.clear()
                uszkodzeniaChecked.clear()
                var targetElement = formBuilder.getFormElement(uszkodzeniaTag)
                var targetValue: String = targetElement.getValue()


                // The damage lists, the survey row, the damage rows and the module data are only
                // written when the damage parameter has a value. Without one, the flag is still
                // set and the first tab is still selected, but nothing is stored.
                if (parametryUszkodzen.paramvalue != null) {
                    var listaUszkodzen =
                        DodDatabase.getInstance(this@BaseNewEventParamsModulesActivity).remoteConfigDao()
                            .getParamsValuesforid(parametryUszkodzen.dziennikobjazduparametryid)

                    // Map of damage id -> damage label from the configured value lists
                    for (uszkodzenie in listaUszkodzen) {
                        val paramJson = JSONObject(uszkodzenie)
                        val paramArray = paramJson.optJSONArray("vals")
                        for (i in 0..(paramArray.length() - 1)) {
                            val jsonvals = paramArray.optJSONObject(i)

                            // Ids repeated across value lists keep the label of the last list
                            // read.
                            mapjsontosave.put(jsonvals.optString("id"), jsonvals.optString("val"))
                        }
                    }

                    // The damage field holds the chosen labels, not ids, separated by ";".
                    // Trimming lets "a; b" match "b".
                    val targetValueList = targetValue.split(";").map { it.trim() }
                    for (tv in targetValueList) {
                        // Each selected label pulls in every id whose label equals it, so two ids
                        // that share a label are both saved. A label with no match adds nothing.
                        // For example, a field value of "Rot; Crack" becomes ["Rot", "Crack"], and
                        // any label not in the value lists is dropped.
                        maps.putAll(mapjsontosave.filterValues { it == tv })
                    }
                    for (entry in maps.entries) {
                        val usterka = JSONObject()
                        usterka.put("key", entry.key)
                        usterka.put("val", entry.value)
                        usterki.put(usterka)
                        // Every damage row gets a fresh random id and is linked to the current
                        // tree and survey. Saving the same selection twice therefore creates new
                        // rows.
                        var uszkodzenie: DrzewaUszkodzenia = DrzewaUszkodzenia(
                            UUID.randomUUID().toString(),
                            drzewaid,
                            entry.key,
                            przegladid,
                            null,
                            null,
                            null,
                        null,
                        null
                        )
                        noweUszkodzenia.add(uszkodzenie)
                        // The in-memory damage cache grows with every save. Entries are never
                        // removed here.
                        Global.listaUszkodzen.add(uszkodzenie)

                    }
                    if (uszkodzeniaChecked.size > 0) {
                        for (entry in uszkodzeniaChecked.entries) {
                            val usterka = JSONObject()
                            usterka.put("key", entry.key)
                            usterka.put("val", entry.value)
                            usterki.put(usterka)

                        }
                    }

                    usterkiJSON.put("usterki", usterki)

                    var moduledataid: Int = 0

                    if(edycjaPrzegladu)
                    {
                        moduledataid = DodDatabase.getInstance(this@BaseNewEventParamsModulesActivity).modulesSurveyDao().getModuleDataIDOfExistingSurvey(origeventid)
                    }
                    else
                    {
                        // A new survey gets the next number after the current row count. With 4
                        // rows it gets 5. An edit reuses the id of the stored survey for
                        // origeventid.
                        moduledataid = DodDatabase.getInstance(this@BaseNewEventParamsModulesActivity).modulesSurveyDao().getSurveyCount()+1
                    }

                    // The payload is {"parametryPrzegladu": [...], "usterki": [{"key": id, "val":
                    // label}, ...]}, stored under module "19".
                    var przegladzapis = ModulesDataSurvey(
                        null,
                        null,
                        "19",
                        null,
                        null,
                        przegladid,
                        true,
                        usterkiJSON.toString(),
                        null,
                        null, null,null,moduledataid
                    )


                    // Replace a previously cached survey of the same tree
                    if (Global.listaPrzegladow.size > 0) {
                        // Only the first cached survey whose tree id equals origeventid is removed
                        // before the new one is appended, so duplicates beyond the first remain.
                        if (Global.listaPrzegladow.firstOrNull { it.drzewaid == origeventid } != null) {
                            val o = Global.listaPrzegladow.firstOrNull {
                                it.drzewaid == (origeventid)
                            }
                            Global.listaPrzegladow.remove(o)
                        }

                    }


                    var listaPrzegladowed = mutableListOf<DrzewaPrzeglady>()
                    if(Global.listaKampanii.size > 0) {
                        // When campaigns exist, the first campaign's type replaces any survey type
                        // entered in the form.
                        przeglad.drzewaprzegladyrodzajid = Global.listaKampanii[0]!!.przegladyrodzajid
                    }

                    listaPrzegladowed.add(przeglad)

                    // Write order: survey row, then its damages, then the cache, then the module
                    // data that references przegladid.
                    DodDatabase.getInstance(this@BaseNewEventParamsModulesActivity).drzewaPrzegladyDao()
                        .insertDrzewaPrzeglady(listaPrzegladowed)
                    if (noweUszkodzenia.size > 0) {
                        DodDatabase.getInstance(this@BaseNewEventParamsModulesActivity).drzewaUszkodzeniaDao()
                            .insertDrzewaUszkodzenia(noweUszkodzenia)
                    }

                    Global.listaPrzegladow.add(przeglad)

                    DodDatabase.getInstance(this@BaseNewEventParamsModulesActivity).modulesSurveyDao()
                        .insert(przegladzapis)
                }
                Global.editedparamid.clear()
                // Clicking the first tab sends the user back to the start of the form after a
                // save.
                findViewById<SmartTabLayout>(R.id.tabs_params).getTabAt(0).performClick()

            }
            // No listener work: choosing not to save only closes the dialog.
            setNegativeButton(R.string.no_save) { dialog, id ->
            }
            show()
        }
    }

    /**
     * Same flow as the tree survey, but for module 23. No form parameters are read, so
     * "parametryPrzegladu" is always an empty list, and the tree id is never added to it.
     */
    fun onClickSaveWykazPrzystankowPrzeglad(moduleid: Int, formBuilder: FormBuilder, origeventid: String) {

        val builder = AlertDialog.Builder(this, R.style.LPAppAlertDialog)

        with(builder)
        {
            setMessage(R.string.save_survey)
            setPositiveButton(R.string.yes_save) { dialog, id ->

                Log.d("id_drzewa", "id_przegladu_przy_zapisie: " + przegladid)
                val przeglad: DrzewaPrzeglady =
                    DrzewaPrzeglady(
                        przegladid,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                    )
                var noweUszkodzenia: MutableList<DrzewaUszkodzenia> = mutableListOf()
                var usterki: JSONArray = JSONArray()
                val usterkiJSON = JSONObject()

                // The damage parameter is fixed to module 23 regardless of moduleid.
                val parametryUszkodzen = DodDatabase.getInstance(this@BaseNewEventParamsModulesActivity).remoteConfigDao().getParamsSurveyforid(23)

                var parametryPrzegladu: JSONArray = JSONArray()

                przeglad.drzewaid = drzewaid

                usterkiJSON.put("parametryPrzegladu", parametryPrzegladu)

                Global.isdiagsaved = 1
                maps.clear()
                mapjsontosave.clear()
                uszkodzeniaChecked.clear()
                var targetElement = formBuilder.getFormElement(uszkodzeniaTag)
                var targetValue: String = targetElement.getValue()


                if (parametryUszkodzen.paramvalue != null) {
                    var listaUszkodzen =
                        DodDatabase.getInstance(this@BaseNewEventParamsModulesActivity).remoteConfigDao()
                            .getParamsValuesforid(parametryUszkodzen.dziennikobjazduparametryid)

                    for (uszkodzenie in listaUszkodzen) {
                        val paramJson = JSONObject(uszkodzenie)
                        val paramArray = paramJson.optJSONArray("vals")
                        for (i in 0..(paramArray.length() - 1)) {
                            val jsonvals = paramArray.optJSONObject(i)

                            mapjsontosave.put(jsonvals.optString("id"), jsonvals.optString("val"))
                        }
                    }

                    val targetValueList = targetValue.split(";").map { it.trim() }
                    for (tv in targetValueList) {
                        maps.putAll(mapjsontosave.filterValues { it == tv })
                    }
                    for (entry in maps.entries) {
                        val usterka = JSONObject()
                        usterka.put("key", entry.key)
                        usterka.put("val", entry.value)
                        usterki.put(usterka)
                        var uszkodzenie: DrzewaUszkodzenia = DrzewaUszkodzenia(
                            UUID.randomUUID().toString(),
                            drzewaid,
                            entry.key,
                            przegladid,
                            null,
                            null,
                            null,
                            null,
                            null
                        )
                        noweUszkodzenia.add(uszkodzenie)
                        Global.listaUszkodzen.add(uszkodzenie)

                    }
                    if (uszkodzeniaChecked.size > 0) {
                        for (entry in uszkodzeniaChecked.entries) {
                            val usterka = JSONObject()
                            usterka.put("key", entry.key)
                            usterka.put("val", entry.value)
                            usterki.put(usterka)

                        }
                    }

                    usterkiJSON.put("usterki", usterki)

                    var moduledataid: Int = 0

                    if(edycjaPrzegladu)
                    {
                        // An edit here looks up the stored survey by the tree id, not by
                        // origeventid.
                        moduledataid = DodDatabase.getInstance(this@BaseNewEventParamsModulesActivity).modulesSurveyDao().getModuleDataIDOfExistingSurvey(drzewaid.orEmpty())
                    }
                    else
                    {
                        moduledataid = DodDatabase.getInstance(this@BaseNewEventParamsModulesActivity).modulesSurveyDao().getSurveyCount()+1
                    }

                    var przegladzapis = ModulesDataSurvey(
                        null,
                        null,
                        "23",
                        null,
                        null,
                        przegladid,
                        true,
                        usterkiJSON.toString(),
                        null,
                        null, null,null,moduledataid
                    )


                    if (Global.listaPrzegladow.size > 0) {
                        // Stale cached entries are matched by this activity's tree id rather than
                        // by origeventid.
                        if (Global.listaPrzegladow.firstOrNull { it.drzewaid == drzewaid } != null) {
                            val o = Global.listaPrzegladow.firstOrNull {
                                it.drzewaid == (drzewaid)
                            }
                            if (o != null) {
                                Global.listaPrzegladow.remove(o)
                            }
                        }

                    }


                    var listaPrzegladowed = mutableListOf<DrzewaPrzeglady>()
                    if(Global.listaKampanii.size > 0) {
                        przeglad.drzewaprzegladyrodzajid = Global.listaKampanii[0]!!.przegladyrodzajid
                    }

                    listaPrzegladowed.add(przeglad)

                    DodDatabase.getInstance(this@BaseNewEventParamsModulesActivity).drzewaPrzegladyDao()
                        .insertDrzewaPrzeglady(listaPrzegladowed)
                    if (noweUszkodzenia.size > 0) {
                        DodDatabase.getInstance(this@BaseNewEventParamsModulesActivity).drzewaUszkodzeniaDao()
                            .insertDrzewaUszkodzenia(noweUszkodzenia)
                    }

                    Global.listaPrzegladow.add(przeglad)

                    DodDatabase.getInstance(this@BaseNewEventParamsModulesActivity).modulesSurveyDao()
                        .insert(przegladzapis)
                }
                Global.editedparamid.clear()
                findViewById<SmartTabLayout>(R.id.tabs_params).getTabAt(0).performClick()

            }
            setNegativeButton(R.string.no_save) { dialog, id ->
            }
            show()
        }
    }
}

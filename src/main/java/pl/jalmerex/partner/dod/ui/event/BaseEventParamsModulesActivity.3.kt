package pl.jalmerex.partner.dod.ui.event

import android.content.DialogInterface
import android.util.Log

import androidx.appcompat.app.AlertDialog

import com.ogaclejapan.smarttablayout.SmartTabLayout
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.DrzewaPrzeglady
import pl.jalmerex.partner.dod.database.DrzewaUszkodzenia
import pl.jalmerex.partner.dod.database.Kampania
import pl.jalmerex.partner.dod.database.ModulesDataSurvey
import pl.jalmerex.partner.dod.database.Params
import pl.jalmerex.partner.dod.ui.BaseActivity
import pl.jalmerex.partner.dod.ui.dynamicforms.FormBuilder
import pl.jalmerex.partner.dod.ui.helpers.Global

/**
 * Base for event screens that save dynamic-form module data behind a yes/no dialog. Both save
 * paths click the first tab of R.id.tabs_params, so the layout must contain that view with at
 * least one tab.
 */
abstract class BaseEventParamsModulesActivity : BaseActivity(), DialogInterface.OnDismissListener {

    private var surveyid = 0


    private val uszkodzeniaChecked = HashMap<String, String>()
    private var mapjsontosave = HashMap<String, String>()
    private var maps = HashMap<String, String>()

    /**
     * Confirms, then stores the single-value fields plus the selected options under "newsurvey".
     * The stored survey row is found by origeventid and surveyid.
     */
    fun onClickSaveDataSurvey(moduleid: Int, formBuilder: FormBuilder, origeventid: String) {
        AlertDialog.Builder(
            this,
            R.style.LPAppAlertDialog
        )
            .setMessage(R.string.save_survey_new)
            .setPositiveButton(R.string.yes_save) { _, _ ->

                val jsonvalsend = JSONObject()
                val paramssurvey = DodDatabase.getInstance(this).remoteConfigDao()
                    .getParamsSurveyforid(moduleid)
                val singleparamsurvey =   DodDatabase.getInstance(this).remoteConfigDao()
                    .getParamsSurveyforid2(moduleid)
                // This is set before any check, so it holds even when nothing is written below.
                Global.isdiagsaved = 1
                // These maps are fields reused by every save, so they are emptied first to keep
                // options from an earlier save out of this one.
                maps.clear()
                mapjsontosave.clear()

                val targetElement = formBuilder.getFormElement(surveyid)
                val targetValue: String = targetElement.getValue()

                for (item in singleparamsurvey){
                    val singletargetElement = formBuilder.getFormElement(item.dziennikobjazduparametryid)
                    val singletargetValue: String = singletargetElement.getValue()
                    jsonvalsend.put(item.paramoptions,singletargetValue)
                }
                // Without paramvalue nothing is written, but the tab switch below still runs.
                if(paramssurvey.paramvalue != null){
                    val params_values = DodDatabase.getInstance(this).remoteConfigDao().getParamsValuesforid(paramssurvey.dziennikobjazduparametryid)
                    for (value in params_values){
                        val jsonObject = JSONObject(value)
                        val array = jsonObject.optJSONArray("vals")
                        // Each stored value must hold a "vals" array, or this line throws.
                        val length = array.length()
                        for (i in 0 until length){
                            val jsonvals = array.optJSONObject(i)
                            mapjsontosave.put(jsonvals.optString("id"),jsonvals.optString("val"))
                        }

                    }
                    // The selection is a comma-separated list of labels, so a label that itself
                    // contains a comma never matches. An empty selection yields a single "" entry.
                    val targetValueList =  targetValue.split(",").map { item -> item.trim() }

                    Log.e(paramssurvey.paramoptions.toString(), targetValue+", "+intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID))

                    val name = paramssurvey.paramoptions.toString()
                    for (item in targetValueList) {
                        // The match is on the label, not the id. Every id sharing a selected label
                        // is kept. Example: vals {1:A, 2:B, 3:C} and selection "A, B" give {1:A,
                        // 2:B}.
                        maps.putAll(mapjsontosave.filterValues { it == item })
                    }
                    Log.e("maps", maps.toString())

                    val surveydataarray1 = JSONArray()
                    for ((key, value) in maps) {
                        val jsonresult = JSONObject()
                        jsonresult.put("key", key)
                        jsonresult.put("val", value)
                        surveydataarray1.put(jsonresult)
                    }
                    jsonvalsend.put("newsurvey", surveydataarray1)

                    DodDatabase.getInstance(this).modulesSurveyDao().updateNewSurveyDataById(origeventid, surveyid, 1, jsonvalsend.toString())

                }

                findViewById<SmartTabLayout>(R.id.tabs_params).getTabAt(0).performClick()

            }
            .setNegativeButton(
                R.string.no_save
            ) { dialog, id ->

            }
            .show()




    }


    fun onClickKampania(moduleid: Int){
        Log.d("ClickLstener", "ClickLstener: "+moduleid)

    }
    private var edycjaPrzegladu = false
    private var przegladid: String? = null
    private var kampaniaid: String? = null
    private var drzewaid: String? = null
    private var uszkodzeniaTag = 0

    /**
     * Confirms, then builds the review from the form, stores it in the global lists and the
     * database, and records the selected damages as a survey row.
     */
    fun onClickSaveDrzewoPrzeglad(moduleid: Int, formBuilder: FormBuilder, origeventid: String) {
        AlertDialog.Builder(
            this,
            R.style.LPAppAlertDialog
        )
            .setMessage(R.string.save_survey)
            .setPositiveButton(R.string.yes_save) { _, _ ->

                Log.d("przegladid", "przegladid_33: "+przegladid)
                // Only fields whose form value is non-empty are filled in below. Unrecognised
                // paramoptions go only into the JSON.
                val nowyPrzeglad = DrzewaPrzeglady(przegladid, kampaniaid, null, null, null, null, null, null, null, null, null, null, null, null, null)
                val noweUszkodzenia = mutableListOf<DrzewaUszkodzenia>()
                val usterki = JSONArray()

                val usterkiJSON = JSONObject() //TUTAJ BEDA USTERKI I PRZEGLAD??

                val paramsuszkodzenia = DodDatabase.getInstance(this).remoteConfigDao()
                    .getParamsSurveyforid(moduleid)
                val allparams: List<Params> =   DodDatabase.getInstance(this).remoteConfigDao()
                        .getAllParamsforid(19)

                val parametryPrzegladu = JSONArray()

                for (item in allparams) {
                    val paramid = item.dziennikobjazduparametryid
                    val singletargetElement = formBuilder.getFormElement(item.dziennikobjazduparametryid)
                    val singletargetValue: String = singletargetElement.getValue()
                    if (singletargetValue != "") {
                        val jsonresult = JSONObject()
                        jsonresult.put(item.paramoptions, singletargetValue)
                        if (item.paramoptions == "obwod5") {
                            nowyPrzeglad.obwod5 = singletargetValue
                        } else if (item.paramoptions == "obwod130") {
                            nowyPrzeglad.obwod130 = singletargetValue
                        } else if (item.paramoptions == "datakolejnegoprzegladu") {
                            nowyPrzeglad.datakolejnegoprzegladu = singletargetValue
                        } else if (item.paramoptions == "drzewaprzegladyid") {
                            // This may replace the entity id, while the damage rows and the survey
                            // row still use przegladid.
                            nowyPrzeglad.drzewaprzegladyid = singletargetValue
                        } else if (item.paramoptions == "procentposuszu") {
                            nowyPrzeglad.procentposuszu = singletargetValue
                        } else if (item.paramoptions == "procentwyprochnienia") {
                            nowyPrzeglad.procentwyprochnienia = singletargetValue
                        } else if (item.paramoptions == "drzewaprzegladyrodzajid") {
                            nowyPrzeglad.drzewaprzegladyrodzajid = singletargetValue
                        } else if (item.paramoptions == "uwagi") {
                            nowyPrzeglad.uwagi = singletargetValue
                        } else if (item.paramoptions == "zaleceniadod") {
                            nowyPrzeglad.zaleceniadod = singletargetValue
                        } else  if (item.paramoptions == "dataprzegladurealizacja") {
                            nowyPrzeglad.dataprzegladurealizacja = singletargetValue
                        }
                        parametryPrzegladu.put(jsonresult)
                    }
                }
                var jsonresult = JSONObject()
                // kampaniaid is sent under this key. The entity field is overwritten separately
                // below.
                jsonresult.put("drzewaprzegladyrodzajid", kampaniaid)
                parametryPrzegladu.put(jsonresult)
                jsonresult = JSONObject()
                jsonresult.put("drzewaid", drzewaid)
                parametryPrzegladu.put(jsonresult)
                nowyPrzeglad.drzewaid = drzewaid

                usterkiJSON.put("parametryPrzegladu", parametryPrzegladu)




                Global.isdiagsaved = 1
                maps.clear()
                mapjsontosave.clear()
                uszkodzeniaChecked.clear()

                //TU BEDA WYBRANE USZKODZENIA
                val targetElement = formBuilder.getFormElement(uszkodzeniaTag)
                val targetValue: String = targetElement.getValue()

                if (paramsuszkodzenia.paramvalue != null) {
                    val params_values = DodDatabase.getInstance(this).remoteConfigDao().getParamsValuesforid(paramsuszkodzenia.dziennikobjazduparametryid)
                    for (value in params_values){
                        val jsonObject = JSONObject(value)
                        val array = jsonObject.optJSONArray("vals")
                        val length = array.length()
                        for (i in 0 until length) {
                            val jsonvals = array.optJSONObject(i)
                            mapjsontosave.put(jsonvals.optString("id"), jsonvals.optString("val"))
                        }
                    }
                    val targetValueList = targetValue.split(",").map { item -> item.trim() }
                    for (item in targetValueList) {
                        maps.putAll(mapjsontosave.filterValues { it == item })
                    }
                    for ((key, value) in maps) {
                        var usterka = JSONObject()
                        usterka.put("key", key)
                        usterka.put("val", value)
                        usterki.put(usterka)
                        // Every save makes fresh random ids, so stored damages are replaced rather
                        // than updated.
                        val noweUszkodzenie = DrzewaUszkodzenia(UUID.randomUUID().toString(), drzewaid, key, przegladid, null, null, null, null, null)
                        noweUszkodzenia.add(noweUszkodzenie)
                    }

                    if (usterki.length() == 0 && uszkodzeniaChecked.size > 0) {
                        for ((key, value) in uszkodzeniaChecked) {
                            val usterka = JSONObject()
                            usterka.put("key", key)
                            usterka.put("val", value)
                            usterki.put(usterka)
                        }
                    }


                    usterkiJSON.put("usterki", usterki)

                    // A new row takes count + 1, e.g. 5 existing rows give 6. An edit reuses the
                    // id of the existing row.
                    val moduledataid = if (edycjaPrzegladu) DodDatabase.getInstance(this).modulesSurveyDao().getModuleDataIDOfExistingSurvey(przegladid)
                    else DodDatabase.getInstance(this).modulesSurveyDao().getSurveyCount()+1


                    //ZAPIS DoMODULESDATASURVEY
                    Log.d("przegladid", "przegladid_22: "+przegladid)
                    val przeglad = ModulesDataSurvey(null, null, "19", null, null, przegladid, true, usterkiJSON.toString(), null, null ,null, null, moduledataid) //TUTAJ ZAPISANA BEDZIE STRUKTURA USZKODZEN

                    //ZAPIS DO drzewaprzegladyrodzajid

                    if (Global.listaKampanii.size > 0) {
                        // When a kampania is loaded, its value overrides any form value for this
                        // field.
                        nowyPrzeglad.drzewaprzegladyrodzajid = (Global.listaKampanii[0] as Kampania).przegladyrodzajid
                    }

                    // Only the first review for this tree is removed before the new one is added.
                    if (Global.listaPrzegladow.size > 0 && Global.listaPrzegladow.firstOrNull { it.drzewaid == drzewaid} != null) {
                        Global.listaPrzegladow.remove(Global.listaPrzegladow.firstOrNull { it.drzewaid == drzewaid})
                    }

                    Global.listaPrzegladow.add(nowyPrzeglad)

                    // Old damages are replaced only when new ones exist. With no selection, the
                    // previous ones stay in memory and in the database.
                    if (Global.listaUszkodzen.size > 0 && noweUszkodzenia.size > 0  && Global.listaUszkodzen.firstOrNull { it.drzewaid == drzewaid && it.drzewaprzegladyid == przegladid} != null) {
                        Global.listaUszkodzen.removeAll(Global.listaUszkodzen.filter { it.drzewaid == drzewaid && it.drzewaprzegladyid == przegladid})
                    }

                    if (noweUszkodzenia.size > 0) {
                        Global.listaUszkodzen.addAll(noweUszkodzenia)
                    }

                    DodDatabase.getInstance(this).drzewaPrzegladyDao().insertDrzewaPrzeglad(nowyPrzeglad)
                    if (noweUszkodzenia.size > 0) {
                        // The delete is by tree only, so every stored damage of this tree goes,
                        // not just the ones for przegladid.
                        DodDatabase.getInstance(this).drzewaUszkodzeniaDao().deleteExistingEntries(drzewaid)
                        DodDatabase.getInstance(this).drzewaUszkodzeniaDao().insertDrzewaUszkodzenia(noweUszkodzenia)
                    }
                    Log.d("PRZEGLADID", "dodaję przeglad")
                    DodDatabase.getInstance(this).modulesSurveyDao().insert(przeglad)

                }

                // This is cleared even when nothing was saved.
                Global.editedparamid.clear()

                findViewById<SmartTabLayout>(R.id.tabs_params).getTabAt(0).performClick()

            }
            .setNegativeButton(
                R.string.no_save
            ) { dialog, id ->

            }
            .show()




    }
}

package pl.jalmerex.partner.dod.ui.event

import android.content.DialogInterface
import android.util.Log
import java.util.UUID
import org.json.JSONException
import org.json.JSONObject
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.DrzewaPrzeglady
import pl.jalmerex.partner.dod.database.DrzewaUszkodzenia
import pl.jalmerex.partner.dod.database.WykazPrzystankowDiagnostyka
import pl.jalmerex.partner.dod.database.WykazPrzystankowPrzeglady
import pl.jalmerex.partner.dod.ui.BaseActivity
import pl.jalmerex.partner.dod.ui.dynamicforms.model.BaseFormElement
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementPickerMulti
import pl.jalmerex.partner.dod.ui.helpers.Global

abstract class BaseEventParamsModulesActivity : BaseActivity(), DialogInterface.OnDismissListener  {
    private val uszkodzeniaChecked = HashMap<String,String>()
    private var mapjson = HashMap<String, String>()
    private var drzewaid : String = ""
    private var przegladid : String = ""
    private var wykazprzystankowid : String = ""
    private var edycjaPrzegladu = false

    private var uszkodzeniaTag = 0
    val switchPositions: List<Int> = ArrayList()

    @Throws(JSONException::class)
    private fun PrepareDamagesList(
        existingSurvey: DrzewaPrzeglady?,
        selectedDamagesList: ArrayList<String>,
        uszkodzeniaElement: BaseFormElement?
    ): BaseFormElement? {
        var uszkodzeniaElement1 = uszkodzeniaElement

        // Params are applied in paramorder, so the last FormElementPickerMulti param decides the
        // returned element.
        val params = DodDatabase.getInstance(this).remoteConfigDao().getParamsforDrzewaUszkodzenie().sortedBy { it.paramorder }
        params.forEach { param ->
            val allDamagesList = ArrayList<String>()
            // mapjson is cleared for each param, so stored damage ids resolve only against the
            // options of the param being processed.
            mapjson.clear()
            val jo = JSONObject(param.paramvalue)
            val jsonArray = jo.optJSONArray("vals")
            val arrayLength = jsonArray.length()
            var jsonvals: JSONObject
            var i = 0
            while (i < arrayLength) {
                jsonvals = jsonArray.optJSONObject(i)
                // A repeated id overwrites its label in mapjson, but allDamagesList still keeps
                // both labels.
                mapjson.put(jsonvals.optString("id"), jsonvals.optString("val"))
                allDamagesList.add(jsonvals.optString("val"))
                i++
            }

            var istniejaceUszkodzenia: List<DrzewaUszkodzenia>? = null
            existingSurvey?.let { _ ->
                istniejaceUszkodzenia = Global.listaUszkodzen.filter {
                    (it.drzewaid == drzewaid) && (it.drzewaprzegladyid == existingSurvey.drzewaprzegladyid)
                }
            }
            istniejaceUszkodzenia?.forEach {
                val json = JSONObject()
                json.put("key",it.drzewauszkodzenieid)
                // When the id is not in mapjson the value is null, and JSONObject.put removes the
                // key, so optString yields "" and an empty label is selected.
                json.put("val", mapjson[it.drzewauszkodzenieid])
                // selectedDamagesList is never cleared here, so each param adds the existing
                // damages to it again.
                selectedDamagesList.add(json.optString("val"))
                uszkodzeniaChecked[json.optString("key")] = json.optString("val")

            }

            when(param.paramtype) {
                "FormElementPickerMulti" -> {
                    param.dziennikobjazduparametryid
                    uszkodzeniaElement1 = FormElementPickerMulti.createInstance()
                        .setTitle(param.paramtitle)
                        .setOptions(allDamagesList)
                        .setOptionsSelected(selectedDamagesList)
                        .setTag(uszkodzeniaTag)
                        .setSurveyTitle("Dodaj/edytuj uszkodzenia")
                        .setPickerTitle(param.paramtitle)
                        .setNegativeText("Anuluj")
                        .setEnabled(param.paramdisabled)
                }
            }
        }
        // If no param has type FormElementPickerMulti, the element passed in is returned
        // unchanged, which may be null.
        return uszkodzeniaElement1
    }

    @Throws(JSONException::class)
    private fun PrepareWykazPrzystankowDamagesList(
        existingSurvey: WykazPrzystankowPrzeglady?,
        selectedDamagesList: ArrayList<String>,
        uszkodzeniaElement: BaseFormElement?,
    ): BaseFormElement? {
        var uszkodzeniaElement1 = uszkodzeniaElement

        val params = DodDatabase.getInstance(this).remoteConfigDao().getParamsListForWykazPrzystankowUszkodzenie().sortedBy { it.paramorder }
        params.forEach { param ->
            val allDamagesList = ArrayList<String>()
            mapjson.clear()
            val jo = JSONObject(param.paramvalue)
            val jsonArray = jo.optJSONArray("vals")
            val arrayLength = jsonArray.length()
            var jsonvals: JSONObject
            var i = 0
            while (i < arrayLength) {
                jsonvals = jsonArray.optJSONObject(i)
                mapjson.put(jsonvals.optString("id"), jsonvals.optString("val"))
                allDamagesList.add(jsonvals.optString("val"))
                i++
            }

            var istniejaceUszkodzenia: List<WykazPrzystankowDiagnostyka>? = null
            // The filter matches on the przegladid field, not on existingSurvey, so
            // CreateWykazPrzystankuPrzegladID must run first. existingSurvey only decides whether
            // any damages are loaded.
            existingSurvey?.let { _ ->
                istniejaceUszkodzenia = Global.listaWykazPrzystankowDiagnostyka.filter {
                    (it.wykazprzystankowprzegladyid == przegladid)
                }
            }
            istniejaceUszkodzenia?.forEach {
                val json = JSONObject()
                json.put("key",it.wykazprzystankowdiagnostykausterkiid)
                json.put("val", mapjson[it.wykazprzystankowdiagnostykausterkiid])
                selectedDamagesList.add(json.optString("val"))
                uszkodzeniaChecked[json.optString("key")] = json.optString("val")

            }

            when(param.paramtype) {
                "FormElementPickerMulti" -> {
                    param.dziennikobjazduparametryid
                    uszkodzeniaElement1 = FormElementPickerMulti.createInstance()
                        .setTitle(param.paramtitle)
                        .setOptions(allDamagesList)
                        .setOptionsSelected(selectedDamagesList)
                        .setTag(uszkodzeniaTag)
                        .setSurveyTitle("Dodaj/edytuj uszkodzenia")
                        .setPickerTitle(param.paramtitle)
                        .setNegativeText("Anuluj")
                        .setEnabled(param.paramdisabled)
                }
            }
        }
        return uszkodzeniaElement1
    }
    private fun CreateDrzewaPrzegladID(existingSurvey: DrzewaPrzeglady?) {
        // The id is assigned only once, so repeated calls keep the same review id for this screen.
        if (przegladid == "") {
            przegladid = if (existingSurvey != null) {
                existingSurvey.drzewaprzegladyid
            } else {
                UUID.randomUUID().toString()
            }
        }
    }

    private fun CreateWykazPrzystankuPrzegladID(existingSurvey: WykazPrzystankowPrzeglady?) {
        // Unlike the tree variant, this always overwrites przegladid, and a new random UUID is
        // drawn on each call without a survey.
        if (existingSurvey != null) {
            przegladid = existingSurvey.wykazprzystankowprzegladyid
            Log.d("wykazprzystankowprzegladid", "11: "+przegladid)
        } else {
            przegladid = UUID.randomUUID().toString()
            Log.d("wykazprzystankowprzegladid", "22: "+przegladid)
        }
    }

    private fun GetExistingPrzystanekSurveyParamValue(
        existingSurvey: WykazPrzystankowPrzeglady?,
        paramhint: String?
    ): String? {
        // Without a survey, or for an unrecognised hint, the result is "" rather than null.
        var paramvalue:String? = ""
        existingSurvey?.let {
            // Edit mode is set whenever a survey exists, even if paramhint is null or unknown.
            edycjaPrzegladu = true
            paramhint?.let { ph ->
                (when (ph) {
                    "dataprzegladuplanowana" -> it.dataprzegladuplanowana
                    "dataprzegladurealizacja" -> it.dataprzegladurealizacja
                    "uwagi" -> it.uwagi
                    "drzewaprzegladyid" -> it.wykazprzystankowprzegladyid
                    else -> ""
                }).also { pv ->
                    paramvalue = pv

                }
            }
        }
        return paramvalue
    }

    private fun GetExistingSurvey(): DrzewaPrzeglady? {
        // Only the first review for this tree is used; any others with the same drzewaid are
        // ignored.
        return Global.listaPrzegladow.firstOrNull { it.drzewaid == drzewaid }
    }

    private fun GetExistingPrzystanekSurvey(): WykazPrzystankowPrzeglady? {
        return Global.listaPrzegladowPrzystankow.firstOrNull { it.wykazprzystankowid == wykazprzystankowid }
    }
}

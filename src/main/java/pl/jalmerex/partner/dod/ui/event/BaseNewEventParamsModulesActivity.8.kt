package pl.jalmerex.partner.dod.ui.event

import android.content.DialogInterface
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.lujun.androidtagview.TagContainerLayout
import java.util.UUID
import org.json.JSONObject
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.DrzewaPrzeglady
import pl.jalmerex.partner.dod.database.DrzewaUszkodzenia
import pl.jalmerex.partner.dod.database.WykazPrzystankowPrzeglady
import pl.jalmerex.partner.dod.ui.BaseActivity
import pl.jalmerex.partner.dod.ui.dynamicforms.FormBuilder
import pl.jalmerex.partner.dod.ui.dynamicforms.adapter.FormAdapter
import pl.jalmerex.partner.dod.ui.dynamicforms.model.BaseFormElement
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementButton
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementPickerDate
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementPickerMulti
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementTextArea
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementTextNumber
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementTextSingleLine
import pl.jalmerex.partner.dod.ui.helpers.Global

abstract class BaseNewEventParamsModulesActivity : BaseActivity(),
    DialogInterface.OnDismissListener {

    private var edycjaPrzegladu = false

    private var formItems: MutableList<BaseFormElement<*>> = mutableListOf()
    /**
     * Tag value used to identify the damage picker element among the form elements.
     */
    private var uszkodzeniaTag = 10
    private val uszkodzeniaChecked: HashMap<String, String> = HashMap()
    private var kampaniaid: String? = ""

    private var mapjson = HashMap<String, String>()
    private lateinit var recyclerView: RecyclerView
    private var przegladid: String = ""
    private var drzewaid: String = ""
    private var wykazprzystankowid: String = ""

    private fun BuildSurveyForm(formBuilder: FormBuilder, myCallback: (String) -> Unit) {
        val existingSurvey = GetExistingSurvey()
        val wykazprzystankowprzeglady = GetExistingPrzystanekSurvey()

        when {
            Global.moduleid == 1 -> CreateWykazPrzystankuPrzegladID(wykazprzystankowprzeglady)
            Global.moduleid == 2 -> CreateDrzewaPrzegladID(existingSurvey)
        }

        BaseEventParamsModulesActivity.mTagView = findViewById(R.id.tagcontainerLayout)

        // Hidden until the parameters have been built; it is made visible again near the end of
        // this block.
        BaseEventParamsModulesActivity.mTagView!!.visibility = View.GONE

        // This local list shadows the formItems property; the property is not filled here.
        val formItems = ArrayList<BaseFormElement<*>>()
        val listdataChecked = ArrayList<String>()
        var uszkodzeniaElement: BaseFormElement<*>? = null

        edycjaPrzegladu = false

        if (Global.listaKampanii.size > 0) {
            // first() throws NoSuchElementException when no campaign has the current moduleid. The
            // size check above only rules out an empty list. When the list is empty, nothing below
            // runs: the tag view stays hidden, no elements reach formBuilder and myCallback is
            // never called.
            val kampania = Global.listaKampanii.first { it.moduleid == Global.moduleid }
            val nazwaKampanii = kampania?.let {
                FormElementButton.createInstance().setTitle(it.nazwa).setValue(it.nazwa)
                    .setEnabled(false)
            }

            if (nazwaKampanii != null) {
                kampaniaid = kampania?.przegladyrodzajid.toString()

                formItems.add(nazwaKampanii)
            }
            uszkodzeniaElement = when {
                Global.moduleid == 1 -> PrepareWykazPrzystankowDamagesList(
                    wykazprzystankowprzeglady,
                    listdataChecked,
                    uszkodzeniaElement
                ).also {
                    val tabelapr = "wykazprzystankowprzeglady"

                    // These run after the damage element is built, on every form build. They write
                    // positions 13–16 of the field order for this table.
                    DodDatabase.getInstance(this).remoteConfigDao()
                        .setPrzegladyFieldsOrder(tabelapr, 13, "redaktorw")
                    DodDatabase.getInstance(this).remoteConfigDao()
                        .setPrzegladyFieldsOrder(tabelapr, 14, "dataw")
                    DodDatabase.getInstance(this).remoteConfigDao()
                        .setPrzegladyFieldsOrder(tabelapr, 15, "redaktore")
                    DodDatabase.getInstance(this).remoteConfigDao()
                        .setPrzegladyFieldsOrder(tabelapr, 16, "datae")
                }
                Global.moduleid == 2 -> {
                    Log.d("TEST_PRZ", "moduleid: " + Global.moduleid)
                    PrepareDamagesList(existingSurvey, listdataChecked, uszkodzeniaElement).also {
                        val tabelapr = "drzewaprzeglady"
                        DodDatabase.getInstance(this).remoteConfigDao()
                            .setPrzegladyFieldsOrder(tabelapr, 13, "redaktorw")
                        DodDatabase.getInstance(this).remoteConfigDao()
                            .setPrzegladyFieldsOrder(tabelapr, 14, "dataw")
                        DodDatabase.getInstance(this).remoteConfigDao()
                            .setPrzegladyFieldsOrder(tabelapr, 15, "redaktore")
                        DodDatabase.getInstance(this).remoteConfigDao()
                            .setPrzegladyFieldsOrder(tabelapr, 16, "datae")
                    }
                }

                else -> null
            }

            // Parameters are ordered by their id, which fixes both the form order and the position
            // counting below.
            val params = when {
                Global.moduleid == 1 -> DodDatabase.getInstance(this).remoteConfigDao()
                    .paramsforPrzystankiPrzeglady.sortedBy { it.dziennikobjazduparametryid }
                Global.moduleid == 2 -> DodDatabase.getInstance(this).remoteConfigDao()
                    .paramsforDrzewaPrzeglady.sortedBy { it.dziennikobjazduparametryid }
                else -> null
            }

            var position = 1

            params?.forEach { param ->
                try {
                    var paramValue: String? = null

                    when {
                        Global.moduleid == 1 -> {
                            paramValue =
                                GetExistingPrzystanekSurveyParamValue(
                                    wykazprzystankowprzeglady,
                                    param.paramhint
                                )
                        }

                        Global.moduleid == 2 ->
                            paramValue = GetExistingSurveyParamValue(existingSurvey, param.paramhint)
                    }

                    Log.d("PARAM_VALUE", param.paramhint + ": " + paramValue)

                    // The counter is raised before the check, so the first parameter is position
                    // 2. The damage element is inserted ahead of the parameter whose position
                    // IsPositionForModule accepts.
                    position++

                    if (uszkodzeniaElement != null && IsModuleWithSurvey() && IsPositionForModule(position)) {
                        formItems.add(uszkodzeniaElement)
                    }

                    val objectId = param.dziennikobjazduparametryid

                    Log.d("PARAM_VALUE", param.paramtype + ": " + param.paramtype)

                    // Any paramtype other than these four yields null, so the chain below is
                    // skipped and nothing is added for that parameter.
                    when (param.paramtype) {
                        "FormElementPickerDate" -> FormElementPickerDate.createInstance()
                            .setValue(PrepareDateValue(param.paramhint, paramValue, existingSurvey))
                            .setDateFormat(GetDateFormat(param.paramhint))

                        "FormElementTextArea" -> FormElementTextArea.createInstance()
                            .setValue(paramValue)

                        "FormElementTextSingleLine" -> FormElementTextSingleLine.createInstance()
                            .setValue(paramValue)

                        "FormElementTextNumber" -> FormElementTextNumber.createInstance()
                            .setType(1)
                            .setValue(paramValue)

                        else -> null
                    }?.setTitle(param.paramtitle)?.setTag(objectId)?.setEnabled(param.paramdisabled)?.also {
                        Log.d("PARAM_VALUE", it.title + ": " + it.value)
                        formItems.add(it)
                    }
                } catch (e: Exception) {
                    Log.e("TRZEMESZNO_BUG", "error: " + e)
                } finally {
                    Log.e("TRZEMESZNO_BUG", "Finito")
                }
            }

            BaseEventParamsModulesActivity.mTagView!!.visibility = View.VISIBLE
            // The tag view shows the same names that were preselected in the damage picker.
            BaseEventParamsModulesActivity.mTagView!!.tags = listdataChecked
            formBuilder.addFormElements(formItems)
            // The cast assumes the list is driven by a FormAdapter. The callback receives the
            // string form of the view at adapter position 2.
            myCallback((recyclerView.adapter as FormAdapter).getViewByPosition(2).toString())
        }
    }

    private fun GetExistingSurvey(): DrzewaPrzeglady? {
        return Global.listaPrzegladow.find { it.drzewaid == drzewaid }
    }

    private fun GetExistingPrzystanekSurvey(): WykazPrzystankowPrzeglady? {
        return Global.listaPrzegladowPrzystankow.find { it.wykazprzystankowid == wykazprzystankowid }
    }

    /**
     * An id already set is kept, so rebuilding the form does not replace it. The stop variant
     * below overwrites it on every call.
     */
    private fun CreateDrzewaPrzegladID(existingSurvey: DrzewaPrzeglady?) {
        if (przegladid == "") {
            przegladid = if (existingSurvey != null)
                existingSurvey.drzewaprzegladyid
            else
                UUID.randomUUID().toString()
        }
    }

    private fun CreateWykazPrzystankuPrzegladID(existingSurvey: WykazPrzystankowPrzeglady?) {
        if (existingSurvey != null) {
            przegladid = existingSurvey.wykazprzystankowprzegladyid
            Log.d("wykazprzystankowprzegladid", "11: " + przegladid)
        } else {
            przegladid = UUID.randomUUID().toString()
            Log.d("wykazprzystankowprzegladid", "22: " + przegladid)
        }
    }

    private fun GetExistingPrzystanekSurveyParamValue(
        existingSurvey: WykazPrzystankowPrzeglady?,
        paramhint: String?
    ): String {
        var paramValue = ""

        if (existingSurvey != null) {
            // Marks the form as editing an existing survey. The flag is reset to false before the
            // parameter loop, so it ends true only when a survey was found.
            edycjaPrzegladu = true

            paramValue = when (paramhint) {
                "dataprzegladuplanowana" -> existingSurvey.dataprzegladuplanowana
                "dataprzegladurealizacja" -> existingSurvey.dataprzegladurealizacja
                "uwagi" -> existingSurvey.uwagi
                "drzewaprzegladyid" -> existingSurvey.wykazprzystankowprzegladyid

                else -> paramValue
            }
        }

        return paramValue
    }

    private fun GetExistingSurveyParamValue(
        existingSurvey: DrzewaPrzeglady?,
        paramhint: String?
    ): String {
        // A hint that matches no case, or a missing survey, yields an empty string rather than
        // null.
        var paramValue = ""

        if (existingSurvey != null) {
            edycjaPrzegladu = true

            when {
                paramhint.equals("obwod5") ->
                    paramValue = existingSurvey.obwod5.toString()
                paramhint.equals("obwod130") ->
                    paramValue = existingSurvey.obwod130.toString()
                paramhint == "procentposuszu" ->
                    paramValue = existingSurvey.procentposuszu.toString()
                paramhint == "procentwyprochnienia" ->
                    paramValue = existingSurvey.procentwyprochnienia.toString()
                paramhint == "uwagi" ->
                    paramValue = existingSurvey.uwagi
                paramhint == "zaleceniadod" ->
                    paramValue = existingSurvey.zaleceniadod
                paramhint == "drzewaprzegladyid" ->
                    paramValue = existingSurvey.drzewaprzegladyid
                paramhint == "datakolejnegoprzegladu" ->
                    paramValue = existingSurvey.datakolejnegoprzegladu
                paramhint == "dataprzegladurealizacja" ->
                    paramValue = existingSurvey.dataprzegladurealizacja
            }
        }

        return paramValue
    }

    private fun PrepareDamagesList(
        existingSurvey: DrzewaPrzeglady?,
        selectedDamagesList: ArrayList<String>,
        uszkodzeniaElement: BaseFormElement<*>?
    ): BaseFormElement<*>? {
        var newUszkodzeniaElement: BaseFormElement<*>? = uszkodzeniaElement
        val params = DodDatabase.getInstance(this).remoteConfigDao()
            .paramsforDrzewaUszkodzenie.sortedBy { it.dziennikobjazduparametryid }

        params.forEach { param ->
            var listdata = ArrayList<String>()
            var json: JSONObject

            // The map is cleared for each damage parameter, so the id lookups below only see the
            // values declared by this same parameter.
            mapjson.clear()
            json = JSONObject(param.paramvalue)
            val jsonarry = json.optJSONArray("vals")
            // A paramvalue that is not valid JSON, or that has no "vals" array, throws here.
            // Nothing in this method catches it.
            for (i in 0 until jsonarry!!.length()) {
                val jsonvals = jsonarry.optJSONObject(i)
                mapjson.put(jsonvals.optString("id"), jsonvals.optString("val"))
                listdata.add(jsonvals.optString("val"))
            }

            val istniejaceUszkodzenia: List<DrzewaUszkodzenia>? =
                if (existingSurvey != null) Global.listaUszkodzen.filter { it.drzewaid == drzewaid && it.drzewaprzegladyid == existingSurvey.drzewaprzegladyid } else null
            istniejaceUszkodzenia?.forEach {
                json = JSONObject()
                json.put("key", it.drzewauszkodzenieid)
                // An id that is absent from mapjson puts a null value, which leaves no "val"
                // mapping. optString then returns an empty string, and that empty tag is still
                // added.
                json.put("val", mapjson.get(it.drzewauszkodzenieid))
                // selectedDamagesList is the caller's list and is never cleared. With several
                // damage parameters, the same existing damages are appended once per parameter.
                selectedDamagesList.add(json.optString("val"))
                uszkodzeniaChecked.put(json.optString("key"), json.optString("val"))
            }

            // Only a FormElementPickerMulti parameter replaces the element, so the last such
            // parameter in id order wins. If there is none, the element passed in is returned
            // unchanged.
            if (param.paramtype == "FormElementPickerMulti") {
                newUszkodzeniaElement = FormElementPickerMulti.createInstance()
                    .setTitle(param.paramtitle)
                    .setOptions(listdata)
                    .setOptionsSelected(selectedDamagesList)
                    .setTag(uszkodzeniaTag)
                    .setSurveyTitle("Dodaj/Edytuj Uszkodzenia")
                    .setPickerTitle(param.paramtitle)
                    .setNegativeText("Anuluj")
                    .setEnabled(param.paramdisabled)
            }
        }

        return newUszkodzeniaElement
    }

    companion object {
        private var mTagView: TagContainerLayout? = null
    }

}

package pl.jalmerex.partner.dod.ui.event

import android.content.DialogInterface
import android.util.Log
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import org.json.JSONException
import org.json.JSONObject
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.Drzewa
import pl.jalmerex.partner.dod.database.WykazPrzystankow
import pl.jalmerex.partner.dod.ui.BaseActivity
import pl.jalmerex.partner.dod.ui.dynamicforms.FormBuilder
import pl.jalmerex.partner.dod.ui.dynamicforms.adapter.FormAdapter
import pl.jalmerex.partner.dod.ui.dynamicforms.model.BaseFormElement
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementPickerDate
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementPickerSingle
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementSwitch
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementTextArea
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementTextEmail
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementTextMultiLine
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementTextNumber
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementTextPassword
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementTextPhone
import pl.jalmerex.partner.dod.ui.dynamicforms.model.FormElementTextSingleLine

abstract class BaseEventParamsModulesActivity : BaseActivity(),
    DialogInterface.OnDismissListener {

    private lateinit var viewManager: RecyclerView.LayoutManager
    private lateinit var recyclerView: RecyclerView
    private lateinit var obiectId: String
    private var parametryDoZapamietania: ArrayList<Int> = arrayListOf(-1)
    private lateinit var przystanek: WykazPrzystankow
    private var wykazprzystankowid: String? = null

    private lateinit var drzewo: Drzewa
    private var drzewaid: String? = null

    private var testPersistParentId: String? = null

    private fun buildDynamicForm(
        moduleid: Int,
        formBuilder: FormBuilder,
        myCallback: (String) -> Unit
    ) {
        try {
            mTagView = findViewById(R.id.tagcontainerLayout)
            mTagView!!.visibility = View.GONE
            var moduledata = ""
            // A stored edited copy wins over the module's original data. Both lookups use the
            // event id extra, but the module lookup needs it to parse as an Int, and a non-numeric
            // id throws into the outer catch.
            moduledata =
                if (DodDatabase.getInstance(this)
                        .editedDataDao()
                        .getForIdRetId(intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID)) != null
                ) {
                    DodDatabase.getInstance(this)
                        .editedDataDao()
                        .getEditedDatabyId(intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID))
                } else {
                    DodDatabase.getInstance(this).modulesDao().getModuleDataById(
                        intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID)!!.toInt()
                    )
                }
            // Sorting by parameter id fixes both the order of form rows and the order of ids in
            // parametryDoZapamietania.
            val params =
                DodDatabase.getInstance(this).remoteConfigDao().getAllParamsforid(moduleid)
                    .sortedBy { it.dziennikobjazduparametryid }

            recyclerView = findViewById<RecyclerView>(R.id.grid_of_params).apply {
                // Rows of view type 1 are never kept in the recycled pool, so each is inflated
                // anew instead of being rebound from another row.
                recycledViewPool.setMaxRecycledViews(1, 0)
                setHasFixedSize(true)
                layoutManager = viewManager
            }

            // Clearing drops the initial -1 entry; afterwards the list holds only the ids of
            // params that produced a form element, in ascending id order.
            parametryDoZapamietania.clear()
            val listdataChecked = ArrayList<String>()

            try {
                val moduleJson: org.json.JSONObject = org.json.JSONObject(moduledata)
                // A missing or non-boolean "zatwierdzony" leaves the switch off.
                val isprzegladchecked = moduleJson.optBoolean("zatwierdzony")
                val switch = findViewById<SwitchCompat>(R.id.przeglad_switch)
                switch.isChecked = isprzegladchecked
                // A missing "geofixid" stores an empty string, not null.
                testPersistParentId = moduleJson.optString("geofixid")
            } catch (e: JSONException) {
                Log.e("TAG2", "error: $e")
            }
            val formItems: ArrayList<BaseFormElement> = ArrayList()
            val position = 0

            // Reads the id of the edited object from the module data
            params.forEach {
                if (DodDatabase.getInstance(this)
                        .editedDataDao()
                        .getForIdRetId(intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID)) != null
                ) {
                    val moduledatasingle = DodDatabase.getInstance(this)
                        .editedDataDao()
                        .getEditedDatabyId(intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID))
                    obiectId = JSONObject(moduledatasingle).getString(
                        DodDatabase.getInstance(this).remoteConfigDao()
                            .getParamhintForId(moduleid)
                    )
                } else {
                    val moduledatasingle = DodDatabase.getInstance(this).modulesDao()
                        .getModuleDataById(intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID)!!.toInt())
                    obiectId = JSONObject(moduledatasingle).getString(
                        DodDatabase.getInstance(this).remoteConfigDao()
                            .getParamhintForId(moduleid)
                    )
                    val moduleJson = JSONObject(moduledatasingle)
                    try {
                        moduleJson.optString("utrzymaniedrogzleceniaid")
                    } catch (e: JSONException) {
                        Log.e("TAG3", "error: $e")
                    }
                }
            }
            // obiectId is assigned only inside the loop above, so with no params this read throws
            // and the outer catch skips building the form.
            if (moduleid == 1 && obiectId != "") {
                wykazprzystankowid = obiectId
            }
            if (moduleid == 2 && obiectId != "") {
                drzewaid = obiectId
            }

            // Each param has its own try, so a failure on one skips only that element and the rest
            // of the form is still built.
            params.forEach { param ->
                try {
                    var value2check = ""
                    var moduledatasingle = ""
                    moduledatasingle =
                        if (DodDatabase.getInstance(this)
                                .editedDataDao()
                                .getForIdRetId(intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID)) != null
                        ) {
                            DodDatabase.getInstance(this)
                                .editedDataDao()
                                .getEditedDatabyId(intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID))
                        } else {
                            DodDatabase.getInstance(this).modulesDao()
                                .getModuleDataById(intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID)!!.toInt())
                        }
                    try {
                        val moduleJson: org.json.JSONObject =
                            org.json.JSONObject(moduledatasingle)
                        try {
                            // A key missing from the module JSON gives an empty string here, not
                            // an exception.
                            value2check = moduleJson.optString(param.paramoptions)
                        } catch (e: JSONException) {
                            Log.e("TAG3", "error: $e")
                        }
                    } catch (e: JSONException) {
                        Log.e("TAG4", "error: $e")
                    }
                    val itemsListPair = PrepareItemsList(param)
                    val itemsList = itemsListPair.first
                    val rodzajItemList = itemsListPair.second
                    var formelement: BaseFormElement? = null
                    val foreignKeyP = param.paramforeignkey
                    var value = value2check
                    // If conversion fails, the raw stored value is kept.
                    try {
                        value = GetParamValue(param, value2check, itemsList)
                    } catch (e: Exception) {
                        Log.e("PARAMSSS", "error_value: $value")
                    }
                    formelement = when (param.paramtype) {
                        "FormElementTextEmail" -> {
                            FormElementTextEmail.createInstance().setHint(value)
                        }

                        "FormElementPickerSingle" -> {
                            FormElementPickerSingle.createInstance().setOptions(itemsList)
                                .setSelected(indexvaluechecked).setOptionsSelected(listdataChecked)
                                .setPickerTitle(param.paramtitle).setForeignKey(foreignKeyP)
                                .setPosition(position).setRodzajItemList(rodzajItemList)
                                .setFieldName(param.paramhint).setValue(value)
                        }

                        "FormElementTextPhone" -> {
                            FormElementTextPhone.createInstance().setValue(value)
                        }

                        "FormElementPickerDate" -> {
                            FormElementPickerDate.createInstance().setValue(
                                PrepareDateValue(param.paramhint, value, null)
                            ).setDateFormat(GetDateFormat(param.paramhint))
                        }

                        "FormElementTextPassword" -> {
                            // Password, single-line, multi-line and number fields take the raw
                            // stored value, not the converted one.
                            FormElementTextPassword.createInstance().setValue(value2check)
                        }

                        "FormElementTextArea" -> {
                            FormElementTextArea.createInstance().setValue(value)
                        }

                        "FormElementSwitch" -> {
                            FormElementSwitch.createInstance()
                                .setSwitchTexts(
                                    getString(R.string.positive_text),
                                    getString(R.string.negative_text)
                                )
                        }

                        "FormElementTextSingleLine" -> {
                            FormElementTextSingleLine.createInstance().setValue(value2check)
                        }


                        "FormElementTextMultiLine" -> {
                            FormElementTextMultiLine.createInstance().setValue(value2check)
                        }

                        "FormElementTextNumber" -> {
                            // A factor of 0 or 1 leaves the number as stored; any other factor
                            // divides it after a comma decimal separator becomes a dot, so "12,5"
                            // with factor 10 shows as "1.25".
                            if (param.factor == null || param.factor!!.toInt() != 0) {
                                if (param.factor == null || param.factor!!.toInt() != 1) {
                                    value2check =
                                        (value2check.replace(",", ".").toDouble() / param.factor!!.toInt()).toString()
                                }
                            }
                            FormElementTextNumber.createInstance().setValue(value2check)
                        }

                        else -> null
                    }
                    if (formelement != null) {
                        // Ids are recorded only for params whose type matched above; unknown types
                        // yield null and are left out.
                        parametryDoZapamietania.add(param.dziennikobjazduparametryid)

                        // For modules 1 and 2 the value is replaced with the stop or tree value,
                        // and the id field is copied back into wykazprzystankowid or drzewaid.
                        when (moduleid) {
                            1 -> {
                                formelement.setValue(
                                    SetValue4Przystanek(
                                        przystanek.wykazprzystankowid,
                                        param,
                                        value
                                    )
                                )
                                val tablename = param.tablename
                                if (tablename.equals("wykazprzystankow") && param.paramhint.equals("wykazprzystankowid"))
                                    wykazprzystankowid = formelement.value
                            }

                            2 -> {
                                formelement.setValue(SetValue4Drzewo(drzewo.drzewaid, param, value))
                                val tablename = param.tablename
                                if (tablename.equals("drzewa") && param.paramhint.equals("drzewaid"))
                                    drzewaid = formelement.value
                            }
                        }
                        // This runs after the module override, so a converted value of "true"
                        // always ends up as the localized positive text.
                        if (value == "true")
                            formelement.setValue(this.getString(R.string.positive_text))
                        formelement.apply {
                            title = param.paramtitle
                            tag = param.dziennikobjazduparametryid
                            if (!param.paramdisabled)
                                Log.d("param.paramdisabled_Dyn", "${this.title}: ${this.value}")
                            enabled = param.paramdisabled
                            required = param.paramrequired
                            fieldName = param.paramhint
                        }
                        formItems.add(formelement)
                    }
                } catch (ex: Exception) {
                    Log.e("PRZYSTANKI_2", "ex: $ex")
                }
            }
            Log.d("PRZYSTANKI", "Na koniec")
            formBuilder.addFormElements(formItems)
            // The tag view stays hidden if any step above throws; it is shown only after the form
            // elements were added.
            mTagView!!.visibility = View.VISIBLE
            // The same list instance was handed to every single picker as its selected options.
            mTagView!!.tags = listdataChecked
        } catch (ex: Exception) {
            Log.e("PRZYSTANKI", "ex: $ex")
        }

        // This runs even when building failed, and it reads the row at adapter position 1.
        val modulesAdapterView4 =
            ((this.recyclerView.adapter) as FormAdapter).getViewByPosition(1)
        myCallback("$modulesAdapterView4")
    }

    companion object {
        /**
         * Shared by all instances of every subclass and passed as the selected index to each
         * single picker.
         */
        var indexvaluechecked: Int = -1
        var mTagView: co.lujun.androidtagview.TagContainerLayout? = null
    }
}

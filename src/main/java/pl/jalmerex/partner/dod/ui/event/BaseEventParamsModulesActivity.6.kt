package pl.jalmerex.partner.dod.ui.event

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.util.Log
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.util.HashMap
import org.json.JSONArray
import org.json.JSONObject
import pl.jalmerex.partner.dod.DateFormatter
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.EditedData
import pl.jalmerex.partner.dod.ui.BaseActivity
import pl.jalmerex.partner.dod.ui.dynamicforms.FormBuilder
import pl.jalmerex.partner.dod.ui.dynamicforms.model.BaseFormElement
import pl.jalmerex.partner.dod.ui.helpers.Global
import pl.jalmerex.partner.dod.ui.map.NewDodMapActivity

abstract class BaseEventParamsModulesActivity : BaseActivity(), DialogInterface.OnDismissListener {

    private var photoFile: File? = null
    private var recyclerView: RecyclerView? = null
    private lateinit var viewManager: RecyclerView.LayoutManager
    private val mapjsontosave = hashMapOf<String, String>()
    private val maps: HashMap<String, String> = HashMap()

    var wrongDataTypeList: List<BaseFormElement> = emptyList()

    /**
     * Validates the form, merges the edited parameter values into the stored module data,
     * saves it as edited data and returns the result to the caller.
     */
    fun onClickSaveData(moduleid:Int, formBuilder: FormBuilder) {
        var cont = formBuilder.isValidForm()
        wrongDataTypeList = formBuilder.isDataTypesOK(DodDatabase.getInstance(this)
            .remoteConfigDao().getAllParamsforNewid(moduleid))

        if (wrongDataTypeList.isNotEmpty()) {
            cont = false
        }
        Log.d("SAVE_DATA", "wrongDataTypeList: $wrongDataTypeList")

        // GPS routes only require the first form element to be filled in
        if(DodDatabase.getInstance(this).remoteConfigDao().getModuleCodeById(moduleid)=="GPSRoutes" ) {
            // This replaces the earlier result rather than combining with it, so for GPS routes a
            // failed form or data-type check is ignored and only the first element decides.
            cont = formBuilder.getFormElementAtPosition(0).value != ""
        }

        Log.d("SAVE_DATA", "cont_22: $cont")
        Log.d("SAVE_DATA", "wrongDataTypeList_22: $wrongDataTypeList")
        if (cont) {
            // When the diagram is already saved and no parameter was edited, the screen closes
            // without setting a result or writing anything.
            if(Global.isdiagsaved == 1 && Global.editedparamsforcheck.size == 0){
               finish()
            }else{

                // Data already edited locally takes priority over the original module data, so
                // repeated edits build on the last saved version.
                val moduledata: String?
                moduledata = if(DodDatabase.getInstance(this).editedDataDao()
                        .getForIdRetId(intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID)) != null){
                    DodDatabase.getInstance(this).editedDataDao()
                        .getEditedDatabyId(intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID))
                }else{
                    // On this path the event id must be numeric; otherwise parseInt throws
                    // NumberFormatException.
                    DodDatabase.getInstance(this).modulesDao()
                        .getModuleDataById(Integer.parseInt(intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID)!!))
                }

                val moduledatageom: String?
                moduledatageom = if(DodDatabase.getInstance(this).editedDataDao()
                        .getForIdRetId(intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID)) != null){
                    DodDatabase.getInstance(this).editedDataDao()
                        .getEditedDataGeombyId(intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID))
                }else{
                    DodDatabase.getInstance(this).modulesDao()
                        .getModuleDataGeomById(Integer.parseInt(intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID)!!))
                }

                val params = DodDatabase.getInstance(this).remoteConfigDao().getAllParamsforid(moduleid)
                // viewManager is lateinit and must be assigned before saving, or this throws
                // UninitializedPropertyAccessException.
                recyclerView = findViewById<RecyclerView>(R.id.grid_of_params).apply {
                    setHasFixedSize(false)
                    layoutManager = viewManager
                }

                var przegladdataarray = JSONArray()
                var przegladdataobj = JSONObject()
                var jsonvalsend = JSONObject()

                Log.d("moduledata", "moduledata: $moduledata")
                // Throws JSONException if the chosen module data is null or not a JSON object.
                var moduledatajson = JSONObject(moduledata)

                params.forEach{

                    // Parameters of kind 8 are applied alongside the current module's own
                    // parameters.
                    if ((it.dziennikobjazdusterkirodzajeid == moduleid || it.dziennikobjazdusterkirodzajeid == 8)
                        && Global.editedparamid.contains(it.dziennikobjazduparametryid)) {
                            // Both maps are cleared for each parameter so option ids from a
                            // previous parameter are not written under this one.
                            maps.clear()
                            mapjsontosave.clear()

                            val value = formBuilder.getFormElement(it.dziennikobjazduparametryid)

                            var targetValue = value.value

                            // For parameters with predefined options, the form holds display
                            // labels, which are mapped back to their ids through each "vals" list.
                            if(targetValue.isNotEmpty() && it.paramvalue != null) {
                                val params_values = DodDatabase.getInstance(this).remoteConfigDao()
                                    .getParamsValuesforid(it.dziennikobjazduparametryid)

                                params_values.forEach { //paramvalues
                                    val json = JSONObject(it)
                                    val jsonarray = json.optJSONArray("vals")
                                    val valuesArray = jsonarray

                                    (0 until valuesArray.length())
                                        .map { j -> valuesArray.optJSONObject(j)}
                                        .forEach { jsonobj ->  mapjsontosave[jsonobj.optString("id")] = jsonobj.optString("val")}

                                }

                                // A multi-select value such as "Red, Blue" becomes ["Red",
                                // "Blue"], and each label is matched to every id whose label is
                                // equal.
                                val targetValueList = targetValue.split(",").map { it.trim() }

                                Log.e(it.paramoptions.toString(), targetValue+", "+intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID))
                                var przegladid= it.paramoptions.toString()
                               targetValueList.forEach { maps +=  mapjsontosave.entries.filter { p -> p.value == it }.map { p -> p.key to p.value }.toMap() }

                                Log.e("maps", maps.toString())

                                var przegladdataarray1 = JSONArray()
                                maps.forEach { entry ->
                                    val jsonresult = JSONObject()
                                    jsonresult.put("key", entry.key)
                                    jsonresult.put("val", entry.value)

                                    if (it.paramoptions == "wykazprzystankowdiagnostykausterkiid") {
                                        przegladdataarray1.put(jsonresult)
                                    }

                                    jsonvalsend.put(it.paramoptions, jsonresult)
                                    moduledatajson.remove(entry.key)
                                    moduledatajson.put(it.paramoptions, entry.key)
                                }
                                Log.d("TESST_BOOLEAN", "targetValue: $targetValue")
                                Log.e("TAG", "filtered values: $jsonvalsend")

                            }else {
                                if (moduleid == 200) {
                                    if (it.paramhint == "wlascicielszyldu") {
                                        // For module 200, apostrophes in this field are stored as
                                        // "!?!".
                                        if (targetValue.contains("'")) {
                                            targetValue = targetValue.replace("'", "!?!")
                                        }
                                    }
                                }
                                // Factors 0 and 1 leave the value unchanged. Otherwise a value
                                // like "2,5" with factor 100 becomes 250. The result is truncated
                                // to Int, and non-numeric text throws NumberFormatException.
                                if (it.factor != 0 && it.factor != 1) {
                                    targetValue =
                                        (targetValue.replace(",", ".").toDouble() * it.factor!!).toInt()
                                            .toString()
                                }

                                // The sent value is taken before the boolean conversion below, so
                                // it keeps the form's label.
                                jsonvalsend.put(it.paramoptions, targetValue)

                                moduledatajson.remove(it.paramoptions)

                                // A boolean is stored as "true" only when the text equals the
                                // positive label; any other text becomes "false".
                                if (it.datatype == "boolean") {
                                    targetValue =
                                        if (targetValue == getString(R.string.positive_text)) {
                                            "true"
                                        } else {
                                            "false"
                                        }
                                }

                                // For type 3 elements, "3,5" is stored as the Double 3.5 and "12"
                                // as the Int 12. An empty or non-numeric value throws here.
                                if (value.type == 3) {
                                    if (targetValue.contains(".") || targetValue.contains(",")) {
                                        moduledatajson.put(
                                            it.paramoptions,
                                            targetValue.replace(",", ".").toDouble()
                                        )
                                    } else {
                                        moduledatajson.put(it.paramoptions, targetValue.toInt())
                                    }
                                }
                                else {
                                    moduledatajson.put(it.paramoptions, targetValue)
                                }
                            }
                    }
                    else{
                        // Parameters of this module that were not edited are removed, so the saved
                        // JSON keeps only edited fields plus unrelated keys.
                        if(it.dziennikobjazdusterkirodzajeid == moduleid || it.dziennikobjazdusterkirodzajeid == 8) {
                            if (!Global.editedparamid.contains(it.dziennikobjazduparametryid)) {
                                moduledatajson.remove(it.paramoptions)
                                Log.d("TESST_DOUBLE", "Usuwam niepotrzebne dane???: ${it.paramoptions}")
                            }
                        }
                    }

                    val editedDataDao = DodDatabase.getInstance(this).loginDao().getLogin()
                    Log.d("LOGIN__2", "$editedDataDao")
                    if(editedDataDao != null) {
                        Log.d("LOGIN__2", editedDataDao.user)
                    }

                    // Editor and timestamp are rewritten on every loop pass; the last pass
                    // determines the stored values.
                    editedDataDao?.let { it1 -> moduledatajson.put("redaktore", it1.user) }
                    moduledatajson.put("datae", DateFormatter.currentDateTimeWithSeconds())
                }
                Log.d("AAAA____BBBBBB", "moduledatajson: $moduledatajson")

                // For GPS routes the timestamp is refreshed once more after the loop.
                if(NewDodMapActivity.getModuleSelectedId() == "GPSRoutes"){
                    moduledatajson.remove("datae")
                    moduledatajson.put("datae", DateFormatter.currentDateTimeWithSeconds())
                }

                // The edited copy is saved first, and then the original row is deleted using the
                // value stored under the module's primary-key parameter.
                DodDatabase.getInstance(this).editedDataDao()
                    .insert(EditedData(intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID).toString(), moduledatajson.toString(), moduledatageom, Global.moduleid.toString(), false))
                val idparam = DodDatabase.getInstance(this).remoteConfigDao().getParamsPKforid(moduleid)
                DodDatabase.getInstance(this).modulesDao().deleteByIdInJson( moduledatajson.optString(idparam))

                val returnPayload = Intent()
                if (photoFile == null) {
                    Log.d(TAG, "no photo for this event")
                } else {
                    returnPayload.putExtra(NewDodMapActivity.KEY_NEW_PHOTO_FILE, photoFile)
                }
                returnPayload.putExtra(KEY_MODULE_TO_PERSIST, moduleid)
                returnPayload.putExtra(NewDodMapActivity.KEY_SELECTED_MODULE_ID, moduleid)
                returnPayload.putExtra(KEY_CHECKED, findViewById<SwitchCompat>(R.id.przeglad_switch).isChecked)
                returnPayload.putExtra(EventEditActivity.KEY_EDIT_EVENT_ID, intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID))
                // Both global lists are reset before returning, so the next edit does not reuse
                // this edit's parameter ids.
                Global.editedparamid = arrayListOf(-1)
                Global.editedparamsforcheck = arrayListOf(-1)
                setResult(Activity.RESULT_OK, returnPayload)
                finish()
            }
        }else{
            // Invalid input keeps the screen open and reports the problem through the form.
            createUserInfo(formBuilder)
        }
    }
}

package pl.jalmerex.partner.dod.ui.event

import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import android.content.DialogInterface
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.EditedData
import pl.jalmerex.partner.dod.database.EditedSketches
import pl.jalmerex.partner.dod.ui.BaseActivity
import pl.jalmerex.partner.dod.ui.dynamicforms.FormBuilder
import pl.jalmerex.partner.dod.ui.helpers.Global
import pl.jalmerex.partner.dod.ui.map.NewDodMapActivity

/**
 * Subclasses call the save methods below. They merge edited form values into the stored module
 * JSON and write the result to the edited-data or edited-sketches table.
 */
abstract class BaseEventParamsModulesActivity : BaseActivity(), DialogInterface.OnDismissListener {

    private var recyclerView: RecyclerView? = null
    /**
     * Must be assigned before either save method runs. Otherwise reading it throws
     * UninitializedPropertyAccessException: the new save catches it and logs, the old one lets it
     * propagate.
     */
    private lateinit var viewManager: RecyclerView.LayoutManager
    private val mapjsontosave = HashMap<String, String>()
    private val maps = HashMap<String, String>()
    /**
     * Only parameters whose id is in Global.editedparamid are written. Any exception, including a
     * missing or non-numeric event id, is caught and logged, and then nothing is inserted.
     */
    fun onClickSaveDataJustSave(moduleid: Int, formBuilder: FormBuilder) {
        val modulecode = intent.getStringExtra(NewDodMapActivity.KEY_SELECTED_MODULE_ID)
        try {
            // sketches are kept in their own table
            val  moduledata = if (modulecode=="SKTCH"){
                DodDatabase.getInstance(this).editedSketchesDao().getEditedDatabyId(intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID))
            }else
            {
                // An existing edited row takes precedence over the original module row, so
                // repeated saves build on earlier edits.
                if (DodDatabase.getInstance(this).editedDataDao().getForIdRetId(intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID)) != null) {
                    DodDatabase.getInstance(this).editedDataDao()
                        .getEditedDatabyId(intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID))
                } else {
                    // Throws if the event id extra is absent or not numeric. The outer catch then
                    // aborts the whole save.
                    DodDatabase.getInstance(this).modulesDao().getModuleDataById(intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID)!!.toInt())
                }
            }
            val moduledatageom = if (modulecode=="SKTCH"){
                DodDatabase.getInstance(this).editedSketchesDao().getEditedDataGeombyId(intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID))
            }else{
                if (DodDatabase.getInstance(this).editedDataDao().getForIdRetId(intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID)) != null) {
                    DodDatabase.getInstance(this).editedDataDao().getEditedDataGeombyId(intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID))
                } else {
                    DodDatabase.getInstance(this).modulesDao().getModuleDataGeomById(intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID)!!.toInt())
                }
            }
            val params = DodDatabase.getInstance(this).remoteConfigDao().getAllParamsforNewid(moduleid)
            Log.d("PRZEGLAD_TEST", "recyclerView.adapter?.notifyItemChanged__3")
            recyclerView = findViewById<RecyclerView>(R.id.grid_of_params).apply {
                setHasFixedSize(false)
                layoutManager = viewManager
            }
            var jsonvalsend: JSONObject
            var przegladdataarray: JSONArray

            jsonvalsend = JSONObject()
            przegladdataarray = JSONArray()
            val moduledatajson = JSONObject(moduledata)
            params.forEach { sk ->

                if ((sk.dziennikobjazdusterkirodzajeid == moduleid) || (sk.dziennikobjazdusterkirodzajeid == 8)) {
                    if (Global.editedparamid.contains(sk.dziennikobjazduparametryid)){
                        // Both maps are cleared for each parameter, so after the loop they hold
                        // only the last dictionary parameter's data.
                        maps.clear()
                        mapjsontosave.clear()
                        val targetElement = formBuilder.getFormElement(sk.dziennikobjazduparametryid)
                        val targetValue = targetElement.value
                        // Dictionary path, taken only for a non-empty value whose parameter has a
                        // paramvalue or is titled "ID". Everything else is stored as the raw form
                        // value.
                        if (targetValue.isNotEmpty() && ((sk.paramvalue != null) || sk.paramtitle == "ID")){
                            val params_values = DodDatabase.getInstance(this).remoteConfigDao().getParamsValuesforid(sk.dziennikobjazduparametryid)
                            // Builds an id-to-label lookup from every value list. A later list
                            // overwrites an earlier entry with the same id.
                            for(i in 0..params_values.size-1){

                                val json = JSONObject(params_values.get(i).toString())
                                val vals = json.optJSONArray("vals")
                                for (j in 0 until vals.length()) {
                                    val objectValue = vals.optJSONObject(j)
                                    val key = objectValue.optString("id")
                                    val value = objectValue.optString("val")

                                    mapjsontosave.put(key, value)
                                }
                            }
                            // The form holds comma-separated labels. For example, "Red, Blue"
                            // becomes ["Red", "Blue"], and each label is matched back to its
                            // id(s).
                            val targetValueList = targetValue.split(",").map { it.trim() }
                            Log.e("${sk.paramoptions}","$targetValue, ${intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID)}")
                            val diagnostication = "${sk.paramoptions}"?.let {
                            }
                            targetValueList.forEach{ tv ->
                                maps.putAll(mapjsontosave.filterValues { it == tv  })
                            }
                            Log.e("maps","$maps")
                            przegladdataarray= JSONArray()
                            // With several matching ids, each put replaces the previous one, so
                            // the last id in map order is what remains under paramoptions.
                            maps.entries.forEach { (k, v) ->
                                val jsonresult = JSONObject().apply {
                                    this.put("key", k )
                                    this.put("val", v )
                                }
                                if (sk?.paramoptions=="wykazprzystankowdiagnostykausterkiid"){
                                    try {
                                        przegladdataarray.put(jsonresult)
                                    } catch (e: Exception) { // Catch all possible exceptions
                                        Log.d("NO DIAG", "")
                                    }
                                }
                                jsonvalsend.put(sk?.paramoptions, jsonresult)
                                moduledatajson.remove(k)
                                moduledatajson.put(sk?.paramoptions, k)
                            }

                        }else {
                            Log.e("manual_input","$targetValue")
                            jsonvalsend.put(sk?.paramoptions, targetValue)
                            moduledatajson.remove(sk?.paramoptions)
                            // Type 3 elements are stored as Int. A non-numeric or empty entry
                            // throws NumberFormatException and aborts the save.
                            moduledatajson.put(
                                sk?.paramoptions,
                                if (targetElement.type==3) targetValue.toInt() else targetValue
                            )
                        }
                    }
                }
            }
            // Sketch rows repeat the event id as their last field. Both branches mark the row as
            // edited with true.
            if (modulecode=="SKTCH"){
                DodDatabase.getInstance(this).editedSketchesDao().insert(EditedSketches("${intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID)}","$moduledatajson", moduledatageom, "${Global.moduleid}", true, "${intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID)}"))
            }else{
                DodDatabase.getInstance(this).editedDataDao().insert(EditedData("${intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID)}","$moduledatajson", moduledatageom, "${Global.moduleid}", true))
            }
        } catch (e: Exception) {
            Log.e(TAG, "error $e")
        }
        Log.e("TAG", "filtered values: ${maps}")
        // Resets to the -1 sentinel so the next save touches no parameter until new edits are
        // recorded. This runs even when the save failed.
        Global.editedparamid= arrayListOf(-1)
    }
    /**
     * Unlike the method above, this has no catch, so database, JSON and number errors reach the
     * caller. It reads KEY_EDIT_EVENT_ID and saves only to the edited-data table.
     */
    @Throws(JSONException::class)
    fun onClickSaveDataJustSave_old(moduleid: Int, formBuilder: FormBuilder) {
        val moduledata = if (DodDatabase.getInstance(this).editedDataDao().getForIdRetId(intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID)) != null) {
            DodDatabase.getInstance(this).editedDataDao().getEditedDatabyId(intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID))
        } else {
            DodDatabase.getInstance(this).modulesDao().getModuleDataById(intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID)!!.toInt())}
        val moduledatageom = if (DodDatabase.getInstance(this).editedDataDao().getForIdRetId(intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID)) != null) {
            DodDatabase.getInstance(this).editedDataDao().getEditedDataGeombyId(intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID))
        } else {
            DodDatabase.getInstance(this).modulesDao().getModuleDataGeomById(intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID)!!.toInt())}
        val params = DodDatabase.getInstance(this).remoteConfigDao().getAllParamsforid(moduleid)
        recyclerView = findViewById<RecyclerView>(R.id.grid_of_params).apply {
            setHasFixedSize(false)
            layoutManager = viewManager
        }
        var jsonvalsend: JSONObject
        var przegladdataarray: JSONArray

        jsonvalsend = JSONObject()
        przegladdataarray = JSONArray()
        val moduledatajson = JSONObject(moduledata)
        Log.d("FACTOR","FACTOR")
        params.forEach { sk ->
            if ((sk.dziennikobjazdusterkirodzajeid == moduleid) || (sk.dziennikobjazdusterkirodzajeid == 8)) {
                if (Global.editedparamid.contains(sk.dziennikobjazduparametryid)){
                    maps.clear()
                    mapjsontosave.clear()
                    val targetElement = formBuilder.getFormElement(sk.dziennikobjazduparametryid)
                    val targetValue = targetElement.value
                    if (targetValue.isNotEmpty() && (sk.paramvalue != null)){
                        val params_values = DodDatabase.getInstance(this).remoteConfigDao().getParamsValuesforid(sk.dziennikobjazduparametryid)
                        for(i in 0..params_values.size-1){

                            val json = JSONObject(params_values.get(i).toString())
                            val vals = json.optJSONArray("vals")
                            for (j in 0 until vals.length()) {
                                val objectValue = vals.optJSONObject(j)
                                val key = objectValue.optString("id")
                                val value = objectValue.optString("val")

                                mapjsontosave.put(key, value)
                            }
                        }
                        val targetValueList = targetValue.split(",").map { it.trim() }
                        Log.e("${sk.paramoptions}","$targetValue, ${intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID)}")
                        val diagnostication = "${sk.paramoptions}"?.let {
                        }
                        // Scales paramvalue in place on the config entry when factor is not 0 or
                        // 1. For example, "5" with factor 3 becomes "15". Throws if paramvalue is
                        // not an integer or factor is null.
                        if (sk!!.factor!=0 && sk!!.factor!=1) sk!!.paramvalue = (sk!!.paramvalue!!.toInt()*sk!!.factor!!).toString()
                        targetValueList.forEach{ tv ->
                            maps.putAll(mapjsontosave.filterValues { it == tv  })
                        }
                        przegladdataarray= JSONArray()
                        maps.entries.forEach { (k, v) ->
                            val jsonresult = JSONObject().apply {
                                this.put("key", k )
                                this.put("val", v )
                            }
                            // Here a diagnostics parameter only goes into the array and is not
                            // written into the module JSON, unlike the other parameters.
                            if (sk?.paramoptions=="wykazprzystankowdiagnostykausterkiid"){
                                przegladdataarray.put(jsonresult)
                            }else{
                                jsonvalsend.put(sk?.paramoptions, jsonresult)
                                moduledatajson.remove(k)
                                moduledatajson.put(sk?.paramoptions, k)
                            }

                        }
                        Log.e("TAG3", "filtered values: $jsonvalsend")
                    }else {
                        Log.e("manual_input","$targetValue")
                        jsonvalsend.put(sk?.paramoptions, targetValue)
                        moduledatajson.remove(sk?.paramoptions)
                        moduledatajson.put(
                            sk?.paramoptions,
                            if (targetElement.type==3) targetValue.toInt() else targetValue
                        )
                    }
                }}}
        // Saved with the edited flag false, where the new save passes true.
        DodDatabase.getInstance(this).editedDataDao().insert(EditedData("${intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID)}","$moduledatajson", moduledatageom, "${Global.moduleid}", false))
        Log.e("TAG", "filtered values: $maps")
        Global.editedparamid= arrayListOf(-1)
    }}

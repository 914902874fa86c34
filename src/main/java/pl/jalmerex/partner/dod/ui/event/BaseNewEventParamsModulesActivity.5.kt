package pl.jalmerex.partner.dod.ui.event

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.util.Log
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject
import pl.jalmerex.partner.dod.DateFormatter
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.EditedData
import pl.jalmerex.partner.dod.database.EditedSketches
import pl.jalmerex.partner.dod.ui.BaseActivity
import pl.jalmerex.partner.dod.ui.dynamicforms.FormBuilder
import pl.jalmerex.partner.dod.ui.dynamicforms.model.BaseFormElement
import pl.jalmerex.partner.dod.ui.helpers.Global
import pl.jalmerex.partner.dod.ui.map.NewDodMapActivity

/**
 * Base screen for entering event parameters of a module and saving them as locally edited records.
 */
abstract class BaseNewEventParamsModulesActivity :
    BaseActivity(), DialogInterface.OnDismissListener {
    private var recyclerView: RecyclerView? = null
    private lateinit var viewManager: RecyclerView.LayoutManager
    /**
     * Lookup of id to label for the current parameter when ids are strings. maps holds the ids the
     * user selected.
     */
    private var mapjsontosave: HashMap<String, String> = HashMap()
    /**
     * Same as mapjsontosave, for serial and integer ids.
     */
    private var mapjsontosave_serial: HashMap<Int, String> = HashMap()
    private var maps: HashMap<String, String> = HashMap()
    private var maps_serial: HashMap<Int, String> = HashMap()
    private var photoFile: File? = null
    /**
     * Form elements whose values failed the data-type check on the last save attempt.
     */
    private lateinit var wrongDataTypeList: List<BaseFormElement<*>>

    /**
     * Validates the form, merges the changed parameters into the event's JSON record, stores it as
     * edited data or an edited sketch, and returns the event to the map screen.
     */
    fun onClickSaveData(moduleid: Int, formBuilder: FormBuilder) {
        Log.d("TRZEMESZNO_BUG", "1")

        var cont = formBuilder.isValidForm()
        wrongDataTypeList = formBuilder.isDataTypesOK(
            DodDatabase.getInstance(this).remoteConfigDao()
                .getAllParamsforNewid(moduleid)
        )
        // Any element failing its data-type check blocks saving.
        if (wrongDataTypeList.size > 0)
            cont = false

        if (DodDatabase.getInstance(this).remoteConfigDao()
                .getModuleCodeById(moduleid) == "GPSRoutes") {
            // For GPSRoutes this replaces the earlier result, so the form-validity and data-type
            // checks no longer count and only a non-empty first element decides whether saving
            // goes ahead.
            cont = formBuilder.getFormElementAtPosition(0).value != ""
        }
        Log.d("TRZEMESZNO_BUG", "2")

        var editedData = EditedData("","",null,null,null,"")
        // An invalid form shows the user info, saves nothing and keeps the screen open.
        if (!cont) {
            createUserInfo(formBuilder)
        } else {

                Log.d("TRZEMESZNO_BUG", "3")
                val modulecode =
                    intent.getStringExtra(NewDodMapActivity.KEY_SELECTED_MODULE_ID)
                try {

                    // Source record: the sketch table for SKTCH, the edited copy if one exists
                    // (modification), otherwise the original module row (new). The new-record
                    // branch needs a numeric event id, else toInt throws and nothing is saved.
                    var moduledata =
                            if(modulecode == "SKTCH")
                                DodDatabase.getInstance(this).editedSketchesDao()
                                    .getEditedDatabyId(intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID))
                            else
                                if(DodDatabase.getInstance(this).editedDataDao()
                                        .getForIdRetId(intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID)) != null) //modyfikacja
                                    DodDatabase.getInstance(this).editedDataDao()
                                        .getEditedDatabyId(intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID))
                                else
                                    DodDatabase.getInstance(this).modulesDao()
                                    .getModuleDataById(intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID)!!.toInt()) //nowy


                    // Geometry is taken from the same source as moduledata, so the saved row pairs
                    // matching attributes and geometry.
                    var moduledatageom =
                            if(modulecode == "SKTCH")
                                DodDatabase.getInstance(this).editedSketchesDao()
                                    .getEditedDataGeombyId(intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID))
                            else
                                if(DodDatabase.getInstance(this).editedDataDao()
                                        .getForIdRetId(intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID)) != null) //modyfikacja
                                    DodDatabase.getInstance(this).editedDataDao()
                                        .getEditedDataGeombyId(intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID))
                                else
                                    DodDatabase.getInstance(this).modulesDao()
                                    .getModuleDataGeomById(intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID)!!.toInt()) //nowy

                        Log.d("TRZEMESZNO_BUG", "moduleid: " + moduleid)
                        val params = DodDatabase.getInstance(this).remoteConfigDao()
                            .getAllParamsforNewid(moduleid)
                        Log.d("TRZEMESZNO_BUG", "params: " + params.size)
                        val recyclerView = findViewById(R.id.grid_of_params) as RecyclerView
                        recyclerView.setHasFixedSize(false)
                        recyclerView.layoutManager = viewManager
                        this.recyclerView = recyclerView
                        var arrFiles = JSONArray()
                        var moduledatajson = JSONObject()
                        var paramValues = JSONObject()
                        moduledatajson = JSONObject(moduledata)
                        Log.d("TRZEMESZNO_BUG", "Global.editedparamid: " + Global.editedparamid)
                        for (i in params) {
                        // One bad parameter is logged and skipped. The remaining parameters are
                        // still applied and the record is saved.
                        try {
                            // Parameters of the current module and of module 8 are both applied.
                            if (i.dziennikobjazdusterkirodzajeid == moduleid || i.dziennikobjazdusterkirodzajeid == 8 ) {
                                // Only parameters the user changed are rewritten. The others keep
                                // the values already in moduledatajson.
                                if (Global.editedparamid.contains(i.dziennikobjazduparametryid)) {
                                    // Only the string-keyed maps are cleared per parameter.
                                    // mapjsontosave_serial and maps_serial keep entries from
                                    // earlier parameters and earlier saves on this instance.
                                    maps.clear()
                                    mapjsontosave.clear()
                                    val targetelement =
                                        formBuilder.getFormElement(i.dziennikobjazduparametryid)
                                    var targetvalue = targetelement.value
                                    var isserial = false
                                    // Reads as "empty input, or (no value list and title is not
                                    // id)". Such values are written as typed. A non-empty value
                                    // for a parameter with a value list, or titled "id", goes to
                                    // the label-to-id lookup below.
                                    if (targetvalue.length == 0 || i.paramvalue == null && i.paramtitle != "id") {
                                            if (i.factor != null && i.factor != 0 && i.factor != 1)
                                                targetvalue =
                                                    (targetvalue.replace(",", ".").toDouble() * i.factor!!).toInt().toString()
                                            // paramValues gets the scaled value before the boolean
                                            // conversion below.
                                            paramValues.put(i.paramoptions, targetvalue)
                                            moduledatajson.remove(i.paramoptions)
                                            if (i.datatype == "boolean")
                                                // Only "Tak" maps to true. Any other text, including
                                                // empty, is saved as false.
                                                targetvalue = if (targetvalue == "Tak") "true" else "false"
                                            moduledatajson.put(
                                                i.paramoptions,
                                                if (targetelement.type == 3) {
                                                    Log.d("TRZEMESZNO_BUG", "targetvalue: " + targetvalue)
                                                    if (targetvalue.contains(".") || targetvalue.contains(","))
                                                        // Numeric elements (type 3) are stored as JSON
                                                        // numbers, e.g. "3,5" becomes 3.5 and "12" becomes
                                                        // 12. Empty or non-numeric text throws and the
                                                        // parameter is skipped.
                                                        targetvalue.replace(",", ".").toDouble() else targetvalue.toInt()
                                                }
                                                else targetvalue
                                            )
                                    } else {
                                            Log.d("TRZEMESZNO_BUG", "param: " + i.paramhint)

                                                val params_values = DodDatabase.getInstance(this)
                                                    .remoteConfigDao()
                                                    .getParamsValuesforid(i.dziennikobjazduparametryid)

                                                for (paramvalue in params_values) {
                                                    try {
                                                    // Each stored value set is expected as
                                                    // {"vals":[{"id":…,"val":…}]}. A malformed set, or
                                                    // one without vals, is logged and only that set is
                                                    // skipped.
                                                    val paramjson = JSONObject(paramvalue)
                                                    val paramarray = paramjson.optJSONArray("vals")
                                                    for (i2 in 0 until paramarray.length()) {
                                                        val jsonvals = paramarray.optJSONObject(i2)
                                                        // Serial and integer parameters keep ids as Int and
                                                        // others as String, so the saved JSON gets a number
                                                        // or a string id to match the column type.
                                                        isserial = if (i.datatype == "serial" || i.datatype == "integer") true else false
                                                        Log.e(
                                                            "TRZEMESZNO_BUG",
                                                            "isserial: " + i.paramhint
                                                        )
                                                        Log.e(
                                                            "TRZEMESZNO_BUG",
                                                            "isserial: " + i.paramvalue
                                                        )
                                                        Log.e("TRZEMESZNO_BUG", "isserial: " + isserial)
                                                        if (isserial)
                                                            mapjsontosave_serial.put(
                                                                jsonvals.optInt("id"),
                                                                jsonvals.optString("val")
                                                            )
                                                        else mapjsontosave.put(
                                                            jsonvals.optString("id"),
                                                            jsonvals.optString("val")
                                                        )
                                                    }
                                                    } catch (e: Exception) {
                                                        Log.e("TRZEMESZNO_BUG", e.message.toString())
                                                    }
                                                }
                                                    // Multi-choice values arrive as one comma-separated
                                                    // string, e.g. "A, B" becomes ["A", "B"].
                                                    val targetvaluelist =
                                                        targetvalue.split(",").map { it.trim() }
                                                    Log.e(
                                                        i.paramoptions.toString(),
                                                        targetvalue + ", " + intent.getStringExtra(
                                                            EventNewModulesActivity.KEY_NEW_EVENT_ID
                                                        )
                                                    )
                                                    i.paramoptions.toString()
                                                    if (isserial) {
                                                        for (tv in targetvaluelist)
                                                            // Reverse lookup from the typed label to its id.
                                                            // Every id whose label equals the text is added, so
                                                            // duplicate labels select several ids.
                                                            maps_serial.putAll(mapjsontosave_serial.filterValues { it == tv })
                                                    } else {
                                                        for (tv in targetvaluelist)
                                                            maps.putAll(mapjsontosave.filterValues { it == tv })
                                                    }
                                                    val przegladdataarray1 = JSONArray()
                                                    if (isserial) {
                                                        Log.d(
                                                            "utrudnienia",
                                                            "isserial__1: " + isserial
                                                        )
                                                        for (entry in maps_serial.entries) {
                                                            val jsonresult = JSONObject()
                                                            jsonresult.put("key", entry.key)
                                                            jsonresult.put("val", entry.value)
                                                            if (i.paramoptions == "wykazprzystankowdiagnostykausterkiid") {
                                                                przegladdataarray1.put(jsonresult)
                                                            }
                                                            // With several selected labels, each pass overwrites
                                                            // the same key, so the last entry iterated is what
                                                            // ends up stored in paramValues and moduledatajson.
                                                            paramValues.put(i.paramoptions, jsonresult)
                                                            moduledatajson.remove("${entry.key}")
                                                            moduledatajson.put(
                                                                i.paramoptions,
                                                                entry.key
                                                            )
                                                        }

                                                    } else {
                                                        Log.d(
                                                            "utrudnienia",
                                                            "isserial__2: " + isserial
                                                        )
                                                        for (entry in maps.entries) {
                                                            val jsonresult = JSONObject()
                                                            jsonresult.put("key", entry.key)
                                                            jsonresult.put("val", entry.value)
                                                            if (i.paramoptions == "wykazprzystankowdiagnostykausterkiid") {
                                                                przegladdataarray1.put(jsonresult)
                                                            }
                                                            paramValues.put(i.paramoptions, jsonresult)
                                                            moduledatajson.remove(entry.key)
                                                            moduledatajson.put(
                                                                i.paramoptions,
                                                                entry.key
                                                            )
                                                        }
                                                    }
                                                    if (!(i.factor != null && i.factor == 0 || i.factor != null && i.factor == 1))
                                                        (targetvalue.replace(",", ".").toDouble() * i.factor!!).toInt().toString()

                                    }
                                }
                            }
                            // This sits outside the module and edited-parameter checks, so any
                            // dataw or datae parameter is stamped with the current time on every
                            // save.
                            if (i.paramoptions == "dataw" || i.paramoptions == "datae") {
                                moduledatajson.remove(i.paramoptions)
                                moduledatajson.put(
                                    i.paramoptions,
                                    DateFormatter.currentDateTimeWithSeconds()
                                )
                            }
                        } catch (e: Exception){
                            Log.e("TRZEMESZNO_BUG", e.message.toString())
                        }
                    }
                        if (modulecode == "UTR") {
                            // getInt also accepts a numeric string, so this rewrites the field as
                            // a JSON number. If the key is missing it throws, and the outer catch
                            // ends the save without storing or finishing.
                            val value = moduledatajson.getInt("utrudnieniarodzajid")
                            moduledatajson.remove("utrudnieniarodzajid")
                            moduledatajson.put("utrudnieniarodzajid", value)
                            // These flags are stored as the strings "true", not JSON booleans.
                            moduledatajson.put("publikowane", "true")
                            moduledatajson.put("zatwierdzone", "true")
                        }

                        if(modulecode == "SKTCH")
                            DodDatabase.getInstance(this).editedSketchesDao()
                                .insert(EditedSketches("${intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID)}",moduledatajson.toString(),moduledatageom,"${Global.moduleid}",true,"${intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID)}"))
                        else {
                            editedData = EditedData(
                                "${intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID)}",
                                moduledatajson.toString(),
                                moduledatageom,
                                "${Global.moduleid}",
                                true
                            )
                            DodDatabase.getInstance(this).editedDataDao()
                                .insert(EditedData("${intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID)}",moduledatajson.toString(),moduledatageom,"${Global.moduleid}", true ))
                        }
                        val returnpayload = Intent()
                        if (modulecode != "SKTCH") {
                            if (this.photoFile == null) {
                                // The photo extra is added only when a file is set, so receivers
                                // must handle its absence.
                                Log.d(TAG, "no photo for this event")
                            } else {
                                returnpayload.putExtra(
                                    NewDodMapActivity.KEY_NEW_PHOTO_FILE,
                                    this.photoFile as Serializable
                                )
                            }

                            returnpayload.putExtra(
                                BaseEventParamsModulesActivity.KEY_MODULE_TO_PERSIST,
                                moduleid
                            )

                            returnpayload.putExtra(
                                NewDodMapActivity.KEY_SELECTED_MODULE_ID,
                                moduleid
                            )
                            returnpayload.putExtra(
                                BaseEventParamsModulesActivity.KEY_CHECKED,
                                findViewById<SwitchCompat>(R.id.przeglad_switch).isChecked
                            )
                            returnpayload.putExtra(
                                EventNewModulesActivity.KEY_NEW_EVENT_ID,
                                intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID)
                            )
                            // Clears the shared edit tracking before returning so the next form
                            // starts with no edited parameters.
                            Global.editedparamid = arrayListOf(-1)
                            Global.editedparamsforcheck = arrayListOf(-1)
                            setResult(Activity.RESULT_OK, returnpayload)
                        }



                        if (modulecode == "SKTCH"
                        ) {
                            returnpayload.putExtra(
                                BaseEventParamsModulesActivity.KEY_MODULE_TO_PERSIST,
                                moduleid
                            )
                            returnpayload.putExtra(
                                NewDodMapActivity.KEY_SELECTED_MODULE_ID,
                                moduleid
                            )
                            returnpayload.putExtra(
                                BaseEventParamsModulesActivity.KEY_CHECKED,
                                findViewById<SwitchCompat>(R.id.przeglad_switch).isChecked
                            )
                            returnpayload.putExtra(
                                EventNewModulesActivity.KEY_NEW_EVENT_ID,
                                intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID)
                            )
                            Global.editedparamid = arrayListOf(-1)
                            Global.editedparamsforcheck = arrayListOf(-1)
                            // Sketches do not use setResult. The payload goes straight to the map
                            // activity with -1, which equals Activity.RESULT_OK. No photo is
                            // attached on this path.
                            NewDodMapActivity.context.onActivityReenter(
                                -1,
                                returnpayload
                            )
                        }
                        // Reached only when nothing above threw. Otherwise the screen stays open
                        // and the error is only logged.
                        finish()
                } catch (e: Exception) {
                Log.e("TRZEMESZNO_BUG", "a kuku error " + e)
            }
        }
    }

}

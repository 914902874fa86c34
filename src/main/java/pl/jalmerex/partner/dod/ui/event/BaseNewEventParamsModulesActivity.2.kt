package pl.jalmerex.partner.dod.ui.event

import android.content.DialogInterface
import android.util.Log
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import co.lujun.androidtagview.TagContainerLayout
import org.json.JSONArray
import org.json.JSONObject
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.api.dtos.config.TextViewItem
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.EditedData
import pl.jalmerex.partner.dod.database.EditedSketches
import pl.jalmerex.partner.dod.ui.BaseActivity
import pl.jalmerex.partner.dod.ui.dynamicforms.FormBuilder
import pl.jalmerex.partner.dod.ui.helpers.Global
import pl.jalmerex.partner.dod.ui.map.NewDodMapActivity

/**
 * Hosts the parameter form (tab 0) and the survey form (tab 1) for one event. The form builder,
 * module id and event id are shared between the tabs.
 */
abstract class BaseNewEventParamsModulesActivity : BaseActivity(),
    DialogInterface.OnDismissListener {

    private var tabPosition = 0
    private var przegladyFormActive = false
    private var mFormBuilder: FormBuilder? = null
    private lateinit var viewManager: RecyclerView.LayoutManager
    private var recyclerView: RecyclerView? = null

    private val mapjsontosave = java.util.HashMap<String, String>()

    private val maps = java.util.HashMap<String, String>()

    // Tab 0 shows the parameters form, tab 1 the survey form
    private fun onTabSelected(position: Int) {
        tabPosition = position
        if (position == 0) {
            przegladyFormActive = false
            findViewById<TagContainerLayout>(R.id.tagcontainerLayout).visibility = View.GONE
            // Switching back to the parameter tab first saves pending edits when
            // Global.isdiagsaved is 0. This way, rebuilding the form does not lose them.
            if (Global.isdiagsaved == 0) {
                onClickSaveDataJustSave(Global.moduleid, mFormBuilder!!)
            }
            // mFormBuilder must be set before a tab is selected, since each !! here throws on
            // null.
            buildDynamicForm(Global.moduleid, mFormBuilder!!) { }
            findViewById<Button>(R.id.button_save_events).setOnClickListener {
                onClickSaveData(Global.moduleid, mFormBuilder!!)
            }
            findViewById<Button>(R.id.button_save_events).text = "Zapisz"
        }
        if (position == 1) {
            // Parameters are stored and saved before the survey form replaces the parameter form
            // in the same builder.
            StoreCurrentParameters(Global.moduleid, mFormBuilder!!)
            przegladyFormActive = true
            findViewById<TagContainerLayout>(R.id.tagcontainerLayout).visibility = View.VISIBLE
            onClickSaveDataJustSave(Global.moduleid, mFormBuilder!!)
            BuildSurveyForm(mFormBuilder!!) { }
            // Only modules 1 and 2 rebind the save button. For any other module, the listener and
            // text from the previous tab stay in place.
            if (Global.moduleid == 1) {
                findViewById<Button>(R.id.button_save_events).setOnClickListener {
                    onClickSaveWykazPrzystankowPrzeglad(Global.moduleid, mFormBuilder!!, Global.origeventid)
                }
                findViewById<Button>(R.id.button_save_events).text = "Zapisz przegl\u0105d przystanku"
            } else if (Global.moduleid == 2) {
                findViewById<Button>(R.id.button_save_events).setOnClickListener {
                    onClickSaveDrzewoPrzeglad(Global.moduleid, mFormBuilder!!, Global.origeventid)
                }
                findViewById<Button>(R.id.button_save_events).text = "Zapisz przegl\u0105d"
            }
        }
        // The list is scrolled back to the top after the forms are swapped.
        findViewById<RecyclerView>(R.id.grid_of_params).scrollToPosition(0)
    }

    /**
     * Returns true only when the item's id equals the given id.
     */
    fun priceComparison(rodajItem: TextViewItem, id: String): Boolean {
        if (rodajItem.id == id) {
            return true
        }
        return false
    }

    fun onClickSaveDataJustSave(moduleid: Int, formBuilder: FormBuilder) {

        val modulecode = intent.getStringExtra(NewDodMapActivity.KEY_SELECTED_MODULE_ID)

        try {

            var moduledata = if (modulecode == "SKTCH") {

                DodDatabase.getInstance(this@BaseNewEventParamsModulesActivity)
                    .editedSketchesDao()
                    .getEditedDatabyId(
                        intent.getStringExtra(
                            EventNewModulesActivity
                                .KEY_NEW_EVENT_ID
                        )
                    )

            } else if (DodDatabase.getInstance(this@BaseNewEventParamsModulesActivity)
                    .editedDataDao()
                    .getForIdRetId(
                        intent.getStringExtra(
                            EventNewModulesActivity.KEY_NEW_EVENT_ID
                        )
                    ) != null
            ) {
                DodDatabase.getInstance(this@BaseNewEventParamsModulesActivity)
                    .editedDataDao()
                    .getEditedDatabyId(
                        intent.getStringExtra(
                            EventNewModulesActivity
                                .KEY_NEW_EVENT_ID
                        )
                    )
            } else {
                DodDatabase.getInstance(this@BaseNewEventParamsModulesActivity)
                    .modulesDao()
                    .getModuleDataById(intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID)!!.toInt())
            }
            // Geometry is looked up with the same three-way choice as the data above, so both come
            // from the same table. Keep the two conditions in step.
            val moduledatageom =
                if (modulecode == "SKTCH") {

                    DodDatabase.getInstance(this@BaseNewEventParamsModulesActivity)
                        .editedSketchesDao()
                        .getEditedDataGeombyId(
                            intent.getStringExtra(
                                EventNewModulesActivity
                                    .KEY_NEW_EVENT_ID
                            )
                        )

                } else if (DodDatabase.getInstance(this@BaseNewEventParamsModulesActivity)
                        .editedDataDao()
                        .getForIdRetId(
                            intent.getStringExtra(
                                EventNewModulesActivity.KEY_NEW_EVENT_ID
                            )
                        ) != null
                ) {
                    DodDatabase.getInstance(this@BaseNewEventParamsModulesActivity)
                        .editedDataDao()
                        .getEditedDataGeombyId(
                            intent.getStringExtra(
                                EventNewModulesActivity
                                    .KEY_NEW_EVENT_ID
                            )
                        )
                } else {
                    DodDatabase.getInstance(this@BaseNewEventParamsModulesActivity)
                        .modulesDao()
                        .getModuleDataGeomById(intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID)!!.toInt())
                }
            val params =
                DodDatabase.getInstance(this@BaseNewEventParamsModulesActivity).remoteConfigDao()
                    .getAllParamsforNewid(moduleid)
            recyclerView =
                findViewById<View>(R.id.grid_of_params) as RecyclerView
            recyclerView?.setHasFixedSize(false)
            recyclerView?.setLayoutManager(viewManager)
            var arr = JSONArray()

            var przeglady = JSONObject()
            var jsonvalsend = JSONObject()

            // The stored record must parse as a JSON object, or the constructor throws and nothing
            // is written.
            var moduledatajson = JSONObject(moduledata)
            for (param in params) {
                // A parameter applies when its rodzaj id equals this module's id or equals 8.
                if ((param.dziennikobjazdusterkirodzajeid != null &&
                        param.dziennikobjazdusterkirodzajeid == moduleid) || param.dziennikobjazdusterkirodzajeid != null &&
                    param?.dziennikobjazdusterkirodzajeid == 8
                ) {

                    // Only parameters listed in Global.editedparamid are rewritten. All other
                    // fields keep their stored values.
                    if (Global.editedparamid.contains(param?.dziennikobjazduparametryid)) {

                        // Both maps are cleared per parameter, so matches from an earlier
                        // parameter never leak into this one.
                        maps.clear()
                        mapjsontosave.clear()

                        val targetElement =
                            (formBuilder.getFormElement(
                                param.dziennikobjazduparametryid
                            ))

                        val targetValue = targetElement.value
                        // A non-empty value for a dictionary-backed parameter (paramvalue set, or
                        // title "ID") is translated from labels back to ids. Anything else is
                        // stored as typed.
                        if (targetValue.length > 0 &&
                            (param?.paramvalue != null || param?.paramtitle == "ID")
                        ) {
                            val paramsValues =
                                DodDatabase.getInstance(this).remoteConfigDao()
                                    .getParamsValuesforid(param?.dziennikobjazduparametryid)
                            for (paramvalue in paramsValues) {
                                var json = JSONObject(paramvalue)
                                val arr = json.optJSONArray("vals")
                                // When "vals" is an empty array, the range 0..-1 is empty and the
                                // loop is skipped.
                                for (i in 0..arr.length() - 1) {
                                    val jsonvals = arr.optJSONObject(i)
                                    // This maps id to label across all value lists of the
                                    // parameter. A repeated id keeps the last label read.
                                    mapjsontosave.put(
                                        jsonvals.optString("id"),
                                        jsonvals.optString("val")
                                    )
                                }
                            }

                            // The field holds comma-separated labels. For example, "A, B" becomes
                            // ["A","B"], and with {"3":"A","5":"B","7":"C"} the matching ids are
                            // {"3":"A","5":"B"}.
                            val targetValueList = targetValue.split(",").map { it.trim() }
                            Log.e(
                                "${param?.paramoptions}",
                                targetValue + ", " +
                                        intent.getStringExtra(
                                            EventNewModulesActivity
                                                .KEY_NEW_EVENT_ID
                                        )
                            )
                            "${param?.paramoptions}"
                            for (
                            tv in targetValueList
                            ) {
                                maps.putAll(mapjsontosave.filterValues {
                                    it == tv
                                })
                            }
                            Log.e("maps", maps.toString())
                            val przegladdataarray1 = JSONArray()

                            for ((key, value) in maps) {
                                val jsonresult = JSONObject();
                                jsonresult.put("key", key);
                                jsonresult.put("val", value);
                                if (param?.paramoptions == "wykazprzystankowdiagnostykausterkiid") {
                                    try {
                                        przegladdataarray1.put(jsonresult)
                                    } catch (e: Exception) {
                                        Log.e(
                                            "TRZEMESZNO_BUG",
                                            ""
                                        )
                                    }
                                }

                                jsonvalsend.put(param?.paramoptions, jsonresult);

                                moduledatajson.remove(key)
                                // With several matched ids, each pass overwrites the same key.
                                // Only the id visited last in HashMap order stays in the record.
                                moduledatajson.put(param?.paramoptions, key)
                            }
                        } else {
                            Log.e("manual_input", targetValue)
                            jsonvalsend.put(param?.paramoptions, targetValue);
                            moduledatajson.remove(param?.paramoptions)
                            moduledatajson.put(
                                param?.paramoptions,
                                if (targetElement.type == 3) targetValue.toInt() else targetValue
                            )
                        }
                    }
                }
            }
            // Sketch records go to their own table, whose entity takes the event id a second time
            // as its last argument.
            if (modulecode == "SKTCH") {
                DodDatabase.getInstance(this@BaseNewEventParamsModulesActivity)
                    .editedSketchesDao().insert(
                        EditedSketches(
                            "${intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID)}".toString(),
                            moduledatajson.toString(),
                            moduledatageom,
                            Global.moduleid.toString(),
                            true,
                            "${intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID)}"
                        )
                    )
            } else {
                DodDatabase.getInstance(this@BaseNewEventParamsModulesActivity)
                    .editedDataDao().insert(
                        EditedData(
                            "${intent.getStringExtra(EventNewModulesActivity.KEY_NEW_EVENT_ID)}"
                                    .toString(),
                            moduledatajson.toString(),
                            moduledatageom,
                            Global.moduleid.toString(),
                            true
                        )
                    )
            }
        } catch (e: Exception) {
            Log.e("TRZEMESZNO_BUG", "error " + e)
        }
        Log.e("TAG", "filtered values: " + maps)
        // The list is reset to the single entry -1 even when the save failed, so the next save
        // only rewrites parameters edited after this point.
        Global.editedparamid = arrayListOf<Int>(-1)
    }

    /**
     * Asks for confirmation first. Only the positive button saves, and the negative button goes to
     * the cancel handler.
     */
    fun onClickSaveDrzewoPrzeglad(moduleid: Int, formBuilder: FormBuilder, origeventid: String) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(
            this@BaseNewEventParamsModulesActivity,
            R.style.LPAppAlertDialog
        )
        builder.setMessage(R.string.save_survey)
            .setPositiveButton(R.string.yes_save,
                DialogInterface.OnClickListener { dialog, id ->
                    confirmSaveTreeSurvey(
                        this,
                        moduleid,
                        formBuilder,
                        origeventid,
                        dialog,
                        id
                    )
                })
            .setNegativeButton(R.string.no_save,
                DialogInterface.OnClickListener { dialog, id ->
                    cancelSaveTreeSurvey(dialog, id)
                })
        builder.show()
    }

}

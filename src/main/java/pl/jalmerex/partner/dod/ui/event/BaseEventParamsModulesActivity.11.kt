package pl.jalmerex.partner.dod.ui.event

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.widget.Button
import android.widget.ScrollView
import androidx.appcompat.widget.SwitchCompat
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import org.json.JSONObject
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.api.dtos.config.TextViewItem
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.Drzewa
import pl.jalmerex.partner.dod.database.Params
import pl.jalmerex.partner.dod.database.WykazPrzystankow
import pl.jalmerex.partner.dod.objects.DrzewaGatunek
import pl.jalmerex.partner.dod.objects.DrzewaRodzaj
import pl.jalmerex.partner.dod.objects.DrzewaTyp
import pl.jalmerex.partner.dod.ui.BaseActivity
import pl.jalmerex.partner.dod.ui.helpers.Global
import pl.jalmerex.partner.dod.ui.map.NewDodMapActivity

abstract class BaseEventParamsModulesActivity : BaseActivity(), DialogInterface.OnDismissListener {

    private var photoFile: File? = null
    private var mapjson = HashMap<String, String>()

    private var clickDisposable = CompositeDisposable()

    //region picklists
    private var drzewoTypList:ArrayList<DrzewaTyp>? = null
    private var drzewoRodzajList:ArrayList<DrzewaRodzaj>? = null
    private var drzewoGatunekList:ArrayList<DrzewaGatunek>? = null
    private var selectedDrzewaTyp: DrzewaTyp? = null
    private var selectedDrzewaRodzaj: DrzewaRodzaj? = null
    private var selectedDrzewaGatunek: DrzewaGatunek? = null

    private var drzewo: Drzewa?=null
    private var przystanek: WykazPrzystankow?=null

    // Builds the picker entries of a single-choice parameter of the current module from its stored values
    private fun PrepareItemsList(param: Params): Pair<ArrayList<String>, ArrayList<TextViewItem>> {
        var itemsList = ArrayList<String>()
        var rodzajList = ArrayList<TextViewItem>()

        // Only single-choice pickers of the current module produce entries. Any other parameter
        // gets two empty lists.
        if (param.paramtype == "FormElementPickerSingle" && param.dziennikobjazdusterkirodzajeid!=null && param.dziennikobjazdusterkirodzajeid == (Global.moduleid)) {
            var isdrzewatyp = param.paramhint.equals("drzewatyp", false)
            var isdrzewarodzaj = param.paramhint.equals("drzewarodzaj", false)
            var isdrzewagatunek = param.paramhint.equals("drzewagatunek", false)

            // Each stored value is a JSON object whose "vals" array holds objects with "id", "val"
            // and an optional "foreignid".
            var params_values = DodDatabase.getInstance(this).remoteConfigDao().getParamsValuesforid(param.dziennikobjazduparametryid)
            // These lists are recreated on every call, so they hold only the entries read by the
            // latest call for that hint.
            if(isdrzewatyp!!) drzewoTypList = ArrayList<DrzewaTyp>()
            if(isdrzewarodzaj!!) drzewoRodzajList = ArrayList<DrzewaRodzaj>()
            if(isdrzewagatunek!!) drzewoGatunekList = ArrayList<DrzewaGatunek>()
            for (paramvalue in params_values) {
                Log.d("paramvalue", "paramvalue: " + paramvalue)
                var paramJson = JSONObject(paramvalue)
                val paramArray = paramJson.optJSONArray("vals")
                val alen = paramArray.length()

                for (i in 0..alen - 1) {
                    var jsonvals = paramArray.optJSONObject(i)
                    var id = jsonvals.getString("id")
                    var foreignid = ""
                    var foreignkey = ""
                    if (param.paramforeignkey != null && param.paramforeignkey != "") {
                        foreignkey = param.paramforeignkey!!
                    }
                    // foreignid is optional. getString throws JSONException when the key is
                    // absent, which leaves foreignid as an empty string.
                    try
                    {
                        foreignid = jsonvals.getString("foreignid")
                    }
                    catch (ex: Exception)
                    {
                        println(ex.localizedMessage)
                    }

                    if(isdrzewatyp!!)
                    {
                        // mapjson accumulates across calls and parameters, keyed by id. A later
                        // entry with the same id overwrites the earlier text.
                        mapjson.put(key = jsonvals.getString("id"), value = jsonvals.getString("val"))
                        itemsList.add((jsonvals.getString("val")))
                        drzewoTypList!!.add(DrzewaTyp(drzewaTypId = jsonvals.getString("id"),opis =jsonvals.getString("val")))
                    }
                    else if(isdrzewarodzaj!!)
                    {
                        mapjson.put(key = jsonvals.getString("id"), value = jsonvals.getString("val"))
                        // Only entries belonging to the selected type are offered
                        if(selectedDrzewaTyp != null && selectedDrzewaTyp!!.drzewaTypId !="")
                        {
                            if(jsonvals.getString("foreignid") != null && jsonvals.getString("foreignid") != "")
                            {
                                if(jsonvals.getString("foreignid") == selectedDrzewaTyp!!.drzewaTypId )
                                {
                                    itemsList.add(jsonvals.getString("val"))
                                }
                            }
                        }
                        else{
                            itemsList.add(jsonvals.getString("val"))
                        }
                        rodzajList.add(TextViewItem(id, jsonvals.getString("val"), foreignid, foreignkey))
                        drzewoRodzajList!!.add(DrzewaRodzaj(drzewaRodzajId = jsonvals.getString("id"),opis =jsonvals.getString("val"),drzewaTypId =  foreignid!!))
                    }
                    else if(isdrzewagatunek!!)
                    {
                        mapjson.put(key = jsonvals.getString("id"), value = jsonvals.getString("val"))
                        // Only entries belonging to the selected genus are offered
                        if(selectedDrzewaRodzaj != null && selectedDrzewaRodzaj!!.drzewaRodzajId !="")
                        {
                            if(jsonvals.getString("foreignid") != null && jsonvals.getString("foreignid") != "")
                            {
                                if(jsonvals.getString("foreignid") == selectedDrzewaRodzaj!!.drzewaRodzajId )
                                {
                                    itemsList.add(jsonvals.getString("val"))
                                }
                            }
                        }
                        else{
                            itemsList.add(jsonvals.getString("val"))
                        }
                        rodzajList.add(TextViewItem(id, jsonvals.getString("val"), foreignid, foreignkey))
                        // selectedDrzewaRodzaj is dereferenced with !!, so the genus parameter
                        // must be resolved through GetParamValue before a species parameter is
                        // prepared.
                        drzewoGatunekList!!.add(DrzewaGatunek(drzewaGatunekId = jsonvals.getString("id"),opis =jsonvals.getString("val"),drzewaTypId =  foreignid!!,drzewaRodzajId = selectedDrzewaRodzaj!!.drzewaRodzajId))
                    }
                    else {
                        mapjson.put(key = jsonvals.getString("id"), value = jsonvals.getString("val"))
                        itemsList.add((jsonvals.getString("val")))
                        rodzajList.add(TextViewItem(id, jsonvals.getString("val"), foreignid, foreignkey))
                    }
                }

            }

        }
        return Pair(itemsList,rodzajList)

    }

    // Maps a stored id to the matching picker entry text
    private fun GetParamValue(param: Params, value : String,itemsList: ArrayList<String>): String{
        // Parameters that are not pickers of the current module, or that have no entries, return
        // the value unchanged.
        var value2check = value
        if (param.paramtype == "FormElementPickerSingle" && param.dziennikobjazdusterkirodzajeid!=null && param.dziennikobjazdusterkirodzajeid == (Global.moduleid))
        {
            if(itemsList.size > 0) {
                Log.d("PARAMSSS", "inside GetParamValue")
                // indexvaluechecked is reset on every call, but valuechecked is not. When no entry
                // matches here, the text found by an earlier call is looked up in itemsList
                // instead. Both live in the companion object and are shared by every instance.
                indexvaluechecked = -1
                // A stored value may be the text "null". It is returned as is, like a blank value.
                if(value2check == "null") return value2check
                if(value2check.trim() == "")  return value2check
                if(param.paramhint.equals("drzewatyp", false) && drzewoTypList!!.size > 0)
                {
                    if(drzewoTypList!!.size > 0) {
                        var drzewaTyp = drzewoTypList!!.find { it.drzewaTypId == value2check } as DrzewaTyp
                        // This selection drives the genus filter in PrepareItemsList, so the type
                        // parameter must be resolved before the genus list is built.
                        selectedDrzewaTyp = drzewaTyp
                        if (drzewaTyp != null) {
                            valuechecked = drzewaTyp.opis!!
                        }
                    }
                }
                else if(param.paramhint.equals("drzewarodzaj", false) && drzewoTypList!!.size > 0 && drzewoRodzajList!!.size > 0)
                {
                    var drzewaRodzaj =
                        drzewoRodzajList!!.find { it.drzewaRodzajId == value2check } as DrzewaRodzaj
                    selectedDrzewaRodzaj = drzewaRodzaj
                    if (drzewaRodzaj != null) {
                        valuechecked = drzewaRodzaj.opis!!
                    }
                }
                else if(param.paramhint.equals("drzewagatunek", false) && drzewoTypList!!.size > 0 && drzewoGatunekList!!.size > 0)
                {
                    var drzewaGatunek = drzewoGatunekList!!.find { it.drzewaGatunekId == value2check } as DrzewaGatunek
                    selectedDrzewaGatunek = drzewaGatunek
                    if (drzewaGatunek != null) {
                        valuechecked = drzewaGatunek.opis!!
                    }
                }
                else
                {
                    if(mapjson!!.containsKey(value2check)) {
                        valuechecked = mapjson!!.getValue(value2check)
                    }
                }
                // Example: value "12" with mapjson["12"] = "Lipa" and "Lipa" at index 3 of
                // itemsList returns "Lipa". If the text is not in itemsList, the id is returned
                // unchanged.
                if (valuechecked != "") {
                    indexvaluechecked = itemsList.indexOf(valuechecked)
                    if (indexvaluechecked >= 0) {
                        value2check = itemsList!!.get(indexvaluechecked)!!
                    }
                }
            }

        }
        return value2check
    }

    // Returns the tree attribute selected by the parameter hint, or the given value
    private fun SetValue4Drzewo(drzewaid: String,param: Params,value : String): String
    {
        // drzewo must be set before this call. The text "null" as its id means no tree is loaded,
        // and the given value is returned.
        if(drzewo!!.drzewaid != "null") {
            if (param.paramhint.equals("drzewatyp", false)) {
                return drzewo!!.typ.toString()
            }
            else if (param.paramhint.equals("drzewarodzaj", false)) {
                return drzewo!!.rodzaj.toString()
            }
            else if (param.paramhint.equals("drzewagatunek", false)) {
                return drzewo!!.gatunek.toString()
            }
            else if (param.paramhint.equals("drzewastatus", false)) {
                return drzewo!!.status.toString()
            }
            else if (param.paramhint.equals("drzewastan", false)) {
                return drzewo!!.stan.toString()
            }
            else if (param.paramhint.equals("drzewapozycja", false)) {
                return drzewo!!.pozycja.toString()
            }
            else if (param.paramhint.equals("drzewawskrajni", false)) {
                return drzewo!!.czyWSkrajni.toString()
            }
            else if (param.paramhint.equals("przynaleznoscdodw", false)) {
                return drzewo!!.przynaleznoscDoZarzadcy.toString()
            }
            else if (param.paramhint.equals("wpasie", false)) {
                return drzewo!!.wPasie.toString()
            }
            else if (param.paramhint.equals("skrajniapozioma", false)) {
                return drzewo!!.skrajniaPozioma.toString()
            }
            else if (param.paramhint.equals("skrajniapionowa", false)) {
                return drzewo!!.skrajniaPionowa.toString()
            }
            else if (param.paramhint.equals("nrjezdni", false)) {
                return drzewo!!.nrJezdni.toString()
            }
            else if (param.paramhint.equals("wiek", false)) {
                return drzewo!!.wiek.toString()
            }
            else if (param.paramhint.equals("skrajniapozioma", false)) {
                return drzewo!!.skrajniaPozioma.toString()
            }
            else if (param.paramhint.equals("skrajniapionowa", false)) {
                return drzewo!!.skrajniaPionowa.toString()
            }
            else if (param.paramhint.equals("nrjezdni", false)) {
                return drzewo!!.nrJezdni.toString()
            }
            else if (param.paramhint.equals("wiek", false)) {
                return drzewo!!.wiek.toString()
            }
        }
        return value
    }

    // Returns the bus stop attribute selected by the parameter hint, or the given value
    private fun SetValue4Przystanek(wykazprzystankowid: String,param: Params,value : String): String
    {
        // przystanek must be set before this call. The text "null" as its id means no stop is
        // loaded, and the given value is returned.
        if(przystanek!!.wykazprzystankowid != "null") {
            if (param.paramhint.equals("nrpprzystanku", false)) {
                return przystanek!!.nrpprzystanku.toString()
            }
            else if (param.paramhint.equals("nazwaprzystanku", false)) {
                return przystanek!!.nazwaprzystanku.toString()
            }
            else if (param.paramhint.equals("wykazprzystankowtypid", false)) {
                return przystanek!!.wykazprzystankowtypid.toString()
            }
            else if (param.paramhint.equals("wykazprzystankowzatokaid", false)) {
                return przystanek!!.wykazprzystankowzatokaid.toString()
            }
            else if (param.paramhint.equals("wykazprzystankowwiataid", false)) {
                return przystanek!!.wykazprzystankowwiataid.toString()
            }
            else if (param.paramhint.equals("wykazprzystankowznakid", false)) {
                return przystanek!!.wykazprzystankowznakid.toString()
            }
            else if (param.paramhint.equals("miejscowosc", false)) {
                return przystanek!!.miejscowosc.toString()
            }
            else if (param.paramhint.equals("wykazprzystankowznakpoziomyid", false)) {
                return przystanek!!.wykazprzystankowznakpoziomyid.toString()
            }
            else if (param.paramhint.equals("wykazprzystankowkoszid", false)) {
                return przystanek!!.wykazprzystankowkoszid.toString()
            }
            else if (param.paramhint.equals("wykazprzystankowszkolnyid", false)) {
                return przystanek!!.wykazprzystankowszkolnyid.toString()
            }
            else if (param.paramhint.equals("wykazprzystankowpowrotid", false)) {
                return przystanek!!.wykazprzystankowpowrotid.toString()
            }
            else if (param.paramhint.equals("wpasieid", false)) {
                return przystanek!!.wpasieid.toString()
            }
            else if (param.paramhint.equals("wykazprzystankowniepelnosprawnyid", false)) {
                return przystanek!!.wykazprzystankowniepelnosprawnyid.toString()
            }
            else if (param.paramhint.equals("wykazprzystankowpasprowadzacyid", false)) {
                return przystanek!!.wykazprzystankowpasprowadzacyid.toString()
            }
        }

        return value
    }
    //endregion
    override fun onDismiss(dialog: DialogInterface?) {
        Log.d(TAG, "onDismiss")
        // Re-enables every view inside the parameter form once the dialog closes.
        val view = findViewById<ScrollView>(R.id.theParams)
        setAllEnabled(view, true)
    }

    override fun onPause() {
        super.onPause()
        // clear() disposes the current subscriptions but leaves the container usable, so clicks
        // can be subscribed again after resume.
        clickDisposable.clear()

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // photoFile is saved only when set. Otherwise the key is absent from the bundle.
        if (photoFile != null) {
            outState.putSerializable(KEY_PHOTO_FILE_TO_PERSIST, photoFile)
        }

        // The module id is stored under two keys, one read by this screen and one by
        // NewDodMapActivity.
        outState.putInt(KEY_MODULE_TO_PERSIST, Global.moduleid)
        outState.putInt(NewDodMapActivity.KEY_SELECTED_MODULE_ID, Global.moduleid)
        // The edited event id is copied from the launching intent. It is null for a screen that
        // was not opened for editing.
        outState.putString(EventEditActivity.KEY_EDIT_EVENT_ID,
                intent.getStringExtra(EventEditActivity.KEY_EDIT_EVENT_ID)
        )
        outState.putBoolean(KEY_CHECKED, findViewById<SwitchCompat>(R.id.przeglad_switch).isChecked)

        // The form is saved for the current module on every state save, not only on an explicit
        // user action.
        onClickSaveDataJustSave(Global.moduleid,mFormBuilder)

        // Photo and sketch counts are kept as the button labels, so they are restored as text.
        outState.putString("photo_count",
                findViewById<Button>(R.id.tak_photo_ind).text.toString())
        outState.putString("sketch_count",
                findViewById<Button>(R.id.tak_note_ind).text.toString())
    }

    companion object {

        private var indexvaluechecked = 0
        private var valuechecked = ""

        /**
         * Bundle keys shared with subclasses. Changing them loses state saved under the old names.
         */
        protected val KEY_PHOTO_FILE_TO_PERSIST = "photo_file_to_persist"
        protected val KEY_MODULE_TO_PERSIST = "moduleid_to_persist"
        protected val KEY_CHECKED = "przeglad_is_checked"

    }
}

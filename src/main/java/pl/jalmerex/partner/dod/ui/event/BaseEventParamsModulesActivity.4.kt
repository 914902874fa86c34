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
import pl.jalmerex.partner.dod.database.ModulesDataSurvey
import pl.jalmerex.partner.dod.database.WykazPrzystankowDiagnostyka
import pl.jalmerex.partner.dod.database.WykazPrzystankowPrzeglady
import pl.jalmerex.partner.dod.ui.BaseActivity
import pl.jalmerex.partner.dod.ui.dynamicforms.FormBuilder
import pl.jalmerex.partner.dod.ui.helpers.Global

abstract class BaseEventParamsModulesActivity : BaseActivity(), DialogInterface.OnDismissListener {

    private val uszkodzeniaChecked = HashMap<String, String>()
    private var kampaniaid: String? = null
    private var przegladid: String? = null
    private var wykazprzystankowid: String? = null
    private var mapjsontosave = HashMap<String, String>()
    private var maps = HashMap<String, String>()
    private var edycjaPrzegladu = false
    private var uszkodzeniaTag = 0

    fun onClickSaveWykazPrzystankowPrzeglad(moduleid: Int, formBuilder: FormBuilder, origeventid: String) {
        AlertDialog.Builder(this, R.style.LPAppAlertDialog)
            .setMessage(R.string.save_survey)
            .setPositiveButton(R.string.yes_save) { dialog, id ->
                Log.d("wykazprzystankowprzegladid", "wykazprzystankowprzegladid: $przegladid")
                val wykazPrzystankowPrzeglad = WykazPrzystankowPrzeglady(
                    przegladid,
                    kampaniaid,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null)
                val noweUszkodzenia = mutableListOf<WykazPrzystankowDiagnostyka>()
                val usterki = JSONArray()
                val usterkiJSON = JSONObject()
                val parametryUszkodzen = DodDatabase.getInstance(this).remoteConfigDao().getParamsforWykazPrzystankowUszkodzenie()

                // Parameters are read for module 20, the same module id that is written on the
                // survey below.
                val params = DodDatabase.getInstance(this).remoteConfigDao().getAllParamsforid(20)
                val parametryPrzegladu = JSONArray()
                // Every non-empty form field becomes a single-key object in parametryPrzegladu.
                // Four of the keys are also copied onto the review entity, and their names must
                // match exactly because ignoreCase is false.
                for (param in params) {
                    param.dziennikobjazduparametryid
                    val singletargetElement = formBuilder.getFormElement(param.dziennikobjazduparametryid)
                    val targetValue = singletargetElement.value
                    if(targetValue != "") {
                        val jsonresult = JSONObject()
                        jsonresult.put(param.paramoptions, targetValue)
                        if(param.paramoptions.equals("datakolejnegoprzegladu", false)) {
                            wykazPrzystankowPrzeglad.dataprzegladuplanowana = targetValue
                        } else {
                            if(param.paramoptions.equals("wykazprzystankowprzegladyid", false)) {
                                wykazPrzystankowPrzeglad.wykazprzystankowprzegladyid = targetValue
                                Log.d("wykazprzystankowprzegladid", "targetValue: $targetValue")
                            } else {
                                if(param.paramoptions.equals("uwagi", false)) {
                                    wykazPrzystankowPrzeglad.uwagi = targetValue
                                } else {
                                    if(param.paramoptions.equals("dataprzegladurealizacja", false)) {
                                        wykazPrzystankowPrzeglad.dataprzegladurealizacja = targetValue
                                    }
                                }
                            }
                        }
                        parametryPrzegladu.put(jsonresult)
                    }
                }
                // The review type and stop ids are appended after the form fields, even when they
                // are null.
                val jsonresult = JSONObject()
                jsonresult.put("wykazprzystankowprzegladyrodzajid", kampaniaid)
                parametryPrzegladu.put(jsonresult)
                val jsonresult2 = JSONObject()
                jsonresult2.put("wykazprzystankowid", wykazprzystankowid)
                parametryPrzegladu.put(jsonresult2)
                wykazPrzystankowPrzeglad.wykazprzystankowid = wykazprzystankowid
                usterkiJSON.put("parametryPrzegladu", parametryPrzegladu)
                Global.isdiagsaved = 1
                // The maps are emptied first so labels and ids from an earlier save in this
                // activity cannot leak into this one.
                maps.clear()
                mapjsontosave.clear()
                uszkodzeniaChecked.clear()
                val targetElement = formBuilder.getFormElement(uszkodzeniaTag)
                val targetValue = targetElement.value
                // Everything that builds and persists the review, its damages and the survey
                // happens only when this parameter has a value. Otherwise nothing is stored, but
                // the flags and maps below are still reset and the first tab is still shown.
                if (parametryUszkodzen.paramvalue != null) {
                    val listaUszkodzen = DodDatabase.getInstance(this).remoteConfigDao().getParamsValuesforid(parametryUszkodzen.dziennikobjazduparametryid)
                    Log.d("PRZEGLADID", "listaUszkodzen: $listaUszkodzen")
                    for (uszkodzenie in listaUszkodzen) {
                        Log.d("PRZEGLADID", "uszkodzenie: $uszkodzenie")
                        // Each row is a JSON string whose "vals" array holds {id, val} pairs. When
                        // the same id appears in several rows, the later row's label overwrites
                        // the earlier one.
                        val paramJson = JSONObject(uszkodzenie)
                        val paramArray = paramJson.optJSONArray("vals")
                        for(i in 0 until paramArray.length()){
                            val jsonvals = paramArray.optJSONObject(i)
                            mapjsontosave.put(jsonvals.optString("id"), jsonvals.optString("val"))
                        }
                    }

                    // The field value holds the selected labels joined by ";". Each trimmed label
                    // is matched against the "val" side of the map, so "A; B" collects every id
                    // whose label is exactly "A" or "B". If two ids share a label, both are added.
                    val targetValueList = targetValue!!.split(";").map {
                        it.trim()
                    }
                    targetValueList.forEach { tv ->
                        maps.putAll(mapjsontosave.filterValues { it == tv })
                    }
                    for ((key, value) in maps) {
                        val usterka = JSONObject()
                        usterka.put("key", key)
                        usterka.put("val", value)
                        usterki.put(usterka)

                        // generate a random unique string ID
                        val newId = UUID.randomUUID().toString()

                        val uszkodzenie = WykazPrzystankowDiagnostyka(
                            newId,  // generate a random unique string ID
                            key,
                            przegladid,
                            null,
                            null,
                            null,
                            null,
                            null
                        )

                        noweUszkodzenia.add(uszkodzenie)
                    }
                    Log.d("multi_targetValue", "noweUszkodzenia.size: ${noweUszkodzenia.size}")

                    Log.d("multi_targetValue", "usterki.length(): ${usterki.length()}")


                    if (usterki.length() == 0 && uszkodzeniaChecked.size > 0) {
                        for ((key, value) in uszkodzeniaChecked) {
                            val usterka = JSONObject()
                            usterka.put("key", key)
                            usterka.put("val", value)
                            usterki.put(usterka)
                        }
                    }

                    usterkiJSON.put("usterki", usterki)

                    // When editing, the existing survey keeps its id. A new survey gets the
                    // current count plus one, e.g. 5 stored surveys give id 6.
                    val moduledataid = if (edycjaPrzegladu) {
                        DodDatabase.getInstance(this).modulesSurveyDao().getModuleDataIDOfExistingSurvey(przegladid)
                    } else {
                        val uuid = DodDatabase.getInstance(this).modulesSurveyDao().getSurveyCount() +1
                        uuid
                    }
                    Log.d("PRZEGLADID", "przegladid_22: $przegladid")
                    val przeglad = ModulesDataSurvey(
                        objectid = null,
                        cycleid = null,
                        moduleid = "20",
                        itemnumber = null,
                        validatedt = null,
                        moduledataremoteid = przegladid,
                        questionresult = true,
                        result = usterkiJSON.toString(),
                        lat = null,
                        lng = null,
                        weatherdata = null,
                        iserrorsynchronized = null,
                        moduledataid = moduledataid
                    )
                    Log.d("PRZEGLADID", "przeglad: $przeglad")

                    if(Global.listaKampanii.size > 0) {
                        val listawykazId = Global.moduleid
                        // The review type is taken from the campaign whose moduleid matches
                        // Global.moduleid, if one exists. Otherwise the value set at construction
                        // is kept.
                        val kampania = Global.listaKampanii.toList().firstOrNull() {
                            it.moduleid == listawykazId
                        }

                        if (kampania != null) {
                            wykazPrzystankowPrzeglad.wykazprzystankowprzegladyrodzajid = kampania.przegladyrodzajid.toString()
                        }
                    }
                    // At most one entry per stop is removed before adding, so saving the same stop
                    // again replaces its review instead of appending a second one.
                    if(Global.listaPrzegladowPrzystankow.size > 0) {
                        val czyIstniejePrzeglad = Global.listaPrzegladowPrzystankow.firstOrNull { it.wykazprzystankowid == wykazprzystankowid }
                        if(czyIstniejePrzeglad != null) {
                            Global.listaPrzegladowPrzystankow.remove(
                                Global.listaPrzegladowPrzystankow.toList().first() {
                                    it.wykazprzystankowid == wykazprzystankowid }
                            )
                        }
                    }
                    Global.listaPrzegladowPrzystankow.add(wykazPrzystankowPrzeglad)
                    val ileUszkodzen = Global.listaWykazPrzystankowDiagnostyka.count()
                    Log.d("multi_targetValue", "ileUszkodzen_2: $ileUszkodzen")
                    if(ileUszkodzen > 0) {
                        if(noweUszkodzenia.size > 0) {
                            val istniejaUszkodzenia = Global.listaWykazPrzystankowDiagnostyka.firstOrNull { it.wykazprzystankowprzegladyid == przegladid }
                            if (istniejaUszkodzenia != null) {
                                Global.listaWykazPrzystankowDiagnostyka.removeAll(
                                    Global.listaWykazPrzystankowDiagnostyka.filter { it.wykazprzystankowprzegladyid == przegladid }
                                )
                            }
                        }
                    }
                    Log.d("multi_targetValue", "ileUszkodzen_3: ${Global.listaWykazPrzystankowDiagnostyka.count()}")
                    // Existing damages for this review are replaced only when the new selection is
                    // non-empty. Saving with no damages selected leaves the previous ones in
                    // memory and in the database.
                    if(noweUszkodzenia.size > 0) {
                        Global.listaWykazPrzystankowDiagnostyka.addAll(noweUszkodzenia)
                    }
                    Log.d("multi_targetValue", "ileUszkodzen_4: ${Global.listaWykazPrzystankowDiagnostyka.count()}")

                    DodDatabase.getInstance(this).wykazPrzystankowPrzegladyDao().insertWykazPrzystankowPrzeglad(wykazPrzystankowPrzeglad)
                    // Old rows for this review are deleted before the new ones are inserted, so a
                    // second save does not double them. Each save generates fresh random ids.
                    if(noweUszkodzenia.size > 0) {
                        DodDatabase.getInstance(this).wykazPrzystankowUszkodzeniaDao().deleteExistingEntries(przegladid)
                        DodDatabase.getInstance(this).wykazPrzystankowUszkodzeniaDao().insertWykazPrzystankowUszkodzenia(noweUszkodzenia)
                    }
                    Log.d("PRZEGLADID", "dodaję przeglad")
                    DodDatabase.getInstance(this).modulesSurveyDao().insert(przeglad)
                }
                Global.isdiagsaved = 1
                maps.clear()
                mapjsontosave.clear()
                Global.editedparamid.clear()

                // After saving, the view returns to the first tab.
                val tabLayout = findViewById<SmartTabLayout>(R.id.tabs_params)
                tabLayout.getTabAt(0).performClick()

            }
            .setNegativeButton(R.string.no_save) { dialog, id ->
                            // User cancelled the dialog
            }
            .show()
    }

}

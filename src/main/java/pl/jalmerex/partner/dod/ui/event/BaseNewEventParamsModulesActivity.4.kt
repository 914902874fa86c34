package pl.jalmerex.partner.dod.ui.event

import android.content.DialogInterface
import android.util.Log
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
import pl.jalmerex.partner.dod.ui.dynamicforms.model.BaseFormElement
import pl.jalmerex.partner.dod.ui.helpers.Global

public abstract class BaseNewEventParamsModulesActivity : BaseActivity(), DialogInterface.OnDismissListener {
	private var wykazprzystankowid = ""
	private var kampaniaid = ""
	private var uszkodzeniaTag: Int = 0
	private val uszkodzeniaChecked = HashMap<String, String>()
	private var przegladid: String = ""
	private var maps = HashMap<String, String>()
	private var mapjsontosave = HashMap<String, String>()
	private var edycjaPrzegladu:Boolean = false


	private fun onClickSaveWykazPrzystankowPrzegladLambda42(activity: BaseNewEventParamsModulesActivity, formBuilder: FormBuilder, dialog: DialogInterface, i: Int) {
		Log.d("id_drzewa", "id_przegladu_przy_zapisie: ${activity.przegladid}")
		val wykazPrzystankowPrzeglad = WykazPrzystankowPrzeglady(
				activity.przegladid,
				activity.kampaniaid,
				null,
				null,
				null,
				null,
				null,
				null,
				null,
				null)
		val noweUszkodzenia = ArrayList<WykazPrzystankowDiagnostyka>()
		val usterki = JSONArray()
		val usterkiJSON = JSONObject()
		val parametryUszkodzen = DodDatabase.getInstance(activity).remoteConfigDao().getParamsforWykazPrzystankowUszkodzenie()
		val params = DodDatabase.getInstance(activity).remoteConfigDao().getAllParamsforid(20)
		val parametryPrzegladu= JSONArray()

		for (param in params) {
			param.dziennikobjazduparametryid
			val singletargetElement: BaseFormElement = formBuilder.getFormElement(param.dziennikobjazduparametryid)
			val targetValue: String = singletargetElement.value
			// Empty fields are skipped, so they neither reach the JSON nor set the record, whose
			// fields stay null.
			if (targetValue != "") {
				val jsonresult = JSONObject()
				jsonresult.put(param.paramoptions, targetValue)
				when {
					(param.paramoptions.equals("datakolejnegoprzegladu", false)) -> {
						wykazPrzystankowPrzeglad.dataprzegladuplanowana = targetValue
					}
					(param.paramoptions.equals("wykazprzystankowprzegladyid", false)) -> {
						wykazPrzystankowPrzeglad.wykazprzystankowprzegladyid = targetValue
						Log.d("wykazprzystankowprzegladid", "targetValue: $targetValue")
					}
					(param.paramoptions.equals("uwagi", false)) -> {
						wykazPrzystankowPrzeglad.uwagi = targetValue
					}
					(param.paramoptions.equals("dataprzegladurealizacja", false)) -> {
						wykazPrzystankowPrzeglad.dataprzegladurealizacja = targetValue
					}
				}

				parametryPrzegladu.put(jsonresult)
			}
		}
		// The campaign and stop ids are always appended after the form values, even when they are
		// empty strings.
		var jsonresult = JSONObject()
		jsonresult.put("wykazprzystankowprzegladyrodzajid", activity.kampaniaid)
		parametryPrzegladu.put(jsonresult)

		jsonresult = JSONObject()
		jsonresult.put("wykazprzystankowid", activity.wykazprzystankowid)
		parametryPrzegladu.put(jsonresult)
		wykazPrzystankowPrzeglad.wykazprzystankowid = activity.wykazprzystankowid


		usterkiJSON.put("parametryPrzegladu", parametryPrzegladu)

		Global.isdiagsaved=1
		activity.maps.clear()
		activity.mapjsontosave.clear()
		activity.uszkodzeniaChecked.clear()
		val targetElement: BaseFormElement = formBuilder.getFormElement(activity.uszkodzeniaTag)
		val targetValue: String = targetElement.value
		// Without a configured damage parameter nothing is persisted: the review, the survey and
		// the global lists stay untouched, and only the flags, maps and tab reset below run.
		if (parametryUszkodzen.paramvalue != null) {
			val listaUszkodzen = DodDatabase.getInstance(activity).remoteConfigDao().getParamsValuesforid(parametryUszkodzen.dziennikobjazduparametryid)

			for (uszkodzenie in listaUszkodzen) {
				val paramJson = JSONObject(uszkodzenie)
				val paramArray = paramJson.optJSONArray("vals")
				for (i in 0 until paramArray.length()) {
					val jsonvals = paramArray.optJSONObject(i)
					// Ids are keyed across all config rows, so a repeated id keeps the label from
					// the last row read.
					activity.mapjsontosave.put(jsonvals.optString("id"), jsonvals.optString("val"))
				}
			}
			// keep only the damage entries whose value was selected in the form
			val targetValueList = targetValue.split(",").map { it.trim() }
			// The form value is comma-separated, so "a, b" becomes ["a","b"]. Every id whose label
			// equals either one is copied, so two ids sharing a label both end up in maps.
			for (tv in targetValueList) {
				activity.maps.putAll(activity.mapjsontosave.filterValues { it == tv })
			}
			for (entry in activity.maps.entries) {

				val usterka = JSONObject()
				usterka.put("key", entry.key)
				usterka.put("val", entry.value)
				usterki.put(usterka)

				val uszkodzenie = WykazPrzystankowDiagnostyka(UUID.randomUUID().toString(),
						entry.key,
						activity.przegladid,
						null,
						null,
						null,
						null,
						null

				)
				noweUszkodzenia.add(uszkodzenie)
			}

			if (usterki.length()==0 && activity.uszkodzeniaChecked.size>0) {
				for (entry in activity.uszkodzeniaChecked.entries) {

					val usterka = JSONObject()
					usterka.put("key", entry.key)
					usterka.put("val", entry.value)
					usterki.put(usterka)

				}
			}
			usterkiJSON.put("usterki", usterki)

			val moduledataid:Int
			// Editing reuses the stored module data id; a new survey takes the count plus one,
			// e.g. 5 stored surveys give 6.
			if (activity.edycjaPrzegladu)
				moduledataid=DodDatabase.getInstance(activity).modulesSurveyDao().getModuleDataIDOfExistingSurvey(activity.przegladid)
			else
				moduledataid=DodDatabase.getInstance(activity).modulesSurveyDao().getSurveyCount()+1



			Log.d("wykazprzystankowprzegladid","przegladid_22: ${activity.przegladid}")
			val przeglad = ModulesDataSurvey(null,
					null,
					"20",
					null,
					null,
					activity.przegladid,
					true,
					usterkiJSON.toString(),
					null,
					null,
					null,
					null,
					moduledataid

			)


			if (Global.listaKampanii.size > 0) {
				// When the list is non-empty it must contain an entry for Global.moduleid, because
				// first throws otherwise.
				val kampania = Global.listaKampanii.first { it.moduleid == Global.moduleid }
				if (kampania != null) {
					wykazPrzystankowPrzeglad.wykazprzystankowprzegladyrodzajid= kampania.przegladyrodzajid.toString()
				}
			}
			// The global list keeps one review per stop, so the earlier entry for this stop is
			// replaced.
			if (Global.listaPrzegladowPrzystankow.size > 0) {
				Global.listaPrzegladowPrzystankow.find { it.wykazprzystankowid == activity.wykazprzystankowid }?.let { Global.listaPrzegladowPrzystankow.remove(it) }
			}

			Global.listaPrzegladowPrzystankow.add(wykazPrzystankowPrzeglad)




			// Old damages for this review are replaced only when new ones exist; an empty
			// selection leaves them in place.
			if (Global.listaWykazPrzystankowDiagnostyka.size > 0 && noweUszkodzenia.size > 0) {
				Global.listaWykazPrzystankowDiagnostyka.find { it.wykazprzystankowprzegladyid == activity.przegladid }?.let { Global.listaWykazPrzystankowDiagnostyka.removeAll { it.wykazprzystankowprzegladyid== activity.przegladid }  }
			}
			if (noweUszkodzenia.size > 0) {
				Global.listaWykazPrzystankowDiagnostyka.addAll(noweUszkodzenia)
			}

			DodDatabase.getInstance(activity).wykazPrzystankowPrzegladyDao().insertWykazPrzystankowPrzeglad(wykazPrzystankowPrzeglad)
			// Deleting before inserting keeps the stored damages equal to the new set, since each
			// save creates fresh random ids.
			if (noweUszkodzenia.size > 0) {
				DodDatabase.getInstance(activity).wykazPrzystankowUszkodzeniaDao().deleteExistingEntries(activity.przegladid)
				DodDatabase.getInstance(activity).wykazPrzystankowUszkodzeniaDao().insertWykazPrzystankowUszkodzenia(noweUszkodzenia)
			}
			Log.d("PRZEGLADID", "dodaję przeglad")
			DodDatabase.getInstance(activity).modulesSurveyDao().insert(przeglad)
		}
		Global.isdiagsaved=1
		activity.maps.clear()
		activity.mapjsontosave.clear()
		Global.editedparamid.clear()
		// Returns the user to the first tab once the save completes.
		activity.findViewById<SmartTabLayout>(R.id.tabs_params).getTabAt(0).performClick()
	}

	private fun onClickSaveWykazPrzystankowPrzegladLambda43(dialog: DialogInterface, i: Int) {}
}

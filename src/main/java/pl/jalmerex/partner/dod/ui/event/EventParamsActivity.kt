/*
 * Collects the parameters for a brand-new event. loadDataToScreen loads the priorities on the io
 * scheduler and, when the activity is recreated, restores them from the saved bundle.
 * constructEvent assembles a Usterki from the inherited eventId, the map centre passed in the
 * intent, a description built from the chosen category and type, the flag "N" and the form's
 * current text.
 */
package pl.jalmerex.partner.dod.ui.event

import android.os.Bundle
import android.util.Log
import android.widget.EditText

import io.reactivex.schedulers.Schedulers

import org.osmdroid.util.GeoPoint

import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.api.dtos.Usterki
import pl.jalmerex.partner.dod.ui.map.NewDodMapActivity

class EventParamsActivity : BaseEventParamsActivity() {

  override val tAG: String
    get() = EventParamsActivity::class.java.simpleName


  override fun loadDataToScreen(savedInstanceState: Bundle?) {

    compositeDisposable.add(
        loadPriosFromConfig
            .subscribeOn(Schedulers.io())

            .doOnSuccess {
              // The saved state is applied only after recreation.
              if (savedInstanceState != null) {

                it.resurrect(savedInstanceState)
              }

            }

            .subscribe(
                {},
                { Log.e(tAG, "load errorrr", it) }
            ))
  }

  /**
   * This falls back to 0,0 when the intent carries no centre.
   */
  private val centerOfThisEvent: GeoPoint
    get() = intent.getParcelableExtra(NewDodMapActivity.KEY_MAP_CENTER) ?: GeoPoint(0.0, 0.0)


  private fun constructOpis(): String {

    val newTypeDescr = intent.getStringExtra(EventTypeActivity.NEW_EVENT_TYPE)
    val categoryDescr = intent.getStringExtra(EventCategoryActivity.NEW_EVENT_CATEGORY_TXT)

    // Absent parts become empty, so a category "Road" without a type gives "Road " with a trailing
    // space.
    val opis = "${categoryDescr ?: ""} ${newTypeDescr ?: ""}"

    Log.d(tAG, "opis $opis")
    return opis
  }

  override fun constructEvent(prio: String): Usterki {

    return Usterki(
        eventId,
        centerOfThisEvent.latitude.toString(),
        centerOfThisEvent.longitude.toString(),
        prio,
        constructOpis(),
        "N",
        findViewById<EditText>(R.id.zalecenia).text.toString(),
        findViewById<EditText>(R.id.terminRealizacji).text.toString(),
        findViewById<EditText>(R.id.dataWykonania).text.toString(),
        findViewById<EditText>(R.id.uwagiZgloszenia).text.toString(),
        findViewById<EditText>(R.id.uwagiTermin).text.toString(),
        findViewById<EditText>(R.id.dataZamkniecia).text.toString()
    )
  }

  companion object {
    val NEW_EVENT_REQ_CODE = 1500
  }

}

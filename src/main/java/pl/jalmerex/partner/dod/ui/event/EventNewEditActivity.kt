/*
 * Reopens a locally stored new event for editing and rebuilds it for sending. loadDataToScreen
 * first loads the priorities, then looks up the event by the intent's id on the io scheduler. On
 * the main thread it fills the form on a first start, or restores only the priority choice after
 * recreation. It then keeps the row in beingEdited and titles the toolbar. constructEvent merges
 * the kept row's position and description with the form's current text, flagged "I".
 */
package pl.jalmerex.partner.dod.ui.event

import android.os.Bundle
import android.util.Log
import android.widget.EditText

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.api.dtos.Usterki
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.NewEvent

class EventNewEditActivity : BaseEventParamsActivity() {


  private lateinit var beingEdited: NewEvent

  /**
   * A missing extra gives an empty string, which then becomes both the id looked up and the id
   * sent.
   */
  val id: String
    get() = intent.getStringExtra(KEY_NEW_EDIT_EVENT_ID) ?: ""


  override fun constructEvent(prio: String): Usterki {

    // beingEdited is set only in the success callback, so calls made before loading finishes, or
    // after a load error, fall through to an empty Usterki.
    if (::beingEdited.isInitialized) {
      return Usterki(
          id,
          beingEdited.lat.toString(),
          beingEdited.lon.toString(),
          prio,
          beingEdited.usterkaOpis ?: "",
          "I",
          findViewById<EditText>(R.id.zalecenia).text.toString(),
          findViewById<EditText>(R.id.terminRealizacji).text.toString(),
          findViewById<EditText>(R.id.dataWykonania).text.toString(),
          findViewById<EditText>(R.id.uwagiZgloszenia).text.toString(),
          findViewById<EditText>(R.id.uwagiTermin).text.toString(),
          findViewById<EditText>(R.id.dataZamkniecia).text.toString()
      )
    }
    return Usterki()
  }

  override fun onResume() {
    super.onResume()
    setLabels()
  }

  override val tAG: String
    get() = javaClass.simpleName

  override fun loadDataToScreen(savedInstanceState: Bundle?) {

    // The map step replaces the priorities result with the stored event, so every later step
    // receives the event row.
    compositeDisposable.add(
        loadPriosFromConfig
            .subscribeOn(Schedulers.io())
            .map { DodDatabase.getInstance(this@EventNewEditActivity).newEventsDao().getForId(id) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { edited ->
              if (savedInstanceState == null) {

                // This runs on a fresh start only; after recreation the views restore their own
                // text, and rewriting them would discard the user's edits.
                findViewById<EditText>(R.id.zalecenia).setText(edited.zaleceniapokontrolne)
                findViewById<EditText>(R.id.terminRealizacji).setText(edited.terminrealizacji)
                findViewById<EditText>(R.id.dataWykonania).setText(edited.datawykonaniazlecenia)
                findViewById<EditText>(R.id.uwagiZgloszenia).setText(edited.uwagidotzgloszenia)
                prioViewModel.selectId(edited.priorytetId.toInt())
                findViewById<EditText>(R.id.uwagiTermin).setText(edited.uwagidtoterminurealizacji)
                findViewById<EditText>(R.id.dataZamkniecia).setText(edited.datazamknieciazlecenia)

              } else {

                prioViewModel.resurrect(savedInstanceState)
              }

            }

            .subscribe(
                { edited ->

                  beingEdited = edited
                  val title = getString(R.string.edit_title)
                      .format(edited.usterkaOpis,
                              edited.datawprowadzeniazlecenia)
                  setupToolbar(title)


                },
                { Log.e(tAG, "load errorrr", it) }
            ))
  }

  companion object {
    val EDIT_NEW_EVENT_REQ_CODE = 1601
    val KEY_NEW_EDIT_EVENT_ID = "KEY_NEW_EDIT_EVENT_ID"
  }

}

/*
 * Edits an existing event loaded from the local database by the id passed in the intent, reusing
 * the parameter screen from BaseEventParamsActivity. loadDataToScreen chains after the priority
 * config, looks up the event on an IO thread, and fills the fields on the main thread. It then
 * stores the event in beingEdited. constructEvent builds the outgoing Usterki from that stored
 * event plus the current field contents.
 */
package pl.jalmerex.partner.dod.ui.event

import android.os.Bundle
import android.util.Log
import android.widget.EditText
import android.widget.LinearLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.api.dtos.Usterki
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.ExistingEvent

class EventEditActivity : BaseEventParamsActivity() {

  /**
   * Returns "" when the extra is missing, and that empty id is then used for the database lookup.
   */
  fun getId(): String {
    return intent.getStringExtra(KEY_EDIT_EVENT_ID) ?: ""
  }

  private var beingEdited: ExistingEvent? = null

  /**
   * Activities' entry point
   * @param savedInstanceState data saved if recreating
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Hides row1 of the inherited layout.
    findViewById<LinearLayout>(R.id.row1).visibility = android.view.View.GONE
  }

  /**
   * Until loading succeeds, beingEdited is null, so an empty Usterki() is returned. After that,
   * the position and description come from the stored event, and the remarks and closing date are
   * read from the screen at call time.
   */
  override fun constructEvent(prio: String): Usterki {
    val e: ExistingEvent = beingEdited
        ?: return Usterki()

    return Usterki(getId(), e.lat.toString(), e.lon.toString(), prio, e.usterka_opis ?: "", "I",
        null, null, null,
        uwagidotzgloszenia = findViewById<EditText>(R.id.uwagiZgloszenia).text.toString(),
        uwagidtoterminurealizacji = findViewById<EditText>(R.id.uwagiTermin).text.toString(),
        datazamknieciazlecenia = findViewById<EditText>(R.id.dataZamkniecia).text.toString()

    )
  }

  override val tAG: String
    get() = EventEditActivity::class.java.simpleName

  override fun loadDataToScreen(savedInstanceState: Bundle?) {

    // The lookup runs only after loadPriosFromConfig succeeds, so the priorities exist before
    // selectId or resurrect runs.
    compositeDisposable.add(this.loadPriosFromConfig
        .subscribeOn(Schedulers.io())
        .map<ExistingEvent> { _ ->
          DodDatabase.getInstance(this).existingEventDao().getForId(getId())
        }
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSuccess { existingEvent: ExistingEvent ->
          if (savedInstanceState == null) {
            findViewById<EditText>(R.id.uwagiZgloszenia)
                .setText(existingEvent.uwagidotzgloszenia)
            prioViewModel.selectId(existingEvent.priorytetid)
            findViewById<EditText>(R.id.uwagiTermin)
                .setText(existingEvent.uwagidotterminurealizacji)
            findViewById<EditText>(R.id.dataZamkniecia)
                .setText(existingEvent.datazamknieciazlecenia)
          } else {
            prioViewModel.resurrect(savedInstanceState)
          }
        }
        .subscribe({ e: ExistingEvent ->
          beingEdited = e
          setupToolbar(
              String.format(getString(R.string.edit_title),
                  e.usterka_opis, e.datawprowadzeniazlecenia))
        },
            {
              // On a failed load, beingEdited stays null and the title is not set.
              Log.e(tAG, "load errorrr", it)
            }
        ))

  }

  companion object {
    val KEY_EDIT_EVENT_ID = "KEY_EDIT_EVENT_ID"
    val EDIT_EVENT_REQ_CODE = 1600
  }
}

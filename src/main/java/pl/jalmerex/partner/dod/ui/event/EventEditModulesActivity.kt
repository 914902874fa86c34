/*
 * Edits the modules of an existing event and takes the event id from the launching intent;
 * loadDataToScreen puts nothing on screen.
 */
package pl.jalmerex.partner.dod.ui.event

import android.os.Bundle

import pl.jalmerex.partner.dod.database.ExistingEvent

class EventEditModulesActivity : BaseEventParamsModulesActivity() {

  private lateinit var beingEdited: ExistingEvent

  /**
   * This is an empty string when the extra is missing.
   */
  val id: String
    get() = intent.getStringExtra(KEY_EDIT_EVENT_ID) ?: ""

  override val tAG: String
    get() = javaClass.simpleName

  override fun loadDataToScreen(savedInstanceState: Bundle?) {
  }

  companion object {
    val EDIT_MODULEDATA_REQ_CODE = 1655
    val KEY_EDIT_EVENT_ID = "KEY_EDIT_EVENT_ID"
  }
}

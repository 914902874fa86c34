/*
 * Creates module data for a new event, whose id is the largest stored module id plus one, so a
 * highest id of 41 gives 42. The database is queried again on each read of id.
 */
package pl.jalmerex.partner.dod.ui.event

import android.os.Bundle

import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.ExistingEvent

class EventNewModulesActivity : BaseNewEventParamsModulesActivity() {


  private lateinit var beingEdited: ExistingEvent

  val id: Int

    get() = DodDatabase.getInstance(this).modulesDao().getMaxModuleId() + 1

  override val tAG: String
    get() = javaClass.simpleName

  override fun loadDataToScreen(savedInstanceState: Bundle?) {


  }

  companion object {
    val NEW_MODULEDATA_REQ_CODE = 1666
    val KEY_NEW_EVENT_ID = "KEY_NEW_EVENT_ID"
  }
}

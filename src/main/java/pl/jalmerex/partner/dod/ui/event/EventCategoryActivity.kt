/*
 * Lets the user pick an event category from a three-column grid built from the stored categories,
 * then opens the next step of event creation. Taps are reported by CategoryAdapter into a shared
 * PublishSubject and handled by a subscription that exists only between onResume and onPause. A
 * tapped category opens EventTypeActivity. The special entry opens a free-text dialog whose
 * confirm button opens EventParamsActivity. Each click disables the grid until the dialog closes
 * or the activity resumes. A successful result from the next screen is passed back to this
 * activity's caller, with the geometry extras added.
 */
package pl.jalmerex.partner.dod.ui.event

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.database.Category
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.ui.BaseActivity
import pl.jalmerex.partner.dod.ui.map.NewDodMapActivity.Companion.KEY_GEOM_EXTRA
import pl.jalmerex.partner.dod.ui.map.NewDodMapActivity.Companion.KEY_GEOM_EXTRA_TYPE
import pl.jalmerex.partner.dod.ui.map.NewDodMapActivity.Companion.KEY_MAP_CENTER

class EventCategoryActivity : BaseActivity(),
    DialogInterface.OnDismissListener {

  /**
   * Runs when the free-text dialog closes, by either button or by cancelling. It re-enables the
   * grid, which the click pipeline disabled before showing the dialog.
   */
  override fun onDismiss(dialog: DialogInterface) {
    findViewById<RecyclerView>(R.id.grid_of_categories)
        .setAllEnabled(true)
  }

  private var recyclerView: RecyclerView? = null

  private val TAG = EventCategoryActivity::class.java.simpleName

  /**
   * Receives the category id and its text from a ClickEvent.GoNext.
   */
  private val clickHandler: (Int, String) -> Unit = { newCategoryId, txt ->
    startType(newCategoryId, txt)
  }
  private val clickHandlerSpecial: () -> Unit = {
    val dlg = buildEditTxtDialog()
    dlg.setOnDismissListener(this)

    dlg.show()
  }

  /**
   * CategoryAdapter pushes tap events here. A PublishSubject keeps nothing, so taps made while no
   * subscription is active (after onPause, before onResume) are dropped.
   */
  private val clicksDebouncer = PublishSubject.create<ClickEvent>()
  private val compositeDisposable = CompositeDisposable()

  sealed class ClickEvent {
    object ShowDialog : ClickEvent()
    data class GoNext(val id: Int, val opis: String) : ClickEvent()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_event_category)

    setupToolbar()

    // Read synchronously on the thread that runs onCreate.
    val myDataset: List<Category> = DodDatabase.getInstance(this)
        .remoteConfigDao().getAllCategories()
    viewManager = GridLayoutManager(this, 3)
    viewAdapter = CategoryAdapter(myDataset, clicksDebouncer)

    recyclerView = (findViewById<RecyclerView?>(R.id.grid_of_categories) as RecyclerView).apply {
      // use this setting to improve performance if you know that changes
      // in content do not change the layout size of the RecyclerView
      setHasFixedSize(true)

      layoutManager = viewManager

      // specify the adapter
      adapter = viewAdapter

    }
  }

  private lateinit var viewAdapter: CategoryAdapter
  private lateinit var viewManager: RecyclerView.LayoutManager

  override fun onResume() {
    super.onResume()

    // The subscription is rebuilt on every resume because onPause clears it.
    compositeDisposable.add(clicksDebouncer
        .doOnNext {
          // Disabling comes before dispatching, so a second quick tap cannot start a second screen
          // or dialog while the first is opening.
          findViewById<RecyclerView>(R.id.grid_of_categories)
              .setAllEnabled(false)
        }
        .doOnNext {
          if (it is ClickEvent.GoNext) {
            clickHandler(it.id, it.opis)
          } else if (it is ClickEvent.ShowDialog) {
            clickHandlerSpecial()
          }
        }
        .onErrorResumeNext { source: Throwable ->
          Log.e(TAG, "onErrorResumeNext", source)
          findViewById<RecyclerView>(R.id.grid_of_categories)
              .setAllEnabled(true)
          Observable.empty<ClickEvent>()
        }
        .subscribe({ Log.d(TAG, "clickHandler $it") },
            {
              Log.e(TAG, "clickHandler error $it", it)
              findViewById<RecyclerView>(R.id.grid_of_categories)
                  .setAllEnabled(true)
            }))
    // Coming back from the next screen re-enables the grid that the last click disabled.
    findViewById<RecyclerView>(R.id.grid_of_categories)
        .setAllEnabled(true)

  }

  override fun onPause() {
    super.onPause()

    // clear() disposes the current subscription but leaves the container usable for the add in the
    // next onResume.
    compositeDisposable.clear()
  }

  /**
   * The confirm button passes the typed text, possibly empty, to startParams. The cancel button
   * does nothing itself; closing the dialog re-enables the grid through onDismiss.
   */
  protected fun buildEditTxtDialog(): Dialog {
    val builder = AlertDialog.Builder(this)

    // Get the layout inflater
    val dialogView = layoutInflater.inflate(R.layout.param_text_dialog, null)
    (dialogView.findViewById<EditText>(R.id.dialog_data)).setHint(R.string.other_cat_question)

    builder.setView(dialogView)
        // Add action buttons
        .setPositiveButton(R.string.cta_go) { dialog, id ->
          startParams((dialogView.findViewById<EditText>(R.id.dialog_data)).text.toString())
        }
        .setNegativeButton(R.string.save_param_no) { dialog, id -> }

    val dialog = builder.create()
    return dialog
  }

  private fun startParams(txt: String) {
    val startNextIntent = Intent(this, EventParamsActivity::class.java)
    // The incoming intent must carry KEY_MAP_CENTER, otherwise the !! throws. The geometry extras
    // are forwarded even when they are null.
    startNextIntent.putExtra(KEY_MAP_CENTER, intent.getParcelableExtra<Parcelable>(KEY_MAP_CENTER)!!)
    startNextIntent.putExtra(NEW_EVENT_CATEGORY_TXT, txt)
    startNextIntent.putExtra(KEY_GEOM_EXTRA_TYPE, intent.getStringExtra(KEY_GEOM_EXTRA_TYPE))
    startNextIntent.putExtra(KEY_GEOM_EXTRA, intent.getStringExtra(KEY_GEOM_EXTRA))

    // startType uses the same request code, so onActivityResult treats a result from either next
    // screen the same way.
    startActivityForResult(startNextIntent, EventParamsActivity.NEW_EVENT_REQ_CODE)

    overridePendingTransition(R.anim.activityfadeout, R.anim.activityfadein)
  }

  private fun startType(newCategoryId: Int, newCat: String) {
    val startNextIntent = Intent(this, EventTypeActivity::class.java)
    startNextIntent.putExtra(KEY_MAP_CENTER, intent.getParcelableExtra<Parcelable>(KEY_MAP_CENTER)!!)
    startNextIntent.putExtra(NEW_EVENT_CATEGORY_ID, newCategoryId)
    startNextIntent.putExtra(NEW_EVENT_CATEGORY_TXT, newCat)
    startNextIntent.putExtra(KEY_GEOM_EXTRA_TYPE, intent.getStringExtra(KEY_GEOM_EXTRA_TYPE))
    startNextIntent.putExtra(KEY_GEOM_EXTRA, intent.getStringExtra(KEY_GEOM_EXTRA))

    startActivityForResult(startNextIntent, EventParamsActivity.NEW_EVENT_REQ_CODE)

    overridePendingTransition(R.anim.activityfadeout, R.anim.activityfadein)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, returnPayload: Intent?) {
    super.onActivityResult(requestCode, resultCode, returnPayload)

    // For example, RESULT_CANCELED skips this block: the activity stays open and only the
    // transition runs.
    if (EventParamsActivity.NEW_EVENT_REQ_CODE == requestCode
        && RESULT_OK == resultCode) {
      // When returnPayload is null, these calls are skipped and RESULT_OK is set with no data.
      returnPayload?.putExtra(KEY_GEOM_EXTRA_TYPE, intent.getStringExtra(KEY_GEOM_EXTRA_TYPE))
      returnPayload?.putExtra(KEY_GEOM_EXTRA, intent.getStringExtra(KEY_GEOM_EXTRA))
      setResult(RESULT_OK, returnPayload)
      finish()
    }

    overridePendingTransition(R.anim.activityfadeout, R.anim.activityfadein)
  }

  companion object {
    /**
     * Intent extra keys used by startType and startParams to pass the chosen category id and text
     * to the next screen.
     */
    val NEW_EVENT_CATEGORY_ID = "NEW_EVENT_CATEGORY_ID"
    val NEW_EVENT_CATEGORY_TXT = "NEW_EVENT_CATEGORY_TXT"
  }
}

/*
 * Lets the user pick one event type for a category passed in the intent, hands the choice to
 * EventParamsActivity, and relays that screen's OK result back to its own caller. onCreate reads
 * the category's types and its default type from the database on an IO thread, then builds the
 * single-selection list on the main thread. The chosen type id and a free-text value live in the
 * adapter's SingleSelViewModel. The screen saves both across recreation and reads them again when
 * the user continues. Geometry extras from the intent are copied onto the outgoing intent and onto
 * the returned result.
 */
package pl.jalmerex.partner.dod.ui.event

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.ui.BaseActivity
import pl.jalmerex.partner.dod.ui.SingleSelViewModel
import pl.jalmerex.partner.dod.ui.SingleSelectionAdapter
import pl.jalmerex.partner.dod.ui.map.NewDodMapActivity

class EventTypeActivity : BaseActivity() {
    /**
     * Both are assigned only inside the load callback, so code that may run earlier reaches the
     * adapter through findViewById instead.
     */
    private lateinit var recyclerView: RecyclerView
    private lateinit var viewAdapter: SingleSelectionAdapter
    private val TAG = EventTypeActivity::class.java.simpleName
    /**
     * Description of the type whose item gets an empty string, not null, as its last constructor
     * value; it matches only on exact equality.
     */
    private val INNE_TYPE = "Inne"
    /**
     * Holds the database load subscription so onDestroy can drop it.
     */
    private val compositeDisposable = CompositeDisposable()

    companion object {
        // Intent extra key under which ctaClick passes the type description plus any free text to
        // EventParamsActivity.
        val NEW_EVENT_TYPE = "NEW_EVENT_TYPE"
        // persist on configuration changes
        val KEY_SELECTED_TO_PERSIST = "KEY_SELECTED_TO_PERSIST"
        val KEY_OTHER_TEXT_TO_PERSIST = "KEY_OTHER_TEXT_TO_PERSIST"
    }

    /**
     * Returns null until the load callback has attached the adapter to the list.
     */
    private fun getCurrentlySelectedTypeId(): Int? {
        // Goes through the view rather than the lateinit fields, so calls made before the load
        // finishes, such as onSaveInstanceState, do not touch uninitialised properties.
        val adapter = findViewById<RecyclerView>(R.id.list_of_single_selection).adapter as? SingleSelectionAdapter
        return adapter?.singleSelViewModel?.selectedId;
    }

    private fun getOtherText(): String? {
        val adapter = findViewById<RecyclerView>(R.id.list_of_single_selection).adapter as? SingleSelectionAdapter
        return adapter?.singleSelViewModel?.otherText;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_event_type)
        // When the caller supplies a category label it is formatted into the title string;
        // otherwise a fixed title is used.
        val t = intent.getStringExtra(EventCategoryActivity.NEW_EVENT_CATEGORY_TXT)
        if (t == null)
            setupToolbar(R.string.title_activity_type)
        else {
            setupToolbar(getString(R.string.title_activity_rodzaj_usterki).format(t))
        }


        // -1 marks a missing category id; with nothing to list, the screen closes at once and
        // skips the load.
        val forCategory = intent.getIntExtra(EventCategoryActivity.NEW_EVENT_CATEGORY_ID, -1)
        Log.d(TAG, "forCategory ${forCategory}")
        if (forCategory < 0) {
            this.finish()
            return
        }
        var initiallyMarkedId: Int? = null
        var initialOtherTxt : String? = null
        // Restored values take precedence over the database default; -1 and a missing string both
        // mean nothing was saved.
        if (savedInstanceState != null) {
            savedInstanceState.getInt(KEY_SELECTED_TO_PERSIST, -1).let {
                if (it >= 0) {
                    Log.d(TAG, "marked from saved state ${it}")
                    initiallyMarkedId = it
                }
            }
            savedInstanceState.getString(KEY_OTHER_TEXT_TO_PERSIST).let {
                if (it != null) {
                    Log.d(TAG, "other text from saved state ${it}")
                    initialOtherTxt = it
                }
            }
        }
        // The view model is created now with any restored selection, so the callback below can
        // tell whether to apply the default.
        val viewModel = SingleSelViewModel(initiallyMarkedId, initialOtherTxt)
        compositeDisposable.add(
            Single.fromCallable{
                // Runs on the IO scheduler; the default type may be null, and then no item is
                // pre-marked.
                val defaultId = DodDatabase.getInstance(this).remoteConfigDao().getDefaultTypeForCategoryId(forCategory.toLong())
                Log.d(TAG, "defaultId ${defaultId}")
                val typeItems = DodDatabase.getInstance(this).remoteConfigDao().getAllTypesForCategoryId(forCategory.toLong())
                    .map {
                        // An item is marked only when its id equals the default, e.g. default 4
                        // with items 3 and 4 marks only 4. The "Inne" item gets an empty string
                        // where every other item gets null.
                        SingleSelViewModel.Item(it.dziennikobjazdusterkirodzajeid, it.opis, null, null,
                            (null != defaultId && it.dziennikobjazdusterkirodzajeid == defaultId),
                            if (it.opis == INNE_TYPE) "" else null)
                    }.toMutableList()
                Log.d(TAG, "number of items ${typeItems.size}")

                // Chain carries the default id and the built items from the IO thread to the
                // main-thread callback.
                EventTypeActivity.Chain(defaultId, typeItems)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess {
                    // Back on the main thread, a restored selection is kept and the default is
                    // used only when nothing was restored. The adapter and list are wired up here
                    // and nowhere else.
                    viewModel.items = it.items
                    if (viewModel.selectedId == null)
                        viewModel.selectedId = it.selectedId
                    viewAdapter = SingleSelectionAdapter(viewModel)
                    recyclerView = findViewById<RecyclerView>(R.id.list_of_single_selection).apply {
                        setHasFixedSize(true)
                        layoutManager = LinearLayoutManager(this@EventTypeActivity)
                        adapter = viewAdapter
                    }
                }
                .subscribe())

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Geometry extras from the intent are copied into the saved state as well.
        outState.putString(NewDodMapActivity.KEY_GEOM_EXTRA_TYPE, intent.getStringExtra(NewDodMapActivity.KEY_GEOM_EXTRA_TYPE))
        outState.putString(NewDodMapActivity.KEY_GEOM_EXTRA, intent.getStringExtra(NewDodMapActivity.KEY_GEOM_EXTRA))
        // Each value is written only when non-null, which matches the -1 and null checks used when
        // restoring in onCreate.
        val selectedId = getCurrentlySelectedTypeId()
        selectedId?.let {
            outState.putInt(KEY_SELECTED_TO_PERSIST, selectedId)
        }
        val otherText = getOtherText()
        otherText?.let {
            outState.putString(KEY_OTHER_TEXT_TO_PERSIST, it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing disposes the pending load, so its callback cannot reach the views of a
        // destroyed activity.
        compositeDisposable.clear()
    }

    fun ctaClick(view: View) {
        Intent(this, EventParamsActivity::class.java).apply {
            // The map centre extra is required; this !! sits outside the try below, so a missing
            // centre is not turned into a toast.
            putExtra(NewDodMapActivity.KEY_MAP_CENTER, getIntent().getParcelableExtra<Parcelable>(NewDodMapActivity.KEY_MAP_CENTER)!!)
            putExtra(EventCategoryActivity.NEW_EVENT_CATEGORY_TXT, getIntent().getStringExtra(EventCategoryActivity.NEW_EVENT_CATEGORY_TXT))
            putExtra(NewDodMapActivity.KEY_GEOM_EXTRA_TYPE, getIntent().getStringExtra(NewDodMapActivity.KEY_GEOM_EXTRA_TYPE))
            putExtra(NewDodMapActivity.KEY_GEOM_EXTRA, getIntent().getStringExtra(NewDodMapActivity.KEY_GEOM_EXTRA))
            try {
                // With no type selected the !! throws, the catch shows a toast, and the next
                // screen is not started. The extra is the description, a space, then the free
                // text, e.g. "Inne" and "x" give "Inne x"; without free text the description ends
                // in a space.
                putExtra(NEW_EVENT_TYPE, "${DodDatabase.getInstance(this@EventTypeActivity).remoteConfigDao().getDescrForTypeId(getCurrentlySelectedTypeId()!!.toLong())} ${getOtherText() ?: ""}")
                startActivityForResult(this, EventParamsActivity.NEW_EVENT_REQ_CODE);
            } catch (e : Exception) {
                Log.e(TAG, "Exception", e)
                Toast.makeText(this@EventTypeActivity, "no type selected", Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The geometry extras are added to the returned data before the result is checked, so a
        // forwarded OK result carries them to this screen's caller.
        data?.putExtra(NewDodMapActivity.KEY_GEOM_EXTRA_TYPE, getIntent().getStringExtra(NewDodMapActivity.KEY_GEOM_EXTRA_TYPE))
        data?.putExtra(NewDodMapActivity.KEY_GEOM_EXTRA, getIntent().getStringExtra(NewDodMapActivity.KEY_GEOM_EXTRA))
        // Any other request or result leaves this screen open so the user can pick again.
        if (EventParamsActivity.NEW_EVENT_REQ_CODE == requestCode &&
            Activity.RESULT_OK == resultCode) {
            this.setResult(Activity.RESULT_OK, data)
            this.finish()
        }
    }

    /**
     * Result of the background load: the default type id, which may be null, and the list items.
     */
    data class Chain(var selectedId : Int?, var items : MutableList<SingleSelViewModel.Item>)
}

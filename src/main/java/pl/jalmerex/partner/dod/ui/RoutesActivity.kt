/*
 * Lets the user pick one route from a searchable list and then open the map for it. Each edit of
 * the search field is pushed into a BehaviorSubject, debounced, looked up in the local database
 * off the main thread, and turned into items of a SingleSelViewModel that a SingleSelectionAdapter
 * renders. The selected id is saved in the instance-state bundle and passed back into a new view
 * model when the activity is recreated. The goToMap button handler starts the map with the
 * selected id, or shows a dialog asking the user to pick a route.
 */
package pl.jalmerex.partner.dod.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.ui.helpers.Global
import pl.jalmerex.partner.dod.ui.map.NewDodMapActivity

/**
 * Links an EditText to a subject: after every edit the whole current text is emitted, not just the
 * changed part, so subscribers always receive the full query.
 */
fun EditText.afterTextChanged(stuffToSearchFor: BehaviorSubject<String>) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            Log.d("afterTextChanged", editable.toString())
            // A null Editable is skipped, so the subject never receives the string "null".
            if (editable != null) {
                stuffToSearchFor.onNext(editable.toString())
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int,
                                       count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int,
                                   before: Int, count: Int) {
        }
    })
}

class RoutesActivity : BaseActivity() {
    private val TAG = PeopleActivity::class.java.simpleName

    private val compositeDisposable = CompositeDisposable()


    private lateinit var recyclerView: RecyclerView
    private lateinit var viewAdapter: SingleSelectionAdapter

    /**
     * Created with a default value, so the search pipeline gets a first query as soon as it
     * subscribes, before any typing.
     */
    var stuffToSearchFor: BehaviorSubject<String> = BehaviorSubject.createDefault("")

    companion object {
        val CHANGE_ROUTE_REQ_CODE = 1700
        // Bundle key that onSaveInstanceState writes the selected route id under and onCreate
        // reads back.
        val KEY_SELECTED_TO_PERSIST = "KEY_SELECTED_TO_PERSIST"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_routes)
        setupToolbar()
        // Init
        var initiallyMarkedId: Int? = null
        // Without a saved id, getInt returns -1. A negative id is ignored and none is marked.
        if (savedInstanceState != null) {
            val lookForIdInside = savedInstanceState.getInt(
                    KEY_SELECTED_TO_PERSIST, -1)
            if (lookForIdInside >= 0) {
                Log.d(TAG, "initially marked $lookForIdInside")
                initiallyMarkedId = lookForIdInside
            }
        }
        // The restored id goes into the new view model, so the same route can be marked again once
        // the items are loaded.
        val viewModel = SingleSelViewModel(initiallyMarkedId)

        viewAdapter = SingleSelectionAdapter(viewModel)


        // Init Recycler

        recyclerView = findViewById<RecyclerView>(R.id.list_of_routes).apply {
            // use this setting to improve performance if you know that changes
            // in content do not change the layout size of the RecyclerView
            setHasFixedSize(true)

            // use a linear layout manager
            layoutManager = LinearLayoutManager(this@RoutesActivity)
            // specify an viewAdapter
            adapter = viewAdapter

        }
        recyclerView.addItemDecoration(DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
        ))

        // Init search
        val searchEditText = findViewById<EditText>(R.id.search_for_name)
        searchEditText.afterTextChanged(stuffToSearchFor)
        // take(1) passes the subject's current value through at once, and concat then switches to
        // the debounced stream. The first list is therefore not delayed, while later typing starts
        // a query only after 250 ms with no further input.
        compositeDisposable.add(Observable.concat(stuffToSearchFor.take(1),
                stuffToSearchFor.debounce(
                    250, TimeUnit.MILLISECONDS
                )).subscribeOn(Schedulers.io()).flatMapSingle { searchForMe ->
            DodDatabase.getInstance(this).remoteConfigDao().getRouteBy(searchForMe)
        }.map { routes ->
            routes.map { SingleSelViewModel.Item(it.dziennikobjazdtrasyid, it.nazwa) }.toMutableList()
        }.retry() // Retry on error
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { stuff ->
                    viewModel.clear()
                    // The list is replaced as a whole on the main thread, and the adapter is told
                    // to rebind every row.
                    viewModel.items = stuff
                    this.viewAdapter.notifyDataSetChanged()
                    Log.d(TAG, "after text changed number of items " +
                            "${viewModel.items.size}")
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        val viewAdapter =
                findViewById<RecyclerView>(R.id.list_of_routes).adapter as
                        SingleSelectionAdapter
        // Null means nothing is selected, so no key is written and a restore falls back to -1.
        val initiallyMarkedId = viewAdapter.singleSelViewModel.selectedId
        if (initiallyMarkedId != null) {
            outState.putInt(KEY_SELECTED_TO_PERSIST, initiallyMarkedId)
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        overridePendingTransition(R.anim.activityfadeout,  R.anim.activityfadein )
        // Disposes the search subscription, so no later results reach the adapter of the destroyed
        // activity.
        compositeDisposable.clear()
    }

    /**
     * Button onClick handler
     */
    fun goToMap(view: View){
        // Null means no route is selected, which leads to the dialog branch below.
        val selectedRouteId = viewAdapter.singleSelViewModel.selectedId
        if (selectedRouteId != null) {
            val intent = Intent(this, NewDodMapActivity::class.java)

            // The id is passed under the map activity's own key, so that activity can read which
            // route to show.
            intent.putExtra(NewDodMapActivity.KEY_SELECTED_ROUTE_ID,
                    selectedRouteId)
            startActivity(intent)
            // The shared flag is set only on this path, when a route was selected and the map was
            // started.
            Global.routeChanged = true
            overridePendingTransition(R.anim.activityfadeout,  R.anim.activityfadein )
        } else {
            // The dialog's OK button only dismisses it, so the user stays on the list to choose a
            // route.
            AlertDialog.Builder(this).setMessage(R.string.select_route)
                    .setPositiveButton(android.R.string.ok) { dialog, _ ->
                        // OK button
                    }.show()
        }
    }

}

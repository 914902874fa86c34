/*
 * Shows a searchable list of routes, lets the user mark one, and hands its id back to the caller
 * as the activity result. Text from the search field goes into a subject. A debounced pipeline
 * runs a database query on the io scheduler, turns the rows into SingleSelViewModel items and
 * redraws the list on the main thread. The two tabs choose which DAO that pipeline queries and set
 * Global.routetype to match. compositeDisposable holds the one live query, so it is cleared before
 * each rebuild. The selected id is kept across recreation through the saved state bundle.
 */
package pl.jalmerex.partner.dod.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.ogaclejapan.smarttablayout.utils.ViewPagerItemAdapter
import com.ogaclejapan.smarttablayout.utils.ViewPagerItems

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_routeschange.*

import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.ui.helpers.Global
import pl.jalmerex.partner.dod.ui.map.NewDodMapActivity

class RoutesChangeActivity : BaseActivity() {
    private val TAG = PeopleActivity::class.java.simpleName
    private lateinit var recyclerView: RecyclerView
    private lateinit var viewAdapter: SingleSelectionAdapter
    private val compositeDisposable = CompositeDisposable()
    /**
     * Holds the latest search text. A BehaviorSubject hands its current value to each new
     * subscriber, and the take(1) below relies on that to run a query straight away, before
     * anything is typed.
     */
    var stuffToSearchFor: BehaviorSubject<String> = BehaviorSubject.createDefault("")
private lateinit var adapter2: ViewPagerItemAdapter
    companion object {
        val KEY_SELECTED_TO_PERSIST = "KEY_SELECTED_TO_PERSIST"
        var activelist=0
        val CHANGE_ROUTE_REQ_CODE = 1700
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_routeschange)
        setupToolbar()
        // The pager opens on the first tab, so routetype starts at 0 to match it.
        Global.routetype =0
        var positionToInitaily: Int? = null
        if(savedInstanceState != null){
            // A missing key gives -1, which means no selection. A saved 5 restores item 5 as
            // marked, while -1 leaves positionToInitaily null.
            val maybePosition = savedInstanceState.getInt(KEY_SELECTED_TO_PERSIST, -1)
            if (maybePosition >= 0) {
                Log.d(TAG, "initially marked $maybePosition")
                positionToInitaily = maybePosition
            }
        }

        val viewModel = SingleSelViewModel(positionToInitaily)
        viewAdapter = SingleSelectionAdapter(viewModel)
        list_of_routes.setHasFixedSize(true)
        list_of_routes.layoutManager = LinearLayoutManager(this)
        list_of_routes.adapter = viewAdapter
        recyclerView = list_of_routes
        recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))

        val textEditText = search_for_name as EditText
        textEditText.afterTextChanged(stuffToSearchFor)
        // Only one query pipeline may feed the view model at a time. The tab listener clears and
        // re-adds in the same way.
        compositeDisposable.clear()
        // take(1) passes the current text on at once, so the list fills when the screen opens.
        // debounce then lets a value through only after 250 ms with no newer text. For example,
        // typing "a" then "b" within 250 ms runs a single query for "ab". retry() resubscribes the
        // whole chain after an error, so a failed query doesn't end the search.
        compositeDisposable.add(
                Observable.concat(stuffToSearchFor.take(1), stuffToSearchFor.debounce(250, TimeUnit.MILLISECONDS))
                        .subscribeOn(Schedulers.io())
                        .flatMapSingle { searchForMe ->
                            Log.d(TAG, "after debounce we got $searchForMe")
                                    // flatMapSingle runs one DAO query per search text and passes
                                    // on the list it returns.
                                    DodDatabase.getInstance(this).remoteConfigDao().getRouteBy(searchForMe)

                        }
                        .map { routes -> routes.map { SingleSelViewModel.Item(it.dziennikobjazdtrasyid, it.nazwa) }.toMutableList() }
                        .retry()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { stuff ->
                            viewModel.clear()
                            // The items are replaced as a whole, so notifyDataSetChanged redraws
                            // the entire list rather than single rows.
                            viewModel.items = stuff
                            viewAdapter.notifyDataSetChanged()
                            Log.d(TAG, "after text changed number of items ${viewModel.items.size}")
                        }
        )
        val viewPager = findViewById<ViewPager>(R.id.viewpager)
        adapter2 = ViewPagerItemAdapter(ViewPagerItems.with(this)
                .add("Wszystkie", R.layout.listofroutes_recyclerview)
                .add("Użytkownika", R.layout.listofroutes_recyclerview)
                .create())

        viewPager.adapter = adapter2
        findViewById<SmartTabLayout>(R.id.tabs).setViewPager(viewPager)
        // A tab click rebuilds the query pipeline for that tab. Position 0 reads remoteConfigDao
        // with id and name only. Position 1 reads RoutesAssignedDao, and its items also carry
        // dataplanowana and progress. Any other position leaves the current pipeline running.
        findViewById<SmartTabLayout>(R.id.tabs).setOnTabClickListener{position ->
            if(position==0) {
                Global.routetype=0
                compositeDisposable.clear()
                compositeDisposable.add(
                        Observable.concat(stuffToSearchFor.take(1), stuffToSearchFor.debounce(250, TimeUnit.MILLISECONDS))
                                .subscribeOn(Schedulers.io())
                                .flatMapSingle { searchForMe ->
                                    Log.d(TAG, "after debounce we got $searchForMe")
                                    DodDatabase.getInstance(this).remoteConfigDao().getRouteBy(searchForMe)
                                }
                                .map { routes -> routes.map { SingleSelViewModel.Item(it.dziennikobjazdtrasyid, it.nazwa) }.toMutableList() }
                                .retry()
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe { stuff ->
                                    viewModel.clear()
                                    viewModel.items = stuff
                                    viewAdapter.notifyDataSetChanged()
                                    Log.d(TAG, "after text changed number of items ${viewModel.items.size}")
                                }
                )
            }
            if(position==1) {
                Global.routetype=1
                compositeDisposable.clear()
                compositeDisposable.add(
                        Observable.concat(stuffToSearchFor.take(1), stuffToSearchFor.debounce(250, TimeUnit.MILLISECONDS))
                                .subscribeOn(Schedulers.io())
                                .flatMapSingle { searchForMe ->
                                    Log.d(TAG, "after debounce we got $searchForMe")
                                    // Each row's nazwa is asserted non-null with !!. A null name
                                    // throws inside map, and that error goes to retry().
                                    DodDatabase.getInstance(this).RoutesAssignedDao().getRouteBy(searchForMe)
                                }
                                .map { routes -> routes.map { SingleSelViewModel.Item(it.id, it.nazwa!!,it.dataplanowana,it.progress) }.toMutableList() }
                                .retry()
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe { stuff ->
                                    viewModel.clear()
                                    viewModel.items = stuff
                                    viewAdapter.notifyDataSetChanged()
                                    Log.d(TAG, "after text changed number of items ${viewModel.items.size}")
                                }
                )
            }


        }
        // Swiping only logs the new page. The query source and Global.routetype change only in the
        // tab click listener above.
        findViewById<SmartTabLayout>(R.id.tabs).setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                Log.e(TAG, position.toString())

            }
        })
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val adapter: SingleSelectionAdapter = list_of_routes.adapter as SingleSelectionAdapter
        // The key is written only while a route is selected. Without one, onCreate reads the -1
        // default and starts with no selection.
        adapter.singleSelViewModel.selectedId?.let {
            outState.putInt(KEY_SELECTED_TO_PERSIST, it)
        }
    }



    /**
     * With a route selected, its id goes back under NewDodMapActivity.KEY_CHANGED_ROUTE_ID with
     * RESULT_OK, and the activity finishes. Without a selection, a dialog asks the user to pick
     * one and the activity stays open.
     */
    fun changeRoutes(view: View){

        val returnPayload = Intent()
        val selectedRouteId: Int? = viewAdapter.singleSelViewModel.selectedId
        if (selectedRouteId != null) {
            returnPayload.putExtra(NewDodMapActivity.KEY_CHANGED_ROUTE_ID, selectedRouteId)
            setResult(Activity.RESULT_OK, returnPayload)
            finish()
        } else {
            AlertDialog.Builder(this)
                    .setMessage(R.string.select_route)
                    .setPositiveButton(android.R.string.ok) { _, _ -> }
                    .show()
        }
    }
    fun changeRouteList(view: View) {
        // Redraws the list from the view model's current items without running a new query.
        viewAdapter.notifyDataSetChanged()

    }
    override fun onDestroy() {
        super.onDestroy()
        // Disposing the live query here keeps results from reaching the view model and adapter
        // after the activity is gone.
        compositeDisposable.clear()
    }
}

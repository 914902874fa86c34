/*
 * Shows the stored routes in a searchable list inside the map activity. onCreateView fills
 * RoutesFragmentAdapter with every route, then queries the database on an io thread for each
 * search text from stuffToSearchFor and swaps the results into the adapter on the main thread.
 * That subscription lives in compositeDisposable until onDestroyView clears it.
 */
package pl.jalmerex.partner.dod.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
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
import pl.jalmerex.partner.dod.ui.helpers.RoutesFragmentData
import pl.jalmerex.partner.dod.ui.map.NewDodMapActivity

class RoutesFragment : Fragment() {


    private val TAG = NewDodMapActivity::class.java.simpleName
    private lateinit var viewAdapter: RoutesFragmentAdapter

    private var compositeDisposable = CompositeDisposable()


    /**
     * Starts as an empty string and, being a BehaviorSubject, replays its latest value to each new
     * subscriber, including the resubscriptions made by retry.
     */
    var stuffToSearchFor = BehaviorSubject.createDefault("")

    var searchForName: EditText? = null

    var infoLayout: LinearLayout? = null

    var TView: TextView? = null
    var CheckDOD: ConstraintLayout? = null

    var ChangeRoute: ConstraintLayout? = null

    var ExitLt: ConstraintLayout? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.activity_fragment_routes, container, false)
        // Throws ClassCastException if the fragment is hosted by any other activity type.
        val basemapactivity = activity as NewDodMapActivity

        val fadein = AnimationUtils.loadAnimation(basemapactivity, R.anim.activityfadeout)
        val fadeOut = AnimationUtils.loadAnimation(basemapactivity, R.anim.activityfadein)
        view.startAnimation(fadein)

        this.searchForName = view.findViewById(R.id.search_for_name_fr)

        this.ExitLt = view.findViewById(R.id.exit_button_layout)

        // Removes only this fragment; commit schedules the transaction rather than running it at
        // once.
        ExitLt!!.setOnClickListener {
            requireActivity().supportFragmentManager.beginTransaction().remove(this).commit()
        }

        // Runs synchronously on the main thread, so the list is full before any search result
        // arrives; the third RoutesFragmentData argument is 0 here and below.
        val doddata = DodDatabase.getInstance(requireActivity().baseContext).remoteConfigDao().getRoutes()
        val doddataforrecycler = doddata.map { dd -> RoutesFragmentData(dd.dziennikobjazdtrasyid, dd.nazwa, 0) }

        val recyclerView: RecyclerView = view.findViewById<RecyclerView>(R.id.route_list)
        viewAdapter = RoutesFragmentAdapter()
        viewAdapter.items = doddataforrecycler
        // Set before the adapter is attached, since onCreateViewHolder needs a non-null activity.
        viewAdapter.activity = basemapactivity
        recyclerView.let {
            it.addItemDecoration(DividerItemDecoration(requireActivity().baseContext, DividerItemDecoration.VERTICAL))
            it.layoutManager = LinearLayoutManager(it.context, RecyclerView.VERTICAL, false)
            it.adapter = viewAdapter
        }


        // Hands the subject to the field's afterTextChanged extension; the pipeline reads search
        // text only from stuffToSearchFor.
        searchForName!!.afterTextChanged(stuffToSearchFor)
        // Drops any subscription left from an earlier view, so only one pipeline updates
        // viewAdapter; clear keeps the composite usable for the add below.
        compositeDisposable.clear()
        // The current search text is used at once, later changes only after a 250 ms pause
        compositeDisposable.add(
                Observable.concat(stuffToSearchFor.take(1), stuffToSearchFor.debounce(250, TimeUnit.MILLISECONDS))
                        .subscribeOn(Schedulers.io())
                        .flatMapSingle { searchForMe ->
                            Log.d(TAG, "after debounce we got $searchForMe")
                            // Uses the host activity captured when the view was created.
                            DodDatabase.getInstance(basemapactivity.baseContext).remoteConfigDao().getRouteFrBy(searchForMe)
                        }.map { dd ->
                            dd.map { dd ->
                                RoutesFragmentData(dd.dziennikobjazdtrasyid, dd.nazwa, 0)
                            }
                        }
                        .retry()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            stuff ->
                            viewAdapter.items = stuff
                            // Needed because the items setter does not notify. Typing a then b
                            // within 250 ms issues one query, for ab, and redraws the whole list
                            // once.
                            viewAdapter.notifyDataSetChanged()
                        }
        )
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops results reaching the adapter after the view is gone; clear, unlike dispose, lets a
        // recreated view add its subscription again.
        compositeDisposable.clear()
    }
}

/*
 * Shows a checkable list of the people visible to the logged-in user, narrows it with a search
 * field, and hands the checked ids to NewDodMapActivity. One HashSet of ids is shared by this
 * activity and PeoplesAdapter. It starts from saved state or the database, the adapter edits it on
 * clicks, and onSaveInstanceState and goToRoutes read it. The adapter is built synchronously in
 * onCreate, before the search stream starts replacing its dataset. goToRoutes publishes the set,
 * plus the user's own id, through NewDodMapActivity.peoplesAddList and closes the screen with
 * RESULT_OK.
 */
package pl.jalmerex.partner.dod.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.EditText

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.ui.map.NewDodMapActivity

class PeopleActivity : BaseActivity() {
    private lateinit var recyclerView: RecyclerView
    private lateinit var viewAdapter: PeoplesAdapter
    private lateinit var viewManager: RecyclerView.LayoutManager
    private val TAG: String = PeopleActivity::class.java.simpleName
    private var compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Holds the current search text; the default "" means a first query runs with empty text as
     * soon as the search stream subscribes.
     */
    var stuffToSearchFor: BehaviorSubject<String> = BehaviorSubject.createDefault("")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_people)

        setupToolbar()
        //found selected people
        val peoplesSelectedInt = DodDatabase.getInstance(this).remoteConfigDao().getActivePeoples()

        // Ids already marked active in the database start out checked, unless a saved selection is
        // restored. The adapter shares this set and adds or removes ids as boxes are clicked.
        val setOfClicked = HashSet<Int>().also {
            it.addAll(savedInstanceState?.getIntArray(KEY_SELECTED_PEOPLE_IDS_TO_PERSIST)?.toList()
                    ?: peoplesSelectedInt.toList())
        }
        Log.d(TAG, "initially marked ${setOfClicked.size}")

        val loginIn = DodDatabase.getInstance(this).loginDao().getLogin()
        // A stored login is required here, because the !! throws if getLogin returns null.
        val mail = loginIn!!.user
        // When no user name matches the mail, the checkbox shows this fixed fallback text instead.
        val userName = DodDatabase.getInstance(this).remoteConfigDao().getUserByLogin(mail)
                ?: "Administrator ACME"
        val userinfo = "$userName"
        findViewById<CheckBox>(R.id.loggedin_text).text = userinfo
        val text = findViewById<EditText>(R.id.search_for_name_p)
        text.afterTextChanged(stuffToSearchFor)

        // The list, its layout manager and its adapter are built once, from the people query for
        // the logged-in mail, here on the main thread, before the search below can fill the adapter.
        compositeDisposable.add(
                Single.fromCallable {
                    DodDatabase.getInstance(this).remoteConfigDao().getPeopleWLogged(mail)
                }
                        .doOnSuccess {
                            Log.d(TAG, "number of peoples ${it.size}")
                            viewManager = LinearLayoutManager(this)
                            viewAdapter = PeoplesAdapter(it, setOfClicked)

                            recyclerView = findViewById<RecyclerView>(R.id.list_of_peoples).apply {
                                // use this setting to improve performance if you know that changes
                                // in content do not change the layout size of the RecyclerView
                                setHasFixedSize(true)

                                // use a linear layout manager
                                layoutManager = viewManager
                                // specify an viewAdapter
                                adapter = viewAdapter
                            }
                            recyclerView.addItemDecoration(
                                    DividerItemDecoration(
                                            this,
                                            DividerItemDecoration.VERTICAL
                                    )
                            )
                        }
                        .subscribe()
        )

        // The subject's current value passes at once; later edits pass only after 250 ms without a
        // newer one, so typing "A", "An", "Ann" less than 250 ms apart queries only "Ann".
        compositeDisposable.add(
                Observable.concat(
                        stuffToSearchFor.take(1),
                        stuffToSearchFor.debounce(250, TimeUnit.MILLISECONDS)
                )
                        .subscribeOn(Schedulers.io())
                        .flatMapSingle {
                            Log.d(TAG, "after debounce we got " + it)
                            // If a query fails, retry() resubscribes the whole chain, which starts
                            // again from take(1) with the current search text.
                            DodDatabase.getInstance(this).remoteConfigDao().getPeopleBy(
                                    it.toString(),
                                    mail
                            )
                        }
                        .retry()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // Results are delivered on the main thread, so the adapter's dataset
                            // is swapped and redrawn there; viewAdapter is already set because the
                            // Single above ran during onCreate.
                            viewAdapter.peoplesDataset = it
                            viewAdapter.notifyDataSetChanged()
                            Log.d(TAG, "after text changed number of items: " + viewAdapter.itemCount)
                        }
        )
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving the shared set lets onCreate of a recreated activity restore the user's clicks
        // instead of the database's active ids.
        outState.putIntArray(KEY_SELECTED_PEOPLE_IDS_TO_PERSIST, viewAdapter.setOfClicked.toIntArray())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing both subscriptions stops debounced queries from updating the adapter after the
        // activity is gone.
        compositeDisposable.clear()
    }

    //region on add click
    fun goToRoutes(view: View) {
        val returnPayload = Intent()
        viewAdapter.setOfClicked.toIntArray()

        // An empty selection leaves peoplesAddList as it was; otherwise the map screen's field
        // refers to the very set the adapter edits, not a copy.
        if (viewAdapter.setOfClicked.size != 0) {
            NewDodMapActivity.peoplesAddList = viewAdapter.setOfClicked
        }

        val loginIn = DodDatabase.getInstance(this).loginDao().getLogin()
        val mail = loginIn!!.user
        // The logged-in user's own id is added if absent, e.g. checked {3, 7} with own id 5 gives
        // {3, 7, 5}.
        if (!NewDodMapActivity.peoplesAddList.contains(
                DodDatabase.getInstance(this).remoteConfigDao().getIdByLoginInt(mail)
            )
        ) {
            NewDodMapActivity.peoplesAddList.add(
                DodDatabase.getInstance(this).remoteConfigDao().getIdByLoginInt(
                    mail
                )
            )
        }
        // The intent carries no data; the selection reaches the map screen only through
        // peoplesAddList.
        setResult(Activity.RESULT_OK, returnPayload)
        finish()
    }
    //endregion

    companion object {
        val KEY_SELECTED_PEOPLE_IDS_TO_PERSIST = "KEY_SELECTED_PEOPLE_IDS_TO_PERSIST"
        val CHANGE_PEOPLES_REQ_CODE = 1900
    }
}

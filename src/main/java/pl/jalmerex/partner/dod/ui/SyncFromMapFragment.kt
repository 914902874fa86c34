/*
 * Runs a one-shot sync with the server behind the map screen. As soon as the view is created it
 * uploads unsent section traces, fetches DOD data and winter maintenance routes, and then runs the
 * upload and download calls from Calls one after another. The main chain decides the fragment's
 * life: on completion or on most errors it shows a toast and removes itself, and on the
 * wrong-password message it offers a relog instead. Side requests live in compositeDisposable,
 * while the main chain lives in syncDisposable, which is cleared with the view.
 */
package pl.jalmerex.partner.dod.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.google.gson.GsonBuilder

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.File

import pl.jalmerex.partner.dod.DateFormatter
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.api.Calls
import pl.jalmerex.partner.dod.api.dtos.DodTraceWPeoples
import pl.jalmerex.partner.dod.api.dtos.SectionsDataDto
import pl.jalmerex.partner.dod.api.model.WinterMaintananceRoutesResponse
import pl.jalmerex.partner.dod.api.model.SendSectionsDataResponse
import pl.jalmerex.partner.dod.api.network.Api
import pl.jalmerex.partner.dod.api.network.Identifier
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.SectionWM
import pl.jalmerex.partner.dod.database.WmGeometry
import pl.jalmerex.partner.dod.model.DataOrException
import pl.jalmerex.partner.dod.ui.helpers.Global
import pl.jalmerex.partner.dod.ui.map.NewDodMapActivity
import pl.jalmerex.partner.dod.ui.syncscreen.getDodData
import pl.jalmerex.partner.dod.ui.syncscreen.getLoginCached

class SyncFromMapFragment : Fragment(), Calls {
    //initiate variables
    private var compositeDisposable = CompositeDisposable()
    /** The sync run, whose callbacks use the fragment: it ends with the view. */
    private val syncDisposable = CompositeDisposable()
    private lateinit var act : Activity
    private val TAG = NewDodMapActivity::class.java.simpleName

    object NoEditedToSend
    object NoDodToSend


    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.activity_fragment_synconmap, container, false)
        // The result is unused; the cast only throws if the host activity is not
        // NewDodMapActivity.
        activity as NewDodMapActivity


        // send new sections data to server, and fetch the past drives of the sections (DOD info)
        sendSectionsData()
        // These two calls only subscribe and return at once, so their requests run in parallel
        // with the chain built below.
        getDods()


        // requireContext() throws when the fragment is not attached, so the whole chain is built
        // only while it is added.
        if (isAdded) {
            // Catches exceptions thrown while the sources are built or subscribed; errors emitted
            // later reach the subscriber's error handler instead.
            try {
                val dao = DodDatabase.getInstance(requireContext())



                // Observable.concat subscribes to these sources strictly in list order and starts
                // the next only when the previous completes, so uploads run before the downloads
                // of existing events and reference data.
                val listOfObservables = mutableListOf<Observable<*>>(
                    prepareNewParamsAndSend(dao, requireContext()),

                    // Creates new dods
                    prepareNewDodsAndSend(dao, requireContext()),

                    // prepares geofixes for send
                    prepareGeofixesAndSend(dao, requireContext()),


                    prepareEditedEventsAndSend(dao, requireContext()),


                    prepareSzkiceAndSend(dao, requireContext()),

                    preparePhotosAndSend(dao, requireContext()),


                    prepareEditedModulesAndSend(dao, requireContext()),

                    prepareZuAndSend(dao, requireContext()),

                    prepareGpsRoutesAndSend(dao, requireContext()),

                    prepareEditedGpsEventsAndSend(dao, requireContext()),

                    prepareSketchesAndSend(dao, requireContext()),

                    prepareDiagnosticsAndSend(dao, requireContext()),

                    prepareEditedGpsRoutesAndSend(dao, requireContext()),


                    prepareNewFrAndSend(dao, requireContext()),

                    prepareFrPhotosAndSend(dao, requireContext()),

                    prepareEditedFrAndSend(dao, requireContext()),

                    getExistingEvents(dao, requireContext()),

                    getReklamy(dao, requireContext()),

                    getKanalizacja(dao, requireContext()),

                    getPrzepusty(dao, requireContext()),

                    getDrzewa(dao, requireContext()),

                    getWykazPrzystankow(dao, requireContext()),

                    getFr(dao, requireContext())
                )


                // The route sync has empty handlers, so its failure is only logged and never stops
                // or reports the main sync.
                compositeDisposable.add(
                        syncZmRoutesWithServer(TAG, requireContext())
                                .subscribeOn(Schedulers.computation())
                                .doOnSuccess { Log.d(TAG, "get_zu_routes success") }
                                .doOnError { Log.d(TAG, "get_zu_routes failed") }
                                .subscribe({ }, { }))
                // Each emitted item must be a DataOrException; a non-null exception is rethrown,
                // which ends concat and skips every later source.
                syncDisposable.add(
                        Observable.concat(listOfObservables)
                                .subscribeOn(Schedulers.computation())
                                .doOnNext {
                                    // a call the server refused ends the run as an error
                                    (it as DataOrException<*, *>).exception?.let { e -> throw e }
                                }
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    {

                                    },
                                    {
                                        // Only this exact message text leads to the relog dialog;
                                        // any other error takes the toast-and-remove path.
                                        if (it.message == "Błędne hasło.") {
                                            AlertDialog.Builder(requireContext())
                                                    .setMessage(R.string.wrong_password)
                                                    .setPositiveButton(R.string.yes_save) { dialog, id ->
                                                        LoginActivity.doRelog(requireContext())
                                                    }
                                                    .setNegativeButton(R.string.no_save) { dialog, id ->

                                                    }.show()
                                        } else {
                                            Log.e(TAG, "some failed", it)
                                            Toast.makeText(requireContext(), R.string.dod_send_fail, Toast.LENGTH_SHORT)
                                                    .show()
                                            // Removing the fragment detaches it, which in turn
                                            // calls onDetach and tells the host activity via
                                            // fragGone.
                                            requireActivity().supportFragmentManager.beginTransaction().remove(this).commit()

                                        }
                                    },
                                    {
                                        // Reached only when every source in the list has completed
                                        // without an error.
                                        Log.d(TAG, "all success")
                                        Toast.makeText(requireContext(), R.string.dod_send_ok, Toast.LENGTH_SHORT)
                                                .show()
                                        requireActivity().supportFragmentManager.beginTransaction().remove(this).commit()

                                        (requireActivity() as NewDodMapActivity).showSelectedModule()

                                    }
                            )
                )
            } catch (e: Exception) {
                Log.e(TAG, e.toString())
            }
        }
        return rootView
    }

    /**
     * Each returned route row is a single point; rows sharing an id form one section. For example,
     * rows with ids 5, 5 and 7 give two sections: one with two coordinates and one with one. Every
     * section is written to the database inside doOnSuccess, so a throw there turns the Single
     * into an error.
     */
    private fun syncZmRoutesWithServer(TAG: String, ctx: Context): Single<WinterMaintananceRoutesResponse> {
        return getLoginCached(ctx)
                .flatMap {
                    Api.getZuRoutes(it.baseUrl).getAllZuRoutes(Identifier("get_zu_routes", it.user, it.passwd))
                }.doOnSuccess {
                    // Counts distinct route ids; if reading wmRoutes throws, the log shows 0.
                    Log.d("RESPONSE", "Got ${try {
                        it.wmRoutes.distinctBy { it.id }.size
                    } catch (e:Exception){0}} elements")
                    if (!it.wmRoutes.isNullOrEmpty()) {

                        // The list of distinct ids is rebuilt on every pass; its order follows the
                        // first appearance of each id in the response.
                        for (c in 0 until  it.wmRoutes.distinctBy { it.id }.size){

                            val currentId = it.wmRoutes.distinctBy { it.id }[c].id
                            val currentList = it.wmRoutes.filter { it.id == currentId }


                            val coordsToWm = ArrayList<List<Double>>()
                            currentList.forEach {
                                // Coordinates are stored longitude first, then latitude, matching
                                // the point order of a LineString geometry.
                                coordsToWm.add(listOf(it.lon, it.lat))
                            }

                            // The geometry is saved as a JSON string in geometriaOdcinek rather
                            // than as separate columns.
                            val coordinatesObject = WmGeometry("LineString", coordsToWm)

                            val gson = GsonBuilder().create()
                            val geometryToDatabase = gson.toJson(coordinatesObject)

                            //Insert winter maintenance section into database
                            val dao = DodDatabase.getInstance(ctx)
                            // Mode, material, driver, vehicle and colour come from the section's
                            // first point, and the time from its last point; if no drive mode in
                            // Global.listOfDriveModes has the first point's tj, the !! throws and
                            // the sync fails.
                            dao.SectionwmDao().insertSynchronizedWmSections(
                                    SectionWM(
                                            sectionId = null,
                                            tryb = "ZIMUTRZ${Global.listOfDriveModes.firstOrNull { it.id ==  currentList[0].tj }!!.sort}",
                                            material = currentList[0].mat.toString(),
                                            kierowca = currentList[0].kierowca,
                                            pojazd = currentList[0].pojazd,
                                            kolor = Global.listOfDriveModes.firstOrNull { it.id ==  currentList[0].tj }!!.kolor,
                                            geometriaOdcinek = geometryToDatabase,
                                            time = DateFormatter.fromDateWithSeconds(currentList.last().time).toString(),
                                            timeInMilis = DateFormatter.fromDateWithSeconds(currentList.last().time)!!.time
                                    )
                            )

                        }
                    }

                }.doOnError { Log.d("RESPONSE ", "ERROR ${it.message}") }

    }

    /**
     * Only the number of fetched dods is logged here; whatever getDodData stores is done inside
     * it.
     */
    private fun getDods() {
        compositeDisposable.add(
                getDodData(TAG, requireActivity().baseContext)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            Log.d(TAG, "Data for secion feched ${it.dods?.size}")
                        }, {
                            Log.d(TAG, "error occured $it")
                        })
        )
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroyView() {
        // Stops the main chain so that its callbacks, which call requireContext() and
        // requireActivity(), cannot run after the view is gone.
        syncDisposable.clear()
        super.onDestroyView()
    }

    private fun File.fileOk(): String? {
        // Size is in whole kilobytes, so a 500-byte file gives 0 and returns "rozmiar 0"; for a
        // missing file, File.length() returns 0 and the existence check answers first.
        val fileSize = this.length() / 1024

        if (!this.exists()) {
            return "brak pliku"
        }

        if (fileSize <= 0){
            return "rozmiar 0"
        }

        // Null means the file passed both checks; a string names the reason it failed.
        return null
    }

    private fun getUrzNazwa(): String {
        val model = Build.MANUFACTURER ?: ""
        val model2 = Build.MODEL ?: ""
        val model3 = Build.VERSION.RELEASE ?: ""


        // Gives, for example, "MANUFACTURER MODEL / RELEASE" from the Build fields, with an empty
        // part wherever a field is null.
        return "$model $model2 / $model3"
    }

    private fun getAppVersion():String{
        // Uses the package's own info, so this throws only if the app's package cannot be found.
        val pInfo = requireActivity().baseContext.packageManager.getPackageInfo(requireActivity().baseContext.packageName, 0)

        // return app version
        return pInfo.versionCode.toString()
    }

    private fun getModuleTable(moduleid: Int): String? {
        val dao = DodDatabase.getInstance(requireActivity().baseContext)
        // Null when the remote config has no table name for this module id.
        return dao.remoteConfigDao().getModuleTableById(moduleid)
    }

    override fun onDetach() {
        super.onDetach()
        // Runs on both completion paths, since each removes the fragment.
        act = activity as NewDodMapActivity
        (act as NewDodMapActivity).fragGone()
    }


    // sends unsent sections data to server
    fun sendSectionsData() {
        compositeDisposable.add(
                sendSectionsData(TAG, requireContext())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({

                            // A server reply with status "error" counts as success here and is
                            // only logged; transport failures go to the second handler.
                            if (it.status == "error"){
                                Log.d(TAG, it.msg.toString())
                            } else {
                                Log.d(TAG, "sections for data sent")
                            }
                        }, {

                            Log.d(TAG, "error occured $it")
                        })
        )
    }

    fun sendSectionsData(tag: String, ctx: Context): Single<SendSectionsDataResponse> {

        // The login and the unsent traces are read at call time on the caller's thread, before any
        // scheduler applies, so traces added later are neither sent nor marked.
        val login = DodDatabase.getInstance(requireContext())
                .remoteConfigDao()
                .getLoginByISActive()

        val editedProper = DodDatabase.getInstance(requireContext())
                .DODTraceDao()
                .getAllTraceDataUnsent()
                .map {
                    // Each trace gets the string form of the active login's asList() as its first
                    // field; the other fields are copied from the stored trace.
                    DodTraceWPeoples(login.asList().toString(), it.odcinekid, it.sladgps, it.percentage,
                            it.iscompleted, it.issent, it.dodid, it.timestamp, it.dodtraceid)
                }

        return getLoginCached(ctx)
                .flatMap {

                    val editedToSend = SectionsDataDto("send_sd", it.user, it.passwd, editedProper)

                    // The user and password in the request come from the cached login, not from
                    // the login read above.
                    Api.postSectionsData(it.baseUrl).postSectionsData(editedToSend)
                }
                .doOnSuccess {
                    Log.d(tag, "sections send")
                    // Only an accepted upload marks the traces sent, and only those that went.
                    if (it.status != "error") editedProper.forEach { sent ->
                        DodDatabase.getInstance(ctx).DODTraceDao().updateTraceISSent(sent.dodtraceid, sent.sladgps) }
                }
                .doOnError {
                    Log.d(tag, "error occured $it")
                }

    }
}

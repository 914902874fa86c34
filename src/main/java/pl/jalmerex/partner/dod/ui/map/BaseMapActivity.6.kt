package pl.jalmerex.partner.dod.ui.map

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.github.florent37.tutoshowcase.TutoShowcase
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import org.osmdroid.events.MapEventsReceiver
import org.osmdroid.util.GeoPoint
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.api.dtos.CheckForRoutesAssignedDto
import pl.jalmerex.partner.dod.api.dtos.CheckForRoutesAssignedResponse
import pl.jalmerex.partner.dod.api.dtos.CheckForZleceniaAssignedDto
import pl.jalmerex.partner.dod.api.dtos.CheckForZleceniaAssignedResponse
import pl.jalmerex.partner.dod.api.dtos.KmGlobDto
import pl.jalmerex.partner.dod.api.model.KmGlobDataResponse
import pl.jalmerex.partner.dod.api.network.Api
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.ui.BaseActivity
import pl.jalmerex.partner.dod.ui.SeqImageryFragment
import pl.jalmerex.partner.dod.ui.helpers.Global
import pl.jalmerex.partner.dod.ui.syncscreen.getLoginCached
import pl.jalmerex.partner.dod.ui.syncscreen.getSectionidData

/**
 * Base activity for the DOD screens that show a map.
 */
abstract class BaseMapActivity : BaseActivity(), MapEventsReceiver, MapToolbox.ToolboxClick {

    /**
     * A single fragment instance is kept for the activity, so it can be checked with isAdded and
     * removed before a new year's photos are requested.
     */
    private val fragPhoto = SeqImageryFragment()

    /**
     * Collects the subscriptions started by this activity so they can be disposed together.
     */
    private var compositeDisposable = CompositeDisposable()

    /**
     * Fetches section ID for the given position.
     */
    private fun onClickGetSeqImageData(pos: GeoPoint){
        // Coordinates are sent as their default Double string form, for example 52.2297 becomes
        // "52.2297".
        val imaplat = pos.latitude.toString()
        val imaplon= pos.longitude.toString()

        // Longitude is passed before latitude, matching the order of the helper's parameters.
        compositeDisposable.add(getSectionidData(getTAG(), this, imaplon, imaplat)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { response ->

                    Log.d(getTAG(), "Data for secion feched " + response.sectionid)
                })

    }

    /**
     * Builds one showcase that highlights every map control. Tapping a highlighted control opens a
     * second showcase with that control's own help layout.
     */
    fun getMapHelp(view: View){
        TutoShowcase.from(this)
                .setContentView(R.layout.help_map)
                .on(pl.jalmerex.partner.dod.debug.R.id.fab_center_map).addCircle().onClick{
                    TutoShowcase.from(this@BaseMapActivity)
                            .setContentView(R.layout.help_map_center_position_button)
                            .on(pl.jalmerex.partner.dod.debug.R.id.fab_center_map).addRoundRect().onClick { }
                            .show()

                }
                .on(pl.jalmerex.partner.dod.debug.R.id.fab_center_map1).addCircle().onClick {
                    TutoShowcase.from(this@BaseMapActivity)
                            .setContentView(R.layout.help_map_center_roadnet_button)
                            .on(pl.jalmerex.partner.dod.debug.R.id.fab_center_map1).addRoundRect().onClick { }
                            .show()

                }
                .on(pl.jalmerex.partner.dod.debug.R.id.rtoolbox_button_container).addRoundRect().onClick {

                    TutoShowcase.from(this@BaseMapActivity)
                            .setContentView(R.layout.help_map_left_toolbox_hidden)
                            .on(pl.jalmerex.partner.dod.debug.R.id.rtoolbox_button_container).addRoundRect().onClick { }
                            .show()

                }
                .on(pl.jalmerex.partner.dod.debug.R.id.fab_add_point).addCircle().onClick {

                    TutoShowcase.from(this@BaseMapActivity)
                            .setContentView(R.layout.help_map_add_geometry)
                            .on(pl.jalmerex.partner.dod.debug.R.id.fab_add_point).addRoundRect().onClick { }
                            .show()}

                .on(R.id.fab_cmenu).addCircle().onClick {

                    TutoShowcase.from(this@BaseMapActivity)
                            .setContentView(R.layout.help_map_circlemenu_closed)
                            .on(R.id.fab_cmenu).addRoundRect().onClick { }
                            .show()}
                .on(pl.jalmerex.partner.dod.debug.R.id.floating_layout_modules).addCircle().onClick {

                    TutoShowcase.from(this@BaseMapActivity)
                            .setContentView(R.layout.help_map_modules_closed)
                            .on(pl.jalmerex.partner.dod.debug.R.id.floating_layout_modules).addRoundRect().onClick { }
                            .show()
                }
                .on(R.id.toolbar_kmglob).addRoundRect().onClick {

                    TutoShowcase.from(this@BaseMapActivity)
                            .setContentView(R.layout.help_map_kmglob)
                            .on(R.id.toolbar_kmglob).addRoundRect().onClick { }
                            .show()}
                .on(pl.jalmerex.partner.dod.debug.R.id.fab_wms).addCircle().onClick {

                    TutoShowcase.from(this@BaseMapActivity)
                        .setContentView(R.layout.help_map_wms_button)
                        .on(pl.jalmerex.partner.dod.debug.R.id.fab_wms).addRoundRect().onClick { }
                        .show() }
                .on(pl.jalmerex.partner.dod.debug.R.id.toolbar_map).addRoundRect().onClick {

                    TutoShowcase.from(this@BaseMapActivity)
                        .setContentView(R.layout.help_map_coord_bar)
                        .on(pl.jalmerex.partner.dod.debug.R.id.toolbar_map).addRoundRect().onClick { }
                        .show() }
                .on(pl.jalmerex.partner.dod.debug.R.id.bottom_bookmark_events).addRoundRect().onClick {

                    TutoShowcase.from(this@BaseMapActivity)
                        .setContentView(R.layout.help_map_events_list)
                        .on(pl.jalmerex.partner.dod.debug.R.id.bottom_bookmark_events).addRoundRect().onClick { }
                        .show()}
                .show()
    }

    private fun onClickGetData(pos: GeoPoint){
        // The cached photo data is cleared before the years request starts, so anything from the
        // previous point is gone even if the request fails.
        DodDatabase.getInstance(this).SeqPhotoDataDao().nukeTable()
        val imaplat = pos.latitude.toString()
        val imaplon= pos.longitude.toString()

        compositeDisposable.add(getSeqPhotoYears(getTAG(), this, pos)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({response ->
                            Log.d(getTAG(), "years fetched " + response.years)
                            // The dialog is shown only when the response carries years. The list
                            // itself is read back from the database rather than from the response.
                            if (response.years != null) {
                                val yearslist = DodDatabase.getInstance(this).SeqPYearsDao().allSeqPhotosYears
                                // Each stored year is turned into a string so it can be used as a
                                // dialog item. For example, stored 2019 and 2021 become "2019" and
                                // "2021".
                                val jsonyears = JSONArray(yearslist)
                                val listdata = ArrayList<String>()
                                val len = jsonyears.length()
                                var i = 0
                                while (i < len) {
                                    val jsonvals = jsonyears.optString(i)
                                    listdata.add(jsonvals)
                                    i++
                                }
                                val yearsarray = listdata.toTypedArray()
                                val alertDialogBuilder = AlertDialog.Builder(this,R.style.LPAppAlertDialog)
                                alertDialogBuilder.setTitle("Wybierz rok fotorejestracji: ")

                                // The last chosen index is preselected. Picking an item only
                                // updates the stored index, and the choice takes effect on Ok.
                                alertDialogBuilder.setSingleChoiceItems(yearsarray, Global.checkedYEAR) { dialog, which ->
                                    Global.checkedYEAR = which
                                }

                                // On Ok, the previous photo fragment is removed first, then the
                                // chosen year and point are stored globally before the data
                                // request starts.
                                alertDialogBuilder.setPositiveButton("Ok") { dialog, which ->
                                    if (fragPhoto.isAdded) {
                                        supportFragmentManager
                                                .beginTransaction()
                                                .setCustomAnimations(R.anim.activityfadeout, R.anim.activityfadein)
                                                .remove(fragPhoto)
                                                .commit()
                                    }
                                    // The year is looked up by the index stored in
                                    // Global.checkedYEAR. This is the index set by the
                                    // single-choice list, or the preselected one if the user made
                                    // no change.
                                    Global.checkedYEARString = yearsarray[Global.checkedYEAR]
                                    Global.lattoseqphoto = imaplat
                                    Global.lontoseqphoto = imaplon
                                    compositeDisposable.add(getData(getTAG(), this, imaplon, imaplat)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe({response ->
                                                        if(response.status=="error"){
                                                            Log.d(getTAG(), response.msg.toString())
                                                        }else {
                                                            Log.d(getTAG(), "Data for secion feched " + response.sectionid)
                                                        }
                                                    }
                                                            ,{throwable ->
                                                        Log.d(getTAG(), throwable.toString())
                                                    })
                                    )
                                    dialog.dismiss()
                                }
                                val dialog = alertDialogBuilder.create()
                                dialog.show()
                            }

                        }
                        , { t: Throwable ->
                            Log.d(getTAG(), t.toString())
                        }
                ))
        // This request starts at the same time as the years request and does not wait for the
        // dialog. It only logs what it receives.
        compositeDisposable.add(getDocumentsOnPoint(getTAG(), this, pos)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({response ->

                        Log.d("DOCUMENTS_FROM_POINT", "test11__")
                        Log.d("DOCUMENTS_FROM_POINT", "years fetched___ " + response.documents)
                        Log.d("DOCUMENTS_FROM_POINT", "years fetched___ " + response.documents?.size)


                }
                , { t: Throwable ->
                    Log.d(getTAG(), t.toString())
                }
            ))
    }

    fun getKmGlob(tag:String, ctx: Context,lon:String, lat:String): Single<KmGlobDataResponse> {

        // The cached login is resolved first, because it supplies both the base URL and the
        // credentials sent in the request body.
        return getLoginCached(ctx).flatMap { login->
            Api.getKmGlobData(login.getBaseUrl())
                    .getKmGlobData(KmGlobDto("get_kmglob",login.user, login.passwd, lon, lat))
        }
                .doOnSuccess { response ->
                    Log.d(tag, "fetchSeqData success - got " + response?.km )

                    // When km is null, the toolbar keeps whatever text it showed before.
                    if(response.km != null)
                        // doOnSuccess runs on whichever thread delivers the result, so the view
                        // update is posted to the UI thread.
                        this.runOnUiThread {
                            val txttoolbarkmglob = findViewById<TextView>(R.id.toolbarkmglob_info)
                            txttoolbarkmglob.text = response.km.toString()
                        }

                }
                .doOnError { error ->
                    Log.d(tag, "error occured " + error )
                }
    }

    /**
     * This only logs the count. The caller decides which threads to use and what to do with the
     * response.
     */
    fun checkForRoutesAssigned(tag:String, ctx: Context): Single<CheckForRoutesAssignedResponse> {

        return getLoginCached(ctx).flatMap { login->
            Api.checkForRoutesAssigned(login.getBaseUrl())
                    .checkForRoutesAssigned(CheckForRoutesAssignedDto("check_ra",login.user, login.passwd))
        }
                .doOnSuccess { response ->
                    Log.d(tag, "fetchSeqData success - got " + response?.counts )

                }
                .doOnError { error ->
                    Log.d(tag, "error occured " + error )
                }
    }

    /**
     * Works the same way as checkForRoutesAssigned, but sends the "check_zlecenia" action.
     */
    fun checkForZleceniaAssigned(tag:String, ctx: Context): Single<CheckForZleceniaAssignedResponse> {

        return getLoginCached(ctx).flatMap { login->
            Api.checkForZleceniaAssigned(login.getBaseUrl())
                    .checkForZleceniaAssigned(CheckForZleceniaAssignedDto("check_zlecenia",login.user, login.passwd))
        }
                .doOnSuccess { response ->
                    Log.d(tag, "fetchSeqData success - got " + response?.counts + " zlecenia" )

                }
                .doOnError { error ->
                    Log.d(tag, "error occured " + error )
                }
    }

}

/*
 * Shows a bubble over an osmdroid map marker with one or two lines of text and up to five action
 * buttons. The companion factories choose the text and which callbacks to pass in. onOpen then
 * writes the text into the layout, gives each button with a callback a click handler, and hides
 * each button whose callback is null. The companion's mutable parentId is shared by every bubble:
 * two of the factories overwrite it, and onOpen reads it to look up an entry in Global.listaZdjec.
 * getFile and getFileM ask the network Api for a file link using the cached login, and
 * compositeDisposable holds that subscription.
 */
package pl.jalmerex.partner.dod.ui.map

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.infowindow.InfoWindow

import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.api.dtos.FileDto
import pl.jalmerex.partner.dod.api.dtos.GetFileMDto
import pl.jalmerex.partner.dod.api.model.FileMResponse
import pl.jalmerex.partner.dod.api.network.Api
import pl.jalmerex.partner.dod.ui.helpers.collapsev
import pl.jalmerex.partner.dod.ui.helpers.expandv
import pl.jalmerex.partner.dod.ui.helpers.Global
import pl.jalmerex.partner.dod.ui.syncscreen.getLoginCached

/**
 * A caller that passes any listener must also pass a non-null existingEventId, because every click
 * handler asserts it with !! before forwarding it.
 */
class MarkerBubble(
    mapView: MapView,
    existingEventId: String?,
    editListener: ExistingEventBubbleClick?,
    editNewListener: ExistingEventBubbleClick?,
    addListener: ExistingEventBubbleClick?,
    removeListener: ExistingEventBubbleClick?,
    openInAppListener: ExistingEventBubbleClick?,
    textOnBubble: String?,
    textOnBubble2: String?,
    ): InfoWindow(R.layout.marker_bubble, mapView) {

    private val existingEventId = existingEventId
    private val editListener: ExistingEventBubbleClick? = editListener
    private val editNewListener: ExistingEventBubbleClick? = editNewListener
    private val addListener: ExistingEventBubbleClick? = addListener
    private val removeListener: ExistingEventBubbleClick? = removeListener
    private val openInAppListener: ExistingEventBubbleClick? = openInAppListener

    /**
     * onOpen reads this on each open, so a new value set before the bubble opens is what appears
     * in bubble_text.
     */
    var textOnBubble = textOnBubble
    /**
     * Text for the collapsible more_info_bubble view; only getActionBubbleModules sets it, and
     * every other factory passes null.
     */
    var textOnBubble2 = textOnBubble2

    companion object {

        /**
         * A non-null usterkaId becomes both this bubble's event id and the shared parentId; a null
         * one leaves parentId at its previous value. The main text comes from buildDescription.
         */
        fun getActionBubble(map: MapView, usterkaId: String?, editListener: ExistingEventBubbleClick?, editNewListener: ExistingEventBubbleClick?, addListener: ExistingEventBubbleClick?, removeListener: ExistingEventBubbleClick?, openInAppListener: ExistingEventBubbleClick?, descr: String?, date: String, prio: String): MarkerBubble {
            Log.d("MArkerBubble", "usterkaId: ${usterkaId}")
            usterkaId?.let {
                parentId = it
                Log.d("MArkerBubble", "parentId: ${parentId}")
            }
            return MarkerBubble(map, usterkaId, editListener, editNewListener, addListener, removeListener, openInAppListener, buildDescription(descr, date, prio), null)
        }

        /**
         * Unlike getActionBubble, this takes parentId from objectId rather than usterkaId. It
         * never offers the add or remove buttons, uses descr as is, and puts descr_morenfo in the
         * second text.
         */
        fun getActionBubbleModules(map: MapView, usterkaId: String?, editListener: ExistingEventBubbleClick?, editNewListener: ExistingEventBubbleClick?, openInAppListener: ExistingEventBubbleClick?, objectId: String?, descr: String?, descr_morenfo: String?): MarkerBubble {
            Log.d("MArkerBubble", "objectId: ${objectId}")
            objectId?.let {
                parentId = it
                Log.d("MArkerBubble", "parentId: ${parentId}")
            }
            return MarkerBubble(map, usterkaId, editListener, editNewListener, null, null,openInAppListener, descr, descr_morenfo)
        }

        /**
         * Gives the same bubble as getNoActionBubbleParcel: no id and no listeners, so onOpen
         * hides all five buttons.
         */
        fun getActionBubbleSectionParcel(map: MapView, descr: String = ""): MarkerBubble {

            return MarkerBubble(map, null, null, null, null, null,null,
                descr, null
            )
        }

        fun getNoActionBubbleParcel(map: MapView, descr: String = ""): MarkerBubble {

            return MarkerBubble(map, null, null, null, null, null,null, descr, null)
        }

        /**
         * No buttons, but the text gets the same date and priority lines as getActionBubble.
         */
        fun getNoActionBubble(map: MapView, descr: String?, date: String, prio: String): MarkerBubble{
            return MarkerBubble(map, null, null, null, null, null, null, buildDescription(descr, date, prio), null)
        }

        /**
         * Keeps only the map view and main text of base; its listeners, event id and second text
         * are dropped, so the copy shows no buttons.
         */
        fun getNoActionBubble(base: MarkerBubble): MarkerBubble {
            return MarkerBubble(base.mMapView, null, null, null, null, null, null, base.textOnBubble, null)
        }

        /**
         * A null descr becomes an empty first line; for example descr = null, date = "D", prio =
         * "2" gives "\nData wpisu: D\nPriorytet: 2".
         */
        fun buildDescription(descr:String?, date:String, prio:String):String =
            "${descr ?: ""}\nData wpisu: ${date}\nPriorytet: ${prio}"

        /**
         * Returns descr unchanged, or an empty string when it is null.
         */
        fun buildDescriptionModules(descr:String?):String =
            "${descr ?: ""}"

        /**
         * Shared by all bubbles and starts empty; nothing here resets it, so it keeps the id from
         * the most recent factory call that had one.
         */
        var parentId = ""

    }

    /**
     * Holds the subscription started by getFile.
     */
    var compositeDisposable = CompositeDisposable()

    override fun onOpen(item: Any) {
        // Closes every info window already open on this map, so at most one bubble opened this way
        // is shown at a time.
        closeAllInfoWindowsOn(mMapView)
        val marker = item as Marker
        // The marker's own title is never displayed; a non-null title only produces a log line.
        if (marker.title != null) {
            Log.e("MarkerBubble", "MarkerBubble don't care about parent class title, it uses \"textOnBubble\"")
        }
        mMapView.projection
        // The more-info toggle works from the current visibility: when the panel is visible it
        // first animates the map to the marker and then collapses the panel, and otherwise it
        // expands it.
        view.findViewById<ConstraintLayout>(R.id.dod_layout_moreinfo_btn).setOnClickListener {
            if (view.findViewById<FrameLayout>(R.id.moreinfo).visibility == View.VISIBLE) {
                mapView.controller.animateTo(marker.position)
                collapsev(view.findViewById<FrameLayout>(R.id.moreinfo))
            } else {
                expandv(view.findViewById<FrameLayout>(R.id.moreinfo))
            }
        }
        view.findViewById<TextView>(R.id.bubble_text).text = textOnBubble
        view.findViewById<TextView>(R.id.more_info_bubble).text = textOnBubble2
        val lista = Global.listaZdjec
        // Takes the first entry whose object_id equals the shared parentId, or null when none
        // match or parentId is still empty.
        val zdj: FileDto? = lista.firstOrNull { it.object_id == parentId }

        // The same pattern repeats for all five buttons: a null listener sets the button's layout
        // to GONE, otherwise a click forwards existingEventId and this marker. No branch sets
        // VISIBLE, so a shown button relies on the layout's own visibility.
        if (addListener == null) {
            view.findViewById<ConstraintLayout>(R.id.add_event_button_layout).visibility = View.GONE
        } else {
            view.findViewById<ConstraintLayout>(R.id.add_event_button_layout).setOnClickListener(object: View.OnClickListener {
                override fun onClick(vv: View?) { addListener!!.onClick(existingEventId!!, marker) }
            })
        }

        if (editListener == null) {
            view.findViewById<ConstraintLayout>(R.id.eedit_event_button_layout).visibility = View.GONE
        } else {
            view.findViewById<ConstraintLayout>(R.id.eedit_event_button_layout).setOnClickListener(object: View.OnClickListener {
                override fun onClick(vv: View?) { editListener!!.onClick(existingEventId!!, marker) }
            })
        }

        if (editNewListener == null) {
            view.findViewById<ConstraintLayout>(R.id.eedit_new_event_button_layout).visibility = View.GONE
        } else {
            view.findViewById<ConstraintLayout>(R.id.eedit_new_event_button_layout).setOnClickListener(object: View.OnClickListener {
                override fun onClick(vv: View?) { editNewListener!!.onClick(existingEventId!!, marker) }
            })
        }

        if (removeListener == null) {
            view.findViewById<ConstraintLayout>(R.id.remove_event_button_layout).visibility = View.GONE
        } else {
            view.findViewById<ConstraintLayout>(R.id.remove_event_button_layout).setOnClickListener(object: View.OnClickListener {
                override fun onClick(vv: View?) { removeListener!!.onClick(existingEventId!!, marker) }
            })
        }

        if (openInAppListener == null) {
            view.findViewById<ConstraintLayout>(R.id.another_app_button_layout).visibility = View.GONE
        } else {
            view.findViewById<ConstraintLayout>(R.id.another_app_button_layout).setOnClickListener(object: View.OnClickListener {
                override fun onClick(vv: View?) { openInAppListener!!.onClick(existingEventId!!, marker) }
            })
        }
    }

    override fun onClose() {
    }

    /**
     * Runs the request on the io scheduler and delivers results on the main thread. repeatWhen
     * subscribes again 10 seconds after each success, so polling goes on until the subscription is
     * disposed, while an error ends it after one log line.
     */
    fun getFile(existingEventId: String, object_id: String) {
        compositeDisposable.add(
            getFileM("GETFILEM", mapView.context, existingEventId, object_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .repeatWhen { e -> e.delay(10, TimeUnit.SECONDS) }
                .subscribe({
                    // A status of "error" logs the server message; any other status logs the
                    // returned link.
                    if (it.status == "error") {
                        Log.d("GETFILEM", "Counts for zlecenia feched ${it.msg}")
                    } else {
                        Log.d("GETFILEM", "Counts for zlecenia feched ${it.link}")
                        if (it.link != null && it.link != "") {
                        }
                    }

                }, {
                    Log.d("GETFILEM", it.toString())
                })
        )
    }

    /**
     * Loads the cached login and uses its baseUrl, user and passwd to call getFilesMData with a
     * "get_file" request for the two ids, marked for the app. Success logs msg and link, and
     * errors are logged and then passed on to the subscriber.
     */
    fun getFileM(tag: String, ctx: Context, editor_file_id: String, object_id: String): Single<FileMResponse> {
        val file =  getLoginCached(ctx)
            .flatMap { login ->
                return@flatMap Api.getFileMService(login.baseUrl)
                .getFilesMData(
                    GetFileMDto(
                        tag = "get_file",
                        login = login.user,
                        password = login.passwd,
                        editor_file_id = editor_file_id,
                        object_id = object_id,
                        isForApp = true
                    )
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                Log.d("get_file_m", "msg: ${it.msg}")
                Log.d("get_file_m", "link: ${it.link}")
            }
            .doOnError { Log.e("get_file_m", "error: ${it.message}") }

        return file
    }

}

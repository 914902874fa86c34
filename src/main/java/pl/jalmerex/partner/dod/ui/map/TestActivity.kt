/*
 * Builds the winter-maintenance map on top of BaseMapActivity. onCreate records the module choice
 * in shared statics, points the background location listener at CurrentModule.ZimoweUtrzymanie,
 * adds the ZuMenuFragment once, wires the buttons and only then calls initMap. The overrides below
 * give the map its zoom box and its extra layers (wmTraceLines and tracePolyLine). Both route
 * folders are one empty overlay, and both route loads are empty lists, so no route polylines are
 * drawn here.
 */
package pl.jalmerex.partner.dod.ui.map

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.Single

import org.osmdroid.util.BoundingBox
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.FolderOverlay
import org.osmdroid.views.overlay.Marker

import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.databinding.ActivityTestBinding
import pl.jalmerex.partner.dod.databinding.DialogZuBinding
import pl.jalmerex.partner.dod.ui.ZuMenuFragment
import pl.jalmerex.partner.dod.ui.helpers.Global
import pl.jalmerex.partner.dod.ui.location.BackgroundLocationService
import pl.jalmerex.partner.dod.ui.location.CurrentModule
import pl.jalmerex.partner.dod.ui.viewmodels.TestActivityViewModel

/**
 * The winter maintenance map, opened by ZuLogin: the road network, the drive's trace and the
 * winter routes of this and the other vehicles, with the drive-mode and material menu
 * (ZuMenuFragment).
 */
class TestActivity : BaseMapActivity() {

    /**
     * These values live in the companion, so they are shared by all instances and outlive any one
     * activity. context is assigned in onCreate to the newest instance; reading it before any
     * onCreate has run throws UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var context: TestActivity
        var showSiecDrogowa = true
        var showAktualneTrasy = false
        var showUkonczoneTrasy = false
        var showUsterki = false
    }

    override val TAG = "TestActivity"
    override var toolboxThings = booleanArrayOf(true, false, false, false)

    lateinit var binding: ActivityTestBinding
    lateinit var viewModel: TestActivityViewModel
    /** The trace of this drive. */
    val tracePolyLine = FolderOverlay()
    /** From WGS 84 to the projection chosen for the coordinate bar. */
    val transform = transformFor(Global.reprojectval)
    /**
     * A single empty folder is returned by both giveRoutesCompleted and giveThisRoute, so both
     * calls hand out the same overlay instance.
     */
    private val empty = FolderOverlay()

    override fun giveMeMap(): MapView = binding.root.findViewById(R.id.map)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned first, so TestActivity.context refers to this instance before any of the later
        // setup calls run.
        context = this
        binding = ActivityTestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // ViewModelProvider scoped to this activity returns the same TestActivityViewModel after a
        // configuration change, so markersList survives recreation.
        viewModel = ViewModelProvider(this)[TestActivityViewModel::class.java]
        Global.wasZUselected = true
        NewDodMapActivity.moduleSelectedId = "ZIMUTRZ"

        initLocationManager()
        // The listener mode is switched to the winter module before that module's refresh runs
        // against this binding.
        BackgroundLocationService.currentLocationListenerMode = CurrentModule.ZimoweUtrzymanie
        CurrentModule.ZimoweUtrzymanie.refresh(this, binding)

        // After recreation the FragmentManager restores the fragment by itself, so it is added
        // only when none with this tag exists. commitNow makes it findable at once, which the
        // non-null cast in the click listener below depends on.
        if (supportFragmentManager.findFragmentByTag(ZuMenuFragment.TAG) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container_zu, ZuMenuFragment(), ZuMenuFragment.TAG)
                .commitNow()
        }
        // The cast throws if the fragment is missing; the block above guarantees it is present.
        findViewById<android.view.View>(R.id.zu_params_button).setOnClickListener {
            (supportFragmentManager.findFragmentByTag(ZuMenuFragment.TAG) as ZuMenuFragment).showFragment()
        }
        findViewById<View>(R.id.save_and_send_button).setOnClickListener { askSaveAndSend() }
        setupWMSButton()
        setupFollowLocationButton()
        // Called last, after the menu fragment and the buttons are in place.
        initMap(null)
    }

    /**
     * "Save and send" ends the drive once confirmed: the first drive-mode tile's tap stores the run
     * and posts all stored runs (send_wm), and the map closes.
     */
    private fun askSaveAndSend() {
        val ask = DialogZuBinding.inflate(layoutInflater)
        ask.dialogZuTitle.setText(R.string.zu_save_and_send_question)
        ask.dialogZuProgressImg.visibility = View.GONE
        // show() both builds and displays the dialog; its reference is kept so that either button
        // can dismiss it.
        val dialog = AlertDialog.Builder(this, R.style.LPAppAlertDialog).setView(ask.root).show()
        ask.dialogZuNegativeButton.setOnClickListener { dialog.dismiss() }
        ask.dialogZuPositiveButton.setOnClickListener {
            ask.dialogZuProgressImg.visibility = View.VISIBLE
            // Reaches into the menu's rv_tj list and taps its first holder. The safe calls mean
            // nothing is stored or sent if row 0 is not laid out, but the dialog still closes and
            // the map still finishes.
            findViewById<RecyclerView>(R.id.rv_tj).findViewHolderForAdapterPosition(0)?.itemView?.performClick()
            dialog.dismiss()
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // osmdroid's MapView expects its host to forward onResume and onPause; on pause it is
        // paused before super.
        giveMeMap().onResume()
    }

    override fun onPause() {
        giveMeMap().onPause()
        super.onPause()
    }

    /**
     * When the DAO returns null, this falls back to a fixed box, given in osmdroid's order: north,
     * east, south, west.
     */
    override fun prepareZoomBox(): BoundingBox =
        DodDatabase.getInstance(this).remoteConfigDao().getAllRoutesBbox()?.toOsmBounds()
            ?: BoundingBox(54.9, 24.2, 49.0, 14.1)

    /** Puts the winter routes and this drive's trace on the map. */
    override fun prepareNextLayer(): Single<NiceMarker> = Single.fromCallable {
        // These overlays are added only when the Single is subscribed, not when prepareNextLayer
        // is called.
        giveMeMap().overlayManager.add(wmTraceLines)
        giveMeMap().overlayManager.add(tracePolyLine)
        NiceMarker(giveMeMap())
    }

    override fun giveRoutesCompleted(): FolderOverlay = empty

    override fun giveThisRoute(): FolderOverlay = empty

    /**
     * Already-completed Singles of empty lists, so there are no route polylines to load.
     */
    override val loadRoutesCompleted: Single<List<NicePolyline>> = Single.just(emptyList())

    override val loadThisRoute: Single<List<NicePolyline>> = Single.just(emptyList())

    /**
     * A getter, so each read creates a new Single; toList copies markersList when that Single is
     * subscribed.
     */
    override val loadNewEvents: Single<List<Marker>>
        get() = Single.fromCallable { viewModel.markersList.toList<Marker>() }

    /** The winter map shows no defects or objects, so their bubbles' buttons never appear. */
    private val noAction = object : ExistingEventBubbleClick {
        override fun onClick(id: String, marker: Marker) {}
    }
    /**
     * All five listeners are the same no-op object.
     */
    override val removeListener = noAction
    override val editListener = noAction
    override val editnewListener = noAction
    override val addListener = noAction
    override val openinappListener = noAction
}

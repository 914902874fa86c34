/*
 * Shows a grid of driving-mode tiles and lets a tap close the current winter-maintenance run and
 * start the next. On a tap, the run's trace points are read from the local database and marked
 * done. They are then turned into a WKT line for the run record and a Gson-serialised section for
 * the map. After that, the mode, start time and run id held in Global are switched. The tile at
 * position 0 also uploads every stored run with its traces and deletes them on an "ok" reply. Each
 * tap ends by reloading all stored sections as polylines onto the parent activity's map.
 */
package pl.jalmerex.partner.dod.ui

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.GsonBuilder

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import pl.jalmerex.partner.dod.DateFormatter
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.api.dtos.NewWinterMaintananceDto
import pl.jalmerex.partner.dod.api.network.Api
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.NewWinterMaintanance
import pl.jalmerex.partner.dod.database.NewWinterMaintananceTrace
import pl.jalmerex.partner.dod.database.SectionWM
import pl.jalmerex.partner.dod.database.WmGeometry
import pl.jalmerex.partner.dod.ui.helpers.Global
import pl.jalmerex.partner.dod.ui.location.getZmRoutesFromServer
import pl.jalmerex.partner.dod.ui.map.enable
import pl.jalmerex.partner.dod.ui.map.TestActivity
import pl.jalmerex.partner.dod.ui.syncscreen.SyncActivity
import pl.jalmerex.partner.dod.ui.syncscreen.getLoginCached

/**
 * Top-level and so shared by every adapter instance; the map-reload subscriptions of each tap are
 * added here, and nothing in this file disposes of them.
 */
val compositeDisposable = CompositeDisposable()

/**
 * companion supplies the tile height and the parent activity whose map layers get redrawn, and
 * materialy is refreshed after every tap.
 */
class TrybJazdyAdapter(val items: ArrayList<TrybJazdyItem>, val context: Context, val materialy: MaterialyAdapter, val companion: ZuMenuFragment.Companion) : RecyclerView.Adapter<TrybJazdyAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.layout_zu_param_button,
                parent,
                false
            )
        )

    class ViewHolder(holder: View) : RecyclerView.ViewHolder(holder) {
        val image = holder.findViewById<ImageView>(R.id.param_image)
        val label  = holder.findViewById<TextView>(R.id.param_label)
        val tile  = holder.findViewById<LinearLayout>(R.id.param_item)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Every tile gets the same fixed height from companion.height, whatever its content.
        holder.tile.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, companion.height)

        // The icon is found at runtime by its drawable name; getIdentifier returns 0 when no
        // drawable has that name.
        holder.image.setImageResource(context.resources.getIdentifier(items[position].ikona, "drawable", context.applicationContext.packageName))

        holder.label.text = items[position].nazwa

        // The active mode is drawn in colorPrimaryDark and all others in colorAccent; the
        // notifyDataSetChanged call in the click moves this highlight to the tapped tile.
        if (items[position].id != Global.currentTj.value) {
            holder.tile.setBackgroundColor(context.getColor(R.color.colorAccent))
        } else {
            holder.tile.setBackgroundColor(context.getColor(R.color.colorPrimaryDark))
        }
        holder.tile.setOnClickListener {
            // The end time of the run being closed; the millisecond value goes with it into the
            // stored section.
            Global.zuDateOfEnd = DateFormatter.currentDateTimeWithSeconds()
            Global.zuDateInMilis = DateFormatter.currentDateTimeWithSecondsInMilis()

            val zuTraceCordsList = ArrayList<Double>()

            // The last point of the previous run opens this one, so that consecutive lines join.
            // Here 0.0 means no fix, and longitude is added before latitude to match WKT x y
            // order.
            if (Global.lastLat != 0.0 && Global.lastLon != 0.0) {
                zuTraceCordsList.add(Global.lastLon)
                zuTraceCordsList.add(Global.lastLat)
            }

            // These rows are keyed by the mode and run id being closed, and the DAO calls run
            // synchronously on the thread handling the click.
            val trace =
                DodDatabase.getInstance(context).NewWinterMaintananceTraceDao()
                    .getWmTraceCords(Global.currentTj.value.toString(), Global.currentId.toString())

            // Each point is appended as lon, lat and rewritten with its last flag set to true. The
            // final point is left in Global.lastLat/lastLon and becomes the start of the next run.
            trace.orEmpty().forEach {

                zuTraceCordsList.add(it.lon.toDouble())
                zuTraceCordsList.add(it.lat.toDouble())

                // same trace point, marked as done
                val tmp = NewWinterMaintananceTrace(
                    it.id,
                    it.stamp,
                    it.lat,
                    it.lon,
                    it.alt,
                    it.acc,
                    it.heading,
                    it.speed,
                    it.trybjazdyid,
                    it.materialid,
                    it.routeid,
                    true
                )

                DodDatabase.getInstance(context).NewWinterMaintananceTraceDao()
                    .updateWmTraceRow(tmp)
                Global.lastLat = it.lat.toDouble()
                Global.lastLon = it.lon.toDouble()
            }


            // Pairs the flat list, e.g. [21.0, 52.2, 21.1, 52.3] becomes [[21.0, 52.2], [21.1,
            // 52.3]].
            val cords = zuTraceCordsList.chunked(2)

            var cordsToDraw = ArrayList<List<Double>>()

            cords.forEach {
                cordsToDraw.add(it.reversed())
            }

            // WKT line string built from the "lon lat" pairs
            var geom = "LINESTRING("

            // With the example pairs this yields "LINESTRING(21.0 52.2, 21.1 52.3)"; with no pairs
            // it yields "LINESTRING()".
            for (i in 0 until cords.size) {
                geom += cords[i].joinToString(" ")
                if (i != cords.size - 1) {
                    geom += ", "
                }
            }

            geom += ")"

            // The start time was set by the previous tap and the end time by this one.
            val zu = NewWinterMaintanance(
                Global.currentId,
                Global.zuKontrahent,
                Global.zuKierowca,
                Global.zuPojazd,
                Global.currentTj.value.toString(),
                geom,
                Global.zuDateOfStart,
                Global.zuDateOfEnd
            )

            // A line needs at least two points, so a run with zero or one pair is not stored.
            if (cords.size >= 2) {
                DodDatabase.getInstance(context).NewWinterMaintananceDao().insert(zu)
            } else {
                // A run too short for a line is dropped with its trace rows, which no sent run
                // would take (a later run may get the same id).
                DodDatabase.getInstance(context).NewWinterMaintananceTraceDao()
                    .deleteSyncedElements(trace.orEmpty().toList())
            }

            // The section geometry keeps the lon, lat order and is saved even when the run itself
            // was dropped.
            val wmGeometry = WmGeometry("LineString", cords)

            // The `!!` below throws if the current mode is not in items, or if the driver or
            // vehicle id is missing from its list.
            val color = items.firstOrNull { it.id == Global.currentTj.value }

            val gson = GsonBuilder().create()
            val wmTrace = gson.toJson(wmGeometry)

            DodDatabase.getInstance(context).SectionwmDao().insertNewWmSection(
                SectionWM(
                    null,
                    Global.currentTj.value.toString(),
                    Global.currentMaterial.value.toString(),
                    Global.listOfDrivers.firstOrNull { it.id == Global.zuKierowca }!!.nazwa,
                    Global.listOfCars.firstOrNull { it.id == Global.zuPojazd }!!.nazwa,
                    color!!.kolor,
                    wmTrace,
                    Global.zuDateOfEnd,
                    Global.zuDateInMilis
                )
            )

            // Only the first tile uploads. The run closed just above is already stored, so it goes
            // out with the others.
            if (position == 0) {
                // collect all stored runs with their traces
                val buildZuParams = getLoginCached(context).flatMap { cachedLogin ->
                    Single.fromCallable {

                        // These reads run inside fromCallable, on the scheduler chosen at
                        // subscription (io).
                        val przejazdy =
                            DodDatabase.getInstance(context).NewWinterMaintananceDao()
                                .getAllWinterData()

                        val przejazdTrace =
                            DodDatabase.getInstance(context).NewWinterMaintananceTraceDao()
                                .getWmTraceList(przejazdy.orEmpty())

                        NewWinterMaintananceDto(
                            "send_wm",
                            cachedLogin.user,
                            cachedLogin.passwd
                        ).also {
                            // in is escaped with backticks because it is a Kotlin keyword.
                            it.`in`.przejazd = przejazdy
                            it.`in`.trasy = przejazdTrace
                        }
                    }
                }

                // The cached login is fetched twice: once for the credentials in the request body
                // and once for the base URL.
                val logIn = getLoginCached(context)
                    .flatMap { cachedLogin ->
                        buildZuParams.flatMap {
                            // With no stored runs nothing is posted, and the NoZuToSend marker is
                            // emitted in place of a response.
                            if (it.`in`.przejazd != null && it.`in`.przejazd!!.isNotEmpty()) {
                                Api.postZUparams(cachedLogin.baseUrl).postZUparams(it)
                                    .doOnSuccess { response ->
                                        // Only the sent runs and traces are deleted, once the
                                        // server took them; rows recorded meanwhile stay.
                                        if (response.status.equals("ok", true)) {
                                            DodDatabase.getInstance(context).NewWinterMaintananceDao()
                                                .deleteSyncedElements(it.`in`.przejazd.orEmpty())
                                            DodDatabase.getInstance(context).NewWinterMaintananceTraceDao()
                                                .deleteSyncedElements(it.`in`.trasy.orEmpty())
                                        }
                                    }
                            } else {
                                Single.just(SyncActivity.NoZuToSend)
                            }
                        }
                    }


                // subscribeOn(io) moves the reads and the post off the main thread, and
                // observeOn(main) runs the logging there. The empty error callback keeps a failure
                // from being rethrown as an unhandled error.
                logIn
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .doOnSuccess {
                        if (it is SyncActivity.NoZuToSend) {
                            println("Nothing to send")
                        } else {
                            println("There was something to send")
                        }
                    }
                    .doOnError {
                        Log.d("TJA", "SendZuFromTJA: $it")

                    }
                    .subscribe({}, {})
            }

            // This switch happens while the upload may still be pending; the upload reads every
            // stored run, not currentId, so it is unaffected.
            Global.currentTj.value = items[position].id
            Global.zuDateOfStart = DateFormatter.currentDateTimeWithSeconds()
            Global.sypie = items[position].czyPosypywanie
            // The next run's trace rows are keyed by this new id.
            Global.currentId = Global.currentId + 1
            materialy.notifyDataSetChanged()
            notifyDataSetChanged()
            // The layer is emptied at once, and sections are added back only when the async reload
            // below succeeds.
            companion.fragmentParentActivity.wmTraceLines.items.clear()


            // Every stored section is converted, not only the new one; the conversion runs on io
            // because of the subscribeOn below.
            val addAllWmSectionsToMap = Single.fromCallable {
                DodDatabase.getInstance(context).SectionwmDao().getAllWmSections()
            }
                .map { list ->
                    list.map { sectionWm ->
                        val gson = GsonBuilder().create()
                        val polyline =
                            companion.fragmentParentActivity.getPolylineForZu(sectionWm, gson)

                        return@map polyline
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { odcinki ->
                    odcinki.forEach { odcinek ->
                        odcinek.setInfoWindow(null)
                        // Sections are added without an info window.
                        companion.fragmentParentActivity.wmTraceLines.add(odcinek)
                    }
                }.doOnSuccess {
                    // The layer is enabled only after all polylines are in place.
                    companion.fragmentParentActivity.wmTraceLines.isEnabled = true
                    companion.fragmentParentActivity.wmTraceLines.enable()
                }

            compositeDisposable.addAll(addAllWmSectionsToMap
                .subscribeOn(Schedulers.io())
                .doOnSuccess {
                    // This runs after observeOn(main), so on the main thread. It clears the live
                    // trace line and the view model's trace, then redraws the map.
                    companion.fragmentParentActivity.tracePolyLine.items.clear()

                    companion.fragmentParentActivity.viewModel.clearTrace()

                    companion.fragmentParentActivity.giveMeMap().invalidate()

                    // The cast throws a ClassCastException if the adapter's context is not a
                    // TestActivity.
                    getZmRoutesFromServer("", context as TestActivity)
                        .subscribeOn(Schedulers.io())
                        .subscribe({ }, { })
                }.doOnError {
                    Log.d("TEST", it.message.toString())
                }
                .subscribe({}, {}))
            // Set after the async work has only been scheduled, so it is already updated when that
            // work runs.
            Global.currentSort = items[position].sort
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}

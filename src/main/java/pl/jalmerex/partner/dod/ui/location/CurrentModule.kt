/*
 * Handles each GPS fix from the background location service according to the active module object.
 * Each handler copies the fix into the service's fields and compares it with the service's lastFix
 * using isTheSameGeoPoint and isBetterLocation. An accepted fix becomes the new lastFix, and the
 * handler then adds trace markers to the map and writes rows to the database. refresh rebinds an
 * object to the activity now on screen and re-styles the markers kept in that activity's view
 * model so they are drawn again. ZimoweUtrzymanie and DziennikObjazdu read a static activity
 * context the first time they are accessed, so that context must already be set. ZimoweUtrzymanie
 * also starts a five-minute polling timer at that moment.
 */
package pl.jalmerex.partner.dod.ui.location

import android.app.Activity
import android.graphics.Color
import android.location.Location
import android.os.Environment
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding

import com.balsikandar.crashreporter.CrashReporter

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.concurrent.TimeUnit

import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker

import pl.jalmerex.partner.dod.DateFormatter
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.GeoFix
import pl.jalmerex.partner.dod.database.GpsRoutesTrace
import pl.jalmerex.partner.dod.database.NewWinterMaintananceTrace
import pl.jalmerex.partner.dod.database.PhotoToUpload
import pl.jalmerex.partner.dod.database.PhotoregistrationTrace
import pl.jalmerex.partner.dod.databinding.ActivityTestBinding
import pl.jalmerex.partner.dod.ui.helpers.Global
import pl.jalmerex.partner.dod.ui.map.NewDodMapActivity
import pl.jalmerex.partner.dod.ui.map.NiceMarker
import pl.jalmerex.partner.dod.ui.map.TestActivity

/**
 * The three modules are singleton objects, so the activity references and counters they hold live
 * as long as the process and are shared by every caller.
 */
sealed class CurrentModule {
    interface ModulesOperations {
        /**
         * Called for each location update. The service passes itself so the module can write its
         * fix fields and reach lastFix.
         */
        fun onLocationEvent(location: Location, parent: BackgroundLocationService)

        /**
         * Called when a new activity of the module's type is shown, so the module draws into that
         * activity's map and views from then on.
         */
        fun refresh(currentActivity: Activity, binding: ViewBinding)
    }

    private var compositeDisposable = CompositeDisposable()

    /**
     * Handles fixes while the ZimoweUtrzymanie module is active. Its markers go to the activity's
     * tracePolyLine and to the view model through addTrace.
     */
    object ZimoweUtrzymanie : CurrentModule(), ModulesOperations {
        private val parent = BackgroundLocationService.Companion
        // These three initializers run in order when the object is first accessed. binding and
        // viewModel come from the activity read here, and refresh replaces all three together.
        var activity = TestActivity.context
        var activityBinding = activity.binding.root
        var activityViewModel = activity.viewModel
        // Object initialization calls fetcher(), so the five-minute polling starts as soon as this
        // object is first accessed. The lambdas in fetcher read TAG and activity only when they
        // run, which is after initialization has finished.
        var timer: Disposable? = fetcher()
        // TAG is the canonical class name of this object and is also used by fetcher's dispose
        // log.
        val TAG = javaClass.canonicalName

        // The casts throw ClassCastException unless the caller passes a TestActivity and an
        // ActivityTestBinding.
        override fun refresh(currentActivity: Activity, binding: ViewBinding) {
            activity = currentActivity as TestActivity
            activityBinding = (binding as ActivityTestBinding).root
            activityViewModel = activity.viewModel

            // Stored markers are re-styled with the same icon and anchor used for new trace
            // markers and added to the new activity's tracePolyLine. This way a trace drawn before
            // the activity was recreated shows up again.
            activityViewModel.markersList.forEach {
                it.icon = activity.getPointIcon(Color.parseColor("#f72623"))
                it.infoWindow = null
                it.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER)
                activity.tracePolyLine.add(it)
            }

        }

        // Every exception raised in this method is caught at the bottom, so one bad fix does not
        // stop later fixes from being handled.
        override fun onLocationEvent(location: Location, parent: BackgroundLocationService) {
            Log.d("SERVICE WM", "${location.latitude}, ${location.longitude}")
            val newFix = location

            try {
                Log.d("Service FIX WM", "we are (${newFix.latitude}, ${newFix.longitude})")

                parent.let { backgroundLocationService ->

                    backgroundLocationService.gpsbearing = location.bearing
                    backgroundLocationService.gpsspeed = location.speed
                    // Converting to Float keeps only about seven significant digits, so the
                    // service's lat and lon are less precise than the Location values.
                    backgroundLocationService.lat = location.latitude.toFloat()
                    backgroundLocationService.lon = location.longitude.toFloat()
                    backgroundLocationService.alt = location.altitude.toFloat()
                    backgroundLocationService.timeOfFix = location.time

                    // Every incoming fix is inserted here, on the calling thread and before the
                    // sameness and quality checks, with the trailing flag set to false. Fixes
                    // rejected below are still stored.
                    DodDatabase.getInstance(parent).geoFixDao()
                        .insert(
                            GeoFix(
                                0L,
                                newFix.latitude.toString(),
                                newFix.longitude.toString(),
                                newFix.altitude.toString(),
                                newFix.accuracy.toString(),
                                newFix.bearing.toString(),
                                newFix.speed.toString(),
                                false
                            )
                        )


                    // A fix at the same point as lastFix is only logged. Otherwise it replaces
                    // lastFix only if isBetterLocation accepts it, and fixes that fail both tests
                    // are dropped without any UI update.
                    if (parent.isTheSameGeoPoint(BackgroundLocationService.lastFix, newFix)) {
                        Log.d("FIX WM", "new fix is the same as last... IGNORE")
                    } else if (isBetterLocation(newFix, BackgroundLocationService.lastFix)) {
                        BackgroundLocationService.lastFix = newFix

                        // updateInfo is passed the activity's own transform. DziennikObjazdu
                        // passes the service's transform instead.
                        activity.updateInfo(activity.transform)

                        // The !! throws if the tracking LiveData has no value yet. That exception
                        // ends up in the catch below, so the fix is not drawn.
                        if (Global.isTrackingEnabled.value!!) {

                            // No marker is drawn when a drive mode matches currentTj and has
                            // neither czyPosypywanie nor czyOdsniezanie set to true. If no mode
                            // matches, firstOrNull gives null, contains is false, and a marker is
                            // drawn.
                            if (Global.listOfDriveModes.contains(Global.listOfDriveModes.firstOrNull { item ->
                                    item.id == Global.currentTj.value && item.czyPosypywanie != true && item.czyOdsniezanie != true
                                })) {

                            } else {
                                // The marker is bound to the map view found through the stored
                                // binding. It is added both to the visible tracePolyLine and to
                                // the view model, which is what refresh later replays.
                                val nextMarker = NiceMarker(activityBinding.findViewById(R.id.map))
                                nextMarker.position = GeoPoint(newFix.latitude, newFix.longitude)
                                nextMarker.icon = activity.getPointIcon(Color.parseColor("#f72623"))
                                nextMarker.infoWindow = null
                                nextMarker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER)
                                activity.tracePolyLine.add(nextMarker)
                                activityViewModel.addTrace(nextMarker)
                            }

                            // The map follows the position on every accepted fix while tracking,
                            // whether or not a marker was drawn.
                            activity.followLocation()

                            // When isFirstMapActivity is 0, this fix gets a second GeoFix row on
                            // the calling thread. This row uses the constructor form without the
                            // trailing flag argument.
                            if (Global.isFirstMapActivity == 0) {
                                DodDatabase.getInstance(activity).geoFixDao().insert(
                                    GeoFix(
                                        0L,
                                        newFix.latitude.toString(),
                                        newFix.longitude.toString(),
                                        newFix.altitude.toString(),
                                        newFix.accuracy.toString(),
                                        newFix.bearing.toString(),
                                        newFix.speed.toString()
                                    )
                                )



                            }

                            // ZU traces are written only when isFirstMapActivity is 1 and
                            // wasZUselected is exactly true, so a null value skips the write.
                            if (Global.isFirstMapActivity == 1) {
                                if (Global.wasZUselected == true) {
                                    // The insert runs on the io scheduler, so the handler returns
                                    // without waiting for it. The row carries a timestamp taken
                                    // when the runnable executes.
                                    Completable.fromRunnable {
                                        DodDatabase.getInstance(activity)
                                            .NewWinterMaintananceTraceDao()
                                            .putZuTrace(
                                                NewWinterMaintananceTrace(
                                                    0,
                                                    DateFormatter.currentDateTimeWithSeconds(),
                                                    newFix.latitude.toString(),
                                                    newFix.longitude.toString(),
                                                    newFix.altitude.toString(),
                                                    newFix.accuracy.toString(),
                                                    newFix.bearing.toString(),
                                                    newFix.speed.toString(),
                                                    Global.currentTj.value.toString(),
                                                    if (Global.sypie == true) {
                                                        // The material is recorded only when sypie is true.
                                                        // Otherwise the column gets the literal text "null",
                                                        // not a database null.
                                                        Global.currentMaterial.value.toString()
                                                    } else {
                                                        "null"
                                                    },
                                                    Global.currentId.toString(),
                                                    false
                                                )
                                            )
                                    }
                                        .doOnError { error -> Log.d(TAG, error.message.toString()) }
                                        .subscribeOn(Schedulers.io())
                                        .subscribe()
                                }
                            }

                        }

                        // The map is redrawn only for accepted fixes, including when tracking is
                        // off.
                        activityBinding.findViewById<MapView>(R.id.map).invalidate()
                    }
                }
            } catch (e: Exception) {
                // The exception is reported and swallowed, and the service keeps delivering fixes.
                CrashReporter.logException(e)
            }
        }


    }

    /**
     * Handles fixes while DziennikObjazdu is active. It draws trace markers, measures the distance
     * travelled, and triggers photo capture every few metres while photo recording is on.
     */
    object DziennikObjazdu : CurrentModule(), ModulesOperations {
        /**
         * Read once at first access. refresh replaces it with the activity now on screen.
         */
        var activity = NewDodMapActivity.context
        /**
         * The previous fix used for both distance sums. It is updated only inside the photo block
         * or the tracking block, so while neither runs it keeps pointing at an older fix.
         */
        var locationPrev: Location? = null
        /**
         * Metres covered since the last photo capture, reset to zero after each capture.
         */
        var distance: Float = 0f
        /**
         * TAG uses the activity's simple class name, not this object's name.
         */
        val TAG = activity.javaClass.simpleName

        /**
         * Styles the recording indicator. While tracking it uses the error color at full opacity,
         * and otherwise the accent color at 0.3 alpha.
         */
        val observer = Observer<Boolean> { tracking ->

            println("Tracking is $tracking")

            if (tracking) {
                activity.findViewById<TextView>(R.id.rec_text).setTextColor(
                    activity.resources.getColor(
                        R.color.color_zu_forms_error,
                        activity.theme
                    )
                )
                activity.findViewById<ImageView>(R.id.rec_inactive).setColorFilter(
                    activity.resources.getColor(
                        R.color.color_zu_forms_error,
                        activity.theme
                    )
                )
                activity.findViewById<LinearLayout>(R.id.rec_lt).alpha = 1f

            } else {
                activity.findViewById<TextView>(R.id.rec_text).setTextColor(
                    activity.resources.getColor(
                        R.color.colorAccent,
                        activity.theme
                    )
                )
                activity.findViewById<ImageView>(R.id.rec_inactive).setColorFilter(
                    activity.resources.getColor(
                        R.color.colorAccent,
                        activity.theme
                    )
                )
                activity.findViewById<LinearLayout>(R.id.rec_lt).alpha = 0.3f

            }
        }

        /**
         * The observer is tied to the lifecycle of the activity present at init; refresh() moves it
         * to the current activity.
         */
        val observe = Global.isTrackingEnabled.observe(activity, observer)

        /**
         * The observer is removed before it is added again because LiveData rejects the same
         * observer under a second lifecycle owner. This also keeps a single registration.
         */
        override fun refresh(currentActivity: Activity, binding: ViewBinding) {
            activity = currentActivity as NewDodMapActivity
            Global.isTrackingEnabled.removeObserver(observer)
            Global.isTrackingEnabled.observe(activity, observer)

            // Stored markers are re-styled and put on the new activity's tracePolyLine so the
            // existing trace is drawn again.
            activity.viewModel.markersList.forEach {
                it.icon = activity.getPointIcon(Color.parseColor("#f72623"))
                it.infoWindow = null
                it.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER)
                activity.tracePolyLine.add(it)
            }

        }

        /**
         * All failures inside this method are caught at its end and reported, so later fixes still
         * come through.
         */
        override fun onLocationEvent(location: Location, parent: BackgroundLocationService) {
            try {
                val newFix = location
                Log.d("FIX DOD", "we are (${newFix.latitude}, ${newFix.longitude})")

                parent.let { backgroundLocationService ->

                    backgroundLocationService.gpsbearing = location.bearing
                    backgroundLocationService.gpsspeed = location.speed
                    // lat and lon are narrowed to Float here, and the getKmGlob request below
                    // sends these narrowed values.
                    backgroundLocationService.lat = location.latitude.toFloat()
                    backgroundLocationService.lon = location.longitude.toFloat()
                    backgroundLocationService.alt = location.altitude.toFloat()
                    backgroundLocationService.timeOfFix = location.time

                    // A request is sent for every fix, before the sameness check, with lon before
                    // lat. The response is only logged. The subscription is added to the
                    // activity's composite, so disposing that composite cancels it.
                    activity.compositeDisposable.add(
                        activity.getKmGlob(
                            TAG,
                            activity,
                            parent.lon.toString(),
                            parent.lat.toString()
                        )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ response ->
                                if (response.status == "error") {
                                    // An "error" status comes back as a normal response, not as an
                                    // Rx error, so it is logged here rather than in the throwable
                                    // branch.
                                    Log.d(TAG, response.msg.toString())
                                } else {
                                    Log.d(TAG, "Data for secion feched ${response.sectionid}")

                                }
                            }, { throwable ->

                                Log.d(TAG, "error occured $throwable")
                            })
                    )

                    // A fix at the same point is ignored. A different point replaces lastFix only
                    // when isBetterLocation accepts it, and everything below runs only for
                    // accepted fixes.
                    if (parent.isTheSameGeoPoint(BackgroundLocationService.lastFix, newFix)) {
                        Log.d("FIX DOD", "new fix is the same as last... IGNORE")
                    } else if (isBetterLocation(newFix, BackgroundLocationService.lastFix)) {


                        BackgroundLocationService.lastFix = newFix

                        // update draw
                        activity.location(newFix)

                        // updateInfo is passed the service's transform, while ZimoweUtrzymanie
                        // passes the activity's transform.
                        activity.updateInfo(parent.transform)

                        // prevFix keeps the value from before the photo block, which may set
                        // locationPrev to newFix. The track distance at the end therefore still
                        // measures from the previous fix, not from zero.
                        val prevFix = locationPrev

                        if (Global.isPhotoRecordingWorking) {
                            if (locationPrev != null) {
                                // For example, accepted fixes 2 m apart push distance to 2, then
                                // 4, then 6 m. The third fix passes the 5 m test and triggers a
                                // capture.
                                distance += location.distanceTo(locationPrev!!)
                            }
                            locationPrev = newFix

                            // Passing the threshold creates one photo trace, starts one capture,
                            // and adds one marker, then resets distance to zero.
                            if (distance > 5f) {
                                println("ASFJK")

                                // This photo marker uses a different color from trace markers and
                                // is added only to photoregistrationMarkers, not to tracePolyLine.
                                val nextMarker =
                                    NiceMarker(NewDodMapActivity.binding.root.findViewById(R.id.map))

                                nextMarker.position = GeoPoint(newFix.latitude, newFix.longitude)

                                nextMarker.icon = activity.getPointIcon(Color.parseColor("#0f992f"))
                                nextMarker.infoWindow = null
                                nextMarker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER)

                                // utworzenie depewszego śladu fotoregistracji

                                val trace = PhotoregistrationTrace(
                                    parentId = parent.currentPhotoregistrationDocument?.id,
                                    lat = newFix.latitude,
                                    lon = newFix.longitude,
                                    alt = newFix.altitude,
                                    acc = newFix.accuracy,
                                    heading = newFix.bearing,
                                    speed = newFix.speed,
                                    siblingId = if (Global.newDod.trasaid != 123456789) {
                                        // siblingId and siblingModuleCode use the same two tests
                                        // in the same order, so they pair up: trueId with "DOD",
                                        // gpsrouteid with "GPSRoutes", or null with null.
                                        Global.newDod.trueId
                                    } else if (Global.wpisGpsRoute.gpsrouteid.isNotBlank()) {
                                        Global.wpisGpsRoute.gpsrouteid
                                    } else {
                                        null
                                    },
                                    siblingModuleCode = if (Global.newDod.trasaid != 123456789) {
                                        "DOD"
                                    } else if (Global.wpisGpsRoute.gpsrouteid.isNotBlank()) {
                                        "GPSRoutes"
                                    } else {
                                        null
                                    }
                                )

                                // The trace row is inserted on the calling thread before the
                                // capture starts. The photo row written in the callback refers to
                                // trace.traceId.
                                DodDatabase.getInstance(activity)
                                    .photoregistrationTraceDao()
                                    .insertNewTrace(trace)


                                // The callback receives the captured file and copies it into a
                                // folder named after the current photoregistration document's id.
                                parent.captureImage(
                                    newFix,
                                    fun(file: File) {
                                        try {
                                            // The !! throws if there is no current document. The
                                            // catch below then prints the exception and no photo
                                            // row is written.
                                            val directory: File? = File(
                                                Environment.getExternalStorageDirectory()
                                                    .getAbsolutePath()
                                                        + "/DCIM/Drogomistrz/Fotorejestracja/" + parent.currentPhotoregistrationDocument!!.id
                                            )

                                            // The new name removes dashes, spaces and colons from
                                            // the original base name and appends FR.jpg. For
                                            // example, "a-b c:d.png" becomes "abcdFR.jpg".
                                            val destination: File? = File(
                                                directory,
                                                (file.nameWithoutExtension.replace("-", "")
                                                    .replace(" ", "")
                                                    .replace(":", "") + "FR" + ".jpg")
                                            )

                                            // copyTo creates any missing parent folders. Because
                                            // it does not overwrite, it throws if a file with that
                                            // name already exists, and then no photo row is
                                            // inserted.
                                            file.copyTo(destination!!)

                                            // The photo row is inserted only after the copy
                                            // succeeds, and it points at the copied file, not the
                                            // original.
                                            DodDatabase.getInstance(activity)
                                                .photosDao().insert(
                                                    PhotoToUpload(
                                                        trace.traceId,
                                                        destination.nameWithoutExtension,
                                                        destination.extension,
                                                        destination.path,
                                                        19,
                                                        ""
                                                    )
                                                )
                                        } catch (e: Exception) {
                                            println(e)
                                        }
                                    })

                                // The point is stored with longitude first and then latitude.
                                parent.photoregistrationTrace.add(
                                    mutableListOf(
                                        newFix.longitude,
                                        newFix.latitude
                                    )
                                )
                                activity.photoregistrationMarkers.add(nextMarker)

                                distance = 0f
                            }
                        }

                        // Wylicza dystans i dodaje obecny geopoint do tracePolyLine

                        if (Global.isTrackingEnabled.value!!) {
                            // Failures from updateRoutePerc3 are logged as "no close section" and
                            // do not stop the rest of the tracking block.
                            if (Global.freeride) {
                                try {
                                    activity.updateRoutePerc3()
                                } catch (e: Exception) {
                                    Log.d(TAG, "no close section")
                                }

                            }
                            // A trace marker is added to tracePolyLine and directly to
                            // markersList, which refresh replays later.
                            val nextMarker =
                                NiceMarker(NewDodMapActivity.binding.root.findViewById(R.id.map))
                            nextMarker.position = GeoPoint(newFix.latitude, newFix.longitude)

                            nextMarker.icon = activity.getPointIcon(Color.parseColor("#f72623"))
                            nextMarker.infoWindow = null
                            nextMarker.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER)

                            activity.tracePolyLine.add(nextMarker)
                            activity.viewModel.markersList.add(nextMarker)

                            activity.followLocation()

                            // Tylko zapisuje GeoFix do bazy

                            if (Global.isFirstMapActivity == 0) {
                                // Unlike ZimoweUtrzymanie, this GeoFix insert runs on the io
                                // scheduler and is the only GeoFix write in this handler.
                                Completable.fromRunnable {
                                    DodDatabase.getInstance(activity)
                                        .geoFixDao()
                                        .insert(
                                            GeoFix(
                                                0L,
                                                newFix.latitude.toString(),
                                                newFix.longitude.toString(),
                                                newFix.altitude.toString(),
                                                newFix.accuracy.toString(),
                                                newFix.bearing.toString(),
                                                newFix.speed.toString()
                                            )
                                        )
                                }
                                    .doOnError { error -> Log.e(TAG, error.message.toString()) }
                                    .subscribeOn(Schedulers.io())
                                    .subscribe()
                            }

                            if (NewDodMapActivity.moduleSelectedId == "GPSRoutes") {

                                if (Global.isTrackingEnabled.value!!) {

                                    // GPS route points are saved with the current route id and
                                    // onMap set to false, on the io scheduler.
                                    Completable.fromRunnable {
                                        DodDatabase.getInstance(activity)
                                            .GpsRoutesTraceDao()
                                            .insertNewGpsTraceEntry(
                                                GpsRoutesTrace(
                                                    lat = newFix.latitude.toString(),
                                                    lon = newFix.longitude.toString(),
                                                    alt = newFix.altitude.toString(),
                                                    acc = newFix.accuracy.toString(),
                                                    heading = newFix.bearing.toString(),
                                                    speed = newFix.speed.toString(),
                                                    routeid = Global.currentGpsRouteId,
                                                    onMap = false
                                                )
                                            )

                                    }
                                        .doOnError { error -> Log.d(TAG, error.message.toString()) }
                                        .subscribeOn(Schedulers.io())
                                        .subscribe()


                                }
                            }

                            if (prevFix != null) {
                                // The total adds the metres between the previous and current fix
                                // using prevFix, regardless of any photo-distance reset above.
                                NewDodMapActivity.distance += location.distanceTo(prevFix)
                            }
                            locationPrev = location
                        }
                        // The map is redrawn for every accepted fix, whether or not tracking is
                        // enabled.
                        NewDodMapActivity.binding.root.findViewById<MapView>(R.id.map).invalidate()

                    }
                }
            } catch (e: Exception) {
                CrashReporter.logException(e)
            }
        }


    }

    /**
     * Active when no module is chosen. It draws nothing, stores nothing and leaves lastFix
     * unchanged, and it only logs each fix.
     */
    object NoModuleSelected : CurrentModule(), ModulesOperations {
        override fun refresh(currentActivity: Activity, binding: ViewBinding) {

        }

        override fun onLocationEvent(location: Location, parent: BackgroundLocationService) {
            Log.d("SERVICE NOMODULE", "${location.latitude}, ${location.longitude}")
        }

    }

    /**
     * Observable.interval emits on the computation scheduler, so subscribeOn does not move the
     * ticks. observeOn delivers them on the main thread, and the first tick comes five minutes
     * after subscription.
     */
    fun fetcher(): Disposable {
        return Observable.interval(5, TimeUnit.MINUTES)
            .timeInterval()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnDispose { Log.d(ZimoweUtrzymanie.TAG, "Timer disposed") }
            .subscribe {

                // The activity is read at each tick, so a refresh is picked up by later polls.
                // Errors are logged and then absorbed by the empty handler, so a failed request
                // does not stop the timer. The inner subscription is not kept anywhere.
                getZmRoutesFromServer(
                    "BackgroundService",
                    ZimoweUtrzymanie.activity
                ) //TODO posprawdzać działanie i dorobić graficzne powiadomienie
                    .subscribeOn(Schedulers.io())
                    .doOnSuccess { Log.d("BackgroundService", "WM Data for secion feched") }
                    .doOnError { error -> Log.d("BackgroundService", "error occured ${error.localizedMessage}") }
                    .subscribe({ }, { })

            }
    }
}

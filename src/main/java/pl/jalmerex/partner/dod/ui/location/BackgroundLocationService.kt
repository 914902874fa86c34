/*
 * Runs a foreground Android service that receives GPS fixes and passes each one to whichever
 * module is selected in shared companion state, and also hosts camera capture and a
 * photo-registration document controlled through a bound binder. Fixes arrive in
 * onLocationChanged, which first feeds SpyingDevice and then dispatches on
 * currentLocationListenerMode. The companion fields let other code reach the live instance, the
 * camera controller and the running flag without binding. A photo-registration session is opened
 * and saved through LocationServiceBinder, and the points in photoregistrationTrace become its
 * line geometry on save. A top-level function fetches winter maintenance routes, stores each route
 * as a section row and redraws the stored sections as map polylines.
 */
package pl.jalmerex.partner.dod.ui.location

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Process
import android.util.Log
import android.util.Size
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.annotation.RequiresPermission
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.view.CameraController
import androidx.camera.view.LifecycleCameraController
import androidx.core.app.ActivityCompat
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.LifecycleService
import com.google.gson.GsonBuilder
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.sql.Date
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.NoSuchElementException
import org.osgeo.proj4j.BasicCoordinateTransform
import org.osgeo.proj4j.CRSFactory
import org.osgeo.proj4j.CoordinateReferenceSystem
import pl.jalmerex.partner.dod.DateFormatter
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.api.model.WinterMaintananceRoutesResponse
import pl.jalmerex.partner.dod.api.network.Api
import pl.jalmerex.partner.dod.api.network.Identifier
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.NewPhotoregistrationDocument
import pl.jalmerex.partner.dod.database.SectionWM
import pl.jalmerex.partner.dod.database.WmGeometry
import pl.jalmerex.partner.dod.ui.helpers.Global
import pl.jalmerex.partner.dod.ui.map.TestActivity
import pl.jalmerex.partner.dod.ui.map.enable
import pl.jalmerex.partner.dod.ui.syncscreen.getLoginCached

/**
 * The service is its own camera lifecycle owner through LifecycleService and its own
 * LocationListener, so GPS callbacks and camera binding both hang on this object's lifetime.
 */
@RequiresApi(Build.VERSION_CODES.R)
class BackgroundLocationService : LifecycleService(), LocationListener {

    /**
     * Process-wide state: bgLocationIsRunning and locationServiceInst are set in onCreate and
     * cleared in onDestroy, so they show whether an instance is alive.
     */
    companion object {
        var bgLocationIsRunning: Boolean = false
        var locationServiceInst: BackgroundLocationService? = null
        var cameraController: LifecycleCameraController? = null
        /**
         * Decides where onLocationChanged sends each fix; onTaskRemoved resets it to
         * NoModuleSelected.
         */
        var currentLocationListenerMode: CurrentModule = CurrentModule.NoModuleSelected
        var lastFix: Location? = null
    }

    /**
     * Uses exact Double equality, so (52.0, 21.0) and (52.0, 21.0000001) do not match; a null
     * first point never matches.
     */
    fun isTheSameGeoPoint(geop1: Location?, geop2: Location): Boolean {
        return when (geop1) {
            null -> {
                false
            }
            else -> {
                geop1.latitude == geop2.latitude && geop1.longitude == geop2.longitude
            }
        }
    }

    /**
     * Both are set in onCreate, and the looper is quit in onDestroy, which ends the worker thread.
     */
    private var serviceLooper: Looper? = null
    private var serviceHandler: ServiceHandler? = null
    private var spy: SpyingDevice? = null

    // Messages are only queued on the worker thread; nothing is processed here.
    private inner class ServiceHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Set before the permission check, so the flag is true even when the early return below
        // skips location updates.
        bgLocationIsRunning = true
        // The looper is read only after start(), because a HandlerThread has no looper until its
        // thread runs.
        var thread = HandlerThread("ServiceStartArguments", Process.THREAD_PRIORITY_BACKGROUND)
        thread.start()
        serviceLooper = thread.looper
        serviceHandler = ServiceHandler(thread.looper)
        locationServiceInst = this
        // One instance per service, stopped in onDestroy through killSpy.
        spy = SpyingDevice(this)


        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // If neither fine nor coarse location is granted, onCreate returns here and no updates are
        // requested, so onLocationChanged never runs for this instance.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // GPS provider only, with updates no more often than every 1000 ms and only after at least
        // 1 metre of movement, delivered to this service through locationListener.
        locationManager.requestLocationUpdates(
            LocationManager.GPS_PROVIDER,
            1000L,
            1F, locationListener!!
        )

    }


    @RequiresApi(Build.VERSION_CODES.O)
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // stopSelf only asks the system to stop the service; the rest of this method still runs
        // and the service still enters the foreground.
        if (intent == null) {
            stopSelf()
        }
        Toast.makeText(this, getString(R.string.service_start_msg), Toast.LENGTH_SHORT).show()
        // Holds the id of the latest start request; each new start overwrites it.
        serviceId = startId
        serviceHandler?.obtainMessage()?.also { msg ->
            msg.arg1 = startId
            serviceHandler?.sendMessage(msg)
        }
        // Creating a channel whose id already exists is allowed, so repeated start commands
        // re-register it without error.
        val channelId = "ZMLocationService"
        val channelName = "LocationService"
        val chan = NotificationChannel(
            channelId,
            channelName,
            NotificationManager.IMPORTANCE_DEFAULT
        )
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(chan)

        var notificationBuilder = Notification.Builder(this, channelId)
        notificationBuilder
            .setContentText(getString(R.string.service_description))
            .setContentTitle(getString(R.string.service_name))
            .setSmallIcon(R.mipmap.logo_drogomistrz)
            .setOngoing(true)
        // The fixed id 1001 means each start replaces the same ongoing notification instead of
        // adding a new one.
        startForeground(1001, notificationBuilder.build())

        // The system will not recreate the service after killing it unless start intents are still
        // pending.
        return START_NOT_STICKY
    }

    /**
     * Each bind returns a new binder, but as an inner class every binder works on this one
     * service's fields.
     */
    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)
        return LocationServiceBinder()
    }

    var compositeDisposable = CompositeDisposable()
    /**
     * Coordinate pairs for the open photo-registration document; save copies them into the
     * geometry and then empties the list.
     */
    val photoregistrationTrace: MutableList<MutableList<Double>> = mutableListOf()
    var currentPhotoregistrationDocument: NewPhotoregistrationDocument? = null

    inner class LocationServiceBinder : Binder() {
        /**
         * Opens a document only when none is open, so repeated calls keep the first start time;
         * the end time set here is overwritten on save.
         */
        fun startNewPhotoregistrationDocument() {
            if (currentPhotoregistrationDocument == null) {
                currentPhotoregistrationDocument = NewPhotoregistrationDocument(
                    documentName = "Nowa fotorejestracja ${DateFormatter.currentDateTime()}",
                    geometry = WmGeometry(type = "LineString", coordinates = listOf(listOf())),
                    dataStart = DateFormatter.currentDateTimeWithSeconds(),
                    dataEnt = DateFormatter.currentDateTimeWithSeconds()
                )
                // Marks recording as active until savePhotoregistrationDocument resets it.
                Global.isPhotoRecordingWorking = true
            }
        }

        /**
         * Requires an open document, because the insert dereferences it with !! and throws
         * NullPointerException otherwise; the DAO insert runs on the caller's thread.
         */
        fun savePhotoregistrationDocument(context: Context) {
            currentPhotoregistrationDocument?.geometry = WmGeometry(
                type = "LineString",
                coordinates = photoregistrationTrace.toList()
            )
            photoregistrationTrace.clear()
            currentPhotoregistrationDocument?.dataEnt = DateFormatter.currentDateTimeWithSeconds()
            val dao =
                DodDatabase.getInstance(context).newPhotoregistrationDocumentDao()

           dao.insertNewDocument(currentPhotoregistrationDocument!!)
            // Clearing the document lets the next startNewPhotoregistrationDocument call open a
            // fresh one.
            currentPhotoregistrationDocument = null
            Global.isPhotoRecordingWorking = false
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        // Updates are removed before the listener is nulled, because removeUpdates needs the same
        // listener reference that was registered.
        locationManager.removeUpdates(locationListener!!)
        locationListener = null
        serviceLooper?.quit()
        bgLocationIsRunning = false
        locationServiceInst = null
        spy?.killSpy()
        // true also removes the ongoing notification posted in onStartCommand.
        stopForeground(true)
        Toast.makeText(this, "Serwis zakończył pracę", Toast.LENGTH_SHORT).show()
    }

    /**
     * Every fix first goes to the distance calculation, then to the selected module together with
     * this service.
     */
    override fun onLocationChanged(location: Location) {
        spy?.calculateDistance(location)
        // The casts are needed because the mode is a mutable companion var, which Kotlin cannot
        // smart-cast after the is check.
        when (currentLocationListenerMode) {
            is CurrentModule.DziennikObjazdu -> {
                (currentLocationListenerMode as CurrentModule.DziennikObjazdu).onLocationEvent(
                    location,
                    this
                )
            }
            is CurrentModule.ZimoweUtrzymanie -> {
                (currentLocationListenerMode as CurrentModule.ZimoweUtrzymanie).onLocationEvent(
                    location,
                    this
                )
            }
            is CurrentModule.NoModuleSelected -> {
                (currentLocationListenerMode as CurrentModule.NoModuleSelected).onLocationEvent(
                    location,
                    this
                )
            }
        }

    }


    override fun onProviderDisabled(provider: String) {
        super.onProviderDisabled(provider)

    }

    /**
     * Removing the app's task stops the service and resets the mode, so the next start begins with
     * no module selected.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        stopSelf()
        currentLocationListenerMode = CurrentModule.NoModuleSelected
    }

    /**
     * Source system is EPSG:4326, plain latitude and longitude; the target is whatever
     * Global.reprojectval names when this instance is constructed.
     */
    private val factory: CRSFactory = CRSFactory()
    private val srcCrs: CoordinateReferenceSystem = factory.createFromName("EPSG:4326")
    private var dstCrs: CoordinateReferenceSystem =
        factory.createFromName(Global.reprojectval)
    /**
     * Built once per instance, so a later change to Global.reprojectval does not reach this
     * transform unless it is reassigned.
     */
    var transform: BasicCoordinateTransform = BasicCoordinateTransform(srcCrs, dstCrs)

    var serviceId = 0
    var wasLocationFound: Boolean = false

    /**
     * Assigned in onCreate before the permission check, so onDestroy can use it even when updates
     * were never requested.
     */
    lateinit var locationManager: LocationManager
    /**
     * Points at this service; onDestroy sets it to null after removing updates.
     */
    var locationListener: LocationListener? = this

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

    var lat = 0f
    var lon = 0f
    var alt = 0f
    var gpsspeed = 0f
    var gpsbearing = 0f
    var timeOfFix = 0L

    /**
     * Binds the back camera to this service's lifecycle, so capture stops with the service; it
     * must run before captureImage, which does nothing while cameraController is null.
     */
    @RequiresPermission(Manifest.permission.CAMERA)
    fun prepareCamera() {
        cameraController = LifecycleCameraController(this)
        cameraController!!.setImageCaptureTargetSize(CameraController.OutputSize(Size(2560, 1920)))
        cameraController!!.cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
        cameraController!!.bindToLifecycle(this)
        cameraController!!.setPinchToZoomEnabled(false)
        cameraController!!.setTapToFocusEnabled(false)
    }

    /**
     * Unbinding keeps the controller object; prepareCamera creates a new one to capture again.
     */
    fun unbindCamera() {
        cameraController?.unbind()
    }

    /**
     * Joins manufacturer, model and OS release as "manufacturer model / release", using empty text
     * for any null part.
     */
    private fun getUrzNazwa(): String {
        val producerName = if (Build.MANUFACTURER == null) "" else Build.MANUFACTURER
        val deviceModel = if (Build.MODEL == null) "" else Build.MODEL
        val osVersion = if (Build.VERSION.RELEASE == null) "" else Build.VERSION.RELEASE
        return "$producerName $deviceModel / $osVersion"
    }

    /**
     * Saves one photo, then on the main thread stamps a date watermark, re-encodes it, writes GPS
     * EXIF tags and hands the file to createdFile.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    @RequiresPermission(Manifest.permission.CAMERA)
    fun captureImage(
        location: Location?,
        createdFile: (file: File) -> Unit
    ) {
        // The try covers only the setup and the takePicture call; the callbacks run later on the
        // main executor and are outside it.
        try {
            // There is no separator between seconds and milliseconds, so 9 s and 42 ms become
            // "09042" in the name.
            val pattern = "yyyy-MM-dd HH:mm:ssSSS"
            val simpleDateFormat = DateTimeFormatter.ofPattern(pattern)
            val outputProfileDirectory =
                File(this.filesDir.absolutePath + "/REJESTRACJA")
            // mkdir creates only the last level, which is enough because filesDir already exists.
            if (!outputProfileDirectory.exists()) {
                outputProfileDirectory.mkdir()
            }
            // The name has millisecond resolution: at driving speed the photos 5 m apart come
            // several a second.
            val timeStampForFileName = LocalDateTime.now().format(simpleDateFormat)
            val newDisallowedPath =
                File(outputProfileDirectory, "$timeStampForFileName.jpg")
            val outputOptions =
                ImageCapture.OutputFileOptions.Builder(newDisallowedPath).build()
            // Callbacks run on mainExecutor, so the decode, drawing and compression below happen
            // on the main thread.
            cameraController?.takePicture(
                outputOptions,
                mainExecutor,
                object : ImageCapture.OnImageSavedCallback {
                    // On failure the error is only logged and createdFile is not called.
                    override fun onError(exception: ImageCaptureException) {
                        Log.e(
                            "PHOTOREGISTRATOR_CAPTURE",
                            exception.message ?: "null"
                        )
                    }

                    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {

                        val decodedBitmap = BitmapFactory.decodeFile(newDisallowedPath.path)

                        // The decoded bitmap is copied as mutable, because a Canvas can draw only
                        // on a mutable bitmap.
                        val changableBitmap =
                            decodedBitmap.copy(decodedBitmap.config, true)

                        val canvas = Canvas(changableBitmap)
                        // The watermark uses the saved file's modification time at minute
                        // resolution.
                        val watermark: String = SimpleDateFormat(
                            "yyyy-MM-dd HH:mm",
                            Locale.getDefault()
                        ).format(
                            Date.from(
                                Instant.ofEpochMilli(
                                    newDisallowedPath.lastModified()
                                )
                            )
                        )

                        val p = Paint()
                        p.textSize = 30F
                        p.color = Color.YELLOW
                        p.setShadowLayer(30F, 0F, 0F, Color.YELLOW)

                        // Centres the text horizontally: with a 2560 px wide bitmap and 250 px of
                        // text, x = (2560 - 250) / 2 = 1155; y = 30 is the baseline, near the top
                        // edge.
                        val textWidth = p.measureText(watermark)
                        val width: Int = changableBitmap.width

                        canvas.drawText(
                            watermark,

                            (changableBitmap.width - textWidth) / 2,
                            30F,
                            p
                        )
                        canvas.save()
                        // Overwrites the captured JPEG at quality 65; the EXIF tags are written
                        // after this, because compressing replaces the file contents.
                        FileOutputStream(newDisallowedPath).use { out ->
                            changableBitmap.compress(
                                Bitmap.CompressFormat.JPEG,
                                65,
                                out
                            )
                            out.flush()
                            out.close()
                        }

                        val exif = ExifInterface(newDisallowedPath)
                        // A missing location is written as 0.0, 0.0.
                        exif.setLatLong(location?.latitude ?: 0.0, location?.longitude ?: 0.0)
                        exif.saveAttributes()
                        // The callback gets the same path, now watermarked and tagged.
                        createdFile(newDisallowedPath)
                    }
                }
            )
        } catch (e: Exception) {
            println("ERROR CAMERA ${e.message}")
        }
    }

}

/**
 * Nothing runs until the caller subscribes to the returned Single; on success it rewrites the
 * stored sections and redraws the map layer.
 */
fun getZmRoutesFromServer(tag: String, ctx: TestActivity): Single<WinterMaintananceRoutesResponse> {

    // Reads the cached login first, then calls the routes API with its base URL and credentials.
    val test =  getLoginCached(ctx).flatMap { login ->
        Api.getZuRoutes(login.baseUrl).getAllZuRoutes(Identifier("get_zu_routes", login.user, login.passwd))
    }.doOnSuccess { response ->
        ctx.runOnUiThread { ctx.wmTraceLines?.items?.clear() }
        // Counts distinct route ids, logging 0 if computing the count throws.
        Log.d("RESPONSE", "Got ${try {response.wmRoutes.distinctBy { it.id }.size } catch (e: Exception) { 0} } elements")

        // An empty or null route list skips the storing and redrawing, leaving the cleared layer
        // empty.
        if (!response.wmRoutes.isNullOrEmpty()) { // jak cos jest
            // One pass per distinct id, in first-seen order: ids [7, 7, 9] give two passes, route
            // 7 and then route 9.
            for (i in 0 until response.wmRoutes.distinctBy { it.id }.size) {
                println("${Thread.currentThread().name} BLS pobieranie tras")
                val routeIndex = response.wmRoutes.distinctBy { it.id }[i].id

                // Keeps the points in response order, so the polyline follows the order the server
                // sent them.
                val filteredList = response.wmRoutes.filter { it.id == routeIndex} // all coordinate points of one section

                // Longitude comes before latitude, the order GeoJSON coordinates use.
                val properCoords = filteredList.map { //return list of [longitude, latitude] lists
                    listOf(it.lon, it.lat)
                }

                val gson = GsonBuilder()
                        .create()


                val nodesListToSingleStringArray = gson.toJson(WmGeometry("LineString", coordinates = properCoords))


                // tryb and kolor come from the drive mode whose id matches the first point's tj,
                // and !! throws if none matches; the time comes from the route's last point.
                DodDatabase.getInstance(ctx).SectionwmDao().insertSynchronizedWmSections(

                        SectionWM(
                                sectionId = null,
                                tryb = Global.listOfDriveModes.firstOrNull {  it.id == filteredList.get(0).tj }!!.sort.toString(),
                                material = response.wmRoutes.distinctBy { it.id }[i].mat.toString(),
                                kierowca = response.wmRoutes.distinctBy { it.id }[i].kierowca,
                                pojazd = response.wmRoutes.distinctBy { it.id }[i].pojazd,
                                kolor = Global.listOfDriveModes.firstOrNull{ it.id == filteredList.get(0).tj }!!.kolor,
                                geometriaOdcinek = nodesListToSingleStringArray,
                                time = DateFormatter.fromDateWithSeconds(filteredList.last().time).toString(),
                                timeInMilis = DateFormatter.fromDateWithSeconds(filteredList.last().time)!!.time
                        )

                )
            }

            // Cleared again because the layer is rebuilt from every section stored in the
            // database.
            ctx.runOnUiThread { ctx.wmTraceLines.items.clear() }
            // Loads all stored sections, not only those inserted above, and turns each into a
            // polyline.
            val test = Single.fromCallable { DodDatabase.getInstance(ctx).SectionwmDao().getAllWmSections() }
                    .map {


                        it!!.map {


                            val gson = GsonBuilder()
                                    .create()
                            ctx.getPolylineForZu(it, gson)
                        }
                    }.observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess {

                        for (i in it) {
                            try {
                                // Clears each line's info window before it is added to the layer.
                                i.setInfoWindow(null)
                                ctx.wmTraceLines.add(i)
                            } catch (e: NoSuchElementException) {
                                Log.d("ADD_SECTION", e.message.toString())
                            }
                        }
                    }.doOnSuccess {
                        try {
                            // Re-enables the layer after the lines are added so it is shown again.
                            ctx?.wmTraceLines?.setEnabled(true)
                            ctx?.wmTraceLines?.enable()
                        } catch (e: NoSuchElementException) {
                            Log.d("ADD_SECTION", e.message.toString())
                        }
                    }

            // This inner chain is subscribed here on the io scheduler, separately from the
            // returned Single, and its errors are only logged.
            test.subscribeOn(Schedulers.io())
                    .doOnSuccess {
                        // This runs on the main thread, after the lines are added; the redraw is posted.
                        ctx?.giveMeMap()?.postInvalidate()
                    }
                    .doOnError { Log.d("TEST", it.message.toString()) }
                    .subscribe()
        }
    }.doOnError {
        // Errors are logged, and the Single still delivers them to its subscriber.
        Log.d("RESPONSE ", "ERROR ${it.message}")
    }
    return test

}

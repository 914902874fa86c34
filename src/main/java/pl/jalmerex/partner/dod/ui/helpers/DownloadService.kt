/*
 * Runs the app's file downloads in the background, one at a time, driven by a shared LiveData
 * queue of entry names. Each start command registers an observer on the queue. The observer reads
 * the head entry, picks a target directory and file for it, and calls startDownload, unless
 * Global.downloadState already shows a download running or paused. startDownload's listeners write
 * status, progress and percentage back into Global.downloadState and keep one notification with a
 * pause or resume action up to date. Finishing a download removes the head and re-posts the queue,
 * so the observer moves on to the next entry.
 */
package pl.jalmerex.partner.dod.ui.helpers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Process
import android.widget.Toast

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.downloader.Progress
import com.downloader.Status

import java.io.File
import java.util.Random

import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.ui.DownloadState
import pl.jalmerex.partner.dod.ui.globalFilesList
import pl.jalmerex.partner.dod.ui.notifyObserver

class DownloadService : LifecycleService() {


    companion object {
        /**
         * Set in onCreate and cleared in onDestroy, so other code can check whether an instance
         * exists without binding.
         */
        var isServiceRunning = false
        /**
         * Lives in the companion, so every caller in the process shares one list. It starts with a
         * single entry so that index 0 exists before anything is queued.
         */
        val queue: MutableLiveData<MutableList<String>> by lazy {
            MutableLiveData<MutableList<String>>().apply { value = mutableListOf("") }
        }
    }

    /**
     * Kept as a field so a later onStartCommand can remove the previous observer before
     * registering a new one.
     */
    lateinit var observer : Observer<MutableList<String>>

    private var serviceLooper: Looper? = null
    private var serviceHandler: ServiceHandler? = null

    private val mGenerator = Random()
    private val mBinder: IBinder = LocalBinder()

    /**
     * Hands out the running service instance itself.
     */
    inner class LocalBinder : Binder() {
        val service: DownloadService
            get() = this@DownloadService
    }

    private inner class ServiceHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        super.onBind(intent)
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // The looper of this background-priority thread runs the notification updates posted from
        // the progress listener.
        val thread = HandlerThread("DownloadService", Process.THREAD_PRIORITY_BACKGROUND)
        thread.start()
        this.serviceLooper = thread.looper
        this.serviceHandler = ServiceHandler(thread.looper)
        isServiceRunning = true
    }

    override fun onDestroy() {
        // Stops the handler thread so it does not outlive the service.
        serviceLooper?.quit()
        isServiceRunning = false
        super.onDestroy()
    }

    /**
     * Returns a value from 0 to 99 inclusive.
     */
    fun getRandomNumber(): Int {
        return mGenerator.nextInt(100)
    }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int):Int {
        super.onStartCommand(intent,flags,startId)
        val msg: Message? = serviceHandler?.obtainMessage()
        if (msg != null) {
            msg.arg1 = startId
            serviceHandler?.sendMessage(msg)
        }
        // The channel id here must match the one passed to NotificationCompat.Builder in
        // startDownload.
        val mChannel = NotificationChannel("DownloadChannel", "DownloadService", NotificationManager.IMPORTANCE_LOW)
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(mChannel)

        // Starts a download for the head of the queue unless one is already running or paused
        if (this::observer.isInitialized) queue.removeObserver(observer)
        observer = Observer { entry ->
            println(queue.value)
            // Guarantees an element at index 0. The placeholder then falls into the else branch.
            if (queue.value!!.isEmpty()) queue.value!!.add("")
            val filename: String
            val increment: Int
            val file: File?
            val name: String?
            when (queue.value!![0]) {
                "map" -> {
                    file = getExternalFilesDir("Maps")
                    filename = "poland.map"
                    if (file != null) {
                        if (!file.isDirectory) {
                            // The toast shows the result of mkdirs as the text true or false.
                            Toast.makeText(applicationContext, file.mkdirs().toString(), Toast.LENGTH_SHORT).show()
                        }
                    }
                    name = file?.absolutePath
                    // If a download is already running or paused, no new one starts and the
                    // current id is kept, so the queue is handled one entry at a time.
                    increment = if (Global.downloadState!!.status.value != Status.RUNNING && Global.downloadState!!.status.value != Status.PAUSED) {
                        startDownload(
                            "https://files.example/maps/poland.map",
                            name!!,
                            filename,
                            notificationManager
                        )
                    } else Global.downloadState!!.id
                }
                "manual" -> {
                    // the manual's entry of the files list
                    val manual = globalFilesList.first { it.dir == "DOC" }
                    file = getExternalFilesDir("DOC")
                    filename = manual.filename
                    if (file != null) {
                        if (!file.isDirectory) {
                            Toast.makeText(applicationContext, file.mkdirs().toString(), Toast.LENGTH_SHORT).show()
                        }
                    }
                    name = file?.absolutePath
                    increment = if (Global.downloadState!!.status.value != Status.RUNNING && Global.downloadState!!.status.value != Status.PAUSED) {
                        startDownload(
                            manual.link,
                            name!!,
                            filename,
                            notificationManager
                        )
                    } else Global.downloadState!!.id
                }
                else -> {
                    // Any head other than map or manual cancels all downloads and sets the id to
                    // 0.
                    PRDownloader.cleanUp(0)
                    PRDownloader.cancelAll()
                    increment = 0
                }
            }
            // With id 0 the block below cancels everything again, even after a branch that started
            // a download and returned a non-zero id.
            Global.downloadState!!.id = increment
            if (Global.downloadState!!.id == 0) {
                PRDownloader.cancelAll()
                PRDownloader.cleanUp(0)
            }
            println(Global.downloadState!!.id)
        }
        // Bound to this service's lifecycle, so LiveData detaches the observer when the service is
        // destroyed. It also delivers the current queue value as soon as the service is started.
        queue.observe(this,observer)
        // If the system kills the service, it is not recreated on its own.
        return START_NOT_STICKY
    }

    lateinit var notificationBuilder: NotificationCompat.Builder
    lateinit var broadcastReciever: Intent
    lateinit var downloadPendingIntent: PendingIntent
    /**
     * Returns the PRDownloader id of the new transfer. The caller stores it in
     * Global.downloadState.id, which the listeners then put into the broadcast intents.
     */
    fun startDownload(url: String, filedir: String, filename: String, notificationManager: NotificationManager): Int {

            // Reset so that the first progress callback reaching at least 1% updates the
            // notification.
            Global.downloadState!!.prevPercentage = 0
            return PRDownloader.download(url, filedir, filename)
                .build()
                .setOnStartOrResumeListener {
                    Global.downloadState!!.status.value = Status.RUNNING

                    broadcastReciever = Intent(this, DownloadBroadcastReceiver::class.java).apply {
                        putExtra("isRunning", true)
                        putExtra("downloadId", Global.downloadState!!.id)
                    }
                    // From Android 12 a PendingIntent must declare its mutability. Request code 0
                    // with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its extras,
                    // so the action always carries the latest isRunning and downloadId.
                    downloadPendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        PendingIntent.getBroadcast(this, 0,  broadcastReciever, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE )
                    } else {
                        PendingIntent.getBroadcast(this, 0,  broadcastReciever, PendingIntent.FLAG_UPDATE_CURRENT )
                    }
                    // The builder is kept in a field so the progress listener can reuse it and
                    // change only the progress bar.
                    notificationBuilder = NotificationCompat.Builder(this, "DownloadChannel")
                        .setSmallIcon(R.mipmap.logo_drogomistrz)
                        .setContentTitle(this.resources.getText(R.string.downloading))
                        .setProgress(100, Global.downloadState!!.currentPercentage, false)
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        .addAction(R.drawable.ic_globe_thin, resources.getText(R.string.pause), downloadPendingIntent)
                    with(NotificationManagerCompat.from(this)) {
                        // Id 1002 is shared by the start, pause, progress and cancel paths, so
                        // they all update or remove the same notification.
                        notify(1002, notificationBuilder.build())
                    }
                }
                .setOnPauseListener {
                    // Rebuilds the notification with a start action and isRunning false, so the
                    // same button resumes the download.
                    Global.downloadState!!.status.value = Status.PAUSED

                    broadcastReciever = Intent(this, DownloadBroadcastReceiver::class.java).apply {
                        putExtra("isRunning", false)
                        putExtra("downloadId", Global.downloadState!!.id)
                    }
                    downloadPendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        PendingIntent.getBroadcast(this, 0,  broadcastReciever, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE )
                    } else {
                        PendingIntent.getBroadcast(this, 0,  broadcastReciever, PendingIntent.FLAG_UPDATE_CURRENT )
                    }
                    notificationBuilder = NotificationCompat.Builder(this, "DownloadChannel")
                        .setSmallIcon(R.mipmap.logo_drogomistrz)
                        .setContentTitle(this.resources.getText(R.string.downloading))
                        .setProgress(100, Global.downloadState!!.currentPercentage, false)
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        .addAction(R.drawable.ic_globe_thin, resources.getText(R.string.start), downloadPendingIntent)
                    with(NotificationManagerCompat.from(this)) {
                        notify(1002, notificationBuilder.build())
                    }

                }
                .setOnProgressListener { progress ->
                    val percent = progress.currentBytes * 100 / progress.totalBytes
                    Global.downloadState!!.progress.value = progress
                    // Integer percentage, e.g. 512 of 2048 bytes gives 512*100/2048 = 25.
                    Global.downloadState!!.currentPercentage = percent.toInt()
                    // Updates the notification only when the percentage has risen since the last
                    // update, e.g. from 24 to 25, instead of on every callback.
                    if (percent - Global.downloadState!!.prevPercentage >= 1) {
                        val notificationManagerCompat = NotificationManagerCompat.from(this)
                        // The update runs on the service's handler thread rather than on the
                        // download callback's thread.
                        serviceHandler!!.post {
                            notificationBuilder.setProgress(100, percent.toInt(), false)
                            notificationManager.notify(1002, notificationBuilder.build())
                        }
                        Global.downloadState!!.prevPercentage = percent.toInt()
                    }
                }
                .setOnCancelListener {
                    Global.downloadState!!.status.value = Status.CANCELLED
                    val notificationManagerCompat = NotificationManagerCompat.from(this)
                    // Removes the download notification.
                    notificationManager.cancel(1002)
                    // The head entry is kept, so the observer runs again and starts a download for
                    // whatever entry is then at the head, because the status is no longer running
                    // or paused.
                    queue.notifyObserver()
                }.start(object : OnDownloadListener {
                    override fun onDownloadComplete() {
                        Global.downloadState!!.status.value = Status.COMPLETED
                        // Resets progress to zero bytes so observers of progress see the transfer
                        // as finished.
                        Global.downloadState!!.progress.value = Progress(0, 0)
                        Global.downloadState!!.progress.notifyObserver()
                        // Dropping the finished head and re-posting the queue makes the observer
                        // start the next entry.
                        queue.value!!.removeAt(0)
                        queue.notifyObserver()
                        notificationManager.cancel(1002)

                    }

                    // Only the status changes. The head stays queued and the notification is left
                    // as it was.
                    override fun onError(error: com.downloader.Error) {
                        Global.downloadState!!.status.value = Status.FAILED

                    }
                })
    }
}

/*
 * Shows the list of downloadable files and keeps each item's status in step with what is on disk
 * and in the system download queue. On create, checkIfExists gives every entry of globalFilesList
 * a status based on whether its file is present and its size matches. checkIfInDownloader then
 * overrides that status, matching running, paused and pending downloads by title and storing their
 * ids. A lazily started coroutine then polls the same three states every five seconds, matching by
 * id this time, and refreshes the RecyclerView adapter on the main thread. The statuses live on
 * the shared list items, so the adapter and this activity read and write the same objects.
 */
package pl.jalmerex.partner.dod.ui

import android.app.DownloadManager
import android.database.Cursor
import android.database.CursorIndexOutOfBoundsException
import android.os.Build
import android.os.Bundle
import android.os.Environment
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pl.jalmerex.partner.dod.DownloaderAdapter
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.downloader.AndroidDownloader

class DownloadFilesFragment : AppCompatActivity() {

    lateinit var adapter:DownloaderAdapter


    companion object {
        /**
         * Set to the newest instance at the start of onCreate, so other code can reach the live
         * activity through the companion.
         */
        var downloadFilesFragment:DownloadFilesFragment? = null
        /**
         * Returned by checkIfExists when the file is on disk but its length differs from the
         * item's size; it is stored in the same status field as the DownloadManager status codes.
         */
        val UPDATE_AVAILABLE = 100
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        downloadFilesFragment = this
        val downloader = AndroidDownloader(this)

        // Created here but started at the end of onCreate, after every status and id is set; the
        // loop still checks that adapter is initialized before notifying it. The loop stops when
        // lifecycleScope is cancelled, at the delay or at withContext.
        val pollingJob = lifecycleScope.launch(Dispatchers.IO, start = CoroutineStart.LAZY) {

            // Each sweep queries running, then pending, then paused downloads and sets the status
            // of any list item whose id matches a row; rows with no matching item are only
            // printed.
            while (true) {
                println("LIFECYCLE SCOPE WORKING")

                try {
                    val cursorRunning =
                        downloader.query(DownloadManager.STATUS_RUNNING)

                    // With an empty cursor the count is zero, so the row loop is skipped and the
                    // cursor is simply closed.
                    cursorRunning.moveToFirst()
                    for (i in 0 until cursorRunning.count) {

                        val colTitle =
                            cursorRunning.getColumnIndex(DownloadManager.COLUMN_TITLE)
                        val colId = cursorRunning.getColumnIndex(DownloadManager.COLUMN_ID)

                        println(cursorRunning.getString(colTitle))
                        println(cursorRunning.getLong(colId))

                        val item =
                            globalFilesList.firstOrNull { it.id == cursorRunning.getLong(colId) }

                        if (item != null) {
                            item.status = DownloadManager.STATUS_RUNNING

                            if (::adapter.isInitialized) {
                                // Adapter notifications touch views, so they are posted to the
                                // main thread; this runs once per matching running row, while the
                                // pending and paused updates below trigger no refresh themselves.
                                withContext(Dispatchers.Main){
                                    adapter.notifyDataSetChanged()
                                }

                            }
                        }

                        cursorRunning.moveToNext()
                    }
                    cursorRunning.close()
                } catch (e: CursorIndexOutOfBoundsException) {
                    println("Waiting for something to download")
                }

                try {
                    val cursorPending = downloader.query(DownloadManager.STATUS_PENDING)

                    cursorPending.moveToFirst()
                    for (i in 0 until cursorPending.count) {

                        val colTitle =
                            cursorPending.getColumnIndex(DownloadManager.COLUMN_TITLE)
                        val colId = cursorPending.getColumnIndex(DownloadManager.COLUMN_ID)

                        println(cursorPending.getString(colTitle))
                        println(cursorPending.getLong(colId))

                        val item =
                            globalFilesList.firstOrNull { it.id == cursorPending.getLong(colId) }

                        if (item != null) {
                            item.status = DownloadManager.STATUS_PENDING
                        }

                        cursorPending.moveToNext()
                    }
                    cursorPending.close()
                } catch (e: CursorIndexOutOfBoundsException) {
                    println("Waiting for something to download")
                }

                try {
                    val cursorPaused = downloader.query(DownloadManager.STATUS_PAUSED)

                    cursorPaused.moveToFirst()
                    for (i in 0 until cursorPaused.count) {

                        val colTitle =
                            cursorPaused.getColumnIndex(DownloadManager.COLUMN_TITLE)

                        val colId = cursorPaused.getColumnIndex(DownloadManager.COLUMN_ID)

                        println(cursorPaused.getString(colTitle))
                        println(cursorPaused.getLong(colId))

                        val item =
                            globalFilesList.firstOrNull { it.id == cursorPaused.getLong(colId) }

                        if (item != null) {
                            item.status = DownloadManager.STATUS_PAUSED
                        }

                        cursorPaused.moveToNext()
                    }
                    cursorPaused.close()
                } catch (e: CursorIndexOutOfBoundsException) {
                    println("Waiting for something to download")
                }

                delay(5000)

            }

        }

        super.onCreate(savedInstanceState)

        // Order matters: checkIfExists sets the disk-based status first, then checkIfInDownloader
        // can overwrite it, so an item that is both on disk and queued shows the queue status.
        for (i in 0 until globalFilesList.size) {
            globalFilesList[i].status = checkIfExists(i)
            checkIfInDownloader(i, downloader);
        }

        setContentView(R.layout.content_dowload_button_layout)

        // The adapter gets the same list and downloader, so status changes the polling job makes
        // on these items are what it shows after notifyDataSetChanged.
        adapter = DownloaderAdapter(this, globalFilesList, downloader)
        findViewById<RecyclerView>(R.id.downloaderRV).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.downloaderRV).adapter = adapter
        pollingJob.start()
    }



    override fun onResume() {
        super.onResume()
    }


    /**
     * Returns DownloadManager.STATUS_SUCCESSFUL when the item's file is found and its length
     * equals the item's size, UPDATE_AVAILABLE when the length differs, and 0 when the directory
     * or file is missing.
     */
    fun checkIfExists(pos: Int): Int {

        // From API 30 the item's dir is resolved inside the app-specific external files directory;
        // earlier versions use a Drogomistrz folder under the public Downloads directory.
        val directory: File?

        if (Build.VERSION.SDK_INT >= 30) {
            directory =
                getExternalFilesDir(globalFilesList[pos].dir) //App-specific directory for the item.
        } else {
            directory = File(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS
                ).absolutePath + "/Drogomistrz/" + globalFilesList[pos].dir
            )
        }
        if (directory!!.exists() && directory.isDirectory) {
            println("DIR EXISTS")
            // Looks for an exact file name match among the directory's entries; a null listFiles
            // result leaves matchingFiles null and falls through to 0.
            val matchingFiles: File? =
                directory.listFiles()?.firstOrNull { it.name==globalFilesList[pos].filename }

            println("LOOKING FOR FILE")

            if (matchingFiles != null) {

                if (matchingFiles.exists()) {

                    println("FILE FOUND")
                    var downloadableItem:DownloadableItem?=null

                    // Finds the first list entry with that file name, which may be a different
                    // entry than pos if names repeat; the size check below still uses the entry at
                    // pos.
                    for (i in globalFilesList){
                        if(i.filename==matchingFiles?.name){
                            downloadableItem = i
                            break
                        }
                    }

                    if(downloadableItem!=null){
                        println("ITEM FOUND")

                        //checking if size is the same
                        var currentsize: Long = matchingFiles.length()
                        var newSize: Long = globalFilesList[pos].size

                        // For example, a 1000-byte file for an item whose size is 1200 returns
                        // UPDATE_AVAILABLE; at 1200 bytes it returns STATUS_SUCCESSFUL.
                        if(currentsize!=newSize){
                            return UPDATE_AVAILABLE
                        }

                        return DownloadManager.STATUS_SUCCESSFUL
                    }

                }



            }

        }

        // 0 matches no DownloadManager status constant, so it marks the item as not downloaded.
        return 0
    }

    /**
     * Matches the item at pos to downloader rows by title and, on a match, copies both the state
     * and the downloader id, which the polling loop later uses to find the item. Queries run in
     * the order running, paused, pending, so if the title appears in several, the last match wins.
     */
    fun checkIfInDownloader(
        pos: Int, downloader: AndroidDownloader
    ) {

        val cursorRunning: Cursor = downloader.query(DownloadManager.STATUS_RUNNING)

        cursorRunning.moveToFirst()

        for (i in 0 until cursorRunning.count) {
            try {
                var colTitle = cursorRunning.getColumnIndex(DownloadManager.COLUMN_TITLE)
                var colId = cursorRunning.getColumnIndex(DownloadManager.COLUMN_ID)

                if (cursorRunning.getString(colTitle) == globalFilesList[pos].title) {

                    globalFilesList[pos].status = DownloadManager.STATUS_RUNNING
                    globalFilesList[pos].id = cursorRunning.getLong(colId)
                }


                cursorRunning.moveToNext()

            } catch (e: CursorIndexOutOfBoundsException) {
                println("nothing is running")
            }
        }
        cursorRunning.close()

        val cursorPaused: Cursor = downloader.query(DownloadManager.STATUS_PAUSED)
        cursorPaused.moveToFirst()

        for (i in 0 until cursorPaused.count) {
            try {
                var colTitle = cursorPaused.getColumnIndex(DownloadManager.COLUMN_TITLE)
                var colId = cursorPaused.getColumnIndex(DownloadManager.COLUMN_ID)

                if (cursorPaused.getString(colTitle) == globalFilesList[pos].title) {

                    globalFilesList[pos].status = DownloadManager.STATUS_PAUSED
                    globalFilesList[pos].id = cursorPaused.getLong(colId)
                }

                cursorPaused.moveToNext()
            } catch (e: CursorIndexOutOfBoundsException) {
                println("nothing is paused")
            }
        }
        cursorPaused.close()

        val cursorPending: Cursor = downloader.query(DownloadManager.STATUS_PENDING)
        cursorPending.moveToFirst()

        for (i in 0 until cursorPending.count) {
            try {
                var colTitle = cursorPending.getColumnIndex(DownloadManager.COLUMN_TITLE)
                var colId = cursorPending.getColumnIndex(DownloadManager.COLUMN_ID)

                if (cursorPending.getString(colTitle) == globalFilesList[pos].title) {
                    globalFilesList[pos].status = DownloadManager.STATUS_PENDING
                    globalFilesList[pos].id = cursorPending.getLong(colId)
                }
                cursorPending.moveToNext()
            } catch (e: CursorIndexOutOfBoundsException) {
                println("nothing is pending")
            }
        }
        cursorPending.close()


    }
}

/*
 * Implements Downloader on top of the system DownloadManager. downloadFile queues a request and
 * returns the id that DownloadManager assigns. Callers pass that id back to query to read its
 * status row, or to cancelDownload to remove it. The other query overload returns every download
 * that matches a status flag.
 */
package pl.jalmerex.partner.dod.downloader

import android.app.DownloadManager
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment

class AndroidDownloader(
    private val context: Context
) : Downloader {

    /**
     * Fetched once per instance and shared by all methods, so ids from downloadFile stay valid for
     * the query and cancel calls.
     */
    private val downloadManager = context.getSystemService(DownloadManager::class.java)

    override fun downloadFile(
        url: String,
        name: String,
        dir: String,
        title: String,
        mimeType: String
    ): Long {
        val uri = Uri.parse(url)

        val request = DownloadManager.Request(uri)
            .setMimeType(mimeType)
            .setNotificationVisibility(
                    DownloadManager.Request.VISIBILITY_VISIBLE or DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
            )
            .setTitle(title)

        // From Android 11 (R) on, the file goes to the app-specific external folder under dir.
        // Older versions write into the public Downloads folder under a Drogomistrz subfolder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            request.setDestinationInExternalFilesDir(
                context,
                dir, name
            )
        } else {
            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                "Drogomistrz/$dir/$name"
            )
        }

        // enqueue returns at once and the system service carries out the download; the returned id
        // is its only handle.
        return downloadManager.enqueue(request)
    }

    override fun query(id: Long): Cursor =
        downloadManager.query(DownloadManager.Query().setFilterById(id))

    /**
     * Takes a DownloadManager status flag; Kotlin picks this overload for an Int argument and the
     * id overload for a Long.
     */
    override fun query(flag: Int): Cursor =
        downloadManager.query(DownloadManager.Query().setFilterByStatus(flag))

    /**
     * A null id removes nothing and yields 0, the same count remove gives when no download
     * matched.
     */
    override fun cancelDownload(id: Long?): Int =
        id?.let { downloadManager.remove(id) } ?: 0

}

/*
 * Handles two kinds of broadcast. A DownloadManager completion refreshes matching globalFilesList
 * entries through DownloadFilesFragment and its adapter. A notification action pauses or resumes a
 * PRDownloader download by its id.
 */
package pl.jalmerex.partner.dod.ui.helpers

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.downloader.PRDownloader
import pl.jalmerex.partner.dod.ui.DownloadFilesFragment
import pl.jalmerex.partner.dod.ui.globalFilesList

/**
 * Matches completed DownloadManager downloads to globalFilesList entries by download id, and
 * pauses or resumes DownloadService's download from its notification.
 */
class DownloadBroadcastReceiver: BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        println("BROADCAST ${context?.packageName}")
        println("BROADCAST ${intent?.action}")
        if (intent?.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
            // -1 marks a missing download id, which is only logged.
            val referenceId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            if (referenceId != -1L) {
                println("DOWNLOAD $referenceId")
                // The first entry with this id receives the status computed for each index whose
                // entry carries the same id.
                val downloadableItem = globalFilesList.find { it.id != null && it.id == referenceId }
                if (downloadableItem != null) {
                    globalFilesList.forEachIndexed { index, item ->
                        if (item.id != null && referenceId == item.id) {
                            // Requires DownloadFilesFragment.downloadFilesFragment to be set,
                            // since !! throws otherwise. The adapter refreshes once per matching
                            // entry.
                            downloadableItem.status = DownloadFilesFragment.downloadFilesFragment!!.checkIfExists(index)
                            DownloadFilesFragment.downloadFilesFragment!!.adapter.notifyDataSetChanged()
                        }
                    }
                }
            } else {
                println("DOWNLOAD $referenceId")
            }
        } else if (intent?.hasExtra("downloadId") == true) {
            // The download notification's button: a running download pauses, a paused one resumes.
            val downloadId = intent.getIntExtra("downloadId", 0)
            if (intent.getBooleanExtra("isRunning", false)) PRDownloader.pause(downloadId) else PRDownloader.resume(downloadId)
        }
    }
}

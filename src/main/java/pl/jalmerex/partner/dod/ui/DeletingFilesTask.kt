/*
 * Broadcasts DELETING_STARTED, then runs MainActivity's suspending deleteUnusedFiles.
 */
package pl.jalmerex.partner.dod.ui

import android.content.Intent

class DeletingFilesTask(private val activity: MainActivity) {
    suspend fun run() {
        // Sent before the deletion, so receivers get it even if deleteUnusedFiles throws.
        activity.sendBroadcast(Intent("DELETING_STARTED"))
        activity.deleteUnusedFiles()
    }
}

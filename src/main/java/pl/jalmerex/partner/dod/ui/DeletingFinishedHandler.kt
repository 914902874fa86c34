/*
 * Broadcasts DELETING_FINISHED whenever it is invoked, whatever Throwable it receives.
 */
package pl.jalmerex.partner.dod.ui

import android.content.Intent

class DeletingFinishedHandler(private val activity: MainActivity) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        // The throwable is never read, so success and failure send the same broadcast.
        activity.sendBroadcast(Intent("DELETING_FINISHED"))
    }
}

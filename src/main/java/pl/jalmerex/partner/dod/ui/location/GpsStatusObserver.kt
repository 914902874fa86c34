/*
 * Publishes whether device location is switched on, listening for provider-change broadcasts only
 * while observed.
 */
package pl.jalmerex.partner.dod.ui.location

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import androidx.lifecycle.LiveData

class GpsStatusObserver(private val context: Context) : LiveData<Boolean>() {

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            checkGpsStatus()
        }
    }

    override fun onActive() {
        context.registerReceiver(broadcastReceiver, IntentFilter("android.location.PROVIDERS_CHANGED"))
        // Read once now, because the broadcast fires only on later changes.
        checkGpsStatus()
    }

    override fun onInactive() {
        // Matches the registration in onActive.
        context.unregisterReceiver(broadcastReceiver)
    }

    private fun checkGpsStatus() {
        val locationManager = context.getSystemService(LocationManager::class.java)
        val isGpsEnabled = locationManager.isLocationEnabled

        postValue(isGpsEnabled)
    }
}

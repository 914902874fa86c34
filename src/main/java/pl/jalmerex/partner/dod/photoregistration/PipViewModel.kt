/*
 * Bridges the service connection to LiveData. Connecting publishes the binder cast to
 * LocationServiceBinder, and disconnecting resets it to null. The value lives in a ViewModel, so
 * it outlasts activity recreation.
 */
package pl.jalmerex.partner.dod.photoregistration

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import pl.jalmerex.partner.dod.ui.location.BackgroundLocationService

class PipViewModel : ViewModel() {
    val binder = MutableLiveData<BackgroundLocationService.LocationServiceBinder?>(null)

    val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // The value is set directly because connection callbacks arrive on the main thread;
            // any other binder type throws ClassCastException.
            binder.value = service as BackgroundLocationService.LocationServiceBinder
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            binder.value = null
        }
    }
}

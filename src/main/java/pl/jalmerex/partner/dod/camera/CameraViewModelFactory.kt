/*
 * Builds the camera screen's view model and passes it the extras bundle, which may be null.
 */
package pl.jalmerex.partner.dod.camera

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Hands the starting intent's extras (the "RECEIVE_PHOTOS" paths) to the CameraViewModel.
 */
class CameraViewModelFactory(private val extras: Bundle?) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Serves CameraViewModel or a supertype of it only; any other class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(CameraViewModel::class.java)) {
            return CameraViewModel(extras) as T
        }
        throw IllegalArgumentException("Wrong ViewModel")
    }
}

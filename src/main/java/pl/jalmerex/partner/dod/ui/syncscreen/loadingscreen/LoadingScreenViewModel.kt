/*
 * Holds the loading screen's state as LiveData that starts at IN_PROGRESS, plus a list of report
 * items. sendUiEvent sets the state through setValue, so it must be called on the main thread.
 */
package pl.jalmerex.partner.dod.ui.syncscreen.loadingscreen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import pl.jalmerex.partner.dod.model.ReportItem

class LoadingScreenViewModel : ViewModel() {
    private val _currentState: MutableLiveData<LoadingScreenState> =
        MutableLiveData<LoadingScreenState>(LoadingScreenState.IN_PROGRESS)
    val currentState: MutableLiveData<LoadingScreenState> = _currentState
    val resultList: MutableList<ReportItem> = ArrayList()

    fun sendUiEvent(newState: LoadingScreenState) {
        _currentState.value = newState
    }

}

/*
 * Holds the latest category tap, starting at id -1 so the first delivery is ignored; sendUiEvent
 * sets the value directly and must run on the main thread.
 */
package pl.jalmerex.partner.dod.ui.usterkiscreen.category

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CategoryViewModel: ViewModel() {
    private val _uiEvent = MutableLiveData(EventCategoryUIEvents(-1, ""))

    val uiEvent: MutableLiveData<EventCategoryUIEvents>
        get() = _uiEvent

    fun sendUiEvent(uiEvent: EventCategoryUIEvents){
        _uiEvent.value = uiEvent
    }
}

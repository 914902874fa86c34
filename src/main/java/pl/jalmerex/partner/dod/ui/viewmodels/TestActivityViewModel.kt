/*
 * Holds a list of map markers and a zoom value; addTrace appends a marker and clearTrace empties
 * the list.
 */
package pl.jalmerex.partner.dod.ui.viewmodels

import androidx.lifecycle.ViewModel
import pl.jalmerex.partner.dod.ui.map.NiceMarker

class TestActivityViewModel : ViewModel() {

    val markersList: MutableList<NiceMarker> = mutableListOf()
    var zoom: Double = 0.0

    fun addTrace(marker: NiceMarker) {
        markersList.add(marker)
    }
    fun clearTrace(){
        markersList.clear()
    }
}

/*
 * A callback that receives an id string along with its osmdroid Marker.
 */
package pl.jalmerex.partner.dod.ui.map

import org.osmdroid.views.overlay.Marker

interface ExistingEventBubbleClick {
    fun onClick(id:String, marker: Marker)
}

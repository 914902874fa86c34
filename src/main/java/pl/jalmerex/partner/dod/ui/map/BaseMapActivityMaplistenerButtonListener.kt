/*
 * Consumes every zoom and scroll event and does nothing with them; both handlers just return true.
 */
package pl.jalmerex.partner.dod.ui.map

import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent

class BaseMapActivityMaplistenerButtonListener() : MapListener {
    override fun onZoom(event: ZoomEvent): Boolean {
        return true
    }

    override fun onScroll(event: ScrollEvent): Boolean {
        return true
    }

}

/*
 * Polyline subclass that returns false for confirmed single taps while disabled, leaving them
 * unhandled, and otherwise uses Polyline's handling; drogaid is a mutable, optional string.
 */
package pl.jalmerex.partner.dod.ui.map

import android.view.MotionEvent
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Polyline

class NicePolyline(mapView: MapView, var drogaid: String? = null) : Polyline(mapView) {
    override fun onSingleTapConfirmed(e: MotionEvent?, mapView: MapView?) = when {
        !isEnabled -> false
        else -> super.onSingleTapConfirmed(e, mapView)
    }
}

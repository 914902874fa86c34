package pl.jalmerex.partner.dod.ui.location

import android.location.Location

import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.mylocation.IMyLocationProvider
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay

/**
 * The position arrow, turned to the fix's bearing. Besides its provider, the map screens hand it
 * the fixes that the location service accepts, through mLocation.
 */
class MyDirectedLocationOverlay(provider: IMyLocationProvider, mapView: MapView) :
    MyLocationNewOverlay(provider, mapView) {

    /**
     * The fix drawn; setting one moves the arrow there (and the map with it while following).
     */
    var mLocation: Location?
        get() = lastFix
        set(value) {
            if (value != null) setLocation(value)
        }
}

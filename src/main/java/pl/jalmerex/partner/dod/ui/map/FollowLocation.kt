/*
 * Calls onFollow, then animates the activity's map to the location at NICE_ZOOM over 500 ms.
 */
package pl.jalmerex.partner.dod.ui.map

import android.location.Location
import org.osmdroid.views.MapView
import pl.jalmerex.partner.dod.R

fun TestActivity.followLocation(location: Location) {
    onFollow()
    findViewById<MapView>(R.id.map).controller.animateTo(location.toGeoPoint(), NICE_ZOOM, 500L)
}

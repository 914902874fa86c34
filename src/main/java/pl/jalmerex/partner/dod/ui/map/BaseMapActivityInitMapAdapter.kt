/*
 * Keeps overlay visibility in step with zoom: the points overlay follows canShowPoints for the new
 * zoom level, and existingMarkers follows showDrzewa for modules 1 and 2 unless treesByRoad is
 * set.
 */
package pl.jalmerex.partner.dod.ui.map

import org.osmdroid.events.MapAdapter
import org.osmdroid.events.ZoomEvent
import org.osmdroid.views.MapView
import pl.jalmerex.partner.dod.ui.helpers.Global

class BaseMapActivityInitMapAdapter(private val activity: BaseMapActivity, private val map: MapView) : MapAdapter() {

    override fun onZoom(event: ZoomEvent?): Boolean {
        if (event != null) {

            val show = activity.canShowPoints(event.zoomLevel)
            // enable() is called only when the flag actually changes, so repeated zooms within one
            // range do nothing.
            if (show != activity.points.isEnabled) {
                activity.points.isEnabled = show
                activity.points.enable()
            }

            if(!Global.treesByRoad && (Global.moduleid == 1 || Global.moduleid == 2)) {
                val drzewa = activity.showDrzewa(map.zoomLevelDouble)
                if (drzewa != activity.existingMarkers.isEnabled) {
                    activity.existingMarkers.isEnabled = drzewa
                    activity.existingMarkers.enable()
                }
            }else{
                // This branch only switches markers on, never off.
                if(activity.showEvents && !activity.existingMarkers.isEnabled){
                    activity.existingMarkers.isEnabled = true
                    activity.existingMarkers.enable()
                }
            }
        }

        return super.onZoom(event)
    }
}

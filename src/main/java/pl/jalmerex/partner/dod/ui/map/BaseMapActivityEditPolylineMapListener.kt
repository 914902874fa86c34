/*
 * Polyline counterpart of the polygon editor: on every scroll, the marker and the vertex equal to
 * vert jump to the map center and the line is rebuilt from activity.verticelist. A new orange, 2
 * px, round-capped Polyline is styled at once. Clearing editedLine and existingLines, the rebuild
 * and the redraw run later, in a runnable posted to the map view. Zoom events change nothing.
 */
package pl.jalmerex.partner.dod.ui.map

import android.graphics.Color
import android.graphics.Paint
import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polyline
import pl.jalmerex.partner.dod.R

class BaseMapActivityEditPolylineMapListener(private val activity: BaseMapActivity, private val marker: Marker, private val mapView: MapView?, private val vert: GeoPoint?) : MapListener {
    override fun onZoom(event: ZoomEvent): Boolean {
        return true
    }

   override fun onScroll(event: ScrollEvent): Boolean {
        val polynew = Polyline()

        activity.findViewById<MapView>(R.id.map).overlayManager.remove(activity.editedLine)

        polynew.outlinePaint.color = Color.parseColor("#f4511e")
        polynew.outlinePaint.strokeWidth = 2.0f
        polynew.outlinePaint.isAntiAlias = true
        polynew.outlinePaint.strokeCap = Paint.Cap.ROUND

        activity.findViewById<MapView>(R.id.map).post {

            activity.editedLine.items.clear()
            activity.existingLines.items.clear()
            // mapView must be non-null by the time the runnable runs, or the !! throws.
            marker.position = GeoPoint(mapView!!.mapCenter.latitude, mapView.mapCenter.longitude)

            activity.verticelist?.let {
                for (verts in it) {
                    // If verticelist is null, the polyline gets no points and an empty line is
                    // shown.
                    if (verts == vert) {
                        polynew.addPoint(GeoPoint(mapView.mapCenter.latitude, mapView.mapCenter.longitude));
                    } else {
                        polynew.addPoint(verts);
                    }
                }
            }
            activity.editedLine.add(polynew);
            activity.findViewById<MapView>(R.id.map).overlayManager.remove(activity.editedLine)
            activity.findViewById<MapView>(R.id.map).overlayManager.add(activity.editedLine);
            activity.findViewById<MapView>(R.id.map).postInvalidate();
        }

        return true;
    }
}

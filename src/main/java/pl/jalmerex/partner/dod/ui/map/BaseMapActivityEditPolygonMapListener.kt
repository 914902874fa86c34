/*
 * Live-edits one polygon vertex: while the map scrolls, the marker and the vertex equal to vert
 * are both placed at the map center, and the polygon is rebuilt and redrawn. Each scroll styles a
 * fresh translucent orange Polygon. A runnable posted to the map then clears editedLine and
 * existingPolygons, copies activity.verticelist into the polygon with vert swapped for the center,
 * and puts editedLine back on the map. Zoom events are consumed without change.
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
import org.osmdroid.views.overlay.Polygon
import pl.jalmerex.partner.dod.R

class BaseMapActivityEditPolygonMapListener(private val activity: BaseMapActivity, private val marker: Marker, private val mapView: MapView?, private val vert: GeoPoint?) : MapListener {
    override fun onZoom(event: ZoomEvent): Boolean {
        return true
    }

   override fun onScroll(event: ScrollEvent): Boolean {
        val polynew = Polygon()

        activity.findViewById<MapView>(R.id.map).overlayManager.remove(activity.editedLine)

        polynew.outlinePaint.color = Color.parseColor("#f4511e")
        polynew.outlinePaint.strokeWidth = 2.0f
        polynew.fillPaint.color = Color.parseColor("#f4511e")
        polynew.fillPaint.alpha = 100
        polynew.outlinePaint.isAntiAlias = true
        polynew.outlinePaint.strokeCap = Paint.Cap.ROUND

        activity.findViewById<MapView>(R.id.map).post {

            activity.editedLine.items.clear()
            activity.existingPolygons.items.clear()
            marker.position = GeoPoint(mapView!!.mapCenter.latitude, mapView.mapCenter.longitude)

            activity.verticelist?.let {
                for (verts in it) {
                    // verticelist itself is never changed here, so vert keeps matching on every
                    // later scroll and only the drawn copy moves.
                    if (verts == vert) {
                        polynew.addPoint(GeoPoint(mapView.mapCenter.latitude, mapView.mapCenter.longitude));
                    } else {
                        polynew.addPoint(verts);
                    }
                }
            }
            activity.editedLine.add(polynew);
            // Removing before adding keeps a single copy of editedLine in the overlay manager.
            activity.findViewById<MapView>(R.id.map).overlayManager.remove(activity.editedLine);
            activity.findViewById<MapView>(R.id.map).overlayManager.add(activity.editedLine);
            activity.findViewById<MapView>(R.id.map).postInvalidate();
        }

        return true;
    }
}

// Stand-in for osmbonuspack's RadiusMarkerClusterer (not served by any registry here): an osmdroid
// overlay that holds markers and draws them, grouping markers that lie close on screen into one
// icon with their count while the map's zoom is at or below the clustering zoom level.
package org.osmdroid.bonuspack.clustering;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.MotionEvent;

import org.osmdroid.util.BoundingBox;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.Projection;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Overlay;

import java.util.ArrayList;
import java.util.List;

public class RadiusMarkerClusterer extends Overlay {

    private final ArrayList<Marker> items = new ArrayList<>();
    /** Screen distance within which markers join one cluster. */
    private final float radiusPx;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int maxClusteringZoomLevel = 17;
    private Bitmap icon;
    /** The clusters of the last draw, so a tap reaches what is on screen. */
    private final List<List<Marker>> shown = new ArrayList<>();
    private final List<Point> shownAt = new ArrayList<>();

    public RadiusMarkerClusterer(Context context) {
        super();
        float density = context.getResources().getDisplayMetrics().density;
        radiusPx = 50 * density;
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(15 * density);
        textPaint.setFakeBoldText(true);
    }

    /** Above this zoom level every marker shows on its own. */
    public void setMaxClusteringZoomLevel(int zoom) {
        maxClusteringZoomLevel = zoom;
    }

    /** The icon drawn for a group of markers. */
    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    public void add(Marker marker) {
        items.add(marker);
    }

    public ArrayList<Marker> getItems() {
        return items;
    }

    @Override
    public void draw(Canvas canvas, Projection projection) {
        shown.clear();
        shownAt.clear();
        boolean clustering = projection.getZoomLevel() <= maxClusteringZoomLevel;
        for (Marker marker : items) {
            if (!marker.isEnabled()) continue;
            Point p = projection.toPixels(marker.getPosition(), null);
            int group = -1;
            for (int i = 0; clustering && i < shownAt.size(); i++) {
                Point c = shownAt.get(i);
                if (Math.hypot(c.x - p.x, c.y - p.y) <= radiusPx) { group = i; break; }
            }
            if (group < 0) {
                shown.add(new ArrayList<Marker>());
                shownAt.add(p);
                group = shown.size() - 1;
            }
            shown.get(group).add(marker);
        }
        for (int i = 0; i < shown.size(); i++) {
            List<Marker> cluster = shown.get(i);
            if (cluster.size() == 1 || icon == null) {
                for (Marker marker : cluster) marker.draw(canvas, projection);
            } else {
                Point c = shownAt.get(i);
                canvas.drawBitmap(icon, c.x - icon.getWidth() / 2f, c.y - icon.getHeight() / 2f, null);
                canvas.drawText(String.valueOf(cluster.size()), c.x,
                        c.y - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
            }
        }
    }

    /** A tap on a single marker goes to that marker; a tap on a group zooms to its markers. */
    @Override
    public boolean onSingleTapConfirmed(MotionEvent event, MapView mapView) {
        for (int i = shown.size() - 1; i >= 0; i--) {
            List<Marker> cluster = shown.get(i);
            if (cluster.size() == 1 || icon == null) {
                for (Marker marker : cluster) {
                    if (marker.onSingleTapConfirmed(event, mapView)) return true;
                }
                continue;
            }
            Point c = shownAt.get(i);
            if (Math.abs(event.getX() - c.x) <= icon.getWidth() / 2f
                    && Math.abs(event.getY() - c.y) <= icon.getHeight() / 2f) {
                ArrayList<GeoPoint> points = new ArrayList<>();
                for (Marker marker : cluster) points.add(marker.getPosition());
                BoundingBox box = BoundingBox.fromGeoPoints(points);
                if (box.getLatitudeSpan() == 0 && box.getLongitudeSpanWithDateLine() == 0) {
                    mapView.getController().animateTo(box.getCenterWithDateLine(), maxClusteringZoomLevel + 1.0, null);
                } else {
                    mapView.zoomToBoundingBox(box.increaseByScale(1.2f), true);
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void onDetach(MapView mapView) {
        for (Marker marker : items) marker.onDetach(mapView);
        super.onDetach(mapView);
    }
}

package pl.jalmerex.partner.dod

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** Runs the main thread's queue until the condition holds, 25 ms apart, and fails once the time limit has passed. */
fun waitFor(seconds: Int = 30, condition: () -> Boolean) {
    val end = System.nanoTime() + seconds * 1_000_000_000L
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.nanoTime() > end) fail("did not get there in $seconds s")
        Thread.sleep(25)
    }
}

/** A finger's tap at the middle of the view, handed to its window as the screen hands it on, so whatever lies on top there gets it. */
fun View.touch() {
    val at = IntArray(2).also { getLocationInWindow(it) }
    listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
        rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, at[0] + width / 2f, at[1] + height / 2f, 0))
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** A tap on a map's marker: the click listener that the map gave it, as the map calls it for a finger on the marker. */
fun org.osmdroid.views.overlay.Marker.tap(map: org.osmdroid.views.MapView) {
    (org.osmdroid.views.overlay.Marker::class.java.getDeclaredField("mOnMarkerClickListener").apply { isAccessible = true }
        .get(this) as org.osmdroid.views.overlay.Marker.OnMarkerClickListener).onMarkerClick(this, map)
    shadowOf(Looper.getMainLooper()).idle()
}

/** The markers that the map draws in its marker layer, every clusterer's. */
fun pl.jalmerex.partner.dod.ui.map.NewDodMapActivity.drawnMarkers() =
    existingMarkers.items.filterIsInstance<org.osmdroid.bonuspack.clustering.RadiusMarkerClusterer>().flatMap { it.items }

/** How many times each of the defects' layers (markers, lines, areas) stands on the map. */
fun pl.jalmerex.partner.dod.ui.map.NewDodMapActivity.defectLayersOnTheMap() =
    listOf(existingMarkers, existingLines, existingPolygons).map { layer -> giveMeMap().overlays.count { it === layer } }

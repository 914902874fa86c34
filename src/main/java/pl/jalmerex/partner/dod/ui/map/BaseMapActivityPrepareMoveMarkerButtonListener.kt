/*
 * Shows or hides the move and edit geometry buttons as the map is scrolled toward or away from a
 * marker. On each scroll it measures the marker's distance from the map center in metres. Once the
 * scroll settles within 50 m, the buttons fade in and the marker and relobj outline are
 * highlighted. Once it later settles beyond 50 m, they fade out and the normal icons and grey
 * outline return. The activity carries the shared state: animated is set when the fade-in ends,
 * deactivate when a hide begins, and mOldMarker names the highlighted marker.
 */
package pl.jalmerex.partner.dod.ui.map

import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.PolyOverlayWithIW
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.ui.helpers.Global

class BaseMapActivityPrepareMoveMarkerButtonListener(private val marker: NiceMarker, private val mapView: MapView?, private val activity: BaseMapActivity, private val relobj: PolyOverlayWithIW?, private val doprzegladu: Boolean) : MapListener {
    override fun onZoom(event: ZoomEvent): Boolean {
        return true
    }

    override fun onScroll(event: ScrollEvent): Boolean {

        // Fade-in from alpha 0 to 0.8 over 100 ms; fillAfter keeps the buttons at 0.8 once it
        // ends.
        val animationPokaz = AlphaAnimation(0.0f, 0.8f);
        animationPokaz.setDuration(100);
        animationPokaz.setStartOffset(0);
        animationPokaz.setFillAfter(true);
        animationPokaz.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationRepeat(animation: Animation?) {
                TODO("Not yet implemented")
            }
            override fun onAnimationEnd(animation: Animation?) {
                // The hide branch needs animated to be true, so moving away during the 100 ms
                // fade-in does not hide the buttons.
                activity.animated = true
                (activity.findViewById<FloatingActionButton>(R.id.fab_move_geometry) as FloatingActionButton).setAnimation(null);
                (activity.findViewById<FloatingActionButton>(R.id.fab_edit_geometry) as FloatingActionButton).setAnimation(null);
                // Recorded so the hide branch can put the normal icon back on this marker.
                activity.mOldMarker = marker;
            }
            override fun onAnimationStart(animation: Animation?) {}

        })

        // Mirror fade-out from 0.8 to 0 with the same timing.
        val animationUkryj = AlphaAnimation(0.8f, 0.0f);
        animationUkryj.setDuration(100);
        animationUkryj.setStartOffset(0);
        animationUkryj.setFillAfter(true);
        animationUkryj.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationRepeat(animation: Animation?) {
                TODO("Not yet implemented")
            }
            override fun onAnimationEnd(animation: Animation?) {
                activity.deactivate = true
                (activity.findViewById<FloatingActionButton>(R.id.fab_move_geometry) as FloatingActionButton).setAnimation(null);
                (activity.findViewById<FloatingActionButton>(R.id.fab_edit_geometry) as FloatingActionButton).setAnimation(null);
            }
            override fun onAnimationStart(animation: Animation?) {}

        })

        // Example: with the marker 30 m from the center, no fade-in done yet and the fling
        // finished, the buttons appear. While the scroller is still moving nothing happens, so a
        // fling passing over the marker does not trigger it.
        if(marker.position.distanceToAsDouble(mapView!!.mapCenter)< 50 && !activity.animated && mapView.scroller.isFinished ) {
            (activity.findViewById<View>(R.id.fab_move_geometry) as FloatingActionButton).setAnimation(null);
            (activity.findViewById<View>(R.id.fab_edit_geometry) as FloatingActionButton).setAnimation(null);
            (activity.findViewById<View>(R.id.fab_move_geometry) as FloatingActionButton).setAnimation(animationPokaz);
            (activity.findViewById<View>(R.id.fab_edit_geometry) as FloatingActionButton).setAnimation(animationPokaz);
            (activity.findViewById<View>(R.id.fab_move_geometry) as FloatingActionButton).setVisibility(View.VISIBLE);
            (activity.findViewById<View>(R.id.fab_edit_geometry) as FloatingActionButton).setVisibility(View.VISIBLE);
            // Posted to the map view so the outline and icon changes, and the database lookup, run
            // later on the UI thread.
            activity.findViewById<MapView>(R.id.map).post {
                try {
                    // Any exception, such as relobj being null, is ignored, so the marker icon is
                    // still updated.
                    relobj!!.outlinePaint.color = Color.parseColor("#f4511e")
                }catch (e:Exception){}
                // When doprzegladu is true, a marker whose usterkaid has a row in editedDataDao
                // gets the plain icon and one without gets the diagnostic icon tinted #ff6600.
                // Otherwise the plain icon is tinted #ff6600.
                marker.icon = if (doprzegladu) {
                    val container =  DodDatabase.getInstance(activity).editedDataDao().getForIdRetId(marker.usterkaid!!)
                    if(container != null) {
                        activity.getMarkerIcon()
                    }else {
                        activity.getMarkerIconDiag(Color.parseColor("#ff6600"))
                    }
                } else {
                    activity.getMarkerIcon(Color.parseColor("#ff6600"));
                }
                activity.findViewById<MapView>(R.id.map).postInvalidate();
            }
        } else if(marker.position.distanceToAsDouble(mapView!!.mapCenter)>50 && activity.animated && !activity.deactivate && mapView.scroller.isFinished ) {
            (activity.findViewById<View>(R.id.fab_move_geometry) as FloatingActionButton).setAnimation(null);
            (activity.findViewById<View>(R.id.fab_edit_geometry) as FloatingActionButton).setAnimation(null);
            (activity.findViewById<View>(R.id.fab_move_geometry) as FloatingActionButton).setAnimation(animationUkryj);
            (activity.findViewById<View>(R.id.fab_edit_geometry) as FloatingActionButton).setAnimation(animationUkryj);
            (activity.findViewById<View>(R.id.fab_move_geometry) as FloatingActionButton).setVisibility(View.INVISIBLE);
            (activity.findViewById<View>(R.id.fab_edit_geometry) as FloatingActionButton).setVisibility(View.INVISIBLE);
            marker.infoWindow.close();
            // Set at once rather than when the fade-out ends, so scroll events during the fade do
            // not start another hide. Nothing in this listener sets animated or deactivate back to
            // false.
            activity.deactivate = true;
            activity.findViewById<MapView>(R.id.map).post {
                try {
                    relobj!!.outlinePaint.color = Color.parseColor("#404040")
                    // Restores the previously highlighted marker first. Module 2 uses the tree
                    // icon, and doprzegladu markers choose by the editedDataDao lookup as above,
                    // now untinted.
                    activity.mOldMarker!!.icon = if (doprzegladu) {
                        if(DodDatabase.getInstance(activity).editedDataDao().getForIdRetId(activity.mOldMarker!!.usterkaid!!) != null)
                            activity.getMarkerIcon()
                        else
                            activity.getMarkerIconDiag()
                    } else {
                        if(Global.moduleid == 2) {
                            activity.getDrzewoIcon()
                        }else{
                            activity.getMarkerIcon()
                        }
                    }
                }catch(e: Exception){
                    // A failure here, for example a null mOldMarker, is only logged, and the
                    // current marker's icon is still reset below.
                    Log.d("TEST_SYMBOLI", "ex: ${e.message}")
                }
                marker.icon = if (doprzegladu) {
                    val container =  DodDatabase.getInstance(activity).editedDataDao().getForIdRetId(marker.usterkaid!!)
                    if(container != null) {
                        activity.getMarkerIcon()
                    }else {
                        activity.getMarkerIconDiag()
                    }
                } else {
                    if(Global.moduleid == 2) {
                        activity.getDrzewoIcon()
                    }else{
                        activity.getMarkerIcon()
                    }
                }
                activity.findViewById<MapView>(R.id.map).postInvalidate();
            }
        }
        return true
    }
}

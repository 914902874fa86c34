package pl.jalmerex.partner.dod.ui.map

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.core.app.ActivityCompat
import com.google.android.material.snackbar.Snackbar
import java.io.File
import org.osmdroid.events.MapEventsReceiver
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.FolderOverlay
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polygon
import org.osmdroid.views.overlay.Polyline
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.database.DodDatabase
import pl.jalmerex.partner.dod.database.PhotoToUpload
import pl.jalmerex.partner.dod.ui.BaseActivity
import pl.jalmerex.partner.dod.ui.helpers.Global
import pl.jalmerex.partner.dod.ui.helpers.UpdateYearInterface
import pl.jalmerex.partner.dod.ui.location.BackgroundLocationService

/**
 * Shared map screen base: builds tinted marker icons, shows a geometry's vertices for editing,
 * stores returned photos and centres the map on the last known location.
 */
abstract class BaseMapActivity : BaseActivity(), MapEventsReceiver, MapToolbox.ToolboxClick {

    private var updatefrag: UpdateYearInterface ? = null
    private val editedLine = FolderOverlay()

    private val editedVertices = FolderOverlay()
    /**
     * Points of the line or polygon most recently passed to editPolyline or editPolygon.
     */
    private var verticelist: List<GeoPoint> ? = null;
    private val NICE_ZOOM: Double

    private fun editPolyline(polyline: Polyline) {
        polyline.outlinePaint.color = Color.parseColor("#f4511e")
        polyline.outlinePaint.strokeWidth = 2f
        polyline.outlinePaint.isAntiAlias = true
        polyline.outlinePaint.strokeCap = Paint.Cap.ROUND

        val vertices = polyline.actualPoints

        verticelist = polyline.actualPoints
        editedLine.add(polyline)
        findViewById<MapView>(R.id.map).overlayManager.add(editedLine)
        for (vert in vertices) {
            val vertice = GeoPoint(vert.latitude, vert.longitude)
            val tempmarker = Marker(findViewById<MapView>(R.id.map))
            tempmarker.position = vertice
            tempmarker.icon = getEditGeomMarkerIcon()
            // Centre anchor puts the dot on the vertex itself rather than above it.
            tempmarker.setAnchor(0.5f, 0.5f)
            editedVertices.add(tempmarker)
            // Returning true marks the click as handled, so the marker's default click handling
            // does not run.
            tempmarker.setOnMarkerClickListener { marker, mapView ->
                val maplistener1 = VertexMapListener(this,marker, mapView,vert)
                mapView.removeMapListener(maplistener1)
                val posvert = polyline.actualPoints.indexOf(vert)
                mapView.addMapListener(maplistener1)
                true


            }

        }
        // Posted so the vertex markers are added after editedLine and drawn above it.
        findViewById<MapView>(R.id.map).post {
            findViewById<MapView>(R.id.map).overlayManager.add(editedVertices)
            findViewById<MapView>(R.id.map).invalidate()
        }
    }

    private fun editPolygon(polygon: Polygon) {
        polygon.outlinePaint.color = Color.parseColor("#f4511e")
        polygon.outlinePaint.strokeWidth = 2f
        polygon.fillPaint.color = Color.parseColor("#f4511e")
        // Alpha 100 of 255 gives a fill about 39% opaque, so the map stays visible under the
        // polygon.
        polygon.fillPaint.alpha = 100
        polygon.outlinePaint.isAntiAlias = true
        polygon.outlinePaint.strokeCap = Paint.Cap.ROUND

        val vertices = polygon.actualPoints

        verticelist = polygon.actualPoints
        editedLine.add(polygon)
        findViewById<MapView>(R.id.map).overlayManager.add(editedLine)
        for (vert in vertices) {
            val vertice = GeoPoint(vert.latitude, vert.longitude)
            val tempmarker = Marker(findViewById<MapView>(R.id.map))
            tempmarker.position = vertice
            tempmarker.icon = getEditGeomMarkerIcon()
            tempmarker.setAnchor(0.5f, 0.5f)
            editedVertices.add(tempmarker)
            tempmarker.setOnMarkerClickListener { marker, mapView ->
                val maplistener1 = VertexMapListener(this,marker, mapView,vert)
                mapView.removeMapListener(maplistener1)
                val posvert = polygon.actualPoints.indexOf(vert)
                mapView.addMapListener(maplistener1)
                true

            }
            // This is posted once per vertex. Removing before adding keeps editedVertices in the
            // overlay list only once.
            findViewById<MapView>(R.id.map).post {
                findViewById<MapView>(R.id.map).overlayManager.remove(editedVertices)
                findViewById<MapView>(R.id.map).overlayManager.add(editedVertices)

                findViewById<MapView>(R.id.map).invalidate()
            }
        }
    }

    /**
     * The icon getters below share one rule: a null colour returns the drawable untinted. mutate()
     * comes before setTint so the tint stays off other drawables loaded from the same resource. A
     * missing resource throws through !!.
     */
    fun getMarkerIcon( theColor: Int? = null): Drawable {
        val  drawable = getDrawable( R.drawable.map_marker_1)!!
        theColor?.let {
            drawable.mutate().setTint(theColor)
        }
        return drawable
    }

    fun getDrzewoIcon( theColor: Int? = null): Drawable {
        val  icon = getDrawable(R.drawable.ic_tree_org)!!
        theColor?.let {
            // If tinting fails, the error is logged and the untinted icon is still returned.
            try {
                icon.mutate().setTint(theColor)
            }
            catch (ex:Exception)
            {
                Log.d("TEST_SYMBOLI", "Error: 3771 -> ${ex.message}" )
            }
        }
        return icon
    }

    fun getPrzepustIcon( theColor: Int? = null): Drawable {
        val  icon = getDrawable( R.drawable.ic_culvert)!!
        theColor?.let {
            icon.mutate().setTint(theColor)
        }
        return icon
    }

    fun getReklamaZarzadcyIcon( theColor: Int? = null): Drawable {
        val  icon = getDrawable( R.drawable.ic_advert2_org)!!
        theColor?.let {
            icon.mutate().setTint(theColor)
        }
        return icon
    }
    fun getReklamaNieznanyZarzadcaIcon( theColor: Int? = null): Drawable {
        val  icon = getDrawable( R.drawable.ic_advert2_bez)!!
        theColor?.let {
            icon.mutate().setTint(theColor)
        }
        return icon
    }
    fun getReklamaNieZarzadcyIcon( theColor: Int? = null): Drawable {
        val  icon = getDrawable( R.drawable.ic_advert2_no)!!
        theColor?.let {
            icon.mutate().setTint(theColor)
        }
        return icon
    }
    fun getKanalizacjaIcon( theColor: Int? = null): Drawable {
        val  icon = getDrawable( R.drawable.ic_sewers)!!
        theColor?.let {
            icon.mutate().setTint(theColor)
        }
        return icon
    }
    fun getPrzegladIcon( theColor: Int? = null): Drawable {
        Log.d("GETTING_PRZEGLAD_ICON", "GETTING_PRZEGLAD_ICON" )
        val  icon = getDrawable( R.drawable.ic_tree_ok)!!
        theColor?.let {
            icon.mutate().setTint(theColor)
        }
        return icon
    }
    fun getPrzystanekIcon( theColor: Int? = null): Drawable {
        val  icon = getDrawable( R.drawable.ic_busstop_org)!!
        theColor?.let {
            icon.mutate().setTint(theColor)
        }
        return icon
    }

    protected fun getMarkerIconOK( theColor: Int? = null): Drawable {
        val  drawable = getDrawable( R.drawable.map_marker_yes)!!
        theColor?.let {
            drawable.mutate().setTint(theColor)
        }
        return drawable
    }


    fun getMarkerIconDiag( theColor: Int? = null) : Drawable {
        val  drawable = getDrawable( R.drawable.map_marker_exclamationmark)!!
        theColor?.let {
            drawable.mutate().setTint(theColor)
        }
        return drawable
    }

    /**
     * Only clears the colour filter, and only when a colour is given. The colour value itself is
     * never applied, and a null colour returns the icon unchanged.
     */
    protected fun changeMarkerIconDiag(oldicon: Drawable, theColor: Int? = null) : Drawable {
        theColor?.let {oldicon.mutate().clearColorFilter()}

        return oldicon
    }

    protected fun getContextMarkerIcon( theColor: Int? = null): Drawable {
        val  icon = getDrawable( R.drawable.context_menu_dot_small)!!
        theColor?.let {
            icon.mutate().setTint(theColor)
        }
        return icon
    }
    protected fun getEditGeomMarkerIcon( theColor: Int? = null): Drawable {
        val  icon = getDrawable( R.drawable.edit_geometry_dot_small)!!
        theColor?.let {
            icon.mutate().setTint(theColor)
        }
        return icon
    }

    protected  fun getLocationMarkerIcon(theColor: Int? = null): Drawable {
        val  icon = getDrawable( R.drawable.location_dot_small)!!
        theColor?.let {
            icon.mutate().setTint(theColor)
        }
        return icon
    }
    protected fun getMarkerDeletedIcon(theColor: Int? = null): Drawable {
        val  icon = getDrawable( R.drawable.map_marker_2)!!
        theColor?.let {
            icon.mutate().setTint(theColor)
        }
        return icon
    }

    fun getPointIcon( theColor: Int? = null): Drawable {
        val  icon = getDrawable( R.drawable.ic_circle_solid)!!
        theColor?.let {
            icon.mutate().setTint(theColor)
        }
        return icon
    }

    open fun updateApi(listener: UpdateYearInterface){
        updatefrag = listener
    }

    /**
     * Nothing is stored when the result carries no photo file under KEY_NEW_PHOTO_FILE. The insert
     * runs on the calling thread.
     */
    protected fun storePhotoData(usterkaId: String, returnPayload: Intent) {
        val extras: Bundle? = returnPayload.extras
        val photoFile: File? = extras?.get(NewDodMapActivity.KEY_NEW_PHOTO_FILE) as File?

        if(photoFile != null){
            Log.d(TAG, "put photo to db ${photoFile.nameWithoutExtension} + ${photoFile.extension}")

            val newPhoto = PhotoToUpload(
                usterkaId,
                photoFile.nameWithoutExtension,
                photoFile.extension,
                photoFile.path,
                0,
                ""
            )

            DodDatabase
                .getInstance(this)
                .photosDao()
                .insert(newPhoto)
        }
    }

    /**
     * The View parameter gives this the signature an android:onClick handler needs.
     */
    fun zoomPlusClick(view: View) {
        giveMeMap().controller.zoomIn()
    }

    fun zoomMinusClick(view: View) {
        giveMeMap().controller.zoomOut()
    }

    fun onButtonCenterMapClick(view: View) {

        // Nothing happens when the location service instance or its manager is null.
        BackgroundLocationService.Companion.locationServiceInst?.locationManager?.allProviders?.let {
            it.forEach {provider ->
                if (ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    alertLocationNotPermitted()
                    return
                }

                val location = BackgroundLocationService.Companion.locationServiceInst?.locationManager?.getLastKnownLocation(provider)

                // The first provider with a last known fix wins. The map animates there at
                // NICE_ZOOM over 500 ms. If no provider has a fix, the map stays where it is.
                if(location != null) {
                    findViewById<MapView>(R.id.map).controller.animateTo(location.toGeoPoint(), NICE_ZOOM, 500)
                    return
                }
            }
        }
    }

    protected fun alertLocationTurnedOff(){
        // Both stored coordinates are reset to 0.0 when location is reported off.
        Global.lastLat = 0.0
        Global.lastLon = 0.0

        Snackbar.make(findViewById<View>(android.R.id.content), getString(R.string.location_turned_off_msg), Snackbar.LENGTH_SHORT)
            .setAction(getString(android.R.string.ok)) {
                startActivity(
                    Intent(
                        Settings.ACTION_LOCATION_SOURCE_SETTINGS
                    )
                )
            }.show()
    }
}

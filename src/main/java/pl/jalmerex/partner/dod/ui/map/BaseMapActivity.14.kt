package pl.jalmerex.partner.dod.ui.map

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.google.android.material.snackbar.Snackbar
import io.reactivex.Single
import org.osmdroid.events.MapEventsReceiver
import org.osmdroid.util.BoundingBox
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.FolderOverlay
import org.osmdroid.views.overlay.Marker
import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.ui.BaseActivity
import pl.jalmerex.partner.dod.ui.SectionInfoWindowFragment
import pl.jalmerex.partner.dod.ui.location.MyDirectedLocationOverlay

/**
 * Subclasses supply the map view, overlays and loaders, while this base handles the shared
 * permission prompt.
 */
abstract class BaseMapActivity : BaseActivity(), MapEventsReceiver, MapToolbox.ToolboxClick {


    protected fun alertLocationNotPermitted() {
        // Anchoring to android.R.id.content lets this work in any subclass layout without a
        // dedicated view.
        val snackbar = Snackbar
                .make(findViewById<View>(android.R.id.content), getString(R.string.no_location_permission_msg), Snackbar.LENGTH_SHORT)
                .setAction(getString(android.R.string.ok)) {
                    goToAppSettings()
                }
        snackbar.show()
    }

    // Opens the system details screen of this app so the user can grant permissions
    protected fun goToAppSettings() {
        // The "package" scheme with this app's package name tells the settings screen which app's
        // details to open.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
        startActivity(intent)
    }

    abstract val tAG: String
    abstract fun giveMeMap(): MapView
    abstract var toolboxThings: BooleanArray
    abstract val removeListener: ExistingEventBubbleClick
    abstract val editListener: ExistingEventBubbleClick
    abstract val editnewListener: ExistingEventBubbleClick
    abstract val addListener: ExistingEventBubbleClick
    abstract val openinappListener: ExistingEventBubbleClick
    abstract fun prepareZoomBox(): BoundingBox
    abstract fun prepareNextLayer(): Single<NiceMarker>
    abstract fun giveRoutesCompleted(): FolderOverlay
    abstract fun giveThisRoute(): FolderOverlay

    abstract val loadRoutesCompleted: Single<List<NicePolyline>>
    abstract val loadThisRoute: Single<List<NicePolyline>>
    abstract val loadNewEvents: Single<List<Marker>>


    companion object {

        // Companion members are shared by every subclass and instance and outlive a single
        // activity. Each lateinit entry throws UninitializedPropertyAccessException if read before
        // some code assigns it.
        @JvmStatic
        lateinit var BUNDLE_KEY_ZOOM: String

        @JvmStatic
        lateinit var BUNDLE_KEY_MAP_CENTER: String

        @JvmStatic
        lateinit var BUNDLE_KEY_TOOLBOX: String

        @JvmStatic
        lateinit var myLocationOverlay: MyDirectedLocationOverlay

        // Stays 0.0 until assigned, and the value is shared across all map screens.
        @JvmStatic
        var currentZoom: Double = 0.0

        @JvmStatic
        var currentstation: Int = 0

        @JvmStatic
        lateinit var imapBaseUrl: String

        @JvmStatic
        lateinit var imaprequest: String

        @JvmStatic
        lateinit var result: String

        @JvmStatic
        lateinit var fragSectionIW: SectionInfoWindowFragment

        @JvmStatic
        lateinit var currentPhotoPos: FolderOverlay

        @JvmStatic
        lateinit var imapepsg: String

        @JvmStatic
        lateinit var imapsrid: String

        @JvmStatic
        lateinit var AssignedRoads: FolderOverlay


    }
}

package pl.jalmerex.partner.dod.ui.map

import android.location.Location
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.FolderOverlay
import pl.jalmerex.partner.dod.database.Priority

private const val REQUEST_CODE_DRAW = 101

/**
 * Throws NoSuchElementException when no priority has this id; with duplicate ids the first one
 * wins.
 */
fun List<Priority>.getTextForId(theId: Int): String =
    this.first { it.dziennikobjazdpriorytetid == theId }.opis


fun Location.toGeoPoint(): GeoPoint = GeoPoint(this.latitude, this.longitude)


fun FolderOverlay.enable() {
    this.items.forEach {
        it.isEnabled = this.isEnabled
    }
}

fun onBackPressed(){
    println("AA")
}

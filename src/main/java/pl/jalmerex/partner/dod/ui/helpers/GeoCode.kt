/*
 * Turns a map point into one display string by joining the address lines of the first Geocoder
 * result with ", ".
 */
package pl.jalmerex.partner.dod.ui.helpers

import android.content.Context
import android.location.Address
import android.location.Geocoder
import org.osmdroid.util.GeoPoint

fun getGeoCodeFromLocation(point: GeoPoint, ctx: Context): String {
    var geoaddress = ""
    try {
        val geocoder = Geocoder(ctx)
        val dLatitude: Double = point.latitude
        val dLongitude: Double = point.longitude
        val addresses: List<Address>? = geocoder.getFromLocation(dLatitude, dLongitude, 1)
        val sb = StringBuilder()
        if (addresses != null && !addresses.isEmpty()) {
            val address: Address = addresses[0]
            // Lines "A" and "B" become "A, B", and an address with no lines leaves the result
            // empty.
            for (i in 0..address.maxAddressLineIndex) {
                if (i != 0) sb.append(", ")
                sb.append(address.getAddressLine(i))
                geoaddress = sb.toString()
            }
        }
    } catch (e: java.lang.Exception) {
    }
    return geoaddress
}

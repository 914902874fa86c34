@file:JvmName("GeoFixKt")

package pl.jalmerex.partner.dod.database

import android.util.Log
import org.osmdroid.util.GeoPoint

/**
 * converts lat and lon strings back to a geopoint by just constructing a geopoint
 */


fun GeoFix.deserializeGeoFix(): GeoPoint{
    // Unparseable lat or lon yields GeoPoint(0.0, 0.0), indistinguishable from a real fix there.
    return try {
        GeoPoint(this.lat.toDouble(), this.lon.toDouble())
    } catch (e: Exception){
        Log.e("deserializeGeoFix", "deserialization went crazy", e)
        GeoPoint(0.0,0.0)
    }
}

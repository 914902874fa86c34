/*
 * Holds a map position: latitude, longitude and an optional zoom level.
 */
package pl.jalmerex.partner.dod.ui.helpers

data class GeoLocation(
    val latitude: Double,
    val longitude: Double,
    val zoom: Float?
)

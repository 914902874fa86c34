/*
 * Carries a longitude and latitude pair, both held as Doubles.
 */
package pl.jalmerex.partner.dod.api.dtos.geojson

data class Docs(
    val lon: Double,
    val lat: Double
)

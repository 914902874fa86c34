/*
 * Holds a lon/lat pair of doubles, which SeqPhotoYearDto nests under in.
 */
package pl.jalmerex.partner.dod.api.dtos.geojson

data class Testing(
    val lon: Double,
    val lat: Double)

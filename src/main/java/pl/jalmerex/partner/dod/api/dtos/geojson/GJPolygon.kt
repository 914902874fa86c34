/*
 * Holds a polygon as a type string and coordinates nested three lists deep.
 */
package pl.jalmerex.partner.dod.api.dtos.geojson

data class GJPolygon(
    val type: String,
    val coordinates: List<List<List<Double>>>)

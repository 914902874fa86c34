/*
 * Point geometry made of a type string and one mutable coordinate list.
 */
package pl.jalmerex.partner.dod.api.dtos.geojson

data class GJPoint(
    var type: String,
    var coordinates: MutableList<Double>
)

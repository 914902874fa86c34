/*
 * Line geometry made of a type string and a list of positions, each a mutable list of Doubles.
 */
package pl.jalmerex.partner.dod.api.dtos.geojson

import com.google.gson.annotations.SerializedName

data class GJLines(
    @SerializedName(value = "type")
    var type: String,

    @SerializedName(value = "coordinates")
    var coordinates: List<MutableList<Double>>
)

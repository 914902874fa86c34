/*
 * Multi-line geometry whose coordinates nest one level deeper than GJLines: a list of lines, each
 * a list of positions.
 */
package pl.jalmerex.partner.dod.api.dtos.geojson

import com.google.gson.annotations.SerializedName

data class GJMLines(
    @SerializedName(value = "type")
    var type: String,

    @SerializedName(value = "coordinates")
    var coordinates:  List<List<MutableList<Double>>>
)

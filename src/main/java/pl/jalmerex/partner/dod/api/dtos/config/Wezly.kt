/*
 * Immutable node record whose vals Gson fills from the JSON keys geometria_wezel and wezlynrid,
 * and only the geometry may be null.
 */
package pl.jalmerex.partner.dod.api.dtos.config

import com.google.gson.annotations.SerializedName

data class Wezly (
        @SerializedName("geometria_wezel")
        val geometriaWezel: String?,
        @SerializedName("wezlynrid")
        val wezlynrid: String,
        val kolor: String

    )

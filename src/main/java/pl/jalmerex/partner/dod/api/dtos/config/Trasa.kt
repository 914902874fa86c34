/*
 * Mutable record of one route; Gson's @SerializedName maps the JSON key nr_drogi onto nrDrogi, and
 * only nrDrogi and userassigned may be null.
 */
package pl.jalmerex.partner.dod.api.dtos.config

import com.google.gson.annotations.SerializedName

data class Trasa(
    var nazwa: String,
    var przebieg: String,
    @SerializedName("nr_drogi")
    var nrDrogi: String?,
    var kolor: String,
    var ulica: String,
    var odcinkiid: List<String>,
    var dziennikobjazdtrasyid: Int,
    var bbox: List<String>,
    var userassigned: String?
    )

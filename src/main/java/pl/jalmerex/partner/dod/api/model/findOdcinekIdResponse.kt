/*
 * Holds nullable sectionid, station and msg strings, each defaulting to null.
 */
package pl.jalmerex.partner.dod.api.model

import com.google.gson.annotations.SerializedName

data class findOdcinekIdResponse(

    var sectionid: String? = null,
    var station: String? = null,
    @SerializedName("msg")
    var msg: String? = null
)

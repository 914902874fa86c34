/*
 * Holds a reply with status, msg and komunikat text, each read from the JSON key of the same name.
 */
package pl.jalmerex.partner.dod.api.model

import com.google.gson.annotations.SerializedName

data class UpdateMsgDataResponse(
    @SerializedName("status")
    var status: String? = null,

    @SerializedName("msg")
    var msg: String? = null,

    @SerializedName("komunikat")
    var komunikat: String? = null
)

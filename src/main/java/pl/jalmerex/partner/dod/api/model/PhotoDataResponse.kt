/*
 * Gson target for a reply with status and msg strings and two integer counts, dodanych_zdjec and
 * dodanych_szkicy, each nullable.
 */
package pl.jalmerex.partner.dod.api.model

import com.google.gson.annotations.SerializedName

data class PhotoDataResponse(
        @SerializedName("status") var status: String? = null,
        @SerializedName("msg") var msg: String? = null,
        @SerializedName("dodanych_zdjec") var dodanych_zdjec: Int? = null,
        @SerializedName("dodanych_szkicy") var dodanych_szkicy: Int? = null
)

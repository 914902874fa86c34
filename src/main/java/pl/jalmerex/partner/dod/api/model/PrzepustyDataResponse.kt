/*
 * Gson target for a reply: status and msg strings plus the PrzepustyDto list under "przepusty",
 * each null when absent.
 */
package pl.jalmerex.partner.dod.api.model

import com.google.gson.annotations.SerializedName
import pl.jalmerex.partner.dod.api.dtos.PrzepustyDto

data class PrzepustyDataResponse(
        @SerializedName("status") var status: String? = null,
        @SerializedName("msg") var msg: String? = null,
        @SerializedName("przepusty") var przepusty: List<PrzepustyDto>? = null
)

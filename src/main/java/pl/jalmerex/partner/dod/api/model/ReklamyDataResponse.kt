/*
 * Gson target for a reply: status and msg strings plus the ReklamyDto list under "reklamy", each
 * null when absent.
 */
package pl.jalmerex.partner.dod.api.model

import com.google.gson.annotations.SerializedName
import pl.jalmerex.partner.dod.api.dtos.ReklamyDto

data class ReklamyDataResponse(
        @SerializedName("status") var status: String? = null,
        @SerializedName("msg") var msg: String? = null,
        @SerializedName("reklamy") var reklamy: List<ReklamyDto>? = null
)

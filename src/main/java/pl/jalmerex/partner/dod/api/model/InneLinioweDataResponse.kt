/*
 * Gson target for a reply: status and msg strings plus the InneLinioweDto list under "liniowe",
 * each null when absent.
 */
package pl.jalmerex.partner.dod.api.model

import com.google.gson.annotations.SerializedName
import pl.jalmerex.partner.dod.api.dtos.InneLinioweDto

data class InneLinioweDataResponse(
        @SerializedName("status") var status: String? = null,
        @SerializedName("msg") var msg: String? = null,
        @SerializedName("liniowe") var liniowe: List<InneLinioweDto>? = null
)

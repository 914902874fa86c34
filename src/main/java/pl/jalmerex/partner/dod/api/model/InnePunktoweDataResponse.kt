/*
 * Gson target for a reply: status and msg strings plus the InnePunktoweDto list under "punktowe",
 * each null when absent.
 */
package pl.jalmerex.partner.dod.api.model

import com.google.gson.annotations.SerializedName
import pl.jalmerex.partner.dod.api.dtos.InnePunktoweDto

data class InnePunktoweDataResponse(
        @SerializedName("status") var status: String? = null,
        @SerializedName("msg") var msg: String? = null,
        @SerializedName("punktowe") var punktowe: List<InnePunktoweDto>? = null
)

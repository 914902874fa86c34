/*
 * Gson target for a reply: status and msg strings plus the InnePowierzchnioweDto list under
 * "powierzchniowe"; each field stays null when its key is missing.
 */
package pl.jalmerex.partner.dod.api.model

import com.google.gson.annotations.SerializedName
import pl.jalmerex.partner.dod.api.dtos.InnePowierzchnioweDto

data class InnePowierzchnioweDataResponse(
        @SerializedName("status") var status: String? = null,
        @SerializedName("msg") var msg: String? = null,
        @SerializedName("powierzchniowe") var powierzchniowe: List<InnePowierzchnioweDto>? = null
)

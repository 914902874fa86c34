/*
 * Gson target for a reply: status and msg strings plus the KanalizacjaDto list under
 * "kanalizacja", each field null when absent.
 */
package pl.jalmerex.partner.dod.api.model

import com.google.gson.annotations.SerializedName
import pl.jalmerex.partner.dod.api.dtos.KanalizacjaDto

data class KanalizacjaDataResponse(
        @SerializedName("status") var status: String? = null,
        @SerializedName("msg") var msg: String? = null,
        @SerializedName("kanalizacja") var kanalizacja: List<KanalizacjaDto>? = null
)

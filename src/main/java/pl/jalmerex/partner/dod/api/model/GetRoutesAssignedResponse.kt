/*
 * Holds the trasa list of TrasaAssigned entries from a parsed reply; it stays null when the key is
 * absent.
 */
package pl.jalmerex.partner.dod.api.model

import com.google.gson.annotations.SerializedName
import pl.jalmerex.partner.dod.api.dtos.config.TrasaAssigned

class GetRoutesAssignedResponse {
    @SerializedName("trasa") var trasa: List<TrasaAssigned>? = null
}

/*
 * Holds the ids list of IdDelete entries from a parsed reply.
 */
package pl.jalmerex.partner.dod.api.model

import com.google.gson.annotations.SerializedName
import pl.jalmerex.partner.dod.api.dtos.IdDelete

class IdToDeleteResponse {
    @SerializedName("ids") var ids: List<IdDelete>? = null
}

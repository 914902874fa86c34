/*
 * Wraps the dods list of a parsed reply; it stays null when the key is absent.
 */
package pl.jalmerex.partner.dod.api.model

import com.google.gson.annotations.SerializedName
import pl.jalmerex.partner.dod.api.dtos.config.Dods

class GetDodResponse {
    @SerializedName("dods") var dods: List<Dods>? = null
}

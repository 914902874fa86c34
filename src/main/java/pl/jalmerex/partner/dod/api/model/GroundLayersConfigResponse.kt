/*
 * Holds the base list of GroundLayerData entries from a parsed reply; it stays null when the key
 * is absent.
 */
package pl.jalmerex.partner.dod.api.model

import com.google.gson.annotations.SerializedName
import pl.jalmerex.partner.dod.api.dtos.GroundLayerData

class GroundLayersConfigResponse {
    @SerializedName("base") var base: List<GroundLayerData>? = null
}

/*
 * Gson-parsed reply with status, message and pictures; every field defaults to null, so keys
 * missing from the JSON stay null.
 */
package pl.jalmerex.partner.dod.api.dtos

import com.google.gson.annotations.SerializedName
import pl.jalmerex.partner.dod.api.dtos.geojson.DocumentPicturesResponseDto

data class DocumentPicturesResponse (
    @SerializedName("status")
    var status: String? = null,

    @SerializedName("msg")
    var msg: String? = null,

    @SerializedName("pictures")
    var pictures: List<DocumentPicturesResponseDto>? = null
)

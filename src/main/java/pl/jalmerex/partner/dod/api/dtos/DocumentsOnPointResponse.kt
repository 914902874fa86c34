/*
 * Gson-parsed reply with status, message and two lists, "documents" and "data", each mapped to a
 * different DTO type.
 */
package pl.jalmerex.partner.dod.api.dtos

import com.google.gson.annotations.SerializedName
import pl.jalmerex.partner.dod.api.dtos.geojson.DocumentsOnPointDataDto
import pl.jalmerex.partner.dod.api.dtos.geojson.DocumentsOnPointResponseDto

/**
 * All fields default to null, so callers must null-check each one before use.
 */
data class DocumentsOnPointResponse (
    @SerializedName("status")
    var status: String? = null,

    @SerializedName("msg")
    var msg: String? = null,

    @SerializedName("documents")
    var documents: List<DocumentsOnPointResponseDto>? = null,

    @SerializedName("data")
    var data: List<DocumentsOnPointDataDto>? = null
)

/*
 * Holds a parsed reply's status, message and file list; the list is read from the files key into
 * zdjecia.
 */
package pl.jalmerex.partner.dod.api.model

import com.google.gson.annotations.SerializedName
import pl.jalmerex.partner.dod.api.dtos.FileDto

data class FilesDataResponse(
    @SerializedName("status") var status: String? = null,
    @SerializedName("msg") var msg: String? = null,
    @SerializedName("files") var zdjecia: List<FileDto>? = null
)

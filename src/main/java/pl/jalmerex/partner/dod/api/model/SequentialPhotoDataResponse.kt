/*
 * Gson target for a reply carrying a sectionid string, a currst integer, the SeqPhotoDataDto list
 * under "fotodata" and a fotopath string beside status and msg; every field is nullable.
 */
package pl.jalmerex.partner.dod.api.model

import com.google.gson.annotations.SerializedName
import pl.jalmerex.partner.dod.api.dtos.SeqPhotoDataDto

data class SequentialPhotoDataResponse(
        @SerializedName("status") var status: String? = null,
        @SerializedName("msg") var msg: String? = null,
        @SerializedName("sectionid") var sectionid: String? = null,
        @SerializedName("currst") var currst: Int? = null,
        @SerializedName("fotodata") var fotodata: List<SeqPhotoDataDto>? = null,
        @SerializedName("fotopath") var fotopath: String? = null
)

/*
 * Holds a parsed reply's status, message and link; bbox and bboxcp match JSON keys by their
 * property names.
 */
package pl.jalmerex.partner.dod.api.model

import com.google.gson.annotations.SerializedName

data class FileMResponse(
    var bbox: String? = null,
    var bboxcp: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("msg") var msg: String? = null,
    @SerializedName("link") var link: String? = null
)

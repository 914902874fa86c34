/*
 * Receives only status and msg of a reply; both stay null when absent.
 */
package pl.jalmerex.partner.dod.api.model

import com.google.gson.annotations.SerializedName

data class DrzewoPrzegladDataResponse(
        @SerializedName("status") var status: String?=null,
        @SerializedName("msg") var msg: String? = null
)

/*
 * Gson target for a reply that gives a km Double and a sectionid string beside status and msg, all
 * nullable.
 */
package pl.jalmerex.partner.dod.api.model

import com.google.gson.annotations.SerializedName

data class KmGlobDataResponse(
        @SerializedName("status") var status: String? = null,
        @SerializedName("msg") var msg: String? = null,
        @SerializedName("km") var km: Double? = null,
        @SerializedName("sectionid") var sectionid: String? = null
)

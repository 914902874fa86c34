/*
 * Reply body read by Gson: nullable status and msg strings and nothing more.
 */
package pl.jalmerex.partner.dod.api.model

import com.google.gson.annotations.SerializedName

data class SendSzkiceDataResponse(
        @SerializedName("status") var status: String? = null,
        @SerializedName("msg") var msg: String? = null
)

/*
 * Reads a reply carrying send_count, successful and wrong counts plus msg_details.
 */
package pl.jalmerex.partner.dod.api.model

import com.google.gson.annotations.SerializedName

data class EditedModulesDataResponse(
        @SerializedName("status") var status: String?=null,
        @SerializedName("msg") var msg: String? ="",
        @SerializedName("send_count") var send_count: Int?=0,
        @SerializedName("successful") var successful: Int?=0,
        @SerializedName("wrong") var wrong: Int?=0,
        @SerializedName("msg_details") var msg_details: String?="",

)

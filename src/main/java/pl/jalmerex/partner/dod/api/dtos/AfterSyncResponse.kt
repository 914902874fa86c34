/*
 * Gson-mapped reply holding the JSON "status" and "msg" values, both null by default.
 */
package pl.jalmerex.partner.dod.api.dtos

import com.google.gson.annotations.SerializedName

data class AfterSyncResponse(@SerializedName("status") var status: String? = null,
                             @SerializedName("msg") var msg: String? = null)

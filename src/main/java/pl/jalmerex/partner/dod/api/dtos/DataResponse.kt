/*
 * Gson-mapped reply with status, msg and the JSON "ids" array read into idsList.
 */
package pl.jalmerex.partner.dod.api.dtos

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so idsList starts as an empty list rather than null when "ids" is
 * missing.
 */
data class DataResponse(@SerializedName("status")
                        var status: String? = null,
                        @SerializedName("msg")
                        var msg: String? = null,
                        @SerializedName("ids")
                        var idsList : List<String> = ArrayList()
)

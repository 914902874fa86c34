/*
 * Gson fills this from status, msg and modules_datasv, the last into modulydiagdata.
 */
package pl.jalmerex.partner.dod.api.dtos

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so absent keys stay null.
 */
data class NewSurveyResponse(
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("msg")
    var msg: String? = null,
    @SerializedName("modules_datasv")
    var modulydiagdata: List<ModulesSurveyDto>? = null

)

/*
 * Carries one parsed server reply: a status and message plus several nullable lists of DTOs, each
 * property defaulting to null so that a missing key stays null.
 */
package pl.jalmerex.partner.dod.api.model

import com.google.gson.annotations.SerializedName
import pl.jalmerex.partner.dod.api.dtos.CoordsDto
import pl.jalmerex.partner.dod.api.dtos.ExistingEventDto
import pl.jalmerex.partner.dod.api.dtos.ModulesDto
import pl.jalmerex.partner.dod.api.dtos.ModulesSurveyDto
import pl.jalmerex.partner.dod.api.dtos.PhotosRecieved

/**
 * Gson matches bbox and bboxcp by property name, and the others by their annotated keys, so
 * modulydiagdata reads the modules_datasv key.
 */
data class ExistingEventsResponse(
    var bbox: String? = null,
    var bboxcp: String? = null,
    @SerializedName("usterki") var usterki: List<ExistingEventDto>? = null,
    @SerializedName("foto") var foto: List<PhotosRecieved>? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("msg") var msg: String? = null,
    @SerializedName("modules_data") var modules_data: MutableList<ModulesDto>? = null,
    @SerializedName("modules_datasv") var modulydiagdata: List<ModulesSurveyDto>? = null,
    @SerializedName("coords_list") var coords_list: List<CoordsDto>? = null
)

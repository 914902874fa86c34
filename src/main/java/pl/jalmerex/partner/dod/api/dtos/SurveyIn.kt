/*
 * Holds the list of NewSurveyData entries in the field svdata.
 */
package pl.jalmerex.partner.dod.api.dtos

data class SurveyIn(
    val svdata: List<NewSurveyData>
)

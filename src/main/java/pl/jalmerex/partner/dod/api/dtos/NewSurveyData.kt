/*
 * One survey record; NewSurveyDto wraps a list of these in SurveyIn.
 */
package pl.jalmerex.partner.dod.api.dtos

data class NewSurveyData(

    var surveyid: String?,
    var title: String?,
    var reldate: String?,
    var moduleid: Int?,
    var route: String?,
    var comm: String?
)

/*
 * Data class carrying most ModulesDto fields plus survey fields; unlike ModulesDto, every property
 * here is nullable and mutable.
 */
package pl.jalmerex.partner.dod.api.dtos

data class ModulesSurveyDto(
  var moduleinfo: String?,
  var moduleoptions: String?,
  var modulecode: String?,

  var moduledata: String?,
  var moduleorigdataid: String?,

  var objectorigid: String?,
  var surveystatus: Boolean?,
  var surveydata: String?,
  var surveytitle: String?,
  var surveydescr: String?,
  var dataprzegladuplanowana: String?,
  var dataprzegladurealizacja: String?,

  var moduledataid: Int?)

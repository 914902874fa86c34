/*
 * Data class of five nullable strings and a nullable Int, all mutable.
 */
package pl.jalmerex.partner.dod.api.dtos

data class NewParamDto(
  var paramnewid: String?,
  var paramnewval: String?,
  var paramcolumn: String?,
  var paramtable: String?,
  var paramid: Int?,
  var additionalInfo: String?
)

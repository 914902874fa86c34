/*
 * Ties an odcinekid and its sladgps string to a dodid, with a percentage and iscompleted and
 * issent flags; every field is nullable.
 */
package pl.jalmerex.partner.dod.api.dtos

data class DODTraceDto(var odcinekid: String?,
                       var sladgps: String?,
                       var percentage: Double?,
                       var iscompleted: Boolean?,
                       var issent: Boolean?,
                       var dodid: Int?)

/*
 * Plain data holder for one trace record, combining nullable text, percentage, flag and id fields.
 */
package pl.jalmerex.partner.dod.api.dtos

import pl.jalmerex.partner.dod.DateFormatter

/**
 * Only timestamp has a default, read from DateFormatter when the object is built; dodtraceid is
 * the only non-nullable field.
 */
data class DodTraceWPeoples(
    var kontrolerzy: String?,
    var odcinekid: String?,
    var sladgps: String?,
    var percentage: Double?,
    var iscompleted: Boolean?,
    var issent: Boolean?,
    var dodid: Int?,
    val timestamp: String = DateFormatter.currentDateTimeWithSeconds(),
    var dodtraceid: Int)

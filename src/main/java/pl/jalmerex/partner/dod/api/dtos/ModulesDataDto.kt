/*
 * Only moduledataid can be reassigned; moduledatageometry, paramvalueid and isnew may be null.
 */
package pl.jalmerex.partner.dod.api.dtos

data class ModulesDataDto (
        var moduledataid: String,
        val moduledata: String,
        val moduledatageometry: String?,
        val paramvalueid: String?,
        val isnew: Boolean?,
        val timestamp: String
)

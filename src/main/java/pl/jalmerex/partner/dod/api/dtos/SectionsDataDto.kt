/*
 * Pairs the Identifier's method, login and passwd with the section list, wrapped in SectionsIn as
 * the field `in`, backquoted because in is a Kotlin keyword.
 */
package pl.jalmerex.partner.dod.api.dtos

import pl.jalmerex.partner.dod.api.network.Identifier

class SectionsDataDto(
        method: String,
        login: String,
        passwd: String,
        sd: List<DodTraceWPeoples>) : Identifier(method, login, passwd) {
    var `in` = SectionsIn(sd)
}

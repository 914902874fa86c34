/*
 * Passes method, login and passwd to Identifier and carries a list of edited route entries.
 */
package pl.jalmerex.partner.dod.api.dtos

import pl.jalmerex.partner.dod.api.network.Identifier

class EditedGpsRoutesDto(
    method: String,
    login: String,
    passwd: String
) : Identifier(method, login, passwd) {
    /**
     * Starts empty; the backticks are needed because in is a Kotlin keyword.
     */
    var `in`: List<EditedGpsRoutesInfo> = listOf()
}

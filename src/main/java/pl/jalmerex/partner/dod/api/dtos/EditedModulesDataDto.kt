/*
 * Passes method, login and passwd to Identifier and wraps usterki in a ModulesDataIn stored in in.
 */
package pl.jalmerex.partner.dod.api.dtos

import pl.jalmerex.partner.dod.api.network.Identifier

class EditedModulesDataDto(
    method: String,
    login: String,
    passwd: String,
    usterki: List<ModulesDataDto>
) : Identifier(method, login, passwd) {
    /**
     * Built from usterki at construction; it can be replaced later because it is var.
     */
    var `in`: ModulesDataIn = ModulesDataIn(usterki)
}

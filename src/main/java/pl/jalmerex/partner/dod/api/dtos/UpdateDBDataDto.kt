package pl.jalmerex.partner.dod.api.dtos

import pl.jalmerex.partner.dod.api.network.Identifier

/**
 * Declares nothing of its own, so it carries only method, login and passwd through Identifier.
 */
class UpdateDBDataDto(method: String, login: String, passwd: String) : Identifier(method, login, passwd)

/*
 * Passes method, login and passwd straight to Identifier and adds no fields of its own.
 */
package pl.jalmerex.partner.dod.api.dtos

import pl.jalmerex.partner.dod.api.network.Identifier

class CheckForZleceniaAssignedDto(method: String, login: String, passwd: String) : Identifier(method, login, passwd)

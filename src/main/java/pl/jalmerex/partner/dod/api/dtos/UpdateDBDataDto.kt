/*
 * Request object passing action, username and password straight to Identifier, adding nothing.
 */
package pl.jalmerex.partner.dod.api.dtos

import pl.jalmerex.partner.dod.api.network.Identifier

class UpdateDBDataDto(action: String, username: String, password: String) : Identifier(action, username, password)

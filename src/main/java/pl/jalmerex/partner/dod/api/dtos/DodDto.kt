/*
 * Request body made of the Identifier credentials plus an in payload.
 */
package pl.jalmerex.partner.dod.api.dtos

import pl.jalmerex.partner.dod.api.network.Identifier

class DodDto(method: String, login: String, passwd: String) : Identifier(method, login, passwd) {
    /**
     * Backticks are needed because in is a Kotlin keyword; starts as an empty DodIn.
     */
    var `in`: DodIn = DodIn()
}

package pl.jalmerex.partner.dod.api.dtos

import pl.jalmerex.partner.dod.api.network.Identifier

class UserActivityDataDto(method: String, login: String, passwd: String) : Identifier(method, login, passwd) {

    /**
     * Backticks are required because in is a Kotlin keyword. Stays null until the caller sets a
     * payload.
     */
    var `in`: UserActivityData? = null
}

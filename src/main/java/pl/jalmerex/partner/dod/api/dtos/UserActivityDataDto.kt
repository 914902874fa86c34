/*
 * Identifier subclass built from act and credentials, with an optional UserActivityData payload.
 */
package pl.jalmerex.partner.dod.api.dtos

import pl.jalmerex.partner.dod.api.network.Identifier

class UserActivityDataDto(act: String, username: String, password: String) : Identifier(act, username, password) {

    var `in`: UserActivityData? = null
}

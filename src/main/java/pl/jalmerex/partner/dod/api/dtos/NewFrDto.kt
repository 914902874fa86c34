/*
 * Identifier subclass that adds an FrInfo payload, created empty by default.
 */
package pl.jalmerex.partner.dod.api.dtos

import pl.jalmerex.partner.dod.api.network.Identifier

class NewFrDto (method: String, login: String, passwd: String) : Identifier(method, login, passwd) {
    var `in`: FrInfo = FrInfo()
}

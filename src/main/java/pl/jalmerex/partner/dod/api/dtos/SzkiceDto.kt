/*
 * Pairs the Identifier's method and credentials with a SzkiceInfo in `in` whose two lists start as
 * null.
 */
package pl.jalmerex.partner.dod.api.dtos

import pl.jalmerex.partner.dod.api.network.Identifier

class SzkiceDto (
        method: String,
        login: String,
        passwd: String
): Identifier(method, login, passwd ) {

    var `in` = SzkiceInfo()

}

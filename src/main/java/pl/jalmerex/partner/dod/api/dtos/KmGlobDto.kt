/*
 * Builds a request body that adds a coordinate pair to Identifier's method and credentials.
 */
package pl.jalmerex.partner.dod.api.dtos

import pl.jalmerex.partner.dod.api.network.Identifier

class KmGlobDto(method: String, login: String, passwd: String, lat: String, lon: String): Identifier(method, login, passwd) {
    /**
     * Backticks are needed because in is a Kotlin keyword.
     */
    var `in` = KmGlobIn(lat, lon)
}

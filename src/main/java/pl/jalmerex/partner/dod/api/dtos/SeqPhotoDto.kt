/*
 * Pairs the Identifier's method and credentials with lat, lon and year, which are passed to
 * SeqPhotoIn in that order as the field `in`.
 */
package pl.jalmerex.partner.dod.api.dtos

import pl.jalmerex.partner.dod.api.network.Identifier

class SeqPhotoDto(
        method: String,
        login: String,
        passwd: String,
        lat: String,
        lon: String,
        year: String
) : Identifier(method, login, passwd) {
    var `in` = SeqPhotoIn(
            lat,
            lon,
            year)
}

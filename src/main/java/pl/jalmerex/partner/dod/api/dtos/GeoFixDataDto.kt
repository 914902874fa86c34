/*
 * Passes method, login and passwd to Identifier and wraps the GeoFix list gf in a GeoFixIn stored
 * in in.
 */
package pl.jalmerex.partner.dod.api.dtos

import pl.jalmerex.partner.dod.api.network.Identifier
import pl.jalmerex.partner.dod.database.GeoFix

class GeoFixDataDto(
    method: String,
    login: String,
    passwd: String,
    gf: List<GeoFix>
) : Identifier(method, login, passwd) {
    /**
     * Built from gf once, at construction.
     */
    var `in`: GeoFixIn = GeoFixIn(gf)
}

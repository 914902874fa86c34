/*
 * Builds a request body that pairs the Identifier's method and credentials with a point, wrapped
 * in Docs.
 */
package pl.jalmerex.partner.dod.api.dtos.geojson

import pl.jalmerex.partner.dod.api.network.Identifier

class DocumentsOnPointDto(method: String, login: String, passwd: String, lon: Double, lat: Double) :
    Identifier(method, login, passwd) {
    /**
     * Docs takes lon first and then lat, the same order as this constructor.
     */
    var `in`: Docs = Docs(lon, lat)
}

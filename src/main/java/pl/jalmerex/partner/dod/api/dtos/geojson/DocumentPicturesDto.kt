/*
 * Builds a request body that pairs the Identifier's method and credentials with a document id,
 * wrapped in Pics.
 */
package pl.jalmerex.partner.dod.api.dtos.geojson

import pl.jalmerex.partner.dod.api.network.Identifier

class DocumentPicturesDto(method: String, login: String, passwd: String, documentid: String) :
    Identifier(method, login, passwd) {
    /**
     * The backticks are needed because in is a Kotlin keyword, so the property is named in.
     */
    var `in`: Pics = Pics(documentid)
}

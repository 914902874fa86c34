/*
 * Builds a request body from the method, login and passwd passed to Identifier, plus a lon/lat
 * pair.
 */
package pl.jalmerex.partner.dod.api.dtos.geojson

import pl.jalmerex.partner.dod.api.network.Identifier

class SeqPhotoYearDto constructor(method: String, login: String, passwd: String, lon: Double, lat: Double) : Identifier(method, login, passwd){
    /**
     * Backticks are needed because in is a Kotlin keyword; init always fills it from lon and lat.
     */
    var `in`: Testing

    init {
        `in` = Testing(lon, lat)
    }
}

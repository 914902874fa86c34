/*
 * Identifier request whose `in` payload starts as a new GpsRoutesInfo with both lists null, to be
 * filled in afterwards.
 */
package pl.jalmerex.partner.dod.api.dtos

import pl.jalmerex.partner.dod.api.network.Identifier

class GpsRoutesDto : Identifier {

    var `in`: GpsRoutesInfo

    constructor(method: String, login: String, passwd: String) : super(method, login, passwd) {
        this.`in` = GpsRoutesInfo()
    }
}

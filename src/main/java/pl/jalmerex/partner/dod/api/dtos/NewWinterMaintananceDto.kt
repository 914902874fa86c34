/*
 * Pairs the Identifier method and credentials with a WinterMaintananceInfo made at construction as
 * in.
 */
package pl.jalmerex.partner.dod.api.dtos

import pl.jalmerex.partner.dod.api.network.Identifier

class NewWinterMaintananceDto(
    method: String,
    login: String,
    passwd: String
    ) : Identifier(method,login,passwd) {

    var `in`: WinterMaintananceInfo = WinterMaintananceInfo()
}

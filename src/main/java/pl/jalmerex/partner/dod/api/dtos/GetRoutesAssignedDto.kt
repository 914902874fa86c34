/*
 * Builds an Identifier from method, login and password only, with no payload.
 */
package pl.jalmerex.partner.dod.api.dtos

class GetRoutesAssignedDto : pl.jalmerex.partner.dod.api.network.Identifier {
    constructor(method: String, login: String, passwd: String) : super(method, login, passwd)
}

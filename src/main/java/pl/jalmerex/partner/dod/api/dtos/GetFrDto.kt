/*
 * Forwards its three constructor strings straight to Identifier and declares nothing else.
 */
package pl.jalmerex.partner.dod.api.dtos

class GetFrDto : pl.jalmerex.partner.dod.api.network.Identifier{
    constructor(method: String, login: String, passwd: String) : super(method, login, passwd)
}

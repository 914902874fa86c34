/*
 * Passes method, login and password unchanged to Identifier and adds no fields.
 */
package pl.jalmerex.partner.dod.api.dtos

class GetDodDto : pl.jalmerex.partner.dod.api.network.Identifier{
    constructor(method: String, login: String, passwd: String) : super(method, login, passwd) {}
}

/*
 * Holds one request as a method name, login and password together with a winter maintenance
 * record's fields, all String except the Int id.
 */
package pl.jalmerex.partner.dod.api.dtos

data class WinterMaintananceDto(
    var method: String, var login: String, var passwd: String,
    var id: Int,
    var kontrahentLogin: String,
    var kontrahentid: String,
    var kierowcaid: String,
    var pojazdid: String,
    var geometria: String,
    var trybJazdy: String,
    var dataStart: String,
    var dataEnd: String,
)

/*
 * Carries five mutable, nullable strings, so any field may be absent or reassigned later.
 */
package pl.jalmerex.partner.dod.api.dtos

data class KampaniaDto(
    var opis: String?,
    var nazwa: String?,
    var datarozpoczecia: String?,
    var datazakonczenia: String?,
    var drzewaprzegladyrodzajid: String?,
)

/*
 * Holds one record's nullable fields; only datae and dataw cannot be reassigned after
 * construction.
 */
package pl.jalmerex.partner.dod.api.dtos

data class InnePowierzchnioweDto(
    var inneelempoligonid: String?,
    var pikietaz: Int?,
    var uwagi: String?,
    var inneelempoligonrodzajid: String?,
    var geom: String?,
    val datae: String?,
    val dataw: String?,
)

/*
 * Holds one record's nullable fields; generated equality compares all seven, and datae and dataw
 * stay fixed.
 */
package pl.jalmerex.partner.dod.api.dtos

data class InnePunktoweDto (
    var inneelempunktid: String?,
    var pikietaz: Int?,
    var uwagi: String?,
    var inneelempunktrodzajid: String?,
    var geom: String?,
    val datae: String?,
    val dataw: String?,
)

/*
 * Every field is nullable, and datae and dataw are val, so only copy() can change them, while the
 * other fields are var.
 */
package pl.jalmerex.partner.dod.api.dtos

data class InneLinioweDto(
        var inneelemliniaid: String?,
        var pikietaz: Int?,
        var uwagi: String?,
        var inneelemliniarodzajid: String?,
        val datae: String?,
        val dataw: String?,
        var geom: String?
)

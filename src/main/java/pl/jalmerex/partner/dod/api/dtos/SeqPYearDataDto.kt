/*
 * Holds one optional years string; it defaults to null, so the class can be built without
 * arguments.
 */
package pl.jalmerex.partner.dod.api.dtos

data class SeqPYearDataDto(
        var years: String? = null
)

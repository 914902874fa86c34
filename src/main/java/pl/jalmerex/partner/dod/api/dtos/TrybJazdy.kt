/*
 * Immutable value holding an integer id plus opis and symbol strings.
 */
package pl.jalmerex.partner.dod.api.dtos

data class TrybJazdy (
        val id: Int,
        val opis: String,
        val symbol: String
)

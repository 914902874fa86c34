/*
 * Immutable record pairing an integer id with opis and symbol text.
 */
package pl.jalmerex.partner.dod.api.dtos

data class Material(
        val id: Int,
        val opis: String,
        val symbol: String
)

/*
 * Holds an id with its description; as a data class, equality compares both.
 */
package pl.jalmerex.partner.dod.ui

data class KontrahentItem(
    val id: Int,
    val opis: String
)

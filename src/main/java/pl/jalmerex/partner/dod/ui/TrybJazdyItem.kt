/*
 * Immutable description of one drive mode, with its display colour, icon and sort order.
 */
package pl.jalmerex.partner.dod.ui

data class TrybJazdyItem(
    val id: Int,
    val nazwa: String,
    val czyOdsniezanie: Boolean,
    val czyPosypywanie: Boolean,
    val kolor: String,
    val ikona: String,
    val sort: Int
)

/*
 * Holds one item's key, title and owner, plus mutable visibility and enabled flags.
 */
package pl.jalmerex.partner.dod.model

data class WMSItem(
    val idPK: Int,
    val title: String,
    val belongsTo: String,
    var isVisible: Boolean = false,
    var isEnabled: Boolean = false,
    val isClickable: Boolean = true
)

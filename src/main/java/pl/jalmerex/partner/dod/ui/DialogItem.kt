/*
 * One entry in a dialog list, with a fixed id and description and an editable name and marked
 * flag.
 */
package pl.jalmerex.partner.dod.ui

data class DialogItem(
    val id: String,
    var nazwa: String,
    val desc: String,
    var marked: Boolean
)

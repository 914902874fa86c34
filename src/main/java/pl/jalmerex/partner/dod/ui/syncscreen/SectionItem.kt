/*
 * A section row with title, code, mutable count and checked flag.
 */
package pl.jalmerex.partner.dod.ui.syncscreen

data class SectionItem(val title: String, var count: Int, val code: String, var isChecked: Boolean)

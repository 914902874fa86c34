/*
 * A category tap; the defaults (-1 and an empty name) mean no pending tap.
 */
package pl.jalmerex.partner.dod.ui.usterkiscreen.category

data class EventCategoryUIEvents(
    val id: Int = -1,
    val name: String = ""
)

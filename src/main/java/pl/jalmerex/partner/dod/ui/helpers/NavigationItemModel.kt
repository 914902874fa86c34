/*
 * Pairs a navigation entry's Int icon with its title text, both mutable.
 */
package pl.jalmerex.partner.dod.ui.helpers

data class NavigationItemModel(
    var icon: Int,
    var title: String
)

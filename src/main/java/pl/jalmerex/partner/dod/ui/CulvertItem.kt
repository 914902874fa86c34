/*
 * Builds a main grid entry that pairs the culvert drawable and label string with CulvertAction as
 * its click handler.
 */
package pl.jalmerex.partner.dod.ui

import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.ui.MainActivity.MainViewModelItem

object CulvertItem : () -> MainViewModelItem {
    /**
     * Each call creates a new MainViewModelItem, but all of them share the one CulvertAction
     * object.
     */
    override fun invoke(): MainViewModelItem = MainViewModelItem(
        R.drawable.ic_ewid_culvert,
        R.string.main_grid_culvert,
        CulvertAction,
    )
}

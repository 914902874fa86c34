/*
 * Builds a main grid entry that pairs the tree drawable and tree label string with DrzewaAction as
 * its click handler.
 */
package pl.jalmerex.partner.dod.ui

import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.ui.MainActivity.MainViewModelItem

object DrzewaItem : () -> MainViewModelItem {
    /**
     * Each call creates a new MainViewModelItem, but all of them share the one DrzewaAction
     * object.
     */
    override fun invoke(): MainViewModelItem = MainViewModelItem(
        R.drawable.ic_tree_thin_24dp,
        R.string.main_grid_tree,
        DrzewaAction,
    )
}

/*
 * Builds a main grid entry that pairs the utrudnienia drawable and string with ObstructionsAction
 * as its click handler.
 */
package pl.jalmerex.partner.dod.ui

import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.ui.MainActivity.MainViewModelItem

object ObstructionsItem : () -> MainViewModelItem {
    /**
     * Each call creates a new MainViewModelItem, but all of them share the one ObstructionsAction
     * object.
     */
    override fun invoke(): MainViewModelItem = MainViewModelItem(
        R.drawable.ic_utrudnienia,
        R.string.utrudnienia,
        ObstructionsAction
    )
}

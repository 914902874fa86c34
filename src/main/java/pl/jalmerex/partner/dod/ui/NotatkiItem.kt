/*
 * Builds a main grid entry that pairs the notatki drawable and string with NotatkiAction as its
 * click handler.
 */
package pl.jalmerex.partner.dod.ui

import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.ui.MainActivity.MainViewModelItem

object NotatkiItem : () -> MainViewModelItem {
    /**
     * Each call creates a new MainViewModelItem that wraps the shared NotatkiAction.
     */
    override fun invoke(): MainViewModelItem = MainViewModelItem(
        R.drawable.ic_notatki,
        R.string.notatki,
        NotatkiAction
    )
}

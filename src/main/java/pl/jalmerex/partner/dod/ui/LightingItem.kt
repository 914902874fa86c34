/*
 * Builds a main grid entry that pairs the lamp drawable and lamp label string with LightingAction
 * as its click handler.
 */
package pl.jalmerex.partner.dod.ui

import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.ui.MainActivity.MainViewModelItem

object LightingItem : () -> MainViewModelItem {
    /**
     * Each call creates a new MainViewModelItem, but all of them share the one LightingAction
     * object.
     */
    override fun invoke(): MainViewModelItem = MainViewModelItem(
        R.drawable.ic_lamp_thin_24dp,
        R.string.main_grid_lamp,
        LightingAction,
    )
}

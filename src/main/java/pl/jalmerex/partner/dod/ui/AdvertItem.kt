/*
 * Builds a main grid entry that pairs the advert drawable and label string with AdvertAction as
 * its click handler.
 */
package pl.jalmerex.partner.dod.ui

import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.ui.MainActivity.MainViewModelItem

object AdvertItem : () -> MainViewModelItem {
    /**
     * Each call creates a new MainViewModelItem, but every one shares the single AdvertAction
     * object.
     */
    override fun invoke(): MainViewModelItem = MainViewModelItem(
        R.drawable.ic_ewid_advert,
        R.string.main_grid_advert,
        AdvertAction,
    )
}

/*
 * Builds a main grid entry that pairs the bus drawable and bus-stop label string with
 * BusStopAction as its click handler.
 */
package pl.jalmerex.partner.dod.ui

import pl.jalmerex.partner.dod.R
import pl.jalmerex.partner.dod.ui.MainActivity.MainViewModelItem

object BusStopItem : () -> MainViewModelItem {
    /**
     * Each call creates a new MainViewModelItem, but all of them share the one BusStopAction
     * object.
     */
    override fun invoke(): MainViewModelItem = MainViewModelItem(
        R.drawable.ic_bus_thin_24dp,
        R.string.main_grid_busstop,
        BusStopAction,
    )
}

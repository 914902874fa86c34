package pl.jalmerex.partner.dod.ui.helpers

/**
 * Registered by the DOD progress fragment; the map calls it when the route's progress changes.
 */
interface UpdateProgInterface {
    fun updateprogress()
}

/**
 * Registered with the map by a view that shows the street imagery of a chosen year.
 */
interface UpdateYearInterface

/*
 * Sets the shared Global flags, then opens the map through MainActivity, printing any Exception
 * from goToMap.
 */
package pl.jalmerex.partner.dod.ui

import pl.jalmerex.partner.dod.ui.helpers.Global

class MapAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        Global.isFirstMapActivity = 1
        Global.startwithroutes = true
        // Only goToMap is inside the try, so the flags stay set even when opening the map fails.
        try {
            activity.goToMap()
        } catch (ex: Exception) {
            println("blad: " + ex.message)
        }
    }
}

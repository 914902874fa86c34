/*
 * Sets two shared Global flags, then asks MainActivity to open GPS routes.
 */
package pl.jalmerex.partner.dod.ui

import pl.jalmerex.partner.dod.ui.helpers.Global

class GpsRoutesAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        // The flags are written before goToGpsRoutes, so that call sees the new values.
        Global.isFirstMapActivity = 1
        Global.startwithroutes = true
        activity.goToGpsRoutes()
    }
}

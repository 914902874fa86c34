/*
 * Sets the shared Global flags, then passes MainActivity's pojazdy, kierowcy and kontrahent to its
 * goToZU.
 */
package pl.jalmerex.partner.dod.ui

import pl.jalmerex.partner.dod.ui.helpers.Global

class WinterMaintenanceAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        Global.isFirstMapActivity = 1
        Global.startwithroutes = true
        // All three values are read from the activity at click time, not when this action is
        // built.
        activity.goToZU(activity.pojazdy, activity.kierowcy, activity.kontrahent)
    }
}

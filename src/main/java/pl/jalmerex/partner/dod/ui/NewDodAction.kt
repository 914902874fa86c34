/*
 * Sets Global.isFirstMapActivity to 0, where the map actions set 1, then calls
 * MainActivity.startNewDod.
 */
package pl.jalmerex.partner.dod.ui

import pl.jalmerex.partner.dod.ui.helpers.Global

class NewDodAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        Global.isFirstMapActivity = 0
        activity.startNewDod()
    }
}

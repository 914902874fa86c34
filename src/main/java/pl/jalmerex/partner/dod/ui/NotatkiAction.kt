/*
 * Click action for NotatkiItem; its only effect is setting Global.isFirstMapActivity to 1.
 */
package pl.jalmerex.partner.dod.ui

import pl.jalmerex.partner.dod.ui.helpers.Global

object NotatkiAction : () -> Unit {
    override fun invoke() {
        Global.isFirstMapActivity = 1
    }
}

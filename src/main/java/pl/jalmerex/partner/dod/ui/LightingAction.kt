/*
 * Serves as the click action that LightingItem hands to its grid entry.
 */
package pl.jalmerex.partner.dod.ui

object LightingAction : () -> Unit {
    override fun invoke() {
    }
}

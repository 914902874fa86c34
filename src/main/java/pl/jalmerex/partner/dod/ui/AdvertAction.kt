/*
 * Serves as the click action that AdvertItem hands to its grid entry.
 */
package pl.jalmerex.partner.dod.ui

object AdvertAction : () -> Unit {
    override fun invoke() {
    }
}

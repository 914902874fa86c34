/*
 * Serves as the click action that BusStopItem hands to its grid entry.
 */
package pl.jalmerex.partner.dod.ui

object BusStopAction : () -> Unit {
    override fun invoke() {
    }
}

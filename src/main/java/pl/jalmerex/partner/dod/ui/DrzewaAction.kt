/*
 * Serves as the click action that DrzewaItem hands to its grid entry.
 */
package pl.jalmerex.partner.dod.ui

object DrzewaAction : () -> Unit {
    override fun invoke() {
    }
}

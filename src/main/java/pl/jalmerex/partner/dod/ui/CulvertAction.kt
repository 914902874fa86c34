/*
 * Serves as the click action that CulvertItem hands to its grid entry.
 */
package pl.jalmerex.partner.dod.ui

object CulvertAction : () -> Unit {
    override fun invoke() {
    }
}

/*
 * Delegates a click to MainActivity.goToSync on the activity passed in at construction.
 */
package pl.jalmerex.partner.dod.ui

class SyncAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.goToSync()
    }
}

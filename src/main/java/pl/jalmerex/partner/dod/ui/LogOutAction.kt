/*
 * Forwards a click to MainActivity's doLogout on the activity it was built with.
 */
package pl.jalmerex.partner.dod.ui

class LogOutAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.doLogout()
    }
}

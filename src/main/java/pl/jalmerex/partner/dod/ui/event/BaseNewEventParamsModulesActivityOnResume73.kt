/*
 * Callback that only logs its nullable String result at error level.
 */
package pl.jalmerex.partner.dod.ui.event

import android.util.Log

internal object BaseNewEventParamsModulesActivityOnResume73 : (String?) -> Unit {
    override fun invoke(result: String?) {
        Log.e("cc", result.toString())
    }
}

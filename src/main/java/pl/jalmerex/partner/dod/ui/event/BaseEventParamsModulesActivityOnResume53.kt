/*
 * Callback that logs a fixed marker line, then its nullable String result.
 */
package pl.jalmerex.partner.dod.ui.event

import android.util.Log

internal object BaseEventParamsModulesActivityOnResume53 : (String?) -> Unit {
    override fun invoke(result: String?) {
        Log.e("PRZEGLAD_TEST", "5555")
        Log.d("PRZEGLAD_TEST", "$result")
    }
}

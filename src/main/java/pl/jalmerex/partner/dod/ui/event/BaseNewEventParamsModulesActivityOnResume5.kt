/*
 * Callback that only logs its nullable String result at error level.
 */
package pl.jalmerex.partner.dod.ui.event

import android.util.Log

internal object BaseNewEventParamsModulesActivityOnResume5 : (String?) -> Unit {
    override fun invoke(result: String?) {
        Log.e("TRZEMESZNO_BUG", "juz na koniec: $result")
    }
}

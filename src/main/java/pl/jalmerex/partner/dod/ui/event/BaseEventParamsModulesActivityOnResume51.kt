/*
 * Callback that only logs its nullable String result at debug level.
 */
package pl.jalmerex.partner.dod.ui.event

import android.util.Log

internal object BaseEventParamsModulesActivityOnResume51 : (String?) -> Unit {
    override fun invoke(result: String?) {
        Log.d("PRZEGLAD_TEST", "buildDynamicForm_Res: $result")
    }
}

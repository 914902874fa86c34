/*
 * Lets a type receive an Intent delivered through onNewIntent.
 */
package pl.jalmerex.partner.dod.ui.helpers

import android.content.Intent

interface IntentListener {
    fun onNewIntent(intent: Intent)
}

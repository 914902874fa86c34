package pl.jalmerex.partner.dod.ui.event

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

/**
 * Sets the flag on this view first, then recurses into every descendant, so nested groups are
 * covered too.
 */
fun View.setAllEnabled(enabled: Boolean) {
    isEnabled = enabled
    if (this is ViewGroup) children.forEach { child -> child.setAllEnabled(enabled) }
}

/*
 * Single-method contract for reacting to a back press and returning a Boolean.
 */
package pl.jalmerex.partner.dod.ui.helpers

interface BackPressedListener {
    fun onBackPressed(): Boolean
}

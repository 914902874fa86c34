/*
 * Declares a read-only title string that implementing types must expose.
 */
package pl.jalmerex.partner.dod.ui.helpers

interface HasTitle {
    val title: String
}

/*
 * Mutable data holder of three nullable strings, compared by value.
 */
package pl.jalmerex.partner.dod.ui.helpers

data class DodDataForRecycler(var dataobjazdu: String?,
                              var kontroler: String?,
                              var nr: String?)

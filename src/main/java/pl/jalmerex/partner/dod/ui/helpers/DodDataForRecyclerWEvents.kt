/*
 * Mutable data holder of three nullable strings, compared by value.
 */
package pl.jalmerex.partner.dod.ui.helpers

data class DodDataForRecyclerWEvents(var title: String?,
                                     var kontroler: String?,
                                     var usterki: String?)

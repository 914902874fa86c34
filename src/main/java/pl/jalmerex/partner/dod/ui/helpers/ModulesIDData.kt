/*
 * Holds a module's options code and its data id, data and geometry strings, all nullable.
 */
package pl.jalmerex.partner.dod.ui.helpers

data class ModulesIDData(
    var moduleoptions: Int?,
    var moduledataid: String?,
    var moduledata: String?,
    var moduledatageometry: String?
)

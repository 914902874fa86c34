/*
 * Holds one parameter's settings as a mutable data class: its table, types, title, value, options,
 * hint, plus flags and order numbers for display and tooltips.
 */
package pl.jalmerex.partner.dod.database

/**
 * Nullable fields have no defaults, so callers must pass them; omitted order numbers become 99.
 */
data class Params(
    var tablename: String?,
    var paramtype: String?,
    var datatype: String?,
    var paramtitle: String?,
    var paramvalue: String?,
    var paramoptions: String?,
    var paramhint: String?,
    var paramrequired: Boolean = false,
    var factor: Int?,
    var isdiag: String?,
    var ispk: Boolean?,
    var isindescr: Boolean?,
    var paramdisabled: Boolean = false,
    var paramorder: Int = 99,
    var tooltiporder: Int = 99,
    var tooltipvisible: Boolean = false,
    var tooltipmain: Boolean = false,
    var showindrawer: Boolean = false,
    var paramforeignkey: String?,
    var paramvisible: Boolean = false,
    var dziennikobjazdusterkirodzajeid: Int?,
    var dziennikobjazduparametryid: Int = 0
)

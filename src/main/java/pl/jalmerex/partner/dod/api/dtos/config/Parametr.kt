/*
 * Parametr is a plain data class whose equality, hashing, copy and toString come from all its
 * constructor properties.
 */
package pl.jalmerex.partner.dod.api.dtos.config

/**
 * Nullable properties without defaults must still be passed, even as null. Defaults such as factor
 * 1 or paramorder 999 apply only when the argument is omitted.
 */
data class Parametr(
        var tablename: String?,
        var paramtype: String?,
        var datatype: String?,
        var paramtitle: String?,
        var paramvalue: String?,
        var paramoptions: String?,
        var paramhint: String?,
        var paramrequired: Boolean = false,
        var factor: Int = 1,
        var isdiag: String?,
        var ispk: Boolean?,
        val isindescr: Boolean?,
        val paramdisabled: Boolean = false,
        val paramorder: Int = 999,
        var tooltiporder: Int = 99,
        var tooltipvisible: Boolean = false,
        var tooltipmain: Boolean = false,
        var showindrawer: Boolean = false,
        val paramforeignkey: String?,
        val paramvisible: Boolean = false,
        var dziennikobjazdusterkirodzajeid: Int?,
        var dziennikobjazduparametryid: Int?
)

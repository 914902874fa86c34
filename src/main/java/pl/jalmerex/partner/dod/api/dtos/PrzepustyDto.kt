/*
 * Holds one przepust record as a plain value object in which every field, geom included, is a
 * nullable String, so any parsing or checking falls to the code that reads it.
 */
package pl.jalmerex.partner.dod.api.dtos

/**
 * The constructor has no defaults, so all 25 arguments must be passed, though each may be null.
 */
data class PrzepustyDto(
    var przepustid: String?,
    var geom: String?,
    var liczbaotworow: String?,
    var dlugoscpoosiob: String?,
    var nrnormyobcia: String?,
    var aktunosnuzyt: String?,
    var rokbudowy: String?,
    var przepustklasaobciazenid : String?,
    var przepustnienormatywnoscid: String?,
    var przepustpodrodzajid: String?,
    var przynaleznoscdodwid: String?,
    var jni: String?,
    var nazwa : String?,
    var miejscowosc: String?,
    var redaktorw : String?,
    var redaktore : String?,
    var dataw : String?,
    var datae : String?,
    var wartoscswiatla : String?,
    var uwagi: String?,
    var uwagi_swiatlo: String?,
    var przepustmaterialid: String?,
    var przepustrodzajid: String?,
    var numerpoziomu: String?,
    var swiatlopionowe: String?
)

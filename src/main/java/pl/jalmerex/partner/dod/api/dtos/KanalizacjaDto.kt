/*
 * Holds one record of string identifiers, a geometry string and numeric measurements. Every field
 * is a nullable var, so any value may be absent or reassigned after construction.
 */
package pl.jalmerex.partner.dod.api.dtos

/**
 * Being a data class, it gets equals, hashCode, copy and toString over all sixteen fields.
 */
data class KanalizacjaDto (
        var kanalizacjaid: String?,
        var geom: String?,
        var kanalizacjarodzajid: String?,
        var przynaleznoscdodwid: String?,
        var numer: String?,
        var powierzchnia: Double?,
        var srednica: Double?,
        var pojemnosc: Double?,
        var szerokosc: Double?,
        var kubatura: Double?,
        var qnom: Double?,
        var qmax: Double?,
        var uwagi: String?,
        var nazwaodbwodopad: String?,
        var nazwaobrebu: String?,
        var nrdzialki: String?
)

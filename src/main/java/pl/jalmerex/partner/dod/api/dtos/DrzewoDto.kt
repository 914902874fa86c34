/*
 * Carries one record as a mutable data class whose fields are all nullable, so any of them may be
 * absent. Every field except nrjezdni is a String, and equality, hashing and copy cover all
 * fields.
 */
package pl.jalmerex.partner.dod.api.dtos

data class DrzewoDto(
        var drzewaid: String?,
        var drzewatypid: String?,
        var drzewarodzajid: String?,
        var drzewagatunekid: String?,
        var drzewastatusid: String?,
        var drzewastanid: String?,
        var drzewapozycjaid: String?,
        var skrajniapozioma: String?,
        var skrajniapionowa: String?,
        var nrjezdni: Int?,
        var datazasadzenia: String?,
        var drzewawskrajniid: String?,
        var przynaleznoscdodwid: String?,
        var wpasieid: String?,
        var dataw: String?,
        var datae: String?,
        var redaktorw: String?,
        var redaktore: String?,
        var datawyciecia: String?,
        var gwarancjado: String?,
        var wiek: String?,
        var odcinekid: String?,
        var droga: String?,
        var geom: String?
)

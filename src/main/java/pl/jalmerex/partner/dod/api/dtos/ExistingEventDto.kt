/*
 * Holds one event's lat and lon as Doubles, plus string and int fields; uwagidotzgloszenia,
 * datazamknieciazlecenia, uwagidotterminurealizacji and additionalgeom are the only nullable ones.
 */
package pl.jalmerex.partner.dod.api.dtos

data class ExistingEventDto(
    var lat: Double,
    var lon: Double,
    var usterkaid: String,
    var priorytetid: Int,
    var usterka_opis: String,
    var uwagidotzgloszenia: String?,
    var datazamknieciazlecenia: String?,
    var datawprowadzeniazlecenia: String,
    var uwagidotterminurealizacji: String?,
    var additionalgeom: String?,
)

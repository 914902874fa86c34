/*
 * Holds one picture record for a document, with its position, orientation and media id; every
 * field is nullable, so any of them may be absent.
 */
package pl.jalmerex.partner.dod.api.dtos.geojson

data class DocumentPicturesResponseDto(
    var documentspicturesid: String?,
    var cambst: String?,
    var station: Int?,
    var picfile: String?,
    var datum: String?,
    var lat: Double?,
    var lon: Double?,
    var alt: Double?,
    var heading: Double?,
    var roll: Double?,
    var pitch: Double?,
    var documentsmediaid: String?
)

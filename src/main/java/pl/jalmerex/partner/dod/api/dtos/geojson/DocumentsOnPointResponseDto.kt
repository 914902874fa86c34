/*
 * Describes one document found at a point; only documentid is non-null.
 */
package pl.jalmerex.partner.dod.api.dtos.geojson

data class DocumentsOnPointResponseDto(
    var src: String?,
    var docname: String?,
    var dataw: String?,
    var years: String?,
    var srcgeop: String?,
    var documentid: String
)

package pl.jalmerex.partner.dod.api.dtos.geojson

/**
 * One entry of the "data" list of a documents-at-a-point reply: a name and its position.
 */
data class DocumentsOnPointDataDto(
    var name: String,
    var dlat: Double?,
    var dlon: Double?
)

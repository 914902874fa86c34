package pl.jalmerex.partner.dod.api.dtos.geojson

/**
 * Only the "type" member of a GeoJSON geometry, read first to choose the class that parses the
 * rest.
 */
data class GJType(
    var type: String
)

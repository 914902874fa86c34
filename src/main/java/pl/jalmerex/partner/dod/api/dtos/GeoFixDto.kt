/*
 * Holds lat and lon as Strings, unlike the Double coordinates in ExistingEventDto.
 */
package pl.jalmerex.partner.dod.api.dtos

data class GeoFixDto(
    var lat: String,
    var lon: String
)

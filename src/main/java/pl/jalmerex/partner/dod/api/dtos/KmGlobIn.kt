/*
 * Immutable latitude and longitude pair, with both values held as strings.
 */
package pl.jalmerex.partner.dod.api.dtos

data class KmGlobIn(
    val lat: String, val lon: String
)

/*
 * Open holder of lon, lat and forRower, all kept as plain strings.
 */
package pl.jalmerex.partner.dod.api.network

open class SectionId (
    val lon: String,
    val lat: String,
    val forRower : String
)

/*
 * Holds lat, lon and year as non-null strings rather than numbers.
 */
package pl.jalmerex.partner.dod.api.dtos

data class SeqPhotoIn(
        val lat: String,
        val lon: String,
        val year: String
)

/*
 * Holds a reply's status and message, both declared as non-nullable strings.
 */
package pl.jalmerex.partner.dod.api.model

data class GpsRoutesResponse(val status: String, val msg: String)

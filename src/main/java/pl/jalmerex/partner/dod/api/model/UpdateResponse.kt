/*
 * Holds a reply's status, msg and details strings, any of which may be null.
 */
package pl.jalmerex.partner.dod.api.model

data class UpdateResponse(

    val status: String? = null,
    val msg: String? = null,
    val details: String? = null
)

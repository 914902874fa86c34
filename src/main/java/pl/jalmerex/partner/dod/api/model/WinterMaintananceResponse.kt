/*
 * Carries a nullable status and msg pair, both defaulting to null.
 */
package pl.jalmerex.partner.dod.api.model

data class WinterMaintananceResponse(

    val status: String? = null,
    val msg: String? = null,

)

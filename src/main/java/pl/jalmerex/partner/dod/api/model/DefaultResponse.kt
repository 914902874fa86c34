/*
 * Carries a non-null status and msg as a plain two-field reply.
 */
package pl.jalmerex.partner.dod.api.model

data class DefaultResponse(
    val status: String,
    val msg: String) {

}

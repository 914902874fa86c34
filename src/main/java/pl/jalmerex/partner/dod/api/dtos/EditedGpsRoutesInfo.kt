/*
 * An edit entry whose ids and newName both default to null when omitted.
 */
package pl.jalmerex.partner.dod.api.dtos

data class EditedGpsRoutesInfo(
    val ids: String? = null,
    val newName: String? = null,
)

/*
 * Pairs an id with a new name; both are non-null strings.
 */
package pl.jalmerex.partner.dod.api.dtos

data class EditedFrInfo(
    val id: String,
    val newName: String,
)

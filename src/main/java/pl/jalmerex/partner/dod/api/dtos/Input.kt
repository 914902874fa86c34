/*
 * Bundles three immutable values, none nullable, so every one must be supplied.
 */
package pl.jalmerex.partner.dod.api.dtos

data class Input(
    val editor_file_id: String,
    val object_id: String,
    val thumbnail: Boolean,
)

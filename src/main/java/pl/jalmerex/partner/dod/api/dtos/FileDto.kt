/*
 * Has the same two fields as FileM plus a geom string; every field is nullable.
 */
package pl.jalmerex.partner.dod.api.dtos

data class FileDto(
    var editor_file_id: String?,
    var object_id: String?,
    var geom: String?
)

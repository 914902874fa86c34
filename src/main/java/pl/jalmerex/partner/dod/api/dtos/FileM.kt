/*
 * A pair of nullable editor_file_id and object_id strings, the first two fields of FileDto.
 */
package pl.jalmerex.partner.dod.api.dtos

data class FileM(
    var editor_file_id: String?,
    var object_id: String?
)

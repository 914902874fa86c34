/*
 * Photo file fields plus parentUsterkaId and moduleid; only fileName is non-nullable.
 */
package pl.jalmerex.partner.dod.api.dtos

data class PhotosDto(
        var parentUsterkaId: String?,
        var fileName: String,
        var fileExtension: String?,
        var filePath: String?,
        var moduleid: String?
)

/*
 * Mirrors PhotosDto field for field, with fileName again the only non-nullable property.
 */
package pl.jalmerex.partner.dod.api.dtos

data class PhotosRecieved(
        var parentUsterkaId: String?,
        var fileName: String,
        var fileExtension: String?,
        var filePath: String?,
        var moduleid: String?
)

/*
 * Lightweight photo record used for miniatures, filled either from selected Photos columns or from
 * a PhotosDto.
 */
package pl.jalmerex.partner.dod.database

import pl.jalmerex.partner.dod.api.dtos.PhotosDto

data class PhotosMiniaturesData(
    var parentUsterkaId: String?,
    val fileName: String,
    val fileExtension: String?,
    val filePath: String?,
    val moduleid: String?,
    val timestamp: Long = System.currentTimeMillis()
) {
    /**
     * The timestamp is not taken from the DTO, so it falls back to the moment this object is
     * constructed.
     */
    constructor(photosDto: PhotosDto) : this(
        parentUsterkaId = photosDto.parentUsterkaId,
        fileName = photosDto.fileName,
        fileExtension = photosDto.fileExtension,
        filePath = photosDto.filePath,
        moduleid = photosDto.moduleid
    )
}

/*
 * Holds one sequential photo record with nullable fields and an id that defaults to 0.
 */
package pl.jalmerex.partner.dod.database

import pl.jalmerex.partner.dod.api.dtos.SeqPhotoDataDto

data class SequentialPhotoData(
        var st: Int?,
        val pf: String?,
        val plat: Double?,
        val plon: Double?,
        var id: Long = 0) {
    /**
     * Builds the record from the DTO's four matching fields, so id stays 0.
     */
    constructor(seqphotosDto:SeqPhotoDataDto):this(seqphotosDto.st, seqphotosDto.pf, seqphotosDto.plat, seqphotosDto.plon)
}

/*
 * Keeps the years string in one row; the DTO constructor pins id to 0, so each new copy replaces
 * the last.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import pl.jalmerex.partner.dod.api.dtos.SeqPYearDataDto

@Entity(tableName = "seqp_years")
data class SeqPYearsData(
    var years: String? = "",
    @PrimaryKey(autoGenerate = false) var id: Long = 0
) {

    constructor(seqpyearsDto: SeqPYearDataDto) : this(
        seqpyearsDto.years,
        0
    )
}

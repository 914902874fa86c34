/*
 * Room entity holding one parameter row, either filled field by field or copied from a
 * NewParamDto, with newparamsid assigned by the database because the key autogenerates from 0.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import pl.jalmerex.partner.dod.api.dtos.NewParamDto

@Entity
data class NewParams (
    var paramnewid: String?,
    var paramnewval: String?,
    var paramcolumn: String?,
    var paramtable: String?,
    var paramid: Int?,
    var additionalInfo: String?,
    @PrimaryKey(autoGenerate = true) var newparamsid: Int = 0
) {
    /**
     * A null DTO gives a row with every data field null, and passing key 0 lets Room pick a fresh
     * id on insert.
     */
    constructor(newparamsDto: NewParamDto?) : this(newparamsDto?.paramnewid,
        newparamsDto?.paramnewval,
        newparamsDto?.paramcolumn,
        newparamsDto?.paramtable,
        newparamsDto?.paramid,
        newparamsDto?.additionalInfo,
        newparamsid = 0)
}

/*
 * Room entity for a winter maintenance record. The secondary constructor copies every field
 * unchanged from a WinterMaintananceDto, including its id as the key. Room assigns the key only
 * when it is left at 0.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import pl.jalmerex.partner.dod.api.dtos.WinterMaintananceDto

@Entity
data class NewWinterMaintanance(
    @PrimaryKey(autoGenerate = true) var wintermaintananceid: Int = 0,
    var kontrahentid: String?,
    var kierowcaid: String?,
    var pojazdid: String?,
    var trybJazdy: String?,
    var geometria: String?,
    var dataStart: String?,
    var dataEnd: String?
) {
    /**
     * A null DTO throws NullPointerException at !!. A nonzero DTO id is stored as given, so a
     * replacing insert overwrites the row that already has it.
     */
    constructor(wintermaintananceDto: WinterMaintananceDto?) : this(wintermaintananceid = wintermaintananceDto!!.id,
        kontrahentid = wintermaintananceDto.kontrahentid,
        kierowcaid = wintermaintananceDto.kierowcaid,
        pojazdid = wintermaintananceDto.pojazdid,
        trybJazdy = wintermaintananceDto.trybJazdy,
        geometria = wintermaintananceDto.geometria,
        dataStart = wintermaintananceDto.dataStart,
        dataEnd = wintermaintananceDto.dataEnd)
}

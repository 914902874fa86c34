/*
 * Room entity for the coords_data table, built either field by field or straight from a CoordsDto.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import pl.jalmerex.partner.dod.api.dtos.CoordsDto

@Entity(tableName = "coords_data")
data class CoordsData(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Int?,
    @ColumnInfo(name = "name")
    var name: String?,
    @ColumnInfo(name = "epsg")
    var epsg: Int?,
    @ColumnInfo(name = "enabled")
    var enabled: Boolean?,
    @ColumnInfo(name = "selected")
    var selected: Boolean?
) {
    /**
     * Copies every DTO field unchanged, nulls included.
     */
    constructor(coordsDto: CoordsDto) : this(
        coordsDto.id,
        coordsDto.name,
        coordsDto.epsg,
        coordsDto.enabled,
        coordsDto.selected
    )
}

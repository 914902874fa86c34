/*
 * Room entity for one ground map layer, holding its layer id, title and url, and buildable
 * straight from an API transfer object.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import pl.jalmerex.partner.dod.api.dtos.GroundLayersDto

@Entity(tableName = "GroundLayersConfig")
data class GroundLayersConfig(
    @ColumnInfo(name = "layerid")
    var layerid: String?,
    @ColumnInfo(name = "title")
    var title: String?,
    @ColumnInfo(name = "url")
    var url: String?,
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
) {
    /**
     * A null DTO gives a row with all three fields null, and id stays 0 so Room generates it.
     */
    constructor(groundLayersDto: GroundLayersDto?) : this(
        groundLayersDto?.layerid,
        groundLayersDto?.title,
        groundLayersDto?.url
    )
}

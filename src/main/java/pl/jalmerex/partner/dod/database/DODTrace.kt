/*
 * Room entity for dod_trace, one row per stored trace for an odcinekid, stamped with its creation
 * time and keyed by its own generated id.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import pl.jalmerex.partner.dod.DateFormatter
import pl.jalmerex.partner.dod.api.dtos.DODTraceDto

@Entity(tableName = "dod_trace")

data class DODTrace(
    @ColumnInfo(name = "odcinekid") var odcinekid: String?,
    @ColumnInfo(name = "sladgps") var sladgps: String?,
    @ColumnInfo(name = "percentage") var percentage: Double?,
    @ColumnInfo(name = "iscompleted") var iscompleted: Boolean?,
    @ColumnInfo(name = "issent") var issent: Boolean?,
    @ColumnInfo(name = "dodid") var dodid: Int?,

    @ColumnInfo(name = "timestamp") val timestamp: String = DateFormatter.currentDateTimeWithSeconds(),
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "dodtraceid") var dodtraceid: Int = 0
) {
    /**
     * Accepts a null DTO, giving a row whose data columns are all null.
     */
    constructor(dodtraceDto: DODTraceDto?) : this(
        dodtraceDto?.odcinekid,
        dodtraceDto?.sladgps,
        dodtraceDto?.percentage,
        dodtraceDto?.iscompleted,
        dodtraceDto?.issent,
        dodtraceDto?.dodid
    )

}

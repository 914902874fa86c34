/*
 * Room entity for one position reading with text coordinates, tied to a parent record by
 * parent_dod_id; tstamp is set when constructed and id is generated on insert.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import pl.jalmerex.partner.dod.DateFormatter

@Entity
data class GeoFix(
    @ColumnInfo(name = "parent_dod_id")
    var parentDodId: Long,
    var lat: String,
    var lon: String,
    var el: String,
    var acc: String,
    var bear: String,
    var speed: String,
    var isdod: Boolean = false,
    val tstamp: String = DateFormatter.currentDateTimeWithSeconds(),
    @PrimaryKey(autoGenerate = true)
    var id: Long=0,
)

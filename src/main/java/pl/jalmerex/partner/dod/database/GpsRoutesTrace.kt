/*
 * Defines the Room table of GPS trace points, each row one sampled position with its readings kept
 * as text, its route id and an onMap flag.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import pl.jalmerex.partner.dod.DateFormatter

/**
 * A zero id lets Room generate one, and stamp defaults to the time the object is built, not the
 * time it is stored.
 */
@Entity(tableName = "GpsRoutesTrace")
data class GpsRoutesTrace (
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    @ColumnInfo(name = "stamp")
    val stamp:String = DateFormatter.currentDateTimeWithSeconds(),
    @ColumnInfo(name = "lat")
    val lat:String,
    @ColumnInfo(name = "lon")
    val lon:String,
    @ColumnInfo(name = "alt")
    val alt:String,
    @ColumnInfo(name = "acc")
    val acc:String,
    @ColumnInfo(name = "heading")
    val heading:String,
    @ColumnInfo(name = "speed")
    val speed:String,
    @ColumnInfo(name = "routeid")
    val routeid: String,
    @ColumnInfo(name = "onMap")
    var onMap: Boolean
    ){}

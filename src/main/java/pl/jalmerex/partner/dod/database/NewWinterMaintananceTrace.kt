/*
 * Room table of GPS trace points stored as strings; the caller supplies id, and stamp defaults to
 * the time the object is built, not when it is inserted.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import pl.jalmerex.partner.dod.DateFormatter

@Entity
data class NewWinterMaintananceTrace(
    @PrimaryKey
    val id: Int,
    val stamp: String = DateFormatter.currentDateTimeWithSeconds(),
    val lat: String,
    val lon: String,
    val alt: String,
    val acc: String,
    val heading: String,
    val speed: String,
    val trybjazdyid: String,
    val materialid: String?,
    val routeid: String,
    val onMap: Boolean
)

/*
 * Room entity for a named route keyed by a caller-supplied string id, with nullable geometry,
 * distance and start/end times.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "gpsroutes")
data class GpsRoutes(
    @PrimaryKey
    var gpsrouteid:String,
    var nazwa:String?,
    var komentarz:String?,
    var geometria:String?,
    var dystans:Int?,
    var dataStart:String?,
    var dataEnd:String?
)

/*
 * Room entity for the "gpsrouteid" table, keyed by the gpsrouteid string. Every other column is
 * nullable.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "gpsrouteid", primaryKeys = ["gpsrouteid"])
data class ExistingGpsRoutes(
    @ColumnInfo var gpsrouteid: String,
    @ColumnInfo var nazwa: String?,
    @ColumnInfo var komentarz: String?,
    @ColumnInfo var geometria: String?,
    @ColumnInfo var dystans: Int?,
    @ColumnInfo var dataStart: String?,
    @ColumnInfo var dataEnd: String?
)

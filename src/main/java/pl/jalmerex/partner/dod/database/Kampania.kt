/*
 * Room entity for a campaign keyed by its name, with optional description, start and end dates
 * stored as text, a review type id and a module id.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "Kampania", primaryKeys = ["nazwa"])
data class Kampania(
    /* COLUMNS */
    @ColumnInfo(name = "nazwa")
    var nazwa: String,
    @ColumnInfo(name = "opis")
    var opis: String?,
    @ColumnInfo(name = "datarozpoczecia")
    var datarozpoczecia: String?,
    @ColumnInfo(name = "datazakonczenia")
    var datazakonczenia: String?,
    @ColumnInfo(name = "przegladyrodzajid")
    var przegladyrodzajid: String?,
    @ColumnInfo(name = "moduleid")
    var moduleid: Int
)

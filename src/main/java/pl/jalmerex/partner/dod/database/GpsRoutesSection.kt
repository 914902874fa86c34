/*
 * Room entity for one route section, linked to its route through trasaId, with its own geometry
 * string and time.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "gpsroutesSection")
data class GpsRoutesSection(
    @PrimaryKey(autoGenerate = true)
    val sectionId:Int=0,
    val nrDrogi:String="",
    val kolor:String="",
    val ulica:String="",
    val nazwaTrasy:String,
    val trasaId:String,
    val geometriaOdcinek:String,
    val time:String
)

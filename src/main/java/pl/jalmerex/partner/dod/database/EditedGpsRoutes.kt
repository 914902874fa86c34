/*
 * Entity for editedgpsroutes_tab: one row per gpsrouteid, with an epoch-millisecond timestamp
 * taken when the object is built.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.util.Calendar

@Entity(tableName = "editedgpsroutes_tab")
data class EditedGpsRoutes (
   @PrimaryKey var gpsrouteid: String,
   @ColumnInfo val timestamp: Long = Calendar.getInstance().timeInMillis
)

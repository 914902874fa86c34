/*
 * Entity for editeddata_tab: one row per moduledataid with the module data, optional geometry,
 * paramvalueid and isnew values, and a timestamp set when the object is built.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import pl.jalmerex.partner.dod.DateFormatter

@Entity( tableName = "editeddata_tab")
data class EditedData (
   @PrimaryKey var moduledataid: String,
   @ColumnInfo val moduledata: String,
   @ColumnInfo val moduledatageometry: String?,
   @ColumnInfo val paramvalueid: String?,
   @ColumnInfo val isnew: Boolean?,
   @ColumnInfo val timestamp: String = DateFormatter.currentDateTimeWithSeconds()
)

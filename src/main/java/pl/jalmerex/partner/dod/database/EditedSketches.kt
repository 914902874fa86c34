/*
 * Entity for editedsketches_tab, shaped like EditedData but with non-null geometry: one row per
 * moduledataid, plus a timestamp set when the object is built.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import pl.jalmerex.partner.dod.DateFormatter

@Entity( tableName = "editedsketches_tab")
data class EditedSketches(
   @PrimaryKey var moduledataid: String,
   @ColumnInfo val moduledata: String,
   @ColumnInfo val moduledatageometry: String,
   @ColumnInfo val paramvalueid: String?,
   @ColumnInfo val isnew: Boolean?,
   @ColumnInfo val timestamp: String = DateFormatter.currentDateTimeWithSeconds()
)

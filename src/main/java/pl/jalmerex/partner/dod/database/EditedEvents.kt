/*
 * Entity for editedevents_tab, keyed by usterkaid, with a text timestamp set when the object is
 * built.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import pl.jalmerex.partner.dod.DateFormatter

@Entity(tableName = "editedevents_tab")
data class EditedEvents(
    @PrimaryKey var usterkaid: String,
    @ColumnInfo val timestamp: String = DateFormatter.currentDateTimeWithSeconds()
)

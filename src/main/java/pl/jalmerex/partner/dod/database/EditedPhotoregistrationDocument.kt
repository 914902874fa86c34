package pl.jalmerex.partner.dod.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import pl.jalmerex.partner.dod.DateFormatter

/**
 * id defaults to 0, which the insert turns into a new key.
 */
@Entity( tableName = "editedphotoregistrationdocuments_tab")
data class EditedPhotoregistrationDocument(
   @PrimaryKey(autoGenerate = true) val id: Int = 0,
   @ColumnInfo val editedDocumentId: String,
   @ColumnInfo val timestamp: String = DateFormatter.currentDateTimeWithSeconds()
)

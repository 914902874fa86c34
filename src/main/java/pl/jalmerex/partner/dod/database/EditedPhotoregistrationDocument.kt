package pl.jalmerex.partner.dod.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import pl.jalmerex.partner.dod.DateFormatter

/**
 * id defaults to 1, so rows built without an explicit id all share one key.
 */
@Entity( tableName = "editedphotoregistrationdocuments_tab")
data class EditedPhotoregistrationDocument(
   @PrimaryKey val id: Int = 1,
   @ColumnInfo val editedDocumentId: String,
   @ColumnInfo val timestamp: String = DateFormatter.currentDateTimeWithSeconds()
)

package pl.jalmerex.partner.dod.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query

@Dao
interface EditedPhotoregistrationDocumentDao {

    @Insert()
    fun insertEditedDocument(editedDocument: EditedPhotoregistrationDocument)

    /**
     * Entities with id 0 get new keys, so REPLACE overwrites only rows whose nonzero id is already
     * stored.
     */
    @Insert(onConflict = REPLACE)
    fun insertEditedDocument(editedDocument: List<EditedPhotoregistrationDocument>)

    /**
     * EXISTS yields 1 if any row holds the id and 0 otherwise.
     */
    @Query("SELECT EXISTS(SELECT * FROM editedphotoregistrationdocuments_tab WHERE editedDocumentId = :id)")
    fun isInTable(id: String): Int

    @Query("DELETE FROM editedphotoregistrationdocuments_tab")
    fun clearTable()

    @Query("SELECT * FROM editedphotoregistrationdocuments_tab")
    fun getEditedDocuments(): List<EditedPhotoregistrationDocument>

    @Query("SELECT count(*) FROM editedphotoregistrationdocuments_tab")
    fun countEntries() : Int
}

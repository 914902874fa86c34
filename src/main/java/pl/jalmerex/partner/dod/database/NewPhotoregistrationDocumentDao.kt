/*
 * Room access to photo registration documents. getNewDocuments lists only rows with an empty
 * dataEnt, so writing a value through updateDocument drops that document from the list. The other
 * methods insert, read once or as observable data, count and clear rows, check whether an id
 * exists, and fetch a name.
 */
package pl.jalmerex.partner.dod.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface NewPhotoregistrationDocumentDao {

    /**
     * Only dataEnt changes, and an id with no row updates nothing.
     */
    @Query("UPDATE NewPhotoregistrationDocument SET dataEnt = :newValue where id = :id")
    fun updateDocument(newValue: String, id: String)

    @Query("SELECT * FROM NewPhotoregistrationDocument where dataEnt = ''")
    fun getNewDocuments(): List<NewPhotoregistrationDocument>

    /**
     * The list insert replaces rows with the same id, while the single insert below aborts on a
     * duplicate.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNewDocument(newDocument: List<NewPhotoregistrationDocument>)

    @Insert
    fun insertNewDocument(newDocument: NewPhotoregistrationDocument)

    @Query("SELECT count(*) FROM NewPhotoregistrationDocument")
    fun countEntries(): Int

    /**
     * Room re-runs this query and emits a new list whenever the table changes.
     */
    @Query("SELECT * FROM NewPhotoregistrationDocument")
    fun getAllPhotoregistrationDocumentsLiveData(): LiveData<List<NewPhotoregistrationDocument>>

    @Query("SELECT * FROM NewPhotoregistrationDocument")
    fun getAllPhotoregistrationDocuments(): List<NewPhotoregistrationDocument>

    @Query("DELETE FROM NewPhotoregistrationDocument")
    fun clearTable()

    /**
     * Returns 1 when the id exists and 0 otherwise, because coalesce turns the inner select's
     * empty result into 0.
     */
    @Query("SELECT coalesce((SELECT 1 where exists (select * FROM NewPhotoregistrationDocument where id = :id)), 0)")
    fun isInTable(id: String): Int

    @Query("SELECT documentName FROM NewPhotoregistrationDocument where id = :id")
    fun getDocumentName(id: String): String


}

/*
 * Gives Room access to photoregistrationDocument: read all rows, insert one or many, check an id,
 * and read or rename a document.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface PhotoregistrationDocumentDao {
    @Query("SELECT * FROM photoregistrationDocument")
    fun getDocuments(): List<PhotoregistrationDocument>

    /**
     * Room's default abort strategy makes inserting an existing id throw.
     */
    @Insert
    fun insertDocument(document: PhotoregistrationDocument)

    @Insert
    fun insertDocument(documents: List<PhotoregistrationDocument>)

    /**
     * Returns 1 or 0, since id is the primary key.
     */
    @Query("SELECT COUNT(*) FROM photoregistrationDocument WHERE id = :id")
    fun isInTable(id: String): Int

    @Query("SELECT documentName FROM photoregistrationDocument WHERE id = :id")
    fun getDocumentName(id: String): String

    @Query("UPDATE photoregistrationDocument SET documentName = :newValue WHERE id = :id")
    fun updateDocument(newValue: String, id: String)
}

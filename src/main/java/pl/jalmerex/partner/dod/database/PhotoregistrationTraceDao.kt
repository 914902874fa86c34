/*
 * Gives Room access to photoregistrationTrace: read every fix, add one, or empty the table.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface PhotoregistrationTraceDao {
    @Query("SELECT * FROM photoregistrationTrace")
    fun getAllTrace(): List<PhotoregistrationTrace>

    @Insert
    fun insertNewTrace(newTrace: PhotoregistrationTrace)

    /**
     * Deletes every row, but generated ids keep counting upward.
     */
    @Query("DELETE FROM photoregistrationTrace")
    fun clearTable()
}

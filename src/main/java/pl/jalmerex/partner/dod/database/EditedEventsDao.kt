/*
 * Room data access for editedevents_tab that lists rows or observes them as LiveData, reads the
 * timestamp for one usterkaid, counts rows, and deletes given rows or the whole table.
 */
package pl.jalmerex.partner.dod.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface EditedEventsDao {

    @Query("SELECT * FROM editedevents_tab ")
    fun getEditedEvents(): List<EditedEvents>

    @Query("SELECT * FROM editedevents_tab  WHERE usterkaid = :eventIdToMatch ORDER By timestamp DESC LIMIT 1")
    fun getForIdRetId(eventIdToMatch: String): String

    @Query("SELECT * FROM editedevents_tab ")
    fun getEditedEventsLD(): LiveData<List<EditedEvents>>

    @Query("SELECT timestamp FROM editedevents_tab  WHERE usterkaid = :eventIdToMatch ORDER By timestamp DESC LIMIT 1")
    fun getDateForId(eventIdToMatch: String): String

    /**
     * Room's default ABORT strategy applies, so inserting a usterkaid already in the table throws
     * a constraint exception and does not replace the row.
     */
    @Insert()
    fun insert(newEditedEvents: EditedEvents): Long

    @Delete
    fun deleteEntries(entries: List<EditedEvents>)


    @Query("DELETE FROM editedevents_tab")
    fun nukeTable(): Int

    @Query("SELECT count(*) FROM editedevents_tab")
    fun countEditedEvents(): Int

}

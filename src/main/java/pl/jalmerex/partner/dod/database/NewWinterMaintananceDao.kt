/*
 * Room access to winter maintenance records: inserts, reading all rows, the highest key, deleting
 * given rows or every row, and counting.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface NewWinterMaintananceDao {
    /**
     * Rows whose wintermaintananceid already exists are overwritten rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(wmData: List<NewWinterMaintanance>)

    @Insert
    fun insert(wmData: NewWinterMaintanance)

    @Query("SELECT * FROM NewWinterMaintanance")
    fun getAllWinterData(): List<NewWinterMaintanance>?

    @Query("SELECT max(wintermaintananceid) FROM NewWinterMaintanance")
    fun getLastId(): Int

    /**
     * Rows are matched by primary key, and the count of removed rows is returned, so entries with
     * no matching row add nothing.
     */
    @Delete
    fun deleteSyncedElements(entries: List<NewWinterMaintanance>): Int

    /**
     * Returns how many rows were removed.
     */
    @Query("DELETE FROM NewWinterMaintanance")
    fun nukeTable(): Int

    @Query("SELECT count(*) FROM NewWinterMaintanance")
    fun countZu(): Int
}

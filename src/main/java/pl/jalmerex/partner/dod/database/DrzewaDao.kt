/*
 * Room DAO that writes, wipes and reads the whole drzewa table; no method is suspend, so each call
 * blocks its thread.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface DrzewaDao {
    /**
     * REPLACE overwrites any stored row that has the same drzewaid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDrzewa(drzewa: List<Drzewa>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDrzewa(przeglady: Drzewa)

    /**
     * Returns how many rows were deleted.
     */
    @Query("DELETE FROM drzewa")
    fun deleteEntries(): Int

    @Query("Select * from drzewa")
    fun getAllDrzewa(): List<Drzewa>
}

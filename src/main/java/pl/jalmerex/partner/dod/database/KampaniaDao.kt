/*
 * Room access for campaigns: bulk insert that skips rows whose name already exists, listing sorted
 * by name, and deleting all rows while returning their count.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface KampaniaDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertKampania(kampania: List<Kampania>)
    @Query(value = "SELECT * from Kampania ORDER BY nazwa")
    fun getAllKampania(): List<Kampania>
    @Query(value = "DELETE FROM Kampania")
    fun deleteEntries(): Int
}

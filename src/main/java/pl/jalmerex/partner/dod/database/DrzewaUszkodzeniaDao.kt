/*
 * Room DAO over drzewauszkodzenia for listing, clearing, per-review deletion, per-tree lookup and
 * bulk insert.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface DrzewaUszkodzeniaDao {
    @Query("SELECT * FROM drzewauszkodzenia ORDER BY drzewaid DESC")
    fun getAllDrzewaUszkodzenia(): List<DrzewaUszkodzenia>

    @Query("DELETE FROM drzewauszkodzenia")
    fun deleteEntries(): Int

    /**
     * The parameter is matched against drzewaprzegladyid, so this removes one review's rows and
     * returns how many were deleted.
     */
    @Query("DELETE FROM drzewauszkodzenia where drzewaprzegladyid = :drzewaid")
    fun deleteExistingEntries(drzewaid: String): Int

    /**
     * Returns only the damage ids, newest dataw first.
     */
    @Query("SELECT drzewauszkodzenieid FROM drzewauszkodzenia where drzewaid = :id ORDER BY dataw DESC")
    fun getUszkodzeniaForId(id: String): List<String>

    /**
     * A duplicate key aborts and rolls back the whole list.
     */
    @Insert
    fun insertDrzewaUszkodzenia(uszkodzenia: List<DrzewaUszkodzenia>)
}

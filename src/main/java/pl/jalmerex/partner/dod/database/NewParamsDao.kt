/*
 * Room access to the NewParams table: bulk and single inserts, reading all rows, the highest key,
 * deleting one row by key or every row, and counting.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface NewParamsDao {
    /**
     * A bulk insert overwrites a row that already has the same newparamsid instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(modulesData: List<NewParams>)

    /**
     * A single insert uses the default abort strategy, so a duplicate key throws.
     */
    @Insert
    fun insert(modulesData: NewParams)

    @Query("SELECT * FROM NewParams")
    fun getAllNParamsData(): List<NewParams>?

    @Query("SELECT max(newparamsid) FROM NewParams")
    fun maxIdNParamsData(): Int

    @Query("DELETE FROM NewParams WHERE newparamsid = :moduledataId")
    fun deleteNParamsData(moduledataId: String?)

    /**
     * Returns how many rows were removed.
     */
    @Query("DELETE FROM NewParams")
    fun nukeTable(): Int

    @Query("SELECT count(*) FROM NewParams")
    fun countNParamssData(): String?
}

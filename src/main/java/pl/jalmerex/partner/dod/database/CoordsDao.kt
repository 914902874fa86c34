/*
 * Room access to coords_data: a bulk insert that replaces any row whose id already exists, a full
 * delete, and a read over all rows.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CoordsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(coords: List<CoordsData>)

    /**
     * Returns how many rows were deleted, which is zero on an empty table.
     */
    @Query("DELETE from coords_data")
    fun nukeCoordsTable(): Int

    @Query("SELECT * FROM coords_data")
    fun getAllCoords(): String
}

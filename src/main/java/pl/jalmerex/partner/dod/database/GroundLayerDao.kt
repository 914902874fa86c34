/*
 * Room access to the ground layer configuration table: inserts that skip conflicting rows,
 * clearing the table, reading all rows, and fetching the url of layer 1 or 2.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface GroundLayerDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(raData: List<GroundLayersConfig>)
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(raData: GroundLayersConfig)
    @Query(value = "DELETE FROM GroundLayersConfig")
    fun nukeTable(): Int
    @Query(value = "SELECT * FROM GroundLayersConfig")
    fun getAllGLData(): List<GroundLayersConfig>
    /**
     * IFNULL yields an empty string when no row has this layer id or its url is null.
     */
    @Query(value = "SELECT IFNULL((SELECT url from GroundLayersConfig where layerid IS '1'), '')")
    fun getUrl1(): String
    @Query(value = "SELECT IFNULL((SELECT url from GroundLayersConfig where layerid IS '2'), '')")
    fun getUrl2(): String
}

/*
 * Room data access for editedgpsroutes_tab that adds a route id once, reads all entries or one,
 * counts them, and deletes by given entities or by id.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface EditedGpsRoutesDao {

    @Query("SELECT * FROM editedgpsroutes_tab ")
    fun getAllEditedRoutes(): List<EditedGpsRoutes>

    @Query("SELECT * FROM editedgpsroutes_tab  WHERE gpsrouteid = :id")
    fun getEditedGpsRoute(id: String): EditedGpsRoutes

    /**
     * A gpsrouteid already in the table keeps its row, and this insert does nothing.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertNewEntry(newEntry: EditedGpsRoutes)

    /**
     * Each entity is matched on gpsrouteid, and its timestamp plays no part in finding the row.
     */
    @Delete()
    fun deleteEntries(entries: List<EditedGpsRoutes>)

    @Query("DELETE FROM editedgpsroutes_tab WHERE gpsrouteid = :id")
    fun deleteEntryById(id: String)

    @Query("SELECT count(*) FROM editedgpsroutes_tab")
    fun counteEditedGpsRoutes() : Int

}

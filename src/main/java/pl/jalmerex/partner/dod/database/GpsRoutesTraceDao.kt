/*
 * Room access to GPS trace points: replacing inserts, lookups by route id or by onMap flag, bulk
 * update and delete, and a transactional collection of points for several routes.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface GpsRoutesTraceDao {
    /**
     * Collects all trace points belonging to the given routes.
     */
    @Transaction
    fun fetchGpsRoutesTraceToSend(przejazd: List<GpsRoutes>): List<GpsRoutesTrace> {
        val result: MutableList<GpsRoutesTrace> = mutableListOf<GpsRoutesTrace>()
        przejazd.forEach {
            // Throws NullPointerException when a route's gpsrouteid is null; points follow the
            // order of the given routes, so a route listed twice contributes its points twice.
            result.addAll(getAllgpsTraceRoutesById(it.gpsrouteid!!))
        }
        return result
    }
    /**
     * Room stores the Boolean onMap column as 0 or 1, so callers pass an Int here.
     */
    @Query(value = "SELECT * FROM GpsRoutesTrace WHERE onMap = :onMap")
    fun getAllUnsavedgpsTraceRoutes(onMap: Int): List<GpsRoutesTrace>
    @Update
    fun updateVisbilityGpsRoutes(updatedEntry: List<GpsRoutesTrace>)
    @Delete
    fun deleteSyncedGpsRoutesTrace(syncedEntries: List<GpsRoutesTrace>)
    @Query(value = "SELECT * FROM GpsRoutesTrace WHERE routeid = :id")
    fun getAllgpsTraceRoutesById(id: String): List<GpsRoutesTrace>
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNewGpsTraceEntry(newEntry: GpsRoutesTrace)
    @Query(value = "SELECT * from GpsRoutesTrace ORDER BY id")
    fun getAllgpsTraceRoutes(): List<GpsRoutesTrace>
}

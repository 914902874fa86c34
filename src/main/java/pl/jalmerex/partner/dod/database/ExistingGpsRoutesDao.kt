/*
 * Room data-access interface for stored GPS routes. It handles reading, replacing and clearing the
 * gpsrouteid table. It also has a concrete method that merges these rows with routes from a second
 * DAO reached through the DodDatabase singleton. That method runs both queries on the calling
 * thread.
 */
package pl.jalmerex.partner.dod.database

import android.content.Context
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface ExistingGpsRoutesDao {

    @Query("SELECT * FROM gpsrouteid")
    fun getAllExistingGpsRoutes(): List<ExistingGpsRoutes>

    @Query("SELECT * FROM gpsrouteid WHERE gpsrouteid.gpsrouteid = :id")
    fun getRoute(id: String): ExistingGpsRoutes

    // Existing routes followed by the routes from the GpsRoutes table
    fun getAllGpsRoutes(ctx: Context): List<ExistingGpsRoutes> {
        val routesList = mutableListOf<ExistingGpsRoutes>()
        routesList.addAll(getAllExistingGpsRoutes())
        // Each row from the other table is copied field by field into an ExistingGpsRoutes.
        // Nothing is removed when ids repeat, so an id present in both tables appears twice.
        DodDatabase.getInstance(ctx).GpsroutesDao().getAllgpsRoutes()
            .forEach {
                routesList.add(
                    ExistingGpsRoutes(
                        it.gpsrouteid,
                        it.nazwa,
                        it.komentarz,
                        it.geometria,
                        it.dystans,
                        it.dataStart,
                        it.dataEnd
                    )
                )
            }
        return routesList
    }

    /**
     * REPLACE overwrites any stored route whose gpsrouteid matches an incoming one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNewGpsRoutes(newGpsRoutes: List<ExistingGpsRoutes>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateGpsRoute(newValue: ExistingGpsRoutes)

    @Query("DELETE FROM gpsrouteid")
    fun nukeTable()
}

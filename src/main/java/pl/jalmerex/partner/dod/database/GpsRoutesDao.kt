/*
 * Room access to gpsroutes: lookups by string id, full-table reads sorted by gpsrouteid
 * descending, insert, update and deletes.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface GpsRoutesDao {

/**
 * A NULL geometria also fails this comparison in SQL, so such rows are excluded too.
 */
@Query("select * from gpsroutes where geometria!='LINESTRING()'ORDER BY gpsrouteid DESC")
fun getAllgpsRoutes():List<GpsRoutes>
@Query("select * from gpsroutes ORDER BY gpsrouteid DESC")
fun getAllgpsRoutesDsc():List<GpsRoutes>

    /**
     * Also drops null or blank geometry and applies to any list passed in; by default it uses the
     * getAllgpsRoutes result.
     */
    fun getAllNonEmptyGpsRoutes(list: List<GpsRoutes> = getAllgpsRoutes()):List<GpsRoutes>{
    return list.filter {
        it.geometria != "LINESTRING()" && !it.geometria.isNullOrBlank()
    }
}

    @Insert
    fun insertNewGpsEntry(newEntry: GpsRoutes)

    @Update
    fun updateGpsRoute(updatedEntry:GpsRoutes)

    @Delete
    fun deleteSyncedGpsRoutes(syncedEntries:List<GpsRoutes>)

    @Query("select count(*) from gpsroutes")
    fun countGpsRoutesEntries(): Int
    @Query("select * from gpsroutes where gpsrouteid=:id")
    fun getRoute(id:String): GpsRoutes
    @Query("select gpsrouteid from gpsroutes where gpsrouteid=:id")
    fun getRouteId(id:String):GpsRoutes
/**
 * Ids are cast to integers first, so '10' ranks above '9'.
 */
@Query("select max(cast(gpsrouteid as integer)) from gpsroutes")
fun getLastId():Int

@Query("delete from gpsroutes")
fun nukeTable()
}

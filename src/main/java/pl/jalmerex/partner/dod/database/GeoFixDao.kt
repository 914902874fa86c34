/*
 * Room data access for the geofix table: reads, counts and deletes fixes either table-wide or per
 * parent_dod_id, and inserts single fixes.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface GeoFixDao {

@Query("select * from geofix order by parent_dod_id desc")
fun getAllGeoFixes():List<GeoFix>?

    @Query("select count(distinct parent_dod_id) from geofix")
    fun getDistinctNumberOfGeofixes():Int

/**
 * Ordering is on the tstamp text, so it follows the string order of the stored timestamps.
 */
@Query("select * from geofix where parent_dod_id=:dodIdToMatch order by tstamp desc")
fun getGeoFixesForDod(dodIdToMatch:Long):List<GeoFix>
@Query("select * from geofix t1 join dod t2 on t1.parent_dod_id = t2.dod_id where datediff(createdz, current_date()) < 1")
    fun getArchiveGeoFixes():List<GeoFix>
@Query("select count(id) from geofix where parent_dod_id=:dodIdToMatch")
fun countGeoFixesForDod(dodIdToMatch: Long):Int
@Query("delete from geofix")
fun nukeTable():Int

@Delete
fun deleteGeofixes(geofixes:List<GeoFix>)

/**
 * With ABORT, a clashing id fails the insert; returns the new row id.
 */
@Insert(onConflict = OnConflictStrategy.ABORT)
fun insert(newGeoFix:GeoFix):Long
}

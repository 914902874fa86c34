/*
 * Room access to route sections: single inserts, plus reads, renames and deletes by route id or
 * over the whole table.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface GpsRoutesSectionDao {


    @Insert
    fun insertNewGpsRoutesSection(newSection: GpsRoutesSection)

    @Query("select * from gpsroutesSection")
    fun getAllGpsRoutesSections():List<Section>



    @Query("delete from gpsroutesSection")
    fun nukeTable()

    /**
     * Each section of the route, its id to its geometry.
     */
    @Query("select sectionId,geometriaOdcinek from gpsroutesSection where trasaId=:id")
    fun getRouteJsonById(id:String):Map<String,String>

    /**
     * Renames every section of the route, since each section row carries its own nazwaTrasy.
     */
    @Query("update gpsroutesSection set nazwaTrasy=:newName where trasaId=:routeId")
    fun updateEntry(newName:String,routeId: String)

    /**
     * With several sections, Room returns the name from the first matched row.
     */
    @Query("select nazwaTrasy from gpsroutesSection where trasaId=:id")
    fun getRouteNameById(id: String) :String
}

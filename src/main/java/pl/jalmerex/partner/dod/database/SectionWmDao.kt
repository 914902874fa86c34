/*
 * Reads and writes wm_partner sections. Room implements the annotated queries, and the two default
 * methods build on them. One drops sections whose GeoJSON geometry has no coordinates. The other
 * inserts a section unless a recent one has identical geometry text. The filter parses every geom
 * value as GJLines JSON.
 */
package pl.jalmerex.partner.dod.database

import android.util.Log
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import pl.jalmerex.partner.dod.api.dtos.geojson.GJLines

@Dao
interface SectionWmDao {

    /**
     * Deletes only rows whose czas equals the argument exactly.
     */
    @Query("DELETE FROM wm_partner WHERE czas = :id")
    fun deleteOldWmSection(id: Int)

    @Query("SELECT * FROM wm_partner ORDER BY czas")
    fun getAllWmSections(): List<SectionWM>

    /**
     * Newest 10 rows by czas; insertSynchronizedWmSections uses them as its duplicate window.
     */
    @Query("SELECT * FROM wm_partner ORDER BY czas DESC LIMIT 10")
    fun fetchAllWmSections(): List<SectionWM>

    @Insert
    fun insertNewWmSection(wmSection: SectionWM)

    @Query("DELETE FROM wm_partner")
    fun nukeTable():Int

    // Custom database query helpers
    fun getAllNonEmptyWmSections(list:List<SectionWM> = getAllWmSections()):List<SectionWM>{
        val gson: Gson = GsonBuilder().create()
        val newList:MutableList<SectionWM> = mutableListOf()
        list.forEach { section ->
            val coords = gson.fromJson(section.geometriaOdcinek, GJLines::class.java)
            if(coords.coordinates.isNotEmpty()){
                newList.add(section)
            }
        }
        return newList
    }

    // Custom database specific functions
    fun insertSynchronizedWmSections(newWmSection: SectionWM) {
        // Duplicates are checked against every stored section, by exact geometry text.
        try {
            // A section with the same geometry aborts the insert
            fetchAllWmSections().forEach { oldWmSection ->
                if (oldWmSection.geometriaOdcinek == newWmSection.geometriaOdcinek) {
                    // Only the 10 rows from fetchAllWmSections are compared, so an identical
                    // geometry older than those is not found. The throw just jumps to the catch,
                    // which skips the insert.
                    throw UnsupportedOperationException()
                }
            }
            this.insertNewWmSection(newWmSection)
            Log.d("TRANSACTION", "Added new section")
        } catch (e:Exception){
            // Every exception lands here, including one from the insert itself, and is only
            // logged; nothing reaches the caller.
            Log.d("TRANSACTION", "This section already exists")
        }
    }
}

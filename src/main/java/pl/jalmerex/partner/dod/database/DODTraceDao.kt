/*
 * Room queries over dod_trace: inserts that replace on key clash, lookups and counts by odcinekid,
 * newest-first lists of completed or unsent rows, and updates that mark a row sent or overwrite a
 * section's trace. The sent flag is set row by row, guarded by the trace text that was sent.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface DODTraceDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(wmData: List<DODTrace>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(wmData: DODTrace)

    @Query("DELETE from dod_trace")
    fun nukeTable(): Int

    /**
     * DESC applies only to dodtraceid; odcinekid sorts ascending, so rows group by section with
     * the newest first inside each group.
     */
    @Query("SELECT * FROM dod_trace ORDER BY odcinekid,dodtraceid DESC")
    fun getAllTraceData(): List<DODTrace>

    /**
     * When a section has several rows, the one with the highest dodtraceid is returned.
     */
    @Query("SELECT sladgps FROM dod_trace  where  odcinekid=:odcinekId ORDER BY dodtraceid DESC LIMIT 1 ")
    fun getRouteTraceData(odcinekId:String): String

    @Query("SELECT odcinekid FROM dod_trace  where  odcinekid=:odcinekId LIMIT 1 ")
    fun getSectionIdTraceData(odcinekId:String): Int

    @Query("SELECT * FROM dod_trace  Where  iscompleted=1  ORDER BY  dodtraceid DESC")
    fun getSectionscompleted(): List<DODTrace>

    @Query("SELECT COUNT(*) FROM dod_trace  where  odcinekid=:odcinekId  ")
    fun getCountForRouteTraceData(odcinekId:String): Int

    /**
     * Counts the section's unfinished rows with some progress; rows where percentage or
     * iscompleted is null fail the comparisons and are not counted.
     */
    @Query("SELECT COUNT(*) FROM dod_trace  where  odcinekid=:odcinekId  AND  iscompleted = 0 AND percentage>0 ")
    fun getCountForRouteTraceWPercData(odcinekId:String): Int

    @Query("SELECT COUNT(*) FROM dod_trace  where  odcinekid=:odcinekId AND percentage>0   ")
    fun getCountForRouteTraceData2(odcinekId:String): Int

    @Query("SELECT * FROM dod_trace  where  issent=0   ORDER BY dodtraceid DESC ")
    fun getAllTraceDataUnsent(): List<DODTrace>

    /**
     * Marks one sent row, only while it still holds the trace that was sent.
     */
    @Query("Update dod_trace Set issent=1 where dodtraceid=:id and sladgps is :sladgps")
    fun updateTraceISSent(id: Int, sladgps: String?)

    /**
     * Changes every row with that odcinekid, not just the newest, and returns how many rows
     * changed, zero when none exist.
     */
    @Query("Update dod_trace Set sladgps=:gps,percentage=:perc ,iscompleted=:isc where odcinekid=:odcinekId ")
    fun updateTraceForID( odcinekId: String,gps: String,perc: Double,isc: Boolean):Int
}

/*
 * Room data-access interface for the trace table: it reads rows by materialid or by the
 * trybjazdyid and routeid pair, inserts and updates single rows, deletes a batch or clears
 * everything, and gathers traces for several NewWinterMaintanance rows.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface NewWinterMaintananceTraceDao {
    @Query("SELECT * FROM newwintermaintanancetrace")
    fun getAllZUTrace(): List<NewWinterMaintananceTrace>

    @Query("SELECT * FROM newwintermaintanancetrace where materialid=:id")
    fun getWmTrace(id: String): List<NewWinterMaintananceTrace>

    @Query("SELECT * FROM newwintermaintanancetrace WHERE trybjazdyid=:trybjazdyId AND routeid=:currentRouteId" )
    fun getWmTraceCords(trybjazdyId: String,currentRouteId: String): Array<NewWinterMaintananceTrace>?



    @Update
    fun updateWmTraceRow(row: NewWinterMaintananceTrace)

    @Insert
    fun putZuTrace(zuTrace: NewWinterMaintananceTrace)

    @Delete
    fun deleteSyncedElements(entries: List<NewWinterMaintananceTrace>): Int

    @Query("DELETE FROM newwintermaintanancetrace")
    fun nukeTable(): Int

    /**
     * Runs one materialid query per row, matching it against that row's wintermaintananceid as a
     * string; repeated ids add their traces twice, and an empty list gives an empty result.
     */
    fun getWmTraceList(list: List<NewWinterMaintanance>): List<NewWinterMaintananceTrace> {
        val outList = ArrayList<NewWinterMaintananceTrace>()
        list.forEach {
            val traces = getWmTrace(it.wintermaintananceid.toString())
            outList.addAll(traces)
        }
        return outList
    }
}

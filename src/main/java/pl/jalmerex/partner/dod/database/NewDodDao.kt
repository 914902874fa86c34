/*
 * Room DAO for NewDod rows. Inserts return the generated dodId. The single-column updates and
 * deletes all match on dodId, and the counts return 0 when no row matches.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
interface NewDodDao {

    @Insert
    fun insert(newDod: NewDod):Long
    @Update
    fun update(newDod:NewDod)
    @Query("SELECT * FROM NewDod")
    fun getAll(): List<NewDod>

    @Query("SELECT * FROM NewDod WHERE dodId=:toFindDodId")
    fun getById(toFindDodId:Long):NewDod
    @Query("SELECT count(*) FROM NewDod")
    fun countAllNewDods():Int
    @Query("DELETE FROM NewDod")
    fun nukeTable():Int

    /**
     * Returns 0 or 1 because dodId is the primary key, so it works as an existence test.
     */
    @Query("SELECT count(*) FROM NewDod WHERE dodId=:toFindDodId")
    fun checkCountById(toFindDodId: Long): Int
    @Query("UPDATE NewDod SET kontrolerzy=:peoplesid WHERE dodId=:toFindDodId")
    fun updatePeoples(peoplesid: String, toFindDodId: Long)
    @Query("UPDATE NewDod SET gpsGeom=:gpsGeom WHERE dodId=:toFindDodId")
    fun updateGpsGeom(gpsGeom: String, toFindDodId: Long)
    @Query("DELETE FROM NewDod WHERE dodId=:toFindDodId")
    fun deleteById(toFindDodId: Long)

    /**
     * Runs the per-row deletes in one transaction, so a failure rolls back every delete. Rows not
     * in the list stay, and an empty list deletes nothing.
     */
    @Transaction
    fun performNukeTable(list: List<NewDod>) {
        list.forEach{
            deleteById(it.dodId)
        }

    }

}

/*
 * Room DAO for NewEvent rows. Rows are keyed by the generated id but looked up and updated by
 * usterkaId, and they are grouped by parentDodId, which holds a NewDod dodId. getAllLD returns
 * LiveData that Room refreshes when the table changes; the other reads return one-off snapshots.
 */
package pl.jalmerex.partner.dod.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface NewEventsDao {

    @Query("SELECT * FROM NewEvent")
    fun getAll(): List<NewEvent>
    @Query("SELECT * FROM NewEvent")
    fun getAllLD(): LiveData<List<NewEvent>>
    @Insert
    fun insert(newNewEvent: NewEvent):Long
    @Update
    fun update(newExistingEvents: NewEvent)
    @Query("SELECT * FROM NewEvent WHERE usterkaId=:eventIdToMatch")
    fun getForId(eventIdToMatch: String): NewEvent

    /**
     * Overwrites these seven columns on every row with this usterkaId. Status, lat, lon,
     * usterkaOpis and additionalgeom stay untouched, and only the two date arguments accept null.
     */
    @Query("UPDATE  NewEvent " +
            "SET  zaleceniapokontrolne=:zalecenia," +
            "terminrealizacji = :terminrealizacji," +
            "datawykonaniazlecenia = :datawykonania," +
            "uwagidotzgloszenia = :uwagizgloszenia," +
            "uwagidtoterminurealizacji = :uwagiterminrealizacji," +
            "datazamknieciazlecenia = :datazamkniecia," +
            "priorytetId = :prioId "
            +" WHERE usterkaId=:eventIdToMatch")
    fun UpdateforId(eventIdToMatch: String, prioId: String, zalecenia: String, terminrealizacji: String, datawykonania: String?, uwagizgloszenia: String, uwagiterminrealizacji: String, datazamkniecia: String?)

    @Query("SELECT id FROM NewEvent WHERE usterkaId=:eventIdToMatch")
    fun getForIdRetId(eventIdToMatch: String): String

    /**
     * Takes an Int although parentDodId is a Long, so this only matches dodIds within Int range.
     */
    @Query("SELECT * from NewEvent WHERE parentDodId=:dodIdToMatch")
    fun getEventsForDod(dodIdToMatch: Int): MutableList<NewEvent>

    @Query("SELECT count(*) from NewEvent where parentDodId=:dodIdToMatch")
    fun getNewEventsCount(dodIdToMatch: Int): Int

}

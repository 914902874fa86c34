/*
 * Room data-access interface for the indexedEvent table. It offers full-row and single-column
 * lookups by usterkaid, filtered lists, writes that replace on conflict, and a full wipe. Room
 * generates the implementations from the SQL in each annotation.
 */
package pl.jalmerex.partner.dod.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface ExistingEventDao {

    /**
     * Returns only events that have neither a closing date nor a realization-deadline remark, so
     * it is stricter than getAllLD.
     */
    @Query("SELECT * FROM indexedEvent WHERE uwagidotterminurealizacji is NULL AND datazamknieciazlecenia is NULL")
    fun getAll(): List<ExistingEvent>

    /**
     * Room re-runs this query and emits a new list whenever indexedEvent changes, so observers see
     * inserts and deletes.
     */
    @Query("SELECT * FROM indexedEvent WHERE datazamknieciazlecenia is NULL")
    fun getAllLD(): LiveData<List<ExistingEvent>>

    @Query("SELECT datawprowadzeniazlecenia FROM indexedEvent")
    fun getDate(): List<String>

    @Query("SELECT * FROM indexedEvent WHERE indexedEvent.usterkaid = :eventIdToMatch")
    fun getForId(eventIdToMatch: String): ExistingEvent

    @Query("SELECT indexedEvent.priorytetid FROM indexedEvent WHERE usterkaid = :eventIdToMatch")
    fun getPrioidForId(eventIdToMatch: String): Int

    @Query("SELECT indexedEvent.datawprowadzeniazlecenia FROM indexedEvent WHERE usterkaid = :eventIdToMatch")
    fun getDatawForId(eventIdToMatch: String): String

    @Query("SELECT indexedEvent.usterka_opis FROM indexedEvent WHERE usterkaid = :eventIdToMatch")
    fun getOpisForId(eventIdToMatch: String): String

    @Query("SELECT indexedEvent.additionalgeom FROM indexedEvent WHERE usterkaid = :eventIdToMatch")
    fun getAdditionalGeomForId(eventIdToMatch: String): String

    /**
     * Sets only additionalgeom to NULL for the matching row and leaves every other column
     * unchanged.
     */
    @Query("UPDATE indexedEvent SET additionalgeom = NULL WHERE usterkaid = :eventIdToMatch")
    fun removeUpdateForId(eventIdToMatch: String)

    /**
     * Without ORDER BY, SQLite picks which row comes first.
     */
    @Query("SELECT * FROM indexedEvent LIMIT 1")
    fun getCenter(): ExistingEvent

    /**
     * The single String is bound as one value, so IN matches only a row whose usterkaid equals
     * nrId exactly.
     */
    @Query("SELECT * FROM indexedEvent WHERE datazamknieciazlecenia is NULL AND indexedEvent.usterkaid IN (:nrId)")
    fun getEventsFromDODData(nrId: String): List<ExistingEvent>

    /**
     * REPLACE deletes and reinserts any row whose usterkaid already exists.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(newExistingEvents: List<ExistingEvent>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(newExistingEvent: ExistingEvent)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(newExistingEvents: List<ExistingEvent>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(newExistingEvents: ExistingEvent)

    /**
     * Returns how many rows were deleted, for example 0 on an empty table.
     */
    @Query("DELETE FROM indexedEvent")
    fun nukeExistingEvent(): Int
}

/*
 * Room data access for editedsketches_tab, which keeps rows shaped like editeddata_tab keyed by
 * moduledataid. An insert replaces the row for its id. Reads cover all rows, one id, the newest
 * row for a paramvalueid, geometry and timestamp by id, counts and LiveData. Deletes go by id, by
 * given entities or for the whole table.
 */
package pl.jalmerex.partner.dod.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import pl.jalmerex.partner.dod.ui.helpers.ModulesIDData

@Dao
interface EditedSketchesDao {

    @Query("SELECT * FROM editedsketches_tab ")
    fun getEditedData(): List<EditedSketches>

    @Query("SELECT * FROM editedsketches_tab WHERE moduledataid = :dataId")
    fun getEditedDataById(dataId: String): List<EditedSketches>

    /**
     * The object's latest state replaces its row: the new-object form stores a placeholder first,
     * and each save writes the same id again.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(newEditedData: EditedSketches): Long

    @Query("DELETE FROM editedsketches_tab WHERE moduledataid = :dataId")
    fun deleteEntryById(dataId: String)

    @Query("SELECT moduledataid, module, moduletype, origid FROM ModulesData where module = :moduleCode")
    fun getModulesIDDataByCode(moduleCode: String): List<ModulesIDData>

    @Query("SELECT * FROM editedsketches_tab WHERE moduledata = :moduleId")
    fun getEditedDatabyModuleId(moduleId: String): List<ModulesIDData>


    @Query("SELECT * FROM editedsketches_tab  WHERE moduledataid = :dataIdToMatch ORDER By timestamp DESC LIMIT 1")
    fun getEditedDatabyId(dataIdToMatch: String): String

    /**
     * paramvalueid is not unique, so several rows can match, and the one with the greatest
     * timestamp text is chosen.
     */
    @Query("SELECT * FROM editedsketches_tab  WHERE paramvalueid = :paramid ORDER By timestamp DESC LIMIT 1")
    fun getEditedDatabyParentId(paramid: String): String

    /**
     * LIKE treats % and _ in the argument as wildcards, so one call can match several ids, and
     * rows without geometry are skipped.
     */
    @Query("SELECT moduledatageometry FROM editedsketches_tab WHERE moduledataid LIKE :dataIdToMatch AND moduledatageometry IS NOT NULL ORDER BY timestamp DESC LIMIT 1")
    fun getEditedDataGeombyId(dataIdToMatch: String): String

    @Query("SELECT timestamp FROM editedsketches_tab WHERE moduledataid = :dataIdToMatch ORDER By timestamp DESC LIMIT 1")
    fun getDateForId(dataIdToMatch: String): String

    @Query("SELECT moduledatageometry FROM editedsketches_tab WHERE moduledataid = :dataIdToMatch ORDER By timestamp DESC LIMIT 1")
    fun getForIdRetId(dataIdToMatch: String): String

    @Query("SELECT MAX(timestamp) FROM editedsketches_tab LIMIT 1")
    fun getMaxId(): Int

    /**
     * Room re-runs the query and emits a new list on each change to editedsketches_tab while the
     * LiveData is observed.
     */
    @Query("SELECT * FROM editedsketches_tab ")
    fun getEditedEventsLD(): LiveData<List<EditedSketches>>

    @Query("DELETE FROM editedsketches_tab")
    fun nukeTable(): Int

    /**
     * Yields 0 or 1, since moduledataid is the primary key.
     */
    @Query("SELECT count(*) FROM editedsketches_tab WHERE moduledataid = :dataId")
    fun getCountEditedDataById(dataId: String): Int

    @Delete()
    fun deleteSyncedEntries(syncedEntries: List<EditedSketches>)
}

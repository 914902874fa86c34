/*
 * Room data access for editeddata_tab, where edited module objects are kept one row per
 * moduledataid, plus lookups into ModulesData, remoteconfig_tab and modulesdata_tab. Inserts
 * replace the whole row for an id, and reads return all rows, one id, distinct moduledata values,
 * geometry or timestamp, counts, or LiveData. The two sync helpers split the table by module. Each
 * one resolves the GPSRoutes module id through the remote-config DAO, then one keeps the other
 * modules and the other keeps only GPSRoutes rows.
 */
package pl.jalmerex.partner.dod.database

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import pl.jalmerex.partner.dod.ui.helpers.ModulesIDData

@Dao
interface EditedDataDao {

    /**
     * Loads every row at once, and getAllGpsEventsForSync filters this list in memory.
     */
    @Query("SELECT * FROM editeddata_tab ")
    fun getEditedData(): List<EditedData>

    /**
     * moduledataid is the primary key, so the list holds at most one row and is empty for an
     * unknown id.
     */
    @Query("SELECT * FROM editeddata_tab WHERE moduledataid = :dataId")
    fun getEditedDataById(dataId: String): List<EditedData>

    @Query("SELECT DISTINCT(moduledata) FROM editeddata_tab ")
    fun getEditedDataModulesList(): List<String>

    /**
     * The object's latest state replaces its row: the new-object form stores a placeholder first,
     * and each save writes the same id again.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(newEditedData: EditedData): Long

    /**
     * An id with no row changes nothing and raises no error.
     */
    @Query("DELETE FROM editeddata_tab WHERE moduledataid = :dataId")
    fun deleteEntryById(dataId: String)

    @Query("SELECT moduledataid, module, moduletype, origid FROM ModulesData where module = :moduleCode")
    fun getModulesIDDataByCode(moduleCode: String): List<ModulesIDData>

    /**
     * Room finds each entity's row by its moduledataid primary key, and an entity with no matching
     * row is skipped.
     */
    @Delete()
    fun deleteSyncedEntries(syncedEntries: List<EditedData>)

    /**
     * Looks up the GPSRoutes module id on every call and returns all rows of the other modules
     * (paramvalueid holds a row's module id).
     */
    fun getAllObjectsForSync(context: Context): List<EditedData> {
        val gpsRoutesId = DodDatabase.getInstance(context).remoteConfigDao().getModuleIdByCode("GPSRoutes")
        return getEditedDataExcludeGpsRoutes(gpsRoutesId)
    }

    fun getAllGpsEventsForSync(context: Context): List<EditedData> {
        val gpsRoutesId = DodDatabase.getInstance(context).remoteConfigDao().getModuleIdByCode("GPSRoutes")
        // Rows with a null paramvalueid fail this comparison and also the != test in
        // getEditedDataExcludeGpsRoutes, so they appear in neither sync list.
        return getEditedData().filter { it.paramvalueid == gpsRoutesId.toString() }
    }

    /**
     * paramvalueid is a TEXT column, so the bound Int is compared as text; for example, 12 matches
     * '12'.
     */
    @Query("SELECT * FROM editeddata_tab WHERE paramvalueid != :id")
    fun getEditedDataExcludeGpsRoutes(id: Int): List<EditedData>

    /**
     * Reads remoteconfig_tab and may return several ids for one code.
     */
    @Query("SELECT moduletableentityid FROM remoteconfig_tab WHERE moduledatacode = :moduleDataID")
    fun getCurrentEditedModuleData(moduleDataID: Int): List<String>

    @Query("SELECT * FROM editeddata_tab WHERE moduledata = :moduleId")
    fun getEditedDatabyModuleId(moduleId: String): List<ModulesIDData>

    @Query("SELECT moduledata FROM editeddata_tab WHERE moduledataid = :dataId")
    fun getModuleIdById(dataId: String): String

    @Query("SELECT * FROM editeddata_tab  WHERE moduledataid = :dataIdToMatch ORDER By timestamp DESC LIMIT 1")
    fun getEditedDatabyId(dataIdToMatch: String): String

    @Query("SELECT * FROM editeddata_tab  WHERE moduledataid = :dataIdToMatch AND isnew = :isnew ORDER By timestamp DESC LIMIT 1")
    fun getNewModulesDataForId(dataIdToMatch: String, isnew: Boolean): EditedData

    @Query("SELECT * FROM editeddata_tab WHERE moduledataid = :dataIdToMatch ORDER BY timestamp DESC LIMIT 1")
    fun getEditedAllbyId(dataIdToMatch: String): EditedData

    /**
     * LIKE treats % and _ in the argument as wildcards and ignores ASCII case, so several ids can
     * match, and the greatest timestamp text then wins.
     */
    @Query("SELECT * FROM editeddata_tab WHERE moduledataid LIKE :dataIdToMatch AND moduledatageometry IS NOT NULL ORDER BY timestamp DESC LIMIT 1")
    fun getEditedDataTest(dataIdToMatch: String): String

    @Query("SELECT moduledatageometry FROM editeddata_tab WHERE moduledataid LIKE :dataIdToMatch AND moduledatageometry IS NOT NULL ORDER BY timestamp DESC LIMIT 1")
    fun getEditedDataGeombyId(dataIdToMatch: String): String

    @Query("SELECT timestamp FROM editeddata_tab WHERE moduledataid = :dataIdToMatch ORDER By timestamp DESC LIMIT 1")
    fun getDateForId(dataIdToMatch: String): String

    @Query("SELECT moduledatageometry FROM editeddata_tab WHERE moduledataid = :dataIdToMatch ORDER By timestamp DESC LIMIT 1")
    fun getForIdRetId(dataIdToMatch: String): String

    @Query("SELECT MAX(timestamp) FROM editeddata_tab LIMIT 1")
    fun getMaxId(): Int

    @Query("SELECT MAX(ROWID) FROM sqlite_sequence WHERE name ='editeddata_tab'")
    fun getTrueMaxId(): Int

    @Query("SELECT * FROM editeddata_tab  WHERE moduledataid = :dataId ORDER By timestamp DESC LIMIT 1")
    fun checkEditedDataById(dataId: String): Int

    /**
     * Room re-runs the query and posts a fresh list on each change to editeddata_tab while the
     * LiveData is observed.
     */
    @Query("SELECT * FROM editeddata_tab ")
    fun getEditedEventsLD(): LiveData<List<EditedData>>

    @Query("SELECT modulesdataorigid FROM modulesdata_tab WHERE modulesdataid = :moduledataId")
    fun getModulesDataOrigIdById(moduledataId : Int): String

    /**
     * Returns the number of rows deleted.
     */
    @Query("DELETE FROM editeddata_tab")
    fun nukeTable(): Int

    @Query("SELECT count(*) FROM editeddata_tab")
    fun countEditedData() : Int

    /**
     * Yields 0 or 1, since moduledataid is unique.
     */
    @Query("SELECT count(*) FROM editeddata_tab WHERE moduledataid = :dataId")
    fun getCountEditedDataById(dataId: String): Int

}

/*
 * Room DAO mainly for the modulesdata table: REPLACE inserts, updates, lookups by moduledataid,
 * module, origid or code, counts, maxima and bulk deletes. A few queries reach other tables:
 * routes, ModulesDataEdited (unioned with modulesdata) and modules. Every method blocks the caller
 * except the two LiveData ones, which Room refreshes when the queried tables change.
 */
package pl.jalmerex.partner.dod.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import pl.jalmerex.partner.dod.ui.helpers.ModulesIDData
import pl.jalmerex.partner.dod.ui.helpers.ModulesIDGeom

@Dao
interface ModulesDao {

    //Insert one "row"
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(modulesData: ModulesData)

    /**
     * When several rows share the module value, only the first row read supplies the result.
     */
    @Query("SELECT jsonvalue FROM modulesdata WHERE module = :moduledataCode")
    fun getSingleModuleDataJsonById(moduledataCode: String): String

    @Query("SELECT geometry FROM modulesdata WHERE module = :moduledataCode")
    fun getSingleModuleDataGeometryById(moduledataCode: String): String?

    //Insert many "rows"
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(modulesData: List<ModulesData>)

    //Insert all "rows"
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(modulesData: List<ModulesData>)

    //update
    @Update()
    fun update(modulesData: List<ModulesData>)

    /**
     * Matches on origid, so every row sharing that origid receives the same JSON and geometry.
     */
    @Query("UPDATE modulesdata SET jsonvalue = :moduleData, geometry = :moduleGeom WHERE origid = :moduleorigID")
    fun UpdateForId(moduleData: String, moduleGeom: String, moduleorigID: String)

    //GetAllModulesData
    @Query("SELECT * FROM modulesdata")
    fun getAllModulesData(): List<ModulesData>

    /**
     * Aggregates over an empty table give NULL, which reads as 0 into this Int; with rows 3 and 7
     * it returns 7.
     */
    @Query("SELECT max(moduledataid) FROM modulesdata")
    fun getMaxModuleId(): Int

    @Query("SELECT jsonvalue FROM modulesdata")
    fun getAllModulesDataJson(): List<String>

    /**
     * Returns null when no row has that moduledataid.
     */
    @Query("SELECT jsonvalue FROM modulesdata WHERE moduledataid = :moduledataId")
    fun getModuleDataById(moduledataId: Int): String?

    @Query("SELECT * FROM modulesdata WHERE moduledataidtomatchwithorig = :idToMatch")
    fun getModuleIdToMatch(idToMatch: String): ModulesData?

    @Query("SELECT count(*) FROM modulesdata WHERE modulecode = 'DRZ'")
    fun getDrzewaCount(): Int

    /**
     * Exact match on modulecode, unlike the LIKE pattern in getZleceniaCount.
     */
    @Query("SELECT count(*) FROM modulesdata WHERE modulecode = 'ZDJECIA'")
    fun getFilesCount(): Int

    @Query("SELECT count(*) FROM modulesdata WHERE modulecode = 'KANALIZACJA'")
    fun getKanalizacjaCount(): Int

    @Query("SELECT count(*) FROM modulesdata WHERE modulecode = 'PRZ'")
    fun getPrzystankiCount(): Int

    /**
     * Counts any modulecode containing Zlec anywhere; SQLite LIKE ignores ASCII case, so zlec also
     * matches.
     */
    @Query("SELECT count(*) FROM modulesdata WHERE modulecode like '%Zlec%'")
    fun getZleceniaCount(): Int

    /**
     * Both conditions must hold, so a moduledataid stored under another module counts as 0.
     */
    @Query("SELECT count(*) FROM modulesdata where moduledataid = :moduledataId and module = :moduleCode")
    fun getDataCountById(moduledataId: Int, moduleCode: String): Int

    @Query("SELECT count(*) FROM modulesdata")
    fun countModulesDataInt(): Int

    /**
     * Returns the moduleID of the first row read, as text; it does not count rows.
     */
    @Query("SELECT moduleID FROM modulesdata")
    fun countModulesData(): String

    @Query("SELECT max(id) FROM modulesdata")
    fun maxIdModulesData(): Int

    /**
     * Only rows with editedflag = 1 take part; none gives 0.
     */
    @Query("SELECT max(id) FROM modulesdata where editedflag = 1")
    fun maxIdForModuleEdited(): Int

    @Query("SELECT count(*) FROM modulesdata")
    fun getModulesDataCount(): Int

    @Query("SELECT count(*) FROM modulesdata where moduledataid = :moduleID")
    fun countModuleData(moduleID: Int): Int

    /**
     * An unknown module code gives NULL, which reads as 0.
     */
    @Query("SELECT max(id) FROM modulesdata where module = :moduleCode")
    fun maxIdForModule(moduleCode: String): Int

    /**
     * Returns the first matching row.
     */
    @Query("SELECT * FROM modulesdata where moduledataid = :moduledataId")
    fun getModulesDataById(moduledataId: String): ModulesData

    /**
     * Reads origid, so null when the id is unknown or the column is empty.
     */
    @Query("SELECT origid FROM modulesdata where moduledataid = :moduledataId")
    fun getObjectIDByModuleDataId(moduledataId: Int): String?

    @Query("SELECT modulecode FROM modulesdata where moduledataid = :moduledataId")
    fun getOrigIdById(moduledataId: Int): String?

    @Query("SELECT jsonvalueedited FROM modulesdata where moduledataid = :moduledataId")
    fun getModulesDataEditedJsonById(moduledataId: Int): String?

    @Query("SELECT jsonvalue FROM modulesdata where moduledataid = :moduledataId and module= :moduleCode ")
    fun getModulesDataJsonById(moduledataId: Int, moduleCode: String): String?

    @Query("SELECT geometry FROM modulesdata where moduledataid = :moduledataId")
    fun getModuleDataGeomById(moduledataId: Int): String?

    @Query("SELECT origid FROM modulesdata where moduledataid = :moduledataId")
    fun getModulesDataOrigIdById(moduledataId: Int): String?

    @Query("SELECT maxmoduleid FROM modulesdata")
    fun getNextIndex(): Int

    /**
     * Counts by the module column, not by moduledataid, despite the parameter name.
     */
    @Query("SELECT count(*) FROM modulesdata where module = :moduledataCode")
    fun getModuleDataCountById(moduledataCode: String): Int

    /**
     * Room returns an empty list, not null, when nothing matches.
     */
    @Query("SELECT * FROM modulesdata where module = :moduleCode")
    fun getModulesDataByCode(moduleCode: String): List<ModulesData>?

    @Query("SELECT moduledataid, geometry, origid FROM modulesdata where module = :moduleCode")
    fun getModulesIDGeomByCode(moduleCode: String): List<ModulesIDGeom>?

    @Query("SELECT moduledataid, module, moduletype, origid FROM ModulesData where module = :moduleCode")
    fun getModulesIDDataByCode(moduleCode: String): List<ModulesIDData>?

    @Query("SELECT moduledataid, module, moduletype, origid FROM ModulesData where module = :moduleCode")
    fun getModulesIDDataByCodeSwapAdapters(moduleCode: String): List<ModulesIDData>?

    @Query("SELECT moduledataid, module, moduletype, origid FROM ModulesData where module = :moduleCode and moduleid = :moduleId UNION SELECT moduledataid, module, moduletype, origid FROM ModulesDataEdited where module = :moduleCode and moduleid = :moduleId")
    fun getModulesIDDataUnion(moduleCode: String, moduleId: String): List<ModulesIDData>?

    @Query("SELECT moduledataid, module, moduletype, origid FROM ModulesData where module = :moduleCode and moduleid = :moduleId UNION SELECT moduledataid, module, moduletype, origid FROM ModulesDataEdited where module = :moduleCode and moduleid = :moduleId")
    fun getModulesIDDataUnionLiveData(moduleCode: String, moduleId: String): LiveData<List<ModulesIDData>>?

    @Query("SELECT moduledataid, module, moduletype, origid FROM ModulesData where moduledataid = :dataID")
    fun getModulesIDDataById(dataID: String): ModulesIDData?

    @Query("SELECT moduledataid, module, moduletype, origid FROM modulesdata where module like 'SURVEY_%' and jsonvalue like '%' || :svTitle || '%'")
    fun getModulesSurveyDataByTitle(svTitle: String): List<ModulesIDData>?

    @Query("SELECT jsonvalue FROM modulesdata where moduleid = :moduleCode")
    fun getModulesByCode(moduleCode: String): String?

    @Query("SELECT * FROM routes")
    fun getRoutesForDrawer(): List<GpsRoutes>

    /**
     * The LiveData emits again each time the routes table changes.
     */
    @Query("SELECT * FROM routes")
    fun getRoutesForDrawerLiveData(): LiveData<List<GpsRoutes>>

    //Delete all
    @Query("DELETE FROM modulesdata")
    fun nukeTable(): Int

    //Delete all
    @Query("DELETE FROM ModulesDataEdited")
    fun nukeTableForEdited(): Int

    /**
     * Returns how many rows were removed; 0 when no row has that origid.
     */
    @Query("DELETE FROM modulesdata where origid = :origid")
    fun nukeDeleted(origid: String): Int

    @Query("DELETE FROM modulesdata where moduledataid = :id")
    fun deleteByModuleDataId(id: Int)

    /**
     * Deletes the stored object whose original id (its key parameter's value in the JSON) is id.
     */
    @Query("DELETE FROM modulesdata where origid = :id")
    fun deleteByIdInJson(id: String)

    /**
     * Deletes every row whose module contains Liniowe anywhere, ignoring ASCII case; like the
     * deletes below, it returns the number of rows removed.
     */
    @Query("DELETE FROM modulesdata where module like '%Liniowe%'")
    fun nukeLiniowe(): Int

    @Query("DELETE FROM modulesdata where module like '%Powierzch%'")
    fun nukePowierzchniowe(): Int

    @Query("DELETE FROM modulesdata where module like '%Punkt%'")
    fun nukePunktowe(): Int

    @Query("DELETE FROM modulesdata where module like '%Drzew%'")
    fun nukeDrzewa(): Int

    @Query("DELETE FROM modulesdata where module like '%Przyst%'")
    fun nukePrzystanki(): Int

    @Query("DELETE FROM modulesdata where module like '%Zlec%'")
    fun nukeZlecenia(): Int

    /**
     * SQLite returns 1 or 0 here, which Room maps to true or false.
     */
    @Query("SELECT EXISTS(SELECT * FROM modulesdata WHERE moduledataid = :id)")
    fun isInDatabase(id: Int) : Boolean

    //special query for removing modules from complete list of modules after loading it

    @Query("DELETE FROM modules WHERE modulecode like '%Rekl%'")
    fun removeReklamy()

    /**
     * These removals work on the modules table, not modulesdata, and drop every module whose code
     * contains the given text.
     */
    @Query("DELETE FROM modules WHERE modulecode like '%Kana%'")
    fun removeKanalizacja()

    @Query("DELETE FROM modules WHERE modulecode like '%Prze%'")
    fun removePrzepusty()
}

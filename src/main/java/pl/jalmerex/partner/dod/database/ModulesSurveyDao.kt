/*
 * Room DAO over the moduledataSurvey table that looks up rows by module code, survey title,
 * original id, objectorigid or local key. It also counts rows, selects rows whose status is stored
 * as 1, inserts and replaces rows, updates survey answers, and clears the table.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import pl.jalmerex.partner.dod.ui.helpers.STData
import pl.jalmerex.partner.dod.ui.helpers.STDataNotification

@Dao
interface ModulesSurveyDao {
    @Query("select * from moduledataSurvey")
    fun getAllModulesData() : List<ModulesDataSurvey>
    @Query("select moduledata from moduledataSurvey")
    fun getAllModulesDataJson() : List<String>
    /**
     * Sorting by moduledata orders rows by the lexical order of that text, not by any field inside
     * it.
     */
    @Query("select moduledataid, modulecode, moduledata, moduleorigdataid from moduledataSurvey where modulecode = :moduleCode order by moduledata")
    fun getModulesDataByCode(moduleCode: String) : List<ModulesDataSurvey>
    @Query("select moduleorigdataid from moduledataSurvey where modulecode = :moduleCode order by moduledata")
    fun getModulesSurveyOrigIdByCode(moduleCode: String) : List<String>
    @Query("select moduleorigdataid from moduledataSurvey where surveytitle = :svtitle order by moduledata")
    fun getModulesSurveyOrigIdByTitle(svtitle: String) : List<String>
    @Query("select distinct moduledataid, modulecode, modulecode, moduledata from moduledataSurvey where modulecode=:moduleCode order by modulecode")
    fun getDistinctModulesSTDataByCode(moduleCode: String) : List<STData>
    /**
     * Returns one STDataNotification for each distinct modulecode, sorted by modulecode.
     */
    @Query("select distinct modulecode from moduledataSurvey  order by modulecode")
    fun getDistinctModulesSTDataNByCode() : List<STDataNotification>
    @Query("select moduledata from moduledataSurvey where moduledataid=:moduledataId")
    fun getModulesDataJsonById(moduledataId: Int) : String
    /**
     * SQLite column names ignore case, so moduledataId here refers to the same moduledataid
     * column.
     */
    @Query("select moduledata from moduledataSurvey where moduledataId=:moduledataId")
    fun getModuleDataById(moduledataId: Int) : String
    @Query("select moduleorigdataid from moduledataSurvey where moduledataId=:moduledataId")
    fun getOrigIdById(moduledataId: Int) : String
    /**
     * Without an ORDER BY, LIMIT 1 leaves it undefined which matching row's id is returned when
     * several rows share the original id.
     */
    @Query("select moduledataid from moduledataSurvey where moduleorigdataid=:objectorigid limit 1")
    fun getModuleDataIDOfExistingSurvey(objectorigid: String) : Int
    @Query("select count (moduleorigdataid) from moduledataSurvey where moduleorigdataid=:moduledataId")
    fun checkDataCountById(moduledataId: String) : Int
    @Query("select moduledata from moduledataSurvey where moduledataid=:moduledataCode")
    fun getSingleModuleDataJsonById(moduledataCode: String) : String
    /**
     * The first argument is compared with surveytitle and the second with moduleorigdataid. Only
     * rows whose status is stored as 0 qualify, and the list holds at most one row.
     */
    @Query("select * from moduledataSurvey where surveytitle=:moduledataId and moduleorigdataid =:svtitle and surveystatus = 0 limit 1")
    fun getSurveyDataByOrigId(moduledataId: String, svtitle: String) : List<ModulesDataSurvey>
    @Query("select * from moduledataSurvey where objectorigid=:moduledataId limit 1")
    fun getSurveyDataByOrigSurveyId(moduledataId: String) : ModulesDataSurvey

    /**
     * Status 1 is how Room stores a true Boolean, so only rows saved with surveystatus = true are
     * returned.
     */
    @Query("select * from moduledataSurvey where surveystatus = 1")
    fun getAllModulesDataForSync() : List<ModulesDataSurvey>
    /**
     * The argument is matched against objectorigid, not surveytitle.
     */
    @Query("select count (objectorigid) from moduledataSurvey where objectorigid=:svtitle")
    fun getCountByTitle(svtitle: String) : Int
    @Query("select count (*) from moduledataSurvey")
    fun getCount() : Int
    @Query("select MAX(moduledataid) from moduledataSurvey")
    fun getMaxModuleId(): Int
    @Query("select count(*) from moduledataSurvey where surveystatus is not null")
    fun getSurveyCount(): Int
    @Query("select count(*) from moduledataSurvey where moduledataid=:moduledataCode")
    fun getModuleDataCountById(moduledataCode: String): Int
    /**
     * The backslash keeps Kotlin from treating $ as a template, so SQL receives '$.policy_reason'.
     * json_extract reads that key from each JSON row, and group_concat joins the results with
     * commas while skipping NULLs. For example, values "a" and "b" give "a,b".
     */
    @Query("select  group_concat(json_extract(moduledata, '\$.policy_reason')) from moduledataSurvey")
    fun countModulesData(): String

    /**
     * abs makes negative keys count by magnitude. For example, ids -5 and 3 give 5.
     */
    @Query("select MAX (abs(moduledataid)) from moduledataSurvey")
    fun maxIdModulesData(): Int
    /**
     * Returns the number of rows deleted.
     */
    @Query("delete from moduledataSurvey")
    fun nukeTable() : Int
    /**
     * REPLACE deletes any row with the same primary key and inserts the new one, while rows with
     * id 0 receive generated keys.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(modulesData: List<ModulesDataSurvey>)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(modulesData: ModulesDataSurvey)
    /**
     * Only rows matching both objectorigid and moduledataid change. srvst should be 0 or 1 to
     * match the Boolean storage that the status filters above expect.
     */
    @Query("update moduledataSurvey set surveydata = :srvdata, surveystatus = :srvst where objectorigid = :objectId and moduledataid = :moduledataid")
    fun updateNewSurveyDataById(objectId: String, moduledataid: Int, srvst: Int, srvdata: String)

}

/*
 * Room data-access interface for DODDATA. It inserts single rows or lists, lists section ids,
 * reads one section's rows either raw or joined with controller names, and empties the table.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import pl.jalmerex.partner.dod.ui.helpers.DodDataForRecycler

@Dao
interface DodDataDao{
    /**
     * REPLACE overwrites a row with the same doddataid. Rows whose doddataid is 0 get fresh ids,
     * so they are always added.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(wmData: List<DodData>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(wmData: DodData)

    /**
     * DISTINCT together with IS NOT NULL returns each non-null odcinekid exactly once.
     */
    @Query("SELECT DISTINCT odcinekid FROM doddata WHERE odcinekid IS NOT NULL")
    fun getSections(): List<String>

    /**
     * Rows with a null odcinekid never match, because = against NULL is not true.
     */
    @Query("SELECT * FROM DODDATA WHERE odcinekid = :sectionId")
    fun getAllDODData(sectionId: String): List<DodData>

    /**
     * The INNER JOIN drops rows whose kontroler is null or matches no PEOPLES.peopleid. The
     * selected columns map by name onto DodDataForRecycler.
     */
    @Query("SELECT DODDATA.doddataid, DODDATA.dataobjazdu, DODDATA.kontroler, DODDATA.lp, DODDATA.nr, DODDATA.odcinekid, PEOPLES.firstname, PEOPLES.lastname, PEOPLES.isactive FROM DODDATA INNER JOIN PEOPLES ON DODDATA.kontroler = PEOPLES.peopleid  WHERE DODDATA.odcinekid = :sectionId")
    fun getDODDataForRecycler(sectionId: String): List<DodDataForRecycler>

    /**
     * WHERE 1 is true for every row. The result is the number of rows deleted, which is 0 on an
     * empty table.
     */
    @Query("DELETE FROM DODDATA WHERE 1")
    fun nukeTable(): Int
}

/*
 * Room DAO over drzewaprzeglady for listing rows, finding a tree's latest review, clearing the
 * table and inserting rows.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface DrzewaPrzegladyDao {
    /**
     * Dates are text, so SQLite sorts them character by character.
     */
    @Query("SELECT * FROM drzewaprzeglady ORDER BY datakolejnegoprzegladu ASC")
    fun getAllDrzewaPrzeglady(): List<DrzewaPrzeglady>

    /**
     * Returns null when the tree has no rows.
     */
    @Query("SELECT * FROM drzewaprzeglady WHERE drzewaid = :id ORDER BY dataprzegladurealizacja DESC LIMIT 1")
    fun getLatestDrzewaPrzeglad(id: String): DrzewaPrzeglady?

    @Query("DELETE FROM drzewaprzeglady")
    fun deleteEntries(): Int

    /**
     * The default conflict strategy aborts when drzewaprzegladyid already exists.
     */
    @Insert
    fun insertDrzewaPrzeglad(przeglady: DrzewaPrzeglady)

    @Insert
    fun insertDrzewaPrzeglady(przeglady: List<DrzewaPrzeglady>)
}

/*
 * Room access to the review table: bulk and single inserts, a full read, a row count, a full wipe,
 * and a lookup of the newest planned review for one stop.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface WykazPrzystankowPrzegladyDao{

    @Query("SELECT * FROM $WYKAZ_PRZYSTANKOW_PRZEGLADY_TABLE")
    fun getAllWykazPrzystankowPrzeglady(): List<WykazPrzystankowPrzeglady>

    /**
     * Planned dates are text, so DESC sorts lexically; e.g. "2023-10-01" beats "2023-09-30".
     * Returns null when the stop has no rows.
     */
    @Query("SELECT * FROM $WYKAZ_PRZYSTANKOW_PRZEGLADY_TABLE WHERE wykazprzystankowid = :id ORDER BY dataprzegladuplanowana DESC LIMIT 1")
    fun getLatestWykazPrzystankow(id: String): WykazPrzystankowPrzeglady?

    @Insert
    fun insertWykazPrzystankowPrzeglady(przeglady: List<WykazPrzystankowPrzeglady>)

    @Insert
    fun insertWykazPrzystankowPrzeglad(przeglady: WykazPrzystankowPrzeglady)

    @Query("DELETE FROM $WYKAZ_PRZYSTANKOW_PRZEGLADY_TABLE")
    fun deleteEntries() : Int

    /**
     * Counts every row in the table, not only those of one stop.
     */
    @Query("SELECT COUNT(*) FROM $WYKAZ_PRZYSTANKOW_PRZEGLADY_TABLE")
    fun getWykazPrzystankowCount() : Int
}

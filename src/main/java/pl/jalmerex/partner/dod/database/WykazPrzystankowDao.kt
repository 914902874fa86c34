/*
 * Room data access for the table named by WYKAZ_PRZYSTANKOW_TABLE: read every row, insert one row
 * or a list, or wipe the table.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface WykazPrzystankowDao{
    @Query("SELECT * FROM $WYKAZ_PRZYSTANKOW_TABLE")
    fun getAllWykazPrzystankow() : List<WykazPrzystankow>

    @Insert
    fun insertWykazPrzystankow(drzewa : List<WykazPrzystankow>)

    @Insert
    fun insertWykazPrzystankow(przeglady: WykazPrzystankow)

    /**
     * Returns how many rows were removed, zero when the table was already empty.
     */
    @Query("DELETE FROM $WYKAZ_PRZYSTANKOW_TABLE")
    fun deleteEntries() : Int
}

/*
 * Room access to the table named by WYKAZ_PRZYSTANKOW_DIAGNOSTYKA_TABLE, holding
 * WykazPrzystankowDiagnostyka rows keyed to a review: read all rows, list one review's fault ids,
 * delete rows per review or all, and bulk insert.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface WykazPrzystankowUszkodzeniaDao{
    @Query("SELECT * FROM $WYKAZ_PRZYSTANKOW_DIAGNOSTYKA_TABLE")
    fun getAllWykazPrzystankowUszkodzenia() : List<WykazPrzystankowDiagnostyka>

    /**
     * Returns only the fault id column, giving an empty list when the review has no rows.
     */
    @Query("SELECT wykazprzystankowdiagnostykausterkiid FROM $WYKAZ_PRZYSTANKOW_DIAGNOSTYKA_TABLE WHERE wykazprzystankowprzegladyid = :id")
    fun getUszkodzeniaPrzystankowForId(id: String) : List<String>

    /**
     * Returns how many rows were removed. Running it before insertWykazPrzystankowUszkodzenia
     * replaces one review's set of faults.
     */
    @Query("DELETE FROM $WYKAZ_PRZYSTANKOW_DIAGNOSTYKA_TABLE WHERE wykazprzystankowprzegladyid=:wykazprzystankowprzegladyid")
    fun deleteExistingEntries(wykazprzystankowprzegladyid: String) : Int

    @Insert
    fun insertWykazPrzystankowUszkodzenia(uszkodzenia : List<WykazPrzystankowDiagnostyka>)

    @Query("DELETE FROM $WYKAZ_PRZYSTANKOW_DIAGNOSTYKA_TABLE")
    fun deleteEntries() : Int
}

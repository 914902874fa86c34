/*
 * DAO for seqp_years. SeqPYearsData built from a DTO always uses id 0, so REPLACE inserts
 * overwrite that row, and the read fetches it back.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SeqPYearsDao {
    @Query("DELETE FROM seqp_years")
    fun nukeTable(): Int

    @Query("SELECT * FROM seqp_years WHERE id == 0")
    fun getAllSeqPhotosYears(): String

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(seqphotos: SeqPYearsData?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(seqphotos: List<SeqPYearsData?>?)
}

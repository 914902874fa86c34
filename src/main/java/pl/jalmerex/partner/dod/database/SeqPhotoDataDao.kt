/*
 * Looks up seq_photos rows by their drogi_km station. It can find the next or previous station, a
 * batch of following ones, or one row within 100 of a position.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SeqPhotoDataDao {
    @Query("SELECT * FROM seq_photos")
    fun getAllSeqPhotos(): List<SequentialPhotoData>

    /**
     * Stations above currst come lowest first, so with more than 9 above, the nearest 9 are
     * returned.
     */
    @Query("SELECT * FROM seq_photos WHERE drogi_km <> :currst AND drogi_km > :currst ORDER BY drogi_km LIMIT 9")
    fun getNextMultiSeqPhotosByStation(currst: Int): List<SequentialPhotoData>

    /**
     * Strictly greater: from 500, with rows at 400, 500 and 600, this gives 600, and
     * getPrevSeqPhotosByStation gives 400.
     */
    @Query("SELECT * FROM seq_photos WHERE drogi_km > :currst ORDER BY drogi_km LIMIT 1")
    fun getNextSeqPhotosByStation(currst: Int): SequentialPhotoData

    @Query("SELECT * FROM seq_photos WHERE drogi_km < :currst ORDER BY drogi_km DESC LIMIT 1")
    fun getPrevSeqPhotosByStation(currst: Int): SequentialPhotoData

    /**
     * Among rows within 100, the lowest drogi_km wins, not the closest. From 1000, with rows at
     * 920 and 1010, it returns 920. Nothing in range gives null.
     */
    @Query("SELECT * FROM seq_photos WHERE ABS(:currst - drogi_km) <= 100 ORDER BY drogi_km ASC LIMIT 1")
    fun getSeqPhotosByStation(currst: Int): SequentialPhotoData?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(seqphotos: SequentialPhotoData?)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(seqphotos: List<SequentialPhotoData?>?)

    @Query("DELETE FROM seq_photos")
    fun nukeTable(): Int

}

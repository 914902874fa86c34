/*
 * Room DAO for PhotosMiniaturesData rows grouped by the idusterki column: it reads, counts,
 * inserts and deletes them per id, or across the whole table.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface photosMiniaturesDao {
    @Query("SELECT * FROM PhotosMiniaturesData WHERE idusterki = :usterkaId")
    fun getMPhotosById(usterkaId: String): List<PhotosMiniaturesData>

    /**
     * IGNORE skips a row whose primary key already exists instead of replacing it.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(photosMini: PhotosMiniaturesData)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(photosMini: List<PhotosMiniaturesData>)

    @Query("DELETE FROM PhotosMiniaturesData  WHERE idusterki = :usterkaId")
    fun deleteMPhotos(usterkaId: String)

    /**
     * Returns the number of rows deleted.
     */
    @Query("DELETE FROM PhotosMiniaturesData")
    fun nukeTable(): Int

    @Query("SELECT COUNT(*) FROM PhotosMiniaturesData WHERE idusterki = :usterkaId")
    fun countMPhotosById(usterkaId: String): Int

    @Query("SELECT * FROM PhotosMiniaturesData")
    fun getAllMPhotos(): List<PhotosMiniaturesData>
}

/*
 * Room DAO for the Photos table that reads, inserts and deletes rows keyed by id, parentUsterkaId,
 * filePath or moduleid. Inserts replace any row with the same primary key. The default methods
 * first load every row through getAllPhotos, then filter the rows in memory. To do that they look
 * up module ids and titles through DodDatabase.getInstance(ctx), using the remote config DAO and
 * the two event DAOs.
 */
package pl.jalmerex.partner.dod.database

import android.content.Context
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface PhotosDao {

    @Query("SELECT * FROM Photos")
    fun getAllPhotos(): List<PhotoToUpload>

    @Query("SELECT * FROM Photos WHERE moduleid = 19")
    fun getAllFrPhotos(): List<PhotoToUpload>

    @Query("SELECT * FROM Photos WHERE moduleid = :moduleid")
    fun getAllPhotosForModuleId(moduleid: Int): List<String>

    @Query("SELECT * FROM Photos")
    fun getAllSketches(): List<PhotoToUpload>

    @Query("SELECT * FROM Photos WHERE id = :id AND moduleid = :sketchModuleId")
    fun getSketchIfExist(id: String, sketchModuleId: Int): List<PhotoToUpload>

    /**
     * With REPLACE, an insert whose primary key already exists overwrites that row, and the
     * returned Long is the rowid SQLite assigns to the written row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(newPhotoToUpload: PhotoToUpload): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMultiplePhotos(photos: List<PhotoToUpload>)

    /**
     * Only these columns are selected, and Room maps them by name onto PhotosMiniaturesData, so
     * the column names must match its properties.
     */
    @Query("SELECT parentUsterkaId, fileName, fileExtension, filePath, moduleid, timestamp FROM Photos WHERE parentUsterkaId = :usterkaid")
    fun getPhotosByID(usterkaid: String): List<PhotosMiniaturesData>

    @Query("SELECT timestamp, fileName, fileExtension, moduleid, filePath, parentUsterkaId FROM Photos WHERE parentUsterkaId = :usterkaid")
    fun getPhotoByID(usterkaid: String): PhotosMiniaturesData

    @Query("SELECT count(id) FROM Photos WHERE parentUsterkaId = :usterkaId")
    fun countPhotoById(usterkaId: String): String

    @Query("SELECT count(id) FROM Photos WHERE parentUsterkaId = :usterkaid")
    fun getPhotoCountByID(usterkaid: String): Int

    @Query("SELECT moduleid FROM Photos WHERE parentUsterkaId = :usterkaId AND moduleid = 15")
    fun countSketchesById(usterkaId: String): String

    @Query("UPDATE Photos SET id= 1 WHERE moduleid = 15")
    fun updateSketchesId(usterkaId: String)

    @Query("DELETE FROM Photos WHERE id= 1 AND moduleid = :sketchModuleId")
    fun deleteSketchIfExist(id: String, sketchModuleId: Int)

    @Query("DELETE FROM Photos WHERE moduleid = 15")
    fun deleteAllSketches()

    @Query("SELECT * FROM Photos WHERE parentUsterkaId = :usterkaid")
    fun getPhotosById(usterkaid: String): List<PhotoToUpload>

    /**
     * Keeps only rows whose moduleid equals the id the remote config gives for the code "SKTCH";
     * for example, if that lookup returns 7, only rows with moduleid 7 remain.
     */
    fun getOnlySketches(ctx: Context): List<PhotoToUpload> {
        // The rows are copied into a mutable list because removeAll changes the list in place.
        val photos: MutableList<PhotoToUpload> = ArrayList()
        photos.addAll(getAllPhotos())
        val sktchId = DodDatabase.getInstance(ctx).remoteConfigDao().getModuleIdByCode("SKTCH")
        photos.removeAll { it.moduleid != sktchId }
        return photos
    }

    fun getOnlyPhotos(ctx: Context): List<PhotoToUpload> {
        val photos: MutableList<PhotoToUpload> = ArrayList()
        photos.addAll(getAllPhotos())

        val sktchId = DodDatabase.getInstance(ctx).remoteConfigDao().getModuleIdByCode("SKTCH")
        // A lookup result of 0 skips this filter, so rows whose moduleid is 0 are kept.
        if (sktchId != 0) {
            photos.removeAll { it.moduleid == sktchId }
        }

        // After both filters the result holds every row that is neither SKTCH nor FR; for example,
        // with SKTCH=7 and FR=9, rows with moduleid 3, 7 and 9 reduce to the row with 3.
        val frId = DodDatabase.getInstance(ctx).remoteConfigDao().getModuleIdByCode("FR")
        if (frId != 0) {
            photos.removeAll { it.moduleid == frId }
        }

        return photos
    }

    /**
     * Removes every photo row attached to the given parent id, not a single photo.
     */
    @Query("DELETE FROM Photos WHERE parentUsterkaId = :usterkaId")
    fun deletePhoto(usterkaId: String)

    @Query("DELETE FROM Photos WHERE parentUsterkaId = :usterkaId")
    fun deleteSketch(usterkaId: String)

    @Query("DELETE FROM Photos")
    fun nukeTable(): Int

    /**
     * Room matches each entity by its primary key and deletes that row; list items that have no
     * matching row are ignored.
     */
    @Delete
    fun deletePhotos(list: List<PhotoToUpload>)

    @Query("DELETE FROM Photos WHERE filePath = :path")
    fun deletePhotoByFilepath(path: String)

    /**
     * Returns a two-element list of the event description and the module title. Matching new
     * events are checked before existing events. If neither matches, both elements are null. The
     * moduleid!! call throws if a matched item has a null moduleid.
     */
    fun findUsterkaName(ctx: Context, myItem: PhotoToUpload): List<String?> {
        // Try new events
        val pliki = DodDatabase.getInstance(ctx).newEventsDao().getAll().firstOrNull { it.usterkaId == myItem.parentUsterkaId }
        if (pliki != null) {
            return listOf(
                pliki.usterkaOpis,
                DodDatabase.getInstance(ctx).remoteConfigDao().getModuleTitleById(myItem.moduleid!!)
            )
        }

        // Try existing events
        val sketchs = DodDatabase.getInstance(ctx).existingEventDao().getAll().firstOrNull { it.usterkaid == myItem.parentUsterkaId }
        if (sketchs != null) {
            return listOf(
                sketchs.usterka_opis,
                DodDatabase.getInstance(ctx).remoteConfigDao().getModuleTitleById(myItem.moduleid!!)
            )
        }

        return listOf(null, null)
    }
}

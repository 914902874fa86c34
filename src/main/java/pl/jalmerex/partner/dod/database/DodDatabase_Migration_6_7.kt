/*
 * Migration 6 to 7 that creates the DODDATA table with the columns and autoincrement key declared
 * by the DodData entity.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object DodDatabase_Migration_6_7 : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // DODDATA Table
        database.execSQL("CREATE TABLE IF NOT EXISTS `DODDATA` (`dataobjazdu` TEXT, `kontroler` TEXT, `odcinekid` TEXT, `lp` INTEGER, `nr` TEXT, `mapiusterkaid` TEXT, `doddataid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        // The index name is the one Room derives for Index(value = ["doddataid"]) on DODDATA, and
        // Room's schema check compares that name.
        database.execSQL("CREATE  INDEX `index_DODDATA_doddataid` ON `DODDATA` (`doddataid`)")
    }
}

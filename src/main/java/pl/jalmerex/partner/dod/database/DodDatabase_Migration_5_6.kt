/*
 * Migration 5 to 6 that adds isactive to PEOPLES, and issent and timestamp to DODTRACE.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object DodDatabase_Migration_5_6 : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `PEOPLES` ADD `isactive` INTEGER DEFAULT NULL")
        database.execSQL("ALTER TABLE `DODTRACE` ADD `issent` INTEGER DEFAULT NULL")
        // timestamp is NOT NULL, so existing trace rows receive the '' default.
        database.execSQL("ALTER TABLE `DODTRACE` ADD `timestamp` TEXT NOT NULL DEFAULT ''")
    }
}

/*
 * Migration 15 to 16 that adds trueId to NEW_DODS. Because the column is NOT NULL it needs a
 * default, so existing rows hold ''.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object DodDatabase_Migration_15_16 : Migration(15, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // 'NEW_DODS' Table
        database.execSQL("ALTER TABLE `NEW_DODS` ADD `trueId` TEXT NOT NULL DEFAULT ''")
    }
}

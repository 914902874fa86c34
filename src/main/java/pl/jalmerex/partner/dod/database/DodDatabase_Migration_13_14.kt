/*
 * Migration 13 to 14 that adds two nullable text columns to PhotoregistrationTrace. Existing trace
 * rows read NULL in both.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object DodDatabase_Migration_13_14 : Migration(13, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // 'PhotoregistrationTrace' Table
        database.execSQL("ALTER TABLE `PhotoregistrationTrace` ADD `siblingId` TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE `PhotoregistrationTrace` ADD `siblingModuleCode` TEXT DEFAULT NULL")
    }
}

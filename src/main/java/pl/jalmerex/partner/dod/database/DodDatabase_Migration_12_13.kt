/*
 * Migration 12 to 13 that creates the PhotoregistrationTrace table and adds a cattitle column to
 * WMS.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object DodDatabase_Migration_12_13 : Migration(12, 13) {
    /**
     * IF NOT EXISTS lets the create succeed when the table is already there. SQLite needs the ''
     * default to add a NOT NULL column to a table that already has rows.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        // 'PhotoregistrationTrace' Table
        database.execSQL("CREATE TABLE IF NOT EXISTS `PhotoregistrationTrace` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `traceId` TEXT NOT NULL, `parentId` TEXT, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `alt` REAL NOT NULL, `acc` REAL NOT NULL, `heading` REAL NOT NULL, `speed` REAL NOT NULL, `timestamp` TEXT NOT NULL)")

        // 'WMS' Table
        database.execSQL("ALTER TABLE `WMS` ADD `cattitle` TEXT NOT NULL DEFAULT ''")
    }
}

/*
 * Migration 8 to 9 that runs no SQL; only the version number changes.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object DodDatabase_Migration_8_9 : Migration(8, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {
    }
}

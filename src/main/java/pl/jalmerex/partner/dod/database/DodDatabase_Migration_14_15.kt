/*
 * Migration 14 to 15 with an empty body: Room raises the version without changing any table.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object DodDatabase_Migration_14_15 : Migration(14, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
    }
}

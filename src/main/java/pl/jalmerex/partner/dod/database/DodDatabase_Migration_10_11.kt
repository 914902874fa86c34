/*
 * Migration from version 10 to 11 that appends five nullable columns to LOGIN.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object DodDatabase_Migration_10_11 : Migration(10, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // 'LOGIN' Table
        database.execSQL("ALTER TABLE `LOGIN` ADD `name` TEXT DEFAULT NULL")
        // Existing LOGIN rows read NULL in each added column, so the matching entity fields must
        // be nullable to pass Room's schema check.
        database.execSQL("ALTER TABLE `LOGIN` ADD `surname` TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE `LOGIN` ADD `email` TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE `LOGIN` ADD `isAdmin` INTEGER DEFAULT NULL")
        database.execSQL("ALTER TABLE `LOGIN` ADD `isLocalUser` INTEGER DEFAULT NULL")
    }
}

/*
 * Room migrations that move an existing on-device database forward one schema version each, run by
 * Room in version order. Each one must leave tables exactly as Room's entities expect, because
 * Room checks the schema after migrating. Columns added with ALTER TABLE have no NOT NULL
 * constraint, so existing rows get NULL in them.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Adds a nullable additionalInfo column to NEWPARAMS and creates three tables; IF NOT EXISTS lets
 * the CREATE statements succeed even if a table is already there.
 */
val MIGRATION_10_11: Migration = object : Migration(10, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE NEWPARAMS ADD COLUMN additionalInfo TEXT")

        database.execSQL(
            "CREATE TABLE IF NOT EXISTS PhotoregistrationDocument (" +
                    "id TEXT NOT NULL, " +
                    "documentName TEXT NOT NULL, " +
                    "geometry TEXT NOT NULL, " +
                    "dataStart TEXT NOT NULL, " +
                    "dataEnt TEXT NOT NULL, PRIMARY KEY(id))"
        )
        database.execSQL("CREATE TABLE IF NOT EXISTS NewPhotoregistrationDocument (" +
                "id TEXT NOT NULL, " +
                "documentName TEXT NOT NULL, " +
                "geometry TEXT NOT NULL, " +
                "dataStart TEXT NOT NULL, " +
                "dataEnt TEXT NOT NULL, PRIMARY KEY(id))")
        // AUTOINCREMENT lets SQLite assign id on insert, so it is never reused even after rows are
        // deleted.
        database.execSQL("CREATE TABLE IF NOT EXISTS EditedPhotoregistrationDocument (" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "editedDocumentId TEXT NOT NULL, " +
                "timestamp TEXT NOT NULL)")
    }
}

/**
 * Adds the five optional Login columns; Boolean fields are stored as INTEGER, matching how Room
 * maps Kotlin Booleans. SQLite table names are case-insensitive, so LOGIN and Login name the same
 * table.
 */
val MIGRATION_11_12 : Migration = object : Migration(11, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE LOGIN ADD COLUMN name TEXT")
        database.execSQL("ALTER TABLE LOGIN ADD COLUMN surname TEXT")
        database.execSQL("ALTER TABLE LOGIN ADD COLUMN email TEXT")
        database.execSQL("ALTER TABLE LOGIN ADD COLUMN isAdmin INTEGER")
        database.execSQL("ALTER TABLE LOGIN ADD COLUMN isLocalUser INTEGER")
    }
}

/**
 * Needs a SQLite connection with the SpatiaLite extension loaded, since InitSpatialMetaData is a
 * SpatiaLite function.
 */
val MIGRATION_16_17 = object : Migration(16, 17) {
    // query only prepares the statement; moving the cursor steps it so the function actually runs,
    // and use closes the cursor afterwards.
    override fun migrate(database: SupportSQLiteDatabase) {
        // create the SpatiaLite metadata tables
        database.query("SELECT InitSpatialMetaData()").use { it.moveToNext() }
    }
}

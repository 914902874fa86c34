// Stand-in for spatia-room's SpatiaRoom (co.anbora.labs.spatia.builder), which no registry here
// serves and whose native SpatiaLite library can't load on the JVM. databaseBuilder hands on to
// Room.databaseBuilder on the framework's SQLite. Of SpatiaLite's SQL it answers the one call the
// app runs, `SELECT InitSpatialMetaData()` (DodDatabase's onCreate callback and MIGRATION_16_17),
// by creating the metadata tables spatial_ref_sys and geometry_columns; spatial_ref_sys is left
// without SpatiaLite's EPSG rows. The geometry functions (ST_*, Transform...) are not there.
package co.anbora.labs.spatia.builder

import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

object SpatiaRoom {
    fun <T : RoomDatabase> databaseBuilder(context: Context, klass: Class<T>, name: String): RoomDatabase.Builder<T> =
        Room.databaseBuilder(context, klass, name).openHelperFactory(SpatiaOpenHelperFactory())
}

private class SpatiaOpenHelperFactory : SupportSQLiteOpenHelper.Factory {
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val callback = SpatiaCallback(configuration.callback)
        val framework = FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(callback)
                .noBackupDirectory(configuration.useNoBackupDirectory)
                .build()
        )
        return SpatiaOpenHelper(framework)
    }
}

private class SpatiaOpenHelper(private val helper: SupportSQLiteOpenHelper) : SupportSQLiteOpenHelper by helper {
    override fun getWritableDatabase(): SupportSQLiteDatabase = SpatiaDatabase(helper.writableDatabase)
    override fun getReadableDatabase(): SupportSQLiteDatabase = SpatiaDatabase(helper.readableDatabase)
}

/** Hands Room's callback the same database view that the helper gives out. */
private class SpatiaCallback(private val callback: SupportSQLiteOpenHelper.Callback) :
    SupportSQLiteOpenHelper.Callback(callback.version) {
    override fun onConfigure(db: SupportSQLiteDatabase) = callback.onConfigure(SpatiaDatabase(db))
    override fun onCreate(db: SupportSQLiteDatabase) = callback.onCreate(SpatiaDatabase(db))
    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) =
        callback.onUpgrade(SpatiaDatabase(db), oldVersion, newVersion)
    override fun onDowngrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) =
        callback.onDowngrade(SpatiaDatabase(db), oldVersion, newVersion)
    override fun onOpen(db: SupportSQLiteDatabase) = callback.onOpen(SpatiaDatabase(db))
    override fun onCorruption(db: SupportSQLiteDatabase) = callback.onCorruption(SpatiaDatabase(db))
}

private class SpatiaDatabase(private val db: SupportSQLiteDatabase) : SupportSQLiteDatabase by db {
    override fun query(query: String): Cursor {
        if (!query.trim().equals("SELECT InitSpatialMetaData()", ignoreCase = true)) return db.query(query)
        val cursor = MatrixCursor(arrayOf("InitSpatialMetaData()"))
        cursor.addRow(arrayOf(initSpatialMetaData()))
        return cursor
    }

    /** 1 when the metadata tables were created, 0 when they were there already, as SpatiaLite. */
    private fun initSpatialMetaData(): Int {
        val present = db.query("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = 'spatial_ref_sys'")
            .use { it.moveToFirst() }
        if (present) return 0
        db.execSQL(
            "CREATE TABLE spatial_ref_sys (srid INTEGER NOT NULL PRIMARY KEY, auth_name TEXT NOT NULL, " +
                "auth_srid INTEGER NOT NULL, ref_sys_name TEXT NOT NULL DEFAULT 'Unknown', " +
                "proj4text TEXT NOT NULL, srtext TEXT NOT NULL DEFAULT 'Undefined')"
        )
        db.execSQL(
            "CREATE TABLE geometry_columns (f_table_name TEXT NOT NULL, f_geometry_column TEXT NOT NULL, " +
                "geometry_type INTEGER NOT NULL, coord_dimension INTEGER NOT NULL, srid INTEGER NOT NULL, " +
                "spatial_index_enabled INTEGER NOT NULL, " +
                "CONSTRAINT pk_geom_cols PRIMARY KEY (f_table_name, f_geometry_column), " +
                "CONSTRAINT fk_gc_srs FOREIGN KEY (srid) REFERENCES spatial_ref_sys (srid))"
        )
        return 1
    }
}

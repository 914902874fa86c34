/*
 * Migration 11 to 12 that rebuilds WMS with a new catid column and with wmslayerid as an integer
 * primary key. The rebuild is needed because SQLite's ALTER TABLE cannot change a column's type or
 * key.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object DodDatabase_Migration_11_12 : Migration(11, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // 'WMS' Table Overwrite : Add [catid], [PK]=wmslayerid, [wmslayerid] cast to integer
        database.execSQL("CREATE TABLE IF NOT EXISTS `WMS_MERGE_TABLE` (`catid` TEXT NOT NULL, `wmslayerid` INTEGER NOT NULL, `baseWMS` TEXT NOT NULL, `layerName` TEXT NOT NULL, `layerTitle` TEXT NOT NULL, `epsgWMS` TEXT NOT NULL, `versionWMS` TEXT NOT NULL, `isEnabledWMS` INTEGER NOT NULL, PRIMARY KEY(`wmslayerid`))")
        // Existing rows get '' for catid because the column is NOT NULL. CAST turns text such as
        // '7' into 7. If two rows cast to the same value, the primary key is violated and the
        // migration throws.
        database.execSQL("INSERT INTO `WMS_MERGE_TABLE` (`baseWMS`,`layerName`,`layerTitle`,`epsgWMS`,`versionWMS`,`isEnabledWMS`,`catid`,`wmslayerid`) SELECT `WMS`.`baseWMS`,`WMS`.`layerName`,`WMS`.`layerTitle`,`WMS`.`epsgWMS`,`WMS`.`versionWMS`,`WMS`.`isEnabledWMS`,'',CAST(`WMS`.`wmslayerid` AS INTEGER) FROM `WMS`")
        // Dropping only after the copy keeps the data, and it frees the name for the rename that
        // follows.
        database.execSQL("DROP TABLE IF EXISTS `WMS`")
        database.execSQL("ALTER TABLE `WMS_MERGE_TABLE` RENAME TO `WMS`")
    }
}

/*
 * Migration 7 to 8 that rebuilds GEO_FIXES. It copies the rows into a wider table, swaps that
 * table in by dropping the old one and renaming, then recreates the index.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object DodDatabase_Migration_7_8 : Migration(7, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // 'GEO_FIXES' Table Overwrite : Add [el], [acc], [bear], [speed], [isdod] and [tstamp], [PK]=id
        database.execSQL("CREATE TABLE IF NOT EXISTS `GEO_FIXES_MERGE_TABLE` (`parentDodId` INTEGER NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL, `el` TEXT NOT NULL, `acc` TEXT NOT NULL, `bear` TEXT NOT NULL, `speed` TEXT NOT NULL, `isdod` INTEGER NOT NULL, `tstamp` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        // Old rows keep their parentDodId, lat, lon and id. The new text columns get '' and isdod
        // gets 0. For example, a row with id 12 and parentDodId 5 stays id 12 under parentDodId 5.
        database.execSQL("INSERT INTO `GEO_FIXES_MERGE_TABLE` (`parentDodId`,`lat`,`lon`,`id`,`el`,`acc`,`bear`,`speed`,`isdod`,`tstamp`) SELECT `GEO_FIXES`.`parentDodId`,`GEO_FIXES`.`lat`,`GEO_FIXES`.`lon`,`GEO_FIXES`.`id`,'','','','',0,'' FROM `GEO_FIXES`")
        database.execSQL("DROP TABLE IF EXISTS `GEO_FIXES`")
        database.execSQL("ALTER TABLE `GEO_FIXES_MERGE_TABLE` RENAME TO `GEO_FIXES`")
        // Dropping the old table also removed its index, so the index is created again on the
        // renamed table.
        database.execSQL("CREATE  INDEX `index_GEO_FIXES_parentDodId` ON `GEO_FIXES` (`parentDodId`)")
    }
}

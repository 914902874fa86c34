package pl.jalmerex.partner.dod.database

import dev.matrix.roomigrant.model.IndexInfo
import dev.matrix.roomigrant.model.SchemeInfo
import dev.matrix.roomigrant.model.TableInfo

/**
 * Holds the table and index layout of database schema version 5, for use when moving between
 * schema versions.
 */
public class DodDatabase_Migrations {

    /**
     * Returns version 5 with one TableInfo per table, keyed by the exact table name used in that
     * table's CREATE statement.
     */
    private fun buildSchemeInfo_5(): SchemeInfo {
        // This is a HashMap, so the order of the puts below is not kept. Nothing here can make
        // parent tables come before their children.
        val map = HashMap<String, TableInfo>()
        // The map is handed over while still empty and filled afterwards. The scheme describes
        // version 5 only, so a change to this schema belongs under a new version number.
        val info = SchemeInfo(5, map)

        // Each table gets a fresh indices map, created just before its TableInfo. Every index
        // below is put into the map of the table built right above it.
        var indices = HashMap<String, IndexInfo>()
        var table = TableInfo(info, "EXISTING_EVENTS", "CREATE TABLE IF NOT EXISTS `EXISTING_EVENTS` (`usterkaid` TEXT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `priorytetid` INTEGER NOT NULL, `usterka_opis` TEXT NOT NULL, `uwagidotzgloszenia` TEXT, `datazamknieciazlecenia` TEXT, `datawprowadzeniazlecenia` TEXT NOT NULL, `uwagidotterminurealizacji` TEXT, `additionalgeom` TEXT, PRIMARY KEY(`usterkaid`))", indices)
        map.put("EXISTING_EVENTS", table)

        indices = HashMap()
        // dodId is AUTOINCREMENT, so SQLite never hands out an id again after its row is deleted.
        // NEW_EVENTS and GEO_FIXES rows point at this id.
        table = TableInfo(info, "NEW_DODS", "CREATE TABLE IF NOT EXISTS `NEW_DODS` (`trasaid` INTEGER NOT NULL, `uatrasaid` TEXT, `kontrolerzy` TEXT NOT NULL, `gpsGeom` TEXT, `dodId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` TEXT NOT NULL)", indices)
        map.put("NEW_DODS", table)

        indices = HashMap()
        table = TableInfo(info, "PRIORITIES", "CREATE TABLE IF NOT EXISTS `PRIORITIES` (`dziennikobjazdpriorytetid` INTEGER NOT NULL, `ikonaKolor` TEXT NOT NULL, `ikonaUrl` TEXT NOT NULL, `opis` TEXT NOT NULL, `domyslny` INTEGER NOT NULL, PRIMARY KEY(`dziennikobjazdpriorytetid`))", indices)
        map.put("PRIORITIES", table)

        indices = HashMap()
        // Every column here is nullable, including moduleid. As an INTEGER PRIMARY KEY, moduleid
        // aliases the rowid, so inserting NULL makes SQLite assign the next free integer.
        table = TableInfo(info, "MODULES", "CREATE TABLE IF NOT EXISTS `MODULES` (`moduletype` TEXT, `moduletitle` TEXT, `moduletablemain` TEXT, `moduletablediagnostics` TEXT, `moduleicon` TEXT, `modulecode` TEXT, `modulegeomtype` TEXT, `markerdescriptioncolumns` TEXT, `enablegeom` INTEGER, `moduleid` INTEGER, PRIMARY KEY(`moduleid`))", indices)
        map.put("MODULES", table)

        indices = HashMap()
        table = TableInfo(info, "MODULES_DATA", "CREATE TABLE IF NOT EXISTS `MODULES_DATA` (`moduleinfo` TEXT, `moduleoptions` TEXT, `modulecode` TEXT, `moduledata` TEXT, `moduleorigdataid` TEXT, `moduledatageometry` TEXT, `moduledataid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        map.put("MODULES_DATA", table)
        // A unique index on a nullable column: two rows with the same moduleorigdataid are
        // rejected, but any number of rows may leave it NULL.
        indices.put("index_MODULES_DATA_moduleorigdataid", IndexInfo(table, "index_MODULES_DATA_moduleorigdataid", "CREATE UNIQUE INDEX `index_MODULES_DATA_moduleorigdataid` ON `MODULES_DATA` (`moduleorigdataid`)"))

        indices = HashMap()
        table = TableInfo(info, "MODULES_DATA_SURVEY", "CREATE TABLE IF NOT EXISTS `MODULES_DATA_SURVEY` (`moduleinfo` TEXT, `moduleoptions` TEXT, `modulecode` TEXT, `moduledata` TEXT, `moduleorigdataid` TEXT, `objectorigid` TEXT, `surveystatus` INTEGER, `surveydata` TEXT, `surveytitle` TEXT, `surveydescr` TEXT, `dataprzegladuplanowana` TEXT, `dataprzegladurealizacja` TEXT, `moduledataid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        map.put("MODULES_DATA_SURVEY", table)
        indices.put("index_MODULES_DATA_SURVEY_moduledataid", IndexInfo(table, "index_MODULES_DATA_SURVEY_moduledataid", "CREATE  INDEX `index_MODULES_DATA_SURVEY_moduledataid` ON `MODULES_DATA_SURVEY` (`moduledataid`)"))

        indices = HashMap()
        table = TableInfo(info, "PARAMS", "CREATE TABLE IF NOT EXISTS `PARAMS` (`paramtype` TEXT, `paramtitle` TEXT, `paramvalue` TEXT, `paramoptions` TEXT, `paramhint` TEXT, `paramrequired` INTEGER NOT NULL, `isdiag` TEXT, `ispk` INTEGER, `isindescr` INTEGER, `paramdisabled` INTEGER NOT NULL, `paramorder` INTEGER NOT NULL, `dziennikobjazdusterkirodzajeid` INTEGER, `dziennikobjazduparametryid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        map.put("PARAMS", table)

        indices = HashMap()
        table = TableInfo(info, "CATEGORIES", "CREATE TABLE IF NOT EXISTS `CATEGORIES` (`dziennikobjazdusterkikategorieid` INTEGER NOT NULL, `ikonaUrl` TEXT NOT NULL, `fontKolor` TEXT NOT NULL, `kafelKolor` TEXT NOT NULL, `opis` TEXT NOT NULL, `modulecode` TEXT, PRIMARY KEY(`dziennikobjazdusterkikategorieid`))", indices)
        map.put("CATEGORIES", table)

        indices = HashMap()
        table = TableInfo(info, "WMS", "CREATE TABLE IF NOT EXISTS `WMS` (`wmslayerid` TEXT NOT NULL, `baseWMS` TEXT NOT NULL, `layerName` TEXT NOT NULL, `layerTitle` TEXT NOT NULL, `epsgWMS` TEXT NOT NULL, `versionWMS` TEXT NOT NULL, `isEnabledWMS` INTEGER NOT NULL, PRIMARY KEY(`wmslayerid`))", indices)
        map.put("WMS", table)

        indices = HashMap()
        // Links a type to a category through dziennikobjazdusterkikategorieid, which is the
        // primary key of CATEGORIES. No foreign key is declared, so a mismatch is not rejected.
        table = TableInfo(info, "TYPES", "CREATE TABLE IF NOT EXISTS `TYPES` (`opis` TEXT NOT NULL, `wartoscDomyslna` INTEGER NOT NULL, `dziennikobjazdusterkikategorieid` INTEGER NOT NULL, `dziennikobjazdusterkirodzajeid` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        map.put("TYPES", table)

        indices = HashMap()
        table = TableInfo(info, "WINTERMAINT_CONFIG", "CREATE TABLE IF NOT EXISTS `WINTERMAINT_CONFIG` (`zupojazd` TEXT, `zukierowca` TEXT, `zumaterial` TEXT, `zukotrahent` TEXT, `zutj` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        map.put("WINTERMAINT_CONFIG", table)

        indices = HashMap()
        table = TableInfo(info, "NEWPARAMS", "CREATE TABLE IF NOT EXISTS `NEWPARAMS` (`paramnewid` TEXT, `paramnewval` TEXT, `paramcolumn` TEXT, `paramtable` TEXT, `paramid` INTEGER, `newparamsid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        map.put("NEWPARAMS", table)
        indices.put("index_NEWPARAMS_newparamsid", IndexInfo(table, "index_NEWPARAMS_newparamsid", "CREATE  INDEX `index_NEWPARAMS_newparamsid` ON `NEWPARAMS` (`newparamsid`)"))

        indices = HashMap()
        table = TableInfo(info, "PEOPLES", "CREATE TABLE IF NOT EXISTS `PEOPLES` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `login` TEXT NOT NULL, PRIMARY KEY(`id`))", indices)
        map.put("PEOPLES", table)

        indices = HashMap()
        table = TableInfo(info, "ROUTES", "CREATE TABLE IF NOT EXISTS `ROUTES` (`nazwa` TEXT NOT NULL, `przebieg` TEXT NOT NULL, `nrDrogi` TEXT, `kolor` TEXT NOT NULL, `ulica` TEXT NOT NULL, `dziennikobjazdtrasyid` INTEGER NOT NULL, `userassigned` TEXT, `south` REAL NOT NULL, `west` REAL NOT NULL, `north` REAL NOT NULL, `east` REAL NOT NULL, PRIMARY KEY(`dziennikobjazdtrasyid`))", indices)
        map.put("ROUTES", table)

        indices = HashMap()
        // With foreign keys enforced, deleting a NEW_DODS row also deletes its events, and a
        // parentDodId with no matching dodId cannot be inserted. Unlike EXISTING_EVENTS, lat and
        // lon are TEXT here, so a copy between the two tables must convert them.
        table = TableInfo(info, "NEW_EVENTS", "CREATE TABLE IF NOT EXISTS `NEW_EVENTS` (`usterkaId` TEXT NOT NULL, `parentDodId` INTEGER NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL, `priorytetId` TEXT NOT NULL, `datawprowadzeniazlecenia` TEXT NOT NULL, `usterkaOpis` TEXT NOT NULL, `status` TEXT NOT NULL, `zaleceniapokontrolne` TEXT, `terminrealizacji` TEXT, `datawykonaniazlecenia` TEXT, `uwagidotzgloszenia` TEXT, `uwagidtoterminurealizacji` TEXT, `datazamknieciazlecenia` TEXT, `additionalgeom` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentDodId`) REFERENCES `NEW_DODS`(`dodId`) ON UPDATE NO ACTION ON DELETE CASCADE )", indices)
        map.put("NEW_EVENTS", table)
        // Indexes the cascade column, so a delete in NEW_DODS finds its child rows without
        // scanning this table.
        indices.put("index_NEW_EVENTS_parentDodId", IndexInfo(table, "index_NEW_EVENTS_parentDodId", "CREATE  INDEX `index_NEW_EVENTS_parentDodId` ON `NEW_EVENTS` (`parentDodId`)"))

        indices = HashMap()
        // Cascades from NEW_DODS in the same way as NEW_EVENTS, so all fixes of a deleted entry go
        // with it.
        table = TableInfo(info, "GEO_FIXES", "CREATE TABLE IF NOT EXISTS `GEO_FIXES` (`parentDodId` INTEGER NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentDodId`) REFERENCES `NEW_DODS`(`dodId`) ON UPDATE NO ACTION ON DELETE CASCADE )", indices)
        map.put("GEO_FIXES", table)
        indices.put("index_GEO_FIXES_parentDodId", IndexInfo(table, "index_GEO_FIXES_parentDodId", "CREATE  INDEX `index_GEO_FIXES_parentDodId` ON `GEO_FIXES` (`parentDodId`)"))

        indices = HashMap()
        // fileName is the primary key, so a second photo with the same file name conflicts with
        // the first, even under another parentUsterkaId.
        table = TableInfo(info, "PHOTOS", "CREATE TABLE IF NOT EXISTS `PHOTOS` (`parentUsterkaId` TEXT NOT NULL, `fileName` TEXT NOT NULL, `fileExtension` TEXT NOT NULL, `filePath` TEXT NOT NULL, `moduleid` INTEGER, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`fileName`))", indices)
        map.put("PHOTOS", table)
        indices.put("index_PHOTOS_parentUsterkaId", IndexInfo(table, "index_PHOTOS_parentUsterkaId", "CREATE  INDEX `index_PHOTOS_parentUsterkaId` ON `PHOTOS` (`parentUsterkaId`)"))

        indices = HashMap()
        // Shares the fileName key with PHOTOS, but every column except fileName and timestamp may
        // be NULL here.
        table = TableInfo(info, "PHOTOSMINI", "CREATE TABLE IF NOT EXISTS `PHOTOSMINI` (`parentUsterkaId` TEXT, `fileName` TEXT NOT NULL, `fileExtension` TEXT, `filePath` TEXT, `moduleid` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`fileName`))", indices)
        map.put("PHOTOSMINI", table)
        indices.put("index_PHOTOSMINI_parentUsterkaId", IndexInfo(table, "index_PHOTOSMINI_parentUsterkaId", "CREATE  INDEX `index_PHOTOSMINI_parentUsterkaId` ON `PHOTOSMINI` (`parentUsterkaId`)"))

        indices = HashMap()
        // id has no AUTOINCREMENT and is NOT NULL, so the caller chooses it. Inserting another row
        // with the same id conflicts instead of adding a login.
        table = TableInfo(info, "LOGIN", "CREATE TABLE IF NOT EXISTS `LOGIN` (`baseUrl` TEXT NOT NULL, `user` TEXT NOT NULL, `passwd` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))", indices)
        map.put("LOGIN", table)

        indices = HashMap()
        table = TableInfo(info, "EDITED_EVENTS", "CREATE TABLE IF NOT EXISTS `EDITED_EVENTS` (`usterkaid` TEXT NOT NULL, `timestamp` TEXT NOT NULL, PRIMARY KEY(`usterkaid`))", indices)
        map.put("EDITED_EVENTS", table)

        indices = HashMap()
        table = TableInfo(info, "MODULES_SKETCHES_EDITED", "CREATE TABLE IF NOT EXISTS `MODULES_SKETCHES_EDITED` (`moduledataid` TEXT NOT NULL, `moduledata` TEXT NOT NULL, `moduledatageometry` TEXT NOT NULL, `paramvalueid` TEXT, `isnew` INTEGER, `timestamp` TEXT NOT NULL, PRIMARY KEY(`moduledataid`))", indices)
        map.put("MODULES_SKETCHES_EDITED", table)

        indices = HashMap()
        table = TableInfo(info, "MODULES_DATA_EDITED", "CREATE TABLE IF NOT EXISTS `MODULES_DATA_EDITED` (`moduledataid` TEXT NOT NULL, `moduledata` TEXT NOT NULL, `moduledatageometry` TEXT, `paramvalueid` TEXT, `isnew` INTEGER, `timestamp` TEXT NOT NULL, PRIMARY KEY(`moduledataid`))", indices)
        map.put("MODULES_DATA_EDITED", table)

        indices = HashMap()
        table = TableInfo(info, "POINTS", "CREATE TABLE IF NOT EXISTS `POINTS` (`wezlynrid` TEXT NOT NULL, `kolor` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL)", indices)
        map.put("POINTS", table)

        indices = HashMap()
        // Deleting a ROUTES row removes its sections when foreign keys are enforced. sectionId is
        // TEXT and carries no declared link to SECTIONS.
        table = TableInfo(info, "ROUTE_SECTIONS", "CREATE TABLE IF NOT EXISTS `ROUTE_SECTIONS` (`parentId` INTEGER NOT NULL, `sectionId` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentId`) REFERENCES `ROUTES`(`dziennikobjazdtrasyid`) ON UPDATE NO ACTION ON DELETE CASCADE )", indices)
        map.put("ROUTE_SECTIONS", table)
        indices.put("index_ROUTE_SECTIONS_parentId", IndexInfo(table, "index_ROUTE_SECTIONS_parentId", "CREATE  INDEX `index_ROUTE_SECTIONS_parentId` ON `ROUTE_SECTIONS` (`parentId`)"))

        indices = HashMap()
        table = TableInfo(info, "SECTIONS", "CREATE TABLE IF NOT EXISTS `SECTIONS` (`sectionId` TEXT NOT NULL, `nrDrogi` TEXT NOT NULL, `kolor` TEXT NOT NULL, `ulica` TEXT NOT NULL, `geometriaOdcinek` TEXT NOT NULL, PRIMARY KEY(`sectionId`))", indices)
        map.put("SECTIONS", table)
        indices.put("index_SECTIONS_sectionId", IndexInfo(table, "index_SECTIONS_sectionId", "CREATE  INDEX `index_SECTIONS_sectionId` ON `SECTIONS` (`sectionId`)"))

        indices = HashMap()
        // The bounds use the same south, west, north and east REAL columns as ROUTES, and all four
        // are required.
        table = TableInfo(info, "ALL_ROUTES_BBOX", "CREATE TABLE IF NOT EXISTS `ALL_ROUTES_BBOX` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `south` REAL NOT NULL, `west` REAL NOT NULL, `north` REAL NOT NULL, `east` REAL NOT NULL)", indices)
        map.put("ALL_ROUTES_BBOX", table)

        indices = HashMap()
        table = TableInfo(info, "SEQPHOTODATA", "CREATE TABLE IF NOT EXISTS `SEQPHOTODATA` (`st` INTEGER, `pf` TEXT, `plat` REAL, `plon` REAL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        map.put("SEQPHOTODATA", table)
        indices.put("index_SEQPHOTODATA_st", IndexInfo(table, "index_SEQPHOTODATA_st", "CREATE  INDEX `index_SEQPHOTODATA_st` ON `SEQPHOTODATA` (`st`)"))

        indices = HashMap()
        table = TableInfo(info, "NEWWINTERMAINTANACE", "CREATE TABLE IF NOT EXISTS `NEWWINTERMAINTANACE` (`zupojazd` TEXT, `zukierowca` TEXT, `zumaterial` TEXT, `zukotrahent` TEXT, `sladgps` TEXT, `zuid` TEXT, `wintermaintananceid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        map.put("NEWWINTERMAINTANACE", table)
        indices.put("index_NEWWINTERMAINTANACE_wintermaintananceid", IndexInfo(table, "index_NEWWINTERMAINTANACE_wintermaintananceid", "CREATE  INDEX `index_NEWWINTERMAINTANACE_wintermaintananceid` ON `NEWWINTERMAINTANACE` (`wintermaintananceid`)"))

        indices = HashMap()
        table = TableInfo(info, "DODTRACE", "CREATE TABLE IF NOT EXISTS `DODTRACE` (`odcinekid` TEXT, `sladgps` TEXT, `percentage` REAL, `iscompleted` INTEGER, `dodid` INTEGER, `dodtraceid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        map.put("DODTRACE", table)
        // Allows at most one trace per non-NULL odcinekid. Any number of rows may have a NULL
        // odcinekid.
        indices.put("index_DODTRACE_odcinekid", IndexInfo(table, "index_DODTRACE_odcinekid", "CREATE UNIQUE INDEX `index_DODTRACE_odcinekid` ON `DODTRACE` (`odcinekid`)"))

        indices = HashMap()
        table = TableInfo(info, "ROUTESASSIGNED", "CREATE TABLE IF NOT EXISTS `ROUTESASSIGNED` (`trasaid` TEXT, `nazwa` TEXT, `rodzaj` TEXT, `status` TEXT, `dataplanowana` TEXT, `datazakonczenia` TEXT, `uwagi` TEXT, `geom` TEXT, `progress` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        map.put("ROUTESASSIGNED", table)
        indices.put("index_ROUTESASSIGNED_trasaid", IndexInfo(table, "index_ROUTESASSIGNED_trasaid", "CREATE  INDEX `index_ROUTESASSIGNED_trasaid` ON `ROUTESASSIGNED` (`trasaid`)"))

        indices = HashMap()
        table = TableInfo(info, "GROUNDLAYERCONFIG", "CREATE TABLE IF NOT EXISTS `GROUNDLAYERCONFIG` (`layerid` TEXT, `title` TEXT, `url` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        map.put("GROUNDLAYERCONFIG", table)
        indices.put("index_GROUNDLAYERCONFIG_layerid", IndexInfo(table, "index_GROUNDLAYERCONFIG_layerid", "CREATE  INDEX `index_GROUNDLAYERCONFIG_layerid` ON `GROUNDLAYERCONFIG` (`layerid`)"))

        indices = HashMap()
        table = TableInfo(info, "SPYEARSDATA", "CREATE TABLE IF NOT EXISTS `SPYEARSDATA` (`years` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        map.put("SPYEARSDATA", table)
        indices.put("index_SPYEARSDATA_id", IndexInfo(table, "index_SPYEARSDATA_id", "CREATE  INDEX `index_SPYEARSDATA_id` ON `SPYEARSDATA` (`id`)"))

        return info
    }
}

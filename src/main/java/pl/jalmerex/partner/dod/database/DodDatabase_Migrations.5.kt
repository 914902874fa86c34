package pl.jalmerex.partner.dod.database

import dev.matrix.roomigrant.model.IndexInfo
import dev.matrix.roomigrant.model.SchemeInfo
import dev.matrix.roomigrant.model.TableInfo
import java.util.HashMap

class DodDatabase_Migrations {
    /**
     * Builds the scheme description for database version 8, listing each table with its indices.
     */
    private fun buildSchemeInfo_8(): SchemeInfo {
        // HashMap keeps no insertion order, so anything that walks these tables sees them in hash
        // order rather than the order listed below. Each map key must equal the name passed to its
        // TableInfo.
        val tables = HashMap<String, TableInfo>()
        // The scheme object is created before any table because every TableInfo below takes it as
        // its first argument. The tables map is filled only afterwards.
        val schemeInfo = SchemeInfo(8, tables)
        // A fresh indices map is made before each table, so every TableInfo gets its own map.
        // Reusing one map would attach one table's indices to the next table too.
        var indices: HashMap<String, IndexInfo> = HashMap<String, IndexInfo>()
        var tableInfo = TableInfo(schemeInfo, "EXISTING_EVENTS", "CREATE TABLE IF NOT EXISTS `EXISTING_EVENTS` (`usterkaid` TEXT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `priorytetid` INTEGER NOT NULL, `usterka_opis` TEXT NOT NULL, `uwagidotzgloszenia` TEXT, `datazamknieciazlecenia` TEXT, `datawprowadzeniazlecenia` TEXT NOT NULL, `uwagidotterminurealizacji` TEXT, `additionalgeom` TEXT, PRIMARY KEY(`usterkaid`))", indices)
        tables["EXISTING_EVENTS"] = tableInfo
        indices = HashMap<String, IndexInfo>()
        // With AUTOINCREMENT, SQLite never reuses a dodId, even after the row with the highest id
        // is deleted. NEW_EVENTS.parentDodId therefore cannot later match a different DOD that
        // received the same number.
        tableInfo = TableInfo(schemeInfo, "NEW_DODS", "CREATE TABLE IF NOT EXISTS `NEW_DODS` (`trasaid` INTEGER NOT NULL, `uatrasaid` TEXT, `kontrolerzy` TEXT NOT NULL, `gpsGeom` TEXT, `dodId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` TEXT NOT NULL)", indices)
        tables["NEW_DODS"] = tableInfo
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "PRIORITIES", "CREATE TABLE IF NOT EXISTS `PRIORITIES` (`dziennikobjazdpriorytetid` INTEGER NOT NULL, `ikonaKolor` TEXT NOT NULL, `ikonaUrl` TEXT NOT NULL, `opis` TEXT NOT NULL, `domyslny` INTEGER NOT NULL, PRIMARY KEY(`dziennikobjazdpriorytetid`))", indices)
        tables["PRIORITIES"] = tableInfo
        indices = HashMap<String, IndexInfo>()
        // moduleid is the only INTEGER primary key column, so it aliases the rowid. Inserting NULL
        // gets a new id from SQLite, even though the column is not declared NOT NULL.
        tableInfo = TableInfo(schemeInfo, "MODULES", "CREATE TABLE IF NOT EXISTS `MODULES` (`moduletype` TEXT, `moduletitle` TEXT, `moduletablemain` TEXT, `moduletablediagnostics` TEXT, `moduleicon` TEXT, `modulecode` TEXT, `modulegeomtype` TEXT, `markerdescriptioncolumns` TEXT, `enablegeom` INTEGER, `moduleid` INTEGER, PRIMARY KEY(`moduleid`))", indices)
        tables["MODULES"] = tableInfo
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "MODULES_DATA", "CREATE TABLE IF NOT EXISTS `MODULES_DATA` (`moduleinfo` TEXT, `moduleoptions` TEXT, `modulecode` TEXT, `moduledata` TEXT, `moduleorigdataid` TEXT, `moduledatageometry` TEXT, `moduledataid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        tables["MODULES_DATA"] = tableInfo
        // IndexInfo needs the finished tableInfo, so indices are added after the table is built.
        // They go into the map that table already holds, and must be added before indices is
        // reassigned. UNIQUE limits each moduleorigdataid to one row, but SQLite treats NULLs as
        // distinct, so many rows may have a NULL id.
        indices["index_MODULES_DATA_moduleorigdataid"] = IndexInfo(tableInfo, "index_MODULES_DATA_moduleorigdataid", "CREATE UNIQUE INDEX `index_MODULES_DATA_moduleorigdataid` ON `MODULES_DATA` (`moduleorigdataid`)")
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "MODULES_DATA_SURVEY", "CREATE TABLE IF NOT EXISTS `MODULES_DATA_SURVEY` (`moduleinfo` TEXT, `moduleoptions` TEXT, `modulecode` TEXT, `moduledata` TEXT, `moduleorigdataid` TEXT, `objectorigid` TEXT, `surveystatus` INTEGER, `surveydata` TEXT, `surveytitle` TEXT, `surveydescr` TEXT, `dataprzegladuplanowana` TEXT, `dataprzegladurealizacja` TEXT, `moduledataid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        tables["MODULES_DATA_SURVEY"] = tableInfo
        // Two spaces stand where UNIQUE appears in a unique index, so this index allows duplicate
        // values.
        indices["index_MODULES_DATA_SURVEY_moduledataid"] = IndexInfo(tableInfo, "index_MODULES_DATA_SURVEY_moduledataid", "CREATE  INDEX `index_MODULES_DATA_SURVEY_moduledataid` ON `MODULES_DATA_SURVEY` (`moduledataid`)")
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "PARAMS", "CREATE TABLE IF NOT EXISTS `PARAMS` (`paramtype` TEXT, `paramtitle` TEXT, `paramvalue` TEXT, `paramoptions` TEXT, `paramhint` TEXT, `paramrequired` INTEGER NOT NULL, `isdiag` TEXT, `ispk` INTEGER, `isindescr` INTEGER, `paramdisabled` INTEGER NOT NULL, `paramorder` INTEGER NOT NULL, `dziennikobjazdusterkirodzajeid` INTEGER, `dziennikobjazduparametryid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        tables["PARAMS"] = tableInfo
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "CATEGORIES", "CREATE TABLE IF NOT EXISTS `CATEGORIES` (`dziennikobjazdusterkikategorieid` INTEGER NOT NULL, `ikonaUrl` TEXT NOT NULL, `fontKolor` TEXT NOT NULL, `kafelKolor` TEXT NOT NULL, `opis` TEXT NOT NULL, `modulecode` TEXT, PRIMARY KEY(`dziennikobjazdusterkikategorieid`))", indices)
        tables["CATEGORIES"] = tableInfo
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "WMS", "CREATE TABLE IF NOT EXISTS `WMS` (`wmslayerid` TEXT NOT NULL, `baseWMS` TEXT NOT NULL, `layerName` TEXT NOT NULL, `layerTitle` TEXT NOT NULL, `epsgWMS` TEXT NOT NULL, `versionWMS` TEXT NOT NULL, `isEnabledWMS` INTEGER NOT NULL, PRIMARY KEY(`wmslayerid`))", indices)
        tables["WMS"] = tableInfo
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "TYPES", "CREATE TABLE IF NOT EXISTS `TYPES` (`opis` TEXT NOT NULL, `wartoscDomyslna` INTEGER NOT NULL, `dziennikobjazdusterkikategorieid` INTEGER NOT NULL, `dziennikobjazdusterkirodzajeid` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        tables["TYPES"] = tableInfo
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "WINTERMAINT_CONFIG", "CREATE TABLE IF NOT EXISTS `WINTERMAINT_CONFIG` (`zupojazd` TEXT, `zukierowca` TEXT, `zumaterial` TEXT, `zukotrahent` TEXT, `zutj` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        tables["WINTERMAINT_CONFIG"] = tableInfo
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "NEWPARAMS", "CREATE TABLE IF NOT EXISTS `NEWPARAMS` (`paramnewid` TEXT, `paramnewval` TEXT, `paramcolumn` TEXT, `paramtable` TEXT, `paramid` INTEGER, `newparamsid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        tables["NEWPARAMS"] = tableInfo
        indices["index_NEWPARAMS_newparamsid"] = IndexInfo(tableInfo, "index_NEWPARAMS_newparamsid", "CREATE  INDEX `index_NEWPARAMS_newparamsid` ON `NEWPARAMS` (`newparamsid`)")
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "PEOPLES", "CREATE TABLE IF NOT EXISTS `PEOPLES` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `login` TEXT NOT NULL, `isactive` INTEGER, PRIMARY KEY(`id`))", indices)
        tables["PEOPLES"] = tableInfo
        indices = HashMap<String, IndexInfo>()
        // The south, west, north and east columns hold one bounding box per route. ALL_ROUTES_BBOX
        // below stores the same four columns without a route key.
        tableInfo = TableInfo(schemeInfo, "ROUTES", "CREATE TABLE IF NOT EXISTS `ROUTES` (`nazwa` TEXT NOT NULL, `przebieg` TEXT NOT NULL, `nrDrogi` TEXT, `kolor` TEXT NOT NULL, `ulica` TEXT NOT NULL, `dziennikobjazdtrasyid` INTEGER NOT NULL, `userassigned` TEXT, `south` REAL NOT NULL, `west` REAL NOT NULL, `north` REAL NOT NULL, `east` REAL NOT NULL, PRIMARY KEY(`dziennikobjazdtrasyid`))", indices)
        tables["ROUTES"] = tableInfo
        indices = HashMap<String, IndexInfo>()
        // parentDodId must match an existing NEW_DODS dodId, and deleting that NEW_DODS row also
        // deletes its events through ON DELETE CASCADE. Unlike EXISTING_EVENTS, lat and lon are
        // TEXT here.
        tableInfo = TableInfo(schemeInfo, "NEW_EVENTS", "CREATE TABLE IF NOT EXISTS `NEW_EVENTS` (`usterkaId` TEXT NOT NULL, `parentDodId` INTEGER NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL, `priorytetId` TEXT NOT NULL, `datawprowadzeniazlecenia` TEXT NOT NULL, `usterkaOpis` TEXT NOT NULL, `status` TEXT NOT NULL, `zaleceniapokontrolne` TEXT, `terminrealizacji` TEXT, `datawykonaniazlecenia` TEXT, `uwagidotzgloszenia` TEXT, `uwagidtoterminurealizacji` TEXT, `datazamknieciazlecenia` TEXT, `additionalgeom` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentDodId`) REFERENCES `NEW_DODS`(`dodId`) ON UPDATE NO ACTION ON DELETE CASCADE )", indices)
        tables["NEW_EVENTS"] = tableInfo
        // This index on the child column lets SQLite find the events to cascade-delete without
        // scanning the whole table when a NEW_DODS row is removed.
        indices["index_NEW_EVENTS_parentDodId"] = IndexInfo(tableInfo, "index_NEW_EVENTS_parentDodId", "CREATE  INDEX `index_NEW_EVENTS_parentDodId` ON `NEW_EVENTS` (`parentDodId`)")
        indices = HashMap<String, IndexInfo>()
        // GEO_FIXES has parentDodId but no foreign key. Removing a NEW_DODS row leaves its fixes
        // in place, and a fix may point at a dodId that does not exist.
        tableInfo = TableInfo(schemeInfo, "GEO_FIXES", "CREATE TABLE IF NOT EXISTS `GEO_FIXES` (`parentDodId` INTEGER NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL, `el` TEXT NOT NULL, `acc` TEXT NOT NULL, `bear` TEXT NOT NULL, `speed` TEXT NOT NULL, `isdod` INTEGER NOT NULL, `tstamp` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        tables["GEO_FIXES"] = tableInfo
        indices["index_GEO_FIXES_parentDodId"] = IndexInfo(tableInfo, "index_GEO_FIXES_parentDodId", "CREATE  INDEX `index_GEO_FIXES_parentDodId` ON `GEO_FIXES` (`parentDodId`)")
        indices = HashMap<String, IndexInfo>()
        // fileName alone is the key. A second photo with the same file name collides with the
        // first, whatever its parentUsterkaId or moduleid.
        tableInfo = TableInfo(schemeInfo, "PHOTOS", "CREATE TABLE IF NOT EXISTS `PHOTOS` (`parentUsterkaId` TEXT, `fileName` TEXT NOT NULL, `fileExtension` TEXT NOT NULL, `filePath` TEXT NOT NULL, `moduleid` INTEGER, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`fileName`))", indices)
        tables["PHOTOS"] = tableInfo
        indices["index_PHOTOS_parentUsterkaId"] = IndexInfo(tableInfo, "index_PHOTOS_parentUsterkaId", "CREATE  INDEX `index_PHOTOS_parentUsterkaId` ON `PHOTOS` (`parentUsterkaId`)")
        indices = HashMap<String, IndexInfo>()
        // Same key as PHOTOS, but fileExtension and filePath may be NULL here, and moduleid is
        // TEXT instead of INTEGER.
        tableInfo = TableInfo(schemeInfo, "PHOTOSMINI", "CREATE TABLE IF NOT EXISTS `PHOTOSMINI` (`parentUsterkaId` TEXT, `fileName` TEXT NOT NULL, `fileExtension` TEXT, `filePath` TEXT, `moduleid` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`fileName`))", indices)
        tables["PHOTOSMINI"] = tableInfo
        indices["index_PHOTOSMINI_parentUsterkaId"] = IndexInfo(tableInfo, "index_PHOTOSMINI_parentUsterkaId", "CREATE  INDEX `index_PHOTOSMINI_parentUsterkaId` ON `PHOTOSMINI` (`parentUsterkaId`)")
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "LOGIN", "CREATE TABLE IF NOT EXISTS `LOGIN` (`baseUrl` TEXT NOT NULL, `user` TEXT NOT NULL, `passwd` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))", indices)
        tables["LOGIN"] = tableInfo
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "EDITED_EVENTS", "CREATE TABLE IF NOT EXISTS `EDITED_EVENTS` (`usterkaid` TEXT NOT NULL, `timestamp` TEXT NOT NULL, PRIMARY KEY(`usterkaid`))", indices)
        tables["EDITED_EVENTS"] = tableInfo
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "MODULES_SKETCHES_EDITED", "CREATE TABLE IF NOT EXISTS `MODULES_SKETCHES_EDITED` (`moduledataid` TEXT NOT NULL, `moduledata` TEXT NOT NULL, `moduledatageometry` TEXT NOT NULL, `paramvalueid` TEXT, `isnew` INTEGER, `timestamp` TEXT NOT NULL, PRIMARY KEY(`moduledataid`))", indices)
        tables["MODULES_SKETCHES_EDITED"] = tableInfo
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "MODULES_DATA_EDITED", "CREATE TABLE IF NOT EXISTS `MODULES_DATA_EDITED` (`moduledataid` TEXT NOT NULL, `moduledata` TEXT NOT NULL, `moduledatageometry` TEXT, `paramvalueid` TEXT, `isnew` INTEGER, `timestamp` TEXT NOT NULL, PRIMARY KEY(`moduledataid`))", indices)
        tables["MODULES_DATA_EDITED"] = tableInfo
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "POINTS", "CREATE TABLE IF NOT EXISTS `POINTS` (`wezlynrid` TEXT NOT NULL, `kolor` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL)", indices)
        tables["POINTS"] = tableInfo
        indices = HashMap<String, IndexInfo>()
        // Each section link must point at an existing ROUTES row, and deleting a route removes its
        // ROUTE_SECTIONS rows through the cascade.
        tableInfo = TableInfo(schemeInfo, "ROUTE_SECTIONS", "CREATE TABLE IF NOT EXISTS `ROUTE_SECTIONS` (`parentId` INTEGER NOT NULL, `sectionId` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentId`) REFERENCES `ROUTES`(`dziennikobjazdtrasyid`) ON UPDATE NO ACTION ON DELETE CASCADE )", indices)
        tables["ROUTE_SECTIONS"] = tableInfo
        indices["index_ROUTE_SECTIONS_parentId"] = IndexInfo(tableInfo, "index_ROUTE_SECTIONS_parentId", "CREATE  INDEX `index_ROUTE_SECTIONS_parentId` ON `ROUTE_SECTIONS` (`parentId`)")
        indices = HashMap<String, IndexInfo>()
        // ROUTE_SECTIONS.sectionId is not declared as a foreign key to this table. Deleting a
        // section leaves link rows that still name it.
        tableInfo = TableInfo(schemeInfo, "SECTIONS", "CREATE TABLE IF NOT EXISTS `SECTIONS` (`sectionId` TEXT NOT NULL, `nrDrogi` TEXT NOT NULL, `kolor` TEXT NOT NULL, `ulica` TEXT NOT NULL, `geometriaOdcinek` TEXT NOT NULL, PRIMARY KEY(`sectionId`))", indices)
        tables["SECTIONS"] = tableInfo
        // sectionId is already the primary key, so this index covers the same single column a
        // second time.
        indices["index_SECTIONS_sectionId"] = IndexInfo(tableInfo, "index_SECTIONS_sectionId", "CREATE  INDEX `index_SECTIONS_sectionId` ON `SECTIONS` (`sectionId`)")
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "ALL_ROUTES_BBOX", "CREATE TABLE IF NOT EXISTS `ALL_ROUTES_BBOX` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `south` REAL NOT NULL, `west` REAL NOT NULL, `north` REAL NOT NULL, `east` REAL NOT NULL)", indices)
        tables["ALL_ROUTES_BBOX"] = tableInfo
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "SEQPHOTODATA", "CREATE TABLE IF NOT EXISTS `SEQPHOTODATA` (`st` INTEGER, `pf` TEXT, `plat` REAL, `plon` REAL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        tables["SEQPHOTODATA"] = tableInfo
        indices["index_SEQPHOTODATA_st"] = IndexInfo(tableInfo, "index_SEQPHOTODATA_st", "CREATE  INDEX `index_SEQPHOTODATA_st` ON `SEQPHOTODATA` (`st`)")
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "NEWWINTERMAINTANACE", "CREATE TABLE IF NOT EXISTS `NEWWINTERMAINTANACE` (`zupojazd` TEXT, `zukierowca` TEXT, `zumaterial` TEXT, `zukotrahent` TEXT, `sladgps` TEXT, `zuid` TEXT, `wintermaintananceid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        tables["NEWWINTERMAINTANACE"] = tableInfo
        indices["index_NEWWINTERMAINTANACE_wintermaintananceid"] = IndexInfo(tableInfo, "index_NEWWINTERMAINTANACE_wintermaintananceid", "CREATE  INDEX `index_NEWWINTERMAINTANACE_wintermaintananceid` ON `NEWWINTERMAINTANACE` (`wintermaintananceid`)")
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "DODTRACE", "CREATE TABLE IF NOT EXISTS `DODTRACE` (`odcinekid` TEXT, `sladgps` TEXT, `percentage` REAL, `iscompleted` INTEGER, `issent` INTEGER, `dodid` INTEGER, `timestamp` TEXT NOT NULL, `dodtraceid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        tables["DODTRACE"] = tableInfo
        // Allows at most one trace per odcinekid. Rows with a NULL odcinekid are not limited,
        // because SQLite treats NULLs in a unique index as distinct.
        indices["index_DODTRACE_odcinekid"] = IndexInfo(tableInfo, "index_DODTRACE_odcinekid", "CREATE UNIQUE INDEX `index_DODTRACE_odcinekid` ON `DODTRACE` (`odcinekid`)")
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "ROUTESASSIGNED", "CREATE TABLE IF NOT EXISTS `ROUTESASSIGNED` (`trasaid` TEXT, `nazwa` TEXT, `rodzaj` TEXT, `status` TEXT, `dataplanowana` TEXT, `datazakonczenia` TEXT, `uwagi` TEXT, `geom` TEXT, `progress` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        tables["ROUTESASSIGNED"] = tableInfo
        indices["index_ROUTESASSIGNED_trasaid"] = IndexInfo(tableInfo, "index_ROUTESASSIGNED_trasaid", "CREATE  INDEX `index_ROUTESASSIGNED_trasaid` ON `ROUTESASSIGNED` (`trasaid`)")
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "GROUNDLAYERCONFIG", "CREATE TABLE IF NOT EXISTS `GROUNDLAYERCONFIG` (`layerid` TEXT, `title` TEXT, `url` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        tables["GROUNDLAYERCONFIG"] = tableInfo
        indices["index_GROUNDLAYERCONFIG_layerid"] = IndexInfo(tableInfo, "index_GROUNDLAYERCONFIG_layerid", "CREATE  INDEX `index_GROUNDLAYERCONFIG_layerid` ON `GROUNDLAYERCONFIG` (`layerid`)")
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "SPYEARSDATA", "CREATE TABLE IF NOT EXISTS `SPYEARSDATA` (`years` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        tables["SPYEARSDATA"] = tableInfo
        indices["index_SPYEARSDATA_id"] = IndexInfo(tableInfo, "index_SPYEARSDATA_id", "CREATE  INDEX `index_SPYEARSDATA_id` ON `SPYEARSDATA` (`id`)")
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "DODDATA", "CREATE TABLE IF NOT EXISTS `DODDATA` (`dataobjazdu` TEXT, `kontroler` TEXT, `odcinekid` TEXT, `lp` INTEGER, `nr` TEXT, `mapiusterkaid` TEXT, `doddataid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        tables["DODDATA"] = tableInfo
        indices["index_DODDATA_doddataid"] = IndexInfo(tableInfo, "index_DODDATA_doddataid", "CREATE  INDEX `index_DODDATA_doddataid` ON `DODDATA` (`doddataid`)")
        return schemeInfo
    }
}

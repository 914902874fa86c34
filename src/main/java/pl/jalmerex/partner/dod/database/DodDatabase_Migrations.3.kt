package pl.jalmerex.partner.dod.database

import dev.matrix.roomigrant.model.IndexInfo
import dev.matrix.roomigrant.model.SchemeInfo
import dev.matrix.roomigrant.model.TableInfo

// Builds the table and index descriptions of database scheme version 6.

class DodDatabase_Migrations {
  /**
   * Returns the expected layout for version 6: each table name maps to its CREATE TABLE text and
   * the CREATE INDEX statements tied to it. The SQL strings are kept exactly as written, since
   * they describe tables that already exist on devices.
   */
  private fun buildSchemeInfo_6(): SchemeInfo {
    val tables = HashMap<String, TableInfo>()
    // The scheme is created with an empty table map. Tables are put in afterwards, so every entry
    // must be added before the return at the end.
    val schemeInfo = SchemeInfo(6, tables)

    // Each table gets its own index map; indices are added to it after the table is registered
    var indices = HashMap<String, IndexInfo>()
    // Here lat and lon are REAL, but in NEW_EVENTS they are TEXT. Code that copies coordinates
    // between the two tables has to convert them.
    var tableInfo = TableInfo(schemeInfo, "EXISTING_EVENTS", "CREATE TABLE IF NOT EXISTS `EXISTING_EVENTS` (`usterkaid` TEXT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `priorytetid` INTEGER NOT NULL, `usterka_opis` TEXT NOT NULL, `uwagidotzgloszenia` TEXT, `datazamknieciazlecenia` TEXT, `datawprowadzeniazlecenia` TEXT NOT NULL, `uwagidotterminurealizacji` TEXT, `additionalgeom` TEXT, PRIMARY KEY(`usterkaid`))", indices)
    tables.put("EXISTING_EVENTS", tableInfo)

    // Each table gets a fresh map, which keeps index entries apart. An index put after this
    // reassignment goes to the next table, not the one above.
    indices = HashMap<String, IndexInfo>()
    // dodId is AUTOINCREMENT, so SQLite never reuses an id, even after the row with the highest id
    // is deleted. NEW_EVENTS rows point to this key through parentDodId.
    tableInfo = TableInfo(schemeInfo, "NEW_DODS", "CREATE TABLE IF NOT EXISTS `NEW_DODS` (`trasaid` INTEGER NOT NULL, `uatrasaid` TEXT, `kontrolerzy` TEXT NOT NULL, `gpsGeom` TEXT, `dodId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` TEXT NOT NULL)", indices)
    tables.put("NEW_DODS", tableInfo)

    indices = HashMap<String, IndexInfo>()
    // Both PRIORITIES and CATEGORIES use their server ids as primary keys without AUTOINCREMENT.
    // An insert must supply the id, or it gets a rowid-assigned value.
    tableInfo = TableInfo(schemeInfo, "PRIORITIES", "CREATE TABLE IF NOT EXISTS `PRIORITIES` (`dziennikobjazdpriorytetid` INTEGER NOT NULL, `ikonaKolor` TEXT NOT NULL, `ikonaUrl` TEXT NOT NULL, `opis` TEXT NOT NULL, `domyslny` INTEGER NOT NULL, PRIMARY KEY(`dziennikobjazdpriorytetid`))", indices)
    tables.put("PRIORITIES", tableInfo)

    indices = HashMap<String, IndexInfo>()
    // Every column here is nullable, including the key. Because moduleid is declared INTEGER and
    // is the sole primary key, SQLite treats it as the rowid. Inserting NULL into it gets a fresh
    // id instead of storing NULL.
    tableInfo = TableInfo(schemeInfo, "MODULES", "CREATE TABLE IF NOT EXISTS `MODULES` (`moduletype` TEXT, `moduletitle` TEXT, `moduletablemain` TEXT, `moduletablediagnostics` TEXT, `moduleicon` TEXT, `modulecode` TEXT, `modulegeomtype` TEXT, `markerdescriptioncolumns` TEXT, `enablegeom` INTEGER, `moduleid` INTEGER, PRIMARY KEY(`moduleid`))", indices)
    tables.put("MODULES", tableInfo)

    indices = HashMap<String, IndexInfo>()
    tableInfo = TableInfo(schemeInfo, "MODULES_DATA", "CREATE TABLE IF NOT EXISTS `MODULES_DATA` (`moduleinfo` TEXT, `moduleoptions` TEXT, `modulecode` TEXT, `moduledata` TEXT, `moduleorigdataid` TEXT, `moduledatageometry` TEXT, `moduledataid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
    tables.put("MODULES_DATA", tableInfo)
    // The index is unique, so two rows with the same non-null moduleorigdataid are rejected.
    // SQLite treats NULLs as distinct, so any number of rows may leave it NULL.
    indices.put("index_MODULES_DATA_moduleorigdataid", IndexInfo(tableInfo, "index_MODULES_DATA_moduleorigdataid", "CREATE UNIQUE INDEX `index_MODULES_DATA_moduleorigdataid` ON `MODULES_DATA` (`moduleorigdataid`)"))

    indices = HashMap<String, IndexInfo>()
    tableInfo = TableInfo(schemeInfo, "MODULES_DATA_SURVEY", "CREATE TABLE IF NOT EXISTS `MODULES_DATA_SURVEY` (`moduleinfo` TEXT, `moduleoptions` TEXT, `modulecode` TEXT, `moduledata` TEXT, `moduleorigdataid` TEXT, `objectorigid` TEXT, `surveystatus` INTEGER, `surveydata` TEXT, `surveytitle` TEXT, `surveydescr` TEXT, `dataprzegladuplanowana` TEXT, `dataprzegladurealizacja` TEXT, `moduledataid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
    tables.put("MODULES_DATA_SURVEY", tableInfo)
    indices.put("index_MODULES_DATA_SURVEY_moduledataid", IndexInfo(tableInfo, "index_MODULES_DATA_SURVEY_moduledataid", "CREATE  INDEX `index_MODULES_DATA_SURVEY_moduledataid` ON `MODULES_DATA_SURVEY` (`moduledataid`)"))

    indices = HashMap<String, IndexInfo>()
    tableInfo = TableInfo(schemeInfo, "PARAMS", "CREATE TABLE IF NOT EXISTS `PARAMS` (`paramtype` TEXT, `paramtitle` TEXT, `paramvalue` TEXT, `paramoptions` TEXT, `paramhint` TEXT, `paramrequired` INTEGER NOT NULL, `isdiag` TEXT, `ispk` INTEGER, `isindescr` INTEGER, `paramdisabled` INTEGER NOT NULL, `paramorder` INTEGER NOT NULL, `dziennikobjazdusterkirodzajeid` INTEGER, `dziennikobjazduparametryid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
    tables.put("PARAMS", tableInfo)

    indices = HashMap<String, IndexInfo>()
    tableInfo = TableInfo(schemeInfo, "CATEGORIES", "CREATE TABLE IF NOT EXISTS `CATEGORIES` (`dziennikobjazdusterkikategorieid` INTEGER NOT NULL, `ikonaUrl` TEXT NOT NULL, `fontKolor` TEXT NOT NULL, `kafelKolor` TEXT NOT NULL, `opis` TEXT NOT NULL, `modulecode` TEXT, PRIMARY KEY(`dziennikobjazdusterkikategorieid`))", indices)
    tables.put("CATEGORIES", tableInfo)

    indices = HashMap<String, IndexInfo>()
    tableInfo = TableInfo(schemeInfo, "WMS", "CREATE TABLE IF NOT EXISTS `WMS` (`wmslayerid` TEXT NOT NULL, `baseWMS` TEXT NOT NULL, `layerName` TEXT NOT NULL, `layerTitle` TEXT NOT NULL, `epsgWMS` TEXT NOT NULL, `versionWMS` TEXT NOT NULL, `isEnabledWMS` INTEGER NOT NULL, PRIMARY KEY(`wmslayerid`))", indices)
    tables.put("WMS", tableInfo)

    indices = HashMap<String, IndexInfo>()
    tableInfo = TableInfo(schemeInfo, "TYPES", "CREATE TABLE IF NOT EXISTS `TYPES` (`opis` TEXT NOT NULL, `wartoscDomyslna` INTEGER NOT NULL, `dziennikobjazdusterkikategorieid` INTEGER NOT NULL, `dziennikobjazdusterkirodzajeid` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
    tables.put("TYPES", tableInfo)

    indices = HashMap<String, IndexInfo>()
    tableInfo = TableInfo(schemeInfo, "WINTERMAINT_CONFIG", "CREATE TABLE IF NOT EXISTS `WINTERMAINT_CONFIG` (`zupojazd` TEXT, `zukierowca` TEXT, `zumaterial` TEXT, `zukotrahent` TEXT, `zutj` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
    tables.put("WINTERMAINT_CONFIG", tableInfo)

    indices = HashMap<String, IndexInfo>()
    tableInfo = TableInfo(schemeInfo, "NEWPARAMS", "CREATE TABLE IF NOT EXISTS `NEWPARAMS` (`paramnewid` TEXT, `paramnewval` TEXT, `paramcolumn` TEXT, `paramtable` TEXT, `paramid` INTEGER, `newparamsid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
    tables.put("NEWPARAMS", tableInfo)
    indices.put("index_NEWPARAMS_newparamsid", IndexInfo(tableInfo, "index_NEWPARAMS_newparamsid", "CREATE  INDEX `index_NEWPARAMS_newparamsid` ON `NEWPARAMS` (`newparamsid`)"))

    indices = HashMap<String, IndexInfo>()
    tableInfo = TableInfo(schemeInfo, "PEOPLES", "CREATE TABLE IF NOT EXISTS `PEOPLES` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `login` TEXT NOT NULL, `isactive` INTEGER, PRIMARY KEY(`id`))", indices)
    tables.put("PEOPLES", tableInfo)

    indices = HashMap<String, IndexInfo>()
    tableInfo = TableInfo(schemeInfo, "ROUTES", "CREATE TABLE IF NOT EXISTS `ROUTES` (`nazwa` TEXT NOT NULL, `przebieg` TEXT NOT NULL, `nrDrogi` TEXT, `kolor` TEXT NOT NULL, `ulica` TEXT NOT NULL, `dziennikobjazdtrasyid` INTEGER NOT NULL, `userassigned` TEXT, `south` REAL NOT NULL, `west` REAL NOT NULL, `north` REAL NOT NULL, `east` REAL NOT NULL, PRIMARY KEY(`dziennikobjazdtrasyid`))", indices)
    tables.put("ROUTES", tableInfo)

    indices = HashMap<String, IndexInfo>()
    // Deleting a NEW_DODS row also deletes the NEW_EVENTS rows whose parentDodId matches it, as
    // long as SQLite foreign-key enforcement is on. With enforcement on, inserting an event whose
    // parentDodId has no NEW_DODS row fails.
    tableInfo = TableInfo(schemeInfo, "NEW_EVENTS", "CREATE TABLE IF NOT EXISTS `NEW_EVENTS` (`usterkaId` TEXT NOT NULL, `parentDodId` INTEGER NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL, `priorytetId` TEXT NOT NULL, `datawprowadzeniazlecenia` TEXT NOT NULL, `usterkaOpis` TEXT NOT NULL, `status` TEXT NOT NULL, `zaleceniapokontrolne` TEXT, `terminrealizacji` TEXT, `datawykonaniazlecenia` TEXT, `uwagidotzgloszenia` TEXT, `uwagidtoterminurealizacji` TEXT, `datazamknieciazlecenia` TEXT, `additionalgeom` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentDodId`) REFERENCES `NEW_DODS`(`dodId`) ON UPDATE NO ACTION ON DELETE CASCADE )", indices)
    tables.put("NEW_EVENTS", tableInfo)
    // The index on parentDodId lets the cascade from NEW_DODS, and lookups by parent, find child
    // rows without scanning the whole table.
    indices.put("index_NEW_EVENTS_parentDodId", IndexInfo(tableInfo, "index_NEW_EVENTS_parentDodId", "CREATE  INDEX `index_NEW_EVENTS_parentDodId` ON `NEW_EVENTS` (`parentDodId`)"))

    indices = HashMap<String, IndexInfo>()
    // parentDodId has an index here but no foreign key. Deleting a NEW_DODS row leaves its
    // GEO_FIXES rows in place, so they must be removed separately.
    tableInfo = TableInfo(schemeInfo, "GEO_FIXES", "CREATE TABLE IF NOT EXISTS `GEO_FIXES` (`parentDodId` INTEGER NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
    tables.put("GEO_FIXES", tableInfo)
    indices.put("index_GEO_FIXES_parentDodId", IndexInfo(tableInfo, "index_GEO_FIXES_parentDodId", "CREATE  INDEX `index_GEO_FIXES_parentDodId` ON `GEO_FIXES` (`parentDodId`)"))

    indices = HashMap<String, IndexInfo>()
    // fileName is the primary key, so saving a second photo with the same file name conflicts with
    // the first row. parentUsterkaId is TEXT so it can match the TEXT usterka ids used by the
    // event tables.
    tableInfo = TableInfo(schemeInfo, "PHOTOS", "CREATE TABLE IF NOT EXISTS `PHOTOS` (`parentUsterkaId` TEXT NOT NULL, `fileName` TEXT NOT NULL, `fileExtension` TEXT NOT NULL, `filePath` TEXT NOT NULL, `moduleid` INTEGER, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`fileName`))", indices)
    tables.put("PHOTOS", tableInfo)
    indices.put("index_PHOTOS_parentUsterkaId", IndexInfo(tableInfo, "index_PHOTOS_parentUsterkaId", "CREATE  INDEX `index_PHOTOS_parentUsterkaId` ON `PHOTOS` (`parentUsterkaId`)"))

    indices = HashMap<String, IndexInfo>()
    // Here moduleid is TEXT, while PHOTOS stores it as INTEGER. Values moved between the two
    // tables need converting.
    tableInfo = TableInfo(schemeInfo, "PHOTOSMINI", "CREATE TABLE IF NOT EXISTS `PHOTOSMINI` (`parentUsterkaId` TEXT, `fileName` TEXT NOT NULL, `fileExtension` TEXT, `filePath` TEXT, `moduleid` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`fileName`))", indices)
    tables.put("PHOTOSMINI", tableInfo)
    indices.put("index_PHOTOSMINI_parentUsterkaId", IndexInfo(tableInfo, "index_PHOTOSMINI_parentUsterkaId", "CREATE  INDEX `index_PHOTOSMINI_parentUsterkaId` ON `PHOTOSMINI` (`parentUsterkaId`)"))

    indices = HashMap<String, IndexInfo>()
    // The id is NOT NULL and is not auto-assigned, so every insert must supply it.
    tableInfo = TableInfo(schemeInfo, "LOGIN", "CREATE TABLE IF NOT EXISTS `LOGIN` (`baseUrl` TEXT NOT NULL, `user` TEXT NOT NULL, `passwd` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))", indices)
    tables.put("LOGIN", tableInfo)

    indices = HashMap<String, IndexInfo>()
    // Each usterkaid can appear only once. Recording a second edit of the same event needs a
    // replace or update, not a plain insert.
    tableInfo = TableInfo(schemeInfo, "EDITED_EVENTS", "CREATE TABLE IF NOT EXISTS `EDITED_EVENTS` (`usterkaid` TEXT NOT NULL, `timestamp` TEXT NOT NULL, PRIMARY KEY(`usterkaid`))", indices)
    tables.put("EDITED_EVENTS", tableInfo)

    indices = HashMap<String, IndexInfo>()
    // moduledatageometry is NOT NULL here but nullable in MODULES_DATA_EDITED. A row without
    // geometry can be stored only in the latter.
    tableInfo = TableInfo(schemeInfo, "MODULES_SKETCHES_EDITED", "CREATE TABLE IF NOT EXISTS `MODULES_SKETCHES_EDITED` (`moduledataid` TEXT NOT NULL, `moduledata` TEXT NOT NULL, `moduledatageometry` TEXT NOT NULL, `paramvalueid` TEXT, `isnew` INTEGER, `timestamp` TEXT NOT NULL, PRIMARY KEY(`moduledataid`))", indices)
    tables.put("MODULES_SKETCHES_EDITED", tableInfo)

    indices = HashMap<String, IndexInfo>()
    tableInfo = TableInfo(schemeInfo, "MODULES_DATA_EDITED", "CREATE TABLE IF NOT EXISTS `MODULES_DATA_EDITED` (`moduledataid` TEXT NOT NULL, `moduledata` TEXT NOT NULL, `moduledatageometry` TEXT, `paramvalueid` TEXT, `isnew` INTEGER, `timestamp` TEXT NOT NULL, PRIMARY KEY(`moduledataid`))", indices)
    tables.put("MODULES_DATA_EDITED", tableInfo)

    indices = HashMap<String, IndexInfo>()
    tableInfo = TableInfo(schemeInfo, "POINTS", "CREATE TABLE IF NOT EXISTS `POINTS` (`wezlynrid` TEXT NOT NULL, `kolor` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL)", indices)
    tables.put("POINTS", tableInfo)

    indices = HashMap<String, IndexInfo>()
    // Deleting a ROUTES row also deletes its ROUTE_SECTIONS rows when foreign-key enforcement is
    // on. parentId must match an existing dziennikobjazdtrasyid.
    tableInfo = TableInfo(schemeInfo, "ROUTE_SECTIONS", "CREATE TABLE IF NOT EXISTS `ROUTE_SECTIONS` (`parentId` INTEGER NOT NULL, `sectionId` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentId`) REFERENCES `ROUTES`(`dziennikobjazdtrasyid`) ON UPDATE NO ACTION ON DELETE CASCADE )", indices)
    tables.put("ROUTE_SECTIONS", tableInfo)
    indices.put("index_ROUTE_SECTIONS_parentId", IndexInfo(tableInfo, "index_ROUTE_SECTIONS_parentId", "CREATE  INDEX `index_ROUTE_SECTIONS_parentId` ON `ROUTE_SECTIONS` (`parentId`)"))

    indices = HashMap<String, IndexInfo>()
    // sectionId is the primary key and is referenced by ROUTE_SECTIONS.sectionId, but no foreign
    // key ties the two. Deleting a section leaves links to it in place.
    tableInfo = TableInfo(schemeInfo, "SECTIONS", "CREATE TABLE IF NOT EXISTS `SECTIONS` (`sectionId` TEXT NOT NULL, `nrDrogi` TEXT NOT NULL, `kolor` TEXT NOT NULL, `ulica` TEXT NOT NULL, `geometriaOdcinek` TEXT NOT NULL, PRIMARY KEY(`sectionId`))", indices)
    tables.put("SECTIONS", tableInfo)
    indices.put("index_SECTIONS_sectionId", IndexInfo(tableInfo, "index_SECTIONS_sectionId", "CREATE  INDEX `index_SECTIONS_sectionId` ON `SECTIONS` (`sectionId`)"))

    indices = HashMap<String, IndexInfo>()
    tableInfo = TableInfo(schemeInfo, "ALL_ROUTES_BBOX", "CREATE TABLE IF NOT EXISTS `ALL_ROUTES_BBOX` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `south` REAL NOT NULL, `west` REAL NOT NULL, `north` REAL NOT NULL, `east` REAL NOT NULL)", indices)
    tables.put("ALL_ROUTES_BBOX", tableInfo)

    indices = HashMap<String, IndexInfo>()
    tableInfo = TableInfo(schemeInfo, "SEQPHOTODATA", "CREATE TABLE IF NOT EXISTS `SEQPHOTODATA` (`st` INTEGER, `pf` TEXT, `plat` REAL, `plon` REAL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
    tables.put("SEQPHOTODATA", tableInfo)
    indices.put("index_SEQPHOTODATA_st", IndexInfo(tableInfo, "index_SEQPHOTODATA_st", "CREATE  INDEX `index_SEQPHOTODATA_st` ON `SEQPHOTODATA` (`st`)"))

    indices = HashMap<String, IndexInfo>()
    tableInfo = TableInfo(schemeInfo, "NEWWINTERMAINTANACE", "CREATE TABLE IF NOT EXISTS `NEWWINTERMAINTANACE` (`zupojazd` TEXT, `zukierowca` TEXT, `zumaterial` TEXT, `zukotrahent` TEXT, `sladgps` TEXT, `zuid` TEXT, `wintermaintananceid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
    tables.put("NEWWINTERMAINTANACE", tableInfo)
    indices.put("index_NEWWINTERMAINTANACE_wintermaintananceid", IndexInfo(tableInfo, "index_NEWWINTERMAINTANACE_wintermaintananceid", "CREATE  INDEX `index_NEWWINTERMAINTANACE_wintermaintananceid` ON `NEWWINTERMAINTANACE` (`wintermaintananceid`)"))

    indices = HashMap<String, IndexInfo>()
    tableInfo = TableInfo(schemeInfo, "DODTRACE", "CREATE TABLE IF NOT EXISTS `DODTRACE` (`odcinekid` TEXT, `sladgps` TEXT, `percentage` REAL, `iscompleted` INTEGER, `issent` INTEGER, `dodid` INTEGER, `timestamp` TEXT NOT NULL, `dodtraceid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
    tables.put("DODTRACE", tableInfo)
    // The index is unique, so each non-null odcinekid can have only one trace row. Any number of
    // rows may have a NULL odcinekid.
    indices.put("index_DODTRACE_odcinekid", IndexInfo(tableInfo, "index_DODTRACE_odcinekid", "CREATE UNIQUE INDEX `index_DODTRACE_odcinekid` ON `DODTRACE` (`odcinekid`)"))

    indices = HashMap<String, IndexInfo>()
    tableInfo = TableInfo(schemeInfo, "ROUTESASSIGNED", "CREATE TABLE IF NOT EXISTS `ROUTESASSIGNED` (`trasaid` TEXT, `nazwa` TEXT, `rodzaj` TEXT, `status` TEXT, `dataplanowana` TEXT, `datazakonczenia` TEXT, `uwagi` TEXT, `geom` TEXT, `progress` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
    tables.put("ROUTESASSIGNED", tableInfo)
    indices.put("index_ROUTESASSIGNED_trasaid", IndexInfo(tableInfo, "index_ROUTESASSIGNED_trasaid", "CREATE  INDEX `index_ROUTESASSIGNED_trasaid` ON `ROUTESASSIGNED` (`trasaid`)"))

    indices = HashMap<String, IndexInfo>()
    tableInfo = TableInfo(schemeInfo, "GROUNDLAYERCONFIG", "CREATE TABLE IF NOT EXISTS `GROUNDLAYERCONFIG` (`layerid` TEXT, `title` TEXT, `url` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
    tables.put("GROUNDLAYERCONFIG", tableInfo)
    indices.put("index_GROUNDLAYERCONFIG_layerid", IndexInfo(tableInfo, "index_GROUNDLAYERCONFIG_layerid", "CREATE  INDEX `index_GROUNDLAYERCONFIG_layerid` ON `GROUNDLAYERCONFIG` (`layerid`)"))

    indices = HashMap<String, IndexInfo>()
    tableInfo = TableInfo(schemeInfo, "SPYEARSDATA", "CREATE TABLE IF NOT EXISTS `SPYEARSDATA` (`years` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
    tables.put("SPYEARSDATA", tableInfo)
    indices.put("index_SPYEARSDATA_id", IndexInfo(tableInfo, "index_SPYEARSDATA_id", "CREATE  INDEX `index_SPYEARSDATA_id` ON `SPYEARSDATA` (`id`)"))
    // The index statements have no IF NOT EXISTS, unlike the table statements. Running one against
    // a database that already has that index fails.
    return schemeInfo
  }
}

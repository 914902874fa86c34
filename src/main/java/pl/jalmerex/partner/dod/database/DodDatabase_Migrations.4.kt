package pl.jalmerex.partner.dod.database

import dev.matrix.roomigrant.model.IndexInfo
import dev.matrix.roomigrant.model.SchemeInfo
import dev.matrix.roomigrant.model.TableInfo

/**
 * Holds the description of the database layout as table and index definitions. The SQL text for
 * each entry is the statement that recreates that table or index.
 */
class DodDatabase_Migrations {

  // Builds the scheme description for version 7 of the database, registering each table and its indices.
  private fun buildSchemeInfo_7(): SchemeInfo {
    val tables = HashMap<String, TableInfo>()
    // The scheme object is created before any table because every TableInfo takes it as its owner.
    // Tables are then put into the same map under their table name, so registering a name twice
    // would replace the earlier entry.
    val _self = SchemeInfo(7, tables)
    var schemeItem: HashMap<String, IndexInfo>
    var tableItem: TableInfo
    // Each table gets a fresh index map before its TableInfo is built. Its indices are added only
    // afterwards, because IndexInfo needs the finished TableInfo. Dropping a reassignment would
    // file the next table's indices under the previous table.
    schemeItem = HashMap<String, IndexInfo>()
    tableItem = TableInfo(_self, "EXISTING_EVENTS", "CREATE TABLE IF NOT EXISTS `EXISTING_EVENTS` (`usterkaid` TEXT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `priorytetid` INTEGER NOT NULL, `usterka_opis` TEXT NOT NULL, `uwagidotzgloszenia` TEXT, `datazamknieciazlecenia` TEXT, `datawprowadzeniazlecenia` TEXT NOT NULL, `uwagidotterminurealizacji` TEXT, `additionalgeom` TEXT, PRIMARY KEY(`usterkaid`))", schemeItem)
    tables["EXISTING_EVENTS"] = tableItem
    schemeItem = HashMap<String, IndexInfo>()
    // dodId uses AUTOINCREMENT, so SQLite never hands out an id again after its row is deleted.
    // This keeps a stale parentDodId from silently pointing at a newer trip.
    tableItem = TableInfo(_self, "NEW_DODS", "CREATE TABLE IF NOT EXISTS `NEW_DODS` (`trasaid` INTEGER NOT NULL, `uatrasaid` TEXT, `kontrolerzy` TEXT NOT NULL, `gpsGeom` TEXT, `dodId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` TEXT NOT NULL)", schemeItem)
    tables["NEW_DODS"] = tableItem
    schemeItem = HashMap<String, IndexInfo>()
    // The primary key here is supplied by the caller, not generated, so a row without
    // dziennikobjazdpriorytetid cannot be stored. CATEGORIES keys its rows the same way.
    tableItem = TableInfo(_self, "PRIORITIES", "CREATE TABLE IF NOT EXISTS `PRIORITIES` (`dziennikobjazdpriorytetid` INTEGER NOT NULL, `ikonaKolor` TEXT NOT NULL, `ikonaUrl` TEXT NOT NULL, `opis` TEXT NOT NULL, `domyslny` INTEGER NOT NULL, PRIMARY KEY(`dziennikobjazdpriorytetid`))", schemeItem)
    tables["PRIORITIES"] = tableItem
    schemeItem = HashMap<String, IndexInfo>()
    // moduleid is a nullable INTEGER and the sole primary key, so SQLite treats it as the rowid.
    // Inserting NULL assigns a new id instead of storing NULL. For example, with ids 3 and 8
    // present, a NULL insert gets 9.
    tableItem = TableInfo(_self, "MODULES", "CREATE TABLE IF NOT EXISTS `MODULES` (`moduletype` TEXT, `moduletitle` TEXT, `moduletablemain` TEXT, `moduletablediagnostics` TEXT, `moduleicon` TEXT, `modulecode` TEXT, `modulegeomtype` TEXT, `markerdescriptioncolumns` TEXT, `enablegeom` INTEGER, `moduleid` INTEGER, PRIMARY KEY(`moduleid`))", schemeItem)
    tables["MODULES"] = tableItem
    schemeItem = HashMap<String, IndexInfo>()
    tableItem = TableInfo(_self, "MODULES_DATA", "CREATE TABLE IF NOT EXISTS `MODULES_DATA` (`moduleinfo` TEXT, `moduleoptions` TEXT, `modulecode` TEXT, `moduledata` TEXT, `moduleorigdataid` TEXT, `moduledatageometry` TEXT, `moduledataid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", schemeItem)
    tables["MODULES_DATA"] = tableItem
    // The unique index rejects a second row with the same moduleorigdataid. Because the column is
    // nullable, any number of rows may still hold NULL there.
    schemeItem["index_MODULES_DATA_moduleorigdataid"] = IndexInfo(tableItem, "index_MODULES_DATA_moduleorigdataid", "CREATE UNIQUE INDEX `index_MODULES_DATA_moduleorigdataid` ON `MODULES_DATA` (`moduleorigdataid`)")
    schemeItem = HashMap<String, IndexInfo>()
    tableItem = TableInfo(_self, "MODULES_DATA_SURVEY", "CREATE TABLE IF NOT EXISTS `MODULES_DATA_SURVEY` (`moduleinfo` TEXT, `moduleoptions` TEXT, `modulecode` TEXT, `moduledata` TEXT, `moduleorigdataid` TEXT, `objectorigid` TEXT, `surveystatus` INTEGER, `surveydata` TEXT, `surveytitle` TEXT, `surveydescr` TEXT, `dataprzegladuplanowana` TEXT, `dataprzegladurealizacja` TEXT, `moduledataid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", schemeItem)
    tables["MODULES_DATA_SURVEY"] = tableItem
    schemeItem["index_MODULES_DATA_SURVEY_moduledataid"] = IndexInfo(tableItem, "index_MODULES_DATA_SURVEY_moduledataid", "CREATE  INDEX `index_MODULES_DATA_SURVEY_moduledataid` ON `MODULES_DATA_SURVEY` (`moduledataid`)")
    schemeItem = HashMap<String, IndexInfo>()
    tableItem = TableInfo(_self, "PARAMS", "CREATE TABLE IF NOT EXISTS `PARAMS` (`paramtype` TEXT, `paramtitle` TEXT, `paramvalue` TEXT, `paramoptions` TEXT, `paramhint` TEXT, `paramrequired` INTEGER NOT NULL, `isdiag` TEXT, `ispk` INTEGER, `isindescr` INTEGER, `paramdisabled` INTEGER NOT NULL, `paramorder` INTEGER NOT NULL, `dziennikobjazdusterkirodzajeid` INTEGER, `dziennikobjazduparametryid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", schemeItem)
    tables["PARAMS"] = tableItem
    schemeItem = HashMap<String, IndexInfo>()
    tableItem = TableInfo(_self, "CATEGORIES", "CREATE TABLE IF NOT EXISTS `CATEGORIES` (`dziennikobjazdusterkikategorieid` INTEGER NOT NULL, `ikonaUrl` TEXT NOT NULL, `fontKolor` TEXT NOT NULL, `kafelKolor` TEXT NOT NULL, `opis` TEXT NOT NULL, `modulecode` TEXT, PRIMARY KEY(`dziennikobjazdusterkikategorieid`))", schemeItem)
    tables["CATEGORIES"] = tableItem
    schemeItem = HashMap<String, IndexInfo>()
    tableItem = TableInfo(_self, "WMS", "CREATE TABLE IF NOT EXISTS `WMS` (`wmslayerid` TEXT NOT NULL, `baseWMS` TEXT NOT NULL, `layerName` TEXT NOT NULL, `layerTitle` TEXT NOT NULL, `epsgWMS` TEXT NOT NULL, `versionWMS` TEXT NOT NULL, `isEnabledWMS` INTEGER NOT NULL, PRIMARY KEY(`wmslayerid`))", schemeItem)
    tables["WMS"] = tableItem
    schemeItem = HashMap<String, IndexInfo>()
    tableItem = TableInfo(_self, "TYPES", "CREATE TABLE IF NOT EXISTS `TYPES` (`opis` TEXT NOT NULL, `wartoscDomyslna` INTEGER NOT NULL, `dziennikobjazdusterkikategorieid` INTEGER NOT NULL, `dziennikobjazdusterkirodzajeid` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", schemeItem)
    tables["TYPES"] = tableItem
    schemeItem = HashMap<String, IndexInfo>()
    tableItem = TableInfo(_self, "WINTERMAINT_CONFIG", "CREATE TABLE IF NOT EXISTS `WINTERMAINT_CONFIG` (`zupojazd` TEXT, `zukierowca` TEXT, `zumaterial` TEXT, `zukotrahent` TEXT, `zutj` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", schemeItem)
    tables["WINTERMAINT_CONFIG"] = tableItem
    schemeItem = HashMap<String, IndexInfo>()
    tableItem = TableInfo(_self, "NEWPARAMS", "CREATE TABLE IF NOT EXISTS `NEWPARAMS` (`paramnewid` TEXT, `paramnewval` TEXT, `paramcolumn` TEXT, `paramtable` TEXT, `paramid` INTEGER, `newparamsid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", schemeItem)
    tables["NEWPARAMS"] = tableItem
    schemeItem["index_NEWPARAMS_newparamsid"] = IndexInfo(tableItem, "index_NEWPARAMS_newparamsid", "CREATE  INDEX `index_NEWPARAMS_newparamsid` ON `NEWPARAMS` (`newparamsid`)")
    schemeItem = HashMap<String, IndexInfo>()
    tableItem = TableInfo(_self, "PEOPLES", "CREATE TABLE IF NOT EXISTS `PEOPLES` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `login` TEXT NOT NULL, `isactive` INTEGER, PRIMARY KEY(`id`))", schemeItem)
    tables["PEOPLES"] = tableItem
    schemeItem = HashMap<String, IndexInfo>()
    tableItem = TableInfo(_self, "ROUTES", "CREATE TABLE IF NOT EXISTS `ROUTES` (`nazwa` TEXT NOT NULL, `przebieg` TEXT NOT NULL, `nrDrogi` TEXT, `kolor` TEXT NOT NULL, `ulica` TEXT NOT NULL, `dziennikobjazdtrasyid` INTEGER NOT NULL, `userassigned` TEXT, `south` REAL NOT NULL, `west` REAL NOT NULL, `north` REAL NOT NULL, `east` REAL NOT NULL, PRIMARY KEY(`dziennikobjazdtrasyid`))", schemeItem)
    tables["ROUTES"] = tableItem
    schemeItem = HashMap<String, IndexInfo>()
    // Deleting a NEW_DODS row removes its NEW_EVENTS rows through ON DELETE CASCADE, but only on a
    // connection where SQLite foreign key enforcement is on. The parentDodId index lets that
    // cascade find child rows without scanning the whole table. Here lat, lon and priorytetId are
    // TEXT, while EXISTING_EVENTS stores them as REAL and INTEGER, so moving rows between the two
    // tables needs a conversion.
    tableItem = TableInfo(_self, "NEW_EVENTS", "CREATE TABLE IF NOT EXISTS `NEW_EVENTS` (`usterkaId` TEXT NOT NULL, `parentDodId` INTEGER NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL, `priorytetId` TEXT NOT NULL, `datawprowadzeniazlecenia` TEXT NOT NULL, `usterkaOpis` TEXT NOT NULL, `status` TEXT NOT NULL, `zaleceniapokontrolne` TEXT, `terminrealizacji` TEXT, `datawykonaniazlecenia` TEXT, `uwagidotzgloszenia` TEXT, `uwagidtoterminurealizacji` TEXT, `datazamknieciazlecenia` TEXT, `additionalgeom` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentDodId`) REFERENCES `NEW_DODS`(`dodId`) ON UPDATE NO ACTION ON DELETE CASCADE )", schemeItem)
    tables["NEW_EVENTS"] = tableItem
    schemeItem["index_NEW_EVENTS_parentDodId"] = IndexInfo(tableItem, "index_NEW_EVENTS_parentDodId", "CREATE  INDEX `index_NEW_EVENTS_parentDodId` ON `NEW_EVENTS` (`parentDodId`)")
    schemeItem = HashMap<String, IndexInfo>()
    // GEO_FIXES also carries parentDodId but declares no foreign key. Its rows therefore stay when
    // their NEW_DODS row is deleted, unless they are removed separately.
    tableItem = TableInfo(_self, "GEO_FIXES", "CREATE TABLE IF NOT EXISTS `GEO_FIXES` (`parentDodId` INTEGER NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", schemeItem)
    tables["GEO_FIXES"] = tableItem
    schemeItem["index_GEO_FIXES_parentDodId"] = IndexInfo(tableItem, "index_GEO_FIXES_parentDodId", "CREATE  INDEX `index_GEO_FIXES_parentDodId` ON `GEO_FIXES` (`parentDodId`)")
    schemeItem = HashMap<String, IndexInfo>()
    tableItem = TableInfo(_self, "PHOTOS", "CREATE TABLE IF NOT EXISTS `PHOTOS` (`parentUsterkaId` TEXT NOT NULL, `fileName` TEXT NOT NULL, `fileExtension` TEXT NOT NULL, `filePath` TEXT NOT NULL, `moduleid` INTEGER, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`fileName`))", schemeItem)
    tables["PHOTOS"] = tableItem
    schemeItem["index_PHOTOS_parentUsterkaId"] = IndexInfo(tableItem, "index_PHOTOS_parentUsterkaId", "CREATE  INDEX `index_PHOTOS_parentUsterkaId` ON `PHOTOS` (`parentUsterkaId`)")
    schemeItem = HashMap<String, IndexInfo>()
    // PHOTOSMINI has the same columns as PHOTOS, but moduleid is TEXT and most columns are
    // nullable. Rows cannot be copied from here into PHOTOS without conversion and null handling.
    // In both tables fileName is the primary key, so one file name maps to at most one row per
    // table.
    tableItem = TableInfo(_self, "PHOTOSMINI", "CREATE TABLE IF NOT EXISTS `PHOTOSMINI` (`parentUsterkaId` TEXT, `fileName` TEXT NOT NULL, `fileExtension` TEXT, `filePath` TEXT, `moduleid` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`fileName`))", schemeItem)
    tables["PHOTOSMINI"] = tableItem
    schemeItem["index_PHOTOSMINI_parentUsterkaId"] = IndexInfo(tableItem, "index_PHOTOSMINI_parentUsterkaId", "CREATE  INDEX `index_PHOTOSMINI_parentUsterkaId` ON `PHOTOSMINI` (`parentUsterkaId`)")
    schemeItem = HashMap<String, IndexInfo>()
    // LOGIN's id has no AUTOINCREMENT and is NOT NULL. Every row must arrive with its id set, and
    // writing an existing id conflicts with the stored row instead of adding another.
    tableItem = TableInfo(_self, "LOGIN", "CREATE TABLE IF NOT EXISTS `LOGIN` (`baseUrl` TEXT NOT NULL, `user` TEXT NOT NULL, `passwd` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))", schemeItem)
    tables["LOGIN"] = tableItem
    schemeItem = HashMap<String, IndexInfo>()
    tableItem = TableInfo(_self, "EDITED_EVENTS", "CREATE TABLE IF NOT EXISTS `EDITED_EVENTS` (`usterkaid` TEXT NOT NULL, `timestamp` TEXT NOT NULL, PRIMARY KEY(`usterkaid`))", schemeItem)
    tables["EDITED_EVENTS"] = tableItem
    schemeItem = HashMap<String, IndexInfo>()
    // MODULES_SKETCHES_EDITED requires moduledatageometry, while MODULES_DATA_EDITED below allows
    // it to be NULL. A row without geometry fits only the latter.
    tableItem = TableInfo(_self, "MODULES_SKETCHES_EDITED", "CREATE TABLE IF NOT EXISTS `MODULES_SKETCHES_EDITED` (`moduledataid` TEXT NOT NULL, `moduledata` TEXT NOT NULL, `moduledatageometry` TEXT NOT NULL, `paramvalueid` TEXT, `isnew` INTEGER, `timestamp` TEXT NOT NULL, PRIMARY KEY(`moduledataid`))", schemeItem)
    tables["MODULES_SKETCHES_EDITED"] = tableItem
    schemeItem = HashMap<String, IndexInfo>()
    tableItem = TableInfo(_self, "MODULES_DATA_EDITED", "CREATE TABLE IF NOT EXISTS `MODULES_DATA_EDITED` (`moduledataid` TEXT NOT NULL, `moduledata` TEXT NOT NULL, `moduledatageometry` TEXT, `paramvalueid` TEXT, `isnew` INTEGER, `timestamp` TEXT NOT NULL, PRIMARY KEY(`moduledataid`))", schemeItem)
    tables["MODULES_DATA_EDITED"] = tableItem
    schemeItem = HashMap<String, IndexInfo>()
    tableItem = TableInfo(_self, "POINTS", "CREATE TABLE IF NOT EXISTS `POINTS` (`wezlynrid` TEXT NOT NULL, `kolor` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL)", schemeItem)
    tables["POINTS"] = tableItem
    schemeItem = HashMap<String, IndexInfo>()
    // ROUTE_SECTIONS follows the same cascade rule: removing a ROUTES row removes its sections
    // when foreign keys are enforced. Renaming or retyping dziennikobjazdtrasyid in ROUTES breaks
    // this reference.
    tableItem = TableInfo(_self, "ROUTE_SECTIONS", "CREATE TABLE IF NOT EXISTS `ROUTE_SECTIONS` (`parentId` INTEGER NOT NULL, `sectionId` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentId`) REFERENCES `ROUTES`(`dziennikobjazdtrasyid`) ON UPDATE NO ACTION ON DELETE CASCADE )", schemeItem)
    tables["ROUTE_SECTIONS"] = tableItem
    schemeItem["index_ROUTE_SECTIONS_parentId"] = IndexInfo(tableItem, "index_ROUTE_SECTIONS_parentId", "CREATE  INDEX `index_ROUTE_SECTIONS_parentId` ON `ROUTE_SECTIONS` (`parentId`)")
    schemeItem = HashMap<String, IndexInfo>()
    tableItem = TableInfo(_self, "SECTIONS", "CREATE TABLE IF NOT EXISTS `SECTIONS` (`sectionId` TEXT NOT NULL, `nrDrogi` TEXT NOT NULL, `kolor` TEXT NOT NULL, `ulica` TEXT NOT NULL, `geometriaOdcinek` TEXT NOT NULL, PRIMARY KEY(`sectionId`))", schemeItem)
    tables["SECTIONS"] = tableItem
    schemeItem["index_SECTIONS_sectionId"] = IndexInfo(tableItem, "index_SECTIONS_sectionId", "CREATE  INDEX `index_SECTIONS_sectionId` ON `SECTIONS` (`sectionId`)")
    schemeItem = HashMap<String, IndexInfo>()
    // The id column is the only generated value; the four bounds must be given on every insert
    // because they are NOT NULL.
    tableItem = TableInfo(_self, "ALL_ROUTES_BBOX", "CREATE TABLE IF NOT EXISTS `ALL_ROUTES_BBOX` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `south` REAL NOT NULL, `west` REAL NOT NULL, `north` REAL NOT NULL, `east` REAL NOT NULL)", schemeItem)
    tables["ALL_ROUTES_BBOX"] = tableItem
    schemeItem = HashMap<String, IndexInfo>()
    tableItem = TableInfo(_self, "SEQPHOTODATA", "CREATE TABLE IF NOT EXISTS `SEQPHOTODATA` (`st` INTEGER, `pf` TEXT, `plat` REAL, `plon` REAL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", schemeItem)
    tables["SEQPHOTODATA"] = tableItem
    schemeItem["index_SEQPHOTODATA_st"] = IndexInfo(tableItem, "index_SEQPHOTODATA_st", "CREATE  INDEX `index_SEQPHOTODATA_st` ON `SEQPHOTODATA` (`st`)")
    schemeItem = HashMap<String, IndexInfo>()
    tableItem = TableInfo(_self, "NEWWINTERMAINTANACE", "CREATE TABLE IF NOT EXISTS `NEWWINTERMAINTANACE` (`zupojazd` TEXT, `zukierowca` TEXT, `zumaterial` TEXT, `zukotrahent` TEXT, `sladgps` TEXT, `zuid` TEXT, `wintermaintananceid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", schemeItem)
    tables["NEWWINTERMAINTANACE"] = tableItem
    schemeItem["index_NEWWINTERMAINTANACE_wintermaintananceid"] = IndexInfo(tableItem, "index_NEWWINTERMAINTANACE_wintermaintananceid", "CREATE  INDEX `index_NEWWINTERMAINTANACE_wintermaintananceid` ON `NEWWINTERMAINTANACE` (`wintermaintananceid`)")
    schemeItem = HashMap<String, IndexInfo>()
    tableItem = TableInfo(_self, "DODTRACE", "CREATE TABLE IF NOT EXISTS `DODTRACE` (`odcinekid` TEXT, `sladgps` TEXT, `percentage` REAL, `iscompleted` INTEGER, `issent` INTEGER, `dodid` INTEGER, `timestamp` TEXT NOT NULL, `dodtraceid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", schemeItem)
    tables["DODTRACE"] = tableItem
    // There is at most one DODTRACE row per non-null odcinekid, and a second insert with an
    // existing value hits the unique constraint. NULL odcinekid values are not compared, so
    // several may coexist.
    schemeItem["index_DODTRACE_odcinekid"] = IndexInfo(tableItem, "index_DODTRACE_odcinekid", "CREATE UNIQUE INDEX `index_DODTRACE_odcinekid` ON `DODTRACE` (`odcinekid`)")
    schemeItem = HashMap<String, IndexInfo>()
    tableItem = TableInfo(_self, "ROUTESASSIGNED", "CREATE TABLE IF NOT EXISTS `ROUTESASSIGNED` (`trasaid` TEXT, `nazwa` TEXT, `rodzaj` TEXT, `status` TEXT, `dataplanowana` TEXT, `datazakonczenia` TEXT, `uwagi` TEXT, `geom` TEXT, `progress` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", schemeItem)
    tables["ROUTESASSIGNED"] = tableItem
    schemeItem["index_ROUTESASSIGNED_trasaid"] = IndexInfo(tableItem, "index_ROUTESASSIGNED_trasaid", "CREATE  INDEX `index_ROUTESASSIGNED_trasaid` ON `ROUTESASSIGNED` (`trasaid`)")
    schemeItem = HashMap<String, IndexInfo>()
    tableItem = TableInfo(_self, "GROUNDLAYERCONFIG", "CREATE TABLE IF NOT EXISTS `GROUNDLAYERCONFIG` (`layerid` TEXT, `title` TEXT, `url` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", schemeItem)
    tables["GROUNDLAYERCONFIG"] = tableItem
    schemeItem["index_GROUNDLAYERCONFIG_layerid"] = IndexInfo(tableItem, "index_GROUNDLAYERCONFIG_layerid", "CREATE  INDEX `index_GROUNDLAYERCONFIG_layerid` ON `GROUNDLAYERCONFIG` (`layerid`)")
    schemeItem = HashMap<String, IndexInfo>()
    tableItem = TableInfo(_self, "SPYEARSDATA", "CREATE TABLE IF NOT EXISTS `SPYEARSDATA` (`years` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", schemeItem)
    tables["SPYEARSDATA"] = tableItem
    schemeItem["index_SPYEARSDATA_id"] = IndexInfo(tableItem, "index_SPYEARSDATA_id", "CREATE  INDEX `index_SPYEARSDATA_id` ON `SPYEARSDATA` (`id`)")
    schemeItem = HashMap<String, IndexInfo>()
    tableItem = TableInfo(_self, "DODDATA", "CREATE TABLE IF NOT EXISTS `DODDATA` (`dataobjazdu` TEXT, `kontroler` TEXT, `odcinekid` TEXT, `lp` INTEGER, `nr` TEXT, `mapiusterkaid` TEXT, `doddataid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", schemeItem)
    tables["DODDATA"] = tableItem
    schemeItem["index_DODDATA_doddataid"] = IndexInfo(tableItem, "index_DODDATA_doddataid", "CREATE  INDEX `index_DODDATA_doddataid` ON `DODDATA` (`doddataid`)")
    return _self
  }
}

package pl.jalmerex.partner.dod.database

import dev.matrix.roomigrant.model.IndexInfo
import dev.matrix.roomigrant.model.SchemeInfo
import dev.matrix.roomigrant.model.TableInfo
import java.util.HashMap

/**
 * Holds a fixed description of the database scheme: table names, their CREATE TABLE text and their
 * index statements, one snapshot per version.
 */
class DodDatabase_Migrations {

  // Builds the scheme description for version 9 of the database.
  private fun buildSchemeInfo_9(): SchemeInfo {
    val map = HashMap<String, TableInfo>()
    // The scheme object is created before any table because every TableInfo takes it as its owner;
    // the tables go into this same map afterwards.
    val _9 = SchemeInfo(9, map)
    // Each table gets its own new index map rather than a cleared one, so one table's index
    // entries never land in another's map.
    var _indices = HashMap<String, IndexInfo>()
    var _table: TableInfo
    // This SQL is only a description of the table at version 9; editing it changes no table on
    // disk. With IF NOT EXISTS, running it against an existing table leaves that table's columns
    // as they are.
    _table = TableInfo(_9, "EXISTING_EVENTS", "CREATE TABLE IF NOT EXISTS `EXISTING_EVENTS` (`usterkaid` TEXT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `priorytetid` INTEGER NOT NULL, `usterka_opis` TEXT NOT NULL, `uwagidotzgloszenia` TEXT, `datazamknieciazlecenia` TEXT, `datawprowadzeniazlecenia` TEXT NOT NULL, `uwagidotterminurealizacji` TEXT, `additionalgeom` TEXT, PRIMARY KEY(`usterkaid`))", _indices)
    map.put("EXISTING_EVENTS", _table)
    _indices = HashMap<String, IndexInfo>()
    // With AUTOINCREMENT, SQLite never reuses a dodId, even after the row with the highest id is
    // deleted, so ids only grow.
    _table = TableInfo(_9, "NEW_DODS", "CREATE TABLE IF NOT EXISTS `NEW_DODS` (`trasaid` INTEGER NOT NULL, `uatrasaid` TEXT, `kontrolerzy` TEXT NOT NULL, `gpsGeom` TEXT, `dodId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` TEXT NOT NULL)", _indices)
    map.put("NEW_DODS", _table)
    _indices = HashMap<String, IndexInfo>()
    _table = TableInfo(_9, "PRIORITIES", "CREATE TABLE IF NOT EXISTS `PRIORITIES` (`dziennikobjazdpriorytetid` INTEGER NOT NULL, `ikonaKolor` TEXT NOT NULL, `ikonaUrl` TEXT NOT NULL, `opis` TEXT NOT NULL, `domyslny` INTEGER NOT NULL, PRIMARY KEY(`dziennikobjazdpriorytetid`))", _indices)
    map.put("PRIORITIES", _table)
    _indices = HashMap<String, IndexInfo>()
    // A single INTEGER column declared as the table's PRIMARY KEY is a rowid alias in SQLite.
    // Inserting NULL into the nullable moduleid therefore assigns the next free rowid instead of
    // storing NULL.
    _table = TableInfo(_9, "MODULES", "CREATE TABLE IF NOT EXISTS `MODULES` (`moduletype` TEXT, `moduletitle` TEXT, `moduletablemain` TEXT, `moduletablediagnostics` TEXT, `moduleicon` TEXT, `modulecode` TEXT, `modulegeomtype` TEXT, `markerdescriptioncolumns` TEXT, `enablegeom` INTEGER, `moduleid` INTEGER, PRIMARY KEY(`moduleid`))", _indices)
    map.put("MODULES", _table)
    _indices = HashMap<String, IndexInfo>()
    _table = TableInfo(_9, "MODULES_DATA", "CREATE TABLE IF NOT EXISTS `MODULES_DATA` (`moduleinfo` TEXT, `moduleoptions` TEXT, `modulecode` TEXT, `moduledata` TEXT, `moduleorigdataid` TEXT, `moduledatageometry` TEXT, `moduledataid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", _indices)
    map.put("MODULES_DATA", _table)
    // An index entry is added only after its TableInfo exists, because IndexInfo refers to that
    // table. The unique index allows at most one row per non-null moduleorigdataid; SQLite treats
    // NULLs as distinct, so several rows may have it NULL.
    _indices.put("index_MODULES_DATA_moduleorigdataid", IndexInfo(_table, "index_MODULES_DATA_moduleorigdataid", "CREATE UNIQUE INDEX `index_MODULES_DATA_moduleorigdataid` ON `MODULES_DATA` (`moduleorigdataid`)"))
    _indices = HashMap<String, IndexInfo>()
    _table = TableInfo(_9, "MODULES_DATA_SURVEY", "CREATE TABLE IF NOT EXISTS `MODULES_DATA_SURVEY` (`moduleinfo` TEXT, `moduleoptions` TEXT, `modulecode` TEXT, `moduledata` TEXT, `moduleorigdataid` TEXT, `objectorigid` TEXT, `surveystatus` INTEGER, `surveydata` TEXT, `surveytitle` TEXT, `surveydescr` TEXT, `dataprzegladuplanowana` TEXT, `dataprzegladurealizacja` TEXT, `moduledataid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", _indices)
    map.put("MODULES_DATA_SURVEY", _table)
    _indices.put("index_MODULES_DATA_SURVEY_moduledataid", IndexInfo(_table, "index_MODULES_DATA_SURVEY_moduledataid", "CREATE  INDEX `index_MODULES_DATA_SURVEY_moduledataid` ON `MODULES_DATA_SURVEY` (`moduledataid`)"))
    _indices = HashMap<String, IndexInfo>()
    _table = TableInfo(_9, "PARAMS", "CREATE TABLE IF NOT EXISTS `PARAMS` (`paramtype` TEXT, `paramtitle` TEXT, `paramvalue` TEXT, `paramoptions` TEXT, `paramhint` TEXT, `paramrequired` INTEGER NOT NULL, `isdiag` TEXT, `ispk` INTEGER, `isindescr` INTEGER, `paramdisabled` INTEGER NOT NULL, `paramorder` INTEGER NOT NULL, `dziennikobjazdusterkirodzajeid` INTEGER, `dziennikobjazduparametryid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", _indices)
    map.put("PARAMS", _table)
    _indices = HashMap<String, IndexInfo>()
    _table = TableInfo(_9, "CATEGORIES", "CREATE TABLE IF NOT EXISTS `CATEGORIES` (`dziennikobjazdusterkikategorieid` INTEGER NOT NULL, `ikonaUrl` TEXT NOT NULL, `fontKolor` TEXT NOT NULL, `kafelKolor` TEXT NOT NULL, `opis` TEXT NOT NULL, `modulecode` TEXT, PRIMARY KEY(`dziennikobjazdusterkikategorieid`))", _indices)
    map.put("CATEGORIES", _table)
    _indices = HashMap<String, IndexInfo>()
    _table = TableInfo(_9, "WMS", "CREATE TABLE IF NOT EXISTS `WMS` (`wmslayerid` TEXT NOT NULL, `baseWMS` TEXT NOT NULL, `layerName` TEXT NOT NULL, `layerTitle` TEXT NOT NULL, `epsgWMS` TEXT NOT NULL, `versionWMS` TEXT NOT NULL, `isEnabledWMS` INTEGER NOT NULL, PRIMARY KEY(`wmslayerid`))", _indices)
    map.put("WMS", _table)
    _indices = HashMap<String, IndexInfo>()
    _table = TableInfo(_9, "TYPES", "CREATE TABLE IF NOT EXISTS `TYPES` (`opis` TEXT NOT NULL, `wartoscDomyslna` INTEGER NOT NULL, `dziennikobjazdusterkikategorieid` INTEGER NOT NULL, `dziennikobjazdusterkirodzajeid` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", _indices)
    map.put("TYPES", _table)
    _indices = HashMap<String, IndexInfo>()
    _table = TableInfo(_9, "WINTERMAINT_CONFIG", "CREATE TABLE IF NOT EXISTS `WINTERMAINT_CONFIG` (`zupojazd` TEXT, `zukierowca` TEXT, `zumaterial` TEXT, `zukotrahent` TEXT, `zutj` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", _indices)
    map.put("WINTERMAINT_CONFIG", _table)
    _indices = HashMap<String, IndexInfo>()
    _table = TableInfo(_9, "NEWPARAMS", "CREATE TABLE IF NOT EXISTS `NEWPARAMS` (`paramnewid` TEXT, `paramnewval` TEXT, `paramcolumn` TEXT, `paramtable` TEXT, `paramid` INTEGER, `newparamsid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", _indices)
    map.put("NEWPARAMS", _table)
    _indices.put("index_NEWPARAMS_newparamsid", IndexInfo(_table, "index_NEWPARAMS_newparamsid", "CREATE  INDEX `index_NEWPARAMS_newparamsid` ON `NEWPARAMS` (`newparamsid`)"))
    _indices = HashMap<String, IndexInfo>()
    _table = TableInfo(_9, "PEOPLES", "CREATE TABLE IF NOT EXISTS `PEOPLES` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `login` TEXT NOT NULL, `isactive` INTEGER, PRIMARY KEY(`id`))", _indices)
    map.put("PEOPLES", _table)
    _indices = HashMap<String, IndexInfo>()
    _table = TableInfo(_9, "ROUTES", "CREATE TABLE IF NOT EXISTS `ROUTES` (`nazwa` TEXT NOT NULL, `przebieg` TEXT NOT NULL, `nrDrogi` TEXT, `kolor` TEXT NOT NULL, `ulica` TEXT NOT NULL, `dziennikobjazdtrasyid` INTEGER NOT NULL, `userassigned` TEXT, `south` REAL NOT NULL, `west` REAL NOT NULL, `north` REAL NOT NULL, `east` REAL NOT NULL, PRIMARY KEY(`dziennikobjazdtrasyid`))", _indices)
    map.put("ROUTES", _table)
    _indices = HashMap<String, IndexInfo>()
    // Deleting a NEW_DODS row also deletes its NEW_EVENTS rows, provided SQLite foreign key
    // enforcement is on. Updating dodId is not propagated. Unlike EXISTING_EVENTS, lat, lon and
    // priorytetId are TEXT here, so comparing or sorting them works on text, not numbers.
    _table = TableInfo(_9, "NEW_EVENTS", "CREATE TABLE IF NOT EXISTS `NEW_EVENTS` (`usterkaId` TEXT NOT NULL, `parentDodId` INTEGER NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL, `priorytetId` TEXT NOT NULL, `datawprowadzeniazlecenia` TEXT NOT NULL, `usterkaOpis` TEXT NOT NULL, `status` TEXT NOT NULL, `zaleceniapokontrolne` TEXT, `terminrealizacji` TEXT, `datawykonaniazlecenia` TEXT, `uwagidotzgloszenia` TEXT, `uwagidtoterminurealizacji` TEXT, `datazamknieciazlecenia` TEXT, `additionalgeom` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentDodId`) REFERENCES `NEW_DODS`(`dodId`) ON UPDATE NO ACTION ON DELETE CASCADE )", _indices)
    map.put("NEW_EVENTS", _table)
    // This index covers the foreign key column, so a cascade delete from NEW_DODS can find child
    // rows without scanning the whole table.
    _indices.put("index_NEW_EVENTS_parentDodId", IndexInfo(_table, "index_NEW_EVENTS_parentDodId", "CREATE  INDEX `index_NEW_EVENTS_parentDodId` ON `NEW_EVENTS` (`parentDodId`)"))
    _indices = HashMap<String, IndexInfo>()
    // GEO_FIXES has parentDodId and an index on it but no foreign key, so its rows stay behind
    // when the NEW_DODS row they point to is deleted.
    _table = TableInfo(_9, "GEO_FIXES", "CREATE TABLE IF NOT EXISTS `GEO_FIXES` (`parentDodId` INTEGER NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL, `el` TEXT NOT NULL, `acc` TEXT NOT NULL, `bear` TEXT NOT NULL, `speed` TEXT NOT NULL, `isdod` INTEGER NOT NULL, `tstamp` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", _indices)
    map.put("GEO_FIXES", _table)
    _indices.put("index_GEO_FIXES_parentDodId", IndexInfo(_table, "index_GEO_FIXES_parentDodId", "CREATE  INDEX `index_GEO_FIXES_parentDodId` ON `GEO_FIXES` (`parentDodId`)"))
    _indices = HashMap<String, IndexInfo>()
    // fileName is the key, so two photos with the same file name cannot both be stored, even with
    // different paths.
    _table = TableInfo(_9, "PHOTOS", "CREATE TABLE IF NOT EXISTS `PHOTOS` (`parentUsterkaId` TEXT, `fileName` TEXT NOT NULL, `fileExtension` TEXT NOT NULL, `filePath` TEXT NOT NULL, `moduleid` INTEGER, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`fileName`))", _indices)
    map.put("PHOTOS", _table)
    _indices.put("index_PHOTOS_parentUsterkaId", IndexInfo(_table, "index_PHOTOS_parentUsterkaId", "CREATE  INDEX `index_PHOTOS_parentUsterkaId` ON `PHOTOS` (`parentUsterkaId`)"))
    _indices = HashMap<String, IndexInfo>()
    // moduleid is TEXT here but INTEGER in PHOTOS, so values copied between the two tables are
    // stored with different affinities.
    _table = TableInfo(_9, "PHOTOSMINI", "CREATE TABLE IF NOT EXISTS `PHOTOSMINI` (`parentUsterkaId` TEXT, `fileName` TEXT NOT NULL, `fileExtension` TEXT, `filePath` TEXT, `moduleid` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`fileName`))", _indices)
    map.put("PHOTOSMINI", _table)
    _indices.put("index_PHOTOSMINI_parentUsterkaId", IndexInfo(_table, "index_PHOTOSMINI_parentUsterkaId", "CREATE  INDEX `index_PHOTOSMINI_parentUsterkaId` ON `PHOTOSMINI` (`parentUsterkaId`)"))
    _indices = HashMap<String, IndexInfo>()
    // id has no AUTOINCREMENT and is NOT NULL, so the caller supplies it. Inserting an id that
    // already exists conflicts with the stored row.
    _table = TableInfo(_9, "LOGIN", "CREATE TABLE IF NOT EXISTS `LOGIN` (`baseUrl` TEXT NOT NULL, `user` TEXT NOT NULL, `passwd` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))", _indices)
    map.put("LOGIN", _table)
    _indices = HashMap<String, IndexInfo>()
    _table = TableInfo(_9, "EDITED_EVENTS", "CREATE TABLE IF NOT EXISTS `EDITED_EVENTS` (`usterkaid` TEXT NOT NULL, `timestamp` TEXT NOT NULL, PRIMARY KEY(`usterkaid`))", _indices)
    map.put("EDITED_EVENTS", _table)
    _indices = HashMap<String, IndexInfo>()
    _table = TableInfo(_9, "MODULES_SKETCHES_EDITED", "CREATE TABLE IF NOT EXISTS `MODULES_SKETCHES_EDITED` (`moduledataid` TEXT NOT NULL, `moduledata` TEXT NOT NULL, `moduledatageometry` TEXT NOT NULL, `paramvalueid` TEXT, `isnew` INTEGER, `timestamp` TEXT NOT NULL, PRIMARY KEY(`moduledataid`))", _indices)
    map.put("MODULES_SKETCHES_EDITED", _table)
    _indices = HashMap<String, IndexInfo>()
    _table = TableInfo(_9, "MODULES_DATA_EDITED", "CREATE TABLE IF NOT EXISTS `MODULES_DATA_EDITED` (`moduledataid` TEXT NOT NULL, `moduledata` TEXT NOT NULL, `moduledatageometry` TEXT, `paramvalueid` TEXT, `isnew` INTEGER, `timestamp` TEXT NOT NULL, PRIMARY KEY(`moduledataid`))", _indices)
    map.put("MODULES_DATA_EDITED", _table)
    _indices = HashMap<String, IndexInfo>()
    _table = TableInfo(_9, "POINTS", "CREATE TABLE IF NOT EXISTS `POINTS` (`wezlynrid` TEXT NOT NULL, `kolor` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL)", _indices)
    map.put("POINTS", _table)
    _indices = HashMap<String, IndexInfo>()
    // Deleting a ROUTES row removes its ROUTE_SECTIONS rows, provided foreign key enforcement is
    // on. parentId must match an existing dziennikobjazdtrasyid when foreign keys are checked.
    _table = TableInfo(_9, "ROUTE_SECTIONS", "CREATE TABLE IF NOT EXISTS `ROUTE_SECTIONS` (`parentId` INTEGER NOT NULL, `sectionId` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentId`) REFERENCES `ROUTES`(`dziennikobjazdtrasyid`) ON UPDATE NO ACTION ON DELETE CASCADE )", _indices)
    map.put("ROUTE_SECTIONS", _table)
    _indices.put("index_ROUTE_SECTIONS_parentId", IndexInfo(_table, "index_ROUTE_SECTIONS_parentId", "CREATE  INDEX `index_ROUTE_SECTIONS_parentId` ON `ROUTE_SECTIONS` (`parentId`)"))
    _indices = HashMap<String, IndexInfo>()
    _table = TableInfo(_9, "SECTIONS", "CREATE TABLE IF NOT EXISTS `SECTIONS` (`sectionId` TEXT NOT NULL, `nrDrogi` TEXT NOT NULL, `kolor` TEXT NOT NULL, `ulica` TEXT NOT NULL, `geometriaOdcinek` TEXT NOT NULL, PRIMARY KEY(`sectionId`))", _indices)
    map.put("SECTIONS", _table)
    _indices.put("index_SECTIONS_sectionId", IndexInfo(_table, "index_SECTIONS_sectionId", "CREATE  INDEX `index_SECTIONS_sectionId` ON `SECTIONS` (`sectionId`)"))
    _indices = HashMap<String, IndexInfo>()
    // Holds one bounding box as south/west/north/east values, the same layout ROUTES uses for each
    // route.
    _table = TableInfo(_9, "ALL_ROUTES_BBOX", "CREATE TABLE IF NOT EXISTS `ALL_ROUTES_BBOX` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `south` REAL NOT NULL, `west` REAL NOT NULL, `north` REAL NOT NULL, `east` REAL NOT NULL)", _indices)
    map.put("ALL_ROUTES_BBOX", _table)
    _indices = HashMap<String, IndexInfo>()
    _table = TableInfo(_9, "SEQPHOTODATA", "CREATE TABLE IF NOT EXISTS `SEQPHOTODATA` (`st` INTEGER, `pf` TEXT, `plat` REAL, `plon` REAL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", _indices)
    map.put("SEQPHOTODATA", _table)
    _indices.put("index_SEQPHOTODATA_st", IndexInfo(_table, "index_SEQPHOTODATA_st", "CREATE  INDEX `index_SEQPHOTODATA_st` ON `SEQPHOTODATA` (`st`)"))
    _indices = HashMap<String, IndexInfo>()
    _table = TableInfo(_9, "NEWWINTERMAINTANACE", "CREATE TABLE IF NOT EXISTS `NEWWINTERMAINTANACE` (`zupojazd` TEXT, `zukierowca` TEXT, `zumaterial` TEXT, `zukotrahent` TEXT, `sladgps` TEXT, `zuid` TEXT, `wintermaintananceid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", _indices)
    map.put("NEWWINTERMAINTANACE", _table)
    _indices.put("index_NEWWINTERMAINTANACE_wintermaintananceid", IndexInfo(_table, "index_NEWWINTERMAINTANACE_wintermaintananceid", "CREATE  INDEX `index_NEWWINTERMAINTANACE_wintermaintananceid` ON `NEWWINTERMAINTANACE` (`wintermaintananceid`)"))
    _indices = HashMap<String, IndexInfo>()
    _table = TableInfo(_9, "DODTRACE", "CREATE TABLE IF NOT EXISTS `DODTRACE` (`odcinekid` TEXT, `sladgps` TEXT, `percentage` REAL, `iscompleted` INTEGER, `issent` INTEGER, `dodid` INTEGER, `timestamp` TEXT NOT NULL, `dodtraceid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", _indices)
    map.put("DODTRACE", _table)
    // Allows at most one trace row per non-null odcinekid. An insert with an odcinekid already
    // present fails unless the caller replaces the row or ignores the conflict. Rows with a NULL
    // odcinekid are not limited.
    _indices.put("index_DODTRACE_odcinekid", IndexInfo(_table, "index_DODTRACE_odcinekid", "CREATE UNIQUE INDEX `index_DODTRACE_odcinekid` ON `DODTRACE` (`odcinekid`)"))
    _indices = HashMap<String, IndexInfo>()
    _table = TableInfo(_9, "ROUTESASSIGNED", "CREATE TABLE IF NOT EXISTS `ROUTESASSIGNED` (`trasaid` TEXT, `nazwa` TEXT, `rodzaj` TEXT, `status` TEXT, `dataplanowana` TEXT, `datazakonczenia` TEXT, `uwagi` TEXT, `geom` TEXT, `progress` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", _indices)
    map.put("ROUTESASSIGNED", _table)
    _indices.put("index_ROUTESASSIGNED_trasaid", IndexInfo(_table, "index_ROUTESASSIGNED_trasaid", "CREATE  INDEX `index_ROUTESASSIGNED_trasaid` ON `ROUTESASSIGNED` (`trasaid`)"))
    _indices = HashMap<String, IndexInfo>()
    _table = TableInfo(_9, "GROUNDLAYERCONFIG", "CREATE TABLE IF NOT EXISTS `GROUNDLAYERCONFIG` (`layerid` TEXT, `title` TEXT, `url` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", _indices)
    map.put("GROUNDLAYERCONFIG", _table)
    _indices.put("index_GROUNDLAYERCONFIG_layerid", IndexInfo(_table, "index_GROUNDLAYERCONFIG_layerid", "CREATE  INDEX `index_GROUNDLAYERCONFIG_layerid` ON `GROUNDLAYERCONFIG` (`layerid`)"))
    _indices = HashMap<String, IndexInfo>()
    _table = TableInfo(_9, "SPYEARSDATA", "CREATE TABLE IF NOT EXISTS `SPYEARSDATA` (`years` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", _indices)
    map.put("SPYEARSDATA", _table)
    _indices.put("index_SPYEARSDATA_id", IndexInfo(_table, "index_SPYEARSDATA_id", "CREATE  INDEX `index_SPYEARSDATA_id` ON `SPYEARSDATA` (`id`)"))
    _indices = HashMap<String, IndexInfo>()
    _table = TableInfo(_9, "DODDATA", "CREATE TABLE IF NOT EXISTS `DODDATA` (`dataobjazdu` TEXT, `kontroler` TEXT, `odcinekid` TEXT, `lp` INTEGER, `nr` TEXT, `mapiusterkaid` TEXT, `doddataid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", _indices)
    map.put("DODDATA", _table)
    _indices.put("index_DODDATA_doddataid", IndexInfo(_table, "index_DODDATA_doddataid", "CREATE  INDEX `index_DODDATA_doddataid` ON `DODDATA` (`doddataid`)"))
    // The returned scheme contains every table added above, keyed by table name; each table
    // carries the indices added right after it.
    return _9
  }
}

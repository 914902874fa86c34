package pl.jalmerex.partner.dod.database

import dev.matrix.roomigrant.model.IndexInfo
import dev.matrix.roomigrant.model.SchemeInfo
import dev.matrix.roomigrant.model.TableInfo

/**
 * Holds the recorded shape of the database at schema version 16, built as a SchemeInfo with one
 * TableInfo per table.
 */
class DodDatabase_Migrations {

  // Describes every table and index of schema version 16.
  private fun buildSchemeInfo_16(): SchemeInfo {
    // Starts empty and goes to SchemeInfo before any table exists, because each TableInfo below
    // takes schemeInfo as an argument. Tables are put into this map afterwards. HashMap keeps no
    // insertion order, so the order of the blocks below does not set the order in which tables are
    // created.
    val tables = HashMap<String, TableInfo>()
    // The version number and the statements below describe the same schema. Changing one without
    // the other leaves them out of step.
    val schemeInfo = SchemeInfo(16, tables)
    // This is a var because each table gets a fresh map just before its TableInfo is built, and
    // that table's index entries are put in afterwards. An index put before the next "indices =
    // HashMap()" lands in the current table's map. Moving it past that line would file it under
    // the next table.
    var indices = HashMap<String, IndexInfo>()
    // This function runs no SQL. It only records each CREATE statement as text, so editing a
    // string here changes what version 16 is recorded as, not any table already on disk.
    // EXISTING_EVENTS has no index, so its map stays empty.
    var tableInfo = TableInfo(schemeInfo, "EXISTING_EVENTS",
        "CREATE TABLE IF NOT EXISTS `EXISTING_EVENTS` (`usterkaid` TEXT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `priorytetid` INTEGER NOT NULL, `usterka_opis` TEXT NOT NULL, `uwagidotzgloszenia` TEXT, `datazamknieciazlecenia` TEXT, `datawprowadzeniazlecenia` TEXT NOT NULL, `uwagidotterminurealizacji` TEXT, `additionalgeom` TEXT, PRIMARY KEY(`usterkaid`))",
        indices)
    // The map key repeats the name passed to TableInfo. Keep the two equal so a lookup by table
    // name finds the matching entry.
    tables["EXISTING_EVENTS"] = tableInfo
    // This fresh map keeps NEW_DODS from sharing one index map with EXISTING_EVENTS. Every later
    // "indices = HashMap()" line does the same for the next table.
    indices = HashMap()
    // NEW_EVENTS.parentDodId references dodId, so renaming or retyping dodId also means changing
    // that foreign key. With AUTOINCREMENT, SQLite never hands out the id of a deleted row again.
    tableInfo = TableInfo(schemeInfo, "NEW_DODS",
        "CREATE TABLE IF NOT EXISTS `NEW_DODS` (`trasaid` INTEGER NOT NULL, `uatrasaid` TEXT, `kontrolerzy` TEXT NOT NULL, `gpsGeom` TEXT, `dodId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `trueId` TEXT NOT NULL, `timestamp` TEXT NOT NULL)",
        indices)
    tables["NEW_DODS"] = tableInfo
    indices = HashMap()
    tableInfo = TableInfo(schemeInfo, "PRIORITIES",
        "CREATE TABLE IF NOT EXISTS `PRIORITIES` (`dziennikobjazdpriorytetid` INTEGER NOT NULL, `ikonaKolor` TEXT NOT NULL, `ikonaUrl` TEXT NOT NULL, `opis` TEXT NOT NULL, `domyslny` INTEGER NOT NULL, PRIMARY KEY(`dziennikobjazdpriorytetid`))",
        indices)
    tables["PRIORITIES"] = tableInfo
    indices = HashMap()
    // moduleid may be null but is declared INTEGER PRIMARY KEY, which in SQLite makes it the
    // rowid. Inserting null therefore stores a generated id, not null. COORDS.id below behaves the
    // same way.
    tableInfo = TableInfo(schemeInfo, "MODULES",
        "CREATE TABLE IF NOT EXISTS `MODULES` (`moduletype` TEXT, `moduletitle` TEXT, `moduletablemain` TEXT, `moduletablediagnostics` TEXT, `moduleicon` TEXT, `modulecode` TEXT, `modulegeomtype` TEXT, `markerdescriptioncolumns` TEXT, `enablegeom` INTEGER, `moduleid` INTEGER, PRIMARY KEY(`moduleid`))",
        indices)
    tables["MODULES"] = tableInfo
    indices = HashMap()
    tableInfo = TableInfo(schemeInfo, "MODULES_DATA",
        "CREATE TABLE IF NOT EXISTS `MODULES_DATA` (`moduleinfo` TEXT, `moduleoptions` TEXT, `modulecode` TEXT, `moduledata` TEXT, `moduleorigdataid` TEXT, `moduledatageometry` TEXT, `moduledataid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
        indices)
    tables["MODULES_DATA"] = tableInfo
    // The index is added after tableInfo is built because IndexInfo takes the table it belongs to.
    // UNIQUE rejects a second row with the same non-null moduleorigdataid, while any number of
    // rows may leave it null.
    indices["index_MODULES_DATA_moduleorigdataid"] =
        IndexInfo(tableInfo, "index_MODULES_DATA_moduleorigdataid",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_MODULES_DATA_moduleorigdataid` ON `MODULES_DATA` (`moduleorigdataid`)")
    indices = HashMap()
    tableInfo = TableInfo(schemeInfo, "MODULES_DATA_SURVEY",
        "CREATE TABLE IF NOT EXISTS `MODULES_DATA_SURVEY` (`moduleinfo` TEXT, `moduleoptions` TEXT, `modulecode` TEXT, `moduledata` TEXT, `moduleorigdataid` TEXT, `objectorigid` TEXT, `surveystatus` INTEGER, `surveydata` TEXT, `surveytitle` TEXT, `surveydescr` TEXT, `dataprzegladuplanowana` TEXT, `dataprzegladurealizacja` TEXT, `moduledataid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
        indices)
    tables["MODULES_DATA_SURVEY"] = tableInfo
    indices["index_MODULES_DATA_SURVEY_moduledataid"] =
        IndexInfo(tableInfo, "index_MODULES_DATA_SURVEY_moduledataid",
            "CREATE INDEX IF NOT EXISTS `index_MODULES_DATA_SURVEY_moduledataid` ON `MODULES_DATA_SURVEY` (`moduledataid`)")
    indices = HashMap()
    tableInfo = TableInfo(schemeInfo, "PARAMS",
        "CREATE TABLE IF NOT EXISTS `PARAMS` (`tablename` TEXT, `paramtype` TEXT, `datatype` TEXT, `paramtitle` TEXT, `paramvalue` TEXT, `paramoptions` TEXT, `paramhint` TEXT, `paramrequired` INTEGER NOT NULL, `factor` INTEGER, `isdiag` TEXT, `ispk` INTEGER, `isindescr` INTEGER, `paramdisabled` INTEGER NOT NULL, `paramorder` INTEGER NOT NULL, `tooltiporder` INTEGER NOT NULL, `tooltipvisible` INTEGER NOT NULL, `tooltipmain` INTEGER NOT NULL, `showindrawer` INTEGER NOT NULL, `paramforeignkey` TEXT, `paramvisible` INTEGER NOT NULL, `dziennikobjazdusterkirodzajeid` INTEGER, `dziennikobjazduparametryid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
        indices)
    tables["PARAMS"] = tableInfo
    indices = HashMap()
    tableInfo = TableInfo(schemeInfo, "CATEGORIES",
        "CREATE TABLE IF NOT EXISTS `CATEGORIES` (`dziennikobjazdusterkikategorieid` INTEGER NOT NULL, `ikonaUrl` TEXT NOT NULL, `fontKolor` TEXT NOT NULL, `kafelKolor` TEXT NOT NULL, `opis` TEXT NOT NULL, `modulecode` TEXT, PRIMARY KEY(`dziennikobjazdusterkikategorieid`))",
        indices)
    tables["CATEGORIES"] = tableInfo
    indices = HashMap()
    tableInfo = TableInfo(schemeInfo, "WMS",
        "CREATE TABLE IF NOT EXISTS `WMS` (`catid` TEXT NOT NULL, `cattitle` TEXT NOT NULL, `wmslayerid` INTEGER NOT NULL, `baseWMS` TEXT NOT NULL, `layerName` TEXT NOT NULL, `layerTitle` TEXT NOT NULL, `epsgWMS` TEXT NOT NULL, `versionWMS` TEXT NOT NULL, `isEnabledWMS` INTEGER NOT NULL, PRIMARY KEY(`wmslayerid`))",
        indices)
    tables["WMS"] = tableInfo
    indices = HashMap()
    tableInfo = TableInfo(schemeInfo, "LOCAL_LAYERS",
        "CREATE TABLE IF NOT EXISTS `LOCAL_LAYERS` (`locallayersid` TEXT NOT NULL, `layer` TEXT NOT NULL, `name` TEXT NOT NULL, `position` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `visible` INTEGER NOT NULL, PRIMARY KEY(`locallayersid`))",
        indices)
    tables["LOCAL_LAYERS"] = tableInfo
    indices = HashMap()
    tableInfo = TableInfo(schemeInfo, "TYPES",
        "CREATE TABLE IF NOT EXISTS `TYPES` (`opis` TEXT NOT NULL, `wartoscDomyslna` INTEGER NOT NULL, `dziennikobjazdusterkikategorieid` INTEGER NOT NULL, `dziennikobjazdusterkirodzajeid` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
        indices)
    tables["TYPES"] = tableInfo
    indices = HashMap()
    tableInfo = TableInfo(schemeInfo, "WINTERMAINT_CONFIG",
        "CREATE TABLE IF NOT EXISTS `WINTERMAINT_CONFIG` (`zupojazd` TEXT, `zukierowca` TEXT, `zumaterial` TEXT, `zukotrahent` TEXT, `zutj` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
        indices)
    tables["WINTERMAINT_CONFIG"] = tableInfo
    indices = HashMap()
    tableInfo = TableInfo(schemeInfo, "NEWPARAMS",
        "CREATE TABLE IF NOT EXISTS `NEWPARAMS` (`paramnewid` TEXT, `paramnewval` TEXT, `paramcolumn` TEXT, `paramtable` TEXT, `paramid` INTEGER, `additionalInfo` TEXT, `newparamsid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
        indices)
    tables["NEWPARAMS"] = tableInfo
    indices["index_NEWPARAMS_newparamsid"] =
        IndexInfo(tableInfo, "index_NEWPARAMS_newparamsid",
            "CREATE INDEX IF NOT EXISTS `index_NEWPARAMS_newparamsid` ON `NEWPARAMS` (`newparamsid`)")
    indices = HashMap()
    tableInfo = TableInfo(schemeInfo, "PEOPLES",
        "CREATE TABLE IF NOT EXISTS `PEOPLES` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `login` TEXT NOT NULL, `isactive` INTEGER, PRIMARY KEY(`id`))",
        indices)
    tables["PEOPLES"] = tableInfo
    indices = HashMap()
    tableInfo = TableInfo(schemeInfo, "ROUTES",
        "CREATE TABLE IF NOT EXISTS `ROUTES` (`nazwa` TEXT NOT NULL, `przebieg` TEXT NOT NULL, `nrDrogi` TEXT, `kolor` TEXT NOT NULL, `ulica` TEXT NOT NULL, `dziennikobjazdtrasyid` INTEGER NOT NULL, `userassigned` TEXT, `south` REAL NOT NULL, `west` REAL NOT NULL, `north` REAL NOT NULL, `east` REAL NOT NULL, PRIMARY KEY(`dziennikobjazdtrasyid`))",
        indices)
    tables["ROUTES"] = tableInfo
    indices = HashMap()
    // ON DELETE CASCADE deletes a NEW_DODS row's NEW_EVENTS rows along with it, provided SQLite
    // foreign key enforcement is on. ON UPDATE NO ACTION rejects changing a dodId while child rows
    // still point at it. parentDodId is NOT NULL, so every event must name a parent.
    tableInfo = TableInfo(schemeInfo, "NEW_EVENTS",
        "CREATE TABLE IF NOT EXISTS `NEW_EVENTS` (`usterkaId` TEXT NOT NULL, `parentDodId` INTEGER NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL, `priorytetId` TEXT NOT NULL, `datawprowadzeniazlecenia` TEXT NOT NULL, `usterkaOpis` TEXT NOT NULL, `status` TEXT NOT NULL, `zaleceniapokontrolne` TEXT, `terminrealizacji` TEXT, `datawykonaniazlecenia` TEXT, `uwagidotzgloszenia` TEXT, `uwagidtoterminurealizacji` TEXT, `datazamknieciazlecenia` TEXT, `additionalgeom` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentDodId`) REFERENCES `NEW_DODS`(`dodId`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        indices)
    tables["NEW_EVENTS"] = tableInfo
    // This indexes the child column of the foreign key, so cascade deletes and lookups by parent
    // use the index instead of scanning NEW_EVENTS.
    indices["index_NEW_EVENTS_parentDodId"] =
        IndexInfo(tableInfo, "index_NEW_EVENTS_parentDodId",
            "CREATE INDEX IF NOT EXISTS `index_NEW_EVENTS_parentDodId` ON `NEW_EVENTS` (`parentDodId`)")
    indices = HashMap()
    // GEO_FIXES has a parentDodId column but no FOREIGN KEY clause. Its rows stay when the
    // matching NEW_DODS row is deleted, and the value is not checked against NEW_DODS on insert.
    tableInfo = TableInfo(schemeInfo, "GEO_FIXES",
        "CREATE TABLE IF NOT EXISTS `GEO_FIXES` (`parentDodId` INTEGER NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL, `el` TEXT NOT NULL, `acc` TEXT NOT NULL, `bear` TEXT NOT NULL, `speed` TEXT NOT NULL, `isdod` INTEGER NOT NULL, `tstamp` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
        indices)
    tables["GEO_FIXES"] = tableInfo
    indices["index_GEO_FIXES_parentDodId"] =
        IndexInfo(tableInfo, "index_GEO_FIXES_parentDodId",
            "CREATE INDEX IF NOT EXISTS `index_GEO_FIXES_parentDodId` ON `GEO_FIXES` (`parentDodId`)")
    indices = HashMap()
    // fileName alone is the primary key, so two photos with the same file name cannot both be
    // stored, even with different paths. PHOTOSMINI below follows the same rule.
    tableInfo = TableInfo(schemeInfo, "PHOTOS",
        "CREATE TABLE IF NOT EXISTS `PHOTOS` (`parentUsterkaId` TEXT, `fileName` TEXT NOT NULL, `fileExtension` TEXT NOT NULL, `filePath` TEXT NOT NULL, `moduleid` INTEGER, `exifdata` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`fileName`))",
        indices)
    tables["PHOTOS"] = tableInfo
    indices["index_PHOTOS_parentUsterkaId"] =
        IndexInfo(tableInfo, "index_PHOTOS_parentUsterkaId",
            "CREATE INDEX IF NOT EXISTS `index_PHOTOS_parentUsterkaId` ON `PHOTOS` (`parentUsterkaId`)")
    indices = HashMap()
    tableInfo = TableInfo(schemeInfo, "PHOTOSMINI",
        "CREATE TABLE IF NOT EXISTS `PHOTOSMINI` (`parentUsterkaId` TEXT, `fileName` TEXT NOT NULL, `fileExtension` TEXT, `filePath` TEXT, `moduleid` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`fileName`))",
        indices)
    tables["PHOTOSMINI"] = tableInfo
    indices["index_PHOTOSMINI_parentUsterkaId"] =
        IndexInfo(tableInfo, "index_PHOTOSMINI_parentUsterkaId",
            "CREATE INDEX IF NOT EXISTS `index_PHOTOSMINI_parentUsterkaId` ON `PHOTOSMINI` (`parentUsterkaId`)")
    indices = HashMap()
    tableInfo = TableInfo(schemeInfo, "LOGIN",
        "CREATE TABLE IF NOT EXISTS `LOGIN` (`baseUrl` TEXT NOT NULL, `user` TEXT NOT NULL, `passwd` TEXT NOT NULL, `name` TEXT, `surname` TEXT, `email` TEXT, `isAdmin` INTEGER, `isLocalUser` INTEGER, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        indices)
    tables["LOGIN"] = tableInfo
    indices = HashMap()
    // usterkaid is the primary key, so each id appears here at most once. Inserting it again
    // conflicts instead of adding a second row.
    tableInfo = TableInfo(schemeInfo, "EDITED_EVENTS",
        "CREATE TABLE IF NOT EXISTS `EDITED_EVENTS` (`usterkaid` TEXT NOT NULL, `timestamp` TEXT NOT NULL, PRIMARY KEY(`usterkaid`))",
        indices)
    tables["EDITED_EVENTS"] = tableInfo
    indices = HashMap()
    tableInfo = TableInfo(schemeInfo, "MODULES_SKETCHES_EDITED",
        "CREATE TABLE IF NOT EXISTS `MODULES_SKETCHES_EDITED` (`moduledataid` TEXT NOT NULL, `moduledata` TEXT NOT NULL, `moduledatageometry` TEXT NOT NULL, `paramvalueid` TEXT, `isnew` INTEGER, `timestamp` TEXT NOT NULL, PRIMARY KEY(`moduledataid`))",
        indices)
    tables["MODULES_SKETCHES_EDITED"] = tableInfo
    indices = HashMap()
    tableInfo = TableInfo(schemeInfo, "MODULES_DATA_EDITED",
        "CREATE TABLE IF NOT EXISTS `MODULES_DATA_EDITED` (`moduledataid` TEXT NOT NULL, `moduledata` TEXT NOT NULL, `moduledatageometry` TEXT, `paramvalueid` TEXT, `isnew` INTEGER, `timestamp` TEXT NOT NULL, PRIMARY KEY(`moduledataid`))",
        indices)
    tables["MODULES_DATA_EDITED"] = tableInfo
    indices = HashMap()
    tableInfo = TableInfo(schemeInfo, "POINTS",
        "CREATE TABLE IF NOT EXISTS `POINTS` (`wezlynrid` TEXT NOT NULL, `kolor` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL)",
        indices)
    tables["POINTS"] = tableInfo
    indices = HashMap()
    // Like NEW_EVENTS, each ROUTE_SECTIONS row must name an existing ROUTES row. Deleting the
    // route cascades to its sections when foreign key enforcement is on.
    tableInfo = TableInfo(schemeInfo, "ROUTE_SECTIONS",
        "CREATE TABLE IF NOT EXISTS `ROUTE_SECTIONS` (`parentId` INTEGER NOT NULL, `sectionId` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentId`) REFERENCES `ROUTES`(`dziennikobjazdtrasyid`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        indices)
    tables["ROUTE_SECTIONS"] = tableInfo
    indices["index_ROUTE_SECTIONS_parentId"] =
        IndexInfo(tableInfo, "index_ROUTE_SECTIONS_parentId",
            "CREATE INDEX IF NOT EXISTS `index_ROUTE_SECTIONS_parentId` ON `ROUTE_SECTIONS` (`parentId`)")
    indices = HashMap()
    tableInfo = TableInfo(schemeInfo, "SECTIONS",
        "CREATE TABLE IF NOT EXISTS `SECTIONS` (`sectionId` TEXT NOT NULL, `nrDrogi` TEXT NOT NULL, `kolor` TEXT NOT NULL, `ulica` TEXT NOT NULL, `geometriaOdcinek` TEXT NOT NULL, PRIMARY KEY(`sectionId`))",
        indices)
    tables["SECTIONS"] = tableInfo
    indices["index_SECTIONS_sectionId"] =
        IndexInfo(tableInfo, "index_SECTIONS_sectionId",
            "CREATE INDEX IF NOT EXISTS `index_SECTIONS_sectionId` ON `SECTIONS` (`sectionId`)")
    indices = HashMap()
    tableInfo = TableInfo(schemeInfo, "ALL_ROUTES_BBOX",
        "CREATE TABLE IF NOT EXISTS `ALL_ROUTES_BBOX` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `south` REAL NOT NULL, `west` REAL NOT NULL, `north` REAL NOT NULL, `east` REAL NOT NULL)",
        indices)
    tables["ALL_ROUTES_BBOX"] = tableInfo
    indices = HashMap()
    tableInfo = TableInfo(schemeInfo, "SEQPHOTODATA",
        "CREATE TABLE IF NOT EXISTS `SEQPHOTODATA` (`st` INTEGER, `pf` TEXT, `plat` REAL, `plon` REAL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
        indices)
    tables["SEQPHOTODATA"] = tableInfo
    indices["index_SEQPHOTODATA_st"] =
        IndexInfo(tableInfo, "index_SEQPHOTODATA_st",
            "CREATE INDEX IF NOT EXISTS `index_SEQPHOTODATA_st` ON `SEQPHOTODATA` (`st`)")
    indices = HashMap()
    tableInfo = TableInfo(schemeInfo, "NEWWINTERMAINTANACE",
        "CREATE TABLE IF NOT EXISTS `NEWWINTERMAINTANACE` (`wintermaintananceid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `kontrahentid` TEXT, `kierowcaid` TEXT, `pojazdid` TEXT, `trybJazdy` TEXT, `geometria` TEXT, `dataStart` TEXT, `dataEnd` TEXT)",
        indices)
    tables["NEWWINTERMAINTANACE"] = tableInfo
    indices["index_NEWWINTERMAINTANACE_wintermaintananceid"] =
        IndexInfo(tableInfo, "index_NEWWINTERMAINTANACE_wintermaintananceid",
            "CREATE INDEX IF NOT EXISTS `index_NEWWINTERMAINTANACE_wintermaintananceid` ON `NEWWINTERMAINTANACE` (`wintermaintananceid`)")
    indices = HashMap()
    tableInfo = TableInfo(schemeInfo, "DODTRACE",
        "CREATE TABLE IF NOT EXISTS `DODTRACE` (`odcinekid` TEXT, `sladgps` TEXT, `percentage` REAL, `iscompleted` INTEGER, `issent` INTEGER, `dodid` INTEGER, `timestamp` TEXT NOT NULL, `dodtraceid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
        indices)
    tables["DODTRACE"] = tableInfo
    // UNIQUE on odcinekid allows one row per non-null odcinekid. A second insert with the same
    // value fails unless the insert uses a conflict strategy. Rows with null odcinekid are not
    // limited.
    indices["index_DODTRACE_odcinekid"] =
        IndexInfo(tableInfo, "index_DODTRACE_odcinekid",
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_DODTRACE_odcinekid` ON `DODTRACE` (`odcinekid`)")
    indices = HashMap()
    tableInfo = TableInfo(schemeInfo, "ROUTESASSIGNED",
        "CREATE TABLE IF NOT EXISTS `ROUTESASSIGNED` (`trasaid` TEXT, `nazwa` TEXT, `rodzaj` TEXT, `status` TEXT, `dataplanowana` TEXT, `datazakonczenia` TEXT, `uwagi` TEXT, `geom` TEXT, `progress` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
        indices)
    tables["ROUTESASSIGNED"] = tableInfo
    indices["index_ROUTESASSIGNED_trasaid"] =
        IndexInfo(tableInfo, "index_ROUTESASSIGNED_trasaid",
            "CREATE INDEX IF NOT EXISTS `index_ROUTESASSIGNED_trasaid` ON `ROUTESASSIGNED` (`trasaid`)")
    indices = HashMap()
    tableInfo = TableInfo(schemeInfo, "GROUNDLAYERCONFIG",
        "CREATE TABLE IF NOT EXISTS `GROUNDLAYERCONFIG` (`layerid` TEXT, `title` TEXT, `url` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
        indices)
    tables["GROUNDLAYERCONFIG"] = tableInfo
    indices["index_GROUNDLAYERCONFIG_layerid"] =
        IndexInfo(tableInfo, "index_GROUNDLAYERCONFIG_layerid",
            "CREATE INDEX IF NOT EXISTS `index_GROUNDLAYERCONFIG_layerid` ON `GROUNDLAYERCONFIG` (`layerid`)")
    indices = HashMap()
    tableInfo = TableInfo(schemeInfo, "SPYEARSDATA",
        "CREATE TABLE IF NOT EXISTS `SPYEARSDATA` (`years` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
        indices)
    tables["SPYEARSDATA"] = tableInfo
    indices["index_SPYEARSDATA_id"] =
        IndexInfo(tableInfo, "index_SPYEARSDATA_id",
            "CREATE INDEX IF NOT EXISTS `index_SPYEARSDATA_id` ON `SPYEARSDATA` (`id`)")
    indices = HashMap()
    tableInfo = TableInfo(schemeInfo, "DODDATA",
        "CREATE TABLE IF NOT EXISTS `DODDATA` (`dataobjazdu` TEXT, `kontroler` TEXT, `odcinekid` TEXT, `lp` INTEGER, `nr` TEXT, `mapiusterkaid` TEXT, `doddataid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
        indices)
    tables["DODDATA"] = tableInfo
    indices["index_DODDATA_doddataid"] =
        IndexInfo(tableInfo, "index_DODDATA_doddataid",
            "CREATE INDEX IF NOT EXISTS `index_DODDATA_doddataid` ON `DODDATA` (`doddataid`)")
    indices = HashMap()
    tableInfo = TableInfo(schemeInfo, "NEWWINTERMAINTANANCE_TRACE",
        "CREATE TABLE IF NOT EXISTS `NEWWINTERMAINTANANCE_TRACE` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stamp` TEXT NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL, `alt` TEXT NOT NULL, `acc` TEXT NOT NULL, `heading` TEXT NOT NULL, `speed` TEXT NOT NULL, `trybjazdyid` TEXT NOT NULL, `materialid` TEXT, `routeid` TEXT NOT NULL, `onMap` INTEGER NOT NULL)",
        indices)
    tables["NEWWINTERMAINTANANCE_TRACE"] = tableInfo
    indices = HashMap()
    tableInfo = TableInfo(schemeInfo, "COORDS",
        "CREATE TABLE IF NOT EXISTS `COORDS` (`id` INTEGER, `name` TEXT, `epsg` INTEGER, `enabled` INTEGER, `selected` INTEGER, PRIMARY KEY(`id`))",
        indices)
    tables["COORDS"] = tableInfo
    indices["index_COORDS_id"] =
        IndexInfo(tableInfo, "index_COORDS_id",
            "CREATE INDEX IF NOT EXISTS `index_COORDS_id` ON `COORDS` (`id`)")
    indices = HashMap()
    // sectionId has no NOT NULL, but as an INTEGER PRIMARY KEY it is the rowid, so a null insert
    // still gets a generated id. Spelling the column differently would change the recorded
    // statement.
    tableInfo = TableInfo(schemeInfo, "SectionWM",
        "CREATE TABLE IF NOT EXISTS `SectionWM` (`sectionId` INTEGER PRIMARY KEY AUTOINCREMENT, `tryb` TEXT NOT NULL, `material` TEXT NOT NULL, `kierowca` TEXT NOT NULL, `pojazd` TEXT NOT NULL, `kolor` TEXT NOT NULL, `geometriaOdcinek` TEXT NOT NULL, `time` TEXT NOT NULL, `timeInMilis` INTEGER NOT NULL)",
        indices)
    tables["SectionWM"] = tableInfo
    indices = HashMap()
    tableInfo = TableInfo(schemeInfo, "GpsRoutes",
        "CREATE TABLE IF NOT EXISTS `GpsRoutes` (`gpsrouteid` TEXT NOT NULL, `nazwa` TEXT, `komentarz` TEXT, `geometria` TEXT, `dystans` INTEGER, `dataStart` TEXT, `dataEnd` TEXT, PRIMARY KEY(`gpsrouteid`))",
        indices)
    tables["GpsRoutes"] = tableInfo
    indices = HashMap()
    tableInfo = TableInfo(schemeInfo, "GpsRoutesTrace",
        "CREATE TABLE IF NOT EXISTS `GpsRoutesTrace` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stamp` TEXT NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL, `alt` TEXT NOT NULL, `acc` TEXT NOT NULL, `heading` TEXT NOT NULL, `speed` TEXT NOT NULL, `routeid` TEXT NOT NULL, `onMap` INTEGER NOT NULL)",
        indices)
    tables["GpsRoutesTrace"] = tableInfo
    indices = HashMap()
    tableInfo = TableInfo(schemeInfo, "GpsRoutesSection",
        "CREATE TABLE IF NOT EXISTS `GpsRoutesSection` (`sectionId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nrDrogi` TEXT NOT NULL, `kolor` TEXT NOT NULL, `ulica` TEXT NOT NULL, `nazwaTrasy` TEXT NOT NULL, `trasaId` TEXT NOT NULL, `geometriaOdcinek` TEXT NOT NULL, `time` TEXT NOT NULL)",
        indices)
    tables["GpsRoutesSection"] = tableInfo
    indices = HashMap()
    tableInfo = TableInfo(schemeInfo, "ExistingGpsRoutes",
        "CREATE TABLE IF NOT EXISTS `ExistingGpsRoutes` (`gpsrouteid` TEXT NOT NULL, `nazwa` TEXT, `komentarz` TEXT, `geometria` TEXT, `dystans` INTEGER, `dataStart` TEXT, `dataEnd` TEXT, PRIMARY KEY(`gpsrouteid`))",
        indices)
    tables["ExistingGpsRoutes"] = tableInfo
    indices = HashMap()
    tableInfo = TableInfo(schemeInfo, "EditedGpsRoutes",
        "CREATE TABLE IF NOT EXISTS `EditedGpsRoutes` (`gpsrouteid` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`gpsrouteid`))",
        indices)
    tables["EditedGpsRoutes"] = tableInfo
    indices = HashMap()
    tableInfo = TableInfo(schemeInfo, "DrzewaPrzeglady",
        "CREATE TABLE IF NOT EXISTS `DrzewaPrzeglady` (`drzewaprzegladyid` TEXT NOT NULL, `drzewaprzegladyrodzajid` TEXT, `drzewaid` TEXT, `uwagi` TEXT, `datakolejnegoprzegladu` TEXT, `dataprzegladurealizacja` TEXT, `redaktorw` TEXT, `redaktore` TEXT, `dataw` TEXT, `datae` TEXT, `procentposuszu` TEXT, `procentwyprochnienia` TEXT, `obwod5` TEXT, `obwod130` TEXT, `zaleceniadod` TEXT, PRIMARY KEY(`drzewaprzegladyid`))",
        indices)
    tables["DrzewaPrzeglady"] = tableInfo
    indices = HashMap()
    // nazwa is the primary key here, so two rows cannot share the same nazwa.
    tableInfo = TableInfo(schemeInfo, "Kampania",
        "CREATE TABLE IF NOT EXISTS `Kampania` (`nazwa` TEXT NOT NULL, `opis` TEXT, `datarozpoczecia` TEXT, `datazakonczenia` TEXT, `przegladyrodzajid` TEXT, `moduleid` INTEGER NOT NULL, PRIMARY KEY(`nazwa`))",
        indices)
    tables["Kampania"] = tableInfo
    indices = HashMap()
    tableInfo = TableInfo(schemeInfo, "DrzewaUszkodzenia",
        "CREATE TABLE IF NOT EXISTS `DrzewaUszkodzenia` (`drzewauszkodzeniaid` TEXT NOT NULL, `drzewaid` TEXT, `drzewauszkodzenieid` TEXT, `drzewaprzegladyid` TEXT, `uwagi` TEXT, `dataw` TEXT, `datae` TEXT, `redaktorw` TEXT, `redaktore` TEXT, PRIMARY KEY(`drzewauszkodzeniaid`))",
        indices)
    tables["DrzewaUszkodzenia"] = tableInfo
    indices = HashMap()
    tableInfo = TableInfo(schemeInfo, "Drzewa",
        "CREATE TABLE IF NOT EXISTS `Drzewa` (`drzewaid` TEXT NOT NULL, `typ` TEXT, `rodzaj` TEXT, `gatunek` TEXT, `status` TEXT, `stan` TEXT, `pozycja` TEXT, `skrajniaPozioma` TEXT, `skrajniaPionowa` TEXT, `nrJezdni` TEXT, `dataZasadzenia` TEXT, `czyWSkrajni` TEXT, `przynaleznoscDoZarzadcy` TEXT, `wPasie` TEXT, `dataWprowadzenia` TEXT, `dataWyciecia` TEXT, `gwarancjaDo` TEXT, `wiek` TEXT, `redaktorw` TEXT, `redaktore` TEXT, `dataw` TEXT, `datae` TEXT, PRIMARY KEY(`drzewaid`))",
        indices)
    tables["Drzewa"] = tableInfo
    indices = HashMap()
    tableInfo = TableInfo(schemeInfo, "WykazPrzystankowPrzeglady",
        "CREATE TABLE IF NOT EXISTS `WykazPrzystankowPrzeglady` (`wykazprzystankowprzegladyid` TEXT NOT NULL, `wykazprzystankowprzegladyrodzajid` TEXT, `wykazprzystankowid` TEXT, `uwagi` TEXT, `dataprzegladuplanowana` TEXT, `dataprzegladurealizacja` TEXT, `redaktorw` TEXT, `redaktore` TEXT, `dataw` TEXT, `datae` TEXT, PRIMARY KEY(`wykazprzystankowprzegladyid`))",
        indices)
    tables["WykazPrzystankowPrzeglady"] = tableInfo
    indices = HashMap()
    tableInfo = TableInfo(schemeInfo, "WykazPrzystankow",
        "CREATE TABLE IF NOT EXISTS `WykazPrzystankow` (`wykazprzystankowid` TEXT NOT NULL, `wykazprzystankowpozycjaid` TEXT, `pikietaz` TEXT, `uwagi` TEXT, `nrpprzystanku` TEXT, `nazwaprzystanku` TEXT, `wykazprzystankowtypid` TEXT, `wykazprzystankowzatokaid` TEXT, `wykazprzystankowwiataid` TEXT, `wykazprzystankowznakid` TEXT, `miejscowosc` TEXT, `wykazprzystankowznakpoziomyid` TEXT, `wykazprzystankowkoszid` TEXT, `wykazprzystankowszkolnyid` TEXT, `wykazprzystankowpowrotid` TEXT, `wpasieid` TEXT, `wykazprzystankowniepelnosprawnyid` TEXT, `wykazprzystankowpasprowadzacyid` TEXT, `dataw` TEXT, `datae` TEXT, `redaktorw` TEXT, `redaktore` TEXT, PRIMARY KEY(`wykazprzystankowid`))",
        indices)
    tables["WykazPrzystankow"] = tableInfo
    indices = HashMap()
    tableInfo = TableInfo(schemeInfo, "WykazPrzystankowDiagnostyka",
        "CREATE TABLE IF NOT EXISTS `WykazPrzystankowDiagnostyka` (`wykazprzystankowdiagnostykaid` TEXT NOT NULL, `wykazprzystankowdiagnostykausterkiid` TEXT, `wykazprzystankowprzegladyid` TEXT, `uwagi` TEXT, `dataw` TEXT, `datae` TEXT, `redaktorw` TEXT, `redaktore` TEXT, PRIMARY KEY(`wykazprzystankowdiagnostykaid`))",
        indices)
    tables["WykazPrzystankowDiagnostyka"] = tableInfo
    indices = HashMap()
    tableInfo = TableInfo(schemeInfo, "PhotoregistrationDocument",
        "CREATE TABLE IF NOT EXISTS `PhotoregistrationDocument` (`id` TEXT NOT NULL, `documentName` TEXT NOT NULL, `geometry` TEXT NOT NULL, `dataStart` TEXT NOT NULL, `dataEnt` TEXT NOT NULL, PRIMARY KEY(`id`))",
        indices)
    tables["PhotoregistrationDocument"] = tableInfo
    indices = HashMap()
    tableInfo = TableInfo(schemeInfo, "NewPhotoregistrationDocument",
        "CREATE TABLE IF NOT EXISTS `NewPhotoregistrationDocument` (`id` TEXT NOT NULL, `documentName` TEXT NOT NULL, `geometry` TEXT NOT NULL, `dataStart` TEXT NOT NULL, `dataEnt` TEXT NOT NULL, PRIMARY KEY(`id`))",
        indices)
    tables["NewPhotoregistrationDocument"] = tableInfo
    indices = HashMap()
    // editedDocumentId has no key or unique index, so the same document can be recorded more than
    // once. Each row gets its own generated id. EDITED_EVENTS, by contrast, allows one row per
    // usterkaid.
    tableInfo = TableInfo(schemeInfo, "EditedPhotoregistrationDocument",
        "CREATE TABLE IF NOT EXISTS `EditedPhotoregistrationDocument` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `editedDocumentId` TEXT NOT NULL, `timestamp` TEXT NOT NULL)",
        indices)
    tables["EditedPhotoregistrationDocument"] = tableInfo
    indices = HashMap()
    tableInfo = TableInfo(schemeInfo, "PhotoregistrationTrace",
        "CREATE TABLE IF NOT EXISTS `PhotoregistrationTrace` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `traceId` TEXT NOT NULL, `parentId` TEXT, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `alt` REAL NOT NULL, `acc` REAL NOT NULL, `heading` REAL NOT NULL, `speed` REAL NOT NULL, `timestamp` TEXT NOT NULL, `siblingId` TEXT, `siblingModuleCode` TEXT)",
        indices)
    tables["PhotoregistrationTrace"] = tableInfo
    // Any table or index not added above is absent from the version 16 description. A new entity
    // table needs its own block here, with its map reset before its TableInfo.
    return schemeInfo
  }
}

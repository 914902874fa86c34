package pl.jalmerex.partner.dod.database

import dev.matrix.roomigrant.model.IndexInfo
import dev.matrix.roomigrant.model.SchemeInfo
import dev.matrix.roomigrant.model.TableInfo

class DodDatabase_Migrations {

  // Builds the version 14 scheme: every table with its create statement and its indices.
  private fun buildSchemeInfo_14(): SchemeInfo {
    // Each TableInfo below takes schemeInfo, so the scheme must exist before any table is built.
    // The tables map is therefore created empty first and filled afterwards; the scheme is
    // complete only once the last table has been added.
    val tables = HashMap<String, TableInfo>()
    // The version number must match the database version this scheme describes, and every table
    // below must match that version's entities.
    val schemeInfo = SchemeInfo(14, tables)
    // This map is replaced with a fresh one before each table and handed to that table's
    // TableInfo. An index put into it after the TableInfo is built belongs to that table. The
    // reset must come before the TableInfo, and each index put must come after it and before the
    // next reset. Otherwise an index ends up on the wrong table.
    var _indices: HashMap<String, IndexInfo>
    // destination table: EXISTING_EVENTS
    _indices = HashMap()
    // usterkaid is a TEXT key, so it is not a rowid alias. The explicit NOT NULL is what stops a
    // null key being stored.
    var _tableInfo = TableInfo(schemeInfo, "EXISTING_EVENTS", "CREATE TABLE IF NOT EXISTS `EXISTING_EVENTS` (`usterkaid` TEXT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `priorytetid` INTEGER NOT NULL, `usterka_opis` TEXT NOT NULL, `uwagidotzgloszenia` TEXT, `datazamknieciazlecenia` TEXT, `datawprowadzeniazlecenia` TEXT NOT NULL, `uwagidotterminurealizacji` TEXT, `additionalgeom` TEXT, PRIMARY KEY(`usterkaid`))", _indices)
    // The map key repeats the table name used in the create statement. Lookups by name only work
    // while the two stay identical.
    tables["EXISTING_EVENTS"] = _tableInfo
    // destination table: NEW_DODS
    _indices = HashMap()
    // dodId is AUTOINCREMENT, so SQLite never hands out an id again after its row is deleted. A
    // stale parentDodId can therefore never point at a newer DOD.
    _tableInfo = TableInfo(schemeInfo, "NEW_DODS", "CREATE TABLE IF NOT EXISTS `NEW_DODS` (`trasaid` INTEGER NOT NULL, `uatrasaid` TEXT, `kontrolerzy` TEXT NOT NULL, `gpsGeom` TEXT, `dodId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` TEXT NOT NULL)", _indices)
    tables["NEW_DODS"] = _tableInfo
    // destination table: PRIORITIES
    _indices = HashMap()
    _tableInfo = TableInfo(schemeInfo, "PRIORITIES", "CREATE TABLE IF NOT EXISTS `PRIORITIES` (`dziennikobjazdpriorytetid` INTEGER NOT NULL, `ikonaKolor` TEXT NOT NULL, `ikonaUrl` TEXT NOT NULL, `opis` TEXT NOT NULL, `domyslny` INTEGER NOT NULL, PRIMARY KEY(`dziennikobjazdpriorytetid`))", _indices)
    tables["PRIORITIES"] = _tableInfo
    // destination table: MODULES
    _indices = HashMap()
    // moduleid is a nullable INTEGER PRIMARY KEY and acts as the rowid. A module inserted without
    // an id receives a generated one.
    _tableInfo = TableInfo(schemeInfo, "MODULES", "CREATE TABLE IF NOT EXISTS `MODULES` (`moduletype` TEXT, `moduletitle` TEXT, `moduletablemain` TEXT, `moduletablediagnostics` TEXT, `moduleicon` TEXT, `modulecode` TEXT, `modulegeomtype` TEXT, `markerdescriptioncolumns` TEXT, `enablegeom` INTEGER, `moduleid` INTEGER, PRIMARY KEY(`moduleid`))", _indices)
    tables["MODULES"] = _tableInfo
    // destination table: MODULES_DATA
    _indices = HashMap()
    _tableInfo = TableInfo(schemeInfo, "MODULES_DATA", "CREATE TABLE IF NOT EXISTS `MODULES_DATA` (`moduleinfo` TEXT, `moduleoptions` TEXT, `modulecode` TEXT, `moduledata` TEXT, `moduleorigdataid` TEXT, `moduledatageometry` TEXT, `moduledataid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", _indices)
    tables["MODULES_DATA"] = _tableInfo
    // Unique index, so a second row with the same moduleorigdataid is rejected. SQLite treats
    // NULLs as distinct here, so any number of rows may leave the column null.
    _indices["index_MODULES_DATA_moduleorigdataid"] = IndexInfo(_tableInfo, "index_MODULES_DATA_moduleorigdataid", "CREATE UNIQUE INDEX IF NOT EXISTS `index_MODULES_DATA_moduleorigdataid` ON `MODULES_DATA` (`moduleorigdataid`)")
    // destination table: MODULES_DATA_SURVEY
    _indices = HashMap()
    _tableInfo = TableInfo(schemeInfo, "MODULES_DATA_SURVEY", "CREATE TABLE IF NOT EXISTS `MODULES_DATA_SURVEY` (`moduleinfo` TEXT, `moduleoptions` TEXT, `modulecode` TEXT, `moduledata` TEXT, `moduleorigdataid` TEXT, `objectorigid` TEXT, `surveystatus` INTEGER, `surveydata` TEXT, `surveytitle` TEXT, `surveydescr` TEXT, `dataprzegladuplanowana` TEXT, `dataprzegladurealizacja` TEXT, `moduledataid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", _indices)
    tables["MODULES_DATA_SURVEY"] = _tableInfo
    _indices["index_MODULES_DATA_SURVEY_moduledataid"] = IndexInfo(_tableInfo, "index_MODULES_DATA_SURVEY_moduledataid", "CREATE INDEX IF NOT EXISTS `index_MODULES_DATA_SURVEY_moduledataid` ON `MODULES_DATA_SURVEY` (`moduledataid`)")
    // destination table: PARAMS
    _indices = HashMap()
    _tableInfo = TableInfo(schemeInfo, "PARAMS", "CREATE TABLE IF NOT EXISTS `PARAMS` (`tablename` TEXT, `paramtype` TEXT, `datatype` TEXT, `paramtitle` TEXT, `paramvalue` TEXT, `paramoptions` TEXT, `paramhint` TEXT, `paramrequired` INTEGER NOT NULL, `factor` INTEGER, `isdiag` TEXT, `ispk` INTEGER, `isindescr` INTEGER, `paramdisabled` INTEGER NOT NULL, `paramorder` INTEGER NOT NULL, `tooltiporder` INTEGER NOT NULL, `tooltipvisible` INTEGER NOT NULL, `tooltipmain` INTEGER NOT NULL, `showindrawer` INTEGER NOT NULL, `paramforeignkey` TEXT, `paramvisible` INTEGER NOT NULL, `dziennikobjazdusterkirodzajeid` INTEGER, `dziennikobjazduparametryid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", _indices)
    tables["PARAMS"] = _tableInfo
    // destination table: CATEGORIES
    _indices = HashMap()
    _tableInfo = TableInfo(schemeInfo, "CATEGORIES", "CREATE TABLE IF NOT EXISTS `CATEGORIES` (`dziennikobjazdusterkikategorieid` INTEGER NOT NULL, `ikonaUrl` TEXT NOT NULL, `fontKolor` TEXT NOT NULL, `kafelKolor` TEXT NOT NULL, `opis` TEXT NOT NULL, `modulecode` TEXT, PRIMARY KEY(`dziennikobjazdusterkikategorieid`))", _indices)
    tables["CATEGORIES"] = _tableInfo
    // destination table: WMS
    _indices = HashMap()
    _tableInfo = TableInfo(schemeInfo, "WMS", "CREATE TABLE IF NOT EXISTS `WMS` (`catid` TEXT NOT NULL, `cattitle` TEXT NOT NULL, `wmslayerid` INTEGER NOT NULL, `baseWMS` TEXT NOT NULL, `layerName` TEXT NOT NULL, `layerTitle` TEXT NOT NULL, `epsgWMS` TEXT NOT NULL, `versionWMS` TEXT NOT NULL, `isEnabledWMS` INTEGER NOT NULL, PRIMARY KEY(`wmslayerid`))", _indices)
    tables["WMS"] = _tableInfo
    // destination table: LOCAL_LAYERS
    _indices = HashMap()
    _tableInfo = TableInfo(schemeInfo, "LOCAL_LAYERS", "CREATE TABLE IF NOT EXISTS `LOCAL_LAYERS` (`locallayersid` TEXT NOT NULL, `layer` TEXT NOT NULL, `name` TEXT NOT NULL, `position` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `visible` INTEGER NOT NULL, PRIMARY KEY(`locallayersid`))", _indices)
    tables["LOCAL_LAYERS"] = _tableInfo
    // destination table: TYPES
    _indices = HashMap()
    _tableInfo = TableInfo(schemeInfo, "TYPES", "CREATE TABLE IF NOT EXISTS `TYPES` (`opis` TEXT NOT NULL, `wartoscDomyslna` INTEGER NOT NULL, `dziennikobjazdusterkikategorieid` INTEGER NOT NULL, `dziennikobjazdusterkirodzajeid` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", _indices)
    tables["TYPES"] = _tableInfo
    // destination table: WINTERMAINT_CONFIG
    _indices = HashMap()
    _tableInfo = TableInfo(schemeInfo, "WINTERMAINT_CONFIG", "CREATE TABLE IF NOT EXISTS `WINTERMAINT_CONFIG` (`zupojazd` TEXT, `zukierowca` TEXT, `zumaterial` TEXT, `zukotrahent` TEXT, `zutj` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", _indices)
    tables["WINTERMAINT_CONFIG"] = _tableInfo
    // destination table: NEWPARAMS
    _indices = HashMap()
    _tableInfo = TableInfo(schemeInfo, "NEWPARAMS", "CREATE TABLE IF NOT EXISTS `NEWPARAMS` (`paramnewid` TEXT, `paramnewval` TEXT, `paramcolumn` TEXT, `paramtable` TEXT, `paramid` INTEGER, `additionalInfo` TEXT, `newparamsid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", _indices)
    tables["NEWPARAMS"] = _tableInfo
    _indices["index_NEWPARAMS_newparamsid"] = IndexInfo(_tableInfo, "index_NEWPARAMS_newparamsid", "CREATE INDEX IF NOT EXISTS `index_NEWPARAMS_newparamsid` ON `NEWPARAMS` (`newparamsid`)")
    // destination table: PEOPLES
    _indices = HashMap()
    // id is supplied by the caller, not generated. A repeated id collides with the row already
    // stored.
    _tableInfo = TableInfo(schemeInfo, "PEOPLES", "CREATE TABLE IF NOT EXISTS `PEOPLES` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `login` TEXT NOT NULL, `isactive` INTEGER, PRIMARY KEY(`id`))", _indices)
    tables["PEOPLES"] = _tableInfo
    // destination table: ROUTES
    _indices = HashMap()
    // The route's bounding box is kept in four NOT NULL REAL columns, so every route needs all
    // four bounds on insert.
    _tableInfo = TableInfo(schemeInfo, "ROUTES", "CREATE TABLE IF NOT EXISTS `ROUTES` (`nazwa` TEXT NOT NULL, `przebieg` TEXT NOT NULL, `nrDrogi` TEXT, `kolor` TEXT NOT NULL, `ulica` TEXT NOT NULL, `dziennikobjazdtrasyid` INTEGER NOT NULL, `userassigned` TEXT, `south` REAL NOT NULL, `west` REAL NOT NULL, `north` REAL NOT NULL, `east` REAL NOT NULL, PRIMARY KEY(`dziennikobjazdtrasyid`))", _indices)
    tables["ROUTES"] = _tableInfo
    // destination table: NEW_EVENTS
    _indices = HashMap()
    // With ON DELETE CASCADE, deleting a NEW_DODS row also deletes every event whose parentDodId
    // holds its dodId, provided SQLite foreign key enforcement is on. An insert needs an existing
    // dodId in NEW_DODS. Coordinates and priorytetId are TEXT here, while EXISTING_EVENTS holds
    // lat and lon as REAL, so moving rows between the two tables needs a type conversion.
    _tableInfo = TableInfo(schemeInfo, "NEW_EVENTS", "CREATE TABLE IF NOT EXISTS `NEW_EVENTS` (`usterkaId` TEXT NOT NULL, `parentDodId` INTEGER NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL, `priorytetId` TEXT NOT NULL, `datawprowadzeniazlecenia` TEXT NOT NULL, `usterkaOpis` TEXT NOT NULL, `status` TEXT NOT NULL, `zaleceniapokontrolne` TEXT, `terminrealizacji` TEXT, `datawykonaniazlecenia` TEXT, `uwagidotzgloszenia` TEXT, `uwagidtoterminurealizacji` TEXT, `datazamknieciazlecenia` TEXT, `additionalgeom` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentDodId`) REFERENCES `NEW_DODS`(`dodId`) ON UPDATE NO ACTION ON DELETE CASCADE )", _indices)
    tables["NEW_EVENTS"] = _tableInfo
    // This index lets the cascade delete and per-DOD queries find child rows by parentDodId
    // without scanning the whole table.
    _indices["index_NEW_EVENTS_parentDodId"] = IndexInfo(_tableInfo, "index_NEW_EVENTS_parentDodId", "CREATE INDEX IF NOT EXISTS `index_NEW_EVENTS_parentDodId` ON `NEW_EVENTS` (`parentDodId`)")
    // destination table: GEO_FIXES
    _indices = HashMap()
    _tableInfo = TableInfo(schemeInfo, "GEO_FIXES", "CREATE TABLE IF NOT EXISTS `GEO_FIXES` (`parentDodId` INTEGER NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL, `el` TEXT NOT NULL, `acc` TEXT NOT NULL, `bear` TEXT NOT NULL, `speed` TEXT NOT NULL, `isdod` INTEGER NOT NULL, `tstamp` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", _indices)
    tables["GEO_FIXES"] = _tableInfo
    _indices["index_GEO_FIXES_parentDodId"] = IndexInfo(_tableInfo, "index_GEO_FIXES_parentDodId", "CREATE INDEX IF NOT EXISTS `index_GEO_FIXES_parentDodId` ON `GEO_FIXES` (`parentDodId`)")
    // destination table: PHOTOS
    _indices = HashMap()
    // Photos are keyed by fileName alone. Two photos with the same name, even under different
    // filePath values, collide on insert.
    _tableInfo = TableInfo(schemeInfo, "PHOTOS", "CREATE TABLE IF NOT EXISTS `PHOTOS` (`parentUsterkaId` TEXT, `fileName` TEXT NOT NULL, `fileExtension` TEXT NOT NULL, `filePath` TEXT NOT NULL, `moduleid` INTEGER, `exifdata` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`fileName`))", _indices)
    tables["PHOTOS"] = _tableInfo
    _indices["index_PHOTOS_parentUsterkaId"] = IndexInfo(_tableInfo, "index_PHOTOS_parentUsterkaId", "CREATE INDEX IF NOT EXISTS `index_PHOTOS_parentUsterkaId` ON `PHOTOS` (`parentUsterkaId`)")
    // destination table: PHOTOSMINI
    _indices = HashMap()
    // Keyed by fileName like PHOTOS. Here moduleid is TEXT rather than INTEGER, so joins with
    // PHOTOS on moduleid compare different types.
    _tableInfo = TableInfo(schemeInfo, "PHOTOSMINI", "CREATE TABLE IF NOT EXISTS `PHOTOSMINI` (`parentUsterkaId` TEXT, `fileName` TEXT NOT NULL, `fileExtension` TEXT, `filePath` TEXT, `moduleid` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`fileName`))", _indices)
    tables["PHOTOSMINI"] = _tableInfo
    _indices["index_PHOTOSMINI_parentUsterkaId"] = IndexInfo(_tableInfo, "index_PHOTOSMINI_parentUsterkaId", "CREATE INDEX IF NOT EXISTS `index_PHOTOSMINI_parentUsterkaId` ON `PHOTOSMINI` (`parentUsterkaId`)")
    // destination table: LOGIN
    _indices = HashMap()
    // id is a plain INTEGER key without AUTOINCREMENT, so the inserting code chooses it. Inserting
    // the same id again collides with the stored row.
    _tableInfo = TableInfo(schemeInfo, "LOGIN", "CREATE TABLE IF NOT EXISTS `LOGIN` (`baseUrl` TEXT NOT NULL, `user` TEXT NOT NULL, `passwd` TEXT NOT NULL, `name` TEXT, `surname` TEXT, `email` TEXT, `isAdmin` INTEGER, `isLocalUser` INTEGER, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))", _indices)
    tables["LOGIN"] = _tableInfo
    // destination table: EDITED_EVENTS
    _indices = HashMap()
    // One row per usterkaid, so editing the same event twice updates or collides with its existing
    // row rather than adding a second one.
    _tableInfo = TableInfo(schemeInfo, "EDITED_EVENTS", "CREATE TABLE IF NOT EXISTS `EDITED_EVENTS` (`usterkaid` TEXT NOT NULL, `timestamp` TEXT NOT NULL, PRIMARY KEY(`usterkaid`))", _indices)
    tables["EDITED_EVENTS"] = _tableInfo
    // destination table: MODULES_SKETCHES_EDITED
    _indices = HashMap()
    // One row per moduledataid. moduledataid is TEXT here, while MODULES_DATA stores it as an
    // INTEGER.
    _tableInfo = TableInfo(schemeInfo, "MODULES_SKETCHES_EDITED", "CREATE TABLE IF NOT EXISTS `MODULES_SKETCHES_EDITED` (`moduledataid` TEXT NOT NULL, `moduledata` TEXT NOT NULL, `moduledatageometry` TEXT NOT NULL, `paramvalueid` TEXT, `isnew` INTEGER, `timestamp` TEXT NOT NULL, PRIMARY KEY(`moduledataid`))", _indices)
    tables["MODULES_SKETCHES_EDITED"] = _tableInfo
    // destination table: MODULES_DATA_EDITED
    _indices = HashMap()
    _tableInfo = TableInfo(schemeInfo, "MODULES_DATA_EDITED", "CREATE TABLE IF NOT EXISTS `MODULES_DATA_EDITED` (`moduledataid` TEXT NOT NULL, `moduledata` TEXT NOT NULL, `moduledatageometry` TEXT, `paramvalueid` TEXT, `isnew` INTEGER, `timestamp` TEXT NOT NULL, PRIMARY KEY(`moduledataid`))", _indices)
    tables["MODULES_DATA_EDITED"] = _tableInfo
    // destination table: POINTS
    _indices = HashMap()
    _tableInfo = TableInfo(schemeInfo, "POINTS", "CREATE TABLE IF NOT EXISTS `POINTS` (`wezlynrid` TEXT NOT NULL, `kolor` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL)", _indices)
    tables["POINTS"] = _tableInfo
    // destination table: ROUTE_SECTIONS
    _indices = HashMap()
    // Deleting a ROUTES row cascades to its sections through parentId, provided foreign keys are
    // enforced. A section can only be inserted for an existing dziennikobjazdtrasyid.
    _tableInfo = TableInfo(schemeInfo, "ROUTE_SECTIONS", "CREATE TABLE IF NOT EXISTS `ROUTE_SECTIONS` (`parentId` INTEGER NOT NULL, `sectionId` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentId`) REFERENCES `ROUTES`(`dziennikobjazdtrasyid`) ON UPDATE NO ACTION ON DELETE CASCADE )", _indices)
    tables["ROUTE_SECTIONS"] = _tableInfo
    // This index lets the cascade and per-route lookups find sections by parentId without a full
    // scan.
    _indices["index_ROUTE_SECTIONS_parentId"] = IndexInfo(_tableInfo, "index_ROUTE_SECTIONS_parentId", "CREATE INDEX IF NOT EXISTS `index_ROUTE_SECTIONS_parentId` ON `ROUTE_SECTIONS` (`parentId`)")
    // destination table: SECTIONS
    _indices = HashMap()
    _tableInfo = TableInfo(schemeInfo, "SECTIONS", "CREATE TABLE IF NOT EXISTS `SECTIONS` (`sectionId` TEXT NOT NULL, `nrDrogi` TEXT NOT NULL, `kolor` TEXT NOT NULL, `ulica` TEXT NOT NULL, `geometriaOdcinek` TEXT NOT NULL, PRIMARY KEY(`sectionId`))", _indices)
    tables["SECTIONS"] = _tableInfo
    _indices["index_SECTIONS_sectionId"] = IndexInfo(_tableInfo, "index_SECTIONS_sectionId", "CREATE INDEX IF NOT EXISTS `index_SECTIONS_sectionId` ON `SECTIONS` (`sectionId`)")
    // destination table: ALL_ROUTES_BBOX
    _indices = HashMap()
    // Bounds are stored as four REAL columns with a generated id, so nothing in the table limits
    // it to a single row.
    _tableInfo = TableInfo(schemeInfo, "ALL_ROUTES_BBOX", "CREATE TABLE IF NOT EXISTS `ALL_ROUTES_BBOX` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `south` REAL NOT NULL, `west` REAL NOT NULL, `north` REAL NOT NULL, `east` REAL NOT NULL)", _indices)
    tables["ALL_ROUTES_BBOX"] = _tableInfo
    // destination table: SEQPHOTODATA
    _indices = HashMap()
    _tableInfo = TableInfo(schemeInfo, "SEQPHOTODATA", "CREATE TABLE IF NOT EXISTS `SEQPHOTODATA` (`st` INTEGER, `pf` TEXT, `plat` REAL, `plon` REAL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", _indices)
    tables["SEQPHOTODATA"] = _tableInfo
    _indices["index_SEQPHOTODATA_st"] = IndexInfo(_tableInfo, "index_SEQPHOTODATA_st", "CREATE INDEX IF NOT EXISTS `index_SEQPHOTODATA_st` ON `SEQPHOTODATA` (`st`)")
    // destination table: NEWWINTERMAINTANACE
    _indices = HashMap()
    _tableInfo = TableInfo(schemeInfo, "NEWWINTERMAINTANACE", "CREATE TABLE IF NOT EXISTS `NEWWINTERMAINTANACE` (`wintermaintananceid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `kontrahentid` TEXT, `kierowcaid` TEXT, `pojazdid` TEXT, `trybJazdy` TEXT, `geometria` TEXT, `dataStart` TEXT, `dataEnd` TEXT)", _indices)
    tables["NEWWINTERMAINTANACE"] = _tableInfo
    _indices["index_NEWWINTERMAINTANACE_wintermaintananceid"] = IndexInfo(_tableInfo, "index_NEWWINTERMAINTANACE_wintermaintananceid", "CREATE INDEX IF NOT EXISTS `index_NEWWINTERMAINTANACE_wintermaintananceid` ON `NEWWINTERMAINTANACE` (`wintermaintananceid`)")
    // destination table: DODTRACE
    _indices = HashMap()
    _tableInfo = TableInfo(schemeInfo, "DODTRACE", "CREATE TABLE IF NOT EXISTS `DODTRACE` (`odcinekid` TEXT, `sladgps` TEXT, `percentage` REAL, `iscompleted` INTEGER, `issent` INTEGER, `dodid` INTEGER, `timestamp` TEXT NOT NULL, `dodtraceid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", _indices)
    tables["DODTRACE"] = _tableInfo
    // Unique index on odcinekid, so at most one trace row may exist per non-null section id.
    // Inserting a duplicate fails unless the insert uses a conflict strategy. Rows with a null
    // odcinekid are not limited.
    _indices["index_DODTRACE_odcinekid"] = IndexInfo(_tableInfo, "index_DODTRACE_odcinekid", "CREATE UNIQUE INDEX IF NOT EXISTS `index_DODTRACE_odcinekid` ON `DODTRACE` (`odcinekid`)")
    // destination table: ROUTESASSIGNED
    _indices = HashMap()
    _tableInfo = TableInfo(schemeInfo, "ROUTESASSIGNED", "CREATE TABLE IF NOT EXISTS `ROUTESASSIGNED` (`trasaid` TEXT, `nazwa` TEXT, `rodzaj` TEXT, `status` TEXT, `dataplanowana` TEXT, `datazakonczenia` TEXT, `uwagi` TEXT, `geom` TEXT, `progress` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", _indices)
    tables["ROUTESASSIGNED"] = _tableInfo
    _indices["index_ROUTESASSIGNED_trasaid"] = IndexInfo(_tableInfo, "index_ROUTESASSIGNED_trasaid", "CREATE INDEX IF NOT EXISTS `index_ROUTESASSIGNED_trasaid` ON `ROUTESASSIGNED` (`trasaid`)")
    // destination table: GROUNDLAYERCONFIG
    _indices = HashMap()
    _tableInfo = TableInfo(schemeInfo, "GROUNDLAYERCONFIG", "CREATE TABLE IF NOT EXISTS `GROUNDLAYERCONFIG` (`layerid` TEXT, `title` TEXT, `url` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", _indices)
    tables["GROUNDLAYERCONFIG"] = _tableInfo
    _indices["index_GROUNDLAYERCONFIG_layerid"] = IndexInfo(_tableInfo, "index_GROUNDLAYERCONFIG_layerid", "CREATE INDEX IF NOT EXISTS `index_GROUNDLAYERCONFIG_layerid` ON `GROUNDLAYERCONFIG` (`layerid`)")
    // destination table: SPYEARSDATA
    _indices = HashMap()
    _tableInfo = TableInfo(schemeInfo, "SPYEARSDATA", "CREATE TABLE IF NOT EXISTS `SPYEARSDATA` (`years` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", _indices)
    tables["SPYEARSDATA"] = _tableInfo
    _indices["index_SPYEARSDATA_id"] = IndexInfo(_tableInfo, "index_SPYEARSDATA_id", "CREATE INDEX IF NOT EXISTS `index_SPYEARSDATA_id` ON `SPYEARSDATA` (`id`)")
    // destination table: DODDATA
    _indices = HashMap()
    _tableInfo = TableInfo(schemeInfo, "DODDATA", "CREATE TABLE IF NOT EXISTS `DODDATA` (`dataobjazdu` TEXT, `kontroler` TEXT, `odcinekid` TEXT, `lp` INTEGER, `nr` TEXT, `mapiusterkaid` TEXT, `doddataid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", _indices)
    tables["DODDATA"] = _tableInfo
    _indices["index_DODDATA_doddataid"] = IndexInfo(_tableInfo, "index_DODDATA_doddataid", "CREATE INDEX IF NOT EXISTS `index_DODDATA_doddataid` ON `DODDATA` (`doddataid`)")
    // destination table: NEWWINTERMAINTANANCE_TRACE
    _indices = HashMap()
    _tableInfo = TableInfo(schemeInfo, "NEWWINTERMAINTANANCE_TRACE", "CREATE TABLE IF NOT EXISTS `NEWWINTERMAINTANANCE_TRACE` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stamp` TEXT NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL, `alt` TEXT NOT NULL, `acc` TEXT NOT NULL, `heading` TEXT NOT NULL, `speed` TEXT NOT NULL, `trybjazdyid` TEXT NOT NULL, `materialid` TEXT, `routeid` TEXT NOT NULL, `onMap` INTEGER NOT NULL)", _indices)
    tables["NEWWINTERMAINTANANCE_TRACE"] = _tableInfo
    // destination table: COORDS
    _indices = HashMap()
    // id is a nullable INTEGER PRIMARY KEY, which SQLite treats as the rowid. A null id on insert
    // gets a generated value, so rows never end up keyed by null.
    _tableInfo = TableInfo(schemeInfo, "COORDS", "CREATE TABLE IF NOT EXISTS `COORDS` (`id` INTEGER, `name` TEXT, `epsg` INTEGER, `enabled` INTEGER, `selected` INTEGER, PRIMARY KEY(`id`))", _indices)
    tables["COORDS"] = _tableInfo
    _indices["index_COORDS_id"] = IndexInfo(_tableInfo, "index_COORDS_id", "CREATE INDEX IF NOT EXISTS `index_COORDS_id` ON `COORDS` (`id`)")
    // destination table: SectionWM
    _indices = HashMap()
    // sectionId has no NOT NULL, but as an INTEGER PRIMARY KEY it aliases the rowid. Inserting
    // null assigns a fresh id instead of storing null.
    _tableInfo = TableInfo(schemeInfo, "SectionWM", "CREATE TABLE IF NOT EXISTS `SectionWM` (`sectionId` INTEGER PRIMARY KEY AUTOINCREMENT, `tryb` TEXT NOT NULL, `material` TEXT NOT NULL, `kierowca` TEXT NOT NULL, `pojazd` TEXT NOT NULL, `kolor` TEXT NOT NULL, `geometriaOdcinek` TEXT NOT NULL, `time` TEXT NOT NULL, `timeInMilis` INTEGER NOT NULL)", _indices)
    tables["SectionWM"] = _tableInfo
    // destination table: GpsRoutes
    _indices = HashMap()
    _tableInfo = TableInfo(schemeInfo, "GpsRoutes", "CREATE TABLE IF NOT EXISTS `GpsRoutes` (`gpsrouteid` TEXT NOT NULL, `nazwa` TEXT, `komentarz` TEXT, `geometria` TEXT, `dystans` INTEGER, `dataStart` TEXT, `dataEnd` TEXT, PRIMARY KEY(`gpsrouteid`))", _indices)
    tables["GpsRoutes"] = _tableInfo
    // destination table: GpsRoutesTrace
    _indices = HashMap()
    _tableInfo = TableInfo(schemeInfo, "GpsRoutesTrace", "CREATE TABLE IF NOT EXISTS `GpsRoutesTrace` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stamp` TEXT NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL, `alt` TEXT NOT NULL, `acc` TEXT NOT NULL, `heading` TEXT NOT NULL, `speed` TEXT NOT NULL, `routeid` TEXT NOT NULL, `onMap` INTEGER NOT NULL)", _indices)
    tables["GpsRoutesTrace"] = _tableInfo
    // destination table: GpsRoutesSection
    _indices = HashMap()
    _tableInfo = TableInfo(schemeInfo, "GpsRoutesSection", "CREATE TABLE IF NOT EXISTS `GpsRoutesSection` (`sectionId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nrDrogi` TEXT NOT NULL, `kolor` TEXT NOT NULL, `ulica` TEXT NOT NULL, `nazwaTrasy` TEXT NOT NULL, `trasaId` TEXT NOT NULL, `geometriaOdcinek` TEXT NOT NULL, `time` TEXT NOT NULL)", _indices)
    tables["GpsRoutesSection"] = _tableInfo
    // destination table: ExistingGpsRoutes
    _indices = HashMap()
    _tableInfo = TableInfo(schemeInfo, "ExistingGpsRoutes", "CREATE TABLE IF NOT EXISTS `ExistingGpsRoutes` (`gpsrouteid` TEXT NOT NULL, `nazwa` TEXT, `komentarz` TEXT, `geometria` TEXT, `dystans` INTEGER, `dataStart` TEXT, `dataEnd` TEXT, PRIMARY KEY(`gpsrouteid`))", _indices)
    tables["ExistingGpsRoutes"] = _tableInfo
    // destination table: EditedGpsRoutes
    _indices = HashMap()
    // timestamp is INTEGER here, while EDITED_EVENTS stores its timestamp as TEXT.
    _tableInfo = TableInfo(schemeInfo, "EditedGpsRoutes", "CREATE TABLE IF NOT EXISTS `EditedGpsRoutes` (`gpsrouteid` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`gpsrouteid`))", _indices)
    tables["EditedGpsRoutes"] = _tableInfo
    // destination table: DrzewaPrzeglady
    _indices = HashMap()
    _tableInfo = TableInfo(schemeInfo, "DrzewaPrzeglady", "CREATE TABLE IF NOT EXISTS `DrzewaPrzeglady` (`drzewaprzegladyid` TEXT NOT NULL, `drzewaprzegladyrodzajid` TEXT, `drzewaid` TEXT, `uwagi` TEXT, `datakolejnegoprzegladu` TEXT, `dataprzegladurealizacja` TEXT, `redaktorw` TEXT, `redaktore` TEXT, `dataw` TEXT, `datae` TEXT, `procentposuszu` TEXT, `procentwyprochnienia` TEXT, `obwod5` TEXT, `obwod130` TEXT, `zaleceniadod` TEXT, PRIMARY KEY(`drzewaprzegladyid`))", _indices)
    tables["DrzewaPrzeglady"] = _tableInfo
    // destination table: Kampania
    _indices = HashMap()
    // Campaigns are keyed by nazwa, so two campaigns cannot share a name.
    _tableInfo = TableInfo(schemeInfo, "Kampania", "CREATE TABLE IF NOT EXISTS `Kampania` (`nazwa` TEXT NOT NULL, `opis` TEXT, `datarozpoczecia` TEXT, `datazakonczenia` TEXT, `przegladyrodzajid` TEXT, `moduleid` INTEGER NOT NULL, PRIMARY KEY(`nazwa`))", _indices)
    tables["Kampania"] = _tableInfo
    // destination table: DrzewaUszkodzenia
    _indices = HashMap()
    _tableInfo = TableInfo(schemeInfo, "DrzewaUszkodzenia", "CREATE TABLE IF NOT EXISTS `DrzewaUszkodzenia` (`drzewauszkodzeniaid` TEXT NOT NULL, `drzewaid` TEXT, `drzewauszkodzenieid` TEXT, `drzewaprzegladyid` TEXT, `uwagi` TEXT, `dataw` TEXT, `datae` TEXT, `redaktorw` TEXT, `redaktore` TEXT, PRIMARY KEY(`drzewauszkodzeniaid`))", _indices)
    tables["DrzewaUszkodzenia"] = _tableInfo
    // destination table: Drzewa
    _indices = HashMap()
    _tableInfo = TableInfo(schemeInfo, "Drzewa", "CREATE TABLE IF NOT EXISTS `Drzewa` (`drzewaid` TEXT NOT NULL, `typ` TEXT, `rodzaj` TEXT, `gatunek` TEXT, `status` TEXT, `stan` TEXT, `pozycja` TEXT, `skrajniaPozioma` TEXT, `skrajniaPionowa` TEXT, `nrJezdni` TEXT, `dataZasadzenia` TEXT, `czyWSkrajni` TEXT, `przynaleznoscDoZarzadcy` TEXT, `wPasie` TEXT, `dataWprowadzenia` TEXT, `dataWyciecia` TEXT, `gwarancjaDo` TEXT, `wiek` TEXT, `redaktorw` TEXT, `redaktore` TEXT, `dataw` TEXT, `datae` TEXT, PRIMARY KEY(`drzewaid`))", _indices)
    tables["Drzewa"] = _tableInfo
    // destination table: WykazPrzystankowPrzeglady
    _indices = HashMap()
    _tableInfo = TableInfo(schemeInfo, "WykazPrzystankowPrzeglady", "CREATE TABLE IF NOT EXISTS `WykazPrzystankowPrzeglady` (`wykazprzystankowprzegladyid` TEXT NOT NULL, `wykazprzystankowprzegladyrodzajid` TEXT, `wykazprzystankowid` TEXT, `uwagi` TEXT, `dataprzegladuplanowana` TEXT, `dataprzegladurealizacja` TEXT, `redaktorw` TEXT, `redaktore` TEXT, `dataw` TEXT, `datae` TEXT, PRIMARY KEY(`wykazprzystankowprzegladyid`))", _indices)
    tables["WykazPrzystankowPrzeglady"] = _tableInfo
    // destination table: WykazPrzystankow
    _indices = HashMap()
    _tableInfo = TableInfo(schemeInfo, "WykazPrzystankow", "CREATE TABLE IF NOT EXISTS `WykazPrzystankow` (`wykazprzystankowid` TEXT NOT NULL, `wykazprzystankowpozycjaid` TEXT, `pikietaz` TEXT, `uwagi` TEXT, `nrpprzystanku` TEXT, `nazwaprzystanku` TEXT, `wykazprzystankowtypid` TEXT, `wykazprzystankowzatokaid` TEXT, `wykazprzystankowwiataid` TEXT, `wykazprzystankowznakid` TEXT, `miejscowosc` TEXT, `wykazprzystankowznakpoziomyid` TEXT, `wykazprzystankowkoszid` TEXT, `wykazprzystankowszkolnyid` TEXT, `wykazprzystankowpowrotid` TEXT, `wpasieid` TEXT, `wykazprzystankowniepelnosprawnyid` TEXT, `wykazprzystankowpasprowadzacyid` TEXT, `dataw` TEXT, `datae` TEXT, `redaktorw` TEXT, `redaktore` TEXT, PRIMARY KEY(`wykazprzystankowid`))", _indices)
    tables["WykazPrzystankow"] = _tableInfo
    // destination table: WykazPrzystankowDiagnostyka
    _indices = HashMap()
    _tableInfo = TableInfo(schemeInfo, "WykazPrzystankowDiagnostyka", "CREATE TABLE IF NOT EXISTS `WykazPrzystankowDiagnostyka` (`wykazprzystankowdiagnostykaid` TEXT NOT NULL, `wykazprzystankowdiagnostykausterkiid` TEXT, `wykazprzystankowprzegladyid` TEXT, `uwagi` TEXT, `dataw` TEXT, `datae` TEXT, `redaktorw` TEXT, `redaktore` TEXT, PRIMARY KEY(`wykazprzystankowdiagnostykaid`))", _indices)
    tables["WykazPrzystankowDiagnostyka"] = _tableInfo
    // destination table: PhotoregistrationDocument
    _indices = HashMap()
    // This table and NewPhotoregistrationDocument below share the same column layout but are
    // separate tables, so a row is copied between them, not moved.
    _tableInfo = TableInfo(schemeInfo, "PhotoregistrationDocument", "CREATE TABLE IF NOT EXISTS `PhotoregistrationDocument` (`id` TEXT NOT NULL, `documentName` TEXT NOT NULL, `geometry` TEXT NOT NULL, `dataStart` TEXT NOT NULL, `dataEnt` TEXT NOT NULL, PRIMARY KEY(`id`))", _indices)
    tables["PhotoregistrationDocument"] = _tableInfo
    // destination table: NewPhotoregistrationDocument
    _indices = HashMap()
    _tableInfo = TableInfo(schemeInfo, "NewPhotoregistrationDocument", "CREATE TABLE IF NOT EXISTS `NewPhotoregistrationDocument` (`id` TEXT NOT NULL, `documentName` TEXT NOT NULL, `geometry` TEXT NOT NULL, `dataStart` TEXT NOT NULL, `dataEnt` TEXT NOT NULL, PRIMARY KEY(`id`))", _indices)
    tables["NewPhotoregistrationDocument"] = _tableInfo
    // destination table: EditedPhotoregistrationDocument
    _indices = HashMap()
    // One row per edit. The generated id means the same editedDocumentId can appear several times.
    _tableInfo = TableInfo(schemeInfo, "EditedPhotoregistrationDocument", "CREATE TABLE IF NOT EXISTS `EditedPhotoregistrationDocument` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `editedDocumentId` TEXT NOT NULL, `timestamp` TEXT NOT NULL)", _indices)
    tables["EditedPhotoregistrationDocument"] = _tableInfo
    // destination table: PhotoregistrationTrace
    _indices = HashMap()
    // parentId, siblingId and siblingModuleCode may be null. Position and motion values are REAL
    // here, unlike the TEXT columns in NEWWINTERMAINTANANCE_TRACE and GpsRoutesTrace.
    _tableInfo = TableInfo(schemeInfo, "PhotoregistrationTrace", "CREATE TABLE IF NOT EXISTS `PhotoregistrationTrace` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `traceId` TEXT NOT NULL, `parentId` TEXT, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `alt` REAL NOT NULL, `acc` REAL NOT NULL, `heading` REAL NOT NULL, `speed` REAL NOT NULL, `timestamp` TEXT NOT NULL, `siblingId` TEXT, `siblingModuleCode` TEXT)", _indices)
    tables["PhotoregistrationTrace"] = _tableInfo
    return schemeInfo
  }
}

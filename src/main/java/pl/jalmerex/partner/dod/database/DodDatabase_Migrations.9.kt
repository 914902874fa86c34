package pl.jalmerex.partner.dod.database

import dev.matrix.roomigrant.model.IndexInfo
import dev.matrix.roomigrant.model.SchemeInfo
import dev.matrix.roomigrant.model.TableInfo
import java.util.HashMap

/**
 * Describes the database layout at schema version 12 for Roomigrant: every table and its indices,
 * each with the SQL that creates it. The class keeps no state, so each call builds a new
 * description.
 */
class DodDatabase_Migrations {
  // Builds the scheme description for schema version 12, registering each table and its indices.
  private fun buildSchemeInfo_12(): SchemeInfo {
    // Maps table name to table. Each key must equal the name given to its TableInfo. HashMap.put
    // replaces an earlier entry with the same key, so a repeated name quietly drops the first
    // table.
    val _derived_tables_ = HashMap<String, TableInfo>()
    // The SchemeInfo is built before any table because every TableInfo takes it as its owner. That
    // is why this map is filled only after construction, not passed in already full.
    val _scheme_info_ = SchemeInfo(12, _derived_tables_)
    // This is a var because it is reassigned to a fresh map before each table. Each TableInfo is
    // handed the map object current at that moment. Any index put before the next reassignment
    // goes into that same object. If a reassignment is dropped, two tables are handed one shared
    // map.
    var _derived_table_indexes_ = HashMap<String, IndexInfo>()
    // IF NOT EXISTS makes this statement do nothing when the table already exists, so running it
    // again leaves existing rows alone. The PRIMARY KEY on usterkaid makes a second row with the
    // same id a constraint error.
    val _table_existingevents_ = TableInfo(_scheme_info_, "EXISTING_EVENTS",
        "CREATE TABLE IF NOT EXISTS `EXISTING_EVENTS` (`usterkaid` TEXT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `priorytetid` INTEGER NOT NULL, `usterka_opis` TEXT NOT NULL, `uwagidotzgloszenia` TEXT, `datazamknieciazlecenia` TEXT, `datawprowadzeniazlecenia` TEXT NOT NULL, `uwagidotterminurealizacji` TEXT, `additionalgeom` TEXT, PRIMARY KEY(`usterkaid`))",
        _derived_table_indexes_)
    _derived_tables_.put("EXISTING_EVENTS", _table_existingevents_)
    _derived_table_indexes_ = HashMap<String, IndexInfo>()
    // AUTOINCREMENT means SQLite never reuses a dodId, even after the highest row is deleted; it
    // keeps the last value in sqlite_sequence. NEW_EVENTS.parentDodId refers to this column.
    val _table_new_dods_ = TableInfo(_scheme_info_, "NEW_DODS",
        "CREATE TABLE IF NOT EXISTS `NEW_DODS` (`trasaid` INTEGER NOT NULL, `uatrasaid` TEXT, `kontrolerzy` TEXT NOT NULL, `gpsGeom` TEXT, `dodId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` TEXT NOT NULL)",
        _derived_table_indexes_)
    _derived_tables_.put("NEW_DODS", _table_new_dods_)
    _derived_table_indexes_ = HashMap<String, IndexInfo>()
    val _table_priorities_ = TableInfo(_scheme_info_, "PRIORITIES",
        "CREATE TABLE IF NOT EXISTS `PRIORITIES` (`dziennikobjazdpriorytetid` INTEGER NOT NULL, `ikonaKolor` TEXT NOT NULL, `ikonaUrl` TEXT NOT NULL, `opis` TEXT NOT NULL, `domyslny` INTEGER NOT NULL, PRIMARY KEY(`dziennikobjazdpriorytetid`))",
        _derived_table_indexes_)
    _derived_tables_.put("PRIORITIES", _table_priorities_)
    _derived_table_indexes_ = HashMap<String, IndexInfo>()
    // moduleid is INTEGER PRIMARY KEY without NOT NULL, so it aliases the rowid. Inserting NULL
    // does not store NULL; SQLite assigns the next rowid instead.
    val _table_modules_ = TableInfo(_scheme_info_, "MODULES",
        "CREATE TABLE IF NOT EXISTS `MODULES` (`moduletype` TEXT, `moduletitle` TEXT, `moduletablemain` TEXT, `moduletablediagnostics` TEXT, `moduleicon` TEXT, `modulecode` TEXT, `modulegeomtype` TEXT, `markerdescriptioncolumns` TEXT, `enablegeom` INTEGER, `moduleid` INTEGER, PRIMARY KEY(`moduleid`))",
        _derived_table_indexes_)
    _derived_tables_.put("MODULES", _table_modules_)
    _derived_table_indexes_ = HashMap<String, IndexInfo>()
    val _table_modules_data_ = TableInfo(_scheme_info_, "MODULES_DATA",
        "CREATE TABLE IF NOT EXISTS `MODULES_DATA` (`moduleinfo` TEXT, `moduleoptions` TEXT, `modulecode` TEXT, `moduledata` TEXT, `moduleorigdataid` TEXT, `moduledatageometry` TEXT, `moduledataid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
        _derived_table_indexes_)
    _derived_tables_.put("MODULES_DATA", _table_modules_data_)
    // The unique index rejects a second row with the same non-null moduleorigdataid. SQLite treats
    // NULLs as distinct, so any number of rows may leave it NULL. For example, two rows with "A"
    // conflict, while two rows with NULL do not.
    var _table_index_modules_data_moduleorigdataid_ =
        IndexInfo(_table_modules_data_,"index_MODULES_DATA_moduleorigdataid","CREATE UNIQUE INDEX IF NOT EXISTS `index_MODULES_DATA_moduleorigdataid` ON `MODULES_DATA` (`moduleorigdataid`)")
    _derived_table_indexes_.put("index_MODULES_DATA_moduleorigdataid",_table_index_modules_data_moduleorigdataid_)
    _derived_table_indexes_ = HashMap<String, IndexInfo>()
    val _table_modules_data_survey_ = TableInfo(_scheme_info_, "MODULES_DATA_SURVEY",
        "CREATE TABLE IF NOT EXISTS `MODULES_DATA_SURVEY` (`moduleinfo` TEXT, `moduleoptions` TEXT, `modulecode` TEXT, `moduledata` TEXT, `moduleorigdataid` TEXT, `objectorigid` TEXT, `surveystatus` INTEGER, `surveydata` TEXT, `surveytitle` TEXT, `surveydescr` TEXT, `dataprzegladuplanowana` TEXT, `dataprzegladurealizacja` TEXT, `moduledataid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
        _derived_table_indexes_)
    _derived_tables_.put("MODULES_DATA_SURVEY", _table_modules_data_survey_)
    // The IndexInfo is built inline here, but the same rule applies: it goes into the map passed
    // to MODULES_DATA_SURVEY, so it must come before the next reassignment.
    _derived_table_indexes_.put("index_MODULES_DATA_SURVEY_moduledataid",IndexInfo(_table_modules_data_survey_,"index_MODULES_DATA_SURVEY_moduledataid","CREATE INDEX IF NOT EXISTS `index_MODULES_DATA_SURVEY_moduledataid` ON `MODULES_DATA_SURVEY` (`moduledataid`)"))
    _derived_table_indexes_ = HashMap<String, IndexInfo>()
    val _table_params_ = TableInfo(_scheme_info_, "PARAMS",
        "CREATE TABLE IF NOT EXISTS `PARAMS` (`tablename` TEXT, `paramtype` TEXT, `datatype` TEXT, `paramtitle` TEXT, `paramvalue` TEXT, `paramoptions` TEXT, `paramhint` TEXT, `paramrequired` INTEGER NOT NULL, `factor` INTEGER, `isdiag` TEXT, `ispk` INTEGER, `isindescr` INTEGER, `paramdisabled` INTEGER NOT NULL, `paramorder` INTEGER NOT NULL, `tooltiporder` INTEGER NOT NULL, `tooltipvisible` INTEGER NOT NULL, `tooltipmain` INTEGER NOT NULL, `showindrawer` INTEGER NOT NULL, `paramforeignkey` TEXT, `paramvisible` INTEGER NOT NULL, `dziennikobjazdusterkirodzajeid` INTEGER, `dziennikobjazduparametryid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
        _derived_table_indexes_)
    _derived_tables_.put("PARAMS", _table_params_)
    _derived_table_indexes_ = HashMap<String, IndexInfo>()
    val _table_categories_ = TableInfo(_scheme_info_, "CATEGORIES",
        "CREATE TABLE IF NOT EXISTS `CATEGORIES` (`dziennikobjazdusterkikategorieid` INTEGER NOT NULL, `ikonaUrl` TEXT NOT NULL, `fontKolor` TEXT NOT NULL, `kafelKolor` TEXT NOT NULL, `opis` TEXT NOT NULL, `modulecode` TEXT, PRIMARY KEY(`dziennikobjazdusterkikategorieid`))",
        _derived_table_indexes_)
    _derived_tables_.put("CATEGORIES", _table_categories_)
    _derived_table_indexes_ = HashMap<String, IndexInfo>()
    val _table_wms_ = TableInfo(_scheme_info_, "WMS",
        "CREATE TABLE IF NOT EXISTS `WMS` (`catid` TEXT NOT NULL, `wmslayerid` INTEGER NOT NULL, `baseWMS` TEXT NOT NULL, `layerName` TEXT NOT NULL, `layerTitle` TEXT NOT NULL, `epsgWMS` TEXT NOT NULL, `versionWMS` TEXT NOT NULL, `isEnabledWMS` INTEGER NOT NULL, PRIMARY KEY(`wmslayerid`))",
        _derived_table_indexes_)
    _derived_tables_.put("WMS", _table_wms_)
    _derived_table_indexes_ = HashMap<String, IndexInfo>()
    val _table_local_layers_ = TableInfo(_scheme_info_, "LOCAL_LAYERS",
        "CREATE TABLE IF NOT EXISTS `LOCAL_LAYERS` (`locallayersid` TEXT NOT NULL, `layer` TEXT NOT NULL, `name` TEXT NOT NULL, `position` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `visible` INTEGER NOT NULL, PRIMARY KEY(`locallayersid`))",
        _derived_table_indexes_)
    _derived_tables_.put("LOCAL_LAYERS", _table_local_layers_)
    _derived_table_indexes_ = HashMap<String, IndexInfo>()
    val _table_types_ = TableInfo(_scheme_info_, "TYPES",
        "CREATE TABLE IF NOT EXISTS `TYPES` (`opis` TEXT NOT NULL, `wartoscDomyslna` INTEGER NOT NULL, `dziennikobjazdusterkikategorieid` INTEGER NOT NULL, `dziennikobjazdusterkirodzajeid` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
        _derived_table_indexes_)
    _derived_tables_.put("TYPES", _table_types_)
    _derived_table_indexes_ = HashMap<String, IndexInfo>()
    val _table_wintermaint_config_ = TableInfo(_scheme_info_, "WINTERMAINT_CONFIG",
        "CREATE TABLE IF NOT EXISTS `WINTERMAINT_CONFIG` (`zupojazd` TEXT, `zukierowca` TEXT, `zumaterial` TEXT, `zukotrahent` TEXT, `zutj` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
        _derived_table_indexes_)
    _derived_tables_.put("WINTERMAINT_CONFIG", _table_wintermaint_config_)
    _derived_table_indexes_ = HashMap<String, IndexInfo>()
    val _table_newparams_ = TableInfo(_scheme_info_, "NEWPARAMS",
        "CREATE TABLE IF NOT EXISTS `NEWPARAMS` (`paramnewid` TEXT, `paramnewval` TEXT, `paramcolumn` TEXT, `paramtable` TEXT, `paramid` INTEGER, `additionalInfo` TEXT, `newparamsid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
        _derived_table_indexes_)
    _derived_tables_.put("NEWPARAMS", _table_newparams_)
    var _table_index_newparams_newparamsid_ =
        IndexInfo(_table_newparams_,"index_NEWPARAMS_newparamsid","CREATE INDEX IF NOT EXISTS `index_NEWPARAMS_newparamsid` ON `NEWPARAMS` (`newparamsid`)")
    _derived_table_indexes_.put("index_NEWPARAMS_newparamsid",_table_index_newparams_newparamsid_)
    _derived_table_indexes_ = HashMap<String, IndexInfo>()
    val _table_peoples_ = TableInfo(_scheme_info_, "PEOPLES",
        "CREATE TABLE IF NOT EXISTS `PEOPLES` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `login` TEXT NOT NULL, `isactive` INTEGER, PRIMARY KEY(`id`))",
        _derived_table_indexes_)
    _derived_tables_.put("PEOPLES", _table_peoples_)
    _derived_table_indexes_ = HashMap<String, IndexInfo>()
    val _table_routes_ = TableInfo(_scheme_info_, "ROUTES",
        "CREATE TABLE IF NOT EXISTS `ROUTES` (`nazwa` TEXT NOT NULL, `przebieg` TEXT NOT NULL, `nrDrogi` TEXT, `kolor` TEXT NOT NULL, `ulica` TEXT NOT NULL, `dziennikobjazdtrasyid` INTEGER NOT NULL, `userassigned` TEXT, `south` REAL NOT NULL, `west` REAL NOT NULL, `north` REAL NOT NULL, `east` REAL NOT NULL, PRIMARY KEY(`dziennikobjazdtrasyid`))",
        _derived_table_indexes_)
    _derived_tables_.put("ROUTES", _table_routes_)
    _derived_table_indexes_ = HashMap<String, IndexInfo>()
    // The foreign key has ON DELETE CASCADE. When SQLite foreign-key enforcement is on, deleting a
    // NEW_DODS row also deletes every NEW_EVENTS row whose parentDodId equals that dodId.
    // Inserting a parentDodId with no matching dodId fails. ON UPDATE NO ACTION means changing a
    // dodId still referenced here is rejected.
    val _table_new_events_ = TableInfo(_scheme_info_, "NEW_EVENTS",
        "CREATE TABLE IF NOT EXISTS `NEW_EVENTS` (`usterkaId` TEXT NOT NULL, `parentDodId` INTEGER NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL, `priorytetId` TEXT NOT NULL, `datawprowadzeniazlecenia` TEXT NOT NULL, `usterkaOpis` TEXT NOT NULL, `status` TEXT NOT NULL, `zaleceniapokontrolne` TEXT, `terminrealizacji` TEXT, `datawykonaniazlecenia` TEXT, `uwagidotzgloszenia` TEXT, `uwagidtoterminurealizacji` TEXT, `datazamknieciazlecenia` TEXT, `additionalgeom` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentDodId`) REFERENCES `NEW_DODS`(`dodId`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        _derived_table_indexes_)
    _derived_tables_.put("NEW_EVENTS", _table_new_events_)
    // The index on parentDodId lets the cascade find child rows without scanning the whole table.
    // It also speeds up lookups of all events for one NEW_DODS row.
    var _table_index_new_events_parentdodid_ =
        IndexInfo(_table_new_events_,"index_NEW_EVENTS_parentDodId","CREATE INDEX IF NOT EXISTS `index_NEW_EVENTS_parentDodId` ON `NEW_EVENTS` (`parentDodId`)")
    _derived_table_indexes_.put("index_NEW_EVENTS_parentDodId",_table_index_new_events_parentdodid_)
    _derived_table_indexes_ = HashMap<String, IndexInfo>()
    // parentDodId here has no foreign key. Deleting a NEW_DODS row leaves its GEO_FIXES rows in
    // place, and they are only removed by explicit deletes.
    val _table_geo_fixes_ = TableInfo(_scheme_info_, "GEO_FIXES",
        "CREATE TABLE IF NOT EXISTS `GEO_FIXES` (`parentDodId` INTEGER NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL, `el` TEXT NOT NULL, `acc` TEXT NOT NULL, `bear` TEXT NOT NULL, `speed` TEXT NOT NULL, `isdod` INTEGER NOT NULL, `tstamp` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
        _derived_table_indexes_)
    _derived_tables_.put("GEO_FIXES", _table_geo_fixes_)
    var _table_index_geo_fixes_parentdodid_ =
        IndexInfo(_table_geo_fixes_,"index_GEO_FIXES_parentDodId","CREATE INDEX IF NOT EXISTS `index_GEO_FIXES_parentDodId` ON `GEO_FIXES` (`parentDodId`)")
    _derived_table_indexes_.put("index_GEO_FIXES_parentDodId",_table_index_geo_fixes_parentdodid_)
    _derived_table_indexes_ = HashMap<String, IndexInfo>()
    // fileName alone is the primary key. Two photos with the same file name cannot both be stored,
    // even under different filePath or parentUsterkaId values.
    val _table_photos_ = TableInfo(_scheme_info_, "PHOTOS",
        "CREATE TABLE IF NOT EXISTS `PHOTOS` (`parentUsterkaId` TEXT, `fileName` TEXT NOT NULL, `fileExtension` TEXT NOT NULL, `filePath` TEXT NOT NULL, `moduleid` INTEGER, `exifdata` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`fileName`))",
        _derived_table_indexes_)
    _derived_tables_.put("PHOTOS", _table_photos_)
    // parentUsterkaId is nullable and the index is not unique, so many photos can share one parent
    // or have none.
    var _table_index_photos_parentusterkaid_ =
        IndexInfo(_table_photos_,"index_PHOTOS_parentUsterkaId","CREATE INDEX IF NOT EXISTS `index_PHOTOS_parentUsterkaId` ON `PHOTOS` (`parentUsterkaId`)")
    _derived_table_indexes_.put("index_PHOTOS_parentUsterkaId",_table_index_photos_parentusterkaid_)
    _derived_table_indexes_ = HashMap<String, IndexInfo>()
    // Same keying as PHOTOS: fileName is the primary key, and the non-unique index serves
    // parentUsterkaId lookups.
    val _table_photosmini_ = TableInfo(_scheme_info_, "PHOTOSMINI",
        "CREATE TABLE IF NOT EXISTS `PHOTOSMINI` (`parentUsterkaId` TEXT, `fileName` TEXT NOT NULL, `fileExtension` TEXT, `filePath` TEXT, `moduleid` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`fileName`))",
        _derived_table_indexes_)
    _derived_tables_.put("PHOTOSMINI", _table_photosmini_)
    var _table_index_photosmini_parentusterkaid_ =
        IndexInfo(_table_photosmini_,"index_PHOTOSMINI_parentUsterkaId","CREATE INDEX IF NOT EXISTS `index_PHOTOSMINI_parentUsterkaId` ON `PHOTOSMINI` (`parentUsterkaId`)")
    _derived_table_indexes_.put("index_PHOTOSMINI_parentUsterkaId",_table_index_photosmini_parentusterkaid_)
    _derived_table_indexes_ = HashMap<String, IndexInfo>()
    val _table_login_ = TableInfo(_scheme_info_, "LOGIN",
        "CREATE TABLE IF NOT EXISTS `LOGIN` (`baseUrl` TEXT NOT NULL, `user` TEXT NOT NULL, `passwd` TEXT NOT NULL, `name` TEXT, `surname` TEXT, `email` TEXT, `isAdmin` INTEGER, `isLocalUser` INTEGER, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        _derived_table_indexes_)
    _derived_tables_.put("LOGIN", _table_login_)
    _derived_table_indexes_ = HashMap<String, IndexInfo>()
    val _table_edited_events_ = TableInfo(_scheme_info_, "EDITED_EVENTS",
        "CREATE TABLE IF NOT EXISTS `EDITED_EVENTS` (`usterkaid` TEXT NOT NULL, `timestamp` TEXT NOT NULL, PRIMARY KEY(`usterkaid`))",
        _derived_table_indexes_)
    _derived_tables_.put("EDITED_EVENTS", _table_edited_events_)
    _derived_table_indexes_ = HashMap<String, IndexInfo>()
    val _table_modules_sketches_edited_ = TableInfo(_scheme_info_, "MODULES_SKETCHES_EDITED",
        "CREATE TABLE IF NOT EXISTS `MODULES_SKETCHES_EDITED` (`moduledataid` TEXT NOT NULL, `moduledata` TEXT NOT NULL, `moduledatageometry` TEXT NOT NULL, `paramvalueid` TEXT, `isnew` INTEGER, `timestamp` TEXT NOT NULL, PRIMARY KEY(`moduledataid`))",
        _derived_table_indexes_)
    _derived_tables_.put("MODULES_SKETCHES_EDITED", _table_modules_sketches_edited_)
    _derived_table_indexes_ = HashMap<String, IndexInfo>()
    val _table_modules_data_edited_ = TableInfo(_scheme_info_, "MODULES_DATA_EDITED",
        "CREATE TABLE IF NOT EXISTS `MODULES_DATA_EDITED` (`moduledataid` TEXT NOT NULL, `moduledata` TEXT NOT NULL, `moduledatageometry` TEXT, `paramvalueid` TEXT, `isnew` INTEGER, `timestamp` TEXT NOT NULL, PRIMARY KEY(`moduledataid`))",
        _derived_table_indexes_)
    _derived_tables_.put("MODULES_DATA_EDITED", _table_modules_data_edited_)
    _derived_table_indexes_ = HashMap<String, IndexInfo>()
    val _table_points_ = TableInfo(_scheme_info_, "POINTS",
        "CREATE TABLE IF NOT EXISTS `POINTS` (`wezlynrid` TEXT NOT NULL, `kolor` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL)",
        _derived_table_indexes_)
    _derived_tables_.put("POINTS", _table_points_)
    _derived_table_indexes_ = HashMap<String, IndexInfo>()
    // ROUTE_SECTIONS rows cascade on delete from ROUTES through parentId → dziennikobjazdtrasyid,
    // under the same enforcement rule as NEW_EVENTS. A route with no sections needs no rows here.
    val _table_route_sections_ = TableInfo(_scheme_info_, "ROUTE_SECTIONS",
        "CREATE TABLE IF NOT EXISTS `ROUTE_SECTIONS` (`parentId` INTEGER NOT NULL, `sectionId` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentId`) REFERENCES `ROUTES`(`dziennikobjazdtrasyid`) ON UPDATE NO ACTION ON DELETE CASCADE )",
        _derived_table_indexes_)
    _derived_tables_.put("ROUTE_SECTIONS", _table_route_sections_)
    // The index on parentId serves the cascade and per-route lookups. Without it, each ROUTES
    // delete would scan this table.
    var _table_index_route_sections_parentid_ =
        IndexInfo(_table_route_sections_,"index_ROUTE_SECTIONS_parentId","CREATE INDEX IF NOT EXISTS `index_ROUTE_SECTIONS_parentId` ON `ROUTE_SECTIONS` (`parentId`)")
    _derived_table_indexes_.put("index_ROUTE_SECTIONS_parentId",_table_index_route_sections_parentid_)
    _derived_table_indexes_ = HashMap<String, IndexInfo>()
    // sectionId is already the primary key. The extra index is a separate object in the scheme,
    // and it is created or dropped on its own.
    val _table_sections_ = TableInfo(_scheme_info_, "SECTIONS",
        "CREATE TABLE IF NOT EXISTS `SECTIONS` (`sectionId` TEXT NOT NULL, `nrDrogi` TEXT NOT NULL, `kolor` TEXT NOT NULL, `ulica` TEXT NOT NULL, `geometriaOdcinek` TEXT NOT NULL, PRIMARY KEY(`sectionId`))",
        _derived_table_indexes_)
    _derived_tables_.put("SECTIONS", _table_sections_)
    var _table_index_sections_sectionid_ =
        IndexInfo(_table_sections_,"index_SECTIONS_sectionId","CREATE INDEX IF NOT EXISTS `index_SECTIONS_sectionId` ON `SECTIONS` (`sectionId`)")
    _derived_table_indexes_.put("index_SECTIONS_sectionId",_table_index_sections_sectionid_)
    _derived_table_indexes_ = HashMap<String, IndexInfo>()
    // Holds south/west/north/east bounds in the same layout as ROUTES, with its own AUTOINCREMENT
    // id and no link to any route row.
    val _table_all_routes_bbox_ = TableInfo(_scheme_info_, "ALL_ROUTES_BBOX",
        "CREATE TABLE IF NOT EXISTS `ALL_ROUTES_BBOX` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `south` REAL NOT NULL, `west` REAL NOT NULL, `north` REAL NOT NULL, `east` REAL NOT NULL)",
        _derived_table_indexes_)
    _derived_tables_.put("ALL_ROUTES_BBOX", _table_all_routes_bbox_)
    _derived_table_indexes_ = HashMap<String, IndexInfo>()
    val _table_seqphotodata_ = TableInfo(_scheme_info_, "SEQPHOTODATA",
        "CREATE TABLE IF NOT EXISTS `SEQPHOTODATA` (`st` INTEGER, `pf` TEXT, `plat` REAL, `plon` REAL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
        _derived_table_indexes_)
    _derived_tables_.put("SEQPHOTODATA", _table_seqphotodata_)
    var _table_index_seqphotodata_st_ =
        IndexInfo(_table_seqphotodata_,"index_SEQPHOTODATA_st","CREATE INDEX IF NOT EXISTS `index_SEQPHOTODATA_st` ON `SEQPHOTODATA` (`st`)")
    _derived_table_indexes_.put("index_SEQPHOTODATA_st",_table_index_seqphotodata_st_)
    _derived_table_indexes_ = HashMap<String, IndexInfo>()
    // This table's key is wintermaintananceid, spelled that way in the column, the index name and
    // the index SQL. Renaming any one of them without the others breaks the match between the name
    // and the statement.
    val _table_newwintermaintanace_ = TableInfo(_scheme_info_, "NEWWINTERMAINTANACE",
        "CREATE TABLE IF NOT EXISTS `NEWWINTERMAINTANACE` (`wintermaintananceid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `kontrahentid` TEXT, `kierowcaid` TEXT, `pojazdid` TEXT, `trybJazdy` TEXT, `geometria` TEXT, `dataStart` TEXT, `dataEnd` TEXT)",
        _derived_table_indexes_)
    _derived_tables_.put("NEWWINTERMAINTANACE", _table_newwintermaintanace_)
    var _table_index_newwintermaintanace_wintermaintananceid_ =
        IndexInfo(_table_newwintermaintanace_,"index_NEWWINTERMAINTANACE_wintermaintananceid","CREATE INDEX IF NOT EXISTS `index_NEWWINTERMAINTANACE_wintermaintananceid` ON `NEWWINTERMAINTANACE` (`wintermaintananceid`)")
    _derived_table_indexes_.put("index_NEWWINTERMAINTANACE_wintermaintananceid",_table_index_newwintermaintanace_wintermaintananceid_)
    _derived_table_indexes_ = HashMap<String, IndexInfo>()
    val _table_dodtrace_ = TableInfo(_scheme_info_, "DODTRACE",
        "CREATE TABLE IF NOT EXISTS `DODTRACE` (`odcinekid` TEXT, `sladgps` TEXT, `percentage` REAL, `iscompleted` INTEGER, `issent` INTEGER, `dodid` INTEGER, `timestamp` TEXT NOT NULL, `dodtraceid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
        _derived_table_indexes_)
    _derived_tables_.put("DODTRACE", _table_dodtrace_)
    // Only one DODTRACE row may exist for each non-null odcinekid, and rows with NULL odcinekid
    // are unrestricted. A second insert with the same value fails unless the insert uses a
    // conflict strategy such as REPLACE.
    var _table_index_dodtrace_odcinekid_ =
        IndexInfo(_table_dodtrace_,"index_DODTRACE_odcinekid","CREATE UNIQUE INDEX IF NOT EXISTS `index_DODTRACE_odcinekid` ON `DODTRACE` (`odcinekid`)")
    _derived_table_indexes_.put("index_DODTRACE_odcinekid",_table_index_dodtrace_odcinekid_)
    _derived_table_indexes_ = HashMap<String, IndexInfo>()
    val _table_routesassigned_ = TableInfo(_scheme_info_, "ROUTESASSIGNED",
        "CREATE TABLE IF NOT EXISTS `ROUTESASSIGNED` (`trasaid` TEXT, `nazwa` TEXT, `rodzaj` TEXT, `status` TEXT, `dataplanowana` TEXT, `datazakonczenia` TEXT, `uwagi` TEXT, `geom` TEXT, `progress` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
        _derived_table_indexes_)
    _derived_tables_.put("ROUTESASSIGNED", _table_routesassigned_)
    var _table_index_routesassigned_trasaid_ =
        IndexInfo(_table_routesassigned_,"index_ROUTESASSIGNED_trasaid","CREATE INDEX IF NOT EXISTS `index_ROUTESASSIGNED_trasaid` ON `ROUTESASSIGNED` (`trasaid`)")
    _derived_table_indexes_.put("index_ROUTESASSIGNED_trasaid",_table_index_routesassigned_trasaid_)
    _derived_table_indexes_ = HashMap<String, IndexInfo>()
    val _table_groundlayerconfig_ = TableInfo(_scheme_info_, "GROUNDLAYERCONFIG",
        "CREATE TABLE IF NOT EXISTS `GROUNDLAYERCONFIG` (`layerid` TEXT, `title` TEXT, `url` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
        _derived_table_indexes_)
    _derived_tables_.put("GROUNDLAYERCONFIG", _table_groundlayerconfig_)
    var _table_index_groundlayerconfig_layerid_ =
        IndexInfo(_table_groundlayerconfig_,"index_GROUNDLAYERCONFIG_layerid","CREATE INDEX IF NOT EXISTS `index_GROUNDLAYERCONFIG_layerid` ON `GROUNDLAYERCONFIG` (`layerid`)")
    _derived_table_indexes_.put("index_GROUNDLAYERCONFIG_layerid",_table_index_groundlayerconfig_layerid_)
    _derived_table_indexes_ = HashMap<String, IndexInfo>()
    val _table_spyearsdata_ = TableInfo(_scheme_info_, "SPYEARSDATA",
        "CREATE TABLE IF NOT EXISTS `SPYEARSDATA` (`years` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
        _derived_table_indexes_)
    _derived_tables_.put("SPYEARSDATA", _table_spyearsdata_)
    var _table_index_spyearsdata_id_ =
        IndexInfo(_table_spyearsdata_,"index_SPYEARSDATA_id","CREATE INDEX IF NOT EXISTS `index_SPYEARSDATA_id` ON `SPYEARSDATA` (`id`)")
    _derived_table_indexes_.put("index_SPYEARSDATA_id",_table_index_spyearsdata_id_)
    _derived_table_indexes_ = HashMap<String, IndexInfo>()
    val _table_doddata_ = TableInfo(_scheme_info_, "DODDATA",
        "CREATE TABLE IF NOT EXISTS `DODDATA` (`dataobjazdu` TEXT, `kontroler` TEXT, `odcinekid` TEXT, `lp` INTEGER, `nr` TEXT, `mapiusterkaid` TEXT, `doddataid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
        _derived_table_indexes_)
    _derived_tables_.put("DODDATA", _table_doddata_)
    var _table_index_doddata_doddataid_ =
        IndexInfo(_table_doddata_,"index_DODDATA_doddataid","CREATE INDEX IF NOT EXISTS `index_DODDATA_doddataid` ON `DODDATA` (`doddataid`)")
    _derived_table_indexes_.put("index_DODDATA_doddataid",_table_index_doddata_doddataid_)
    _derived_table_indexes_ = HashMap<String, IndexInfo>()
    // This table has no indices; the fresh map passed here stays empty. Rows are tied to a route
    // only through the TEXT routeid, with no foreign key.
    val _table_newwintermaintanance_trace_ = TableInfo(_scheme_info_, "NEWWINTERMAINTANANCE_TRACE",
        "CREATE TABLE IF NOT EXISTS `NEWWINTERMAINTANANCE_TRACE` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stamp` TEXT NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL, `alt` TEXT NOT NULL, `acc` TEXT NOT NULL, `heading` TEXT NOT NULL, `speed` TEXT NOT NULL, `trybjazdyid` TEXT NOT NULL, `materialid` TEXT, `routeid` TEXT NOT NULL, `onMap` INTEGER NOT NULL)",
        _derived_table_indexes_)
    _derived_tables_.put("NEWWINTERMAINTANANCE_TRACE", _table_newwintermaintanance_trace_)
    _derived_table_indexes_ = HashMap<String, IndexInfo>()
    // id is INTEGER PRIMARY KEY and nullable, so it aliases the rowid. Inserting NULL assigns a
    // new id instead of storing NULL.
    val _table_coords_ = TableInfo(_scheme_info_, "COORDS",
        "CREATE TABLE IF NOT EXISTS `COORDS` (`id` INTEGER, `name` TEXT, `epsg` INTEGER, `enabled` INTEGER, `selected` INTEGER, PRIMARY KEY(`id`))",
        _derived_table_indexes_)
    _derived_tables_.put("COORDS", _table_coords_)
    var _table_index_coords_id_ =
        IndexInfo(_table_coords_,"index_COORDS_id","CREATE INDEX IF NOT EXISTS `index_COORDS_id` ON `COORDS` (`id`)")
    _derived_table_indexes_.put("index_COORDS_id",_table_index_coords_id_)
    _derived_table_indexes_ = HashMap<String, IndexInfo>()
    // From here on, table names are mixed case. SQLite compares table names without regard to
    // case, so a new table named "SECTIONWM" would clash with this one. The map keys would still
    // differ and would not catch it.
    val _table_sectionwm_ = TableInfo(_scheme_info_, "SectionWM",
        "CREATE TABLE IF NOT EXISTS `SectionWM` (`sectionId` INTEGER PRIMARY KEY AUTOINCREMENT, `tryb` TEXT NOT NULL, `material` TEXT NOT NULL, `kierowca` TEXT NOT NULL, `pojazd` TEXT NOT NULL, `kolor` TEXT NOT NULL, `geometriaOdcinek` TEXT NOT NULL, `time` TEXT NOT NULL, `timeInMilis` INTEGER NOT NULL)",
        _derived_table_indexes_)
    _derived_tables_.put("SectionWM", _table_sectionwm_)
    _derived_table_indexes_ = HashMap<String, IndexInfo>()
    val _table_gpsroutes_ = TableInfo(_scheme_info_, "GpsRoutes",
        "CREATE TABLE IF NOT EXISTS `GpsRoutes` (`gpsrouteid` TEXT NOT NULL, `nazwa` TEXT, `komentarz` TEXT, `geometria` TEXT, `dystans` INTEGER, `dataStart` TEXT, `dataEnd` TEXT, PRIMARY KEY(`gpsrouteid`))",
        _derived_table_indexes_)
    _derived_tables_.put("GpsRoutes", _table_gpsroutes_)
    _derived_table_indexes_ = HashMap<String, IndexInfo>()
    val _table_gpsroutestrace_ = TableInfo(_scheme_info_, "GpsRoutesTrace",
        "CREATE TABLE IF NOT EXISTS `GpsRoutesTrace` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stamp` TEXT NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL, `alt` TEXT NOT NULL, `acc` TEXT NOT NULL, `heading` TEXT NOT NULL, `speed` TEXT NOT NULL, `routeid` TEXT NOT NULL, `onMap` INTEGER NOT NULL)",
        _derived_table_indexes_)
    _derived_tables_.put("GpsRoutesTrace", _table_gpsroutestrace_)
    _derived_table_indexes_ = HashMap<String, IndexInfo>()
    val _table_gpsroutessection_ = TableInfo(_scheme_info_, "GpsRoutesSection",
        "CREATE TABLE IF NOT EXISTS `GpsRoutesSection` (`sectionId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nrDrogi` TEXT NOT NULL, `kolor` TEXT NOT NULL, `ulica` TEXT NOT NULL, `nazwaTrasy` TEXT NOT NULL, `trasaId` TEXT NOT NULL, `geometriaOdcinek` TEXT NOT NULL, `time` TEXT NOT NULL)",
        _derived_table_indexes_)
    _derived_tables_.put("GpsRoutesSection", _table_gpsroutessection_)
    _derived_table_indexes_ = HashMap<String, IndexInfo>()
    val _table_existinggpsroutes_ = TableInfo(_scheme_info_, "ExistingGpsRoutes",
        "CREATE TABLE IF NOT EXISTS `ExistingGpsRoutes` (`gpsrouteid` TEXT NOT NULL, `nazwa` TEXT, `komentarz` TEXT, `geometria` TEXT, `dystans` INTEGER, `dataStart` TEXT, `dataEnd` TEXT, PRIMARY KEY(`gpsrouteid`))",
        _derived_table_indexes_)
    _derived_tables_.put("ExistingGpsRoutes", _table_existinggpsroutes_)
    _derived_table_indexes_ = HashMap<String, IndexInfo>()
    // One row per gpsrouteid. A second write for the same id is a primary-key conflict unless a
    // replace strategy is used. Here timestamp is INTEGER, while EDITED_EVENTS stores it as TEXT.
    val _table_editedgpsroutes_ = TableInfo(_scheme_info_, "EditedGpsRoutes",
        "CREATE TABLE IF NOT EXISTS `EditedGpsRoutes` (`gpsrouteid` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`gpsrouteid`))",
        _derived_table_indexes_)
    _derived_tables_.put("EditedGpsRoutes", _table_editedgpsroutes_)
    _derived_table_indexes_ = HashMap<String, IndexInfo>()
    val _table_drzewaprzeglady_ = TableInfo(_scheme_info_, "DrzewaPrzeglady",
        "CREATE TABLE IF NOT EXISTS `DrzewaPrzeglady` (`drzewaprzegladyid` TEXT NOT NULL, `drzewaprzegladyrodzajid` TEXT, `drzewaid` TEXT, `uwagi` TEXT, `datakolejnegoprzegladu` TEXT, `dataprzegladurealizacja` TEXT, `redaktorw` TEXT, `redaktore` TEXT, `dataw` TEXT, `datae` TEXT, `procentposuszu` TEXT, `procentwyprochnienia` TEXT, `obwod5` TEXT, `obwod130` TEXT, `zaleceniadod` TEXT, PRIMARY KEY(`drzewaprzegladyid`))",
        _derived_table_indexes_)
    _derived_tables_.put("DrzewaPrzeglady", _table_drzewaprzeglady_)
    _derived_table_indexes_ = HashMap<String, IndexInfo>()
    // nazwa is the primary key, so two campaigns cannot share a name.
    val _table_kampania_ = TableInfo(_scheme_info_, "Kampania",
        "CREATE TABLE IF NOT EXISTS `Kampania` (`nazwa` TEXT NOT NULL, `opis` TEXT, `datarozpoczecia` TEXT, `datazakonczenia` TEXT, `przegladyrodzajid` TEXT, `moduleid` INTEGER NOT NULL, PRIMARY KEY(`nazwa`))",
        _derived_table_indexes_)
    _derived_tables_.put("Kampania", _table_kampania_)
    _derived_table_indexes_ = HashMap<String, IndexInfo>()
    val _table_drzewauszkodzenia_ = TableInfo(_scheme_info_, "DrzewaUszkodzenia",
        "CREATE TABLE IF NOT EXISTS `DrzewaUszkodzenia` (`drzewauszkodzeniaid` TEXT NOT NULL, `drzewaid` TEXT, `drzewauszkodzenieid` TEXT, `drzewaprzegladyid` TEXT, `uwagi` TEXT, `dataw` TEXT, `datae` TEXT, `redaktorw` TEXT, `redaktore` TEXT, PRIMARY KEY(`drzewauszkodzeniaid`))",
        _derived_table_indexes_)
    _derived_tables_.put("DrzewaUszkodzenia", _table_drzewauszkodzenia_)
    _derived_table_indexes_ = HashMap<String, IndexInfo>()
    val _table_drzewa_ = TableInfo(_scheme_info_, "Drzewa",
        "CREATE TABLE IF NOT EXISTS `Drzewa` (`drzewaid` TEXT NOT NULL, `typ` TEXT, `rodzaj` TEXT, `gatunek` TEXT, `status` TEXT, `stan` TEXT, `pozycja` TEXT, `skrajniaPozioma` TEXT, `skrajniaPionowa` TEXT, `nrJezdni` TEXT, `dataZasadzenia` TEXT, `czyWSkrajni` TEXT, `przynaleznoscDoZarzadcy` TEXT, `wPasie` TEXT, `dataWprowadzenia` TEXT, `dataWyciecia` TEXT, `gwarancjaDo` TEXT, `wiek` TEXT, `redaktorw` TEXT, `redaktore` TEXT, `dataw` TEXT, `datae` TEXT, PRIMARY KEY(`drzewaid`))",
        _derived_table_indexes_)
    _derived_tables_.put("Drzewa", _table_drzewa_)
    _derived_table_indexes_ = HashMap<String, IndexInfo>()
    val _table_wykazprzystankowprzeglady_ = TableInfo(_scheme_info_, "WykazPrzystankowPrzeglady",
        "CREATE TABLE IF NOT EXISTS `WykazPrzystankowPrzeglady` (`wykazprzystankowprzegladyid` TEXT NOT NULL, `wykazprzystankowprzegladyrodzajid` TEXT, `wykazprzystankowid` TEXT, `uwagi` TEXT, `dataprzegladuplanowana` TEXT, `dataprzegladurealizacja` TEXT, `redaktorw` TEXT, `redaktore` TEXT, `dataw` TEXT, `datae` TEXT, PRIMARY KEY(`wykazprzystankowprzegladyid`))",
        _derived_table_indexes_)
    _derived_tables_.put("WykazPrzystankowPrzeglady", _table_wykazprzystankowprzeglady_)
    _derived_table_indexes_ = HashMap<String, IndexInfo>()
    val _table_wykazprzystankow_ = TableInfo(_scheme_info_, "WykazPrzystankow",
        "CREATE TABLE IF NOT EXISTS `WykazPrzystankow` (`wykazprzystankowid` TEXT NOT NULL, `wykazprzystankowpozycjaid` TEXT, `pikietaz` TEXT, `uwagi` TEXT, `nrpprzystanku` TEXT, `nazwaprzystanku` TEXT, `wykazprzystankowtypid` TEXT, `wykazprzystankowzatokaid` TEXT, `wykazprzystankowwiataid` TEXT, `wykazprzystankowznakid` TEXT, `miejscowosc` TEXT, `wykazprzystankowznakpoziomyid` TEXT, `wykazprzystankowkoszid` TEXT, `wykazprzystankowszkolnyid` TEXT, `wykazprzystankowpowrotid` TEXT, `wpasieid` TEXT, `wykazprzystankowniepelnosprawnyid` TEXT, `wykazprzystankowpasprowadzacyid` TEXT, `dataw` TEXT, `datae` TEXT, `redaktorw` TEXT, `redaktore` TEXT, PRIMARY KEY(`wykazprzystankowid`))",
        _derived_table_indexes_)
    _derived_tables_.put("WykazPrzystankow", _table_wykazprzystankow_)
    _derived_table_indexes_ = HashMap<String, IndexInfo>()
    val _table_wykazprzystankowdiagnostyka_ = TableInfo(_scheme_info_, "WykazPrzystankowDiagnostyka",
        "CREATE TABLE IF NOT EXISTS `WykazPrzystankowDiagnostyka` (`wykazprzystankowdiagnostykaid` TEXT NOT NULL, `wykazprzystankowdiagnostykausterkiid` TEXT, `wykazprzystankowprzegladyid` TEXT, `uwagi` TEXT, `dataw` TEXT, `datae` TEXT, `redaktorw` TEXT, `redaktore` TEXT, PRIMARY KEY(`wykazprzystankowdiagnostykaid`))",
        _derived_table_indexes_)
    _derived_tables_.put("WykazPrzystankowDiagnostyka", _table_wykazprzystankowdiagnostyka_)
    _derived_table_indexes_ = HashMap<String, IndexInfo>()
    val _table_photoregistrationdocument_ = TableInfo(_scheme_info_, "PhotoregistrationDocument",
        "CREATE TABLE IF NOT EXISTS `PhotoregistrationDocument` (`id` TEXT NOT NULL, `documentName` TEXT NOT NULL, `geometry` TEXT NOT NULL, `dataStart` TEXT NOT NULL, `dataEnt` TEXT NOT NULL, PRIMARY KEY(`id`))",
        _derived_table_indexes_)
    _derived_tables_.put("PhotoregistrationDocument", _table_photoregistrationdocument_)
    _derived_table_indexes_ = HashMap<String, IndexInfo>()
    val _table_newphotoregistrationdocument_ = TableInfo(_scheme_info_, "NewPhotoregistrationDocument",
        "CREATE TABLE IF NOT EXISTS `NewPhotoregistrationDocument` (`id` TEXT NOT NULL, `documentName` TEXT NOT NULL, `geometry` TEXT NOT NULL, `dataStart` TEXT NOT NULL, `dataEnt` TEXT NOT NULL, PRIMARY KEY(`id`))",
        _derived_table_indexes_)
    _derived_tables_.put("NewPhotoregistrationDocument", _table_newphotoregistrationdocument_)
    _derived_table_indexes_ = HashMap<String, IndexInfo>()
    // The own id is AUTOINCREMENT, and editedDocumentId is not unique here, so the same document
    // can be recorded as edited many times.
    val _table_editedphotoregistrationdocument_ = TableInfo(_scheme_info_, "EditedPhotoregistrationDocument",
        "CREATE TABLE IF NOT EXISTS `EditedPhotoregistrationDocument` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `editedDocumentId` TEXT NOT NULL, `timestamp` TEXT NOT NULL)",
        _derived_table_indexes_)
    _derived_tables_.put("EditedPhotoregistrationDocument", _table_editedphotoregistrationdocument_)
    // Every table and index above has been registered into maps reachable from this SchemeInfo.
    // Statements added after this return would never run.
    return _scheme_info_
  }
}

package pl.jalmerex.partner.dod.database

import dev.matrix.roomigrant.model.IndexInfo
import dev.matrix.roomigrant.model.SchemeInfo
import dev.matrix.roomigrant.model.TableInfo

/**
 * Describes the database schema as Roomigrant model objects. Each table is given by its CREATE
 * statement, and each index by its CREATE INDEX statement. The SQL text must stay exactly as
 * written.
 */
object DodDatabase_Migrations {

    // Assembles the scheme description for database version 17, with every table and index.
    private fun buildSchemeInfo_17(): SchemeInfo {
        // Keyed by table name, and the key must match the name inside the CREATE statement
        // character for character. HashMap lookups are case-sensitive, so "SectionWM" and
        // "SECTIONWM" would be two different entries, even though SQLite treats them as the same
        // table.
        val tableScheme = HashMap<String, TableInfo>()
        // The scheme is built before any table is added. Every TableInfo below holds a reference
        // back to this schemeInfo, and the tables are put into tableScheme afterwards. 17 is the
        // schema version this description stands for.
        val schemeInfo = SchemeInfo(17, tableScheme)


        // Each table gets a fresh index map. Reusing one map would attach one table's indexes to
        // every later table built with it.
        var indicesMap = HashMap<String, IndexInfo>()
        // IF NOT EXISTS makes the statement a no-op when the table is already there, so running it
        // on an existing database does not fail. lat and lon are REAL here, while NEW_EVENTS
        // stores them as TEXT, so copying between the two needs a conversion.
        var tableInfo = TableInfo(schemeInfo, "EXISTING_EVENTS", "CREATE TABLE IF NOT EXISTS `EXISTING_EVENTS` (`usterkaid` TEXT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `priorytetid` INTEGER NOT NULL, `usterka_opis` TEXT NOT NULL, `uwagidotzgloszenia` TEXT, `datazamknieciazlecenia` TEXT, `datawprowadzeniazlecenia` TEXT NOT NULL, `uwagidotterminurealizacji` TEXT, `additionalgeom` TEXT, PRIMARY KEY(`usterkaid`))", indicesMap)
        tableScheme["EXISTING_EVENTS"] = tableInfo

        indicesMap = HashMap<String, IndexInfo>()
        // With AUTOINCREMENT, SQLite never hands out a dodId that was used before, even after that
        // row is deleted. For example, if ids 1 to 5 existed and 5 was deleted, the next insert
        // gets 6, not 5. NEW_EVENTS points at this column.
        tableInfo = TableInfo(schemeInfo, "NEW_DODS", "CREATE TABLE IF NOT EXISTS `NEW_DODS` (`trasaid` INTEGER NOT NULL, `uatrasaid` TEXT, `kontrolerzy` TEXT NOT NULL, `gpsGeom` TEXT, `dodId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `trueId` TEXT NOT NULL, `timestamp` TEXT NOT NULL)", indicesMap)
        tableScheme["NEW_DODS"] = tableInfo

        indicesMap = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "PRIORITIES", "CREATE TABLE IF NOT EXISTS `PRIORITIES` (`dziennikobjazdpriorytetid` INTEGER NOT NULL, `ikonaKolor` TEXT NOT NULL, `ikonaUrl` TEXT NOT NULL, `opis` TEXT NOT NULL, `domyslny` INTEGER NOT NULL, PRIMARY KEY(`dziennikobjazdpriorytetid`))", indicesMap)
        tableScheme["PRIORITIES"] = tableInfo

        indicesMap = HashMap<String, IndexInfo>()
        // moduleid is a nullable INTEGER PRIMARY KEY. Inserting NULL makes SQLite assign the next
        // rowid instead of storing NULL.
        tableInfo = TableInfo(schemeInfo, "MODULES", "CREATE TABLE IF NOT EXISTS `MODULES` (`moduletype` TEXT, `moduletitle` TEXT, `moduletablemain` TEXT, `moduletablediagnostics` TEXT, `moduleicon` TEXT, `modulecode` TEXT, `modulegeomtype` TEXT, `markerdescriptioncolumns` TEXT, `enablegeom` INTEGER, `moduleid` INTEGER, PRIMARY KEY(`moduleid`))", indicesMap)
        tableScheme["MODULES"] = tableInfo

        indicesMap = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "MODULES_DATA", "CREATE TABLE IF NOT EXISTS `MODULES_DATA` (`moduleinfo` TEXT, `moduleoptions` TEXT, `modulecode` TEXT, `moduledata` TEXT, `moduleorigdataid` TEXT, `moduledatageometry` TEXT, `moduledataid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indicesMap)
        tableScheme["MODULES_DATA"] = tableInfo
        // The index goes into the map that was passed to this TableInfo, so it belongs to
        // MODULES_DATA. Its key is the index name. Because it is UNIQUE, a second row with the
        // same non-null moduleorigdataid is rejected, while rows with NULL there may repeat.
        indicesMap["index_MODULES_DATA_moduleorigdataid"] = IndexInfo(tableInfo, "index_MODULES_DATA_moduleorigdataid", "CREATE UNIQUE INDEX IF NOT EXISTS `index_MODULES_DATA_moduleorigdataid` ON `MODULES_DATA` (`moduleorigdataid`)")

        indicesMap = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "MODULES_DATA_SURVEY", "CREATE TABLE IF NOT EXISTS `MODULES_DATA_SURVEY` (`moduleinfo` TEXT, `moduleoptions` TEXT, `modulecode` TEXT, `moduledata` TEXT, `moduleorigdataid` TEXT, `objectorigid` TEXT, `surveystatus` INTEGER, `surveydata` TEXT, `surveytitle` TEXT, `surveydescr` TEXT, `dataprzegladuplanowana` TEXT, `dataprzegladurealizacja` TEXT, `moduledataid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indicesMap)
        tableScheme["MODULES_DATA_SURVEY"] = tableInfo
        indicesMap["index_MODULES_DATA_SURVEY_moduledataid"] = IndexInfo(tableInfo, "index_MODULES_DATA_SURVEY_moduledataid", "CREATE INDEX IF NOT EXISTS `index_MODULES_DATA_SURVEY_moduledataid` ON `MODULES_DATA_SURVEY` (`moduledataid`)")

        indicesMap = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "PARAMS", "CREATE TABLE IF NOT EXISTS `PARAMS` (`tablename` TEXT, `paramtype` TEXT, `datatype` TEXT, `paramtitle` TEXT, `paramvalue` TEXT, `paramoptions` TEXT, `paramhint` TEXT, `paramrequired` INTEGER NOT NULL, `factor` INTEGER, `isdiag` TEXT, `ispk` INTEGER, `isindescr` INTEGER, `paramdisabled` INTEGER NOT NULL, `paramorder` INTEGER NOT NULL, `tooltiporder` INTEGER NOT NULL, `tooltipvisible` INTEGER NOT NULL, `tooltipmain` INTEGER NOT NULL, `showindrawer` INTEGER NOT NULL, `paramforeignkey` TEXT, `paramvisible` INTEGER NOT NULL, `dziennikobjazdusterkirodzajeid` INTEGER, `dziennikobjazduparametryid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indicesMap)
        tableScheme["PARAMS"] = tableInfo

        indicesMap = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "CATEGORIES", "CREATE TABLE IF NOT EXISTS `CATEGORIES` (`dziennikobjazdusterkikategorieid` INTEGER NOT NULL, `ikonaUrl` TEXT NOT NULL, `fontKolor` TEXT NOT NULL, `kafelKolor` TEXT NOT NULL, `opis` TEXT NOT NULL, `modulecode` TEXT, PRIMARY KEY(`dziennikobjazdusterkikategorieid`))", indicesMap)
        tableScheme["CATEGORIES"] = tableInfo

        indicesMap = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "WMS", "CREATE TABLE IF NOT EXISTS `WMS` (`catid` TEXT NOT NULL, `cattitle` TEXT NOT NULL, `wmslayerid` INTEGER NOT NULL, `baseWMS` TEXT NOT NULL, `layerName` TEXT NOT NULL, `layerTitle` TEXT NOT NULL, `epsgWMS` TEXT NOT NULL, `versionWMS` TEXT NOT NULL, `isEnabledWMS` INTEGER NOT NULL, PRIMARY KEY(`wmslayerid`))", indicesMap)
        tableScheme["WMS"] = tableInfo

        indicesMap = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "LOCAL_LAYERS", "CREATE TABLE IF NOT EXISTS `LOCAL_LAYERS` (`locallayersid` TEXT NOT NULL, `layer` TEXT NOT NULL, `name` TEXT NOT NULL, `position` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `visible` INTEGER NOT NULL, PRIMARY KEY(`locallayersid`))", indicesMap)
        tableScheme["LOCAL_LAYERS"] = tableInfo

        indicesMap = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "TYPES", "CREATE TABLE IF NOT EXISTS `TYPES` (`opis` TEXT NOT NULL, `wartoscDomyslna` INTEGER NOT NULL, `dziennikobjazdusterkikategorieid` INTEGER NOT NULL, `dziennikobjazdusterkirodzajeid` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indicesMap)
        tableScheme["TYPES"] = tableInfo

        indicesMap = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "WINTERMAINT_CONFIG", "CREATE TABLE IF NOT EXISTS `WINTERMAINT_CONFIG` (`zupojazd` TEXT, `zukierowca` TEXT, `zumaterial` TEXT, `zukotrahent` TEXT, `zutj` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indicesMap)
        tableScheme["WINTERMAINT_CONFIG"] = tableInfo

        indicesMap = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "NEWPARAMS", "CREATE TABLE IF NOT EXISTS `NEWPARAMS` (`paramnewid` TEXT, `paramnewval` TEXT, `paramcolumn` TEXT, `paramtable` TEXT, `paramid` INTEGER, `additionalInfo` TEXT, `newparamsid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indicesMap)
        tableScheme["NEWPARAMS"] = tableInfo
        indicesMap["index_NEWPARAMS_newparamsid"] = IndexInfo(tableInfo, "index_NEWPARAMS_newparamsid", "CREATE INDEX IF NOT EXISTS `index_NEWPARAMS_newparamsid` ON `NEWPARAMS` (`newparamsid`)")

        indicesMap = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "PEOPLES", "CREATE TABLE IF NOT EXISTS `PEOPLES` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `login` TEXT NOT NULL, `isactive` INTEGER, PRIMARY KEY(`id`))", indicesMap)
        tableScheme["PEOPLES"] = tableInfo

        indicesMap = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "ROUTES", "CREATE TABLE IF NOT EXISTS `ROUTES` (`nazwa` TEXT NOT NULL, `przebieg` TEXT NOT NULL, `nrDrogi` TEXT, `kolor` TEXT NOT NULL, `ulica` TEXT NOT NULL, `dziennikobjazdtrasyid` INTEGER NOT NULL, `userassigned` TEXT, `south` REAL NOT NULL, `west` REAL NOT NULL, `north` REAL NOT NULL, `east` REAL NOT NULL, PRIMARY KEY(`dziennikobjazdtrasyid`))", indicesMap)
        tableScheme["ROUTES"] = tableInfo

        indicesMap = HashMap<String, IndexInfo>()
        // Deleting a NEW_DODS row also deletes every NEW_EVENTS row whose parentDodId equals its
        // dodId. This cascade runs only while SQLite foreign-key enforcement is on. Changing dodId
        // does nothing to the children (NO ACTION). parentDodId is INTEGER to match dodId.
        tableInfo = TableInfo(schemeInfo, "NEW_EVENTS", "CREATE TABLE IF NOT EXISTS `NEW_EVENTS` (`usterkaId` TEXT NOT NULL, `parentDodId` INTEGER NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL, `priorytetId` TEXT NOT NULL, `datawprowadzeniazlecenia` TEXT NOT NULL, `usterkaOpis` TEXT NOT NULL, `status` TEXT NOT NULL, `zaleceniapokontrolne` TEXT, `terminrealizacji` TEXT, `datawykonaniazlecenia` TEXT, `uwagidotzgloszenia` TEXT, `uwagidtoterminurealizacji` TEXT, `datazamknieciazlecenia` TEXT, `additionalgeom` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentDodId`) REFERENCES `NEW_DODS`(`dodId`) ON UPDATE NO ACTION ON DELETE CASCADE )", indicesMap)
        tableScheme["NEW_EVENTS"] = tableInfo
        // Indexing the child column lets the cascade and lookups by parent find the matching
        // events without scanning the whole table.
        indicesMap["index_NEW_EVENTS_parentDodId"] = IndexInfo(tableInfo, "index_NEW_EVENTS_parentDodId", "CREATE INDEX IF NOT EXISTS `index_NEW_EVENTS_parentDodId` ON `NEW_EVENTS` (`parentDodId`)")

        indicesMap = HashMap<String, IndexInfo>()
        // Unlike NEW_EVENTS, there is no foreign key here. GEO_FIXES rows therefore stay when
        // their NEW_DODS row is deleted, and parentDodId is not checked against NEW_DODS.
        tableInfo = TableInfo(schemeInfo, "GEO_FIXES", "CREATE TABLE IF NOT EXISTS `GEO_FIXES` (`parentDodId` INTEGER NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL, `el` TEXT NOT NULL, `acc` TEXT NOT NULL, `bear` TEXT NOT NULL, `speed` TEXT NOT NULL, `isdod` INTEGER NOT NULL, `tstamp` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indicesMap)
        tableScheme["GEO_FIXES"] = tableInfo
        indicesMap["index_GEO_FIXES_parentDodId"] = IndexInfo(tableInfo, "index_GEO_FIXES_parentDodId", "CREATE INDEX IF NOT EXISTS `index_GEO_FIXES_parentDodId` ON `GEO_FIXES` (`parentDodId`)")

        indicesMap = HashMap<String, IndexInfo>()
        // fileName is the primary key, so two photos with the same file name cannot both be
        // stored, even under different parentUsterkaId or filePath values. timestamp is INTEGER
        // here, while several other tables keep timestamp as TEXT.
        tableInfo = TableInfo(schemeInfo, "PHOTOS", "CREATE TABLE IF NOT EXISTS `PHOTOS` (`parentUsterkaId` TEXT, `fileName` TEXT NOT NULL, `fileExtension` TEXT NOT NULL, `filePath` TEXT NOT NULL, `moduleid` INTEGER, `exifdata` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`fileName`))", indicesMap)
        tableScheme["PHOTOS"] = tableInfo
        indicesMap["index_PHOTOS_parentUsterkaId"] = IndexInfo(tableInfo, "index_PHOTOS_parentUsterkaId", "CREATE INDEX IF NOT EXISTS `index_PHOTOS_parentUsterkaId` ON `PHOTOS` (`parentUsterkaId`)")

        indicesMap = HashMap<String, IndexInfo>()
        // Same key as PHOTOS, but fileExtension and filePath may be NULL, and moduleid is TEXT
        // rather than INTEGER.
        tableInfo = TableInfo(schemeInfo, "PHOTOSMINI", "CREATE TABLE IF NOT EXISTS `PHOTOSMINI` (`parentUsterkaId` TEXT, `fileName` TEXT NOT NULL, `fileExtension` TEXT, `filePath` TEXT, `moduleid` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`fileName`))", indicesMap)
        tableScheme["PHOTOSMINI"] = tableInfo
        indicesMap["index_PHOTOSMINI_parentUsterkaId"] = IndexInfo(tableInfo, "index_PHOTOSMINI_parentUsterkaId", "CREATE INDEX IF NOT EXISTS `index_PHOTOSMINI_parentUsterkaId` ON `PHOTOSMINI` (`parentUsterkaId`)")

        indicesMap = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "LOGIN", "CREATE TABLE IF NOT EXISTS `LOGIN` (`baseUrl` TEXT NOT NULL, `user` TEXT NOT NULL, `passwd` TEXT NOT NULL, `name` TEXT, `surname` TEXT, `email` TEXT, `isAdmin` INTEGER, `isLocalUser` INTEGER, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))", indicesMap)
        tableScheme["LOGIN"] = tableInfo

        indicesMap = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "EDITED_EVENTS", "CREATE TABLE IF NOT EXISTS `EDITED_EVENTS` (`usterkaid` TEXT NOT NULL, `timestamp` TEXT NOT NULL, PRIMARY KEY(`usterkaid`))", indicesMap)
        tableScheme["EDITED_EVENTS"] = tableInfo

        indicesMap = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "MODULES_SKETCHES_EDITED", "CREATE TABLE IF NOT EXISTS `MODULES_SKETCHES_EDITED` (`moduledataid` TEXT NOT NULL, `moduledata` TEXT NOT NULL, `moduledatageometry` TEXT NOT NULL, `paramvalueid` TEXT, `isnew` INTEGER, `timestamp` TEXT NOT NULL, PRIMARY KEY(`moduledataid`))", indicesMap)
        tableScheme["MODULES_SKETCHES_EDITED"] = tableInfo

        indicesMap = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "MODULES_DATA_EDITED", "CREATE TABLE IF NOT EXISTS `MODULES_DATA_EDITED` (`moduledataid` TEXT NOT NULL, `moduledata` TEXT NOT NULL, `moduledatageometry` TEXT, `paramvalueid` TEXT, `isnew` INTEGER, `timestamp` TEXT NOT NULL, PRIMARY KEY(`moduledataid`))", indicesMap)
        tableScheme["MODULES_DATA_EDITED"] = tableInfo

        indicesMap = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "POINTS", "CREATE TABLE IF NOT EXISTS `POINTS` (`wezlynrid` TEXT NOT NULL, `kolor` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL)", indicesMap)
        tableScheme["POINTS"] = tableInfo

        indicesMap = HashMap<String, IndexInfo>()
        // Deleting a ROUTES row removes its ROUTE_SECTIONS rows whenever foreign-key enforcement
        // is on. parentId must hold an existing dziennikobjazdtrasyid, or the insert is rejected
        // under that enforcement.
        tableInfo = TableInfo(schemeInfo, "ROUTE_SECTIONS", "CREATE TABLE IF NOT EXISTS `ROUTE_SECTIONS` (`parentId` INTEGER NOT NULL, `sectionId` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentId`) REFERENCES `ROUTES`(`dziennikobjazdtrasyid`) ON UPDATE NO ACTION ON DELETE CASCADE )", indicesMap)
        tableScheme["ROUTE_SECTIONS"] = tableInfo
        // Child-column index for the ROUTES foreign key, matching the pattern used for NEW_EVENTS.
        indicesMap["index_ROUTE_SECTIONS_parentId"] = IndexInfo(tableInfo, "index_ROUTE_SECTIONS_parentId", "CREATE INDEX IF NOT EXISTS `index_ROUTE_SECTIONS_parentId` ON `ROUTE_SECTIONS` (`parentId`)")

        indicesMap = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "SECTIONS", "CREATE TABLE IF NOT EXISTS `SECTIONS` (`sectionId` TEXT NOT NULL, `nrDrogi` TEXT NOT NULL, `kolor` TEXT NOT NULL, `ulica` TEXT NOT NULL, `geometriaOdcinek` TEXT NOT NULL, PRIMARY KEY(`sectionId`))", indicesMap)
        tableScheme["SECTIONS"] = tableInfo
        indicesMap["index_SECTIONS_sectionId"] = IndexInfo(tableInfo, "index_SECTIONS_sectionId", "CREATE INDEX IF NOT EXISTS `index_SECTIONS_sectionId` ON `SECTIONS` (`sectionId`)")

        indicesMap = HashMap<String, IndexInfo>()
        // Holds only the four REAL bounds, south, west, north and east, with the same names and
        // types as the bound columns of ROUTES.
        tableInfo = TableInfo(schemeInfo, "ALL_ROUTES_BBOX", "CREATE TABLE IF NOT EXISTS `ALL_ROUTES_BBOX` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `south` REAL NOT NULL, `west` REAL NOT NULL, `north` REAL NOT NULL, `east` REAL NOT NULL)", indicesMap)
        tableScheme["ALL_ROUTES_BBOX"] = tableInfo

        indicesMap = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "SEQPHOTODATA", "CREATE TABLE IF NOT EXISTS `SEQPHOTODATA` (`st` INTEGER, `pf` TEXT, `plat` REAL, `plon` REAL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indicesMap)
        tableScheme["SEQPHOTODATA"] = tableInfo
        indicesMap["index_SEQPHOTODATA_st"] = IndexInfo(tableInfo, "index_SEQPHOTODATA_st", "CREATE INDEX IF NOT EXISTS `index_SEQPHOTODATA_st` ON `SEQPHOTODATA` (`st`)")

        indicesMap = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "NEWWINTERMAINTANACE", "CREATE TABLE IF NOT EXISTS `NEWWINTERMAINTANACE` (`wintermaintananceid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `kontrahentid` TEXT, `kierowcaid` TEXT, `pojazdid` TEXT, `trybJazdy` TEXT, `geometria` TEXT, `dataStart` TEXT, `dataEnd` TEXT)", indicesMap)
        tableScheme["NEWWINTERMAINTANACE"] = tableInfo
        indicesMap["index_NEWWINTERMAINTANACE_wintermaintananceid"] = IndexInfo(tableInfo, "index_NEWWINTERMAINTANACE_wintermaintananceid", "CREATE INDEX IF NOT EXISTS `index_NEWWINTERMAINTANACE_wintermaintananceid` ON `NEWWINTERMAINTANACE` (`wintermaintananceid`)")

        indicesMap = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "DODTRACE", "CREATE TABLE IF NOT EXISTS `DODTRACE` (`odcinekid` TEXT, `sladgps` TEXT, `percentage` REAL, `iscompleted` INTEGER, `issent` INTEGER, `dodid` INTEGER, `timestamp` TEXT NOT NULL, `dodtraceid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indicesMap)
        tableScheme["DODTRACE"] = tableInfo
        // UNIQUE on odcinekid means at most one DODTRACE row for each non-null odcinekid. Any
        // number of rows may have odcinekid NULL.
        indicesMap["index_DODTRACE_odcinekid"] = IndexInfo(tableInfo, "index_DODTRACE_odcinekid", "CREATE UNIQUE INDEX IF NOT EXISTS `index_DODTRACE_odcinekid` ON `DODTRACE` (`odcinekid`)")

        indicesMap = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "ROUTESASSIGNED", "CREATE TABLE IF NOT EXISTS `ROUTESASSIGNED` (`trasaid` TEXT, `nazwa` TEXT, `rodzaj` TEXT, `status` TEXT, `dataplanowana` TEXT, `datazakonczenia` TEXT, `uwagi` TEXT, `geom` TEXT, `progress` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indicesMap)
        tableScheme["ROUTESASSIGNED"] = tableInfo
        indicesMap["index_ROUTESASSIGNED_trasaid"] = IndexInfo(tableInfo, "index_ROUTESASSIGNED_trasaid", "CREATE INDEX IF NOT EXISTS `index_ROUTESASSIGNED_trasaid` ON `ROUTESASSIGNED` (`trasaid`)")

        indicesMap = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "GROUNDLAYERCONFIG", "CREATE TABLE IF NOT EXISTS `GROUNDLAYERCONFIG` (`layerid` TEXT, `title` TEXT, `url` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indicesMap)
        tableScheme["GROUNDLAYERCONFIG"] = tableInfo
        indicesMap["index_GROUNDLAYERCONFIG_layerid"] = IndexInfo(tableInfo, "index_GROUNDLAYERCONFIG_layerid", "CREATE INDEX IF NOT EXISTS `index_GROUNDLAYERCONFIG_layerid` ON `GROUNDLAYERCONFIG` (`layerid`)")

        indicesMap = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "SPYEARSDATA", "CREATE TABLE IF NOT EXISTS `SPYEARSDATA` (`years` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indicesMap)
        tableScheme["SPYEARSDATA"] = tableInfo
        indicesMap["index_SPYEARSDATA_id"] = IndexInfo(tableInfo, "index_SPYEARSDATA_id", "CREATE INDEX IF NOT EXISTS `index_SPYEARSDATA_id` ON `SPYEARSDATA` (`id`)")

        indicesMap = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "DODDATA", "CREATE TABLE IF NOT EXISTS `DODDATA` (`dataobjazdu` TEXT, `kontroler` TEXT, `odcinekid` TEXT, `lp` INTEGER, `nr` TEXT, `mapiusterkaid` TEXT, `doddataid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indicesMap)
        tableScheme["DODDATA"] = tableInfo
        indicesMap["index_DODDATA_doddataid"] = IndexInfo(tableInfo, "index_DODDATA_doddataid", "CREATE INDEX IF NOT EXISTS `index_DODDATA_doddataid` ON `DODDATA` (`doddataid`)")

        indicesMap = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "NEWWINTERMAINTANANCE_TRACE", "CREATE TABLE IF NOT EXISTS `NEWWINTERMAINTANANCE_TRACE` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stamp` TEXT NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL, `alt` TEXT NOT NULL, `acc` TEXT NOT NULL, `heading` TEXT NOT NULL, `speed` TEXT NOT NULL, `trybjazdyid` TEXT NOT NULL, `materialid` TEXT, `routeid` TEXT NOT NULL, `onMap` INTEGER NOT NULL)", indicesMap)
        tableScheme["NEWWINTERMAINTANANCE_TRACE"] = tableInfo

        indicesMap = HashMap<String, IndexInfo>()
        // id is a nullable INTEGER primary key. A NULL id on insert is replaced by the next rowid.
        tableInfo = TableInfo(schemeInfo, "COORDS", "CREATE TABLE IF NOT EXISTS `COORDS` (`id` INTEGER, `name` TEXT, `epsg` INTEGER, `enabled` INTEGER, `selected` INTEGER, PRIMARY KEY(`id`))", indicesMap)
        tableScheme["COORDS"] = tableInfo
        indicesMap["index_COORDS_id"] = IndexInfo(tableInfo, "index_COORDS_id", "CREATE INDEX IF NOT EXISTS `index_COORDS_id` ON `COORDS` (`id`)")

        indicesMap = HashMap<String, IndexInfo>()
        // sectionId has no NOT NULL, unlike the other AUTOINCREMENT keys. A row inserted without
        // it still gets a fresh, never-reused id.
        tableInfo = TableInfo(schemeInfo, "SectionWM", "CREATE TABLE IF NOT EXISTS `SectionWM` (`sectionId` INTEGER PRIMARY KEY AUTOINCREMENT, `tryb` TEXT NOT NULL, `material` TEXT NOT NULL, `kierowca` TEXT NOT NULL, `pojazd` TEXT NOT NULL, `kolor` TEXT NOT NULL, `geometriaOdcinek` TEXT NOT NULL, `time` TEXT NOT NULL, `timeInMilis` INTEGER NOT NULL)", indicesMap)
        tableScheme["SectionWM"] = tableInfo

        indicesMap = HashMap<String, IndexInfo>()
        // Same column list as ExistingGpsRoutes. INSERT ... SELECT * between the two works only
        // while both definitions stay identical.
        tableInfo = TableInfo(schemeInfo, "GpsRoutes", "CREATE TABLE IF NOT EXISTS `GpsRoutes` (`gpsrouteid` TEXT NOT NULL, `nazwa` TEXT, `komentarz` TEXT, `geometria` TEXT, `dystans` INTEGER, `dataStart` TEXT, `dataEnd` TEXT, PRIMARY KEY(`gpsrouteid`))", indicesMap)
        tableScheme["GpsRoutes"] = tableInfo

        indicesMap = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "GpsRoutesTrace", "CREATE TABLE IF NOT EXISTS `GpsRoutesTrace` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stamp` TEXT NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL, `alt` TEXT NOT NULL, `acc` TEXT NOT NULL, `heading` TEXT NOT NULL, `speed` TEXT NOT NULL, `routeid` TEXT NOT NULL, `onMap` INTEGER NOT NULL)", indicesMap)
        tableScheme["GpsRoutesTrace"] = tableInfo

        indicesMap = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "GpsRoutesSection", "CREATE TABLE IF NOT EXISTS `GpsRoutesSection` (`sectionId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nrDrogi` TEXT NOT NULL, `kolor` TEXT NOT NULL, `ulica` TEXT NOT NULL, `nazwaTrasy` TEXT NOT NULL, `trasaId` TEXT NOT NULL, `geometriaOdcinek` TEXT NOT NULL, `time` TEXT NOT NULL)", indicesMap)
        tableScheme["GpsRoutesSection"] = tableInfo

        indicesMap = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "ExistingGpsRoutes", "CREATE TABLE IF NOT EXISTS `ExistingGpsRoutes` (`gpsrouteid` TEXT NOT NULL, `nazwa` TEXT, `komentarz` TEXT, `geometria` TEXT, `dystans` INTEGER, `dataStart` TEXT, `dataEnd` TEXT, PRIMARY KEY(`gpsrouteid`))", indicesMap)
        tableScheme["ExistingGpsRoutes"] = tableInfo

        indicesMap = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "EditedGpsRoutes", "CREATE TABLE IF NOT EXISTS `EditedGpsRoutes` (`gpsrouteid` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`gpsrouteid`))", indicesMap)
        tableScheme["EditedGpsRoutes"] = tableInfo

        indicesMap = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "DrzewaPrzeglady", "CREATE TABLE IF NOT EXISTS `DrzewaPrzeglady` (`drzewaprzegladyid` TEXT NOT NULL, `drzewaprzegladyrodzajid` TEXT, `drzewaid` TEXT, `uwagi` TEXT, `datakolejnegoprzegladu` TEXT, `dataprzegladurealizacja` TEXT, `redaktorw` TEXT, `redaktore` TEXT, `dataw` TEXT, `datae` TEXT, `procentposuszu` TEXT, `procentwyprochnienia` TEXT, `obwod5` TEXT, `obwod130` TEXT, `zaleceniadod` TEXT, PRIMARY KEY(`drzewaprzegladyid`))", indicesMap)
        tableScheme["DrzewaPrzeglady"] = tableInfo

        indicesMap = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "Kampania", "CREATE TABLE IF NOT EXISTS `Kampania` (`nazwa` TEXT NOT NULL, `opis` TEXT, `datarozpoczecia` TEXT, `datazakonczenia` TEXT, `przegladyrodzajid` TEXT, `moduleid` INTEGER NOT NULL, PRIMARY KEY(`nazwa`))", indicesMap)
        tableScheme["Kampania"] = tableInfo

        indicesMap = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "DrzewaUszkodzenia", "CREATE TABLE IF NOT EXISTS `DrzewaUszkodzenia` (`drzewauszkodzeniaid` TEXT NOT NULL, `drzewaid` TEXT, `drzewauszkodzenieid` TEXT, `drzewaprzegladyid` TEXT, `uwagi` TEXT, `dataw` TEXT, `datae` TEXT, `redaktorw` TEXT, `redaktore` TEXT, PRIMARY KEY(`drzewauszkodzeniaid`))", indicesMap)
        tableScheme["DrzewaUszkodzenia"] = tableInfo

        indicesMap = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "Drzewa", "CREATE TABLE IF NOT EXISTS `Drzewa` (`drzewaid` TEXT NOT NULL, `typ` TEXT, `rodzaj` TEXT, `gatunek` TEXT, `status` TEXT, `stan` TEXT, `pozycja` TEXT, `skrajniaPozioma` TEXT, `skrajniaPionowa` TEXT, `nrJezdni` TEXT, `dataZasadzenia` TEXT, `czyWSkrajni` TEXT, `przynaleznoscDoZarzadcy` TEXT, `wPasie` TEXT, `dataWprowadzenia` TEXT, `dataWyciecia` TEXT, `gwarancjaDo` TEXT, `wiek` TEXT, `redaktorw` TEXT, `redaktore` TEXT, `dataw` TEXT, `datae` TEXT, PRIMARY KEY(`drzewaid`))", indicesMap)
        tableScheme["Drzewa"] = tableInfo

        indicesMap = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "WykazPrzystankowPrzeglady", "CREATE TABLE IF NOT EXISTS `WykazPrzystankowPrzeglady` (`wykazprzystankowprzegladyid` TEXT NOT NULL, `wykazprzystankowprzegladyrodzajid` TEXT, `wykazprzystankowid` TEXT, `uwagi` TEXT, `dataprzegladuplanowana` TEXT, `dataprzegladurealizacja` TEXT, `redaktorw` TEXT, `redaktore` TEXT, `dataw` TEXT, `datae` TEXT, PRIMARY KEY(`wykazprzystankowprzegladyid`))", indicesMap)
        tableScheme["WykazPrzystankowPrzeglady"] = tableInfo

        indicesMap = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "WykazPrzystankow", "CREATE TABLE IF NOT EXISTS `WykazPrzystankow` (`wykazprzystankowid` TEXT NOT NULL, `wykazprzystankowpozycjaid` TEXT, `pikietaz` TEXT, `uwagi` TEXT, `nrpprzystanku` TEXT, `nazwaprzystanku` TEXT, `wykazprzystankowtypid` TEXT, `wykazprzystankowzatokaid` TEXT, `wykazprzystankowwiataid` TEXT, `wykazprzystankowznakid` TEXT, `miejscowosc` TEXT, `wykazprzystankowznakpoziomyid` TEXT, `wykazprzystankowkoszid` TEXT, `wykazprzystankowszkolnyid` TEXT, `wykazprzystankowpowrotid` TEXT, `wpasieid` TEXT, `wykazprzystankowniepelnosprawnyid` TEXT, `wykazprzystankowpasprowadzacyid` TEXT, `dataw` TEXT, `datae` TEXT, `redaktorw` TEXT, `redaktore` TEXT, PRIMARY KEY(`wykazprzystankowid`))", indicesMap)
        tableScheme["WykazPrzystankow"] = tableInfo

        indicesMap = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "WykazPrzystankowDiagnostyka", "CREATE TABLE IF NOT EXISTS `WykazPrzystankowDiagnostyka` (`wykazprzystankowdiagnostykaid` TEXT NOT NULL, `wykazprzystankowdiagnostykausterkiid` TEXT, `wykazprzystankowprzegladyid` TEXT, `uwagi` TEXT, `dataw` TEXT, `datae` TEXT, `redaktorw` TEXT, `redaktore` TEXT, PRIMARY KEY(`wykazprzystankowdiagnostykaid`))", indicesMap)
        tableScheme["WykazPrzystankowDiagnostyka"] = tableInfo

        indicesMap = HashMap<String, IndexInfo>()
        // Same column list as NewPhotoregistrationDocument, keyed by a TEXT id rather than a
        // generated number.
        tableInfo = TableInfo(schemeInfo, "PhotoregistrationDocument", "CREATE TABLE IF NOT EXISTS `PhotoregistrationDocument` (`id` TEXT NOT NULL, `documentName` TEXT NOT NULL, `geometry` TEXT NOT NULL, `dataStart` TEXT NOT NULL, `dataEnt` TEXT NOT NULL, PRIMARY KEY(`id`))", indicesMap)
        tableScheme["PhotoregistrationDocument"] = tableInfo

        indicesMap = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "NewPhotoregistrationDocument", "CREATE TABLE IF NOT EXISTS `NewPhotoregistrationDocument` (`id` TEXT NOT NULL, `documentName` TEXT NOT NULL, `geometry` TEXT NOT NULL, `dataStart` TEXT NOT NULL, `dataEnt` TEXT NOT NULL, PRIMARY KEY(`id`))", indicesMap)
        tableScheme["NewPhotoregistrationDocument"] = tableInfo

        indicesMap = HashMap<String, IndexInfo>()
        // editedDocumentId has no uniqueness constraint. The same document id can therefore appear
        // in many rows, each with its own generated id.
        tableInfo = TableInfo(schemeInfo, "EditedPhotoregistrationDocument", "CREATE TABLE IF NOT EXISTS `EditedPhotoregistrationDocument` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `editedDocumentId` TEXT NOT NULL, `timestamp` TEXT NOT NULL)", indicesMap)
        tableScheme["EditedPhotoregistrationDocument"] = tableInfo

        indicesMap = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "PhotoregistrationTrace", "CREATE TABLE IF NOT EXISTS `PhotoregistrationTrace` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `traceId` TEXT NOT NULL, `parentId` TEXT, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `alt` REAL NOT NULL, `acc` REAL NOT NULL, `heading` REAL NOT NULL, `speed` REAL NOT NULL, `timestamp` TEXT NOT NULL, `siblingId` TEXT, `siblingModuleCode` TEXT)", indicesMap)
        tableScheme["PhotoregistrationTrace"] = tableInfo

        // The returned scheme lists all tables of version 17. Any table not added to tableScheme
        // above is absent from this description.
        return schemeInfo
    }

}

package pl.jalmerex.partner.dod.database

import dev.matrix.roomigrant.model.IndexInfo
import dev.matrix.roomigrant.model.SchemeInfo
import dev.matrix.roomigrant.model.TableInfo

/**
 * Holds per-version schema descriptions for this database; this object builds the one for version
 * 10.
 */
object DodDatabase_Migrations {
    // Builds the scheme description for version 10 of the database: every table with its indices, as one SchemeInfo.
    private fun buildSchemeInfo_10(): SchemeInfo {
        // Keys are exact table names, so case matters here. SQLite treats `SectionWM` and
        // `sectionwm` as one table, but this map would hold them as two entries.
        val tables = HashMap<String, TableInfo>()
        // 10 is the schema version this description stands for. It must equal the database version
        // whose tables are listed below.
        val mSchemeInfo_10 = SchemeInfo(10, tables)

        // Each table gets its own indices map. An index must go into the map handed to its own
        // TableInfo, and it must be added before indices is pointed at a fresh map for the next
        // table.
        var indices = HashMap<String, IndexInfo>()
        // The map key, the name argument and the name inside the CREATE statement must be the same
        // string. The CREATE text has to describe the table exactly as it exists at version 10,
        // including column order, types, NOT NULL, keys and constraints.
        var tableInfo = TableInfo(mSchemeInfo_10, "EXISTING_EVENTS", "CREATE TABLE IF NOT EXISTS `EXISTING_EVENTS` (`usterkaid` TEXT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `priorytetid` INTEGER NOT NULL, `usterka_opis` TEXT NOT NULL, `uwagidotzgloszenia` TEXT, `datazamknieciazlecenia` TEXT, `datawprowadzeniazlecenia` TEXT NOT NULL, `uwagidotterminurealizacji` TEXT, `additionalgeom` TEXT, PRIMARY KEY(`usterkaid`))", indices)
        tables["EXISTING_EVENTS"] = tableInfo

        indices = HashMap()
        // AUTOINCREMENT ids are drawn from sqlite_sequence and are never handed out again. With
        // rows 1..5 and row 5 deleted, the next insert still gets 6.
        tableInfo = TableInfo(mSchemeInfo_10, "NEW_DODS", "CREATE TABLE IF NOT EXISTS `NEW_DODS` (`trasaid` INTEGER NOT NULL, `uatrasaid` TEXT, `kontrolerzy` TEXT NOT NULL, `gpsGeom` TEXT, `dodId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` TEXT NOT NULL)", indices)
        tables["NEW_DODS"] = tableInfo

        indices = HashMap()
        tableInfo = TableInfo(mSchemeInfo_10, "PRIORITIES", "CREATE TABLE IF NOT EXISTS `PRIORITIES` (`dziennikobjazdpriorytetid` INTEGER NOT NULL, `ikonaKolor` TEXT NOT NULL, `ikonaUrl` TEXT NOT NULL, `opis` TEXT NOT NULL, `domyslny` INTEGER NOT NULL, PRIMARY KEY(`dziennikobjazdpriorytetid`))", indices)
        tables["PRIORITIES"] = tableInfo

        indices = HashMap()
        // moduleid is an INTEGER PRIMARY KEY without NOT NULL, which makes it the rowid. Inserting
        // null stores the next rowid instead of null. Without AUTOINCREMENT that is max(rowid)+1,
        // so with ids 1..5, deleting 5 lets the next insert get 5 again.
        tableInfo = TableInfo(mSchemeInfo_10, "MODULES", "CREATE TABLE IF NOT EXISTS `MODULES` (`moduletype` TEXT, `moduletitle` TEXT, `moduletablemain` TEXT, `moduletablediagnostics` TEXT, `moduleicon` TEXT, `modulecode` TEXT, `modulegeomtype` TEXT, `markerdescriptioncolumns` TEXT, `enablegeom` INTEGER, `moduleid` INTEGER, PRIMARY KEY(`moduleid`))", indices)
        tables["MODULES"] = tableInfo

        indices = HashMap()
        tableInfo = TableInfo(mSchemeInfo_10, "MODULES_DATA", "CREATE TABLE IF NOT EXISTS `MODULES_DATA` (`moduleinfo` TEXT, `moduleoptions` TEXT, `modulecode` TEXT, `moduledata` TEXT, `moduleorigdataid` TEXT, `moduledatageometry` TEXT, `moduledataid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        tables["MODULES_DATA"] = tableInfo
        // SQLite counts NULLs as distinct in a unique index. Any number of rows may have a null
        // moduleorigdataid, but a second row with the same non-null value breaks the constraint.
        indices["index_MODULES_DATA_moduleorigdataid"] = IndexInfo(tableInfo, "index_MODULES_DATA_moduleorigdataid",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_MODULES_DATA_moduleorigdataid` ON `MODULES_DATA` (`moduleorigdataid`)")

        indices = HashMap()
        tableInfo = TableInfo(mSchemeInfo_10, "MODULES_DATA_SURVEY", "CREATE TABLE IF NOT EXISTS `MODULES_DATA_SURVEY` (`moduleinfo` TEXT, `moduleoptions` TEXT, `modulecode` TEXT, `moduledata` TEXT, `moduleorigdataid` TEXT, `objectorigid` TEXT, `surveystatus` INTEGER, `surveydata` TEXT, `surveytitle` TEXT, `surveydescr` TEXT, `dataprzegladuplanowana` TEXT, `dataprzegladurealizacja` TEXT, `moduledataid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        tables["MODULES_DATA_SURVEY"] = tableInfo
        // moduledataid is already the INTEGER PRIMARY KEY of this table. The index entry still has
        // to be kept as listed so that it matches the version 10 schema.
        indices["index_MODULES_DATA_SURVEY_moduledataid"] = IndexInfo(tableInfo, "index_MODULES_DATA_SURVEY_moduledataid",
                "CREATE INDEX IF NOT EXISTS `index_MODULES_DATA_SURVEY_moduledataid` ON `MODULES_DATA_SURVEY` (`moduledataid`)")

        indices = HashMap()
        tableInfo = TableInfo(mSchemeInfo_10, "PARAMS", "CREATE TABLE IF NOT EXISTS `PARAMS` (`tablename` TEXT, `paramtype` TEXT, `datatype` TEXT, `paramtitle` TEXT, `paramvalue` TEXT, `paramoptions` TEXT, `paramhint` TEXT, `paramrequired` INTEGER NOT NULL, `factor` INTEGER, `isdiag` TEXT, `ispk` INTEGER, `isindescr` INTEGER, `paramdisabled` INTEGER NOT NULL, `paramorder` INTEGER NOT NULL, `tooltiporder` INTEGER NOT NULL, `tooltipvisible` INTEGER NOT NULL, `tooltipmain` INTEGER NOT NULL, `showindrawer` INTEGER NOT NULL, `paramforeignkey` TEXT, `paramvisible` INTEGER NOT NULL, `dziennikobjazdusterkirodzajeid` INTEGER, `dziennikobjazduparametryid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        tables["PARAMS"] = tableInfo

        indices = HashMap()
        tableInfo = TableInfo(mSchemeInfo_10, "CATEGORIES", "CREATE TABLE IF NOT EXISTS `CATEGORIES` (`dziennikobjazdusterkikategorieid` INTEGER NOT NULL, `ikonaUrl` TEXT NOT NULL, `fontKolor` TEXT NOT NULL, `kafelKolor` TEXT NOT NULL, `opis` TEXT NOT NULL, `modulecode` TEXT, PRIMARY KEY(`dziennikobjazdusterkikategorieid`))", indices)
        tables["CATEGORIES"] = tableInfo

        indices = HashMap()
        tableInfo = TableInfo(mSchemeInfo_10, "WMS", "CREATE TABLE IF NOT EXISTS `WMS` (`wmslayerid` TEXT NOT NULL, `baseWMS` TEXT NOT NULL, `layerName` TEXT NOT NULL, `layerTitle` TEXT NOT NULL, `epsgWMS` TEXT NOT NULL, `versionWMS` TEXT NOT NULL, `isEnabledWMS` INTEGER NOT NULL, PRIMARY KEY(`wmslayerid`))", indices)
        tables["WMS"] = tableInfo

        indices = HashMap()
        tableInfo = TableInfo(mSchemeInfo_10, "LOCAL_LAYERS", "CREATE TABLE IF NOT EXISTS `LOCAL_LAYERS` (`locallayersid` TEXT NOT NULL, `layer` TEXT NOT NULL, `name` TEXT NOT NULL, `position` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `visible` INTEGER NOT NULL, PRIMARY KEY(`locallayersid`))", indices)
        tables["LOCAL_LAYERS"] = tableInfo

        indices = HashMap()
        tableInfo = TableInfo(mSchemeInfo_10, "TYPES", "CREATE TABLE IF NOT EXISTS `TYPES` (`opis` TEXT NOT NULL, `wartoscDomyslna` INTEGER NOT NULL, `dziennikobjazdusterkikategorieid` INTEGER NOT NULL, `dziennikobjazdusterkirodzajeid` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        tables["TYPES"] = tableInfo

        indices = HashMap()
        tableInfo = TableInfo(mSchemeInfo_10, "WINTERMAINT_CONFIG", "CREATE TABLE IF NOT EXISTS `WINTERMAINT_CONFIG` (`zupojazd` TEXT, `zukierowca` TEXT, `zumaterial` TEXT, `zukotrahent` TEXT, `zutj` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        tables["WINTERMAINT_CONFIG"] = tableInfo

        indices = HashMap()
        tableInfo = TableInfo(mSchemeInfo_10, "NEWPARAMS", "CREATE TABLE IF NOT EXISTS `NEWPARAMS` (`paramnewid` TEXT, `paramnewval` TEXT, `paramcolumn` TEXT, `paramtable` TEXT, `paramid` INTEGER, `additionalInfo` TEXT, `newparamsid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        tables["NEWPARAMS"] = tableInfo
        indices["index_NEWPARAMS_newparamsid"] = IndexInfo(tableInfo, "index_NEWPARAMS_newparamsid",
                "CREATE INDEX IF NOT EXISTS `index_NEWPARAMS_newparamsid` ON `NEWPARAMS` (`newparamsid`)")

        indices = HashMap()
        tableInfo = TableInfo(mSchemeInfo_10, "PEOPLES", "CREATE TABLE IF NOT EXISTS `PEOPLES` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `login` TEXT NOT NULL, `isactive` INTEGER, PRIMARY KEY(`id`))", indices)
        tables["PEOPLES"] = tableInfo

        indices = HashMap()
        // south, west, north and east are NOT NULL REAL. Every route row must therefore carry a
        // complete bounding box when it is inserted.
        tableInfo = TableInfo(mSchemeInfo_10, "ROUTES", "CREATE TABLE IF NOT EXISTS `ROUTES` (`nazwa` TEXT NOT NULL, `przebieg` TEXT NOT NULL, `nrDrogi` TEXT, `kolor` TEXT NOT NULL, `ulica` TEXT NOT NULL, `dziennikobjazdtrasyid` INTEGER NOT NULL, `userassigned` TEXT, `south` REAL NOT NULL, `west` REAL NOT NULL, `north` REAL NOT NULL, `east` REAL NOT NULL, PRIMARY KEY(`dziennikobjazdtrasyid`))", indices)
        tables["ROUTES"] = tableInfo

        indices = HashMap()
        // Deleting a NEW_DODS row removes every NEW_EVENTS row whose parentDodId equals its dodId,
        // but only while SQLite foreign key enforcement is on for the connection. With enforcement
        // on, inserting an event whose parentDodId matches no dodId fails.
        tableInfo = TableInfo(mSchemeInfo_10, "NEW_EVENTS", "CREATE TABLE IF NOT EXISTS `NEW_EVENTS` (`usterkaId` TEXT NOT NULL, `parentDodId` INTEGER NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL, `priorytetId` TEXT NOT NULL, `datawprowadzeniazlecenia` TEXT NOT NULL, `usterkaOpis` TEXT NOT NULL, `status` TEXT NOT NULL, `zaleceniapokontrolne` TEXT, `terminrealizacji` TEXT, `datawykonaniazlecenia` TEXT, `uwagidotzgloszenia` TEXT, `uwagidtoterminurealizacji` TEXT, `datazamknieciazlecenia` TEXT, `additionalgeom` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentDodId`) REFERENCES `NEW_DODS`(`dodId`) ON UPDATE NO ACTION ON DELETE CASCADE )", indices)
        tables["NEW_EVENTS"] = tableInfo
        // The cascade above looks events up by parentDodId. Without this index SQLite scans the
        // whole of NEW_EVENTS for each NEW_DODS row it deletes or checks.
        indices["index_NEW_EVENTS_parentDodId"] = IndexInfo(tableInfo, "index_NEW_EVENTS_parentDodId",
                "CREATE INDEX IF NOT EXISTS `index_NEW_EVENTS_parentDodId` ON `NEW_EVENTS` (`parentDodId`)")

        indices = HashMap()
        // parentDodId here carries an index but no foreign key. Deleting a NEW_DODS row therefore
        // leaves its GEO_FIXES rows in place, and nothing stops a fix from naming a dodId that
        // does not exist.
        tableInfo = TableInfo(mSchemeInfo_10, "GEO_FIXES", "CREATE TABLE IF NOT EXISTS `GEO_FIXES` (`parentDodId` INTEGER NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL, `el` TEXT NOT NULL, `acc` TEXT NOT NULL, `bear` TEXT NOT NULL, `speed` TEXT NOT NULL, `isdod` INTEGER NOT NULL, `tstamp` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        tables["GEO_FIXES"] = tableInfo
        indices["index_GEO_FIXES_parentDodId"] = IndexInfo(tableInfo, "index_GEO_FIXES_parentDodId",
                "CREATE INDEX IF NOT EXISTS `index_GEO_FIXES_parentDodId` ON `GEO_FIXES` (`parentDodId`)")

        indices = HashMap()
        // fileName alone is the key. Two photos with the same file name cannot both be stored,
        // even with different paths or different parentUsterkaId values.
        tableInfo = TableInfo(mSchemeInfo_10, "PHOTOS", "CREATE TABLE IF NOT EXISTS `PHOTOS` (`parentUsterkaId` TEXT, `fileName` TEXT NOT NULL, `fileExtension` TEXT NOT NULL, `filePath` TEXT NOT NULL, `moduleid` INTEGER, `exifdata` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`fileName`))", indices)
        tables["PHOTOS"] = tableInfo
        indices["index_PHOTOS_parentUsterkaId"] = IndexInfo(tableInfo, "index_PHOTOS_parentUsterkaId",
                "CREATE INDEX IF NOT EXISTS `index_PHOTOS_parentUsterkaId` ON `PHOTOS` (`parentUsterkaId`)")

        indices = HashMap()
        // This has the same key rule as PHOTOS: one row per fileName, whatever the other columns
        // hold.
        tableInfo = TableInfo(mSchemeInfo_10, "PHOTOSMINI", "CREATE TABLE IF NOT EXISTS `PHOTOSMINI` (`parentUsterkaId` TEXT, `fileName` TEXT NOT NULL, `fileExtension` TEXT, `filePath` TEXT, `moduleid` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`fileName`))", indices)
        tables["PHOTOSMINI"] = tableInfo
        indices["index_PHOTOSMINI_parentUsterkaId"] = IndexInfo(tableInfo, "index_PHOTOSMINI_parentUsterkaId",
                "CREATE INDEX IF NOT EXISTS `index_PHOTOSMINI_parentUsterkaId` ON `PHOTOSMINI` (`parentUsterkaId`)")

        indices = HashMap()
        tableInfo = TableInfo(mSchemeInfo_10, "LOGIN", "CREATE TABLE IF NOT EXISTS `LOGIN` (`baseUrl` TEXT NOT NULL, `user` TEXT NOT NULL, `passwd` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))", indices)
        tables["LOGIN"] = tableInfo

        indices = HashMap()
        // There is one row per usterkaid. Marking the same event as edited again conflicts with
        // the existing row rather than adding a second one.
        tableInfo = TableInfo(mSchemeInfo_10, "EDITED_EVENTS", "CREATE TABLE IF NOT EXISTS `EDITED_EVENTS` (`usterkaid` TEXT NOT NULL, `timestamp` TEXT NOT NULL, PRIMARY KEY(`usterkaid`))", indices)
        tables["EDITED_EVENTS"] = tableInfo

        indices = HashMap()
        // moduledataid is TEXT here, although it is INTEGER in MODULES_DATA. Values written here
        // are stored and compared as text.
        tableInfo = TableInfo(mSchemeInfo_10, "MODULES_SKETCHES_EDITED", "CREATE TABLE IF NOT EXISTS `MODULES_SKETCHES_EDITED` (`moduledataid` TEXT NOT NULL, `moduledata` TEXT NOT NULL, `moduledatageometry` TEXT NOT NULL, `paramvalueid` TEXT, `isnew` INTEGER, `timestamp` TEXT NOT NULL, PRIMARY KEY(`moduledataid`))", indices)
        tables["MODULES_SKETCHES_EDITED"] = tableInfo

        indices = HashMap()
        tableInfo = TableInfo(mSchemeInfo_10, "MODULES_DATA_EDITED", "CREATE TABLE IF NOT EXISTS `MODULES_DATA_EDITED` (`moduledataid` TEXT NOT NULL, `moduledata` TEXT NOT NULL, `moduledatageometry` TEXT, `paramvalueid` TEXT, `isnew` INTEGER, `timestamp` TEXT NOT NULL, PRIMARY KEY(`moduledataid`))", indices)
        tables["MODULES_DATA_EDITED"] = tableInfo

        indices = HashMap()
        tableInfo = TableInfo(mSchemeInfo_10, "POINTS", "CREATE TABLE IF NOT EXISTS `POINTS` (`wezlynrid` TEXT NOT NULL, `kolor` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL)", indices)
        tables["POINTS"] = tableInfo

        indices = HashMap()
        // This follows the same rule as NEW_EVENTS. Removing a ROUTES row removes its sections,
        // and a parentId must name an existing dziennikobjazdtrasyid when enforcement is on.
        tableInfo = TableInfo(mSchemeInfo_10, "ROUTE_SECTIONS", "CREATE TABLE IF NOT EXISTS `ROUTE_SECTIONS` (`parentId` INTEGER NOT NULL, `sectionId` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentId`) REFERENCES `ROUTES`(`dziennikobjazdtrasyid`) ON UPDATE NO ACTION ON DELETE CASCADE )", indices)
        tables["ROUTE_SECTIONS"] = tableInfo
        indices["index_ROUTE_SECTIONS_parentId"] = IndexInfo(tableInfo, "index_ROUTE_SECTIONS_parentId",
                "CREATE INDEX IF NOT EXISTS `index_ROUTE_SECTIONS_parentId` ON `ROUTE_SECTIONS` (`parentId`)")

        indices = HashMap()
        tableInfo = TableInfo(mSchemeInfo_10, "SECTIONS", "CREATE TABLE IF NOT EXISTS `SECTIONS` (`sectionId` TEXT NOT NULL, `nrDrogi` TEXT NOT NULL, `kolor` TEXT NOT NULL, `ulica` TEXT NOT NULL, `geometriaOdcinek` TEXT NOT NULL, PRIMARY KEY(`sectionId`))", indices)
        tables["SECTIONS"] = tableInfo
        indices["index_SECTIONS_sectionId"] = IndexInfo(tableInfo, "index_SECTIONS_sectionId",
                "CREATE INDEX IF NOT EXISTS `index_SECTIONS_sectionId` ON `SECTIONS` (`sectionId`)")

        indices = HashMap()
        // This table holds a single box per row as four REAL edges. Nothing in the schema requires
        // south ≤ north or west ≤ east.
        tableInfo = TableInfo(mSchemeInfo_10, "ALL_ROUTES_BBOX", "CREATE TABLE IF NOT EXISTS `ALL_ROUTES_BBOX` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `south` REAL NOT NULL, `west` REAL NOT NULL, `north` REAL NOT NULL, `east` REAL NOT NULL)", indices)
        tables["ALL_ROUTES_BBOX"] = tableInfo

        indices = HashMap()
        // st, pf, plat and plon are all nullable. Rows with a null st are still indexed, and they
        // sort before any non-null st.
        tableInfo = TableInfo(mSchemeInfo_10, "SEQPHOTODATA", "CREATE TABLE IF NOT EXISTS `SEQPHOTODATA` (`st` INTEGER, `pf` TEXT, `plat` REAL, `plon` REAL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        tables["SEQPHOTODATA"] = tableInfo
        indices["index_SEQPHOTODATA_st"] = IndexInfo(tableInfo, "index_SEQPHOTODATA_st",
                "CREATE INDEX IF NOT EXISTS `index_SEQPHOTODATA_st` ON `SEQPHOTODATA` (`st`)")

        indices = HashMap()
        tableInfo = TableInfo(mSchemeInfo_10, "NEWWINTERMAINTANACE", "CREATE TABLE IF NOT EXISTS `NEWWINTERMAINTANACE` (`wintermaintananceid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `kontrahentid` TEXT, `kierowcaid` TEXT, `pojazdid` TEXT, `trybJazdy` TEXT, `geometria` TEXT, `dataStart` TEXT, `dataEnd` TEXT)", indices)
        tables["NEWWINTERMAINTANACE"] = tableInfo
        indices["index_NEWWINTERMAINTANACE_wintermaintananceid"] = IndexInfo(tableInfo, "index_NEWWINTERMAINTANACE_wintermaintananceid",
                "CREATE INDEX IF NOT EXISTS `index_NEWWINTERMAINTANACE_wintermaintananceid` ON `NEWWINTERMAINTANACE` (`wintermaintananceid`)")

        indices = HashMap()
        tableInfo = TableInfo(mSchemeInfo_10, "DODTRACE", "CREATE TABLE IF NOT EXISTS `DODTRACE` (`odcinekid` TEXT, `sladgps` TEXT, `percentage` REAL, `iscompleted` INTEGER, `issent` INTEGER, `dodid` INTEGER, `timestamp` TEXT NOT NULL, `dodtraceid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        tables["DODTRACE"] = tableInfo
        // This has the same uniqueness rule as MODULES_DATA. Each non-null odcinekid may appear in
        // only one row, while rows with a null odcinekid are not limited.
        indices["index_DODTRACE_odcinekid"] = IndexInfo(tableInfo, "index_DODTRACE_odcinekid",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_DODTRACE_odcinekid` ON `DODTRACE` (`odcinekid`)")

        indices = HashMap()
        tableInfo = TableInfo(mSchemeInfo_10, "ROUTESASSIGNED", "CREATE TABLE IF NOT EXISTS `ROUTESASSIGNED` (`trasaid` TEXT, `nazwa` TEXT, `rodzaj` TEXT, `status` TEXT, `dataplanowana` TEXT, `datazakonczenia` TEXT, `uwagi` TEXT, `geom` TEXT, `progress` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        tables["ROUTESASSIGNED"] = tableInfo
        indices["index_ROUTESASSIGNED_trasaid"] = IndexInfo(tableInfo, "index_ROUTESASSIGNED_trasaid",
                "CREATE INDEX IF NOT EXISTS `index_ROUTESASSIGNED_trasaid` ON `ROUTESASSIGNED` (`trasaid`)")

        indices = HashMap()
        tableInfo = TableInfo(mSchemeInfo_10, "GROUNDLAYERCONFIG", "CREATE TABLE IF NOT EXISTS `GROUNDLAYERCONFIG` (`layerid` TEXT, `title` TEXT, `url` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        tables["GROUNDLAYERCONFIG"] = tableInfo
        indices["index_GROUNDLAYERCONFIG_layerid"] = IndexInfo(tableInfo, "index_GROUNDLAYERCONFIG_layerid",
                "CREATE INDEX IF NOT EXISTS `index_GROUNDLAYERCONFIG_layerid` ON `GROUNDLAYERCONFIG` (`layerid`)")

        indices = HashMap()
        tableInfo = TableInfo(mSchemeInfo_10, "SPYEARSDATA", "CREATE TABLE IF NOT EXISTS `SPYEARSDATA` (`years` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        tables["SPYEARSDATA"] = tableInfo
        indices["index_SPYEARSDATA_id"] = IndexInfo(tableInfo, "index_SPYEARSDATA_id",
                "CREATE INDEX IF NOT EXISTS `index_SPYEARSDATA_id` ON `SPYEARSDATA` (`id`)")

        indices = HashMap()
        tableInfo = TableInfo(mSchemeInfo_10, "DODDATA", "CREATE TABLE IF NOT EXISTS `DODDATA` (`dataobjazdu` TEXT, `kontroler` TEXT, `odcinekid` TEXT, `lp` INTEGER, `nr` TEXT, `mapiusterkaid` TEXT, `doddataid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        tables["DODDATA"] = tableInfo
        indices["index_DODDATA_doddataid"] = IndexInfo(tableInfo, "index_DODDATA_doddataid",
                "CREATE INDEX IF NOT EXISTS `index_DODDATA_doddataid` ON `DODDATA` (`doddataid`)")

        indices = HashMap()
        tableInfo = TableInfo(mSchemeInfo_10, "NEWWINTERMAINTANANCE_TRACE", "CREATE TABLE IF NOT EXISTS `NEWWINTERMAINTANANCE_TRACE` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stamp` TEXT NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL, `alt` TEXT NOT NULL, `acc` TEXT NOT NULL, `heading` TEXT NOT NULL, `speed` TEXT NOT NULL, `trybjazdyid` TEXT NOT NULL, `materialid` TEXT, `routeid` TEXT NOT NULL, `onMap` INTEGER NOT NULL)", indices)
        tables["NEWWINTERMAINTANANCE_TRACE"] = tableInfo

        indices = HashMap()
        // COORDS.id follows the same rowid rule as MODULES.moduleid. A null id on insert is
        // replaced by max(id)+1 rather than kept as null.
        tableInfo = TableInfo(mSchemeInfo_10, "COORDS", "CREATE TABLE IF NOT EXISTS `COORDS` (`id` INTEGER, `name` TEXT, `epsg` INTEGER, `enabled` INTEGER, `selected` INTEGER, PRIMARY KEY(`id`))", indices)
        tables["COORDS"] = tableInfo
        indices["index_COORDS_id"] = IndexInfo(tableInfo, "index_COORDS_id",
                "CREATE INDEX IF NOT EXISTS `index_COORDS_id` ON `COORDS` (`id`)")

        indices = HashMap()
        // sectionId is INTEGER PRIMARY KEY AUTOINCREMENT with no NOT NULL. A null on insert
        // becomes a new, never reused id instead of a null key.
        tableInfo = TableInfo(mSchemeInfo_10, "SectionWM", "CREATE TABLE IF NOT EXISTS `SectionWM` (`sectionId` INTEGER PRIMARY KEY AUTOINCREMENT, `tryb` TEXT NOT NULL, `material` TEXT NOT NULL, `kierowca` TEXT NOT NULL, `pojazd` TEXT NOT NULL, `kolor` TEXT NOT NULL, `geometriaOdcinek` TEXT NOT NULL, `time` TEXT NOT NULL, `timeInMilis` INTEGER NOT NULL)", indices)
        tables["SectionWM"] = tableInfo

        indices = HashMap()
        tableInfo = TableInfo(mSchemeInfo_10, "GpsRoutes", "CREATE TABLE IF NOT EXISTS `GpsRoutes` (`gpsrouteid` TEXT NOT NULL, `nazwa` TEXT, `komentarz` TEXT, `geometria` TEXT, `dystans` INTEGER, `dataStart` TEXT, `dataEnd` TEXT, PRIMARY KEY(`gpsrouteid`))", indices)
        tables["GpsRoutes"] = tableInfo

        indices = HashMap()
        // All trace values except id and onMap are TEXT NOT NULL. A fix with a missing reading
        // must still supply some string for each column.
        tableInfo = TableInfo(mSchemeInfo_10, "GpsRoutesTrace", "CREATE TABLE IF NOT EXISTS `GpsRoutesTrace` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stamp` TEXT NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL, `alt` TEXT NOT NULL, `acc` TEXT NOT NULL, `heading` TEXT NOT NULL, `speed` TEXT NOT NULL, `routeid` TEXT NOT NULL, `onMap` INTEGER NOT NULL)", indices)
        tables["GpsRoutesTrace"] = tableInfo

        indices = HashMap()
        tableInfo = TableInfo(mSchemeInfo_10, "GpsRoutesSection", "CREATE TABLE IF NOT EXISTS `GpsRoutesSection` (`sectionId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nrDrogi` TEXT NOT NULL, `kolor` TEXT NOT NULL, `ulica` TEXT NOT NULL, `nazwaTrasy` TEXT NOT NULL, `trasaId` TEXT NOT NULL, `geometriaOdcinek` TEXT NOT NULL, `time` TEXT NOT NULL)", indices)
        tables["GpsRoutesSection"] = tableInfo

        indices = HashMap()
        tableInfo = TableInfo(mSchemeInfo_10, "ExistingGpsRoutes", "CREATE TABLE IF NOT EXISTS `ExistingGpsRoutes` (`gpsrouteid` TEXT NOT NULL, `nazwa` TEXT, `komentarz` TEXT, `geometria` TEXT, `dystans` INTEGER, `dataStart` TEXT, `dataEnd` TEXT, PRIMARY KEY(`gpsrouteid`))", indices)
        tables["ExistingGpsRoutes"] = tableInfo

        indices = HashMap()
        tableInfo = TableInfo(mSchemeInfo_10, "EditedGpsRoutes", "CREATE TABLE IF NOT EXISTS `EditedGpsRoutes` (`gpsrouteid` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`gpsrouteid`))", indices)
        tables["EditedGpsRoutes"] = tableInfo

        indices = HashMap()
        tableInfo = TableInfo(mSchemeInfo_10, "DrzewaPrzeglady", "CREATE TABLE IF NOT EXISTS `DrzewaPrzeglady` (`drzewaprzegladyid` TEXT NOT NULL, `drzewaprzegladyrodzajid` TEXT, `drzewaid` TEXT, `uwagi` TEXT, `datakolejnegoprzegladu` TEXT, `dataprzegladurealizacja` TEXT, `redaktorw` TEXT, `redaktore` TEXT, `dataw` TEXT, `datae` TEXT, `procentposuszu` TEXT, `procentwyprochnienia` TEXT, `obwod5` TEXT, `obwod130` TEXT, `zaleceniadod` TEXT, PRIMARY KEY(`drzewaprzegladyid`))", indices)
        tables["DrzewaPrzeglady"] = tableInfo

        indices = HashMap()
        tableInfo = TableInfo(mSchemeInfo_10, "Kampania", "CREATE TABLE IF NOT EXISTS `Kampania` (`nazwa` TEXT NOT NULL, `opis` TEXT, `datarozpoczecia` TEXT, `datazakonczenia` TEXT, `przegladyrodzajid` TEXT, `moduleid` INTEGER NOT NULL, PRIMARY KEY(`nazwa`))", indices)
        tables["Kampania"] = tableInfo

        indices = HashMap()
        tableInfo = TableInfo(mSchemeInfo_10, "DrzewaUszkodzenia", "CREATE TABLE IF NOT EXISTS `DrzewaUszkodzenia` (`drzewauszkodzeniaid` TEXT NOT NULL, `drzewaid` TEXT, `drzewauszkodzenieid` TEXT, `drzewaprzegladyid` TEXT, `uwagi` TEXT, `dataw` TEXT, `datae` TEXT, `redaktorw` TEXT, `redaktore` TEXT, PRIMARY KEY(`drzewauszkodzeniaid`))", indices)
        tables["DrzewaUszkodzenia"] = tableInfo

        indices = HashMap()
        tableInfo = TableInfo(mSchemeInfo_10, "Drzewa", "CREATE TABLE IF NOT EXISTS `Drzewa` (`drzewaid` TEXT NOT NULL, `typ` TEXT, `rodzaj` TEXT, `gatunek` TEXT, `status` TEXT, `stan` TEXT, `pozycja` TEXT, `skrajniaPozioma` TEXT, `skrajniaPionowa` TEXT, `nrJezdni` TEXT, `dataZasadzenia` TEXT, `czyWSkrajni` TEXT, `przynaleznoscDoZarzadcy` TEXT, `wPasie` TEXT, `dataWprowadzenia` TEXT, `dataWyciecia` TEXT, `gwarancjaDo` TEXT, `wiek` TEXT, `redaktorw` TEXT, `redaktore` TEXT, `dataw` TEXT, `datae` TEXT, PRIMARY KEY(`drzewaid`))", indices)
        tables["Drzewa"] = tableInfo

        indices = HashMap()
        tableInfo = TableInfo(mSchemeInfo_10, "WykazPrzystankowPrzeglady", "CREATE TABLE IF NOT EXISTS `WykazPrzystankowPrzeglady` (`wykazprzystankowprzegladyid` TEXT NOT NULL, `wykazprzystankowprzegladyrodzajid` TEXT, `wykazprzystankowid` TEXT, `uwagi` TEXT, `dataprzegladuplanowana` TEXT, `dataprzegladurealizacja` TEXT, `redaktorw` TEXT, `redaktore` TEXT, `dataw` TEXT, `datae` TEXT, PRIMARY KEY(`wykazprzystankowprzegladyid`))", indices)
        tables["WykazPrzystankowPrzeglady"] = tableInfo

        indices = HashMap()
        tableInfo = TableInfo(mSchemeInfo_10, "WykazPrzystankow", "CREATE TABLE IF NOT EXISTS `WykazPrzystankow` (`wykazprzystankowid` TEXT NOT NULL, `wykazprzystankowpozycjaid` TEXT, `pikietaz` TEXT, `uwagi` TEXT, `nrpprzystanku` TEXT, `nazwaprzystanku` TEXT, `wykazprzystankowtypid` TEXT, `wykazprzystankowzatokaid` TEXT, `wykazprzystankowwiataid` TEXT, `wykazprzystankowznakid` TEXT, `miejscowosc` TEXT, `wykazprzystankowznakpoziomyid` TEXT, `wykazprzystankowkoszid` TEXT, `wykazprzystankowszkolnyid` TEXT, `wykazprzystankowpowrotid` TEXT, `wpasieid` TEXT, `wykazprzystankowniepelnosprawnyid` TEXT, `wykazprzystankowpasprowadzacyid` TEXT, `dataw` TEXT, `datae` TEXT, `redaktorw` TEXT, `redaktore` TEXT, PRIMARY KEY(`wykazprzystankowid`))", indices)
        tables["WykazPrzystankow"] = tableInfo

        indices = HashMap()
        tableInfo = TableInfo(mSchemeInfo_10, "WykazPrzystankowDiagnostyka", "CREATE TABLE IF NOT EXISTS `WykazPrzystankowDiagnostyka` (`wykazprzystankowdiagnostykaid` TEXT NOT NULL, `wykazprzystankowdiagnostykausterkiid` TEXT, `wykazprzystankowprzegladyid` TEXT, `uwagi` TEXT, `dataw` TEXT, `datae` TEXT, `redaktorw` TEXT, `redaktore` TEXT, PRIMARY KEY(`wykazprzystankowdiagnostykaid`))", indices)
        tables["WykazPrzystankowDiagnostyka"] = tableInfo

        indices = HashMap()
        // dataStart and dataEnt are both NOT NULL TEXT. A document row cannot be stored until both
        // dates are known.
        tableInfo = TableInfo(mSchemeInfo_10, "PhotoregistrationDocument", "CREATE TABLE IF NOT EXISTS `PhotoregistrationDocument` (`id` TEXT NOT NULL, `documentName` TEXT NOT NULL, `geometry` TEXT NOT NULL, `dataStart` TEXT NOT NULL, `dataEnt` TEXT NOT NULL, PRIMARY KEY(`id`))", indices)
        tables["PhotoregistrationDocument"] = tableInfo

        indices = HashMap()
        tableInfo = TableInfo(mSchemeInfo_10, "NewPhotoregistrationDocument", "CREATE TABLE IF NOT EXISTS `NewPhotoregistrationDocument` (`id` TEXT NOT NULL, `documentName` TEXT NOT NULL, `geometry` TEXT NOT NULL, `dataStart` TEXT NOT NULL, `dataEnt` TEXT NOT NULL, PRIMARY KEY(`id`))", indices)
        tables["NewPhotoregistrationDocument"] = tableInfo

        indices = HashMap()
        // This table records edits by editedDocumentId with its own AUTOINCREMENT id. The same
        // document can therefore appear in several rows, one per recorded edit.
        tableInfo = TableInfo(mSchemeInfo_10, "EditedPhotoregistrationDocument", "CREATE TABLE IF NOT EXISTS `EditedPhotoregistrationDocument` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `editedDocumentId` TEXT NOT NULL, `timestamp` TEXT NOT NULL)", indices)
        tables["EditedPhotoregistrationDocument"] = tableInfo

        return mSchemeInfo_10
    }
}

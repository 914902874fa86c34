package pl.jalmerex.partner.dod.database

import dev.matrix.roomigrant.model.IndexInfo
import dev.matrix.roomigrant.model.SchemeInfo
import dev.matrix.roomigrant.model.TableInfo

/**
 * Holds the table and index layout that the database schema has at version 11, one entry per
 * table.
 */
class DodDatabase_Migrations {

    /**
     * Builds a fresh snapshot on every call. Each table's TableInfo gets its table name, its full
     * CREATE statement and its own index map. The snapshot is keyed by exact, case-sensitive table
     * name, so "SectionWM" and "GpsRoutes" must keep their mixed case.
     */
    private fun buildSchemeInfo_11(): SchemeInfo {
        // Entries are added to this map after it is passed to SchemeInfo, so it must not be
        // replaced later in the method or the returned info would lose its tables.
        val tables = HashMap<String, TableInfo>()
        // The 11 is the schema version this snapshot describes. It has to change together with the
        // table definitions below.
        val info = SchemeInfo(
            11,
            tables
        )
        // A new map is made before each table. Index entries put after a TableInfo is built then
        // go only into the map handed to that table, not into the previous table's map.
        var indices = HashMap<String, IndexInfo>()
        // Every CREATE uses IF NOT EXISTS, so in SQLite running it against a database that already
        // has the table does nothing and raises no error.
        var tableInfo = TableInfo(
            info,
            "EXISTING_EVENTS",
            "CREATE TABLE IF NOT EXISTS `EXISTING_EVENTS` (`usterkaid` TEXT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `priorytetid` INTEGER NOT NULL, `usterka_opis` TEXT NOT NULL, `uwagidotzgloszenia` TEXT, `datazamknieciazlecenia` TEXT, `datawprowadzeniazlecenia` TEXT NOT NULL, `uwagidotterminurealizacji` TEXT, `additionalgeom` TEXT, PRIMARY KEY(`usterkaid`))",
            indices
        )
        // The key must equal the name given to TableInfo. A second put with the same key would
        // silently replace the first table.
        tables.put("EXISTING_EVENTS", tableInfo)
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(
            info,
            "NEW_DODS",
            "CREATE TABLE IF NOT EXISTS `NEW_DODS` (`trasaid` INTEGER NOT NULL, `uatrasaid` TEXT, `kontrolerzy` TEXT NOT NULL, `gpsGeom` TEXT, `dodId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` TEXT NOT NULL)",
            indices
        )
        tables.put("NEW_DODS", tableInfo)
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(
            info,
            "PRIORITIES",
            "CREATE TABLE IF NOT EXISTS `PRIORITIES` (`dziennikobjazdpriorytetid` INTEGER NOT NULL, `ikonaKolor` TEXT NOT NULL, `ikonaUrl` TEXT NOT NULL, `opis` TEXT NOT NULL, `domyslny` INTEGER NOT NULL, PRIMARY KEY(`dziennikobjazdpriorytetid`))",
            indices
        )
        tables.put("PRIORITIES", tableInfo)
        indices = HashMap<String, IndexInfo>()
        // An INTEGER column that is the sole primary key aliases the SQLite rowid. This holds even
        // when it is declared as a table constraint and left nullable, so inserting NULL for
        // moduleid gets a newly assigned id rather than a NULL key.
        tableInfo = TableInfo(
            info,
            "MODULES",
            "CREATE TABLE IF NOT EXISTS `MODULES` (`moduletype` TEXT, `moduletitle` TEXT, `moduletablemain` TEXT, `moduletablediagnostics` TEXT, `moduleicon` TEXT, `modulecode` TEXT, `modulegeomtype` TEXT, `markerdescriptioncolumns` TEXT, `enablegeom` INTEGER, `moduleid` INTEGER, PRIMARY KEY(`moduleid`))",
            indices
        )
        tables.put("MODULES", tableInfo)
        indices = HashMap<String, IndexInfo>()
        // AUTOINCREMENT makes SQLite never reuse an id from a deleted row. Ids keep growing even
        // after every row is removed.
        tableInfo = TableInfo(
            info,
            "MODULES_DATA",
            "CREATE TABLE IF NOT EXISTS `MODULES_DATA` (`moduleinfo` TEXT, `moduleoptions` TEXT, `modulecode` TEXT, `moduledata` TEXT, `moduleorigdataid` TEXT, `moduledatageometry` TEXT, `moduledataid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
            indices
        )
        tables.put("MODULES_DATA", tableInfo)
        // The index is unique on moduleorigdataid, so a second row with the same non-null value is
        // rejected unless the insert's conflict strategy says otherwise. SQLite treats NULLs as
        // distinct here, so any number of rows may have a NULL moduleorigdataid.
        indices.put(
            "index_MODULES_DATA_moduleorigdataid",
            IndexInfo(
                tableInfo,
                "index_MODULES_DATA_moduleorigdataid",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_MODULES_DATA_moduleorigdataid` ON `MODULES_DATA` (`moduleorigdataid`)"
            )
        )
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(
            info,
            "MODULES_DATA_SURVEY",
            "CREATE TABLE IF NOT EXISTS `MODULES_DATA_SURVEY` (`moduleinfo` TEXT, `moduleoptions` TEXT, `modulecode` TEXT, `moduledata` TEXT, `moduleorigdataid` TEXT, `objectorigid` TEXT, `surveystatus` INTEGER, `surveydata` TEXT, `surveytitle` TEXT, `surveydescr` TEXT, `dataprzegladuplanowana` TEXT, `dataprzegladurealizacja` TEXT, `moduledataid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
            indices
        )
        tables.put("MODULES_DATA_SURVEY", tableInfo)
        indices.put(
            "index_MODULES_DATA_SURVEY_moduledataid",
            IndexInfo(
                tableInfo,
                "index_MODULES_DATA_SURVEY_moduledataid",
                "CREATE INDEX IF NOT EXISTS `index_MODULES_DATA_SURVEY_moduledataid` ON `MODULES_DATA_SURVEY` (`moduledataid`)"
            )
        )
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(
            info,
            "PARAMS",
            "CREATE TABLE IF NOT EXISTS `PARAMS` (`tablename` TEXT, `paramtype` TEXT, `datatype` TEXT, `paramtitle` TEXT, `paramvalue` TEXT, `paramoptions` TEXT, `paramhint` TEXT, `paramrequired` INTEGER NOT NULL, `factor` INTEGER, `isdiag` TEXT, `ispk` INTEGER, `isindescr` INTEGER, `paramdisabled` INTEGER NOT NULL, `paramorder` INTEGER NOT NULL, `tooltiporder` INTEGER NOT NULL, `tooltipvisible` INTEGER NOT NULL, `tooltipmain` INTEGER NOT NULL, `showindrawer` INTEGER NOT NULL, `paramforeignkey` TEXT, `paramvisible` INTEGER NOT NULL, `dziennikobjazdusterkirodzajeid` INTEGER, `dziennikobjazduparametryid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
            indices
        )
        tables.put("PARAMS", tableInfo)
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(
            info,
            "CATEGORIES",
            "CREATE TABLE IF NOT EXISTS `CATEGORIES` (`dziennikobjazdusterkikategorieid` INTEGER NOT NULL, `ikonaUrl` TEXT NOT NULL, `fontKolor` TEXT NOT NULL, `kafelKolor` TEXT NOT NULL, `opis` TEXT NOT NULL, `modulecode` TEXT, PRIMARY KEY(`dziennikobjazdusterkikategorieid`))",
            indices
        )
        tables.put("CATEGORIES", tableInfo)
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(
            info,
            "WMS",
            "CREATE TABLE IF NOT EXISTS `WMS` (`wmslayerid` TEXT NOT NULL, `baseWMS` TEXT NOT NULL, `layerName` TEXT NOT NULL, `layerTitle` TEXT NOT NULL, `epsgWMS` TEXT NOT NULL, `versionWMS` TEXT NOT NULL, `isEnabledWMS` INTEGER NOT NULL, PRIMARY KEY(`wmslayerid`))",
            indices
        )
        tables.put("WMS", tableInfo)
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(
            info,
            "LOCAL_LAYERS",
            "CREATE TABLE IF NOT EXISTS `LOCAL_LAYERS` (`locallayersid` TEXT NOT NULL, `layer` TEXT NOT NULL, `name` TEXT NOT NULL, `position` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `visible` INTEGER NOT NULL, PRIMARY KEY(`locallayersid`))",
            indices
        )
        tables.put("LOCAL_LAYERS", tableInfo)
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(
            info,
            "TYPES",
            "CREATE TABLE IF NOT EXISTS `TYPES` (`opis` TEXT NOT NULL, `wartoscDomyslna` INTEGER NOT NULL, `dziennikobjazdusterkikategorieid` INTEGER NOT NULL, `dziennikobjazdusterkirodzajeid` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
            indices
        )
        tables.put("TYPES", tableInfo)
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(
            info,
            "WINTERMAINT_CONFIG",
            "CREATE TABLE IF NOT EXISTS `WINTERMAINT_CONFIG` (`zupojazd` TEXT, `zukierowca` TEXT, `zumaterial` TEXT, `zukotrahent` TEXT, `zutj` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
            indices
        )
        tables.put("WINTERMAINT_CONFIG", tableInfo)
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(
            info,
            "NEWPARAMS",
            "CREATE TABLE IF NOT EXISTS `NEWPARAMS` (`paramnewid` TEXT, `paramnewval` TEXT, `paramcolumn` TEXT, `paramtable` TEXT, `paramid` INTEGER, `additionalInfo` TEXT, `newparamsid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
            indices
        )
        tables.put("NEWPARAMS", tableInfo)
        indices.put(
            "index_NEWPARAMS_newparamsid",
            IndexInfo(
                tableInfo,
                "index_NEWPARAMS_newparamsid",
                "CREATE INDEX IF NOT EXISTS `index_NEWPARAMS_newparamsid` ON `NEWPARAMS` (`newparamsid`)"
            )
        )
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(
            info,
            "PEOPLES",
            "CREATE TABLE IF NOT EXISTS `PEOPLES` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `login` TEXT NOT NULL, `isactive` INTEGER, PRIMARY KEY(`id`))",
            indices
        )
        tables.put("PEOPLES", tableInfo)
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(
            info,
            "ROUTES",
            "CREATE TABLE IF NOT EXISTS `ROUTES` (`nazwa` TEXT NOT NULL, `przebieg` TEXT NOT NULL, `nrDrogi` TEXT, `kolor` TEXT NOT NULL, `ulica` TEXT NOT NULL, `dziennikobjazdtrasyid` INTEGER NOT NULL, `userassigned` TEXT, `south` REAL NOT NULL, `west` REAL NOT NULL, `north` REAL NOT NULL, `east` REAL NOT NULL, PRIMARY KEY(`dziennikobjazdtrasyid`))",
            indices
        )
        tables.put("ROUTES", tableInfo)
        indices = HashMap<String, IndexInfo>()
        // Deleting a NEW_DODS row also deletes every NEW_EVENTS row whose parentDodId points at
        // it, when SQLite foreign key enforcement is on. An insert with a parentDodId that has no
        // matching dodId is then refused. lat, lon and priorytetId are TEXT here, while
        // EXISTING_EVENTS stores lat and lon as REAL.
        tableInfo = TableInfo(
            info,
            "NEW_EVENTS",
            "CREATE TABLE IF NOT EXISTS `NEW_EVENTS` (`usterkaId` TEXT NOT NULL, `parentDodId` INTEGER NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL, `priorytetId` TEXT NOT NULL, `datawprowadzeniazlecenia` TEXT NOT NULL, `usterkaOpis` TEXT NOT NULL, `status` TEXT NOT NULL, `zaleceniapokontrolne` TEXT, `terminrealizacji` TEXT, `datawykonaniazlecenia` TEXT, `uwagidotzgloszenia` TEXT, `uwagidtoterminurealizacji` TEXT, `datazamknieciazlecenia` TEXT, `additionalgeom` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentDodId`) REFERENCES `NEW_DODS`(`dodId`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            indices
        )
        tables.put("NEW_EVENTS", tableInfo)
        // parentDodId is indexed so that lookups of events by their parent, and the cascade on
        // delete, do not scan the whole table.
        indices.put(
            "index_NEW_EVENTS_parentDodId",
            IndexInfo(
                tableInfo,
                "index_NEW_EVENTS_parentDodId",
                "CREATE INDEX IF NOT EXISTS `index_NEW_EVENTS_parentDodId` ON `NEW_EVENTS` (`parentDodId`)"
            )
        )
        indices = HashMap<String, IndexInfo>()
        // parentDodId has an index but no foreign key. The schema itself neither checks that the
        // parent exists nor removes these rows when a NEW_DODS row is deleted.
        tableInfo = TableInfo(
            info,
            "GEO_FIXES",
            "CREATE TABLE IF NOT EXISTS `GEO_FIXES` (`parentDodId` INTEGER NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL, `el` TEXT NOT NULL, `acc` TEXT NOT NULL, `bear` TEXT NOT NULL, `speed` TEXT NOT NULL, `isdod` INTEGER NOT NULL, `tstamp` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
            indices
        )
        tables.put("GEO_FIXES", tableInfo)
        indices.put(
            "index_GEO_FIXES_parentDodId",
            IndexInfo(
                tableInfo,
                "index_GEO_FIXES_parentDodId",
                "CREATE INDEX IF NOT EXISTS `index_GEO_FIXES_parentDodId` ON `GEO_FIXES` (`parentDodId`)"
            )
        )
        indices = HashMap<String, IndexInfo>()
        // fileName is the primary key, so two photos with the same file name cannot both be
        // stored, whatever their path or parent.
        tableInfo = TableInfo(
            info,
            "PHOTOS",
            "CREATE TABLE IF NOT EXISTS `PHOTOS` (`parentUsterkaId` TEXT, `fileName` TEXT NOT NULL, `fileExtension` TEXT NOT NULL, `filePath` TEXT NOT NULL, `moduleid` INTEGER, `exifdata` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`fileName`))",
            indices
        )
        tables.put("PHOTOS", tableInfo)
        indices.put(
            "index_PHOTOS_parentUsterkaId",
            IndexInfo(
                tableInfo,
                "index_PHOTOS_parentUsterkaId",
                "CREATE INDEX IF NOT EXISTS `index_PHOTOS_parentUsterkaId` ON `PHOTOS` (`parentUsterkaId`)"
            )
        )
        indices = HashMap<String, IndexInfo>()
        // Same key as PHOTOS, but moduleid is TEXT here, while PHOTOS stores it as INTEGER.
        tableInfo = TableInfo(
            info,
            "PHOTOSMINI",
            "CREATE TABLE IF NOT EXISTS `PHOTOSMINI` (`parentUsterkaId` TEXT, `fileName` TEXT NOT NULL, `fileExtension` TEXT, `filePath` TEXT, `moduleid` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`fileName`))",
            indices
        )
        tables.put("PHOTOSMINI", tableInfo)
        indices.put(
            "index_PHOTOSMINI_parentUsterkaId",
            IndexInfo(
                tableInfo,
                "index_PHOTOSMINI_parentUsterkaId",
                "CREATE INDEX IF NOT EXISTS `index_PHOTOSMINI_parentUsterkaId` ON `PHOTOSMINI` (`parentUsterkaId`)"
            )
        )
        indices = HashMap<String, IndexInfo>()
        // id has no AUTOINCREMENT, so the caller supplies it. Writing the same id again conflicts
        // with the existing row.
        tableInfo = TableInfo(
            info,
            "LOGIN",
            "CREATE TABLE IF NOT EXISTS `LOGIN` (`baseUrl` TEXT NOT NULL, `user` TEXT NOT NULL, `passwd` TEXT NOT NULL, `name` TEXT, `surname` TEXT, `email` TEXT, `isAdmin` INTEGER, `isLocalUser` INTEGER, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            indices
        )
        tables.put("LOGIN", tableInfo)
        indices = HashMap<String, IndexInfo>()
        // One row per usterkaid. Marking the same event as edited again hits the primary key
        // rather than adding a row.
        tableInfo = TableInfo(
            info,
            "EDITED_EVENTS",
            "CREATE TABLE IF NOT EXISTS `EDITED_EVENTS` (`usterkaid` TEXT NOT NULL, `timestamp` TEXT NOT NULL, PRIMARY KEY(`usterkaid`))",
            indices
        )
        tables.put("EDITED_EVENTS", tableInfo)
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(
            info,
            "MODULES_SKETCHES_EDITED",
            "CREATE TABLE IF NOT EXISTS `MODULES_SKETCHES_EDITED` (`moduledataid` TEXT NOT NULL, `moduledata` TEXT NOT NULL, `moduledatageometry` TEXT NOT NULL, `paramvalueid` TEXT, `isnew` INTEGER, `timestamp` TEXT NOT NULL, PRIMARY KEY(`moduledataid`))",
            indices
        )
        tables.put("MODULES_SKETCHES_EDITED", tableInfo)
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(
            info,
            "MODULES_DATA_EDITED",
            "CREATE TABLE IF NOT EXISTS `MODULES_DATA_EDITED` (`moduledataid` TEXT NOT NULL, `moduledata` TEXT NOT NULL, `moduledatageometry` TEXT, `paramvalueid` TEXT, `isnew` INTEGER, `timestamp` TEXT NOT NULL, PRIMARY KEY(`moduledataid`))",
            indices
        )
        tables.put("MODULES_DATA_EDITED", tableInfo)
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(
            info,
            "POINTS",
            "CREATE TABLE IF NOT EXISTS `POINTS` (`wezlynrid` TEXT NOT NULL, `kolor` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL)",
            indices
        )
        tables.put("POINTS", tableInfo)
        indices = HashMap<String, IndexInfo>()
        // Rows here follow the lifetime of their ROUTES parent. Deleting a route removes its
        // section links when foreign key enforcement is on.
        tableInfo = TableInfo(
            info,
            "ROUTE_SECTIONS",
            "CREATE TABLE IF NOT EXISTS `ROUTE_SECTIONS` (`parentId` INTEGER NOT NULL, `sectionId` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentId`) REFERENCES `ROUTES`(`dziennikobjazdtrasyid`) ON UPDATE NO ACTION ON DELETE CASCADE )",
            indices
        )
        tables.put("ROUTE_SECTIONS", tableInfo)
        indices.put(
            "index_ROUTE_SECTIONS_parentId",
            IndexInfo(
                tableInfo,
                "index_ROUTE_SECTIONS_parentId",
                "CREATE INDEX IF NOT EXISTS `index_ROUTE_SECTIONS_parentId` ON `ROUTE_SECTIONS` (`parentId`)"
            )
        )
        indices = HashMap<String, IndexInfo>()
        // The sectionId column here is TEXT and matches ROUTE_SECTIONS.sectionId. It is not
        // declared as a foreign key in either table.
        tableInfo = TableInfo(
            info,
            "SECTIONS",
            "CREATE TABLE IF NOT EXISTS `SECTIONS` (`sectionId` TEXT NOT NULL, `nrDrogi` TEXT NOT NULL, `kolor` TEXT NOT NULL, `ulica` TEXT NOT NULL, `geometriaOdcinek` TEXT NOT NULL, PRIMARY KEY(`sectionId`))",
            indices
        )
        tables.put("SECTIONS", tableInfo)
        indices.put(
            "index_SECTIONS_sectionId",
            IndexInfo(
                tableInfo,
                "index_SECTIONS_sectionId",
                "CREATE INDEX IF NOT EXISTS `index_SECTIONS_sectionId` ON `SECTIONS` (`sectionId`)"
            )
        )
        indices = HashMap<String, IndexInfo>()
        // The four REAL columns hold one bounding box per row, in the same south, west, north,
        // east order as ROUTES.
        tableInfo = TableInfo(
            info,
            "ALL_ROUTES_BBOX",
            "CREATE TABLE IF NOT EXISTS `ALL_ROUTES_BBOX` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `south` REAL NOT NULL, `west` REAL NOT NULL, `north` REAL NOT NULL, `east` REAL NOT NULL)",
            indices
        )
        tables.put("ALL_ROUTES_BBOX", tableInfo)
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(
            info,
            "SEQPHOTODATA",
            "CREATE TABLE IF NOT EXISTS `SEQPHOTODATA` (`st` INTEGER, `pf` TEXT, `plat` REAL, `plon` REAL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
            indices
        )
        tables.put("SEQPHOTODATA", tableInfo)
        indices.put(
            "index_SEQPHOTODATA_st",
            IndexInfo(
                tableInfo,
                "index_SEQPHOTODATA_st",
                "CREATE INDEX IF NOT EXISTS `index_SEQPHOTODATA_st` ON `SEQPHOTODATA` (`st`)"
            )
        )
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(
            info,
            "NEWWINTERMAINTANACE",
            "CREATE TABLE IF NOT EXISTS `NEWWINTERMAINTANACE` (`wintermaintananceid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `kontrahentid` TEXT, `kierowcaid` TEXT, `pojazdid` TEXT, `trybJazdy` TEXT, `geometria` TEXT, `dataStart` TEXT, `dataEnd` TEXT)",
            indices
        )
        tables.put("NEWWINTERMAINTANACE", tableInfo)
        indices.put(
            "index_NEWWINTERMAINTANACE_wintermaintananceid",
            IndexInfo(
                tableInfo,
                "index_NEWWINTERMAINTANACE_wintermaintananceid",
                "CREATE INDEX IF NOT EXISTS `index_NEWWINTERMAINTANACE_wintermaintananceid` ON `NEWWINTERMAINTANACE` (`wintermaintananceid`)"
            )
        )
        indices = HashMap<String, IndexInfo>()
        // timestamp is the only NOT NULL column besides the key. Every other field may be missing
        // on insert.
        tableInfo = TableInfo(
            info,
            "DODTRACE",
            "CREATE TABLE IF NOT EXISTS `DODTRACE` (`odcinekid` TEXT, `sladgps` TEXT, `percentage` REAL, `iscompleted` INTEGER, `issent` INTEGER, `dodid` INTEGER, `timestamp` TEXT NOT NULL, `dodtraceid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
            indices
        )
        tables.put("DODTRACE", tableInfo)
        // Unique on odcinekid, so each odcinekid has at most one DODTRACE row, while rows with
        // NULL odcinekid are not limited.
        indices.put(
            "index_DODTRACE_odcinekid",
            IndexInfo(
                tableInfo,
                "index_DODTRACE_odcinekid",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_DODTRACE_odcinekid` ON `DODTRACE` (`odcinekid`)"
            )
        )
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(
            info,
            "ROUTESASSIGNED",
            "CREATE TABLE IF NOT EXISTS `ROUTESASSIGNED` (`trasaid` TEXT, `nazwa` TEXT, `rodzaj` TEXT, `status` TEXT, `dataplanowana` TEXT, `datazakonczenia` TEXT, `uwagi` TEXT, `geom` TEXT, `progress` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
            indices
        )
        tables.put("ROUTESASSIGNED", tableInfo)
        indices.put(
            "index_ROUTESASSIGNED_trasaid",
            IndexInfo(
                tableInfo,
                "index_ROUTESASSIGNED_trasaid",
                "CREATE INDEX IF NOT EXISTS `index_ROUTESASSIGNED_trasaid` ON `ROUTESASSIGNED` (`trasaid`)"
            )
        )
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(
            info,
            "GROUNDLAYERCONFIG",
            "CREATE TABLE IF NOT EXISTS `GROUNDLAYERCONFIG` (`layerid` TEXT, `title` TEXT, `url` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
            indices
        )
        tables.put("GROUNDLAYERCONFIG", tableInfo)
        indices.put(
            "index_GROUNDLAYERCONFIG_layerid",
            IndexInfo(
                tableInfo,
                "index_GROUNDLAYERCONFIG_layerid",
                "CREATE INDEX IF NOT EXISTS `index_GROUNDLAYERCONFIG_layerid` ON `GROUNDLAYERCONFIG` (`layerid`)"
            )
        )
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(
            info,
            "SPYEARSDATA",
            "CREATE TABLE IF NOT EXISTS `SPYEARSDATA` (`years` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
            indices
        )
        tables.put("SPYEARSDATA", tableInfo)
        indices.put(
            "index_SPYEARSDATA_id",
            IndexInfo(
                tableInfo,
                "index_SPYEARSDATA_id",
                "CREATE INDEX IF NOT EXISTS `index_SPYEARSDATA_id` ON `SPYEARSDATA` (`id`)"
            )
        )
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(
            info,
            "DODDATA",
            "CREATE TABLE IF NOT EXISTS `DODDATA` (`dataobjazdu` TEXT, `kontroler` TEXT, `odcinekid` TEXT, `lp` INTEGER, `nr` TEXT, `mapiusterkaid` TEXT, `doddataid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
            indices
        )
        tables.put("DODDATA", tableInfo)
        indices.put(
            "index_DODDATA_doddataid",
            IndexInfo(
                tableInfo,
                "index_DODDATA_doddataid",
                "CREATE INDEX IF NOT EXISTS `index_DODDATA_doddataid` ON `DODDATA` (`doddataid`)"
            )
        )
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(
            info,
            "NEWWINTERMAINTANANCE_TRACE",
            "CREATE TABLE IF NOT EXISTS `NEWWINTERMAINTANANCE_TRACE` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stamp` TEXT NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL, `alt` TEXT NOT NULL, `acc` TEXT NOT NULL, `heading` TEXT NOT NULL, `speed` TEXT NOT NULL, `trybjazdyid` TEXT NOT NULL, `materialid` TEXT, `routeid` TEXT NOT NULL, `onMap` INTEGER NOT NULL)",
            indices
        )
        tables.put("NEWWINTERMAINTANANCE_TRACE", tableInfo)
        indices = HashMap<String, IndexInfo>()
        // id is a nullable INTEGER primary key, so, as in MODULES, a NULL id on insert gets a
        // newly assigned rowid.
        tableInfo = TableInfo(
            info,
            "COORDS",
            "CREATE TABLE IF NOT EXISTS `COORDS` (`id` INTEGER, `name` TEXT, `epsg` INTEGER, `enabled` INTEGER, `selected` INTEGER, PRIMARY KEY(`id`))",
            indices
        )
        tables.put("COORDS", tableInfo)
        indices.put(
            "index_COORDS_id",
            IndexInfo(
                tableInfo,
                "index_COORDS_id",
                "CREATE INDEX IF NOT EXISTS `index_COORDS_id` ON `COORDS` (`id`)"
            )
        )
        indices = HashMap<String, IndexInfo>()
        // sectionId lacks NOT NULL but, being an INTEGER PRIMARY KEY, it still never holds NULL.
        // Inserting NULL assigns the next AUTOINCREMENT value.
        tableInfo = TableInfo(
            info,
            "SectionWM",
            "CREATE TABLE IF NOT EXISTS `SectionWM` (`sectionId` INTEGER PRIMARY KEY AUTOINCREMENT, `tryb` TEXT NOT NULL, `material` TEXT NOT NULL, `kierowca` TEXT NOT NULL, `pojazd` TEXT NOT NULL, `kolor` TEXT NOT NULL, `geometriaOdcinek` TEXT NOT NULL, `time` TEXT NOT NULL, `timeInMilis` INTEGER NOT NULL)",
            indices
        )
        tables.put("SectionWM", tableInfo)
        indices = HashMap<String, IndexInfo>()
        // Same columns as ExistingGpsRoutes. gpsrouteid is caller-supplied TEXT, so the same id
        // can exist in both tables at once.
        tableInfo = TableInfo(
            info,
            "GpsRoutes",
            "CREATE TABLE IF NOT EXISTS `GpsRoutes` (`gpsrouteid` TEXT NOT NULL, `nazwa` TEXT, `komentarz` TEXT, `geometria` TEXT, `dystans` INTEGER, `dataStart` TEXT, `dataEnd` TEXT, PRIMARY KEY(`gpsrouteid`))",
            indices
        )
        tables.put("GpsRoutes", tableInfo)
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(
            info,
            "GpsRoutesTrace",
            "CREATE TABLE IF NOT EXISTS `GpsRoutesTrace` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stamp` TEXT NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL, `alt` TEXT NOT NULL, `acc` TEXT NOT NULL, `heading` TEXT NOT NULL, `speed` TEXT NOT NULL, `routeid` TEXT NOT NULL, `onMap` INTEGER NOT NULL)",
            indices
        )
        tables.put("GpsRoutesTrace", tableInfo)
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(
            info,
            "GpsRoutesSection",
            "CREATE TABLE IF NOT EXISTS `GpsRoutesSection` (`sectionId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nrDrogi` TEXT NOT NULL, `kolor` TEXT NOT NULL, `ulica` TEXT NOT NULL, `nazwaTrasy` TEXT NOT NULL, `trasaId` TEXT NOT NULL, `geometriaOdcinek` TEXT NOT NULL, `time` TEXT NOT NULL)",
            indices
        )
        tables.put("GpsRoutesSection", tableInfo)
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(
            info,
            "ExistingGpsRoutes",
            "CREATE TABLE IF NOT EXISTS `ExistingGpsRoutes` (`gpsrouteid` TEXT NOT NULL, `nazwa` TEXT, `komentarz` TEXT, `geometria` TEXT, `dystans` INTEGER, `dataStart` TEXT, `dataEnd` TEXT, PRIMARY KEY(`gpsrouteid`))",
            indices
        )
        tables.put("ExistingGpsRoutes", tableInfo)
        indices = HashMap<String, IndexInfo>()
        // timestamp is INTEGER here, while EDITED_EVENTS and EditedPhotoregistrationDocument store
        // it as TEXT.
        tableInfo = TableInfo(
            info,
            "EditedGpsRoutes",
            "CREATE TABLE IF NOT EXISTS `EditedGpsRoutes` (`gpsrouteid` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`gpsrouteid`))",
            indices
        )
        tables.put("EditedGpsRoutes", tableInfo)
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(
            info,
            "DrzewaPrzeglady",
            "CREATE TABLE IF NOT EXISTS `DrzewaPrzeglady` (`drzewaprzegladyid` TEXT NOT NULL, `drzewaprzegladyrodzajid` TEXT, `drzewaid` TEXT, `uwagi` TEXT, `datakolejnegoprzegladu` TEXT, `dataprzegladurealizacja` TEXT, `redaktorw` TEXT, `redaktore` TEXT, `dataw` TEXT, `datae` TEXT, `procentposuszu` TEXT, `procentwyprochnienia` TEXT, `obwod5` TEXT, `obwod130` TEXT, `zaleceniadod` TEXT, PRIMARY KEY(`drzewaprzegladyid`))",
            indices
        )
        tables.put("DrzewaPrzeglady", tableInfo)
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(
            info,
            "Kampania",
            "CREATE TABLE IF NOT EXISTS `Kampania` (`nazwa` TEXT NOT NULL, `opis` TEXT, `datarozpoczecia` TEXT, `datazakonczenia` TEXT, `przegladyrodzajid` TEXT, `moduleid` INTEGER NOT NULL, PRIMARY KEY(`nazwa`))",
            indices
        )
        tables.put("Kampania", tableInfo)
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(
            info,
            "DrzewaUszkodzenia",
            "CREATE TABLE IF NOT EXISTS `DrzewaUszkodzenia` (`drzewauszkodzeniaid` TEXT NOT NULL, `drzewaid` TEXT, `drzewauszkodzenieid` TEXT, `drzewaprzegladyid` TEXT, `uwagi` TEXT, `dataw` TEXT, `datae` TEXT, `redaktorw` TEXT, `redaktore` TEXT, PRIMARY KEY(`drzewauszkodzeniaid`))",
            indices
        )
        tables.put("DrzewaUszkodzenia", tableInfo)
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(
            info,
            "Drzewa",
            "CREATE TABLE IF NOT EXISTS `Drzewa` (`drzewaid` TEXT NOT NULL, `typ` TEXT, `rodzaj` TEXT, `gatunek` TEXT, `status` TEXT, `stan` TEXT, `pozycja` TEXT, `skrajniaPozioma` TEXT, `skrajniaPionowa` TEXT, `nrJezdni` TEXT, `dataZasadzenia` TEXT, `czyWSkrajni` TEXT, `przynaleznoscDoZarzadcy` TEXT, `wPasie` TEXT, `dataWprowadzenia` TEXT, `dataWyciecia` TEXT, `gwarancjaDo` TEXT, `wiek` TEXT, `redaktorw` TEXT, `redaktore` TEXT, `dataw` TEXT, `datae` TEXT, PRIMARY KEY(`drzewaid`))",
            indices
        )
        tables.put("Drzewa", tableInfo)
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(
            info,
            "WykazPrzystankowPrzeglady",
            "CREATE TABLE IF NOT EXISTS `WykazPrzystankowPrzeglady` (`wykazprzystankowprzegladyid` TEXT NOT NULL, `wykazprzystankowprzegladyrodzajid` TEXT, `wykazprzystankowid` TEXT, `uwagi` TEXT, `dataprzegladuplanowana` TEXT, `dataprzegladurealizacja` TEXT, `redaktorw` TEXT, `redaktore` TEXT, `dataw` TEXT, `datae` TEXT, PRIMARY KEY(`wykazprzystankowprzegladyid`))",
            indices
        )
        tables.put("WykazPrzystankowPrzeglady", tableInfo)
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(
            info,
            "WykazPrzystankow",
            "CREATE TABLE IF NOT EXISTS `WykazPrzystankow` (`wykazprzystankowid` TEXT NOT NULL, `wykazprzystankowpozycjaid` TEXT, `pikietaz` TEXT, `uwagi` TEXT, `nrpprzystanku` TEXT, `nazwaprzystanku` TEXT, `wykazprzystankowtypid` TEXT, `wykazprzystankowzatokaid` TEXT, `wykazprzystankowwiataid` TEXT, `wykazprzystankowznakid` TEXT, `miejscowosc` TEXT, `wykazprzystankowznakpoziomyid` TEXT, `wykazprzystankowkoszid` TEXT, `wykazprzystankowszkolnyid` TEXT, `wykazprzystankowpowrotid` TEXT, `wpasieid` TEXT, `wykazprzystankowniepelnosprawnyid` TEXT, `wykazprzystankowpasprowadzacyid` TEXT, `dataw` TEXT, `datae` TEXT, `redaktorw` TEXT, `redaktore` TEXT, PRIMARY KEY(`wykazprzystankowid`))",
            indices
        )
        tables.put("WykazPrzystankow", tableInfo)
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(
            info,
            "WykazPrzystankowDiagnostyka",
            "CREATE TABLE IF NOT EXISTS `WykazPrzystankowDiagnostyka` (`wykazprzystankowdiagnostykaid` TEXT NOT NULL, `wykazprzystankowdiagnostykausterkiid` TEXT, `wykazprzystankowprzegladyid` TEXT, `uwagi` TEXT, `dataw` TEXT, `datae` TEXT, `redaktorw` TEXT, `redaktore` TEXT, PRIMARY KEY(`wykazprzystankowdiagnostykaid`))",
            indices
        )
        tables.put("WykazPrzystankowDiagnostyka", tableInfo)
        indices = HashMap<String, IndexInfo>()
        // Same layout as NewPhotoregistrationDocument, keyed by a caller-supplied TEXT id.
        tableInfo = TableInfo(
            info,
            "PhotoregistrationDocument",
            "CREATE TABLE IF NOT EXISTS `PhotoregistrationDocument` (`id` TEXT NOT NULL, `documentName` TEXT NOT NULL, `geometry` TEXT NOT NULL, `dataStart` TEXT NOT NULL, `dataEnt` TEXT NOT NULL, PRIMARY KEY(`id`))",
            indices
        )
        tables.put("PhotoregistrationDocument", tableInfo)
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(
            info,
            "NewPhotoregistrationDocument",
            "CREATE TABLE IF NOT EXISTS `NewPhotoregistrationDocument` (`id` TEXT NOT NULL, `documentName` TEXT NOT NULL, `geometry` TEXT NOT NULL, `dataStart` TEXT NOT NULL, `dataEnt` TEXT NOT NULL, PRIMARY KEY(`id`))",
            indices
        )
        tables.put("NewPhotoregistrationDocument", tableInfo)
        indices = HashMap<String, IndexInfo>()
        // Keyed by its own AUTOINCREMENT id rather than editedDocumentId. Editing the same
        // document twice adds a second row instead of conflicting.
        tableInfo = TableInfo(
            info,
            "EditedPhotoregistrationDocument",
            "CREATE TABLE IF NOT EXISTS `EditedPhotoregistrationDocument` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `editedDocumentId` TEXT NOT NULL, `timestamp` TEXT NOT NULL)",
            indices
        )
        tables.put("EditedPhotoregistrationDocument", tableInfo)
        // Returns the SchemeInfo whose tables map now holds every table added above.
        return info
    }

}

package pl.jalmerex.partner.dod.database

import dev.matrix.roomigrant.model.IndexInfo
import dev.matrix.roomigrant.model.SchemeInfo
import dev.matrix.roomigrant.model.TableInfo

/**
 * Holds the scheme description for version 15. Nothing here opens a database or runs the SQL. The
 * strings are only stored, so editing one changes how version 15 is described, not any table
 * already on a device.
 */
object DodDatabase_Migrations {
    // Builds the scheme description of database version 15: every table with its index definitions.
    private fun buildSchemeInfo_15(): SchemeInfo {

        // Keyed by the table name exactly as written in the CREATE statement. Map keys are
        // case-sensitive even though SQLite names are not, so a name like "SectionWM" must be
        // looked up with that casing. Putting the same name twice keeps only the last TableInfo.
        val tables = HashMap<String, TableInfo>()
        // The tables map is passed in empty, and every put below goes into this same map instance.
        val schemeInfo = SchemeInfo(15, tables)
        // Declared var because each table gets its own index map; see the reassignment before each
        // following table.
        var indices = HashMap<String, IndexInfo>()
        // usterkaid is a TEXT primary key marked NOT NULL; without that, SQLite would accept NULL
        // in a non-integer primary key column. lat and lon are REAL here but TEXT in NEW_EVENTS,
        // so rows moved between the two tables need a conversion.
        var tableInfo = TableInfo(schemeInfo, "EXISTING_EVENTS", "CREATE TABLE IF NOT EXISTS `EXISTING_EVENTS` (`usterkaid` TEXT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `priorytetid` INTEGER NOT NULL, `usterka_opis` TEXT NOT NULL, `uwagidotzgloszenia` TEXT, `datazamknieciazlecenia` TEXT, `datawprowadzeniazlecenia` TEXT NOT NULL, `uwagidotterminurealizacji` TEXT, `additionalgeom` TEXT, PRIMARY KEY(`usterkaid`))", indices)
        tables.put("EXISTING_EVENTS", tableInfo)
        // A new map is needed before every table. The previous map was already passed to the
        // previous TableInfo, and indexes are put into it after construction. Reusing it would put
        // the next table's indexes into the map the previous table was given.
        indices = HashMap()
        // dodId is the key that NEW_EVENTS.parentDodId references. With AUTOINCREMENT, SQLite
        // never reuses the id of a deleted row, so a stale parentDodId cannot come to match a
        // different NEW_DODS row.
        tableInfo = TableInfo(schemeInfo, "NEW_DODS", "CREATE TABLE IF NOT EXISTS `NEW_DODS` (`trasaid` INTEGER NOT NULL, `uatrasaid` TEXT, `kontrolerzy` TEXT NOT NULL, `gpsGeom` TEXT, `dodId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` TEXT NOT NULL)", indices)
        tables.put("NEW_DODS", tableInfo)
        indices = HashMap()
        tableInfo = TableInfo(schemeInfo, "PRIORITIES", "CREATE TABLE IF NOT EXISTS `PRIORITIES` (`dziennikobjazdpriorytetid` INTEGER NOT NULL, `ikonaKolor` TEXT NOT NULL, `ikonaUrl` TEXT NOT NULL, `opis` TEXT NOT NULL, `domyslny` INTEGER NOT NULL, PRIMARY KEY(`dziennikobjazdpriorytetid`))", indices)
        tables.put("PRIORITIES", tableInfo)
        indices = HashMap()
        // moduleid is an INTEGER PRIMARY KEY without NOT NULL. Inserting NULL makes SQLite assign
        // the next rowid rather than store NULL.
        tableInfo = TableInfo(schemeInfo, "MODULES", "CREATE TABLE IF NOT EXISTS `MODULES` (`moduletype` TEXT, `moduletitle` TEXT, `moduletablemain` TEXT, `moduletablediagnostics` TEXT, `moduleicon` TEXT, `modulecode` TEXT, `modulegeomtype` TEXT, `markerdescriptioncolumns` TEXT, `enablegeom` INTEGER, `moduleid` INTEGER, PRIMARY KEY(`moduleid`))", indices)
        tables.put("MODULES", tableInfo)
        indices = HashMap()
        tableInfo = TableInfo(schemeInfo, "MODULES_DATA", "CREATE TABLE IF NOT EXISTS `MODULES_DATA` (`moduleinfo` TEXT, `moduleoptions` TEXT, `modulecode` TEXT, `moduledata` TEXT, `moduleorigdataid` TEXT, `moduledatageometry` TEXT, `moduledataid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        tables.put("MODULES_DATA", tableInfo)
        // Unique index: a second row with the same non-null moduleorigdataid is rejected. The
        // column is nullable and SQLite treats NULLs as distinct, so any number of rows may leave
        // it NULL.
        indices.put("index_MODULES_DATA_moduleorigdataid", IndexInfo(tableInfo, "index_MODULES_DATA_moduleorigdataid",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_MODULES_DATA_moduleorigdataid` ON `MODULES_DATA` (`moduleorigdataid`)"))

        indices = HashMap()
        tableInfo = TableInfo(schemeInfo, "MODULES_DATA_SURVEY", "CREATE TABLE IF NOT EXISTS `MODULES_DATA_SURVEY` (`moduleinfo` TEXT, `moduleoptions` TEXT, `modulecode` TEXT, `moduledata` TEXT, `moduleorigdataid` TEXT, `objectorigid` TEXT, `surveystatus` INTEGER, `surveydata` TEXT, `surveytitle` TEXT, `surveydescr` TEXT, `dataprzegladuplanowana` TEXT, `dataprzegladurealizacja` TEXT, `moduledataid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        tables.put("MODULES_DATA_SURVEY", tableInfo)
        indices.put("index_MODULES_DATA_SURVEY_moduledataid", IndexInfo(tableInfo, "index_MODULES_DATA_SURVEY_moduledataid",
                "CREATE INDEX IF NOT EXISTS `index_MODULES_DATA_SURVEY_moduledataid` ON `MODULES_DATA_SURVEY` (`moduledataid`)"))

        indices = HashMap()
        tableInfo = TableInfo(schemeInfo, "PARAMS", "CREATE TABLE IF NOT EXISTS `PARAMS` (`tablename` TEXT, `paramtype` TEXT, `datatype` TEXT, `paramtitle` TEXT, `paramvalue` TEXT, `paramoptions` TEXT, `paramhint` TEXT, `paramrequired` INTEGER NOT NULL, `factor` INTEGER, `isdiag` TEXT, `ispk` INTEGER, `isindescr` INTEGER, `paramdisabled` INTEGER NOT NULL, `paramorder` INTEGER NOT NULL, `tooltiporder` INTEGER NOT NULL, `tooltipvisible` INTEGER NOT NULL, `tooltipmain` INTEGER NOT NULL, `showindrawer` INTEGER NOT NULL, `paramforeignkey` TEXT, `paramvisible` INTEGER NOT NULL, `dziennikobjazdusterkirodzajeid` INTEGER, `dziennikobjazduparametryid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        tables.put("PARAMS", tableInfo)
        indices = HashMap()
        tableInfo = TableInfo(schemeInfo, "CATEGORIES", "CREATE TABLE IF NOT EXISTS `CATEGORIES` (`dziennikobjazdusterkikategorieid` INTEGER NOT NULL, `ikonaUrl` TEXT NOT NULL, `fontKolor` TEXT NOT NULL, `kafelKolor` TEXT NOT NULL, `opis` TEXT NOT NULL, `modulecode` TEXT, PRIMARY KEY(`dziennikobjazdusterkikategorieid`))", indices)
        tables.put("CATEGORIES", tableInfo)
        indices = HashMap()
        // Flag columns such as isEnabledWMS are INTEGER because SQLite has no boolean type.
        tableInfo = TableInfo(schemeInfo, "WMS", "CREATE TABLE IF NOT EXISTS `WMS` (`catid` TEXT NOT NULL, `cattitle` TEXT NOT NULL, `wmslayerid` INTEGER NOT NULL, `baseWMS` TEXT NOT NULL, `layerName` TEXT NOT NULL, `layerTitle` TEXT NOT NULL, `epsgWMS` TEXT NOT NULL, `versionWMS` TEXT NOT NULL, `isEnabledWMS` INTEGER NOT NULL, PRIMARY KEY(`wmslayerid`))", indices)
        tables.put("WMS", tableInfo)
        indices = HashMap()
        tableInfo = TableInfo(schemeInfo, "LOCAL_LAYERS", "CREATE TABLE IF NOT EXISTS `LOCAL_LAYERS` (`locallayersid` TEXT NOT NULL, `layer` TEXT NOT NULL, `name` TEXT NOT NULL, `position` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `visible` INTEGER NOT NULL, PRIMARY KEY(`locallayersid`))", indices)
        tables.put("LOCAL_LAYERS", tableInfo)
        indices = HashMap()
        tableInfo = TableInfo(schemeInfo, "TYPES", "CREATE TABLE IF NOT EXISTS `TYPES` (`opis` TEXT NOT NULL, `wartoscDomyslna` INTEGER NOT NULL, `dziennikobjazdusterkikategorieid` INTEGER NOT NULL, `dziennikobjazdusterkirodzajeid` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        tables.put("TYPES", tableInfo)
        indices = HashMap()
        tableInfo = TableInfo(schemeInfo, "WINTERMAINT_CONFIG", "CREATE TABLE IF NOT EXISTS `WINTERMAINT_CONFIG` (`zupojazd` TEXT, `zukierowca` TEXT, `zumaterial` TEXT, `zukotrahent` TEXT, `zutj` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        tables.put("WINTERMAINT_CONFIG", tableInfo)
        indices = HashMap()
        tableInfo = TableInfo(schemeInfo, "NEWPARAMS", "CREATE TABLE IF NOT EXISTS `NEWPARAMS` (`paramnewid` TEXT, `paramnewval` TEXT, `paramcolumn` TEXT, `paramtable` TEXT, `paramid` INTEGER, `additionalInfo` TEXT, `newparamsid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        tables.put("NEWPARAMS", tableInfo)
        indices.put("index_NEWPARAMS_newparamsid", IndexInfo(tableInfo, "index_NEWPARAMS_newparamsid",
                "CREATE INDEX IF NOT EXISTS `index_NEWPARAMS_newparamsid` ON `NEWPARAMS` (`newparamsid`)"))

        indices = HashMap()
        tableInfo = TableInfo(schemeInfo, "PEOPLES", "CREATE TABLE IF NOT EXISTS `PEOPLES` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `login` TEXT NOT NULL, `isactive` INTEGER, PRIMARY KEY(`id`))", indices)
        tables.put("PEOPLES", tableInfo)
        indices = HashMap()
        tableInfo = TableInfo(schemeInfo, "ROUTES", "CREATE TABLE IF NOT EXISTS `ROUTES` (`nazwa` TEXT NOT NULL, `przebieg` TEXT NOT NULL, `nrDrogi` TEXT, `kolor` TEXT NOT NULL, `ulica` TEXT NOT NULL, `dziennikobjazdtrasyid` INTEGER NOT NULL, `userassigned` TEXT, `south` REAL NOT NULL, `west` REAL NOT NULL, `north` REAL NOT NULL, `east` REAL NOT NULL, PRIMARY KEY(`dziennikobjazdtrasyid`))", indices)
        tables.put("ROUTES", tableInfo)
        indices = HashMap()
        // parentDodId is a foreign key to NEW_DODS.dodId with ON DELETE CASCADE. When foreign key
        // enforcement is on, deleting a NEW_DODS row also deletes its events, and inserting an
        // event requires an existing dodId. ON UPDATE NO ACTION means changing a dodId that events
        // still reference fails the constraint instead of carrying the change over.
        tableInfo = TableInfo(schemeInfo, "NEW_EVENTS", "CREATE TABLE IF NOT EXISTS `NEW_EVENTS` (`usterkaId` TEXT NOT NULL, `parentDodId` INTEGER NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL, `priorytetId` TEXT NOT NULL, `datawprowadzeniazlecenia` TEXT NOT NULL, `usterkaOpis` TEXT NOT NULL, `status` TEXT NOT NULL, `zaleceniapokontrolne` TEXT, `terminrealizacji` TEXT, `datawykonaniazlecenia` TEXT, `uwagidotzgloszenia` TEXT, `uwagidtoterminurealizacji` TEXT, `datazamknieciazlecenia` TEXT, `additionalgeom` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentDodId`) REFERENCES `NEW_DODS`(`dodId`) ON UPDATE NO ACTION ON DELETE CASCADE )", indices)
        tables.put("NEW_EVENTS", tableInfo)
        // This indexes the child column of the foreign key. Without it, each delete of a NEW_DODS
        // row would scan all of NEW_EVENTS to find the rows to cascade.
        indices.put("index_NEW_EVENTS_parentDodId", IndexInfo(tableInfo, "index_NEW_EVENTS_parentDodId",
                "CREATE INDEX IF NOT EXISTS `index_NEW_EVENTS_parentDodId` ON `NEW_EVENTS` (`parentDodId`)"))

        indices = HashMap()
        // parentDodId here is indexed but has no foreign key. Deleting a NEW_DODS row therefore
        // leaves its GEO_FIXES rows in place, and nothing in the schema checks that the id exists.
        tableInfo = TableInfo(schemeInfo, "GEO_FIXES", "CREATE TABLE IF NOT EXISTS `GEO_FIXES` (`parentDodId` INTEGER NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL, `el` TEXT NOT NULL, `acc` TEXT NOT NULL, `bear` TEXT NOT NULL, `speed` TEXT NOT NULL, `isdod` INTEGER NOT NULL, `tstamp` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        tables.put("GEO_FIXES", tableInfo)
        indices.put("index_GEO_FIXES_parentDodId", IndexInfo(tableInfo, "index_GEO_FIXES_parentDodId",
                "CREATE INDEX IF NOT EXISTS `index_GEO_FIXES_parentDodId` ON `GEO_FIXES` (`parentDodId`)"))

        indices = HashMap()
        // fileName alone is the primary key, so two photos with the same file name cannot both be
        // stored, even when filePath differs. timestamp is INTEGER here, while several other
        // tables keep timestamp as TEXT.
        tableInfo = TableInfo(schemeInfo, "PHOTOS", "CREATE TABLE IF NOT EXISTS `PHOTOS` (`parentUsterkaId` TEXT, `fileName` TEXT NOT NULL, `fileExtension` TEXT NOT NULL, `filePath` TEXT NOT NULL, `moduleid` INTEGER, `exifdata` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`fileName`))", indices)
        tables.put("PHOTOS", tableInfo)
        indices.put("index_PHOTOS_parentUsterkaId", IndexInfo(tableInfo, "index_PHOTOS_parentUsterkaId",
                "CREATE INDEX IF NOT EXISTS `index_PHOTOS_parentUsterkaId` ON `PHOTOS` (`parentUsterkaId`)"))

        indices = HashMap()
        // The key rule is the same as in PHOTOS. Here, though, fileExtension and filePath may be
        // NULL, and moduleid is TEXT rather than INTEGER.
        tableInfo = TableInfo(schemeInfo, "PHOTOSMINI", "CREATE TABLE IF NOT EXISTS `PHOTOSMINI` (`parentUsterkaId` TEXT, `fileName` TEXT NOT NULL, `fileExtension` TEXT, `filePath` TEXT, `moduleid` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`fileName`))", indices)
        tables.put("PHOTOSMINI", tableInfo)
        indices.put("index_PHOTOSMINI_parentUsterkaId", IndexInfo(tableInfo, "index_PHOTOSMINI_parentUsterkaId",
                "CREATE INDEX IF NOT EXISTS `index_PHOTOSMINI_parentUsterkaId` ON `PHOTOSMINI` (`parentUsterkaId`)"))

        indices = HashMap()
        tableInfo = TableInfo(schemeInfo, "LOGIN", "CREATE TABLE IF NOT EXISTS `LOGIN` (`baseUrl` TEXT NOT NULL, `user` TEXT NOT NULL, `passwd` TEXT NOT NULL, `name` TEXT, `surname` TEXT, `email` TEXT, `isAdmin` INTEGER, `isLocalUser` INTEGER, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))", indices)
        tables.put("LOGIN", tableInfo)
        indices = HashMap()
        tableInfo = TableInfo(schemeInfo, "EDITED_EVENTS", "CREATE TABLE IF NOT EXISTS `EDITED_EVENTS` (`usterkaid` TEXT NOT NULL, `timestamp` TEXT NOT NULL, PRIMARY KEY(`usterkaid`))", indices)
        tables.put("EDITED_EVENTS", tableInfo)
        indices = HashMap()
        tableInfo = TableInfo(schemeInfo, "MODULES_SKETCHES_EDITED", "CREATE TABLE IF NOT EXISTS `MODULES_SKETCHES_EDITED` (`moduledataid` TEXT NOT NULL, `moduledata` TEXT NOT NULL, `moduledatageometry` TEXT NOT NULL, `paramvalueid` TEXT, `isnew` INTEGER, `timestamp` TEXT NOT NULL, PRIMARY KEY(`moduledataid`))", indices)
        tables.put("MODULES_SKETCHES_EDITED", tableInfo)
        indices = HashMap()
        tableInfo = TableInfo(schemeInfo, "MODULES_DATA_EDITED", "CREATE TABLE IF NOT EXISTS `MODULES_DATA_EDITED` (`moduledataid` TEXT NOT NULL, `moduledata` TEXT NOT NULL, `moduledatageometry` TEXT, `paramvalueid` TEXT, `isnew` INTEGER, `timestamp` TEXT NOT NULL, PRIMARY KEY(`moduledataid`))", indices)
        tables.put("MODULES_DATA_EDITED", tableInfo)
        indices = HashMap()
        tableInfo = TableInfo(schemeInfo, "POINTS", "CREATE TABLE IF NOT EXISTS `POINTS` (`wezlynrid` TEXT NOT NULL, `kolor` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL)", indices)
        tables.put("POINTS", tableInfo)
        indices = HashMap()
        // This follows the same cascade rule as NEW_EVENTS. With enforcement on, deleting a ROUTES
        // row deletes its ROUTE_SECTIONS rows, and parentId must match an existing
        // dziennikobjazdtrasyid on insert.
        tableInfo = TableInfo(schemeInfo, "ROUTE_SECTIONS", "CREATE TABLE IF NOT EXISTS `ROUTE_SECTIONS` (`parentId` INTEGER NOT NULL, `sectionId` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentId`) REFERENCES `ROUTES`(`dziennikobjazdtrasyid`) ON UPDATE NO ACTION ON DELETE CASCADE )", indices)
        tables.put("ROUTE_SECTIONS", tableInfo)
        indices.put("index_ROUTE_SECTIONS_parentId", IndexInfo(tableInfo, "index_ROUTE_SECTIONS_parentId",
                "CREATE INDEX IF NOT EXISTS `index_ROUTE_SECTIONS_parentId` ON `ROUTE_SECTIONS` (`parentId`)"))

        indices = HashMap()
        tableInfo = TableInfo(schemeInfo, "SECTIONS", "CREATE TABLE IF NOT EXISTS `SECTIONS` (`sectionId` TEXT NOT NULL, `nrDrogi` TEXT NOT NULL, `kolor` TEXT NOT NULL, `ulica` TEXT NOT NULL, `geometriaOdcinek` TEXT NOT NULL, PRIMARY KEY(`sectionId`))", indices)
        tables.put("SECTIONS", tableInfo)
        indices.put("index_SECTIONS_sectionId", IndexInfo(tableInfo, "index_SECTIONS_sectionId",
                "CREATE INDEX IF NOT EXISTS `index_SECTIONS_sectionId` ON `SECTIONS` (`sectionId`)"))

        indices = HashMap()
        // This holds the same south, west, north and east bounds as ROUTES, all REAL NOT NULL, so
        // a row cannot be stored with a missing edge.
        tableInfo = TableInfo(schemeInfo, "ALL_ROUTES_BBOX", "CREATE TABLE IF NOT EXISTS `ALL_ROUTES_BBOX` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `south` REAL NOT NULL, `west` REAL NOT NULL, `north` REAL NOT NULL, `east` REAL NOT NULL)", indices)
        tables.put("ALL_ROUTES_BBOX", tableInfo)
        indices = HashMap()
        tableInfo = TableInfo(schemeInfo, "SEQPHOTODATA", "CREATE TABLE IF NOT EXISTS `SEQPHOTODATA` (`st` INTEGER, `pf` TEXT, `plat` REAL, `plon` REAL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        tables.put("SEQPHOTODATA", tableInfo)
        indices.put("index_SEQPHOTODATA_st", IndexInfo(tableInfo, "index_SEQPHOTODATA_st",
                "CREATE INDEX IF NOT EXISTS `index_SEQPHOTODATA_st` ON `SEQPHOTODATA` (`st`)"))

        indices = HashMap()
        tableInfo = TableInfo(schemeInfo, "NEWWINTERMAINTANACE", "CREATE TABLE IF NOT EXISTS `NEWWINTERMAINTANACE` (`wintermaintananceid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `kontrahentid` TEXT, `kierowcaid` TEXT, `pojazdid` TEXT, `trybJazdy` TEXT, `geometria` TEXT, `dataStart` TEXT, `dataEnd` TEXT)", indices)
        tables.put("NEWWINTERMAINTANACE", tableInfo)
        indices.put("index_NEWWINTERMAINTANACE_wintermaintananceid", IndexInfo(tableInfo, "index_NEWWINTERMAINTANACE_wintermaintananceid",
                "CREATE INDEX IF NOT EXISTS `index_NEWWINTERMAINTANACE_wintermaintananceid` ON `NEWWINTERMAINTANACE` (`wintermaintananceid`)"))

        indices = HashMap()
        tableInfo = TableInfo(schemeInfo, "DODTRACE", "CREATE TABLE IF NOT EXISTS `DODTRACE` (`odcinekid` TEXT, `sladgps` TEXT, `percentage` REAL, `iscompleted` INTEGER, `issent` INTEGER, `dodid` INTEGER, `timestamp` TEXT NOT NULL, `dodtraceid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        tables.put("DODTRACE", tableInfo)
        // The unique rule matches MODULES_DATA: one row per non-null odcinekid, while NULL may
        // repeat.
        indices.put("index_DODTRACE_odcinekid", IndexInfo(tableInfo, "index_DODTRACE_odcinekid",
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_DODTRACE_odcinekid` ON `DODTRACE` (`odcinekid`)"))

        indices = HashMap()
        tableInfo = TableInfo(schemeInfo, "ROUTESASSIGNED", "CREATE TABLE IF NOT EXISTS `ROUTESASSIGNED` (`trasaid` TEXT, `nazwa` TEXT, `rodzaj` TEXT, `status` TEXT, `dataplanowana` TEXT, `datazakonczenia` TEXT, `uwagi` TEXT, `geom` TEXT, `progress` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        tables.put("ROUTESASSIGNED", tableInfo)
        indices.put("index_ROUTESASSIGNED_trasaid", IndexInfo(tableInfo, "index_ROUTESASSIGNED_trasaid",
                "CREATE INDEX IF NOT EXISTS `index_ROUTESASSIGNED_trasaid` ON `ROUTESASSIGNED` (`trasaid`)"))

        indices = HashMap()
        tableInfo = TableInfo(schemeInfo, "GROUNDLAYERCONFIG", "CREATE TABLE IF NOT EXISTS `GROUNDLAYERCONFIG` (`layerid` TEXT, `title` TEXT, `url` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        tables.put("GROUNDLAYERCONFIG", tableInfo)
        indices.put("index_GROUNDLAYERCONFIG_layerid", IndexInfo(tableInfo, "index_GROUNDLAYERCONFIG_layerid",
                "CREATE INDEX IF NOT EXISTS `index_GROUNDLAYERCONFIG_layerid` ON `GROUNDLAYERCONFIG` (`layerid`)"))

        indices = HashMap()
        tableInfo = TableInfo(schemeInfo, "SPYEARSDATA", "CREATE TABLE IF NOT EXISTS `SPYEARSDATA` (`years` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        tables.put("SPYEARSDATA", tableInfo)
        indices.put("index_SPYEARSDATA_id", IndexInfo(tableInfo, "index_SPYEARSDATA_id",
                "CREATE INDEX IF NOT EXISTS `index_SPYEARSDATA_id` ON `SPYEARSDATA` (`id`)"))

        indices = HashMap()
        tableInfo = TableInfo(schemeInfo, "DODDATA", "CREATE TABLE IF NOT EXISTS `DODDATA` (`dataobjazdu` TEXT, `kontroler` TEXT, `odcinekid` TEXT, `lp` INTEGER, `nr` TEXT, `mapiusterkaid` TEXT, `doddataid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        tables.put("DODDATA", tableInfo)
        indices.put("index_DODDATA_doddataid", IndexInfo(tableInfo, "index_DODDATA_doddataid",
                "CREATE INDEX IF NOT EXISTS `index_DODDATA_doddataid` ON `DODDATA` (`doddataid`)"))

        indices = HashMap()
        tableInfo = TableInfo(schemeInfo, "NEWWINTERMAINTANANCE_TRACE", "CREATE TABLE IF NOT EXISTS `NEWWINTERMAINTANANCE_TRACE` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stamp` TEXT NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL, `alt` TEXT NOT NULL, `acc` TEXT NOT NULL, `heading` TEXT NOT NULL, `speed` TEXT NOT NULL, `trybjazdyid` TEXT NOT NULL, `materialid` TEXT, `routeid` TEXT NOT NULL, `onMap` INTEGER NOT NULL)", indices)
        tables.put("NEWWINTERMAINTANANCE_TRACE", tableInfo)
        indices = HashMap()
        tableInfo = TableInfo(schemeInfo, "COORDS", "CREATE TABLE IF NOT EXISTS `COORDS` (`id` INTEGER, `name` TEXT, `epsg` INTEGER, `enabled` INTEGER, `selected` INTEGER, PRIMARY KEY(`id`))", indices)
        tables.put("COORDS", tableInfo)
        indices.put("index_COORDS_id", IndexInfo(tableInfo, "index_COORDS_id",
                "CREATE INDEX IF NOT EXISTS `index_COORDS_id` ON `COORDS` (`id`)"))

        indices = HashMap()
        // sectionId lacks NOT NULL, but as an INTEGER PRIMARY KEY a NULL insert still receives a
        // generated id.
        tableInfo = TableInfo(schemeInfo, "SectionWM", "CREATE TABLE IF NOT EXISTS `SectionWM` (`sectionId` INTEGER PRIMARY KEY AUTOINCREMENT, `tryb` TEXT NOT NULL, `material` TEXT NOT NULL, `kierowca` TEXT NOT NULL, `pojazd` TEXT NOT NULL, `kolor` TEXT NOT NULL, `geometriaOdcinek` TEXT NOT NULL, `time` TEXT NOT NULL, `timeInMilis` INTEGER NOT NULL)", indices)
        tables.put("SectionWM", tableInfo)
        indices = HashMap()
        tableInfo = TableInfo(schemeInfo, "GpsRoutes", "CREATE TABLE IF NOT EXISTS `GpsRoutes` (`gpsrouteid` TEXT NOT NULL, `nazwa` TEXT, `komentarz` TEXT, `geometria` TEXT, `dystans` INTEGER, `dataStart` TEXT, `dataEnd` TEXT, PRIMARY KEY(`gpsrouteid`))", indices)
        tables.put("GpsRoutes", tableInfo)
        indices = HashMap()
        tableInfo = TableInfo(schemeInfo, "GpsRoutesTrace", "CREATE TABLE IF NOT EXISTS `GpsRoutesTrace` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stamp` TEXT NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL, `alt` TEXT NOT NULL, `acc` TEXT NOT NULL, `heading` TEXT NOT NULL, `speed` TEXT NOT NULL, `routeid` TEXT NOT NULL, `onMap` INTEGER NOT NULL)", indices)
        tables.put("GpsRoutesTrace", tableInfo)
        indices = HashMap()
        tableInfo = TableInfo(schemeInfo, "GpsRoutesSection", "CREATE TABLE IF NOT EXISTS `GpsRoutesSection` (`sectionId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nrDrogi` TEXT NOT NULL, `kolor` TEXT NOT NULL, `ulica` TEXT NOT NULL, `nazwaTrasy` TEXT NOT NULL, `trasaId` TEXT NOT NULL, `geometriaOdcinek` TEXT NOT NULL, `time` TEXT NOT NULL)", indices)
        tables.put("GpsRoutesSection", tableInfo)
        indices = HashMap()
        tableInfo = TableInfo(schemeInfo, "ExistingGpsRoutes", "CREATE TABLE IF NOT EXISTS `ExistingGpsRoutes` (`gpsrouteid` TEXT NOT NULL, `nazwa` TEXT, `komentarz` TEXT, `geometria` TEXT, `dystans` INTEGER, `dataStart` TEXT, `dataEnd` TEXT, PRIMARY KEY(`gpsrouteid`))", indices)
        tables.put("ExistingGpsRoutes", tableInfo)
        indices = HashMap()
        // timestamp is INTEGER here, whereas EDITED_EVENTS stores it as TEXT. Code comparing edit
        // times across the two needs a conversion.
        tableInfo = TableInfo(schemeInfo, "EditedGpsRoutes", "CREATE TABLE IF NOT EXISTS `EditedGpsRoutes` (`gpsrouteid` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`gpsrouteid`))", indices)
        tables.put("EditedGpsRoutes", tableInfo)
        indices = HashMap()
        tableInfo = TableInfo(schemeInfo, "DrzewaPrzeglady", "CREATE TABLE IF NOT EXISTS `DrzewaPrzeglady` (`drzewaprzegladyid` TEXT NOT NULL, `drzewaprzegladyrodzajid` TEXT, `drzewaid` TEXT, `uwagi` TEXT, `datakolejnegoprzegladu` TEXT, `dataprzegladurealizacja` TEXT, `redaktorw` TEXT, `redaktore` TEXT, `dataw` TEXT, `datae` TEXT, `procentposuszu` TEXT, `procentwyprochnienia` TEXT, `obwod5` TEXT, `obwod130` TEXT, `zaleceniadod` TEXT, PRIMARY KEY(`drzewaprzegladyid`))", indices)
        tables.put("DrzewaPrzeglady", tableInfo)
        indices = HashMap()
        tableInfo = TableInfo(schemeInfo, "Kampania", "CREATE TABLE IF NOT EXISTS `Kampania` (`nazwa` TEXT NOT NULL, `opis` TEXT, `datarozpoczecia` TEXT, `datazakonczenia` TEXT, `przegladyrodzajid` TEXT, `moduleid` INTEGER NOT NULL, PRIMARY KEY(`nazwa`))", indices)
        tables.put("Kampania", tableInfo)
        indices = HashMap()
        tableInfo = TableInfo(schemeInfo, "DrzewaUszkodzenia", "CREATE TABLE IF NOT EXISTS `DrzewaUszkodzenia` (`drzewauszkodzeniaid` TEXT NOT NULL, `drzewaid` TEXT, `drzewauszkodzenieid` TEXT, `drzewaprzegladyid` TEXT, `uwagi` TEXT, `dataw` TEXT, `datae` TEXT, `redaktorw` TEXT, `redaktore` TEXT, PRIMARY KEY(`drzewauszkodzeniaid`))", indices)
        tables.put("DrzewaUszkodzenia", tableInfo)
        indices = HashMap()
        tableInfo = TableInfo(schemeInfo, "Drzewa", "CREATE TABLE IF NOT EXISTS `Drzewa` (`drzewaid` TEXT NOT NULL, `typ` TEXT, `rodzaj` TEXT, `gatunek` TEXT, `status` TEXT, `stan` TEXT, `pozycja` TEXT, `skrajniaPozioma` TEXT, `skrajniaPionowa` TEXT, `nrJezdni` TEXT, `dataZasadzenia` TEXT, `czyWSkrajni` TEXT, `przynaleznoscDoZarzadcy` TEXT, `wPasie` TEXT, `dataWprowadzenia` TEXT, `dataWyciecia` TEXT, `gwarancjaDo` TEXT, `wiek` TEXT, `redaktorw` TEXT, `redaktore` TEXT, `dataw` TEXT, `datae` TEXT, PRIMARY KEY(`drzewaid`))", indices)
        tables.put("Drzewa", tableInfo)
        indices = HashMap()
        tableInfo = TableInfo(schemeInfo, "WykazPrzystankowPrzeglady", "CREATE TABLE IF NOT EXISTS `WykazPrzystankowPrzeglady` (`wykazprzystankowprzegladyid` TEXT NOT NULL, `wykazprzystankowprzegladyrodzajid` TEXT, `wykazprzystankowid` TEXT, `uwagi` TEXT, `dataprzegladuplanowana` TEXT, `dataprzegladurealizacja` TEXT, `redaktorw` TEXT, `redaktore` TEXT, `dataw` TEXT, `datae` TEXT, PRIMARY KEY(`wykazprzystankowprzegladyid`))", indices)
        tables.put("WykazPrzystankowPrzeglady", tableInfo)
        indices = HashMap()
        tableInfo = TableInfo(schemeInfo, "WykazPrzystankow", "CREATE TABLE IF NOT EXISTS `WykazPrzystankow` (`wykazprzystankowid` TEXT NOT NULL, `wykazprzystankowpozycjaid` TEXT, `pikietaz` TEXT, `uwagi` TEXT, `nrpprzystanku` TEXT, `nazwaprzystanku` TEXT, `wykazprzystankowtypid` TEXT, `wykazprzystankowzatokaid` TEXT, `wykazprzystankowwiataid` TEXT, `wykazprzystankowznakid` TEXT, `miejscowosc` TEXT, `wykazprzystankowznakpoziomyid` TEXT, `wykazprzystankowkoszid` TEXT, `wykazprzystankowszkolnyid` TEXT, `wykazprzystankowpowrotid` TEXT, `wpasieid` TEXT, `wykazprzystankowniepelnosprawnyid` TEXT, `wykazprzystankowpasprowadzacyid` TEXT, `dataw` TEXT, `datae` TEXT, `redaktorw` TEXT, `redaktore` TEXT, PRIMARY KEY(`wykazprzystankowid`))", indices)
        tables.put("WykazPrzystankow", tableInfo)
        indices = HashMap()
        tableInfo = TableInfo(schemeInfo, "WykazPrzystankowDiagnostyka", "CREATE TABLE IF NOT EXISTS `WykazPrzystankowDiagnostyka` (`wykazprzystankowdiagnostykaid` TEXT NOT NULL, `wykazprzystankowdiagnostykausterkiid` TEXT, `wykazprzystankowprzegladyid` TEXT, `uwagi` TEXT, `dataw` TEXT, `datae` TEXT, `redaktorw` TEXT, `redaktore` TEXT, PRIMARY KEY(`wykazprzystankowdiagnostykaid`))", indices)
        tables.put("WykazPrzystankowDiagnostyka", tableInfo)
        indices = HashMap()
        tableInfo = TableInfo(schemeInfo, "PhotoregistrationDocument", "CREATE TABLE IF NOT EXISTS `PhotoregistrationDocument` (`id` TEXT NOT NULL, `documentName` TEXT NOT NULL, `geometry` TEXT NOT NULL, `dataStart` TEXT NOT NULL, `dataEnt` TEXT NOT NULL, PRIMARY KEY(`id`))", indices)
        tables.put("PhotoregistrationDocument", tableInfo)
        indices = HashMap()
        tableInfo = TableInfo(schemeInfo, "NewPhotoregistrationDocument", "CREATE TABLE IF NOT EXISTS `NewPhotoregistrationDocument` (`id` TEXT NOT NULL, `documentName` TEXT NOT NULL, `geometry` TEXT NOT NULL, `dataStart` TEXT NOT NULL, `dataEnt` TEXT NOT NULL, PRIMARY KEY(`id`))", indices)
        tables.put("NewPhotoregistrationDocument", tableInfo)
        indices = HashMap()
        tableInfo = TableInfo(schemeInfo, "EditedPhotoregistrationDocument", "CREATE TABLE IF NOT EXISTS `EditedPhotoregistrationDocument` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `editedDocumentId` TEXT NOT NULL, `timestamp` TEXT NOT NULL)", indices)
        tables.put("EditedPhotoregistrationDocument", tableInfo)
        indices = HashMap()
        tableInfo = TableInfo(schemeInfo, "PhotoregistrationTrace", "CREATE TABLE IF NOT EXISTS `PhotoregistrationTrace` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `traceId` TEXT NOT NULL, `parentId` TEXT, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `alt` REAL NOT NULL, `acc` REAL NOT NULL, `heading` REAL NOT NULL, `speed` REAL NOT NULL, `timestamp` TEXT NOT NULL, `siblingId` TEXT, `siblingModuleCode` TEXT)", indices)
        tables.put("PhotoregistrationTrace", tableInfo)
        // The version number 15 is fixed above and is not derived from the tables put into the
        // map.
        return schemeInfo
    }

}

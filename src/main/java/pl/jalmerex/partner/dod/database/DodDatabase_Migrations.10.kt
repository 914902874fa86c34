package pl.jalmerex.partner.dod.database

import dev.matrix.roomigrant.model.IndexInfo
import dev.matrix.roomigrant.model.SchemeInfo
import dev.matrix.roomigrant.model.TableInfo

class DodDatabase_Migrations {

    /**
     * Describes every table and index of schema version 13 as the exact SQL that creates it. The
     * strings are compared as text, so a change of spacing, column order or quoting counts as a
     * schema difference even when SQLite would build the same table.
     */
    private fun buildSchemeInfo_13():SchemeInfo {

        // Keys must equal the table name given to TableInfo. Putting the same key twice silently
        // replaces the earlier table.
        val tables = HashMap<String, TableInfo>()
        // The scheme is created around the still-empty map and every TableInfo points back to it.
        // Tables put into the map afterwards therefore belong to this scheme.
        val scheme=SchemeInfo(13,tables)

        var tableinfo: TableInfo
        // A fresh map is assigned before each table, so no two tables share one index map. An
        // index put into the wrong map would be attributed to the wrong table.
        var indices = HashMap<String, IndexInfo>()

        tableinfo = TableInfo(scheme,"EXISTING_EVENTS","CREATE TABLE IF NOT EXISTS `EXISTING_EVENTS` (`usterkaid` TEXT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `priorytetid` INTEGER NOT NULL, `usterka_opis` TEXT NOT NULL, `uwagidotzgloszenia` TEXT, `datazamknieciazlecenia` TEXT, `datawprowadzeniazlecenia` TEXT NOT NULL, `uwagidotterminurealizacji` TEXT, `additionalgeom` TEXT, PRIMARY KEY(`usterkaid`))",indices)
        tables.put("EXISTING_EVENTS",tableinfo)

        indices = HashMap<String, IndexInfo>()
        // dodId uses AUTOINCREMENT, so SQLite never hands out an id again after the row holding it
        // is deleted. A cascaded delete of old inspections cannot leave events that a later
        // inspection would appear to own.
        tableinfo = TableInfo(scheme,"NEW_DODS","CREATE TABLE IF NOT EXISTS `NEW_DODS` (`trasaid` INTEGER NOT NULL, `uatrasaid` TEXT, `kontrolerzy` TEXT NOT NULL, `gpsGeom` TEXT, `dodId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` TEXT NOT NULL)",indices)
        tables.put("NEW_DODS",tableinfo)

        indices = HashMap<String, IndexInfo>()
        tableinfo = TableInfo(scheme,"PRIORITIES","CREATE TABLE IF NOT EXISTS `PRIORITIES` (`dziennikobjazdpriorytetid` INTEGER NOT NULL, `ikonaKolor` TEXT NOT NULL, `ikonaUrl` TEXT NOT NULL, `opis` TEXT NOT NULL, `domyslny` INTEGER NOT NULL, PRIMARY KEY(`dziennikobjazdpriorytetid`))",indices)
        tables.put("PRIORITIES",tableinfo)

        indices = HashMap<String, IndexInfo>()
        // moduleid is the rowid through PRIMARY KEY(`moduleid`). A row inserted with a null
        // moduleid gets a generated value, and a repeated moduleid is rejected.
        tableinfo = TableInfo(scheme,"MODULES","CREATE TABLE IF NOT EXISTS `MODULES` (`moduletype` TEXT, `moduletitle` TEXT, `moduletablemain` TEXT, `moduletablediagnostics` TEXT, `moduleicon` TEXT, `modulecode` TEXT, `modulegeomtype` TEXT, `markerdescriptioncolumns` TEXT, `enablegeom` INTEGER, `moduleid` INTEGER, PRIMARY KEY(`moduleid`))",indices)
        tables.put("MODULES",tableinfo)

        indices = HashMap<String, IndexInfo>()
        // The table is built before its index because IndexInfo takes the TableInfo it belongs to.
        // The index goes into the map handed to this table and no other.
        tableinfo = TableInfo(scheme,"MODULES_DATA","CREATE TABLE IF NOT EXISTS `MODULES_DATA` (`moduleinfo` TEXT, `moduleoptions` TEXT, `modulecode` TEXT, `moduledata` TEXT, `moduleorigdataid` TEXT, `moduledatageometry` TEXT, `moduledataid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",indices)

        // The unique index rejects a second MODULES_DATA row with the same moduleorigdataid.
        // SQLite treats NULLs as distinct, so any number of rows may leave it null.
        indices.put("index_MODULES_DATA_moduleorigdataid",IndexInfo(tableinfo,"index_MODULES_DATA_moduleorigdataid","CREATE UNIQUE INDEX IF NOT EXISTS `index_MODULES_DATA_moduleorigdataid` ON `MODULES_DATA` (`moduleorigdataid`)"))
        tables.put("MODULES_DATA",tableinfo)

        indices = HashMap<String, IndexInfo>()
        tableinfo = TableInfo(scheme,"MODULES_DATA_SURVEY","CREATE TABLE IF NOT EXISTS `MODULES_DATA_SURVEY` (`moduleinfo` TEXT, `moduleoptions` TEXT, `modulecode` TEXT, `moduledata` TEXT, `moduleorigdataid` TEXT, `objectorigid` TEXT, `surveystatus` INTEGER, `surveydata` TEXT, `surveytitle` TEXT, `surveydescr` TEXT, `dataprzegladuplanowana` TEXT, `dataprzegladurealizacja` TEXT, `moduledataid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",indices)

        indices.put("index_MODULES_DATA_SURVEY_moduledataid", IndexInfo(tableinfo, "index_MODULES_DATA_SURVEY_moduledataid", "CREATE INDEX IF NOT EXISTS `index_MODULES_DATA_SURVEY_moduledataid` ON `MODULES_DATA_SURVEY` (`moduledataid`)"))
        tables.put("MODULES_DATA_SURVEY",tableinfo)

        indices = HashMap<String, IndexInfo>()
        tableinfo = TableInfo(scheme,"PARAMS","CREATE TABLE IF NOT EXISTS `PARAMS` (`tablename` TEXT, `paramtype` TEXT, `datatype` TEXT, `paramtitle` TEXT, `paramvalue` TEXT, `paramoptions` TEXT, `paramhint` TEXT, `paramrequired` INTEGER NOT NULL, `factor` INTEGER, `isdiag` TEXT, `ispk` INTEGER, `isindescr` INTEGER, `paramdisabled` INTEGER NOT NULL, `paramorder` INTEGER NOT NULL, `tooltiporder` INTEGER NOT NULL, `tooltipvisible` INTEGER NOT NULL, `tooltipmain` INTEGER NOT NULL, `showindrawer` INTEGER NOT NULL, `paramforeignkey` TEXT, `paramvisible` INTEGER NOT NULL, `dziennikobjazdusterkirodzajeid` INTEGER, `dziennikobjazduparametryid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",indices)
        tables.put("PARAMS",tableinfo)

        indices = HashMap<String, IndexInfo>()
        tableinfo = TableInfo(scheme,"CATEGORIES","CREATE TABLE IF NOT EXISTS `CATEGORIES` (`dziennikobjazdusterkikategorieid` INTEGER NOT NULL, `ikonaUrl` TEXT NOT NULL, `fontKolor` TEXT NOT NULL, `kafelKolor` TEXT NOT NULL, `opis` TEXT NOT NULL, `modulecode` TEXT, PRIMARY KEY(`dziennikobjazdusterkikategorieid`))",indices)
        tables.put("CATEGORIES",tableinfo)

        indices = HashMap<String, IndexInfo>()
        tableinfo = TableInfo(scheme,"WMS","CREATE TABLE IF NOT EXISTS `WMS` (`catid` TEXT NOT NULL, `cattitle` TEXT NOT NULL, `wmslayerid` INTEGER NOT NULL, `baseWMS` TEXT NOT NULL, `layerName` TEXT NOT NULL, `layerTitle` TEXT NOT NULL, `epsgWMS` TEXT NOT NULL, `versionWMS` TEXT NOT NULL, `isEnabledWMS` INTEGER NOT NULL, PRIMARY KEY(`wmslayerid`))",indices)
        tables.put("WMS",tableinfo)

        indices = HashMap<String, IndexInfo>()
        tableinfo = TableInfo(scheme,"LOCAL_LAYERS","CREATE TABLE IF NOT EXISTS `LOCAL_LAYERS` (`locallayersid` TEXT NOT NULL, `layer` TEXT NOT NULL, `name` TEXT NOT NULL, `position` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `visible` INTEGER NOT NULL, PRIMARY KEY(`locallayersid`))",indices)
        tables.put("LOCAL_LAYERS",tableinfo)

        indices = HashMap<String, IndexInfo>()
        // Rows get a surrogate id, so the same pair of dziennikobjazdusterkikategorieid and
        // dziennikobjazdusterkirodzajeid may appear more than once.
        tableinfo = TableInfo(scheme,"TYPES","CREATE TABLE IF NOT EXISTS `TYPES` (`opis` TEXT NOT NULL, `wartoscDomyslna` INTEGER NOT NULL, `dziennikobjazdusterkikategorieid` INTEGER NOT NULL, `dziennikobjazdusterkirodzajeid` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",indices)
        tables.put("TYPES",tableinfo)

        indices = HashMap<String, IndexInfo>()
        tableinfo = TableInfo(scheme,"WINTERMAINT_CONFIG","CREATE TABLE IF NOT EXISTS `WINTERMAINT_CONFIG` (`zupojazd` TEXT, `zukierowca` TEXT, `zumaterial` TEXT, `zukotrahent` TEXT, `zutj` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",indices)
        tables.put("WINTERMAINT_CONFIG",tableinfo)

        indices = HashMap<String, IndexInfo>()
        tableinfo = TableInfo(scheme,"NEWPARAMS","CREATE TABLE IF NOT EXISTS `NEWPARAMS` (`paramnewid` TEXT, `paramnewval` TEXT, `paramcolumn` TEXT, `paramtable` TEXT, `paramid` INTEGER, `additionalInfo` TEXT, `newparamsid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",indices)

        indices.put("index_NEWPARAMS_newparamsid",IndexInfo(tableinfo,"index_NEWPARAMS_newparamsid","CREATE INDEX IF NOT EXISTS `index_NEWPARAMS_newparamsid` ON `NEWPARAMS` (`newparamsid`)"))
        tables.put("NEWPARAMS",tableinfo)

        indices = HashMap<String, IndexInfo>()
        tableinfo = TableInfo(scheme,"PEOPLES","CREATE TABLE IF NOT EXISTS `PEOPLES` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `login` TEXT NOT NULL, `isactive` INTEGER, PRIMARY KEY(`id`))",indices)
        tables.put("PEOPLES",tableinfo)

        indices = HashMap<String, IndexInfo>()
        // south, west, north and east hold the route's bounding box as REAL values. All four are
        // required, so a route cannot be stored without a box.
        tableinfo = TableInfo(scheme,"ROUTES","CREATE TABLE IF NOT EXISTS `ROUTES` (`nazwa` TEXT NOT NULL, `przebieg` TEXT NOT NULL, `nrDrogi` TEXT, `kolor` TEXT NOT NULL, `ulica` TEXT NOT NULL, `dziennikobjazdtrasyid` INTEGER NOT NULL, `userassigned` TEXT, `south` REAL NOT NULL, `west` REAL NOT NULL, `north` REAL NOT NULL, `east` REAL NOT NULL, PRIMARY KEY(`dziennikobjazdtrasyid`))",indices)
        tables.put("ROUTES",tableinfo)

        indices = HashMap<String, IndexInfo>()
        // Events under a new inspection are tied to NEW_DODS by a foreign key with ON DELETE
        // CASCADE. Deleting a NEW_DODS row also deletes its NEW_EVENTS rows, as long as SQLite
        // foreign key enforcement is on for the connection. An event whose parentDodId matches no
        // dodId is rejected under the same condition.
        tableinfo = TableInfo(scheme,"NEW_EVENTS","CREATE TABLE IF NOT EXISTS `NEW_EVENTS` (`usterkaId` TEXT NOT NULL, `parentDodId` INTEGER NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL, `priorytetId` TEXT NOT NULL, `datawprowadzeniazlecenia` TEXT NOT NULL, `usterkaOpis` TEXT NOT NULL, `status` TEXT NOT NULL, `zaleceniapokontrolne` TEXT, `terminrealizacji` TEXT, `datawykonaniazlecenia` TEXT, `uwagidotzgloszenia` TEXT, `uwagidtoterminurealizacji` TEXT, `datazamknieciazlecenia` TEXT, `additionalgeom` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentDodId`) REFERENCES `NEW_DODS`(`dodId`) ON UPDATE NO ACTION ON DELETE CASCADE )",indices)

        // The index on parentDodId lets the cascade and per-inspection lookups find child rows
        // without scanning NEW_EVENTS.
        indices.put("index_NEW_EVENTS_parentDodId",IndexInfo(tableinfo,"index_NEW_EVENTS_parentDodId","CREATE INDEX IF NOT EXISTS `index_NEW_EVENTS_parentDodId` ON `NEW_EVENTS` (`parentDodId`)"))
        tables.put("NEW_EVENTS",tableinfo)

        indices = HashMap<String, IndexInfo>()
        // GEO_FIXES.parentDodId has no foreign key, unlike NEW_EVENTS. Deleting an inspection
        // leaves its fixes in place, and a fix may point at a dodId that does not exist.
        tableinfo = TableInfo(scheme,"GEO_FIXES","CREATE TABLE IF NOT EXISTS `GEO_FIXES` (`parentDodId` INTEGER NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL, `el` TEXT NOT NULL, `acc` TEXT NOT NULL, `bear` TEXT NOT NULL, `speed` TEXT NOT NULL, `isdod` INTEGER NOT NULL, `tstamp` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",indices)

        indices.put("index_GEO_FIXES_parentDodId",IndexInfo(tableinfo,"index_GEO_FIXES_parentDodId","CREATE INDEX IF NOT EXISTS `index_GEO_FIXES_parentDodId` ON `GEO_FIXES` (`parentDodId`)"))
        tables.put("GEO_FIXES",tableinfo)

        indices = HashMap<String, IndexInfo>()
        // fileName is the primary key, so two photos with the same file name cannot both be
        // stored, even under different parentUsterkaId values.
        tableinfo = TableInfo(scheme,"PHOTOS","CREATE TABLE IF NOT EXISTS `PHOTOS` (`parentUsterkaId` TEXT, `fileName` TEXT NOT NULL, `fileExtension` TEXT NOT NULL, `filePath` TEXT NOT NULL, `moduleid` INTEGER, `exifdata` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`fileName`))",indices)

        // parentUsterkaId is nullable and has no foreign key, so a photo row can exist with no
        // event and survives deletion of the event it names.
        indices.put("index_PHOTOS_parentUsterkaId",IndexInfo(tableinfo,"index_PHOTOS_parentUsterkaId","CREATE INDEX IF NOT EXISTS `index_PHOTOS_parentUsterkaId` ON `PHOTOS` (`parentUsterkaId`)"))
        tables.put("PHOTOS",tableinfo)

        indices = HashMap<String, IndexInfo>()
        // The column types differ from PHOTOS: moduleid is TEXT rather than INTEGER, and
        // fileExtension and filePath may be null. The two statements are not interchangeable.
        tableinfo = TableInfo(scheme,"PHOTOSMINI","CREATE TABLE IF NOT EXISTS `PHOTOSMINI` (`parentUsterkaId` TEXT, `fileName` TEXT NOT NULL, `fileExtension` TEXT, `filePath` TEXT, `moduleid` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`fileName`))",indices)

        indices.put("index_PHOTOSMINI_parentUsterkaId",IndexInfo(tableinfo,"index_PHOTOSMINI_parentUsterkaId","CREATE INDEX IF NOT EXISTS `index_PHOTOSMINI_parentUsterkaId` ON `PHOTOSMINI` (`parentUsterkaId`)"))
        tables.put("PHOTOSMINI",tableinfo)

        indices = HashMap<String, IndexInfo>()
        // id is a plain primary key without AUTOINCREMENT, so the caller chooses it. Saving with
        // an existing id conflicts with the stored row.
        tableinfo = TableInfo(scheme,"LOGIN","CREATE TABLE IF NOT EXISTS `LOGIN` (`baseUrl` TEXT NOT NULL, `user` TEXT NOT NULL, `passwd` TEXT NOT NULL, `name` TEXT, `surname` TEXT, `email` TEXT, `isAdmin` INTEGER, `isLocalUser` INTEGER, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))",indices)
        tables.put("LOGIN",tableinfo)

        indices = HashMap<String, IndexInfo>()
        // One row per edited event, keyed by usterkaid. Recording an edit twice for the same event
        // conflicts on the key.
        tableinfo = TableInfo(scheme,"EDITED_EVENTS","CREATE TABLE IF NOT EXISTS `EDITED_EVENTS` (`usterkaid` TEXT NOT NULL, `timestamp` TEXT NOT NULL, PRIMARY KEY(`usterkaid`))",indices)
        tables.put("EDITED_EVENTS",tableinfo)

        indices = HashMap<String, IndexInfo>()
        // moduledataid is the text primary key, so each edited sketch is kept once. A second edit
        // of the same id must replace or update the row, not add one.
        tableinfo = TableInfo(scheme,"MODULES_SKETCHES_EDITED","CREATE TABLE IF NOT EXISTS `MODULES_SKETCHES_EDITED` (`moduledataid` TEXT NOT NULL, `moduledata` TEXT NOT NULL, `moduledatageometry` TEXT NOT NULL, `paramvalueid` TEXT, `isnew` INTEGER, `timestamp` TEXT NOT NULL, PRIMARY KEY(`moduledataid`))",indices)
        tables.put("MODULES_SKETCHES_EDITED",tableinfo)

        indices = HashMap<String, IndexInfo>()
        // Same key rule as MODULES_SKETCHES_EDITED, except that moduledatageometry may be null
        // here.
        tableinfo = TableInfo(scheme,"MODULES_DATA_EDITED","CREATE TABLE IF NOT EXISTS `MODULES_DATA_EDITED` (`moduledataid` TEXT NOT NULL, `moduledata` TEXT NOT NULL, `moduledatageometry` TEXT, `paramvalueid` TEXT, `isnew` INTEGER, `timestamp` TEXT NOT NULL, PRIMARY KEY(`moduledataid`))",indices)
        tables.put("MODULES_DATA_EDITED",tableinfo)

        indices = HashMap<String, IndexInfo>()
        tableinfo = TableInfo(scheme,"POINTS","CREATE TABLE IF NOT EXISTS `POINTS` (`wezlynrid` TEXT NOT NULL, `kolor` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL)",indices)
        tables.put("POINTS",tableinfo)

        indices = HashMap<String, IndexInfo>()
        // ROUTE_SECTIONS rows belong to a ROUTES row through parentId, and deleting the route
        // cascades to its sections. sectionId here is plain text with no foreign key, so a section
        // can be listed without a matching SECTIONS row.
        tableinfo = TableInfo(scheme,"ROUTE_SECTIONS","CREATE TABLE IF NOT EXISTS `ROUTE_SECTIONS` (`parentId` INTEGER NOT NULL, `sectionId` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentId`) REFERENCES `ROUTES`(`dziennikobjazdtrasyid`) ON UPDATE NO ACTION ON DELETE CASCADE )",indices)

        indices.put("index_ROUTE_SECTIONS_parentId",IndexInfo(tableinfo,"index_ROUTE_SECTIONS_parentId","CREATE INDEX IF NOT EXISTS `index_ROUTE_SECTIONS_parentId` ON `ROUTE_SECTIONS` (`parentId`)"))
        tables.put("ROUTE_SECTIONS",tableinfo)

        indices = HashMap<String, IndexInfo>()
        tableinfo = TableInfo(scheme,"SECTIONS","CREATE TABLE IF NOT EXISTS `SECTIONS` (`sectionId` TEXT NOT NULL, `nrDrogi` TEXT NOT NULL, `kolor` TEXT NOT NULL, `ulica` TEXT NOT NULL, `geometriaOdcinek` TEXT NOT NULL, PRIMARY KEY(`sectionId`))",indices)

        indices.put("index_SECTIONS_sectionId",IndexInfo(tableinfo,"index_SECTIONS_sectionId","CREATE INDEX IF NOT EXISTS `index_SECTIONS_sectionId` ON `SECTIONS` (`sectionId`)"))
        tables.put("SECTIONS",tableinfo)

        indices = HashMap<String, IndexInfo>()
        // Holds the bounding box covering all routes. The autoincrement id puts no limit on the
        // number of rows.
        tableinfo = TableInfo(scheme,"ALL_ROUTES_BBOX","CREATE TABLE IF NOT EXISTS `ALL_ROUTES_BBOX` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `south` REAL NOT NULL, `west` REAL NOT NULL, `north` REAL NOT NULL, `east` REAL NOT NULL)",indices)
        tables.put("ALL_ROUTES_BBOX",tableinfo)

        indices = HashMap<String, IndexInfo>()
        tableinfo = TableInfo(scheme,"SEQPHOTODATA","CREATE TABLE IF NOT EXISTS `SEQPHOTODATA` (`st` INTEGER, `pf` TEXT, `plat` REAL, `plon` REAL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",indices)

        indices.put("index_SEQPHOTODATA_st",IndexInfo(tableinfo,"index_SEQPHOTODATA_st","CREATE INDEX IF NOT EXISTS `index_SEQPHOTODATA_st` ON `SEQPHOTODATA` (`st`)"))
        tables.put("SEQPHOTODATA",tableinfo)

        indices = HashMap<String, IndexInfo>()
        tableinfo = TableInfo(scheme,"NEWWINTERMAINTANACE","CREATE TABLE IF NOT EXISTS `NEWWINTERMAINTANACE` (`wintermaintananceid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `kontrahentid` TEXT, `kierowcaid` TEXT, `pojazdid` TEXT, `trybJazdy` TEXT, `geometria` TEXT, `dataStart` TEXT, `dataEnd` TEXT)",indices)

        indices.put("index_NEWWINTERMAINTANACE_wintermaintananceid",IndexInfo(tableinfo,"index_NEWWINTERMAINTANACE_wintermaintananceid","CREATE INDEX IF NOT EXISTS `index_NEWWINTERMAINTANACE_wintermaintananceid` ON `NEWWINTERMAINTANACE` (`wintermaintananceid`)"))
        tables.put("NEWWINTERMAINTANACE",tableinfo)

        indices = HashMap<String, IndexInfo>()
        tableinfo = TableInfo(scheme,"DODTRACE","CREATE TABLE IF NOT EXISTS `DODTRACE` (`odcinekid` TEXT, `sladgps` TEXT, `percentage` REAL, `iscompleted` INTEGER, `issent` INTEGER, `dodid` INTEGER, `timestamp` TEXT NOT NULL, `dodtraceid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",indices)

        // The unique index allows only one DODTRACE row per odcinekid. Inserting a second row for
        // the same id fails unless the insert uses a conflict strategy such as REPLACE. Null
        // odcinekid values are not limited.
        indices.put("index_DODTRACE_odcinekid",IndexInfo(tableinfo,"index_DODTRACE_odcinekid","CREATE UNIQUE INDEX IF NOT EXISTS `index_DODTRACE_odcinekid` ON `DODTRACE` (`odcinekid`)"))
        tables.put("DODTRACE",tableinfo)

        indices = HashMap<String, IndexInfo>()
        tableinfo = TableInfo(scheme,"ROUTESASSIGNED","CREATE TABLE IF NOT EXISTS `ROUTESASSIGNED` (`trasaid` TEXT, `nazwa` TEXT, `rodzaj` TEXT, `status` TEXT, `dataplanowana` TEXT, `datazakonczenia` TEXT, `uwagi` TEXT, `geom` TEXT, `progress` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",indices)

        indices.put("index_ROUTESASSIGNED_trasaid",IndexInfo(tableinfo,"index_ROUTESASSIGNED_trasaid","CREATE INDEX IF NOT EXISTS `index_ROUTESASSIGNED_trasaid` ON `ROUTESASSIGNED` (`trasaid`)"))
        tables.put("ROUTESASSIGNED",tableinfo)

        indices = HashMap<String, IndexInfo>()
        tableinfo = TableInfo(scheme,"GROUNDLAYERCONFIG","CREATE TABLE IF NOT EXISTS `GROUNDLAYERCONFIG` (`layerid` TEXT, `title` TEXT, `url` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",indices)

        indices.put("index_GROUNDLAYERCONFIG_layerid",IndexInfo(tableinfo,"index_GROUNDLAYERCONFIG_layerid","CREATE INDEX IF NOT EXISTS `index_GROUNDLAYERCONFIG_layerid` ON `GROUNDLAYERCONFIG` (`layerid`)"))
        tables.put("GROUNDLAYERCONFIG",tableinfo)

        indices = HashMap<String, IndexInfo>()
        tableinfo = TableInfo(scheme,"SPYEARSDATA","CREATE TABLE IF NOT EXISTS `SPYEARSDATA` (`years` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",indices)

        indices.put("index_SPYEARSDATA_id",IndexInfo(tableinfo,"index_SPYEARSDATA_id","CREATE INDEX IF NOT EXISTS `index_SPYEARSDATA_id` ON `SPYEARSDATA` (`id`)"))
        tables.put("SPYEARSDATA",tableinfo)

        indices = HashMap<String, IndexInfo>()
        tableinfo = TableInfo(scheme,"DODDATA","CREATE TABLE IF NOT EXISTS `DODDATA` (`dataobjazdu` TEXT, `kontroler` TEXT, `odcinekid` TEXT, `lp` INTEGER, `nr` TEXT, `mapiusterkaid` TEXT, `doddataid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",indices)

        indices.put("index_DODDATA_doddataid",IndexInfo(tableinfo,"index_DODDATA_doddataid","CREATE INDEX IF NOT EXISTS `index_DODDATA_doddataid` ON `DODDATA` (`doddataid`)"))
        tables.put("DODDATA",tableinfo)

        indices = HashMap<String, IndexInfo>()
        // Every fix value, including lat, lon and speed, is stored as TEXT. Numeric comparisons
        // need a cast.
        tableinfo = TableInfo(scheme,"NEWWINTERMAINTANANCE_TRACE","CREATE TABLE IF NOT EXISTS `NEWWINTERMAINTANANCE_TRACE` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stamp` TEXT NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL, `alt` TEXT NOT NULL, `acc` TEXT NOT NULL, `heading` TEXT NOT NULL, `speed` TEXT NOT NULL, `trybjazdyid` TEXT NOT NULL, `materialid` TEXT, `routeid` TEXT NOT NULL, `onMap` INTEGER NOT NULL)",indices)
        tables.put("NEWWINTERMAINTANANCE_TRACE",tableinfo)

        indices = HashMap<String, IndexInfo>()
        // id is a nullable INTEGER with a table-level PRIMARY KEY. In SQLite that still makes it
        // the rowid, so a NULL id is replaced by a generated one rather than stored.
        tableinfo = TableInfo(scheme,"COORDS","CREATE TABLE IF NOT EXISTS `COORDS` (`id` INTEGER, `name` TEXT, `epsg` INTEGER, `enabled` INTEGER, `selected` INTEGER, PRIMARY KEY(`id`))",indices)

        indices.put("index_COORDS_id",IndexInfo(tableinfo,"index_COORDS_id","CREATE INDEX IF NOT EXISTS `index_COORDS_id` ON `COORDS` (`id`)"))
        tables.put("COORDS",tableinfo)

        indices = HashMap<String, IndexInfo>()
        // sectionId is declared INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL, unlike the
        // other tables. This text must stay exactly as written, or the comparison sees a changed
        // table. Inserting NULL still gets a new id from SQLite.
        tableinfo = TableInfo(scheme,"SectionWM","CREATE TABLE IF NOT EXISTS `SectionWM` (`sectionId` INTEGER PRIMARY KEY AUTOINCREMENT, `tryb` TEXT NOT NULL, `material` TEXT NOT NULL, `kierowca` TEXT NOT NULL, `pojazd` TEXT NOT NULL, `kolor` TEXT NOT NULL, `geometriaOdcinek` TEXT NOT NULL, `time` TEXT NOT NULL, `timeInMilis` INTEGER NOT NULL)",indices)
        tables.put("SectionWM",tableinfo)

        indices = HashMap<String, IndexInfo>()
        tableinfo = TableInfo(scheme,"GpsRoutes","CREATE TABLE IF NOT EXISTS `GpsRoutes` (`gpsrouteid` TEXT NOT NULL, `nazwa` TEXT, `komentarz` TEXT, `geometria` TEXT, `dystans` INTEGER, `dataStart` TEXT, `dataEnd` TEXT, PRIMARY KEY(`gpsrouteid`))",indices)
        tables.put("GpsRoutes",tableinfo)

        indices = HashMap<String, IndexInfo>()
        tableinfo = TableInfo(scheme,"GpsRoutesTrace","CREATE TABLE IF NOT EXISTS `GpsRoutesTrace` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stamp` TEXT NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL, `alt` TEXT NOT NULL, `acc` TEXT NOT NULL, `heading` TEXT NOT NULL, `speed` TEXT NOT NULL, `routeid` TEXT NOT NULL, `onMap` INTEGER NOT NULL)",indices)
        tables.put("GpsRoutesTrace",tableinfo)

        indices = HashMap<String, IndexInfo>()
        tableinfo = TableInfo(scheme,"GpsRoutesSection","CREATE TABLE IF NOT EXISTS `GpsRoutesSection` (`sectionId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nrDrogi` TEXT NOT NULL, `kolor` TEXT NOT NULL, `ulica` TEXT NOT NULL, `nazwaTrasy` TEXT NOT NULL, `trasaId` TEXT NOT NULL, `geometriaOdcinek` TEXT NOT NULL, `time` TEXT NOT NULL)",indices)
        tables.put("GpsRoutesSection",tableinfo)

        indices = HashMap<String, IndexInfo>()
        tableinfo = TableInfo(scheme,"ExistingGpsRoutes","CREATE TABLE IF NOT EXISTS `ExistingGpsRoutes` (`gpsrouteid` TEXT NOT NULL, `nazwa` TEXT, `komentarz` TEXT, `geometria` TEXT, `dystans` INTEGER, `dataStart` TEXT, `dataEnd` TEXT, PRIMARY KEY(`gpsrouteid`))",indices)
        tables.put("ExistingGpsRoutes",tableinfo)

        indices = HashMap<String, IndexInfo>()
        // One row per edited route, keyed by gpsrouteid. timestamp here is an INTEGER, whereas
        // most other timestamp columns in this scheme are TEXT.
        tableinfo = TableInfo(scheme,"EditedGpsRoutes","CREATE TABLE IF NOT EXISTS `EditedGpsRoutes` (`gpsrouteid` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`gpsrouteid`))",indices)
        tables.put("EditedGpsRoutes",tableinfo)

        indices = HashMap<String, IndexInfo>()
        tableinfo = TableInfo(scheme,"DrzewaPrzeglady","CREATE TABLE IF NOT EXISTS `DrzewaPrzeglady` (`drzewaprzegladyid` TEXT NOT NULL, `drzewaprzegladyrodzajid` TEXT, `drzewaid` TEXT, `uwagi` TEXT, `datakolejnegoprzegladu` TEXT, `dataprzegladurealizacja` TEXT, `redaktorw` TEXT, `redaktore` TEXT, `dataw` TEXT, `datae` TEXT, `procentposuszu` TEXT, `procentwyprochnienia` TEXT, `obwod5` TEXT, `obwod130` TEXT, `zaleceniadod` TEXT, PRIMARY KEY(`drzewaprzegladyid`))",indices)
        tables.put("DrzewaPrzeglady",tableinfo)

        indices = HashMap<String, IndexInfo>()
        // The campaign name is the primary key, so two campaigns cannot share a name. Renaming one
        // changes its key.
        tableinfo = TableInfo(scheme,"Kampania","CREATE TABLE IF NOT EXISTS `Kampania` (`nazwa` TEXT NOT NULL, `opis` TEXT, `datarozpoczecia` TEXT, `datazakonczenia` TEXT, `przegladyrodzajid` TEXT, `moduleid` INTEGER NOT NULL, PRIMARY KEY(`nazwa`))",indices)
        tables.put("Kampania",tableinfo)

        indices = HashMap<String, IndexInfo>()
        tableinfo = TableInfo(scheme,"DrzewaUszkodzenia","CREATE TABLE IF NOT EXISTS `DrzewaUszkodzenia` (`drzewauszkodzeniaid` TEXT NOT NULL, `drzewaid` TEXT, `drzewauszkodzenieid` TEXT, `drzewaprzegladyid` TEXT, `uwagi` TEXT, `dataw` TEXT, `datae` TEXT, `redaktorw` TEXT, `redaktore` TEXT, PRIMARY KEY(`drzewauszkodzeniaid`))",indices)
        tables.put("DrzewaUszkodzenia",tableinfo)

        indices = HashMap<String, IndexInfo>()
        tableinfo = TableInfo(scheme,"Drzewa","CREATE TABLE IF NOT EXISTS `Drzewa` (`drzewaid` TEXT NOT NULL, `typ` TEXT, `rodzaj` TEXT, `gatunek` TEXT, `status` TEXT, `stan` TEXT, `pozycja` TEXT, `skrajniaPozioma` TEXT, `skrajniaPionowa` TEXT, `nrJezdni` TEXT, `dataZasadzenia` TEXT, `czyWSkrajni` TEXT, `przynaleznoscDoZarzadcy` TEXT, `wPasie` TEXT, `dataWprowadzenia` TEXT, `dataWyciecia` TEXT, `gwarancjaDo` TEXT, `wiek` TEXT, `redaktorw` TEXT, `redaktore` TEXT, `dataw` TEXT, `datae` TEXT, PRIMARY KEY(`drzewaid`))",indices)
        tables.put("Drzewa",tableinfo)

        indices = HashMap<String, IndexInfo>()
        tableinfo = TableInfo(scheme,"WykazPrzystankowPrzeglady","CREATE TABLE IF NOT EXISTS `WykazPrzystankowPrzeglady` (`wykazprzystankowprzegladyid` TEXT NOT NULL, `wykazprzystankowprzegladyrodzajid` TEXT, `wykazprzystankowid` TEXT, `uwagi` TEXT, `dataprzegladuplanowana` TEXT, `dataprzegladurealizacja` TEXT, `redaktorw` TEXT, `redaktore` TEXT, `dataw` TEXT, `datae` TEXT, PRIMARY KEY(`wykazprzystankowprzegladyid`))",indices)
        tables.put("WykazPrzystankowPrzeglady",tableinfo)

        indices = HashMap<String, IndexInfo>()
        tableinfo = TableInfo(scheme,"WykazPrzystankow","CREATE TABLE IF NOT EXISTS `WykazPrzystankow` (`wykazprzystankowid` TEXT NOT NULL, `wykazprzystankowpozycjaid` TEXT, `pikietaz` TEXT, `uwagi` TEXT, `nrpprzystanku` TEXT, `nazwaprzystanku` TEXT, `wykazprzystankowtypid` TEXT, `wykazprzystankowzatokaid` TEXT, `wykazprzystankowwiataid` TEXT, `wykazprzystankowznakid` TEXT, `miejscowosc` TEXT, `wykazprzystankowznakpoziomyid` TEXT, `wykazprzystankowkoszid` TEXT, `wykazprzystankowszkolnyid` TEXT, `wykazprzystankowpowrotid` TEXT, `wpasieid` TEXT, `wykazprzystankowniepelnosprawnyid` TEXT, `wykazprzystankowpasprowadzacyid` TEXT, `dataw` TEXT, `datae` TEXT, `redaktorw` TEXT, `redaktore` TEXT, PRIMARY KEY(`wykazprzystankowid`))",indices)
        tables.put("WykazPrzystankow",tableinfo)

        indices = HashMap<String, IndexInfo>()
        tableinfo = TableInfo(scheme,"WykazPrzystankowDiagnostyka","CREATE TABLE IF NOT EXISTS `WykazPrzystankowDiagnostyka` (`wykazprzystankowdiagnostykaid` TEXT NOT NULL, `wykazprzystankowdiagnostykausterkiid` TEXT, `wykazprzystankowprzegladyid` TEXT, `uwagi` TEXT, `dataw` TEXT, `datae` TEXT, `redaktorw` TEXT, `redaktore` TEXT, PRIMARY KEY(`wykazprzystankowdiagnostykaid`))",indices)
        tables.put("WykazPrzystankowDiagnostyka",tableinfo)

        indices = HashMap<String, IndexInfo>()
        // PhotoregistrationDocument and NewPhotoregistrationDocument use identical column lists. A
        // row can be copied between them column for column.
        tableinfo = TableInfo(scheme,"PhotoregistrationDocument","CREATE TABLE IF NOT EXISTS `PhotoregistrationDocument` (`id` TEXT NOT NULL, `documentName` TEXT NOT NULL, `geometry` TEXT NOT NULL, `dataStart` TEXT NOT NULL, `dataEnt` TEXT NOT NULL, PRIMARY KEY(`id`))",indices)
        tables.put("PhotoregistrationDocument",tableinfo)

        indices = HashMap<String, IndexInfo>()
        tableinfo = TableInfo(scheme,"NewPhotoregistrationDocument","CREATE TABLE IF NOT EXISTS `NewPhotoregistrationDocument` (`id` TEXT NOT NULL, `documentName` TEXT NOT NULL, `geometry` TEXT NOT NULL, `dataStart` TEXT NOT NULL, `dataEnt` TEXT NOT NULL, PRIMARY KEY(`id`))",indices)
        tables.put("NewPhotoregistrationDocument",tableinfo)

        indices = HashMap<String, IndexInfo>()
        // Unlike EDITED_EVENTS, this table has its own autoincrement id. The same editedDocumentId
        // can therefore be recorded many times.
        tableinfo = TableInfo(scheme,"EditedPhotoregistrationDocument","CREATE TABLE IF NOT EXISTS `EditedPhotoregistrationDocument` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `editedDocumentId` TEXT NOT NULL, `timestamp` TEXT NOT NULL)",indices)
        tables.put("EditedPhotoregistrationDocument",tableinfo)

        indices = HashMap<String, IndexInfo>()
        // Unlike the other trace tables, coordinates, accuracy, heading and speed here are REAL.
        tableinfo = TableInfo(scheme,"PhotoregistrationTrace","CREATE TABLE IF NOT EXISTS `PhotoregistrationTrace` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `traceId` TEXT NOT NULL, `parentId` TEXT, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `alt` REAL NOT NULL, `acc` REAL NOT NULL, `heading` REAL NOT NULL, `speed` REAL NOT NULL, `timestamp` TEXT NOT NULL)",indices)
        tables.put("PhotoregistrationTrace",tableinfo)

        // The tables map is a HashMap, so iterating it does not return tables in the order they
        // were added here. Anything that must create NEW_DODS before NEW_EVENTS, or ROUTES before
        // ROUTE_SECTIONS, cannot rely on this order.
        return scheme
    }
}

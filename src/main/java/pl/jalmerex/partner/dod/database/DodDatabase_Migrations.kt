package pl.jalmerex.partner.dod.database

import androidx.room.migration.Migration
import dev.matrix.roomigrant.model.IndexInfo
import dev.matrix.roomigrant.model.SchemeInfo
import dev.matrix.roomigrant.model.TableInfo

// Builds the migration list and the scheme map.
object DodDatabase_Migrations {
  public fun build(): Array<Migration> {
    val migrations = mutableListOf<Migration>()
    // Each step moves exactly one version, so Room can chain them from any version 5 to 16 up to
    // 17. Dropping a step leaves no migration path for databases older than it.
    migrations.add(DodDatabase_Migration_5_6)
    migrations.add(DodDatabase_Migration_6_7)
    migrations.add(DodDatabase_Migration_7_8)
    migrations.add(DodDatabase_Migration_8_9)
    migrations.add(DodDatabase_Migration_9_10)
    migrations.add(DodDatabase_Migration_10_11)
    migrations.add(DodDatabase_Migration_11_12)
    migrations.add(DodDatabase_Migration_12_13)
    migrations.add(DodDatabase_Migration_13_14)
    migrations.add(DodDatabase_Migration_14_15)
    migrations.add(DodDatabase_Migration_15_16)
    migrations.add(DodDatabase_Migration_16_17)
    return migrations.toTypedArray()
  }

  /**
   * Covers versions 5 through 17, one more entry than there are migrations, since both the start
   * and end version of every step need a scheme.
   */
  public fun buildScheme(): Map<Int, SchemeInfo> {
    val schemesMap = HashMap<Int, SchemeInfo>()
    schemesMap.put(5, buildSchemeInfo_5())
    schemesMap.put(6, buildSchemeInfo_6())
    schemesMap.put(7, buildSchemeInfo_7())
    schemesMap.put(8, buildSchemeInfo_8())
    schemesMap.put(9, buildSchemeInfo_9())
    schemesMap.put(10, buildSchemeInfo_10())
    schemesMap.put(11, buildSchemeInfo_11())
    schemesMap.put(12, buildSchemeInfo_12())
    schemesMap.put(13, buildSchemeInfo_13())
    schemesMap.put(14, buildSchemeInfo_14())
    schemesMap.put(15, buildSchemeInfo_15())
    schemesMap.put(16, buildSchemeInfo_16())
    schemesMap.put(17, buildSchemeInfo_17())
    return schemesMap
  }

  /**
   * Holds the table and index layout of database schema version 5, for use when moving between
   * schema versions.
   */
    /**
     * Returns version 5 with one TableInfo per table, keyed by the exact table name used in that
     * table's CREATE statement.
     */
    private fun buildSchemeInfo_5(): SchemeInfo {
        // This is a HashMap, so the order of the puts below is not kept. Nothing here can make
        // parent tables come before their children.
        val map = HashMap<String, TableInfo>()
        // The map is handed over while still empty and filled afterwards. The scheme describes
        // version 5 only, so a change to this schema belongs under a new version number.
        val info = SchemeInfo(5, map)

        // Each table gets a fresh indices map, created just before its TableInfo. Every index
        // below is put into the map of the table built right above it.
        var indices = HashMap<String, IndexInfo>()
        var table = TableInfo(info, "EXISTING_EVENTS", "CREATE TABLE IF NOT EXISTS `EXISTING_EVENTS` (`usterkaid` TEXT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `priorytetid` INTEGER NOT NULL, `usterka_opis` TEXT NOT NULL, `uwagidotzgloszenia` TEXT, `datazamknieciazlecenia` TEXT, `datawprowadzeniazlecenia` TEXT NOT NULL, `uwagidotterminurealizacji` TEXT, `additionalgeom` TEXT, PRIMARY KEY(`usterkaid`))", indices)
        map.put("EXISTING_EVENTS", table)

        indices = HashMap()
        // dodId is AUTOINCREMENT, so SQLite never hands out an id again after its row is deleted.
        // NEW_EVENTS and GEO_FIXES rows point at this id.
        table = TableInfo(info, "NEW_DODS", "CREATE TABLE IF NOT EXISTS `NEW_DODS` (`trasaid` INTEGER NOT NULL, `uatrasaid` TEXT, `kontrolerzy` TEXT NOT NULL, `gpsGeom` TEXT, `dodId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` TEXT NOT NULL)", indices)
        map.put("NEW_DODS", table)

        indices = HashMap()
        table = TableInfo(info, "PRIORITIES", "CREATE TABLE IF NOT EXISTS `PRIORITIES` (`dziennikobjazdpriorytetid` INTEGER NOT NULL, `ikonaKolor` TEXT NOT NULL, `ikonaUrl` TEXT NOT NULL, `opis` TEXT NOT NULL, `domyslny` INTEGER NOT NULL, PRIMARY KEY(`dziennikobjazdpriorytetid`))", indices)
        map.put("PRIORITIES", table)

        indices = HashMap()
        // Every column here is nullable, including moduleid. As an INTEGER PRIMARY KEY, moduleid
        // aliases the rowid, so inserting NULL makes SQLite assign the next free integer.
        table = TableInfo(info, "MODULES", "CREATE TABLE IF NOT EXISTS `MODULES` (`moduletype` TEXT, `moduletitle` TEXT, `moduletablemain` TEXT, `moduletablediagnostics` TEXT, `moduleicon` TEXT, `modulecode` TEXT, `modulegeomtype` TEXT, `markerdescriptioncolumns` TEXT, `enablegeom` INTEGER, `moduleid` INTEGER, PRIMARY KEY(`moduleid`))", indices)
        map.put("MODULES", table)

        indices = HashMap()
        table = TableInfo(info, "MODULES_DATA", "CREATE TABLE IF NOT EXISTS `MODULES_DATA` (`moduleinfo` TEXT, `moduleoptions` TEXT, `modulecode` TEXT, `moduledata` TEXT, `moduleorigdataid` TEXT, `moduledatageometry` TEXT, `moduledataid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        map.put("MODULES_DATA", table)
        // A unique index on a nullable column: two rows with the same moduleorigdataid are
        // rejected, but any number of rows may leave it NULL.
        indices.put("index_MODULES_DATA_moduleorigdataid", IndexInfo(table, "index_MODULES_DATA_moduleorigdataid", "CREATE UNIQUE INDEX `index_MODULES_DATA_moduleorigdataid` ON `MODULES_DATA` (`moduleorigdataid`)"))

        indices = HashMap()
        table = TableInfo(info, "MODULES_DATA_SURVEY", "CREATE TABLE IF NOT EXISTS `MODULES_DATA_SURVEY` (`moduleinfo` TEXT, `moduleoptions` TEXT, `modulecode` TEXT, `moduledata` TEXT, `moduleorigdataid` TEXT, `objectorigid` TEXT, `surveystatus` INTEGER, `surveydata` TEXT, `surveytitle` TEXT, `surveydescr` TEXT, `dataprzegladuplanowana` TEXT, `dataprzegladurealizacja` TEXT, `moduledataid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        map.put("MODULES_DATA_SURVEY", table)
        indices.put("index_MODULES_DATA_SURVEY_moduledataid", IndexInfo(table, "index_MODULES_DATA_SURVEY_moduledataid", "CREATE  INDEX `index_MODULES_DATA_SURVEY_moduledataid` ON `MODULES_DATA_SURVEY` (`moduledataid`)"))

        indices = HashMap()
        table = TableInfo(info, "PARAMS", "CREATE TABLE IF NOT EXISTS `PARAMS` (`paramtype` TEXT, `paramtitle` TEXT, `paramvalue` TEXT, `paramoptions` TEXT, `paramhint` TEXT, `paramrequired` INTEGER NOT NULL, `isdiag` TEXT, `ispk` INTEGER, `isindescr` INTEGER, `paramdisabled` INTEGER NOT NULL, `paramorder` INTEGER NOT NULL, `dziennikobjazdusterkirodzajeid` INTEGER, `dziennikobjazduparametryid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        map.put("PARAMS", table)

        indices = HashMap()
        table = TableInfo(info, "CATEGORIES", "CREATE TABLE IF NOT EXISTS `CATEGORIES` (`dziennikobjazdusterkikategorieid` INTEGER NOT NULL, `ikonaUrl` TEXT NOT NULL, `fontKolor` TEXT NOT NULL, `kafelKolor` TEXT NOT NULL, `opis` TEXT NOT NULL, `modulecode` TEXT, PRIMARY KEY(`dziennikobjazdusterkikategorieid`))", indices)
        map.put("CATEGORIES", table)

        indices = HashMap()
        table = TableInfo(info, "WMS", "CREATE TABLE IF NOT EXISTS `WMS` (`wmslayerid` TEXT NOT NULL, `baseWMS` TEXT NOT NULL, `layerName` TEXT NOT NULL, `layerTitle` TEXT NOT NULL, `epsgWMS` TEXT NOT NULL, `versionWMS` TEXT NOT NULL, `isEnabledWMS` INTEGER NOT NULL, PRIMARY KEY(`wmslayerid`))", indices)
        map.put("WMS", table)

        indices = HashMap()
        // Links a type to a category through dziennikobjazdusterkikategorieid, which is the
        // primary key of CATEGORIES. No foreign key is declared, so a mismatch is not rejected.
        table = TableInfo(info, "TYPES", "CREATE TABLE IF NOT EXISTS `TYPES` (`opis` TEXT NOT NULL, `wartoscDomyslna` INTEGER NOT NULL, `dziennikobjazdusterkikategorieid` INTEGER NOT NULL, `dziennikobjazdusterkirodzajeid` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        map.put("TYPES", table)

        indices = HashMap()
        table = TableInfo(info, "WINTERMAINT_CONFIG", "CREATE TABLE IF NOT EXISTS `WINTERMAINT_CONFIG` (`zupojazd` TEXT, `zukierowca` TEXT, `zumaterial` TEXT, `zukotrahent` TEXT, `zutj` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        map.put("WINTERMAINT_CONFIG", table)

        indices = HashMap()
        table = TableInfo(info, "NEWPARAMS", "CREATE TABLE IF NOT EXISTS `NEWPARAMS` (`paramnewid` TEXT, `paramnewval` TEXT, `paramcolumn` TEXT, `paramtable` TEXT, `paramid` INTEGER, `newparamsid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        map.put("NEWPARAMS", table)
        indices.put("index_NEWPARAMS_newparamsid", IndexInfo(table, "index_NEWPARAMS_newparamsid", "CREATE  INDEX `index_NEWPARAMS_newparamsid` ON `NEWPARAMS` (`newparamsid`)"))

        indices = HashMap()
        table = TableInfo(info, "PEOPLES", "CREATE TABLE IF NOT EXISTS `PEOPLES` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `login` TEXT NOT NULL, PRIMARY KEY(`id`))", indices)
        map.put("PEOPLES", table)

        indices = HashMap()
        table = TableInfo(info, "ROUTES", "CREATE TABLE IF NOT EXISTS `ROUTES` (`nazwa` TEXT NOT NULL, `przebieg` TEXT NOT NULL, `nrDrogi` TEXT, `kolor` TEXT NOT NULL, `ulica` TEXT NOT NULL, `dziennikobjazdtrasyid` INTEGER NOT NULL, `userassigned` TEXT, `south` REAL NOT NULL, `west` REAL NOT NULL, `north` REAL NOT NULL, `east` REAL NOT NULL, PRIMARY KEY(`dziennikobjazdtrasyid`))", indices)
        map.put("ROUTES", table)

        indices = HashMap()
        // With foreign keys enforced, deleting a NEW_DODS row also deletes its events, and a
        // parentDodId with no matching dodId cannot be inserted. Unlike EXISTING_EVENTS, lat and
        // lon are TEXT here, so a copy between the two tables must convert them.
        table = TableInfo(info, "NEW_EVENTS", "CREATE TABLE IF NOT EXISTS `NEW_EVENTS` (`usterkaId` TEXT NOT NULL, `parentDodId` INTEGER NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL, `priorytetId` TEXT NOT NULL, `datawprowadzeniazlecenia` TEXT NOT NULL, `usterkaOpis` TEXT NOT NULL, `status` TEXT NOT NULL, `zaleceniapokontrolne` TEXT, `terminrealizacji` TEXT, `datawykonaniazlecenia` TEXT, `uwagidotzgloszenia` TEXT, `uwagidtoterminurealizacji` TEXT, `datazamknieciazlecenia` TEXT, `additionalgeom` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentDodId`) REFERENCES `NEW_DODS`(`dodId`) ON UPDATE NO ACTION ON DELETE CASCADE )", indices)
        map.put("NEW_EVENTS", table)
        // Indexes the cascade column, so a delete in NEW_DODS finds its child rows without
        // scanning this table.
        indices.put("index_NEW_EVENTS_parentDodId", IndexInfo(table, "index_NEW_EVENTS_parentDodId", "CREATE  INDEX `index_NEW_EVENTS_parentDodId` ON `NEW_EVENTS` (`parentDodId`)"))

        indices = HashMap()
        // Cascades from NEW_DODS in the same way as NEW_EVENTS, so all fixes of a deleted entry go
        // with it.
        table = TableInfo(info, "GEO_FIXES", "CREATE TABLE IF NOT EXISTS `GEO_FIXES` (`parentDodId` INTEGER NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentDodId`) REFERENCES `NEW_DODS`(`dodId`) ON UPDATE NO ACTION ON DELETE CASCADE )", indices)
        map.put("GEO_FIXES", table)
        indices.put("index_GEO_FIXES_parentDodId", IndexInfo(table, "index_GEO_FIXES_parentDodId", "CREATE  INDEX `index_GEO_FIXES_parentDodId` ON `GEO_FIXES` (`parentDodId`)"))

        indices = HashMap()
        // fileName is the primary key, so a second photo with the same file name conflicts with
        // the first, even under another parentUsterkaId.
        table = TableInfo(info, "PHOTOS", "CREATE TABLE IF NOT EXISTS `PHOTOS` (`parentUsterkaId` TEXT NOT NULL, `fileName` TEXT NOT NULL, `fileExtension` TEXT NOT NULL, `filePath` TEXT NOT NULL, `moduleid` INTEGER, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`fileName`))", indices)
        map.put("PHOTOS", table)
        indices.put("index_PHOTOS_parentUsterkaId", IndexInfo(table, "index_PHOTOS_parentUsterkaId", "CREATE  INDEX `index_PHOTOS_parentUsterkaId` ON `PHOTOS` (`parentUsterkaId`)"))

        indices = HashMap()
        // Shares the fileName key with PHOTOS, but every column except fileName and timestamp may
        // be NULL here.
        table = TableInfo(info, "PHOTOSMINI", "CREATE TABLE IF NOT EXISTS `PHOTOSMINI` (`parentUsterkaId` TEXT, `fileName` TEXT NOT NULL, `fileExtension` TEXT, `filePath` TEXT, `moduleid` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`fileName`))", indices)
        map.put("PHOTOSMINI", table)
        indices.put("index_PHOTOSMINI_parentUsterkaId", IndexInfo(table, "index_PHOTOSMINI_parentUsterkaId", "CREATE  INDEX `index_PHOTOSMINI_parentUsterkaId` ON `PHOTOSMINI` (`parentUsterkaId`)"))

        indices = HashMap()
        // id has no AUTOINCREMENT and is NOT NULL, so the caller chooses it. Inserting another row
        // with the same id conflicts instead of adding a login.
        table = TableInfo(info, "LOGIN", "CREATE TABLE IF NOT EXISTS `LOGIN` (`baseUrl` TEXT NOT NULL, `user` TEXT NOT NULL, `passwd` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))", indices)
        map.put("LOGIN", table)

        indices = HashMap()
        table = TableInfo(info, "EDITED_EVENTS", "CREATE TABLE IF NOT EXISTS `EDITED_EVENTS` (`usterkaid` TEXT NOT NULL, `timestamp` TEXT NOT NULL, PRIMARY KEY(`usterkaid`))", indices)
        map.put("EDITED_EVENTS", table)

        indices = HashMap()
        table = TableInfo(info, "MODULES_SKETCHES_EDITED", "CREATE TABLE IF NOT EXISTS `MODULES_SKETCHES_EDITED` (`moduledataid` TEXT NOT NULL, `moduledata` TEXT NOT NULL, `moduledatageometry` TEXT NOT NULL, `paramvalueid` TEXT, `isnew` INTEGER, `timestamp` TEXT NOT NULL, PRIMARY KEY(`moduledataid`))", indices)
        map.put("MODULES_SKETCHES_EDITED", table)

        indices = HashMap()
        table = TableInfo(info, "MODULES_DATA_EDITED", "CREATE TABLE IF NOT EXISTS `MODULES_DATA_EDITED` (`moduledataid` TEXT NOT NULL, `moduledata` TEXT NOT NULL, `moduledatageometry` TEXT, `paramvalueid` TEXT, `isnew` INTEGER, `timestamp` TEXT NOT NULL, PRIMARY KEY(`moduledataid`))", indices)
        map.put("MODULES_DATA_EDITED", table)

        indices = HashMap()
        table = TableInfo(info, "POINTS", "CREATE TABLE IF NOT EXISTS `POINTS` (`wezlynrid` TEXT NOT NULL, `kolor` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL)", indices)
        map.put("POINTS", table)

        indices = HashMap()
        // Deleting a ROUTES row removes its sections when foreign keys are enforced. sectionId is
        // TEXT and carries no declared link to SECTIONS.
        table = TableInfo(info, "ROUTE_SECTIONS", "CREATE TABLE IF NOT EXISTS `ROUTE_SECTIONS` (`parentId` INTEGER NOT NULL, `sectionId` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentId`) REFERENCES `ROUTES`(`dziennikobjazdtrasyid`) ON UPDATE NO ACTION ON DELETE CASCADE )", indices)
        map.put("ROUTE_SECTIONS", table)
        indices.put("index_ROUTE_SECTIONS_parentId", IndexInfo(table, "index_ROUTE_SECTIONS_parentId", "CREATE  INDEX `index_ROUTE_SECTIONS_parentId` ON `ROUTE_SECTIONS` (`parentId`)"))

        indices = HashMap()
        table = TableInfo(info, "SECTIONS", "CREATE TABLE IF NOT EXISTS `SECTIONS` (`sectionId` TEXT NOT NULL, `nrDrogi` TEXT NOT NULL, `kolor` TEXT NOT NULL, `ulica` TEXT NOT NULL, `geometriaOdcinek` TEXT NOT NULL, PRIMARY KEY(`sectionId`))", indices)
        map.put("SECTIONS", table)
        indices.put("index_SECTIONS_sectionId", IndexInfo(table, "index_SECTIONS_sectionId", "CREATE  INDEX `index_SECTIONS_sectionId` ON `SECTIONS` (`sectionId`)"))

        indices = HashMap()
        // The bounds use the same south, west, north and east REAL columns as ROUTES, and all four
        // are required.
        table = TableInfo(info, "ALL_ROUTES_BBOX", "CREATE TABLE IF NOT EXISTS `ALL_ROUTES_BBOX` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `south` REAL NOT NULL, `west` REAL NOT NULL, `north` REAL NOT NULL, `east` REAL NOT NULL)", indices)
        map.put("ALL_ROUTES_BBOX", table)

        indices = HashMap()
        table = TableInfo(info, "SEQPHOTODATA", "CREATE TABLE IF NOT EXISTS `SEQPHOTODATA` (`st` INTEGER, `pf` TEXT, `plat` REAL, `plon` REAL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        map.put("SEQPHOTODATA", table)
        indices.put("index_SEQPHOTODATA_st", IndexInfo(table, "index_SEQPHOTODATA_st", "CREATE  INDEX `index_SEQPHOTODATA_st` ON `SEQPHOTODATA` (`st`)"))

        indices = HashMap()
        table = TableInfo(info, "NEWWINTERMAINTANACE", "CREATE TABLE IF NOT EXISTS `NEWWINTERMAINTANACE` (`zupojazd` TEXT, `zukierowca` TEXT, `zumaterial` TEXT, `zukotrahent` TEXT, `sladgps` TEXT, `zuid` TEXT, `wintermaintananceid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        map.put("NEWWINTERMAINTANACE", table)
        indices.put("index_NEWWINTERMAINTANACE_wintermaintananceid", IndexInfo(table, "index_NEWWINTERMAINTANACE_wintermaintananceid", "CREATE  INDEX `index_NEWWINTERMAINTANACE_wintermaintananceid` ON `NEWWINTERMAINTANACE` (`wintermaintananceid`)"))

        indices = HashMap()
        table = TableInfo(info, "DODTRACE", "CREATE TABLE IF NOT EXISTS `DODTRACE` (`odcinekid` TEXT, `sladgps` TEXT, `percentage` REAL, `iscompleted` INTEGER, `dodid` INTEGER, `dodtraceid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        map.put("DODTRACE", table)
        // Allows at most one trace per non-NULL odcinekid. Any number of rows may have a NULL
        // odcinekid.
        indices.put("index_DODTRACE_odcinekid", IndexInfo(table, "index_DODTRACE_odcinekid", "CREATE UNIQUE INDEX `index_DODTRACE_odcinekid` ON `DODTRACE` (`odcinekid`)"))

        indices = HashMap()
        table = TableInfo(info, "ROUTESASSIGNED", "CREATE TABLE IF NOT EXISTS `ROUTESASSIGNED` (`trasaid` TEXT, `nazwa` TEXT, `rodzaj` TEXT, `status` TEXT, `dataplanowana` TEXT, `datazakonczenia` TEXT, `uwagi` TEXT, `geom` TEXT, `progress` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        map.put("ROUTESASSIGNED", table)
        indices.put("index_ROUTESASSIGNED_trasaid", IndexInfo(table, "index_ROUTESASSIGNED_trasaid", "CREATE  INDEX `index_ROUTESASSIGNED_trasaid` ON `ROUTESASSIGNED` (`trasaid`)"))

        indices = HashMap()
        table = TableInfo(info, "GROUNDLAYERCONFIG", "CREATE TABLE IF NOT EXISTS `GROUNDLAYERCONFIG` (`layerid` TEXT, `title` TEXT, `url` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        map.put("GROUNDLAYERCONFIG", table)
        indices.put("index_GROUNDLAYERCONFIG_layerid", IndexInfo(table, "index_GROUNDLAYERCONFIG_layerid", "CREATE  INDEX `index_GROUNDLAYERCONFIG_layerid` ON `GROUNDLAYERCONFIG` (`layerid`)"))

        indices = HashMap()
        table = TableInfo(info, "SPYEARSDATA", "CREATE TABLE IF NOT EXISTS `SPYEARSDATA` (`years` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        map.put("SPYEARSDATA", table)
        indices.put("index_SPYEARSDATA_id", IndexInfo(table, "index_SPYEARSDATA_id", "CREATE  INDEX `index_SPYEARSDATA_id` ON `SPYEARSDATA` (`id`)"))

        return info
    }

  // Builds the table and index descriptions of database scheme version 6.
  /**
   * Returns the expected layout for version 6: each table name maps to its CREATE TABLE text and
   * the CREATE INDEX statements tied to it. The SQL strings are kept exactly as written, since
   * they describe tables that already exist on devices.
   */
  private fun buildSchemeInfo_6(): SchemeInfo {
    val tables = HashMap<String, TableInfo>()
    // The scheme is created with an empty table map. Tables are put in afterwards, so every entry
    // must be added before the return at the end.
    val schemeInfo = SchemeInfo(6, tables)

    // Each table gets its own index map; indices are added to it after the table is registered
    var indices = HashMap<String, IndexInfo>()
    // Here lat and lon are REAL, but in NEW_EVENTS they are TEXT. Code that copies coordinates
    // between the two tables has to convert them.
    var tableInfo = TableInfo(schemeInfo, "EXISTING_EVENTS", "CREATE TABLE IF NOT EXISTS `EXISTING_EVENTS` (`usterkaid` TEXT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `priorytetid` INTEGER NOT NULL, `usterka_opis` TEXT NOT NULL, `uwagidotzgloszenia` TEXT, `datazamknieciazlecenia` TEXT, `datawprowadzeniazlecenia` TEXT NOT NULL, `uwagidotterminurealizacji` TEXT, `additionalgeom` TEXT, PRIMARY KEY(`usterkaid`))", indices)
    tables.put("EXISTING_EVENTS", tableInfo)

    // Each table gets a fresh map, which keeps index entries apart. An index put after this
    // reassignment goes to the next table, not the one above.
    indices = HashMap<String, IndexInfo>()
    // dodId is AUTOINCREMENT, so SQLite never reuses an id, even after the row with the highest id
    // is deleted. NEW_EVENTS rows point to this key through parentDodId.
    tableInfo = TableInfo(schemeInfo, "NEW_DODS", "CREATE TABLE IF NOT EXISTS `NEW_DODS` (`trasaid` INTEGER NOT NULL, `uatrasaid` TEXT, `kontrolerzy` TEXT NOT NULL, `gpsGeom` TEXT, `dodId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` TEXT NOT NULL)", indices)
    tables.put("NEW_DODS", tableInfo)

    indices = HashMap<String, IndexInfo>()
    // Both PRIORITIES and CATEGORIES use their server ids as primary keys without AUTOINCREMENT.
    // An insert must supply the id, or it gets a rowid-assigned value.
    tableInfo = TableInfo(schemeInfo, "PRIORITIES", "CREATE TABLE IF NOT EXISTS `PRIORITIES` (`dziennikobjazdpriorytetid` INTEGER NOT NULL, `ikonaKolor` TEXT NOT NULL, `ikonaUrl` TEXT NOT NULL, `opis` TEXT NOT NULL, `domyslny` INTEGER NOT NULL, PRIMARY KEY(`dziennikobjazdpriorytetid`))", indices)
    tables.put("PRIORITIES", tableInfo)

    indices = HashMap<String, IndexInfo>()
    // Every column here is nullable, including the key. Because moduleid is declared INTEGER and
    // is the sole primary key, SQLite treats it as the rowid. Inserting NULL into it gets a fresh
    // id instead of storing NULL.
    tableInfo = TableInfo(schemeInfo, "MODULES", "CREATE TABLE IF NOT EXISTS `MODULES` (`moduletype` TEXT, `moduletitle` TEXT, `moduletablemain` TEXT, `moduletablediagnostics` TEXT, `moduleicon` TEXT, `modulecode` TEXT, `modulegeomtype` TEXT, `markerdescriptioncolumns` TEXT, `enablegeom` INTEGER, `moduleid` INTEGER, PRIMARY KEY(`moduleid`))", indices)
    tables.put("MODULES", tableInfo)

    indices = HashMap<String, IndexInfo>()
    tableInfo = TableInfo(schemeInfo, "MODULES_DATA", "CREATE TABLE IF NOT EXISTS `MODULES_DATA` (`moduleinfo` TEXT, `moduleoptions` TEXT, `modulecode` TEXT, `moduledata` TEXT, `moduleorigdataid` TEXT, `moduledatageometry` TEXT, `moduledataid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
    tables.put("MODULES_DATA", tableInfo)
    // The index is unique, so two rows with the same non-null moduleorigdataid are rejected.
    // SQLite treats NULLs as distinct, so any number of rows may leave it NULL.
    indices.put("index_MODULES_DATA_moduleorigdataid", IndexInfo(tableInfo, "index_MODULES_DATA_moduleorigdataid", "CREATE UNIQUE INDEX `index_MODULES_DATA_moduleorigdataid` ON `MODULES_DATA` (`moduleorigdataid`)"))

    indices = HashMap<String, IndexInfo>()
    tableInfo = TableInfo(schemeInfo, "MODULES_DATA_SURVEY", "CREATE TABLE IF NOT EXISTS `MODULES_DATA_SURVEY` (`moduleinfo` TEXT, `moduleoptions` TEXT, `modulecode` TEXT, `moduledata` TEXT, `moduleorigdataid` TEXT, `objectorigid` TEXT, `surveystatus` INTEGER, `surveydata` TEXT, `surveytitle` TEXT, `surveydescr` TEXT, `dataprzegladuplanowana` TEXT, `dataprzegladurealizacja` TEXT, `moduledataid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
    tables.put("MODULES_DATA_SURVEY", tableInfo)
    indices.put("index_MODULES_DATA_SURVEY_moduledataid", IndexInfo(tableInfo, "index_MODULES_DATA_SURVEY_moduledataid", "CREATE  INDEX `index_MODULES_DATA_SURVEY_moduledataid` ON `MODULES_DATA_SURVEY` (`moduledataid`)"))

    indices = HashMap<String, IndexInfo>()
    tableInfo = TableInfo(schemeInfo, "PARAMS", "CREATE TABLE IF NOT EXISTS `PARAMS` (`paramtype` TEXT, `paramtitle` TEXT, `paramvalue` TEXT, `paramoptions` TEXT, `paramhint` TEXT, `paramrequired` INTEGER NOT NULL, `isdiag` TEXT, `ispk` INTEGER, `isindescr` INTEGER, `paramdisabled` INTEGER NOT NULL, `paramorder` INTEGER NOT NULL, `dziennikobjazdusterkirodzajeid` INTEGER, `dziennikobjazduparametryid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
    tables.put("PARAMS", tableInfo)

    indices = HashMap<String, IndexInfo>()
    tableInfo = TableInfo(schemeInfo, "CATEGORIES", "CREATE TABLE IF NOT EXISTS `CATEGORIES` (`dziennikobjazdusterkikategorieid` INTEGER NOT NULL, `ikonaUrl` TEXT NOT NULL, `fontKolor` TEXT NOT NULL, `kafelKolor` TEXT NOT NULL, `opis` TEXT NOT NULL, `modulecode` TEXT, PRIMARY KEY(`dziennikobjazdusterkikategorieid`))", indices)
    tables.put("CATEGORIES", tableInfo)

    indices = HashMap<String, IndexInfo>()
    tableInfo = TableInfo(schemeInfo, "WMS", "CREATE TABLE IF NOT EXISTS `WMS` (`wmslayerid` TEXT NOT NULL, `baseWMS` TEXT NOT NULL, `layerName` TEXT NOT NULL, `layerTitle` TEXT NOT NULL, `epsgWMS` TEXT NOT NULL, `versionWMS` TEXT NOT NULL, `isEnabledWMS` INTEGER NOT NULL, PRIMARY KEY(`wmslayerid`))", indices)
    tables.put("WMS", tableInfo)

    indices = HashMap<String, IndexInfo>()
    tableInfo = TableInfo(schemeInfo, "TYPES", "CREATE TABLE IF NOT EXISTS `TYPES` (`opis` TEXT NOT NULL, `wartoscDomyslna` INTEGER NOT NULL, `dziennikobjazdusterkikategorieid` INTEGER NOT NULL, `dziennikobjazdusterkirodzajeid` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
    tables.put("TYPES", tableInfo)

    indices = HashMap<String, IndexInfo>()
    tableInfo = TableInfo(schemeInfo, "WINTERMAINT_CONFIG", "CREATE TABLE IF NOT EXISTS `WINTERMAINT_CONFIG` (`zupojazd` TEXT, `zukierowca` TEXT, `zumaterial` TEXT, `zukotrahent` TEXT, `zutj` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
    tables.put("WINTERMAINT_CONFIG", tableInfo)

    indices = HashMap<String, IndexInfo>()
    tableInfo = TableInfo(schemeInfo, "NEWPARAMS", "CREATE TABLE IF NOT EXISTS `NEWPARAMS` (`paramnewid` TEXT, `paramnewval` TEXT, `paramcolumn` TEXT, `paramtable` TEXT, `paramid` INTEGER, `newparamsid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
    tables.put("NEWPARAMS", tableInfo)
    indices.put("index_NEWPARAMS_newparamsid", IndexInfo(tableInfo, "index_NEWPARAMS_newparamsid", "CREATE  INDEX `index_NEWPARAMS_newparamsid` ON `NEWPARAMS` (`newparamsid`)"))

    indices = HashMap<String, IndexInfo>()
    tableInfo = TableInfo(schemeInfo, "PEOPLES", "CREATE TABLE IF NOT EXISTS `PEOPLES` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `login` TEXT NOT NULL, `isactive` INTEGER, PRIMARY KEY(`id`))", indices)
    tables.put("PEOPLES", tableInfo)

    indices = HashMap<String, IndexInfo>()
    tableInfo = TableInfo(schemeInfo, "ROUTES", "CREATE TABLE IF NOT EXISTS `ROUTES` (`nazwa` TEXT NOT NULL, `przebieg` TEXT NOT NULL, `nrDrogi` TEXT, `kolor` TEXT NOT NULL, `ulica` TEXT NOT NULL, `dziennikobjazdtrasyid` INTEGER NOT NULL, `userassigned` TEXT, `south` REAL NOT NULL, `west` REAL NOT NULL, `north` REAL NOT NULL, `east` REAL NOT NULL, PRIMARY KEY(`dziennikobjazdtrasyid`))", indices)
    tables.put("ROUTES", tableInfo)

    indices = HashMap<String, IndexInfo>()
    // Deleting a NEW_DODS row also deletes the NEW_EVENTS rows whose parentDodId matches it, as
    // long as SQLite foreign-key enforcement is on. With enforcement on, inserting an event whose
    // parentDodId has no NEW_DODS row fails.
    tableInfo = TableInfo(schemeInfo, "NEW_EVENTS", "CREATE TABLE IF NOT EXISTS `NEW_EVENTS` (`usterkaId` TEXT NOT NULL, `parentDodId` INTEGER NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL, `priorytetId` TEXT NOT NULL, `datawprowadzeniazlecenia` TEXT NOT NULL, `usterkaOpis` TEXT NOT NULL, `status` TEXT NOT NULL, `zaleceniapokontrolne` TEXT, `terminrealizacji` TEXT, `datawykonaniazlecenia` TEXT, `uwagidotzgloszenia` TEXT, `uwagidtoterminurealizacji` TEXT, `datazamknieciazlecenia` TEXT, `additionalgeom` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentDodId`) REFERENCES `NEW_DODS`(`dodId`) ON UPDATE NO ACTION ON DELETE CASCADE )", indices)
    tables.put("NEW_EVENTS", tableInfo)
    // The index on parentDodId lets the cascade from NEW_DODS, and lookups by parent, find child
    // rows without scanning the whole table.
    indices.put("index_NEW_EVENTS_parentDodId", IndexInfo(tableInfo, "index_NEW_EVENTS_parentDodId", "CREATE  INDEX `index_NEW_EVENTS_parentDodId` ON `NEW_EVENTS` (`parentDodId`)"))

    indices = HashMap<String, IndexInfo>()
    // parentDodId has an index here but no foreign key. Deleting a NEW_DODS row leaves its
    // GEO_FIXES rows in place, so they must be removed separately.
    tableInfo = TableInfo(schemeInfo, "GEO_FIXES", "CREATE TABLE IF NOT EXISTS `GEO_FIXES` (`parentDodId` INTEGER NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
    tables.put("GEO_FIXES", tableInfo)
    indices.put("index_GEO_FIXES_parentDodId", IndexInfo(tableInfo, "index_GEO_FIXES_parentDodId", "CREATE  INDEX `index_GEO_FIXES_parentDodId` ON `GEO_FIXES` (`parentDodId`)"))

    indices = HashMap<String, IndexInfo>()
    // fileName is the primary key, so saving a second photo with the same file name conflicts with
    // the first row. parentUsterkaId is TEXT so it can match the TEXT usterka ids used by the
    // event tables.
    tableInfo = TableInfo(schemeInfo, "PHOTOS", "CREATE TABLE IF NOT EXISTS `PHOTOS` (`parentUsterkaId` TEXT NOT NULL, `fileName` TEXT NOT NULL, `fileExtension` TEXT NOT NULL, `filePath` TEXT NOT NULL, `moduleid` INTEGER, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`fileName`))", indices)
    tables.put("PHOTOS", tableInfo)
    indices.put("index_PHOTOS_parentUsterkaId", IndexInfo(tableInfo, "index_PHOTOS_parentUsterkaId", "CREATE  INDEX `index_PHOTOS_parentUsterkaId` ON `PHOTOS` (`parentUsterkaId`)"))

    indices = HashMap<String, IndexInfo>()
    // Here moduleid is TEXT, while PHOTOS stores it as INTEGER. Values moved between the two
    // tables need converting.
    tableInfo = TableInfo(schemeInfo, "PHOTOSMINI", "CREATE TABLE IF NOT EXISTS `PHOTOSMINI` (`parentUsterkaId` TEXT, `fileName` TEXT NOT NULL, `fileExtension` TEXT, `filePath` TEXT, `moduleid` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`fileName`))", indices)
    tables.put("PHOTOSMINI", tableInfo)
    indices.put("index_PHOTOSMINI_parentUsterkaId", IndexInfo(tableInfo, "index_PHOTOSMINI_parentUsterkaId", "CREATE  INDEX `index_PHOTOSMINI_parentUsterkaId` ON `PHOTOSMINI` (`parentUsterkaId`)"))

    indices = HashMap<String, IndexInfo>()
    // The id is NOT NULL and is not auto-assigned, so every insert must supply it.
    tableInfo = TableInfo(schemeInfo, "LOGIN", "CREATE TABLE IF NOT EXISTS `LOGIN` (`baseUrl` TEXT NOT NULL, `user` TEXT NOT NULL, `passwd` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))", indices)
    tables.put("LOGIN", tableInfo)

    indices = HashMap<String, IndexInfo>()
    // Each usterkaid can appear only once. Recording a second edit of the same event needs a
    // replace or update, not a plain insert.
    tableInfo = TableInfo(schemeInfo, "EDITED_EVENTS", "CREATE TABLE IF NOT EXISTS `EDITED_EVENTS` (`usterkaid` TEXT NOT NULL, `timestamp` TEXT NOT NULL, PRIMARY KEY(`usterkaid`))", indices)
    tables.put("EDITED_EVENTS", tableInfo)

    indices = HashMap<String, IndexInfo>()
    // moduledatageometry is NOT NULL here but nullable in MODULES_DATA_EDITED. A row without
    // geometry can be stored only in the latter.
    tableInfo = TableInfo(schemeInfo, "MODULES_SKETCHES_EDITED", "CREATE TABLE IF NOT EXISTS `MODULES_SKETCHES_EDITED` (`moduledataid` TEXT NOT NULL, `moduledata` TEXT NOT NULL, `moduledatageometry` TEXT NOT NULL, `paramvalueid` TEXT, `isnew` INTEGER, `timestamp` TEXT NOT NULL, PRIMARY KEY(`moduledataid`))", indices)
    tables.put("MODULES_SKETCHES_EDITED", tableInfo)

    indices = HashMap<String, IndexInfo>()
    tableInfo = TableInfo(schemeInfo, "MODULES_DATA_EDITED", "CREATE TABLE IF NOT EXISTS `MODULES_DATA_EDITED` (`moduledataid` TEXT NOT NULL, `moduledata` TEXT NOT NULL, `moduledatageometry` TEXT, `paramvalueid` TEXT, `isnew` INTEGER, `timestamp` TEXT NOT NULL, PRIMARY KEY(`moduledataid`))", indices)
    tables.put("MODULES_DATA_EDITED", tableInfo)

    indices = HashMap<String, IndexInfo>()
    tableInfo = TableInfo(schemeInfo, "POINTS", "CREATE TABLE IF NOT EXISTS `POINTS` (`wezlynrid` TEXT NOT NULL, `kolor` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL)", indices)
    tables.put("POINTS", tableInfo)

    indices = HashMap<String, IndexInfo>()
    // Deleting a ROUTES row also deletes its ROUTE_SECTIONS rows when foreign-key enforcement is
    // on. parentId must match an existing dziennikobjazdtrasyid.
    tableInfo = TableInfo(schemeInfo, "ROUTE_SECTIONS", "CREATE TABLE IF NOT EXISTS `ROUTE_SECTIONS` (`parentId` INTEGER NOT NULL, `sectionId` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentId`) REFERENCES `ROUTES`(`dziennikobjazdtrasyid`) ON UPDATE NO ACTION ON DELETE CASCADE )", indices)
    tables.put("ROUTE_SECTIONS", tableInfo)
    indices.put("index_ROUTE_SECTIONS_parentId", IndexInfo(tableInfo, "index_ROUTE_SECTIONS_parentId", "CREATE  INDEX `index_ROUTE_SECTIONS_parentId` ON `ROUTE_SECTIONS` (`parentId`)"))

    indices = HashMap<String, IndexInfo>()
    // sectionId is the primary key and is referenced by ROUTE_SECTIONS.sectionId, but no foreign
    // key ties the two. Deleting a section leaves links to it in place.
    tableInfo = TableInfo(schemeInfo, "SECTIONS", "CREATE TABLE IF NOT EXISTS `SECTIONS` (`sectionId` TEXT NOT NULL, `nrDrogi` TEXT NOT NULL, `kolor` TEXT NOT NULL, `ulica` TEXT NOT NULL, `geometriaOdcinek` TEXT NOT NULL, PRIMARY KEY(`sectionId`))", indices)
    tables.put("SECTIONS", tableInfo)
    indices.put("index_SECTIONS_sectionId", IndexInfo(tableInfo, "index_SECTIONS_sectionId", "CREATE  INDEX `index_SECTIONS_sectionId` ON `SECTIONS` (`sectionId`)"))

    indices = HashMap<String, IndexInfo>()
    tableInfo = TableInfo(schemeInfo, "ALL_ROUTES_BBOX", "CREATE TABLE IF NOT EXISTS `ALL_ROUTES_BBOX` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `south` REAL NOT NULL, `west` REAL NOT NULL, `north` REAL NOT NULL, `east` REAL NOT NULL)", indices)
    tables.put("ALL_ROUTES_BBOX", tableInfo)

    indices = HashMap<String, IndexInfo>()
    tableInfo = TableInfo(schemeInfo, "SEQPHOTODATA", "CREATE TABLE IF NOT EXISTS `SEQPHOTODATA` (`st` INTEGER, `pf` TEXT, `plat` REAL, `plon` REAL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
    tables.put("SEQPHOTODATA", tableInfo)
    indices.put("index_SEQPHOTODATA_st", IndexInfo(tableInfo, "index_SEQPHOTODATA_st", "CREATE  INDEX `index_SEQPHOTODATA_st` ON `SEQPHOTODATA` (`st`)"))

    indices = HashMap<String, IndexInfo>()
    tableInfo = TableInfo(schemeInfo, "NEWWINTERMAINTANACE", "CREATE TABLE IF NOT EXISTS `NEWWINTERMAINTANACE` (`zupojazd` TEXT, `zukierowca` TEXT, `zumaterial` TEXT, `zukotrahent` TEXT, `sladgps` TEXT, `zuid` TEXT, `wintermaintananceid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
    tables.put("NEWWINTERMAINTANACE", tableInfo)
    indices.put("index_NEWWINTERMAINTANACE_wintermaintananceid", IndexInfo(tableInfo, "index_NEWWINTERMAINTANACE_wintermaintananceid", "CREATE  INDEX `index_NEWWINTERMAINTANACE_wintermaintananceid` ON `NEWWINTERMAINTANACE` (`wintermaintananceid`)"))

    indices = HashMap<String, IndexInfo>()
    tableInfo = TableInfo(schemeInfo, "DODTRACE", "CREATE TABLE IF NOT EXISTS `DODTRACE` (`odcinekid` TEXT, `sladgps` TEXT, `percentage` REAL, `iscompleted` INTEGER, `issent` INTEGER, `dodid` INTEGER, `timestamp` TEXT NOT NULL, `dodtraceid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
    tables.put("DODTRACE", tableInfo)
    // The index is unique, so each non-null odcinekid can have only one trace row. Any number of
    // rows may have a NULL odcinekid.
    indices.put("index_DODTRACE_odcinekid", IndexInfo(tableInfo, "index_DODTRACE_odcinekid", "CREATE UNIQUE INDEX `index_DODTRACE_odcinekid` ON `DODTRACE` (`odcinekid`)"))

    indices = HashMap<String, IndexInfo>()
    tableInfo = TableInfo(schemeInfo, "ROUTESASSIGNED", "CREATE TABLE IF NOT EXISTS `ROUTESASSIGNED` (`trasaid` TEXT, `nazwa` TEXT, `rodzaj` TEXT, `status` TEXT, `dataplanowana` TEXT, `datazakonczenia` TEXT, `uwagi` TEXT, `geom` TEXT, `progress` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
    tables.put("ROUTESASSIGNED", tableInfo)
    indices.put("index_ROUTESASSIGNED_trasaid", IndexInfo(tableInfo, "index_ROUTESASSIGNED_trasaid", "CREATE  INDEX `index_ROUTESASSIGNED_trasaid` ON `ROUTESASSIGNED` (`trasaid`)"))

    indices = HashMap<String, IndexInfo>()
    tableInfo = TableInfo(schemeInfo, "GROUNDLAYERCONFIG", "CREATE TABLE IF NOT EXISTS `GROUNDLAYERCONFIG` (`layerid` TEXT, `title` TEXT, `url` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
    tables.put("GROUNDLAYERCONFIG", tableInfo)
    indices.put("index_GROUNDLAYERCONFIG_layerid", IndexInfo(tableInfo, "index_GROUNDLAYERCONFIG_layerid", "CREATE  INDEX `index_GROUNDLAYERCONFIG_layerid` ON `GROUNDLAYERCONFIG` (`layerid`)"))

    indices = HashMap<String, IndexInfo>()
    tableInfo = TableInfo(schemeInfo, "SPYEARSDATA", "CREATE TABLE IF NOT EXISTS `SPYEARSDATA` (`years` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
    tables.put("SPYEARSDATA", tableInfo)
    indices.put("index_SPYEARSDATA_id", IndexInfo(tableInfo, "index_SPYEARSDATA_id", "CREATE  INDEX `index_SPYEARSDATA_id` ON `SPYEARSDATA` (`id`)"))
    // The index statements have no IF NOT EXISTS, unlike the table statements. Running one against
    // a database that already has that index fails.
    return schemeInfo
  }

  /**
   * Holds the description of the database layout as table and index definitions. The SQL text for
   * each entry is the statement that recreates that table or index.
   */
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

    /**
     * Builds the scheme description for database version 8, listing each table with its indices.
     */
    private fun buildSchemeInfo_8(): SchemeInfo {
        // HashMap keeps no insertion order, so anything that walks these tables sees them in hash
        // order rather than the order listed below. Each map key must equal the name passed to its
        // TableInfo.
        val tables = HashMap<String, TableInfo>()
        // The scheme object is created before any table because every TableInfo below takes it as
        // its first argument. The tables map is filled only afterwards.
        val schemeInfo = SchemeInfo(8, tables)
        // A fresh indices map is made before each table, so every TableInfo gets its own map.
        // Reusing one map would attach one table's indices to the next table too.
        var indices: HashMap<String, IndexInfo> = HashMap<String, IndexInfo>()
        var tableInfo = TableInfo(schemeInfo, "EXISTING_EVENTS", "CREATE TABLE IF NOT EXISTS `EXISTING_EVENTS` (`usterkaid` TEXT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `priorytetid` INTEGER NOT NULL, `usterka_opis` TEXT NOT NULL, `uwagidotzgloszenia` TEXT, `datazamknieciazlecenia` TEXT, `datawprowadzeniazlecenia` TEXT NOT NULL, `uwagidotterminurealizacji` TEXT, `additionalgeom` TEXT, PRIMARY KEY(`usterkaid`))", indices)
        tables["EXISTING_EVENTS"] = tableInfo
        indices = HashMap<String, IndexInfo>()
        // With AUTOINCREMENT, SQLite never reuses a dodId, even after the row with the highest id
        // is deleted. NEW_EVENTS.parentDodId therefore cannot later match a different DOD that
        // received the same number.
        tableInfo = TableInfo(schemeInfo, "NEW_DODS", "CREATE TABLE IF NOT EXISTS `NEW_DODS` (`trasaid` INTEGER NOT NULL, `uatrasaid` TEXT, `kontrolerzy` TEXT NOT NULL, `gpsGeom` TEXT, `dodId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` TEXT NOT NULL)", indices)
        tables["NEW_DODS"] = tableInfo
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "PRIORITIES", "CREATE TABLE IF NOT EXISTS `PRIORITIES` (`dziennikobjazdpriorytetid` INTEGER NOT NULL, `ikonaKolor` TEXT NOT NULL, `ikonaUrl` TEXT NOT NULL, `opis` TEXT NOT NULL, `domyslny` INTEGER NOT NULL, PRIMARY KEY(`dziennikobjazdpriorytetid`))", indices)
        tables["PRIORITIES"] = tableInfo
        indices = HashMap<String, IndexInfo>()
        // moduleid is the only INTEGER primary key column, so it aliases the rowid. Inserting NULL
        // gets a new id from SQLite, even though the column is not declared NOT NULL.
        tableInfo = TableInfo(schemeInfo, "MODULES", "CREATE TABLE IF NOT EXISTS `MODULES` (`moduletype` TEXT, `moduletitle` TEXT, `moduletablemain` TEXT, `moduletablediagnostics` TEXT, `moduleicon` TEXT, `modulecode` TEXT, `modulegeomtype` TEXT, `markerdescriptioncolumns` TEXT, `enablegeom` INTEGER, `moduleid` INTEGER, PRIMARY KEY(`moduleid`))", indices)
        tables["MODULES"] = tableInfo
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "MODULES_DATA", "CREATE TABLE IF NOT EXISTS `MODULES_DATA` (`moduleinfo` TEXT, `moduleoptions` TEXT, `modulecode` TEXT, `moduledata` TEXT, `moduleorigdataid` TEXT, `moduledatageometry` TEXT, `moduledataid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        tables["MODULES_DATA"] = tableInfo
        // IndexInfo needs the finished tableInfo, so indices are added after the table is built.
        // They go into the map that table already holds, and must be added before indices is
        // reassigned. UNIQUE limits each moduleorigdataid to one row, but SQLite treats NULLs as
        // distinct, so many rows may have a NULL id.
        indices["index_MODULES_DATA_moduleorigdataid"] = IndexInfo(tableInfo, "index_MODULES_DATA_moduleorigdataid", "CREATE UNIQUE INDEX `index_MODULES_DATA_moduleorigdataid` ON `MODULES_DATA` (`moduleorigdataid`)")
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "MODULES_DATA_SURVEY", "CREATE TABLE IF NOT EXISTS `MODULES_DATA_SURVEY` (`moduleinfo` TEXT, `moduleoptions` TEXT, `modulecode` TEXT, `moduledata` TEXT, `moduleorigdataid` TEXT, `objectorigid` TEXT, `surveystatus` INTEGER, `surveydata` TEXT, `surveytitle` TEXT, `surveydescr` TEXT, `dataprzegladuplanowana` TEXT, `dataprzegladurealizacja` TEXT, `moduledataid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        tables["MODULES_DATA_SURVEY"] = tableInfo
        // Two spaces stand where UNIQUE appears in a unique index, so this index allows duplicate
        // values.
        indices["index_MODULES_DATA_SURVEY_moduledataid"] = IndexInfo(tableInfo, "index_MODULES_DATA_SURVEY_moduledataid", "CREATE  INDEX `index_MODULES_DATA_SURVEY_moduledataid` ON `MODULES_DATA_SURVEY` (`moduledataid`)")
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "PARAMS", "CREATE TABLE IF NOT EXISTS `PARAMS` (`paramtype` TEXT, `paramtitle` TEXT, `paramvalue` TEXT, `paramoptions` TEXT, `paramhint` TEXT, `paramrequired` INTEGER NOT NULL, `isdiag` TEXT, `ispk` INTEGER, `isindescr` INTEGER, `paramdisabled` INTEGER NOT NULL, `paramorder` INTEGER NOT NULL, `dziennikobjazdusterkirodzajeid` INTEGER, `dziennikobjazduparametryid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        tables["PARAMS"] = tableInfo
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "CATEGORIES", "CREATE TABLE IF NOT EXISTS `CATEGORIES` (`dziennikobjazdusterkikategorieid` INTEGER NOT NULL, `ikonaUrl` TEXT NOT NULL, `fontKolor` TEXT NOT NULL, `kafelKolor` TEXT NOT NULL, `opis` TEXT NOT NULL, `modulecode` TEXT, PRIMARY KEY(`dziennikobjazdusterkikategorieid`))", indices)
        tables["CATEGORIES"] = tableInfo
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "WMS", "CREATE TABLE IF NOT EXISTS `WMS` (`wmslayerid` TEXT NOT NULL, `baseWMS` TEXT NOT NULL, `layerName` TEXT NOT NULL, `layerTitle` TEXT NOT NULL, `epsgWMS` TEXT NOT NULL, `versionWMS` TEXT NOT NULL, `isEnabledWMS` INTEGER NOT NULL, PRIMARY KEY(`wmslayerid`))", indices)
        tables["WMS"] = tableInfo
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "TYPES", "CREATE TABLE IF NOT EXISTS `TYPES` (`opis` TEXT NOT NULL, `wartoscDomyslna` INTEGER NOT NULL, `dziennikobjazdusterkikategorieid` INTEGER NOT NULL, `dziennikobjazdusterkirodzajeid` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        tables["TYPES"] = tableInfo
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "WINTERMAINT_CONFIG", "CREATE TABLE IF NOT EXISTS `WINTERMAINT_CONFIG` (`zupojazd` TEXT, `zukierowca` TEXT, `zumaterial` TEXT, `zukotrahent` TEXT, `zutj` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        tables["WINTERMAINT_CONFIG"] = tableInfo
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "NEWPARAMS", "CREATE TABLE IF NOT EXISTS `NEWPARAMS` (`paramnewid` TEXT, `paramnewval` TEXT, `paramcolumn` TEXT, `paramtable` TEXT, `paramid` INTEGER, `newparamsid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        tables["NEWPARAMS"] = tableInfo
        indices["index_NEWPARAMS_newparamsid"] = IndexInfo(tableInfo, "index_NEWPARAMS_newparamsid", "CREATE  INDEX `index_NEWPARAMS_newparamsid` ON `NEWPARAMS` (`newparamsid`)")
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "PEOPLES", "CREATE TABLE IF NOT EXISTS `PEOPLES` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `login` TEXT NOT NULL, `isactive` INTEGER, PRIMARY KEY(`id`))", indices)
        tables["PEOPLES"] = tableInfo
        indices = HashMap<String, IndexInfo>()
        // The south, west, north and east columns hold one bounding box per route. ALL_ROUTES_BBOX
        // below stores the same four columns without a route key.
        tableInfo = TableInfo(schemeInfo, "ROUTES", "CREATE TABLE IF NOT EXISTS `ROUTES` (`nazwa` TEXT NOT NULL, `przebieg` TEXT NOT NULL, `nrDrogi` TEXT, `kolor` TEXT NOT NULL, `ulica` TEXT NOT NULL, `dziennikobjazdtrasyid` INTEGER NOT NULL, `userassigned` TEXT, `south` REAL NOT NULL, `west` REAL NOT NULL, `north` REAL NOT NULL, `east` REAL NOT NULL, PRIMARY KEY(`dziennikobjazdtrasyid`))", indices)
        tables["ROUTES"] = tableInfo
        indices = HashMap<String, IndexInfo>()
        // parentDodId must match an existing NEW_DODS dodId, and deleting that NEW_DODS row also
        // deletes its events through ON DELETE CASCADE. Unlike EXISTING_EVENTS, lat and lon are
        // TEXT here.
        tableInfo = TableInfo(schemeInfo, "NEW_EVENTS", "CREATE TABLE IF NOT EXISTS `NEW_EVENTS` (`usterkaId` TEXT NOT NULL, `parentDodId` INTEGER NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL, `priorytetId` TEXT NOT NULL, `datawprowadzeniazlecenia` TEXT NOT NULL, `usterkaOpis` TEXT NOT NULL, `status` TEXT NOT NULL, `zaleceniapokontrolne` TEXT, `terminrealizacji` TEXT, `datawykonaniazlecenia` TEXT, `uwagidotzgloszenia` TEXT, `uwagidtoterminurealizacji` TEXT, `datazamknieciazlecenia` TEXT, `additionalgeom` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentDodId`) REFERENCES `NEW_DODS`(`dodId`) ON UPDATE NO ACTION ON DELETE CASCADE )", indices)
        tables["NEW_EVENTS"] = tableInfo
        // This index on the child column lets SQLite find the events to cascade-delete without
        // scanning the whole table when a NEW_DODS row is removed.
        indices["index_NEW_EVENTS_parentDodId"] = IndexInfo(tableInfo, "index_NEW_EVENTS_parentDodId", "CREATE  INDEX `index_NEW_EVENTS_parentDodId` ON `NEW_EVENTS` (`parentDodId`)")
        indices = HashMap<String, IndexInfo>()
        // GEO_FIXES has parentDodId but no foreign key. Removing a NEW_DODS row leaves its fixes
        // in place, and a fix may point at a dodId that does not exist.
        tableInfo = TableInfo(schemeInfo, "GEO_FIXES", "CREATE TABLE IF NOT EXISTS `GEO_FIXES` (`parentDodId` INTEGER NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL, `el` TEXT NOT NULL, `acc` TEXT NOT NULL, `bear` TEXT NOT NULL, `speed` TEXT NOT NULL, `isdod` INTEGER NOT NULL, `tstamp` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        tables["GEO_FIXES"] = tableInfo
        indices["index_GEO_FIXES_parentDodId"] = IndexInfo(tableInfo, "index_GEO_FIXES_parentDodId", "CREATE  INDEX `index_GEO_FIXES_parentDodId` ON `GEO_FIXES` (`parentDodId`)")
        indices = HashMap<String, IndexInfo>()
        // fileName alone is the key. A second photo with the same file name collides with the
        // first, whatever its parentUsterkaId or moduleid.
        tableInfo = TableInfo(schemeInfo, "PHOTOS", "CREATE TABLE IF NOT EXISTS `PHOTOS` (`parentUsterkaId` TEXT, `fileName` TEXT NOT NULL, `fileExtension` TEXT NOT NULL, `filePath` TEXT NOT NULL, `moduleid` INTEGER, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`fileName`))", indices)
        tables["PHOTOS"] = tableInfo
        indices["index_PHOTOS_parentUsterkaId"] = IndexInfo(tableInfo, "index_PHOTOS_parentUsterkaId", "CREATE  INDEX `index_PHOTOS_parentUsterkaId` ON `PHOTOS` (`parentUsterkaId`)")
        indices = HashMap<String, IndexInfo>()
        // Same key as PHOTOS, but fileExtension and filePath may be NULL here, and moduleid is
        // TEXT instead of INTEGER.
        tableInfo = TableInfo(schemeInfo, "PHOTOSMINI", "CREATE TABLE IF NOT EXISTS `PHOTOSMINI` (`parentUsterkaId` TEXT, `fileName` TEXT NOT NULL, `fileExtension` TEXT, `filePath` TEXT, `moduleid` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`fileName`))", indices)
        tables["PHOTOSMINI"] = tableInfo
        indices["index_PHOTOSMINI_parentUsterkaId"] = IndexInfo(tableInfo, "index_PHOTOSMINI_parentUsterkaId", "CREATE  INDEX `index_PHOTOSMINI_parentUsterkaId` ON `PHOTOSMINI` (`parentUsterkaId`)")
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "LOGIN", "CREATE TABLE IF NOT EXISTS `LOGIN` (`baseUrl` TEXT NOT NULL, `user` TEXT NOT NULL, `passwd` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))", indices)
        tables["LOGIN"] = tableInfo
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "EDITED_EVENTS", "CREATE TABLE IF NOT EXISTS `EDITED_EVENTS` (`usterkaid` TEXT NOT NULL, `timestamp` TEXT NOT NULL, PRIMARY KEY(`usterkaid`))", indices)
        tables["EDITED_EVENTS"] = tableInfo
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "MODULES_SKETCHES_EDITED", "CREATE TABLE IF NOT EXISTS `MODULES_SKETCHES_EDITED` (`moduledataid` TEXT NOT NULL, `moduledata` TEXT NOT NULL, `moduledatageometry` TEXT NOT NULL, `paramvalueid` TEXT, `isnew` INTEGER, `timestamp` TEXT NOT NULL, PRIMARY KEY(`moduledataid`))", indices)
        tables["MODULES_SKETCHES_EDITED"] = tableInfo
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "MODULES_DATA_EDITED", "CREATE TABLE IF NOT EXISTS `MODULES_DATA_EDITED` (`moduledataid` TEXT NOT NULL, `moduledata` TEXT NOT NULL, `moduledatageometry` TEXT, `paramvalueid` TEXT, `isnew` INTEGER, `timestamp` TEXT NOT NULL, PRIMARY KEY(`moduledataid`))", indices)
        tables["MODULES_DATA_EDITED"] = tableInfo
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "POINTS", "CREATE TABLE IF NOT EXISTS `POINTS` (`wezlynrid` TEXT NOT NULL, `kolor` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL)", indices)
        tables["POINTS"] = tableInfo
        indices = HashMap<String, IndexInfo>()
        // Each section link must point at an existing ROUTES row, and deleting a route removes its
        // ROUTE_SECTIONS rows through the cascade.
        tableInfo = TableInfo(schemeInfo, "ROUTE_SECTIONS", "CREATE TABLE IF NOT EXISTS `ROUTE_SECTIONS` (`parentId` INTEGER NOT NULL, `sectionId` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentId`) REFERENCES `ROUTES`(`dziennikobjazdtrasyid`) ON UPDATE NO ACTION ON DELETE CASCADE )", indices)
        tables["ROUTE_SECTIONS"] = tableInfo
        indices["index_ROUTE_SECTIONS_parentId"] = IndexInfo(tableInfo, "index_ROUTE_SECTIONS_parentId", "CREATE  INDEX `index_ROUTE_SECTIONS_parentId` ON `ROUTE_SECTIONS` (`parentId`)")
        indices = HashMap<String, IndexInfo>()
        // ROUTE_SECTIONS.sectionId is not declared as a foreign key to this table. Deleting a
        // section leaves link rows that still name it.
        tableInfo = TableInfo(schemeInfo, "SECTIONS", "CREATE TABLE IF NOT EXISTS `SECTIONS` (`sectionId` TEXT NOT NULL, `nrDrogi` TEXT NOT NULL, `kolor` TEXT NOT NULL, `ulica` TEXT NOT NULL, `geometriaOdcinek` TEXT NOT NULL, PRIMARY KEY(`sectionId`))", indices)
        tables["SECTIONS"] = tableInfo
        // sectionId is already the primary key, so this index covers the same single column a
        // second time.
        indices["index_SECTIONS_sectionId"] = IndexInfo(tableInfo, "index_SECTIONS_sectionId", "CREATE  INDEX `index_SECTIONS_sectionId` ON `SECTIONS` (`sectionId`)")
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "ALL_ROUTES_BBOX", "CREATE TABLE IF NOT EXISTS `ALL_ROUTES_BBOX` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `south` REAL NOT NULL, `west` REAL NOT NULL, `north` REAL NOT NULL, `east` REAL NOT NULL)", indices)
        tables["ALL_ROUTES_BBOX"] = tableInfo
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "SEQPHOTODATA", "CREATE TABLE IF NOT EXISTS `SEQPHOTODATA` (`st` INTEGER, `pf` TEXT, `plat` REAL, `plon` REAL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        tables["SEQPHOTODATA"] = tableInfo
        indices["index_SEQPHOTODATA_st"] = IndexInfo(tableInfo, "index_SEQPHOTODATA_st", "CREATE  INDEX `index_SEQPHOTODATA_st` ON `SEQPHOTODATA` (`st`)")
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "NEWWINTERMAINTANACE", "CREATE TABLE IF NOT EXISTS `NEWWINTERMAINTANACE` (`zupojazd` TEXT, `zukierowca` TEXT, `zumaterial` TEXT, `zukotrahent` TEXT, `sladgps` TEXT, `zuid` TEXT, `wintermaintananceid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        tables["NEWWINTERMAINTANACE"] = tableInfo
        indices["index_NEWWINTERMAINTANACE_wintermaintananceid"] = IndexInfo(tableInfo, "index_NEWWINTERMAINTANACE_wintermaintananceid", "CREATE  INDEX `index_NEWWINTERMAINTANACE_wintermaintananceid` ON `NEWWINTERMAINTANACE` (`wintermaintananceid`)")
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "DODTRACE", "CREATE TABLE IF NOT EXISTS `DODTRACE` (`odcinekid` TEXT, `sladgps` TEXT, `percentage` REAL, `iscompleted` INTEGER, `issent` INTEGER, `dodid` INTEGER, `timestamp` TEXT NOT NULL, `dodtraceid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        tables["DODTRACE"] = tableInfo
        // Allows at most one trace per odcinekid. Rows with a NULL odcinekid are not limited,
        // because SQLite treats NULLs in a unique index as distinct.
        indices["index_DODTRACE_odcinekid"] = IndexInfo(tableInfo, "index_DODTRACE_odcinekid", "CREATE UNIQUE INDEX `index_DODTRACE_odcinekid` ON `DODTRACE` (`odcinekid`)")
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "ROUTESASSIGNED", "CREATE TABLE IF NOT EXISTS `ROUTESASSIGNED` (`trasaid` TEXT, `nazwa` TEXT, `rodzaj` TEXT, `status` TEXT, `dataplanowana` TEXT, `datazakonczenia` TEXT, `uwagi` TEXT, `geom` TEXT, `progress` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        tables["ROUTESASSIGNED"] = tableInfo
        indices["index_ROUTESASSIGNED_trasaid"] = IndexInfo(tableInfo, "index_ROUTESASSIGNED_trasaid", "CREATE  INDEX `index_ROUTESASSIGNED_trasaid` ON `ROUTESASSIGNED` (`trasaid`)")
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "GROUNDLAYERCONFIG", "CREATE TABLE IF NOT EXISTS `GROUNDLAYERCONFIG` (`layerid` TEXT, `title` TEXT, `url` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        tables["GROUNDLAYERCONFIG"] = tableInfo
        indices["index_GROUNDLAYERCONFIG_layerid"] = IndexInfo(tableInfo, "index_GROUNDLAYERCONFIG_layerid", "CREATE  INDEX `index_GROUNDLAYERCONFIG_layerid` ON `GROUNDLAYERCONFIG` (`layerid`)")
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "SPYEARSDATA", "CREATE TABLE IF NOT EXISTS `SPYEARSDATA` (`years` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        tables["SPYEARSDATA"] = tableInfo
        indices["index_SPYEARSDATA_id"] = IndexInfo(tableInfo, "index_SPYEARSDATA_id", "CREATE  INDEX `index_SPYEARSDATA_id` ON `SPYEARSDATA` (`id`)")
        indices = HashMap<String, IndexInfo>()
        tableInfo = TableInfo(schemeInfo, "DODDATA", "CREATE TABLE IF NOT EXISTS `DODDATA` (`dataobjazdu` TEXT, `kontroler` TEXT, `odcinekid` TEXT, `lp` INTEGER, `nr` TEXT, `mapiusterkaid` TEXT, `doddataid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)", indices)
        tables["DODDATA"] = tableInfo
        indices["index_DODDATA_doddataid"] = IndexInfo(tableInfo, "index_DODDATA_doddataid", "CREATE  INDEX `index_DODDATA_doddataid` ON `DODDATA` (`doddataid`)")
        return schemeInfo
    }

  /**
   * Holds a fixed description of the database scheme: table names, their CREATE TABLE text and their
   * index statements, one snapshot per version.
   */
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

  /**
   * Holds per-version schema descriptions for this database; this object builds the one for version
   * 10.
   */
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

  /**
   * Holds the table and index layout that the database schema has at version 11, one entry per
   * table.
   */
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

  /**
   * Describes the database layout at schema version 12 for Roomigrant: every table and its indices,
   * each with the SQL that creates it. The class keeps no state, so each call builds a new
   * description.
   */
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

  /**
   * Holds the scheme description for version 15. Nothing here opens a database or runs the SQL. The
   * strings are only stored, so editing one changes how version 15 is described, not any table
   * already on a device.
   */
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

  /**
   * Holds the recorded shape of the database at schema version 16, built as a SchemeInfo with one
   * TableInfo per table.
   */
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

  /**
   * Describes the database schema as Roomigrant model objects. Each table is given by its CREATE
   * statement, and each index by its CREATE INDEX statement. The SQL text must stay exactly as
   * written.
   */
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

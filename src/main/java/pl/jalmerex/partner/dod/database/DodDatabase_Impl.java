/*
 * Implements the Room database behind DodDatabase. A RoomOpenHelper delegate creates every table
 * with raw SQL, drops them for destructive upgrades, and checks the schema. To check it, the
 * delegate builds the expected TableInfo for each table and compares it with what TableInfo.read
 * finds in the file. The helper returned by createOpenHelper drives these callbacks. Its onOpen
 * hands the connection to the base class, enables foreign keys and starts the invalidation tracker
 * before any user callback runs. clearAllTables empties the same tables in one transaction. The
 * DAO accessors each hand out a single implementation bound to this database object.
 */
package pl.jalmerex.partner.dod.database;

import android.os.Build;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pl.jalmerex.partner.dod.database.dao.SpatialDao;
import pl.jalmerex.partner.dod.database.dao.SpatialDao_Impl;

/**
 * The class is final, so nothing can subclass it. The annotation only silences unchecked and
 * deprecation compiler warnings and has no effect at runtime.
 *
 * Concrete DodDatabase that defines schema version 17 and creates, drops and checks every table
 * the app stores. A change to any table must be made in createAllTables, dropAllTables and
 * onValidateSchema together. It also needs a new version and new hashes, or opening an existing
 * database fails.
 *
 * Gives out one DAO per accessor, each built on first use and then reused for the life of this
 * database object. Every accessor repeats the double-checked locking used in newparamsDao, so a
 * change to that pattern belongs in all of them. Nothing in this class sets a DAO field back to
 * null.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DodDatabase_Impl extends DodDatabase {
  // Cache for DODTraceDao(). The accessors read these slots outside the lock, which is why the
  // field is volatile: without it, a thread could see a non-null reference before the writes made
  // by the DODTraceDao_Impl constructor are visible to it.
  private volatile DODTraceDao _dODTraceDao;

  // Slot behind kampaniaDao(). It stays null on any database object whose callers never ask for
  // that DAO, so a DAO that is never used is never built.
  private volatile KampaniaDao _kampaniaDao;

  // Slot behind drzewaUszkodzeniaDao(). It is written once inside the synchronized block and only
  // read after that.
  private volatile DrzewaUszkodzeniaDao _drzewaUszkodzeniaDao;

  // Slot behind modulesSurveyDao(). It holds the single ModulesSurveyDao_Impl bound to this
  // database object.
  private volatile ModulesSurveyDao _modulesSurveyDao;

  // Slot behind wykazPrzystankowUszkodzeniaDao(). None of the tables made in createAllTables has
  // the name WykazPrzystankowUszkodzenia, so check that DAO's queries against the real table names
  // before renaming either side.
  private volatile WykazPrzystankowUszkodzeniaDao _wykazPrzystankowUszkodzeniaDao;

  // Slot behind drzewaPrzegladyDao(). Here the field name and the accessor name agree, unlike the
  // pair _newDodDao and dodDao().
  private volatile DrzewaPrzegladyDao _drzewaPrzegladyDao;

  // Slot behind wykazPrzystankowPrzegladyDao(). It is filled by whichever thread first calls that
  // accessor.
  private volatile WykazPrzystankowPrzegladyDao _wykazPrzystankowPrzegladyDao;

  // Slot behind GpsroutesDao(). That method spells "routes" with a lower-case r, while the field
  // and the type spell it GpsRoutes.
  private volatile GpsRoutesDao _gpsRoutesDao;

  // Slot behind GpsRoutesTraceDao(). That accessor is spelled exactly like its interface type.
  private volatile GpsRoutesTraceDao _gpsRoutesTraceDao;

  // Slot behind RoutesAssignedDao(), another accessor spelled like its own type.
  private volatile RoutesAssignedDao _routesAssignedDao;

  // Slot behind editedGpsRoutesDao(). It holds one EditedGpsRoutesDao_Impl for as long as this
  // object lives.
  private volatile EditedGpsRoutesDao _editedGpsRoutesDao;

  // Slot behind drzewaDao(). It is null until that accessor is first called.
  private volatile DrzewaDao _drzewaDao;

  // Slot behind wykazPrzystankowDao(). It is null until that accessor is first called.
  private volatile WykazPrzystankowDao _wykazPrzystankowDao;

  // Slot behind GpsRoutesSectionDao(). It is filled lazily under the database object's monitor.
  private volatile GpsRoutesSectionDao _gpsRoutesSectionDao;

  // Slot behind photosMiniaturesDao(). The interface type itself starts with a lower-case letter,
  // so the type, the implementation class and the accessor share one spelling.
  private volatile photosMiniaturesDao _photosMiniaturesDao;

  // Slot behind photosDao(). It holds the PhotosDao_Impl once that has been built.
  private volatile PhotosDao _photosDao;

  // Slot behind DodDataDao(). That accessor starts with a capital letter, unlike the field.
  private volatile DodDataDao _dodDataDao;

  // Slot behind editedDataDao(). It holds one EditedDataDao_Impl.
  private volatile EditedDataDao _editedDataDao;

  // Slot behind editedPhotoregistrationDocumentDao(). It is null until the first call.
  private volatile EditedPhotoregistrationDocumentDao _editedPhotoregistrationDocumentDao;

  // Slot behind dodDao(). The accessor drops the "New" that the field and the type NewDodDao
  // carry.
  private volatile NewDodDao _newDodDao;

  // Slot behind newEventsDao(). It holds one NewEventsDao_Impl.
  private volatile NewEventsDao _newEventsDao;

  // Slot behind NewWinterMaintananceDao(). That accessor is spelled like its type.
  private volatile NewWinterMaintananceDao _newWinterMaintananceDao;

  // Slot behind NewWinterMaintananceTraceDao(). It is filled on first use.
  private volatile NewWinterMaintananceTraceDao _newWinterMaintananceTraceDao;

  // Slot behind newPhotoregistrationDocumentDao(). It is filled on first use.
  private volatile NewPhotoregistrationDocumentDao _newPhotoregistrationDocumentDao;

  // Slot behind photoregistrationDocumentDao(). It is filled on first use.
  private volatile PhotoregistrationDocumentDao _photoregistrationDocumentDao;

  // Slot behind photoregistrationTraceDao(). It is filled on first use.
  private volatile PhotoregistrationTraceDao _photoregistrationTraceDao;

  // Slot behind existingEventDao(). It holds one ExistingEventDao_Impl.
  private volatile ExistingEventDao _existingEventDao;

  // Slot behind existingGpsRoutesDao(). It holds one ExistingGpsRoutesDao_Impl.
  private volatile ExistingGpsRoutesDao _existingGpsRoutesDao;

  // Slot behind SectionwmDao(). That accessor writes "wm" in lower case, while the field and the
  // type write "Wm".
  private volatile SectionWmDao _sectionWmDao;

  // Slot behind CoordsDao(). That accessor is spelled like its type.
  private volatile CoordsDao _coordsDao;

  // Slot behind geoFixDao(). It holds one GeoFixDao_Impl.
  private volatile GeoFixDao _geoFixDao;

  // Slot behind GroundLayerDao(). That accessor is spelled like its type.
  private volatile GroundLayerDao _groundLayerDao;

  // Slot behind newparamsDao(). That accessor writes "params" in lower case, while the field and
  // the type write NewParams.
  private volatile NewParamsDao _newParamsDao;

  // Slot behind loginDao(). It holds one LoginDao_Impl.
  private volatile LoginDao _loginDao;

  // Slot behind SeqPhotoDataDao(). That accessor is spelled like its type.
  private volatile SeqPhotoDataDao _seqPhotoDataDao;

  // Slot behind modulesDao(). It holds one ModulesDao_Impl.
  private volatile ModulesDao _modulesDao;

  // Slot behind editedEventsDao(). It holds one EditedEventsDao_Impl.
  private volatile EditedEventsDao _editedEventsDao;

  // Slot behind editedSketchesDao(). It holds one EditedSketchesDao_Impl.
  private volatile EditedSketchesDao _editedSketchesDao;

  // Slot behind SeqPYearsDao(). That accessor is spelled like its type.
  private volatile SeqPYearsDao _seqPYearsDao;

  // Slot behind spatialDao(). SpatialDao is the only DAO type taken from the dao subpackage, hence
  // its explicit import.
  private volatile SpatialDao _spatialDao;

  // Slot behind remoteConfigDao(). It holds one RemoteConfigDao_Impl.
  private volatile RemoteConfigDao _remoteConfigDao;

  // Builds the SQLite open helper that Room uses for every connection. RoomOpenHelper wraps the
  // delegate below: it decides between creating, migrating and dropping tables, and it checks the
  // stored identity hash when the database is opened.
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate reports schema version 17. The two hash strings passed after it are the
    // identity hash and a legacy hash, and RoomOpenHelper accepts a file whose stored hash equals
    // either one. createAllTables writes the first of the two into room_master_table, so that
    // string and the constructor argument must stay identical.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(17) {
      // Runs on a brand-new file and after dropAllTables during a destructive upgrade. Every
      // statement uses IF NOT EXISTS, so running it against tables that already exist leaves those
      // tables and their rows as they are.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Keyed by the TEXT usterkaid without AUTOINCREMENT, so inserting a second row with the
        // same string collides with the first. lat and lon are REAL here, while NEW_EVENTS and
        // GEO_FIXES store their coordinates as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EXISTING_EVENTS` (`usterkaid` TEXT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `priorytetid` INTEGER NOT NULL, `usterka_opis` TEXT NOT NULL, `uwagidotzgloszenia` TEXT, `datazamknieciazlecenia` TEXT, `datawprowadzeniazlecenia` TEXT NOT NULL, `uwagidotterminurealizacji` TEXT, `additionalgeom` TEXT, PRIMARY KEY(`usterkaid`))");
        // dodId is the AUTOINCREMENT key that NEW_EVENTS.parentDodId points at. Under
        // AUTOINCREMENT, SQLite never hands out a dodId again once it has been used: if rows 1 to
        // 5 existed and row 5 is deleted, the next insert still gets 6.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NEW_DODS` (`trasaid` INTEGER NOT NULL, `uatrasaid` TEXT, `kontrolerzy` TEXT NOT NULL, `gpsGeom` TEXT, `dodId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `trueId` TEXT NOT NULL, `timestamp` TEXT NOT NULL)");
        // The INTEGER key dziennikobjazdpriorytetid has no AUTOINCREMENT, and every column is NOT
        // NULL, so a row is stored only when all five values are supplied.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PRIORITIES` (`dziennikobjazdpriorytetid` INTEGER NOT NULL, `ikonaKolor` TEXT NOT NULL, `ikonaUrl` TEXT NOT NULL, `opis` TEXT NOT NULL, `domyslny` INTEGER NOT NULL, PRIMARY KEY(`dziennikobjazdpriorytetid`))");
        // Every column is nullable, the key included. moduleid is declared INTEGER PRIMARY KEY
        // without NOT NULL, which makes it an alias of the rowid, and the schema check expects
        // exactly that nullability.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MODULES` (`moduletype` TEXT, `moduletitle` TEXT, `moduletablemain` TEXT, `moduletablediagnostics` TEXT, `moduleicon` TEXT, `modulecode` TEXT, `modulegeomtype` TEXT, `markerdescriptioncolumns` TEXT, `enablegeom` INTEGER, `moduleid` INTEGER, PRIMARY KEY(`moduleid`))");
        // moduledataid is an AUTOINCREMENT key. moduleorigdataid is an ordinary nullable TEXT
        // column; the next statement makes it unique.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MODULES_DATA` (`moduleinfo` TEXT, `moduleoptions` TEXT, `modulecode` TEXT, `moduledata` TEXT, `moduleorigdataid` TEXT, `moduledatageometry` TEXT, `moduledataid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // A unique index on a nullable column. Two rows with the same non-null moduleorigdataid
        // violate it, but any number of rows may hold NULL there, because SQLite treats NULLs as
        // distinct in unique indexes. How an insert reacts to a clash depends on the conflict
        // strategy of the DAO method doing it.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_MODULES_DATA_moduleorigdataid` ON `MODULES_DATA` (`moduleorigdataid`)");
        // Repeats the first five columns of MODULES_DATA, adds survey columns, and keeps its own
        // AUTOINCREMENT moduledataid. That moduledataid has no link to the MODULES_DATA key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MODULES_DATA_SURVEY` (`moduleinfo` TEXT, `moduleoptions` TEXT, `modulecode` TEXT, `moduledata` TEXT, `moduleorigdataid` TEXT, `objectorigid` TEXT, `surveystatus` INTEGER, `surveydata` TEXT, `surveytitle` TEXT, `surveydescr` TEXT, `dataprzegladuplanowana` TEXT, `dataprzegladurealizacja` TEXT, `moduledataid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // This index covers the table's own primary key. The schema check lists it by name, so it
        // has to stay here and in the check together.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_MODULES_DATA_SURVEY_moduledataid` ON `MODULES_DATA_SURVEY` (`moduledataid`)");
        // The widest table, with 22 columns. Eight INTEGER columns besides the key are NOT NULL,
        // so every insert must give them a value. The key is the AUTOINCREMENT
        // dziennikobjazduparametryid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PARAMS` (`tablename` TEXT, `paramtype` TEXT, `datatype` TEXT, `paramtitle` TEXT, `paramvalue` TEXT, `paramoptions` TEXT, `paramhint` TEXT, `paramrequired` INTEGER NOT NULL, `factor` INTEGER, `isdiag` TEXT, `ispk` INTEGER, `isindescr` INTEGER, `paramdisabled` INTEGER NOT NULL, `paramorder` INTEGER NOT NULL, `tooltiporder` INTEGER NOT NULL, `tooltipvisible` INTEGER NOT NULL, `tooltipmain` INTEGER NOT NULL, `showindrawer` INTEGER NOT NULL, `paramforeignkey` TEXT, `paramvisible` INTEGER NOT NULL, `dziennikobjazdusterkirodzajeid` INTEGER, `dziennikobjazduparametryid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Keyed by an INTEGER supplied with each row. Only modulecode may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CATEGORIES` (`dziennikobjazdusterkikategorieid` INTEGER NOT NULL, `ikonaUrl` TEXT NOT NULL, `fontKolor` TEXT NOT NULL, `kafelKolor` TEXT NOT NULL, `opis` TEXT NOT NULL, `modulecode` TEXT, PRIMARY KEY(`dziennikobjazdusterkikategorieid`))");
        // All nine columns are NOT NULL. The key is wmslayerid, not the TEXT catid, so several
        // rows may share one catid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WMS` (`catid` TEXT NOT NULL, `cattitle` TEXT NOT NULL, `wmslayerid` INTEGER NOT NULL, `baseWMS` TEXT NOT NULL, `layerName` TEXT NOT NULL, `layerTitle` TEXT NOT NULL, `epsgWMS` TEXT NOT NULL, `versionWMS` TEXT NOT NULL, `isEnabledWMS` INTEGER NOT NULL, PRIMARY KEY(`wmslayerid`))");
        // Keyed by the TEXT locallayersid. position, enabled and visible are INTEGER NOT NULL, so
        // a row cannot leave any of them out.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LOCAL_LAYERS` (`locallayersid` TEXT NOT NULL, `layer` TEXT NOT NULL, `name` TEXT NOT NULL, `position` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `visible` INTEGER NOT NULL, PRIMARY KEY(`locallayersid`))");
        // dziennikobjazdusterkikategorieid and dziennikobjazdusterkirodzajeid are plain NOT NULL
        // integers with no foreign key, so SQLite does not check them against CATEGORIES or any
        // other table. The row key is the separate AUTOINCREMENT id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TYPES` (`opis` TEXT NOT NULL, `wartoscDomyslna` INTEGER NOT NULL, `dziennikobjazdusterkikategorieid` INTEGER NOT NULL, `dziennikobjazdusterkirodzajeid` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Five nullable TEXT columns plus an AUTOINCREMENT id. Nothing limits the table to a
        // single row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WINTERMAINT_CONFIG` (`zupojazd` TEXT, `zukierowca` TEXT, `zumaterial` TEXT, `zukotrahent` TEXT, `zutj` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // All payload columns are nullable. newparamsid is the AUTOINCREMENT key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NEWPARAMS` (`paramnewid` TEXT, `paramnewval` TEXT, `paramcolumn` TEXT, `paramtable` TEXT, `paramid` INTEGER, `additionalInfo` TEXT, `newparamsid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // A non-unique index on the key column newparamsid. The schema check expects it under
        // exactly this name.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_NEWPARAMS_newparamsid` ON `NEWPARAMS` (`newparamsid`)");
        // The INTEGER id is supplied with each row. name and login are required, and isactive may
        // be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PEOPLES` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `login` TEXT NOT NULL, `isactive` INTEGER, PRIMARY KEY(`id`))");
        // The parent table of ROUTE_SECTIONS. south, west, north and east are REAL NOT NULL, so
        // each route row carries all four bounds.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ROUTES` (`nazwa` TEXT NOT NULL, `przebieg` TEXT NOT NULL, `nrDrogi` TEXT, `kolor` TEXT NOT NULL, `ulica` TEXT NOT NULL, `dziennikobjazdtrasyid` INTEGER NOT NULL, `userassigned` TEXT, `south` REAL NOT NULL, `west` REAL NOT NULL, `north` REAL NOT NULL, `east` REAL NOT NULL, PRIMARY KEY(`dziennikobjazdtrasyid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NEW_EVENTS` (`usterkaId` TEXT NOT NULL, `parentDodId` INTEGER NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL, `priorytetId` TEXT NOT NULL, `datawprowadzeniazlecenia` TEXT NOT NULL, `usterkaOpis` TEXT NOT NULL, `status` TEXT NOT NULL, `zaleceniapokontrolne` TEXT, `terminrealizacji` TEXT, `datawykonaniazlecenia` TEXT, `uwagidotzgloszenia` TEXT, `uwagidtoterminurealizacji` TEXT, `datazamknieciazlecenia` TEXT, `additionalgeom` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentDodId`) REFERENCES `NEW_DODS`(`dodId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the child column of the foreign key. SQLite uses it to find the rows to cascade
        // when a NEW_DODS row is deleted, instead of scanning the whole table.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_NEW_EVENTS_parentDodId` ON `NEW_EVENTS` (`parentDodId`)");
        // parentDodId has the same name as in NEW_EVENTS but no FOREIGN KEY, so deleting a
        // NEW_DODS row leaves its GEO_FIXES rows in place. Every measurement column here is TEXT
        // NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GEO_FIXES` (`parentDodId` INTEGER NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL, `el` TEXT NOT NULL, `acc` TEXT NOT NULL, `bear` TEXT NOT NULL, `speed` TEXT NOT NULL, `isdod` INTEGER NOT NULL, `tstamp` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Plain index on parentDodId for lookups by parent; it enforces nothing.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_GEO_FIXES_parentDodId` ON `GEO_FIXES` (`parentDodId`)");
        // Keyed by fileName with SQLite's default BINARY collation, so "IMG1.jpg" and "img1.jpg"
        // are two different keys. timestamp is INTEGER here, while several other tables store
        // timestamps as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PHOTOS` (`parentUsterkaId` TEXT, `fileName` TEXT NOT NULL, `fileExtension` TEXT NOT NULL, `filePath` TEXT NOT NULL, `moduleid` INTEGER, `exifdata` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`fileName`))");
        // Non-unique index on parentUsterkaId. That column is nullable, so photos with no parent
        // are indexed under NULL.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_PHOTOS_parentUsterkaId` ON `PHOTOS` (`parentUsterkaId`)");
        // Also keyed by fileName, but it differs from PHOTOS: fileExtension and filePath may be
        // NULL, moduleid is TEXT rather than INTEGER, and there is no exifdata column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PHOTOSMINI` (`parentUsterkaId` TEXT, `fileName` TEXT NOT NULL, `fileExtension` TEXT, `filePath` TEXT, `moduleid` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`fileName`))");
        // Same kind of parent index as PHOTOS, but under its own name for this table.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_PHOTOSMINI_parentUsterkaId` ON `PHOTOSMINI` (`parentUsterkaId`)");
        // The INTEGER id is supplied by the caller, not AUTOINCREMENT. baseUrl, user and passwd
        // are required, and the remaining columns may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LOGIN` (`baseUrl` TEXT NOT NULL, `user` TEXT NOT NULL, `passwd` TEXT NOT NULL, `name` TEXT, `surname` TEXT, `email` TEXT, `isAdmin` INTEGER, `isLocalUser` INTEGER, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // One row per usterkaid, because that column is the key. Recording the same id twice
        // clashes unless the DAO replaces or ignores the row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EDITED_EVENTS` (`usterkaid` TEXT NOT NULL, `timestamp` TEXT NOT NULL, PRIMARY KEY(`usterkaid`))");
        // Keyed by the TEXT moduledataid. Unlike MODULES_DATA_EDITED, moduledatageometry is NOT
        // NULL here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MODULES_SKETCHES_EDITED` (`moduledataid` TEXT NOT NULL, `moduledata` TEXT NOT NULL, `moduledatageometry` TEXT NOT NULL, `paramvalueid` TEXT, `isnew` INTEGER, `timestamp` TEXT NOT NULL, PRIMARY KEY(`moduledataid`))");
        // Same layout as MODULES_SKETCHES_EDITED except that moduledatageometry may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MODULES_DATA_EDITED` (`moduledataid` TEXT NOT NULL, `moduledata` TEXT NOT NULL, `moduledatageometry` TEXT, `paramvalueid` TEXT, `isnew` INTEGER, `timestamp` TEXT NOT NULL, PRIMARY KEY(`moduledataid`))");
        // The AUTOINCREMENT id sits in the middle of the column list. Column order does not matter
        // to the schema check, which compares columns by name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `POINTS` (`wezlynrid` TEXT NOT NULL, `kolor` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL)");
        // Child of ROUTES with ON DELETE CASCADE. Once foreign keys are on, deleting a ROUTES row
        // removes its ROUTE_SECTIONS rows in the same statement.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ROUTE_SECTIONS` (`parentId` INTEGER NOT NULL, `sectionId` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentId`) REFERENCES `ROUTES`(`dziennikobjazdtrasyid`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the child column parentId, used for the cascade and for lookups by route.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ROUTE_SECTIONS_parentId` ON `ROUTE_SECTIONS` (`parentId`)");
        // Keyed by the TEXT sectionId, which is a different type from the INTEGER sectionId in
        // GpsRoutesSection and SectionWM. All columns are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SECTIONS` (`sectionId` TEXT NOT NULL, `nrDrogi` TEXT NOT NULL, `kolor` TEXT NOT NULL, `ulica` TEXT NOT NULL, `geometriaOdcinek` TEXT NOT NULL, PRIMARY KEY(`sectionId`))");
        // A separate index on the TEXT primary key. The schema check expects it under this name.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_SECTIONS_sectionId` ON `SECTIONS` (`sectionId`)");
        // Four REAL NOT NULL bounds under an AUTOINCREMENT id. Nothing here limits how many rows
        // the table holds.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ALL_ROUTES_BBOX` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `south` REAL NOT NULL, `west` REAL NOT NULL, `north` REAL NOT NULL, `east` REAL NOT NULL)");
        // Every payload column is nullable, and only id is required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SEQPHOTODATA` (`st` INTEGER, `pf` TEXT, `plat` REAL, `plon` REAL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Non-unique index on st. It is the only column here indexed besides the key.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_SEQPHOTODATA_st` ON `SEQPHOTODATA` (`st`)");
        // This table name ends in ANACE, while the trace table made further down ends in
        // ANANCE_TRACE. SQL in the DAOs must use each spelling exactly as it is created here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NEWWINTERMAINTANACE` (`wintermaintananceid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `kontrahentid` TEXT, `kierowcaid` TEXT, `pojazdid` TEXT, `trybJazdy` TEXT, `geometria` TEXT, `dataStart` TEXT, `dataEnd` TEXT)");
        // A non-unique index on the AUTOINCREMENT key wintermaintananceid. The schema check
        // expects it under this name.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_NEWWINTERMAINTANACE_wintermaintananceid` ON `NEWWINTERMAINTANACE` (`wintermaintananceid`)");
        // Only timestamp and the AUTOINCREMENT dodtraceid are required. dodid is a plain nullable
        // INTEGER with no foreign key to NEW_DODS.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DODTRACE` (`odcinekid` TEXT, `sladgps` TEXT, `percentage` REAL, `iscompleted` INTEGER, `issent` INTEGER, `dodid` INTEGER, `timestamp` TEXT NOT NULL, `dodtraceid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Unique index on odcinekid: at most one row per non-null value, and any number of rows
        // may hold NULL.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DODTRACE_odcinekid` ON `DODTRACE` (`odcinekid`)");
        // trasaid is nullable TEXT here, while NEW_DODS stores its trasaid as INTEGER NOT NULL.
        // Comparing the two in SQL relies on SQLite's type conversion.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ROUTESASSIGNED` (`trasaid` TEXT, `nazwa` TEXT, `rodzaj` TEXT, `status` TEXT, `dataplanowana` TEXT, `datazakonczenia` TEXT, `uwagi` TEXT, `geom` TEXT, `progress` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Non-unique index on trasaid, so several assigned rows may share one value.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ROUTESASSIGNED_trasaid` ON `ROUTESASSIGNED` (`trasaid`)");
        // Three nullable TEXT columns and an AUTOINCREMENT id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GROUNDLAYERCONFIG` (`layerid` TEXT, `title` TEXT, `url` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Non-unique index on layerid. Duplicate layer ids are allowed.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_GROUNDLAYERCONFIG_layerid` ON `GROUNDLAYERCONFIG` (`layerid`)");
        // A single nullable TEXT column, years, under an AUTOINCREMENT id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SPYEARSDATA` (`years` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // An index on the primary key id. The schema check expects it, so keep it in both places.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_SPYEARSDATA_id` ON `SPYEARSDATA` (`id`)");
        // All payload columns are nullable. lp is the only INTEGER among them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DODDATA` (`dataobjazdu` TEXT, `kontroler` TEXT, `odcinekid` TEXT, `lp` INTEGER, `nr` TEXT, `mapiusterkaid` TEXT, `doddataid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // An index on the AUTOINCREMENT key doddataid, expected by name in the schema check.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DODDATA_doddataid` ON `DODDATA` (`doddataid`)");
        // Same column set as GpsRoutesTrace plus trybjazdyid, which is required, and materialid,
        // which may be NULL. All position values are stored as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NEWWINTERMAINTANANCE_TRACE` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stamp` TEXT NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL, `alt` TEXT NOT NULL, `acc` TEXT NOT NULL, `heading` TEXT NOT NULL, `speed` TEXT NOT NULL, `trybjazdyid` TEXT NOT NULL, `materialid` TEXT, `routeid` TEXT NOT NULL, `onMap` INTEGER NOT NULL)");
        // id is INTEGER PRIMARY KEY without NOT NULL, so it aliases the rowid, and the schema
        // check expects notNull false for it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `COORDS` (`id` INTEGER, `name` TEXT, `epsg` INTEGER, `enabled` INTEGER, `selected` INTEGER, PRIMARY KEY(`id`))");
        // A separate index on the id key. The schema check expects it under this name.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_COORDS_id` ON `COORDS` (`id`)");
        // sectionId is AUTOINCREMENT but has no NOT NULL, which the schema check mirrors with
        // notNull false. timeInMilis is the only INTEGER payload column, and all the others are
        // TEXT NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SectionWM` (`sectionId` INTEGER PRIMARY KEY AUTOINCREMENT, `tryb` TEXT NOT NULL, `material` TEXT NOT NULL, `kierowca` TEXT NOT NULL, `pojazd` TEXT NOT NULL, `kolor` TEXT NOT NULL, `geometriaOdcinek` TEXT NOT NULL, `time` TEXT NOT NULL, `timeInMilis` INTEGER NOT NULL)");
        // Keyed by the TEXT gpsrouteid. Everything else is nullable; dystans is INTEGER and the
        // rest are TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GpsRoutes` (`gpsrouteid` TEXT NOT NULL, `nazwa` TEXT, `komentarz` TEXT, `geometria` TEXT, `dystans` INTEGER, `dataStart` TEXT, `dataEnd` TEXT, PRIMARY KEY(`gpsrouteid`))");
        // Position and motion values are TEXT NOT NULL. routeid is TEXT with no foreign key to
        // GpsRoutes, so deleting a route leaves its trace rows in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GpsRoutesTrace` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stamp` TEXT NOT NULL, `lat` TEXT NOT NULL, `lon` TEXT NOT NULL, `alt` TEXT NOT NULL, `acc` TEXT NOT NULL, `heading` TEXT NOT NULL, `speed` TEXT NOT NULL, `routeid` TEXT NOT NULL, `onMap` INTEGER NOT NULL)");
        // Unlike SECTIONS, sectionId here is an INTEGER AUTOINCREMENT key, and trasaId is a
        // required TEXT column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GpsRoutesSection` (`sectionId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nrDrogi` TEXT NOT NULL, `kolor` TEXT NOT NULL, `ulica` TEXT NOT NULL, `nazwaTrasy` TEXT NOT NULL, `trasaId` TEXT NOT NULL, `geometriaOdcinek` TEXT NOT NULL, `time` TEXT NOT NULL)");
        // Exactly the same columns and key as GpsRoutes, under a separate name, so rows in one
        // table never collide with rows in the other.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ExistingGpsRoutes` (`gpsrouteid` TEXT NOT NULL, `nazwa` TEXT, `komentarz` TEXT, `geometria` TEXT, `dystans` INTEGER, `dataStart` TEXT, `dataEnd` TEXT, PRIMARY KEY(`gpsrouteid`))");
        // One row per gpsrouteid. timestamp is INTEGER here, but TEXT in EDITED_EVENTS and in
        // EditedPhotoregistrationDocument.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EditedGpsRoutes` (`gpsrouteid` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`gpsrouteid`))");
        // Every column is nullable TEXT except the key drzewaprzegladyid, the numeric-looking ones
        // included, so SQL comparisons on them are textual unless they are CAST.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DrzewaPrzeglady` (`drzewaprzegladyid` TEXT NOT NULL, `drzewaprzegladyrodzajid` TEXT, `drzewaid` TEXT, `uwagi` TEXT, `datakolejnegoprzegladu` TEXT, `dataprzegladurealizacja` TEXT, `redaktorw` TEXT, `redaktore` TEXT, `dataw` TEXT, `datae` TEXT, `procentposuszu` TEXT, `procentwyprochnienia` TEXT, `obwod5` TEXT, `obwod130` TEXT, `zaleceniadod` TEXT, PRIMARY KEY(`drzewaprzegladyid`))");
        // Keyed by nazwa, so two rows cannot share a nazwa. moduleid is INTEGER NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Kampania` (`nazwa` TEXT NOT NULL, `opis` TEXT, `datarozpoczecia` TEXT, `datazakonczenia` TEXT, `przegladyrodzajid` TEXT, `moduleid` INTEGER NOT NULL, PRIMARY KEY(`nazwa`))");
        // Keyed by drzewauszkodzeniaid. drzewaid and drzewaprzegladyid are plain TEXT columns with
        // no foreign keys.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DrzewaUszkodzenia` (`drzewauszkodzeniaid` TEXT NOT NULL, `drzewaid` TEXT, `drzewauszkodzenieid` TEXT, `drzewaprzegladyid` TEXT, `uwagi` TEXT, `dataw` TEXT, `datae` TEXT, `redaktorw` TEXT, `redaktore` TEXT, PRIMARY KEY(`drzewauszkodzeniaid`))");
        // 22 columns, all nullable TEXT except the key drzewaid, dates included.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Drzewa` (`drzewaid` TEXT NOT NULL, `typ` TEXT, `rodzaj` TEXT, `gatunek` TEXT, `status` TEXT, `stan` TEXT, `pozycja` TEXT, `skrajniaPozioma` TEXT, `skrajniaPionowa` TEXT, `nrJezdni` TEXT, `dataZasadzenia` TEXT, `czyWSkrajni` TEXT, `przynaleznoscDoZarzadcy` TEXT, `wPasie` TEXT, `dataWprowadzenia` TEXT, `dataWyciecia` TEXT, `gwarancjaDo` TEXT, `wiek` TEXT, `redaktorw` TEXT, `redaktore` TEXT, `dataw` TEXT, `datae` TEXT, PRIMARY KEY(`drzewaid`))");
        // Keyed by wykazprzystankowprzegladyid. wykazprzystankowid is a plain TEXT column with no
        // foreign key to WykazPrzystankow.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WykazPrzystankowPrzeglady` (`wykazprzystankowprzegladyid` TEXT NOT NULL, `wykazprzystankowprzegladyrodzajid` TEXT, `wykazprzystankowid` TEXT, `uwagi` TEXT, `dataprzegladuplanowana` TEXT, `dataprzegladurealizacja` TEXT, `redaktorw` TEXT, `redaktore` TEXT, `dataw` TEXT, `datae` TEXT, PRIMARY KEY(`wykazprzystankowprzegladyid`))");
        // 22 columns, all nullable TEXT except the key wykazprzystankowid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WykazPrzystankow` (`wykazprzystankowid` TEXT NOT NULL, `wykazprzystankowpozycjaid` TEXT, `pikietaz` TEXT, `uwagi` TEXT, `nrpprzystanku` TEXT, `nazwaprzystanku` TEXT, `wykazprzystankowtypid` TEXT, `wykazprzystankowzatokaid` TEXT, `wykazprzystankowwiataid` TEXT, `wykazprzystankowznakid` TEXT, `miejscowosc` TEXT, `wykazprzystankowznakpoziomyid` TEXT, `wykazprzystankowkoszid` TEXT, `wykazprzystankowszkolnyid` TEXT, `wykazprzystankowpowrotid` TEXT, `wpasieid` TEXT, `wykazprzystankowniepelnosprawnyid` TEXT, `wykazprzystankowpasprowadzacyid` TEXT, `dataw` TEXT, `datae` TEXT, `redaktorw` TEXT, `redaktore` TEXT, PRIMARY KEY(`wykazprzystankowid`))");
        // Keyed by wykazprzystankowdiagnostykaid. wykazprzystankowprzegladyid is plain TEXT with
        // no foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WykazPrzystankowDiagnostyka` (`wykazprzystankowdiagnostykaid` TEXT NOT NULL, `wykazprzystankowdiagnostykausterkiid` TEXT, `wykazprzystankowprzegladyid` TEXT, `uwagi` TEXT, `dataw` TEXT, `datae` TEXT, `redaktorw` TEXT, `redaktore` TEXT, PRIMARY KEY(`wykazprzystankowdiagnostykaid`))");
        // TEXT id key and four required TEXT columns. dataEnt is the column name exactly as
        // created, and the schema check uses the same spelling.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PhotoregistrationDocument` (`id` TEXT NOT NULL, `documentName` TEXT NOT NULL, `geometry` TEXT NOT NULL, `dataStart` TEXT NOT NULL, `dataEnt` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Same layout as PhotoregistrationDocument, kept in its own table, so one id may appear in
        // both.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NewPhotoregistrationDocument` (`id` TEXT NOT NULL, `documentName` TEXT NOT NULL, `geometry` TEXT NOT NULL, `dataStart` TEXT NOT NULL, `dataEnt` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The AUTOINCREMENT id is the key and editedDocumentId is not unique, so recording the
        // same document twice yields two rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EditedPhotoregistrationDocument` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `editedDocumentId` TEXT NOT NULL, `timestamp` TEXT NOT NULL)");
        // Unlike the other trace tables, position and motion values are REAL NOT NULL. parentId,
        // siblingId and siblingModuleCode may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PhotoregistrationTrace` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `traceId` TEXT NOT NULL, `parentId` TEXT, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `alt` REAL NOT NULL, `acc` REAL NOT NULL, `heading` REAL NOT NULL, `speed` REAL NOT NULL, `timestamp` TEXT NOT NULL, `siblingId` TEXT, `siblingModuleCode` TEXT)");
        // Room's bookkeeping table. It is not an entity: dropAllTables and clearAllTables leave it
        // alone, and the invalidation tracker does not list it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row id 42 makes INSERT OR REPLACE overwrite the single bookkeeping row rather
        // than add another. The hash written here is the one RoomOpenHelper compares with its
        // identity hash on every open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '21612189d92301b3450a772c8a260b71')");
      }

      // Used by RoomOpenHelper when no migration path reaches version 17 and the builder allowed
      // destructive migration; createAllTables runs right after it. The drop order matches
      // createAllTables. room_master_table survives, and the next createAllTables overwrites its
      // hash.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `EXISTING_EVENTS`");
        _db.execSQL("DROP TABLE IF EXISTS `NEW_DODS`");
        _db.execSQL("DROP TABLE IF EXISTS `PRIORITIES`");
        _db.execSQL("DROP TABLE IF EXISTS `MODULES`");
        _db.execSQL("DROP TABLE IF EXISTS `MODULES_DATA`");
        _db.execSQL("DROP TABLE IF EXISTS `MODULES_DATA_SURVEY`");
        _db.execSQL("DROP TABLE IF EXISTS `PARAMS`");
        _db.execSQL("DROP TABLE IF EXISTS `CATEGORIES`");
        _db.execSQL("DROP TABLE IF EXISTS `WMS`");
        _db.execSQL("DROP TABLE IF EXISTS `LOCAL_LAYERS`");
        _db.execSQL("DROP TABLE IF EXISTS `TYPES`");
        _db.execSQL("DROP TABLE IF EXISTS `WINTERMAINT_CONFIG`");
        _db.execSQL("DROP TABLE IF EXISTS `NEWPARAMS`");
        _db.execSQL("DROP TABLE IF EXISTS `PEOPLES`");
        _db.execSQL("DROP TABLE IF EXISTS `ROUTES`");
        _db.execSQL("DROP TABLE IF EXISTS `NEW_EVENTS`");
        _db.execSQL("DROP TABLE IF EXISTS `GEO_FIXES`");
        _db.execSQL("DROP TABLE IF EXISTS `PHOTOS`");
        _db.execSQL("DROP TABLE IF EXISTS `PHOTOSMINI`");
        _db.execSQL("DROP TABLE IF EXISTS `LOGIN`");
        _db.execSQL("DROP TABLE IF EXISTS `EDITED_EVENTS`");
        _db.execSQL("DROP TABLE IF EXISTS `MODULES_SKETCHES_EDITED`");
        _db.execSQL("DROP TABLE IF EXISTS `MODULES_DATA_EDITED`");
        _db.execSQL("DROP TABLE IF EXISTS `POINTS`");
        _db.execSQL("DROP TABLE IF EXISTS `ROUTE_SECTIONS`");
        _db.execSQL("DROP TABLE IF EXISTS `SECTIONS`");
        _db.execSQL("DROP TABLE IF EXISTS `ALL_ROUTES_BBOX`");
        _db.execSQL("DROP TABLE IF EXISTS `SEQPHOTODATA`");
        _db.execSQL("DROP TABLE IF EXISTS `NEWWINTERMAINTANACE`");
        _db.execSQL("DROP TABLE IF EXISTS `DODTRACE`");
        _db.execSQL("DROP TABLE IF EXISTS `ROUTESASSIGNED`");
        _db.execSQL("DROP TABLE IF EXISTS `GROUNDLAYERCONFIG`");
        _db.execSQL("DROP TABLE IF EXISTS `SPYEARSDATA`");
        _db.execSQL("DROP TABLE IF EXISTS `DODDATA`");
        _db.execSQL("DROP TABLE IF EXISTS `NEWWINTERMAINTANANCE_TRACE`");
        _db.execSQL("DROP TABLE IF EXISTS `COORDS`");
        _db.execSQL("DROP TABLE IF EXISTS `SectionWM`");
        _db.execSQL("DROP TABLE IF EXISTS `GpsRoutes`");
        _db.execSQL("DROP TABLE IF EXISTS `GpsRoutesTrace`");
        _db.execSQL("DROP TABLE IF EXISTS `GpsRoutesSection`");
        _db.execSQL("DROP TABLE IF EXISTS `ExistingGpsRoutes`");
        _db.execSQL("DROP TABLE IF EXISTS `EditedGpsRoutes`");
        _db.execSQL("DROP TABLE IF EXISTS `DrzewaPrzeglady`");
        _db.execSQL("DROP TABLE IF EXISTS `Kampania`");
        _db.execSQL("DROP TABLE IF EXISTS `DrzewaUszkodzenia`");
        _db.execSQL("DROP TABLE IF EXISTS `Drzewa`");
        _db.execSQL("DROP TABLE IF EXISTS `WykazPrzystankowPrzeglady`");
        _db.execSQL("DROP TABLE IF EXISTS `WykazPrzystankow`");
        _db.execSQL("DROP TABLE IF EXISTS `WykazPrzystankowDiagnostyka`");
        _db.execSQL("DROP TABLE IF EXISTS `PhotoregistrationDocument`");
        _db.execSQL("DROP TABLE IF EXISTS `NewPhotoregistrationDocument`");
        _db.execSQL("DROP TABLE IF EXISTS `EditedPhotoregistrationDocument`");
        _db.execSQL("DROP TABLE IF EXISTS `PhotoregistrationTrace`");
        // Callbacks hear about the destructive migration only after all tables are gone.
        // mCallbacks is null when the builder registered none, hence the check.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // RoomOpenHelper calls this for a new file after createAllTables has run and the identity
      // hash has been stored. Callbacks that seed data therefore find every table already present.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after RoomOpenHelper has checked the stored identity hash.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The base class keeps this connection. It has to be stored before the tracker setup and
        // the callbacks, which may issue queries through the database object.
        mDatabase = _db;
        // SQLite ships with foreign keys off on each new connection. Without this line, the
        // CASCADE rules on NEW_EVENTS and ROUTE_SECTIONS would never run and orphan child rows
        // could be inserted.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the invalidation tracker's bookkeeping on this connection, so observers can
        // learn which of the tables listed in createInvalidationTracker have changed.
        internalInitInvalidationTracker(_db);
        // User onOpen callbacks run last, after foreign keys and the tracker are ready.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Drops Room's FTS content-sync triggers before migrations run, so that migration SQL that
      // changes tables does not fire them.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing to restore after migration: createAllTables declares no FTS tables or views whose
      // triggers would need rebuilding.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the tables one by one in a fixed order and returns at the first whose shape on disk
      // differs, so a file with several mismatches reports only the earliest. RoomOpenHelper runs
      // it after migrations, and on a file that lacks room_master_table. Each expected shape must
      // match the createAllTables SQL in nullability, key position, foreign keys and index names,
      // or even a freshly created file fails.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected columns of EXISTING_EVENTS, keyed by column name. Each TableInfo.Column gives
        // the name, declared type, NOT NULL flag and primary-key position; position 1 marks the
        // first key column and 0 a non-key column. The capacity 10 is only a sizing hint: HashMap
        // rounds it up to 16 slots with a resize threshold of 12, so the ten puts never rehash.
        final HashMap<String, TableInfo.Column> _columnsEXISTINGEVENTS = new HashMap<String, TableInfo.Column>(10);
        _columnsEXISTINGEVENTS.put("usterkaid", new TableInfo.Column("usterkaid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEXISTINGEVENTS.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEXISTINGEVENTS.put("lon", new TableInfo.Column("lon", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEXISTINGEVENTS.put("priorytetid", new TableInfo.Column("priorytetid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEXISTINGEVENTS.put("usterka_opis", new TableInfo.Column("usterka_opis", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEXISTINGEVENTS.put("uwagidotzgloszenia", new TableInfo.Column("uwagidotzgloszenia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEXISTINGEVENTS.put("datazamknieciazlecenia", new TableInfo.Column("datazamknieciazlecenia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEXISTINGEVENTS.put("datawprowadzeniazlecenia", new TableInfo.Column("datawprowadzeniazlecenia", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEXISTINGEVENTS.put("uwagidotterminurealizacji", new TableInfo.Column("uwagidotterminurealizacji", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEXISTINGEVENTS.put("additionalgeom", new TableInfo.Column("additionalgeom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean no foreign keys and no indices are expected. A foreign key or index that
        // a migration added on disk would therefore make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysEXISTINGEVENTS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEXISTINGEVENTS = new HashSet<TableInfo.Index>(0);
        // Bundles the expected name, columns, foreign keys and indices into the value that is
        // compared with the file.
        final TableInfo _infoEXISTINGEVENTS = new TableInfo("EXISTING_EVENTS", _columnsEXISTINGEVENTS, _foreignKeysEXISTINGEVENTS, _indicesEXISTINGEVENTS);
        final TableInfo _existingEXISTINGEVENTS = TableInfo.read(_db, "EXISTING_EVENTS");
        // TableInfo.equals compares the name, each column (name, type affinity, nullability and
        // key position), the foreign keys and the indices. For example, if usterka_opis had been
        // created without NOT NULL, the column found has notNull false while the expected one has
        // true, and the check fails.
        if (! _infoEXISTINGEVENTS.equals(_existingEXISTINGEVENTS)) {
          // The message names the table, the entity class in parentheses, and both shapes.
          // RoomOpenHelper turns this false result into an IllegalStateException, so the database
          // does not open.
          return new RoomOpenHelper.ValidationResult(false, "EXISTING_EVENTS(pl.jalmerex.partner.dod.database.ExistingEvent).\n"
                  + " Expected:\n" + _infoEXISTINGEVENTS + "\n"
                  + " Found:\n" + _existingEXISTINGEVENTS);
        }
        // NEW_DODS expects dodId as the only key column. trasaid, kontrolerzy, trueId and
        // timestamp must be NOT NULL, and uatrasaid and gpsGeom nullable. The foreign key toward
        // this table is declared on NEW_EVENTS and checked in that table's block, not here.
        final HashMap<String, TableInfo.Column> _columnsNEWDODS = new HashMap<String, TableInfo.Column>(7);
        final TableInfo.Column trasaIdColumn = new TableInfo.Column("trasaid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY);
        final TableInfo.Column trasaIdColumnAlias = trasaIdColumn;
        final TableInfo.Column trasaIdColumnAlias2 = trasaIdColumn;
        _columnsNEWDODS.put("trasaid", trasaIdColumn);
        _columnsNEWDODS.put("uatrasaid", new TableInfo.Column("uatrasaid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWDODS.put("kontrolerzy", new TableInfo.Column("kontrolerzy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWDODS.put("gpsGeom", new TableInfo.Column("gpsGeom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWDODS.put("dodId", new TableInfo.Column("dodId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWDODS.put("trueId", new TableInfo.Column("trueId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWDODS.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNEWDODS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNEWDODS = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNEWDODS = new TableInfo("NEW_DODS", _columnsNEWDODS, _foreignKeysNEWDODS, _indicesNEWDODS);
        final TableInfo _existingNEWDODS = TableInfo.read(_db, "NEW_DODS");
        if (! _infoNEWDODS.equals(_existingNEWDODS)) {
          return new RoomOpenHelper.ValidationResult(false, "NEW_DODS(pl.jalmerex.partner.dod.database.NewDod).\n"
                  + " Expected:\n" + _infoNEWDODS + "\n"
                  + " Found:\n" + _existingNEWDODS);
        }
        // PRIORITIES expects all five columns NOT NULL, with dziennikobjazdpriorytetid as the key.
        // Dropping NOT NULL from any of them in a migration fails this check.
        final HashMap<String, TableInfo.Column> _columnsPRIORITIES = new HashMap<String, TableInfo.Column>(5);
        _columnsPRIORITIES.put("dziennikobjazdpriorytetid", new TableInfo.Column("dziennikobjazdpriorytetid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPRIORITIES.put("ikonaKolor", new TableInfo.Column("ikonaKolor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPRIORITIES.put("ikonaUrl", new TableInfo.Column("ikonaUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPRIORITIES.put("opis", new TableInfo.Column("opis", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPRIORITIES.put("domyslny", new TableInfo.Column("domyslny", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPRIORITIES = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPRIORITIES = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPRIORITIES = new TableInfo("PRIORITIES", _columnsPRIORITIES, _foreignKeysPRIORITIES, _indicesPRIORITIES);
        final TableInfo _existingPRIORITIES = TableInfo.read(_db, "PRIORITIES");
        if (! _infoPRIORITIES.equals(_existingPRIORITIES)) {
          return new RoomOpenHelper.ValidationResult(false, "PRIORITIES(pl.jalmerex.partner.dod.database.Priority).\n"
                  + " Expected:\n" + _infoPRIORITIES + "\n"
                  + " Found:\n" + _existingPRIORITIES);
        }
        // MODULES expects notNull false for every column, moduleid included, while moduleid keeps
        // key position 1. This matches the INTEGER PRIMARY KEY in createAllTables that lacks NOT
        // NULL, and adding NOT NULL on only one side makes them disagree.
        final HashMap<String, TableInfo.Column> _columnsMODULES = new HashMap<String, TableInfo.Column>(10);
        _columnsMODULES.put("moduletype", new TableInfo.Column("moduletype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMODULES.put("moduletitle", new TableInfo.Column("moduletitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMODULES.put("moduletablemain", new TableInfo.Column("moduletablemain", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMODULES.put("moduletablediagnostics", new TableInfo.Column("moduletablediagnostics", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMODULES.put("moduleicon", new TableInfo.Column("moduleicon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMODULES.put("modulecode", new TableInfo.Column("modulecode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMODULES.put("modulegeomtype", new TableInfo.Column("modulegeomtype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMODULES.put("markerdescriptioncolumns", new TableInfo.Column("markerdescriptioncolumns", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMODULES.put("enablegeom", new TableInfo.Column("enablegeom", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMODULES.put("moduleid", new TableInfo.Column("moduleid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMODULES = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMODULES = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMODULES = new TableInfo("MODULES", _columnsMODULES, _foreignKeysMODULES, _indicesMODULES);
        final TableInfo _existingMODULES = TableInfo.read(_db, "MODULES");
        if (! _infoMODULES.equals(_existingMODULES)) {
          return new RoomOpenHelper.ValidationResult(false, "MODULES(pl.jalmerex.partner.dod.database.Modules).\n"
                  + " Expected:\n" + _infoMODULES + "\n"
                  + " Found:\n" + _existingMODULES);
        }
        // MODULES_DATA expects exactly one index. It must be unique, cover only moduleorigdataid
        // in ascending order, and carry the name used in createAllTables. A same-named index on
        // disk that is not unique still fails.
        final HashMap<String, TableInfo.Column> _columnsMODULESDATA = new HashMap<String, TableInfo.Column>(7);
        _columnsMODULESDATA.put("moduleinfo", new TableInfo.Column("moduleinfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMODULESDATA.put("moduleoptions", new TableInfo.Column("moduleoptions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMODULESDATA.put("modulecode", new TableInfo.Column("modulecode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMODULESDATA.put("moduledata", new TableInfo.Column("moduledata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMODULESDATA.put("moduleorigdataid", new TableInfo.Column("moduleorigdataid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMODULESDATA.put("moduledatageometry", new TableInfo.Column("moduledatageometry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMODULESDATA.put("moduledataid", new TableInfo.Column("moduledataid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMODULESDATA = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMODULESDATA = new HashSet<TableInfo.Index>(1);
        _indicesMODULESDATA.add(new TableInfo.Index("index_MODULES_DATA_moduleorigdataid", true, Arrays.asList("moduleorigdataid"), Arrays.asList("ASC")));
        final TableInfo _infoMODULESDATA = new TableInfo("MODULES_DATA", _columnsMODULESDATA, _foreignKeysMODULESDATA, _indicesMODULESDATA);
        final TableInfo _existingMODULESDATA = TableInfo.read(_db, "MODULES_DATA");
        if (! _infoMODULESDATA.equals(_existingMODULESDATA)) {
          return new RoomOpenHelper.ValidationResult(false, "MODULES_DATA(pl.jalmerex.partner.dod.database.ModulesData).\n"
                  + " Expected:\n" + _infoMODULESDATA + "\n"
                  + " Found:\n" + _existingMODULESDATA);
        }
        // MODULES_DATA_SURVEY expects twelve nullable payload columns and the NOT NULL key
        // moduledataid, plus one non-unique ascending index on that key.
        final HashMap<String, TableInfo.Column> _columnsMODULESDATASURVEY = new HashMap<String, TableInfo.Column>(13);
        _columnsMODULESDATASURVEY.put("moduleinfo", new TableInfo.Column("moduleinfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMODULESDATASURVEY.put("moduleoptions", new TableInfo.Column("moduleoptions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMODULESDATASURVEY.put("modulecode", new TableInfo.Column("modulecode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMODULESDATASURVEY.put("moduledata", new TableInfo.Column("moduledata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMODULESDATASURVEY.put("moduleorigdataid", new TableInfo.Column("moduleorigdataid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMODULESDATASURVEY.put("objectorigid", new TableInfo.Column("objectorigid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMODULESDATASURVEY.put("surveystatus", new TableInfo.Column("surveystatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMODULESDATASURVEY.put("surveydata", new TableInfo.Column("surveydata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMODULESDATASURVEY.put("surveytitle", new TableInfo.Column("surveytitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMODULESDATASURVEY.put("surveydescr", new TableInfo.Column("surveydescr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMODULESDATASURVEY.put("dataprzegladuplanowana", new TableInfo.Column("dataprzegladuplanowana", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMODULESDATASURVEY.put("dataprzegladurealizacja", new TableInfo.Column("dataprzegladurealizacja", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMODULESDATASURVEY.put("moduledataid", new TableInfo.Column("moduledataid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMODULESDATASURVEY = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMODULESDATASURVEY = new HashSet<TableInfo.Index>(1);
        _indicesMODULESDATASURVEY.add(new TableInfo.Index("index_MODULES_DATA_SURVEY_moduledataid", false, Arrays.asList("moduledataid"), Arrays.asList("ASC")));
        final TableInfo _infoMODULESDATASURVEY = new TableInfo("MODULES_DATA_SURVEY", _columnsMODULESDATASURVEY, _foreignKeysMODULESDATASURVEY, _indicesMODULESDATASURVEY);
        final TableInfo _existingMODULESDATASURVEY = TableInfo.read(_db, "MODULES_DATA_SURVEY");
        if (! _infoMODULESDATASURVEY.equals(_existingMODULESDATASURVEY)) {
          return new RoomOpenHelper.ValidationResult(false, "MODULES_DATA_SURVEY(pl.jalmerex.partner.dod.database.ModulesDataSurvey).\n"
                  + " Expected:\n" + _infoMODULESDATASURVEY + "\n"
                  + " Found:\n" + _existingMODULESDATASURVEY);
        }
        // PARAMS expects 22 columns; HashMap(22) becomes a 32-slot table with threshold 24, so all
        // of them fit without rehashing. The eight INTEGER flag and order columns must be NOT
        // NULL, while factor, ispk, isindescr and dziennikobjazdusterkirodzajeid must stay
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsPARAMS = new HashMap<String, TableInfo.Column>(22);
        _columnsPARAMS.put("tablename", new TableInfo.Column("tablename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPARAMS.put("paramtype", new TableInfo.Column("paramtype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPARAMS.put("datatype", new TableInfo.Column("datatype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPARAMS.put("paramtitle", new TableInfo.Column("paramtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPARAMS.put("paramvalue", new TableInfo.Column("paramvalue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPARAMS.put("paramoptions", new TableInfo.Column("paramoptions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPARAMS.put("paramhint", new TableInfo.Column("paramhint", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPARAMS.put("paramrequired", new TableInfo.Column("paramrequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPARAMS.put("factor", new TableInfo.Column("factor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPARAMS.put("isdiag", new TableInfo.Column("isdiag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPARAMS.put("ispk", new TableInfo.Column("ispk", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPARAMS.put("isindescr", new TableInfo.Column("isindescr", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPARAMS.put("paramdisabled", new TableInfo.Column("paramdisabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPARAMS.put("paramorder", new TableInfo.Column("paramorder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPARAMS.put("tooltiporder", new TableInfo.Column("tooltiporder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPARAMS.put("tooltipvisible", new TableInfo.Column("tooltipvisible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPARAMS.put("tooltipmain", new TableInfo.Column("tooltipmain", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPARAMS.put("showindrawer", new TableInfo.Column("showindrawer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPARAMS.put("paramforeignkey", new TableInfo.Column("paramforeignkey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPARAMS.put("paramvisible", new TableInfo.Column("paramvisible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPARAMS.put("dziennikobjazdusterkirodzajeid", new TableInfo.Column("dziennikobjazdusterkirodzajeid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPARAMS.put("dziennikobjazduparametryid", new TableInfo.Column("dziennikobjazduparametryid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPARAMS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPARAMS = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPARAMS = new TableInfo("PARAMS", _columnsPARAMS, _foreignKeysPARAMS, _indicesPARAMS);
        final TableInfo _existingPARAMS = TableInfo.read(_db, "PARAMS");
        if (! _infoPARAMS.equals(_existingPARAMS)) {
          return new RoomOpenHelper.ValidationResult(false, "PARAMS(pl.jalmerex.partner.dod.database.Params).\n"
                  + " Expected:\n" + _infoPARAMS + "\n"
                  + " Found:\n" + _existingPARAMS);
        }
        // CATEGORIES expects the INTEGER key and four required TEXT columns, with modulecode the
        // only nullable one.
        final HashMap<String, TableInfo.Column> _columnsCATEGORIES = new HashMap<String, TableInfo.Column>(6);
        _columnsCATEGORIES.put("dziennikobjazdusterkikategorieid", new TableInfo.Column("dziennikobjazdusterkikategorieid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCATEGORIES.put("ikonaUrl", new TableInfo.Column("ikonaUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCATEGORIES.put("fontKolor", new TableInfo.Column("fontKolor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCATEGORIES.put("kafelKolor", new TableInfo.Column("kafelKolor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCATEGORIES.put("opis", new TableInfo.Column("opis", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCATEGORIES.put("modulecode", new TableInfo.Column("modulecode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCATEGORIES = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCATEGORIES = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCATEGORIES = new TableInfo("CATEGORIES", _columnsCATEGORIES, _foreignKeysCATEGORIES, _indicesCATEGORIES);
        final TableInfo _existingCATEGORIES = TableInfo.read(_db, "CATEGORIES");
        if (! _infoCATEGORIES.equals(_existingCATEGORIES)) {
          return new RoomOpenHelper.ValidationResult(false, "CATEGORIES(pl.jalmerex.partner.dod.database.Category).\n"
                  + " Expected:\n" + _infoCATEGORIES + "\n"
                  + " Found:\n" + _existingCATEGORIES);
        }
        // WMS expects all nine columns NOT NULL, with the key at wmslayerid. A migration that
        // makes catid the key moves position 1 and fails here.
        final HashMap<String, TableInfo.Column> _columnsWMS = new HashMap<String, TableInfo.Column>(9);
        _columnsWMS.put("catid", new TableInfo.Column("catid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWMS.put("cattitle", new TableInfo.Column("cattitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWMS.put("wmslayerid", new TableInfo.Column("wmslayerid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWMS.put("baseWMS", new TableInfo.Column("baseWMS", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWMS.put("layerName", new TableInfo.Column("layerName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWMS.put("layerTitle", new TableInfo.Column("layerTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWMS.put("epsgWMS", new TableInfo.Column("epsgWMS", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWMS.put("versionWMS", new TableInfo.Column("versionWMS", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWMS.put("isEnabledWMS", new TableInfo.Column("isEnabledWMS", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWMS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWMS = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWMS = new TableInfo("WMS", _columnsWMS, _foreignKeysWMS, _indicesWMS);
        final TableInfo _existingWMS = TableInfo.read(_db, "WMS");
        if (! _infoWMS.equals(_existingWMS)) {
          return new RoomOpenHelper.ValidationResult(false, "WMS(pl.jalmerex.partner.dod.database.wmsLayers).\n"
                  + " Expected:\n" + _infoWMS + "\n"
                  + " Found:\n" + _existingWMS);
        }
        // LOCAL_LAYERS expects the TEXT key locallayersid and five NOT NULL columns, three of them
        // INTEGER.
        final HashMap<String, TableInfo.Column> _columnsLOCALLAYERS = new HashMap<String, TableInfo.Column>(6);
        _columnsLOCALLAYERS.put("locallayersid", new TableInfo.Column("locallayersid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLOCALLAYERS.put("layer", new TableInfo.Column("layer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLOCALLAYERS.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLOCALLAYERS.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLOCALLAYERS.put("enabled", new TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLOCALLAYERS.put("visible", new TableInfo.Column("visible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLOCALLAYERS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLOCALLAYERS = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLOCALLAYERS = new TableInfo("LOCAL_LAYERS", _columnsLOCALLAYERS, _foreignKeysLOCALLAYERS, _indicesLOCALLAYERS);
        final TableInfo _existingLOCALLAYERS = TableInfo.read(_db, "LOCAL_LAYERS");
        if (! _infoLOCALLAYERS.equals(_existingLOCALLAYERS)) {
          return new RoomOpenHelper.ValidationResult(false, "LOCAL_LAYERS(pl.jalmerex.partner.dod.database.localLayers).\n"
                  + " Expected:\n" + _infoLOCALLAYERS + "\n"
                  + " Found:\n" + _existingLOCALLAYERS);
        }
        // TYPES expects no foreign keys, so its two INTEGER id columns match only a table where
        // they are plain NOT NULL columns.
        final HashMap<String, TableInfo.Column> _columnsTYPES = new HashMap<String, TableInfo.Column>(5);
        _columnsTYPES.put("opis", new TableInfo.Column("opis", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTYPES.put("wartoscDomyslna", new TableInfo.Column("wartoscDomyslna", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTYPES.put("dziennikobjazdusterkikategorieid", new TableInfo.Column("dziennikobjazdusterkikategorieid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTYPES.put("dziennikobjazdusterkirodzajeid", new TableInfo.Column("dziennikobjazdusterkirodzajeid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTYPES.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTYPES = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTYPES = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTYPES = new TableInfo("TYPES", _columnsTYPES, _foreignKeysTYPES, _indicesTYPES);
        final TableInfo _existingTYPES = TableInfo.read(_db, "TYPES");
        if (! _infoTYPES.equals(_existingTYPES)) {
          return new RoomOpenHelper.ValidationResult(false, "TYPES(pl.jalmerex.partner.dod.database.Type).\n"
                  + " Expected:\n" + _infoTYPES + "\n"
                  + " Found:\n" + _existingTYPES);
        }
        // WINTERMAINT_CONFIG expects five nullable TEXT columns and the NOT NULL key id.
        final HashMap<String, TableInfo.Column> _columnsWINTERMAINTCONFIG = new HashMap<String, TableInfo.Column>(6);
        _columnsWINTERMAINTCONFIG.put("zupojazd", new TableInfo.Column("zupojazd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWINTERMAINTCONFIG.put("zukierowca", new TableInfo.Column("zukierowca", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWINTERMAINTCONFIG.put("zumaterial", new TableInfo.Column("zumaterial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWINTERMAINTCONFIG.put("zukotrahent", new TableInfo.Column("zukotrahent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWINTERMAINTCONFIG.put("zutj", new TableInfo.Column("zutj", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWINTERMAINTCONFIG.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWINTERMAINTCONFIG = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWINTERMAINTCONFIG = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWINTERMAINTCONFIG = new TableInfo("WINTERMAINT_CONFIG", _columnsWINTERMAINTCONFIG, _foreignKeysWINTERMAINTCONFIG, _indicesWINTERMAINTCONFIG);
        final TableInfo _existingWINTERMAINTCONFIG = TableInfo.read(_db, "WINTERMAINT_CONFIG");
        if (! _infoWINTERMAINTCONFIG.equals(_existingWINTERMAINTCONFIG)) {
          return new RoomOpenHelper.ValidationResult(false, "WINTERMAINT_CONFIG(pl.jalmerex.partner.dod.database.WinterMaintananceConfig).\n"
                  + " Expected:\n" + _infoWINTERMAINTCONFIG + "\n"
                  + " Found:\n" + _existingWINTERMAINTCONFIG);
        }
        // NEWPARAMS expects its non-unique index on newparamsid. That index has to stay both in
        // createAllTables and in this expected set, or every database fails this check.
        final HashMap<String, TableInfo.Column> _columnsNEWPARAMS = new HashMap<String, TableInfo.Column>(7);
        _columnsNEWPARAMS.put("paramnewid", new TableInfo.Column("paramnewid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWPARAMS.put("paramnewval", new TableInfo.Column("paramnewval", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWPARAMS.put("paramcolumn", new TableInfo.Column("paramcolumn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWPARAMS.put("paramtable", new TableInfo.Column("paramtable", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWPARAMS.put("paramid", new TableInfo.Column("paramid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWPARAMS.put("additionalInfo", new TableInfo.Column("additionalInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWPARAMS.put("newparamsid", new TableInfo.Column("newparamsid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNEWPARAMS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNEWPARAMS = new HashSet<TableInfo.Index>(1);
        _indicesNEWPARAMS.add(new TableInfo.Index("index_NEWPARAMS_newparamsid", false, Arrays.asList("newparamsid"), Arrays.asList("ASC")));
        final TableInfo _infoNEWPARAMS = new TableInfo("NEWPARAMS", _columnsNEWPARAMS, _foreignKeysNEWPARAMS, _indicesNEWPARAMS);
        final TableInfo _existingNEWPARAMS = TableInfo.read(_db, "NEWPARAMS");
        if (! _infoNEWPARAMS.equals(_existingNEWPARAMS)) {
          return new RoomOpenHelper.ValidationResult(false, "NEWPARAMS(pl.jalmerex.partner.dod.database.NewParams).\n"
                  + " Expected:\n" + _infoNEWPARAMS + "\n"
                  + " Found:\n" + _existingNEWPARAMS);
        }
        // PEOPLES expects id as the key, name and login as NOT NULL, and isactive as nullable.
        final HashMap<String, TableInfo.Column> _columnsPEOPLES = new HashMap<String, TableInfo.Column>(4);
        _columnsPEOPLES.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPEOPLES.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPEOPLES.put("login", new TableInfo.Column("login", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPEOPLES.put("isactive", new TableInfo.Column("isactive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPEOPLES = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPEOPLES = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPEOPLES = new TableInfo("PEOPLES", _columnsPEOPLES, _foreignKeysPEOPLES, _indicesPEOPLES);
        final TableInfo _existingPEOPLES = TableInfo.read(_db, "PEOPLES");
        if (! _infoPEOPLES.equals(_existingPEOPLES)) {
          return new RoomOpenHelper.ValidationResult(false, "PEOPLES(pl.jalmerex.partner.dod.database.People).\n"
                  + " Expected:\n" + _infoPEOPLES + "\n"
                  + " Found:\n" + _existingPEOPLES);
        }
        // ROUTES expects the four REAL bounds to be NOT NULL and nrDrogi and userassigned to be
        // nullable. Foreign keys that point at ROUTES are checked in the ROUTE_SECTIONS block.
        final HashMap<String, TableInfo.Column> _columnsROUTES = new HashMap<String, TableInfo.Column>(11);
        _columnsROUTES.put("nazwa", new TableInfo.Column("nazwa", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsROUTES.put("przebieg", new TableInfo.Column("przebieg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsROUTES.put("nrDrogi", new TableInfo.Column("nrDrogi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsROUTES.put("kolor", new TableInfo.Column("kolor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsROUTES.put("ulica", new TableInfo.Column("ulica", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsROUTES.put("dziennikobjazdtrasyid", new TableInfo.Column("dziennikobjazdtrasyid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsROUTES.put("userassigned", new TableInfo.Column("userassigned", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsROUTES.put("south", new TableInfo.Column("south", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsROUTES.put("west", new TableInfo.Column("west", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsROUTES.put("north", new TableInfo.Column("north", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsROUTES.put("east", new TableInfo.Column("east", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysROUTES = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesROUTES = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoROUTES = new TableInfo("ROUTES", _columnsROUTES, _foreignKeysROUTES, _indicesROUTES);
        final TableInfo _existingROUTES = TableInfo.read(_db, "ROUTES");
        if (! _infoROUTES.equals(_existingROUTES)) {
          return new RoomOpenHelper.ValidationResult(false, "ROUTES(pl.jalmerex.partner.dod.database.Route).\n"
                  + " Expected:\n" + _infoROUTES + "\n"
                  + " Found:\n" + _existingROUTES);
        }
        // NEW_EVENTS expects sixteen columns. lat, lon and priorytetId are typed TEXT; a migration
        // that turns them into REAL or INTEGER changes their affinity and fails this check.
        final HashMap<String, TableInfo.Column> _columnsNEWEVENTS = new HashMap<String, TableInfo.Column>(16);
        _columnsNEWEVENTS.put("usterkaId", new TableInfo.Column("usterkaId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWEVENTS.put("parentDodId", new TableInfo.Column("parentDodId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWEVENTS.put("lat", new TableInfo.Column("lat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWEVENTS.put("lon", new TableInfo.Column("lon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWEVENTS.put("priorytetId", new TableInfo.Column("priorytetId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWEVENTS.put("datawprowadzeniazlecenia", new TableInfo.Column("datawprowadzeniazlecenia", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWEVENTS.put("usterkaOpis", new TableInfo.Column("usterkaOpis", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWEVENTS.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWEVENTS.put("zaleceniapokontrolne", new TableInfo.Column("zaleceniapokontrolne", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWEVENTS.put("terminrealizacji", new TableInfo.Column("terminrealizacji", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWEVENTS.put("datawykonaniazlecenia", new TableInfo.Column("datawykonaniazlecenia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWEVENTS.put("uwagidotzgloszenia", new TableInfo.Column("uwagidotzgloszenia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWEVENTS.put("uwagidtoterminurealizacji", new TableInfo.Column("uwagidtoterminurealizacji", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWEVENTS.put("datazamknieciazlecenia", new TableInfo.Column("datazamknieciazlecenia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWEVENTS.put("additionalgeom", new TableInfo.Column("additionalgeom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWEVENTS.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNEWEVENTS = new HashSet<TableInfo.ForeignKey>(1);
        // The ForeignKey arguments are the referenced table, the ON DELETE action, the ON UPDATE
        // action, the child columns and the parent columns. This entry therefore reads:
        // parentDodId references NEW_DODS.dodId, CASCADE on delete, NO ACTION on update. On disk,
        // a NO ACTION delete rule would not match it.
        _foreignKeysNEWEVENTS.add(new TableInfo.ForeignKey("NEW_DODS", "CASCADE", "NO ACTION", Arrays.asList("parentDodId"), Arrays.asList("dodId")));
        final HashSet<TableInfo.Index> _indicesNEWEVENTS = new HashSet<TableInfo.Index>(1);
        // The expected index on the foreign-key column. Its name, uniqueness and ASC order must
        // all match.
        _indicesNEWEVENTS.add(new TableInfo.Index("index_NEW_EVENTS_parentDodId", false, Arrays.asList("parentDodId"), Arrays.asList("ASC")));
        final TableInfo _infoNEWEVENTS = new TableInfo("NEW_EVENTS", _columnsNEWEVENTS, _foreignKeysNEWEVENTS, _indicesNEWEVENTS);
        final TableInfo _existingNEWEVENTS = TableInfo.read(_db, "NEW_EVENTS");
        if (! _infoNEWEVENTS.equals(_existingNEWEVENTS)) {
          return new RoomOpenHelper.ValidationResult(false, "NEW_EVENTS(pl.jalmerex.partner.dod.database.NewEvent).\n"
                  + " Expected:\n" + _infoNEWEVENTS + "\n"
                  + " Found:\n" + _existingNEWEVENTS);
        }
        // GEO_FIXES expects an index on parentDodId but an empty foreign-key set. Adding a FOREIGN
        // KEY to its CREATE statement without adding it here as well would fail validation.
        final HashMap<String, TableInfo.Column> _columnsGEOFIXES = new HashMap<String, TableInfo.Column>(10);
        _columnsGEOFIXES.put("parentDodId", new TableInfo.Column("parentDodId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGEOFIXES.put("lat", new TableInfo.Column("lat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGEOFIXES.put("lon", new TableInfo.Column("lon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGEOFIXES.put("el", new TableInfo.Column("el", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGEOFIXES.put("acc", new TableInfo.Column("acc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGEOFIXES.put("bear", new TableInfo.Column("bear", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGEOFIXES.put("speed", new TableInfo.Column("speed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGEOFIXES.put("isdod", new TableInfo.Column("isdod", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGEOFIXES.put("tstamp", new TableInfo.Column("tstamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGEOFIXES.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGEOFIXES = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGEOFIXES = new HashSet<TableInfo.Index>(1);
        _indicesGEOFIXES.add(new TableInfo.Index("index_GEO_FIXES_parentDodId", false, Arrays.asList("parentDodId"), Arrays.asList("ASC")));
        final TableInfo _infoGEOFIXES = new TableInfo("GEO_FIXES", _columnsGEOFIXES, _foreignKeysGEOFIXES, _indicesGEOFIXES);
        final TableInfo _existingGEOFIXES = TableInfo.read(_db, "GEO_FIXES");
        if (! _infoGEOFIXES.equals(_existingGEOFIXES)) {
          return new RoomOpenHelper.ValidationResult(false, "GEO_FIXES(pl.jalmerex.partner.dod.database.GeoFix).\n"
                  + " Expected:\n" + _infoGEOFIXES + "\n"
                  + " Found:\n" + _existingGEOFIXES);
        }
        // PHOTOS expects the TEXT key fileName, moduleid as nullable INTEGER, timestamp as NOT
        // NULL INTEGER, and one non-unique index on parentUsterkaId.
        final HashMap<String, TableInfo.Column> _columnsPHOTOS = new HashMap<String, TableInfo.Column>(7);
        _columnsPHOTOS.put("parentUsterkaId", new TableInfo.Column("parentUsterkaId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPHOTOS.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPHOTOS.put("fileExtension", new TableInfo.Column("fileExtension", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPHOTOS.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPHOTOS.put("moduleid", new TableInfo.Column("moduleid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPHOTOS.put("exifdata", new TableInfo.Column("exifdata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPHOTOS.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPHOTOS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPHOTOS = new HashSet<TableInfo.Index>(1);
        _indicesPHOTOS.add(new TableInfo.Index("index_PHOTOS_parentUsterkaId", false, Arrays.asList("parentUsterkaId"), Arrays.asList("ASC")));
        final TableInfo _infoPHOTOS = new TableInfo("PHOTOS", _columnsPHOTOS, _foreignKeysPHOTOS, _indicesPHOTOS);
        final TableInfo _existingPHOTOS = TableInfo.read(_db, "PHOTOS");
        if (! _infoPHOTOS.equals(_existingPHOTOS)) {
          return new RoomOpenHelper.ValidationResult(false, "PHOTOS(pl.jalmerex.partner.dod.database.PhotoToUpload).\n"
                  + " Expected:\n" + _infoPHOTOS + "\n"
                  + " Found:\n" + _existingPHOTOS);
        }
        // PHOTOSMINI expects moduleid as TEXT, not the INTEGER used in PHOTOS, and fileExtension
        // and filePath as nullable. Copying the PHOTOS block here would fail.
        final HashMap<String, TableInfo.Column> _columnsPHOTOSMINI = new HashMap<String, TableInfo.Column>(6);
        _columnsPHOTOSMINI.put("parentUsterkaId", new TableInfo.Column("parentUsterkaId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPHOTOSMINI.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPHOTOSMINI.put("fileExtension", new TableInfo.Column("fileExtension", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPHOTOSMINI.put("filePath", new TableInfo.Column("filePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPHOTOSMINI.put("moduleid", new TableInfo.Column("moduleid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPHOTOSMINI.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPHOTOSMINI = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPHOTOSMINI = new HashSet<TableInfo.Index>(1);
        _indicesPHOTOSMINI.add(new TableInfo.Index("index_PHOTOSMINI_parentUsterkaId", false, Arrays.asList("parentUsterkaId"), Arrays.asList("ASC")));
        final TableInfo _infoPHOTOSMINI = new TableInfo("PHOTOSMINI", _columnsPHOTOSMINI, _foreignKeysPHOTOSMINI, _indicesPHOTOSMINI);
        final TableInfo _existingPHOTOSMINI = TableInfo.read(_db, "PHOTOSMINI");
        if (! _infoPHOTOSMINI.equals(_existingPHOTOSMINI)) {
          return new RoomOpenHelper.ValidationResult(false, "PHOTOSMINI(pl.jalmerex.partner.dod.database.PhotosMiniaturesData).\n"
                  + " Expected:\n" + _infoPHOTOSMINI + "\n"
                  + " Found:\n" + _existingPHOTOSMINI);
        }
        // LOGIN expects id as the only key. baseUrl, user and passwd must be NOT NULL, and the
        // other six columns nullable.
        final HashMap<String, TableInfo.Column> _columnsLOGIN = new HashMap<String, TableInfo.Column>(9);
        _columnsLOGIN.put("baseUrl", new TableInfo.Column("baseUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLOGIN.put("user", new TableInfo.Column("user", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLOGIN.put("passwd", new TableInfo.Column("passwd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLOGIN.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLOGIN.put("surname", new TableInfo.Column("surname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLOGIN.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLOGIN.put("isAdmin", new TableInfo.Column("isAdmin", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLOGIN.put("isLocalUser", new TableInfo.Column("isLocalUser", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLOGIN.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLOGIN = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLOGIN = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLOGIN = new TableInfo("LOGIN", _columnsLOGIN, _foreignKeysLOGIN, _indicesLOGIN);
        final TableInfo _existingLOGIN = TableInfo.read(_db, "LOGIN");
        if (! _infoLOGIN.equals(_existingLOGIN)) {
          return new RoomOpenHelper.ValidationResult(false, "LOGIN(pl.jalmerex.partner.dod.database.Login).\n"
                  + " Expected:\n" + _infoLOGIN + "\n"
                  + " Found:\n" + _existingLOGIN);
        }
        // EDITED_EVENTS expects two TEXT columns, with usterkaid as the key and timestamp as NOT
        // NULL.
        final HashMap<String, TableInfo.Column> _columnsEDITEDEVENTS = new HashMap<String, TableInfo.Column>(2);
        _columnsEDITEDEVENTS.put("usterkaid", new TableInfo.Column("usterkaid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEDITEDEVENTS.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEDITEDEVENTS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEDITEDEVENTS = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEDITEDEVENTS = new TableInfo("EDITED_EVENTS", _columnsEDITEDEVENTS, _foreignKeysEDITEDEVENTS, _indicesEDITEDEVENTS);
        final TableInfo _existingEDITEDEVENTS = TableInfo.read(_db, "EDITED_EVENTS");
        if (! _infoEDITEDEVENTS.equals(_existingEDITEDEVENTS)) {
          return new RoomOpenHelper.ValidationResult(false, "EDITED_EVENTS(pl.jalmerex.partner.dod.database.EditedEvents).\n"
                  + " Expected:\n" + _infoEDITEDEVENTS + "\n"
                  + " Found:\n" + _existingEDITEDEVENTS);
        }
        // MODULES_SKETCHES_EDITED expects moduledatageometry to be NOT NULL. This is the only
        // difference between it and the MODULES_DATA_EDITED block below.
        final HashMap<String, TableInfo.Column> _columnsMODULESSKETCHESEDITED = new HashMap<String, TableInfo.Column>(6);
        _columnsMODULESSKETCHESEDITED.put("moduledataid", new TableInfo.Column("moduledataid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMODULESSKETCHESEDITED.put("moduledata", new TableInfo.Column("moduledata", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMODULESSKETCHESEDITED.put("moduledatageometry", new TableInfo.Column("moduledatageometry", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMODULESSKETCHESEDITED.put("paramvalueid", new TableInfo.Column("paramvalueid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMODULESSKETCHESEDITED.put("isnew", new TableInfo.Column("isnew", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMODULESSKETCHESEDITED.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMODULESSKETCHESEDITED = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMODULESSKETCHESEDITED = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMODULESSKETCHESEDITED = new TableInfo("MODULES_SKETCHES_EDITED", _columnsMODULESSKETCHESEDITED, _foreignKeysMODULESSKETCHESEDITED, _indicesMODULESSKETCHESEDITED);
        final TableInfo _existingMODULESSKETCHESEDITED = TableInfo.read(_db, "MODULES_SKETCHES_EDITED");
        if (! _infoMODULESSKETCHESEDITED.equals(_existingMODULESSKETCHESEDITED)) {
          return new RoomOpenHelper.ValidationResult(false, "MODULES_SKETCHES_EDITED(pl.jalmerex.partner.dod.database.EditedSketches).\n"
                  + " Expected:\n" + _infoMODULESSKETCHESEDITED + "\n"
                  + " Found:\n" + _existingMODULESSKETCHESEDITED);
        }
        // MODULES_DATA_EDITED expects moduledatageometry to be nullable, with the TEXT key
        // moduledataid and NOT NULL moduledata and timestamp.
        final HashMap<String, TableInfo.Column> _columnsMODULESDATAEDITED = new HashMap<String, TableInfo.Column>(6);
        _columnsMODULESDATAEDITED.put("moduledataid", new TableInfo.Column("moduledataid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMODULESDATAEDITED.put("moduledata", new TableInfo.Column("moduledata", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMODULESDATAEDITED.put("moduledatageometry", new TableInfo.Column("moduledatageometry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMODULESDATAEDITED.put("paramvalueid", new TableInfo.Column("paramvalueid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMODULESDATAEDITED.put("isnew", new TableInfo.Column("isnew", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMODULESDATAEDITED.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMODULESDATAEDITED = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMODULESDATAEDITED = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMODULESDATAEDITED = new TableInfo("MODULES_DATA_EDITED", _columnsMODULESDATAEDITED, _foreignKeysMODULESDATAEDITED, _indicesMODULESDATAEDITED);
        final TableInfo _existingMODULESDATAEDITED = TableInfo.read(_db, "MODULES_DATA_EDITED");
        if (! _infoMODULESDATAEDITED.equals(_existingMODULESDATAEDITED)) {
          return new RoomOpenHelper.ValidationResult(false, "MODULES_DATA_EDITED(pl.jalmerex.partner.dod.database.EditedData).\n"
                  + " Expected:\n" + _infoMODULESDATAEDITED + "\n"
                  + " Found:\n" + _existingMODULESDATAEDITED);
        }
        // POINTS expects id at key position 1 although it sits third in the CREATE statement. The
        // check compares columns by name, so column order plays no part.
        final HashMap<String, TableInfo.Column> _columnsPOINTS = new HashMap<String, TableInfo.Column>(5);
        _columnsPOINTS.put("wezlynrid", new TableInfo.Column("wezlynrid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPOINTS.put("kolor", new TableInfo.Column("kolor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPOINTS.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPOINTS.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPOINTS.put("lon", new TableInfo.Column("lon", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPOINTS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPOINTS = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPOINTS = new TableInfo("POINTS", _columnsPOINTS, _foreignKeysPOINTS, _indicesPOINTS);
        final TableInfo _existingPOINTS = TableInfo.read(_db, "POINTS");
        if (! _infoPOINTS.equals(_existingPOINTS)) {
          return new RoomOpenHelper.ValidationResult(false, "POINTS(pl.jalmerex.partner.dod.database.Point).\n"
                  + " Expected:\n" + _infoPOINTS + "\n"
                  + " Found:\n" + _existingPOINTS);
        }
        // ROUTE_SECTIONS expects three NOT NULL columns, with id as the AUTOINCREMENT key.
        final HashMap<String, TableInfo.Column> _columnsROUTESECTIONS = new HashMap<String, TableInfo.Column>(3);
        _columnsROUTESECTIONS.put("parentId", new TableInfo.Column("parentId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsROUTESECTIONS.put("sectionId", new TableInfo.Column("sectionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsROUTESECTIONS.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysROUTESECTIONS = new HashSet<TableInfo.ForeignKey>(1);
        // The second and last expected foreign key: parentId references
        // ROUTES.dziennikobjazdtrasyid, CASCADE on delete and NO ACTION on update.
        _foreignKeysROUTESECTIONS.add(new TableInfo.ForeignKey("ROUTES", "CASCADE", "NO ACTION", Arrays.asList("parentId"), Arrays.asList("dziennikobjazdtrasyid")));
        final HashSet<TableInfo.Index> _indicesROUTESECTIONS = new HashSet<TableInfo.Index>(1);
        _indicesROUTESECTIONS.add(new TableInfo.Index("index_ROUTE_SECTIONS_parentId", false, Arrays.asList("parentId"), Arrays.asList("ASC")));
        final TableInfo _infoROUTESECTIONS = new TableInfo("ROUTE_SECTIONS", _columnsROUTESECTIONS, _foreignKeysROUTESECTIONS, _indicesROUTESECTIONS);
        final TableInfo _existingROUTESECTIONS = TableInfo.read(_db, "ROUTE_SECTIONS");
        if (! _infoROUTESECTIONS.equals(_existingROUTESECTIONS)) {
          return new RoomOpenHelper.ValidationResult(false, "ROUTE_SECTIONS(pl.jalmerex.partner.dod.database.RouteSection).\n"
                  + " Expected:\n" + _infoROUTESECTIONS + "\n"
                  + " Found:\n" + _existingROUTESECTIONS);
        }
        // SECTIONS expects the TEXT key sectionId and an extra non-unique index on that same
        // column.
        final HashMap<String, TableInfo.Column> _columnsSECTIONS = new HashMap<String, TableInfo.Column>(5);
        _columnsSECTIONS.put("sectionId", new TableInfo.Column("sectionId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSECTIONS.put("nrDrogi", new TableInfo.Column("nrDrogi", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSECTIONS.put("kolor", new TableInfo.Column("kolor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSECTIONS.put("ulica", new TableInfo.Column("ulica", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSECTIONS.put("geometriaOdcinek", new TableInfo.Column("geometriaOdcinek", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSECTIONS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSECTIONS = new HashSet<TableInfo.Index>(1);
        _indicesSECTIONS.add(new TableInfo.Index("index_SECTIONS_sectionId", false, Arrays.asList("sectionId"), Arrays.asList("ASC")));
        final TableInfo _infoSECTIONS = new TableInfo("SECTIONS", _columnsSECTIONS, _foreignKeysSECTIONS, _indicesSECTIONS);
        final TableInfo _existingSECTIONS = TableInfo.read(_db, "SECTIONS");
        if (! _infoSECTIONS.equals(_existingSECTIONS)) {
          return new RoomOpenHelper.ValidationResult(false, "SECTIONS(pl.jalmerex.partner.dod.database.Section).\n"
                  + " Expected:\n" + _infoSECTIONS + "\n"
                  + " Found:\n" + _existingSECTIONS);
        }
        // ALL_ROUTES_BBOX expects four REAL NOT NULL bounds and the key id.
        final HashMap<String, TableInfo.Column> _columnsALLROUTESBBOX = new HashMap<String, TableInfo.Column>(5);
        _columnsALLROUTESBBOX.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsALLROUTESBBOX.put("south", new TableInfo.Column("south", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsALLROUTESBBOX.put("west", new TableInfo.Column("west", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsALLROUTESBBOX.put("north", new TableInfo.Column("north", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsALLROUTESBBOX.put("east", new TableInfo.Column("east", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysALLROUTESBBOX = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesALLROUTESBBOX = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoALLROUTESBBOX = new TableInfo("ALL_ROUTES_BBOX", _columnsALLROUTESBBOX, _foreignKeysALLROUTESBBOX, _indicesALLROUTESBBOX);
        final TableInfo _existingALLROUTESBBOX = TableInfo.read(_db, "ALL_ROUTES_BBOX");
        if (! _infoALLROUTESBBOX.equals(_existingALLROUTESBBOX)) {
          return new RoomOpenHelper.ValidationResult(false, "ALL_ROUTES_BBOX(pl.jalmerex.partner.dod.database.AllRoutesBbox).\n"
                  + " Expected:\n" + _infoALLROUTESBBOX + "\n"
                  + " Found:\n" + _existingALLROUTESBBOX);
        }
        // SEQPHOTODATA expects every payload column to be nullable, plus the index on st.
        final HashMap<String, TableInfo.Column> _columnsSEQPHOTODATA = new HashMap<String, TableInfo.Column>(5);
        _columnsSEQPHOTODATA.put("st", new TableInfo.Column("st", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSEQPHOTODATA.put("pf", new TableInfo.Column("pf", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSEQPHOTODATA.put("plat", new TableInfo.Column("plat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSEQPHOTODATA.put("plon", new TableInfo.Column("plon", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSEQPHOTODATA.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSEQPHOTODATA = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSEQPHOTODATA = new HashSet<TableInfo.Index>(1);
        _indicesSEQPHOTODATA.add(new TableInfo.Index("index_SEQPHOTODATA_st", false, Arrays.asList("st"), Arrays.asList("ASC")));
        final TableInfo _infoSEQPHOTODATA = new TableInfo("SEQPHOTODATA", _columnsSEQPHOTODATA, _foreignKeysSEQPHOTODATA, _indicesSEQPHOTODATA);
        final TableInfo _existingSEQPHOTODATA = TableInfo.read(_db, "SEQPHOTODATA");
        if (! _infoSEQPHOTODATA.equals(_existingSEQPHOTODATA)) {
          return new RoomOpenHelper.ValidationResult(false, "SEQPHOTODATA(pl.jalmerex.partner.dod.database.SequentialPhotoData).\n"
                  + " Expected:\n" + _infoSEQPHOTODATA + "\n"
                  + " Found:\n" + _existingSEQPHOTODATA);
        }
        // NEWWINTERMAINTANACE expects the key wintermaintananceid and seven nullable TEXT columns.
        // The table name in TableInfo and in TableInfo.read must carry the same spelling as
        // createAllTables.
        final HashMap<String, TableInfo.Column> _columnsNEWWINTERMAINTANACE = new HashMap<String, TableInfo.Column>(8);
        _columnsNEWWINTERMAINTANACE.put("wintermaintananceid", new TableInfo.Column("wintermaintananceid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWWINTERMAINTANACE.put("kontrahentid", new TableInfo.Column("kontrahentid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWWINTERMAINTANACE.put("kierowcaid", new TableInfo.Column("kierowcaid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWWINTERMAINTANACE.put("pojazdid", new TableInfo.Column("pojazdid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWWINTERMAINTANACE.put("trybJazdy", new TableInfo.Column("trybJazdy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWWINTERMAINTANACE.put("geometria", new TableInfo.Column("geometria", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWWINTERMAINTANACE.put("dataStart", new TableInfo.Column("dataStart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWWINTERMAINTANACE.put("dataEnd", new TableInfo.Column("dataEnd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNEWWINTERMAINTANACE = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNEWWINTERMAINTANACE = new HashSet<TableInfo.Index>(1);
        _indicesNEWWINTERMAINTANACE.add(new TableInfo.Index("index_NEWWINTERMAINTANACE_wintermaintananceid", false, Arrays.asList("wintermaintananceid"), Arrays.asList("ASC")));
        final TableInfo _infoNEWWINTERMAINTANACE = new TableInfo("NEWWINTERMAINTANACE", _columnsNEWWINTERMAINTANACE, _foreignKeysNEWWINTERMAINTANACE, _indicesNEWWINTERMAINTANACE);
        final TableInfo _existingNEWWINTERMAINTANACE = TableInfo.read(_db, "NEWWINTERMAINTANACE");
        if (! _infoNEWWINTERMAINTANACE.equals(_existingNEWWINTERMAINTANACE)) {
          return new RoomOpenHelper.ValidationResult(false, "NEWWINTERMAINTANACE(pl.jalmerex.partner.dod.database.NewWinterMaintanance).\n"
                  + " Expected:\n" + _infoNEWWINTERMAINTANACE + "\n"
                  + " Found:\n" + _existingNEWWINTERMAINTANACE);
        }
        // DODTRACE expects a unique index on odcinekid. On disk, a plain index under that name
        // would not match, because uniqueness is part of the comparison.
        final HashMap<String, TableInfo.Column> _columnsDODTRACE = new HashMap<String, TableInfo.Column>(8);
        _columnsDODTRACE.put("odcinekid", new TableInfo.Column("odcinekid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDODTRACE.put("sladgps", new TableInfo.Column("sladgps", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDODTRACE.put("percentage", new TableInfo.Column("percentage", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDODTRACE.put("iscompleted", new TableInfo.Column("iscompleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDODTRACE.put("issent", new TableInfo.Column("issent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDODTRACE.put("dodid", new TableInfo.Column("dodid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDODTRACE.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDODTRACE.put("dodtraceid", new TableInfo.Column("dodtraceid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDODTRACE = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDODTRACE = new HashSet<TableInfo.Index>(1);
        _indicesDODTRACE.add(new TableInfo.Index("index_DODTRACE_odcinekid", true, Arrays.asList("odcinekid"), Arrays.asList("ASC")));
        final TableInfo _infoDODTRACE = new TableInfo("DODTRACE", _columnsDODTRACE, _foreignKeysDODTRACE, _indicesDODTRACE);
        final TableInfo _existingDODTRACE = TableInfo.read(_db, "DODTRACE");
        if (! _infoDODTRACE.equals(_existingDODTRACE)) {
          return new RoomOpenHelper.ValidationResult(false, "DODTRACE(pl.jalmerex.partner.dod.database.DODTrace).\n"
                  + " Expected:\n" + _infoDODTRACE + "\n"
                  + " Found:\n" + _existingDODTRACE);
        }
        // ROUTESASSIGNED expects trasaid as nullable TEXT with a non-unique index, and progress as
        // nullable INTEGER.
        final HashMap<String, TableInfo.Column> _columnsROUTESASSIGNED = new HashMap<String, TableInfo.Column>(10);
        _columnsROUTESASSIGNED.put("trasaid", new TableInfo.Column("trasaid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsROUTESASSIGNED.put("nazwa", new TableInfo.Column("nazwa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsROUTESASSIGNED.put("rodzaj", new TableInfo.Column("rodzaj", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsROUTESASSIGNED.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsROUTESASSIGNED.put("dataplanowana", new TableInfo.Column("dataplanowana", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsROUTESASSIGNED.put("datazakonczenia", new TableInfo.Column("datazakonczenia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsROUTESASSIGNED.put("uwagi", new TableInfo.Column("uwagi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsROUTESASSIGNED.put("geom", new TableInfo.Column("geom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsROUTESASSIGNED.put("progress", new TableInfo.Column("progress", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsROUTESASSIGNED.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysROUTESASSIGNED = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesROUTESASSIGNED = new HashSet<TableInfo.Index>(1);
        _indicesROUTESASSIGNED.add(new TableInfo.Index("index_ROUTESASSIGNED_trasaid", false, Arrays.asList("trasaid"), Arrays.asList("ASC")));
        final TableInfo _infoROUTESASSIGNED = new TableInfo("ROUTESASSIGNED", _columnsROUTESASSIGNED, _foreignKeysROUTESASSIGNED, _indicesROUTESASSIGNED);
        final TableInfo _existingROUTESASSIGNED = TableInfo.read(_db, "ROUTESASSIGNED");
        if (! _infoROUTESASSIGNED.equals(_existingROUTESASSIGNED)) {
          return new RoomOpenHelper.ValidationResult(false, "ROUTESASSIGNED(pl.jalmerex.partner.dod.database.RoutesAssigned).\n"
                  + " Expected:\n" + _infoROUTESASSIGNED + "\n"
                  + " Found:\n" + _existingROUTESASSIGNED);
        }
        // GROUNDLAYERCONFIG expects three nullable TEXT columns and a non-unique index on layerid.
        final HashMap<String, TableInfo.Column> _columnsGROUNDLAYERCONFIG = new HashMap<String, TableInfo.Column>(4);
        _columnsGROUNDLAYERCONFIG.put("layerid", new TableInfo.Column("layerid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGROUNDLAYERCONFIG.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGROUNDLAYERCONFIG.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGROUNDLAYERCONFIG.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGROUNDLAYERCONFIG = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGROUNDLAYERCONFIG = new HashSet<TableInfo.Index>(1);
        _indicesGROUNDLAYERCONFIG.add(new TableInfo.Index("index_GROUNDLAYERCONFIG_layerid", false, Arrays.asList("layerid"), Arrays.asList("ASC")));
        final TableInfo _infoGROUNDLAYERCONFIG = new TableInfo("GROUNDLAYERCONFIG", _columnsGROUNDLAYERCONFIG, _foreignKeysGROUNDLAYERCONFIG, _indicesGROUNDLAYERCONFIG);
        final TableInfo _existingGROUNDLAYERCONFIG = TableInfo.read(_db, "GROUNDLAYERCONFIG");
        if (! _infoGROUNDLAYERCONFIG.equals(_existingGROUNDLAYERCONFIG)) {
          return new RoomOpenHelper.ValidationResult(false, "GROUNDLAYERCONFIG(pl.jalmerex.partner.dod.database.GroundLayersConfig).\n"
                  + " Expected:\n" + _infoGROUNDLAYERCONFIG + "\n"
                  + " Found:\n" + _existingGROUNDLAYERCONFIG);
        }
        // SPYEARSDATA expects two columns and an index on the key id.
        final HashMap<String, TableInfo.Column> _columnsSPYEARSDATA = new HashMap<String, TableInfo.Column>(2);
        _columnsSPYEARSDATA.put("years", new TableInfo.Column("years", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSPYEARSDATA.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSPYEARSDATA = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSPYEARSDATA = new HashSet<TableInfo.Index>(1);
        _indicesSPYEARSDATA.add(new TableInfo.Index("index_SPYEARSDATA_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoSPYEARSDATA = new TableInfo("SPYEARSDATA", _columnsSPYEARSDATA, _foreignKeysSPYEARSDATA, _indicesSPYEARSDATA);
        final TableInfo _existingSPYEARSDATA = TableInfo.read(_db, "SPYEARSDATA");
        if (! _infoSPYEARSDATA.equals(_existingSPYEARSDATA)) {
          return new RoomOpenHelper.ValidationResult(false, "SPYEARSDATA(pl.jalmerex.partner.dod.database.SeqPYearsData).\n"
                  + " Expected:\n" + _infoSPYEARSDATA + "\n"
                  + " Found:\n" + _existingSPYEARSDATA);
        }
        // DODDATA expects six nullable columns, the key doddataid and an index on that key.
        final HashMap<String, TableInfo.Column> _columnsDODDATA = new HashMap<String, TableInfo.Column>(7);
        _columnsDODDATA.put("dataobjazdu", new TableInfo.Column("dataobjazdu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDODDATA.put("kontroler", new TableInfo.Column("kontroler", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDODDATA.put("odcinekid", new TableInfo.Column("odcinekid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDODDATA.put("lp", new TableInfo.Column("lp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDODDATA.put("nr", new TableInfo.Column("nr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDODDATA.put("mapiusterkaid", new TableInfo.Column("mapiusterkaid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDODDATA.put("doddataid", new TableInfo.Column("doddataid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDODDATA = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDODDATA = new HashSet<TableInfo.Index>(1);
        _indicesDODDATA.add(new TableInfo.Index("index_DODDATA_doddataid", false, Arrays.asList("doddataid"), Arrays.asList("ASC")));
        final TableInfo _infoDODDATA = new TableInfo("DODDATA", _columnsDODDATA, _foreignKeysDODDATA, _indicesDODDATA);
        final TableInfo _existingDODDATA = TableInfo.read(_db, "DODDATA");
        if (! _infoDODDATA.equals(_existingDODDATA)) {
          return new RoomOpenHelper.ValidationResult(false, "DODDATA(pl.jalmerex.partner.dod.database.DodData).\n"
                  + " Expected:\n" + _infoDODDATA + "\n"
                  + " Found:\n" + _existingDODDATA);
        }
        // NEWWINTERMAINTANANCE_TRACE expects twelve columns. Every one is NOT NULL except
        // materialid, and onMap is the only INTEGER among them apart from the key.
        final HashMap<String, TableInfo.Column> _columnsNEWWINTERMAINTANANCETRACE = new HashMap<String, TableInfo.Column>(12);
        _columnsNEWWINTERMAINTANANCETRACE.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWWINTERMAINTANANCETRACE.put("stamp", new TableInfo.Column("stamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWWINTERMAINTANANCETRACE.put("lat", new TableInfo.Column("lat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWWINTERMAINTANANCETRACE.put("lon", new TableInfo.Column("lon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWWINTERMAINTANANCETRACE.put("alt", new TableInfo.Column("alt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWWINTERMAINTANANCETRACE.put("acc", new TableInfo.Column("acc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWWINTERMAINTANANCETRACE.put("heading", new TableInfo.Column("heading", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWWINTERMAINTANANCETRACE.put("speed", new TableInfo.Column("speed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWWINTERMAINTANANCETRACE.put("trybjazdyid", new TableInfo.Column("trybjazdyid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWWINTERMAINTANANCETRACE.put("materialid", new TableInfo.Column("materialid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWWINTERMAINTANANCETRACE.put("routeid", new TableInfo.Column("routeid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNEWWINTERMAINTANANCETRACE.put("onMap", new TableInfo.Column("onMap", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNEWWINTERMAINTANANCETRACE = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNEWWINTERMAINTANANCETRACE = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNEWWINTERMAINTANANCETRACE = new TableInfo("NEWWINTERMAINTANANCE_TRACE", _columnsNEWWINTERMAINTANANCETRACE, _foreignKeysNEWWINTERMAINTANANCETRACE, _indicesNEWWINTERMAINTANANCETRACE);
        final TableInfo _existingNEWWINTERMAINTANANCETRACE = TableInfo.read(_db, "NEWWINTERMAINTANANCE_TRACE");
        if (! _infoNEWWINTERMAINTANANCETRACE.equals(_existingNEWWINTERMAINTANANCETRACE)) {
          return new RoomOpenHelper.ValidationResult(false, "NEWWINTERMAINTANANCE_TRACE(pl.jalmerex.partner.dod.database.NewWinterMaintananceTrace).\n"
                  + " Expected:\n" + _infoNEWWINTERMAINTANANCETRACE + "\n"
                  + " Found:\n" + _existingNEWWINTERMAINTANANCETRACE);
        }
        // COORDS expects key position 1 on id with notNull false, matching its rowid-alias
        // declaration, plus an index on id.
        final HashMap<String, TableInfo.Column> _columnsCOORDS = new HashMap<String, TableInfo.Column>(5);
        _columnsCOORDS.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCOORDS.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCOORDS.put("epsg", new TableInfo.Column("epsg", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCOORDS.put("enabled", new TableInfo.Column("enabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCOORDS.put("selected", new TableInfo.Column("selected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCOORDS = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCOORDS = new HashSet<TableInfo.Index>(1);
        _indicesCOORDS.add(new TableInfo.Index("index_COORDS_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoCOORDS = new TableInfo("COORDS", _columnsCOORDS, _foreignKeysCOORDS, _indicesCOORDS);
        final TableInfo _existingCOORDS = TableInfo.read(_db, "COORDS");
        if (! _infoCOORDS.equals(_existingCOORDS)) {
          return new RoomOpenHelper.ValidationResult(false, "COORDS(pl.jalmerex.partner.dod.database.CoordsData).\n"
                  + " Expected:\n" + _infoCOORDS + "\n"
                  + " Found:\n" + _existingCOORDS);
        }
        // SectionWM expects sectionId at key position 1 with notNull false, and the eight other
        // columns as NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsSectionWM = new HashMap<String, TableInfo.Column>(9);
        _columnsSectionWM.put("sectionId", new TableInfo.Column("sectionId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionWM.put("tryb", new TableInfo.Column("tryb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionWM.put("material", new TableInfo.Column("material", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionWM.put("kierowca", new TableInfo.Column("kierowca", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionWM.put("pojazd", new TableInfo.Column("pojazd", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionWM.put("kolor", new TableInfo.Column("kolor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionWM.put("geometriaOdcinek", new TableInfo.Column("geometriaOdcinek", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionWM.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSectionWM.put("timeInMilis", new TableInfo.Column("timeInMilis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSectionWM = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSectionWM = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSectionWM = new TableInfo("SectionWM", _columnsSectionWM, _foreignKeysSectionWM, _indicesSectionWM);
        final TableInfo _existingSectionWM = TableInfo.read(_db, "SectionWM");
        if (! _infoSectionWM.equals(_existingSectionWM)) {
          return new RoomOpenHelper.ValidationResult(false, "SectionWM(pl.jalmerex.partner.dod.database.SectionWM).\n"
                  + " Expected:\n" + _infoSectionWM + "\n"
                  + " Found:\n" + _existingSectionWM);
        }
        // GpsRoutes expects the TEXT key gpsrouteid and six nullable columns, dystans being the
        // INTEGER one.
        final HashMap<String, TableInfo.Column> _columnsGpsRoutes = new HashMap<String, TableInfo.Column>(7);
        _columnsGpsRoutes.put("gpsrouteid", new TableInfo.Column("gpsrouteid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsRoutes.put("nazwa", new TableInfo.Column("nazwa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsRoutes.put("komentarz", new TableInfo.Column("komentarz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsRoutes.put("geometria", new TableInfo.Column("geometria", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsRoutes.put("dystans", new TableInfo.Column("dystans", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsRoutes.put("dataStart", new TableInfo.Column("dataStart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsRoutes.put("dataEnd", new TableInfo.Column("dataEnd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGpsRoutes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGpsRoutes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGpsRoutes = new TableInfo("GpsRoutes", _columnsGpsRoutes, _foreignKeysGpsRoutes, _indicesGpsRoutes);
        final TableInfo _existingGpsRoutes = TableInfo.read(_db, "GpsRoutes");
        if (! _infoGpsRoutes.equals(_existingGpsRoutes)) {
          return new RoomOpenHelper.ValidationResult(false, "GpsRoutes(pl.jalmerex.partner.dod.database.GpsRoutes).\n"
                  + " Expected:\n" + _infoGpsRoutes + "\n"
                  + " Found:\n" + _existingGpsRoutes);
        }
        // GpsRoutesTrace expects ten NOT NULL columns, with position values typed TEXT and onMap
        // INTEGER.
        final HashMap<String, TableInfo.Column> _columnsGpsRoutesTrace = new HashMap<String, TableInfo.Column>(10);
        _columnsGpsRoutesTrace.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsRoutesTrace.put("stamp", new TableInfo.Column("stamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsRoutesTrace.put("lat", new TableInfo.Column("lat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsRoutesTrace.put("lon", new TableInfo.Column("lon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsRoutesTrace.put("alt", new TableInfo.Column("alt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsRoutesTrace.put("acc", new TableInfo.Column("acc", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsRoutesTrace.put("heading", new TableInfo.Column("heading", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsRoutesTrace.put("speed", new TableInfo.Column("speed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsRoutesTrace.put("routeid", new TableInfo.Column("routeid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsRoutesTrace.put("onMap", new TableInfo.Column("onMap", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGpsRoutesTrace = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGpsRoutesTrace = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGpsRoutesTrace = new TableInfo("GpsRoutesTrace", _columnsGpsRoutesTrace, _foreignKeysGpsRoutesTrace, _indicesGpsRoutesTrace);
        final TableInfo _existingGpsRoutesTrace = TableInfo.read(_db, "GpsRoutesTrace");
        if (! _infoGpsRoutesTrace.equals(_existingGpsRoutesTrace)) {
          return new RoomOpenHelper.ValidationResult(false, "GpsRoutesTrace(pl.jalmerex.partner.dod.database.GpsRoutesTrace).\n"
                  + " Expected:\n" + _infoGpsRoutesTrace + "\n"
                  + " Found:\n" + _existingGpsRoutesTrace);
        }
        // GpsRoutesSection expects an INTEGER key sectionId, unlike the TEXT key of the same name
        // in SECTIONS.
        final HashMap<String, TableInfo.Column> _columnsGpsRoutesSection = new HashMap<String, TableInfo.Column>(8);
        _columnsGpsRoutesSection.put("sectionId", new TableInfo.Column("sectionId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsRoutesSection.put("nrDrogi", new TableInfo.Column("nrDrogi", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsRoutesSection.put("kolor", new TableInfo.Column("kolor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsRoutesSection.put("ulica", new TableInfo.Column("ulica", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsRoutesSection.put("nazwaTrasy", new TableInfo.Column("nazwaTrasy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsRoutesSection.put("trasaId", new TableInfo.Column("trasaId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsRoutesSection.put("geometriaOdcinek", new TableInfo.Column("geometriaOdcinek", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGpsRoutesSection.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGpsRoutesSection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGpsRoutesSection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGpsRoutesSection = new TableInfo("GpsRoutesSection", _columnsGpsRoutesSection, _foreignKeysGpsRoutesSection, _indicesGpsRoutesSection);
        final TableInfo _existingGpsRoutesSection = TableInfo.read(_db, "GpsRoutesSection");
        if (! _infoGpsRoutesSection.equals(_existingGpsRoutesSection)) {
          return new RoomOpenHelper.ValidationResult(false, "GpsRoutesSection(pl.jalmerex.partner.dod.database.GpsRoutesSection).\n"
                  + " Expected:\n" + _infoGpsRoutesSection + "\n"
                  + " Found:\n" + _existingGpsRoutesSection);
        }
        // ExistingGpsRoutes expects exactly what the GpsRoutes block expects, under its own table
        // name.
        final HashMap<String, TableInfo.Column> _columnsExistingGpsRoutes = new HashMap<String, TableInfo.Column>(7);
        _columnsExistingGpsRoutes.put("gpsrouteid", new TableInfo.Column("gpsrouteid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExistingGpsRoutes.put("nazwa", new TableInfo.Column("nazwa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExistingGpsRoutes.put("komentarz", new TableInfo.Column("komentarz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExistingGpsRoutes.put("geometria", new TableInfo.Column("geometria", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExistingGpsRoutes.put("dystans", new TableInfo.Column("dystans", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExistingGpsRoutes.put("dataStart", new TableInfo.Column("dataStart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExistingGpsRoutes.put("dataEnd", new TableInfo.Column("dataEnd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExistingGpsRoutes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExistingGpsRoutes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExistingGpsRoutes = new TableInfo("ExistingGpsRoutes", _columnsExistingGpsRoutes, _foreignKeysExistingGpsRoutes, _indicesExistingGpsRoutes);
        final TableInfo _existingExistingGpsRoutes = TableInfo.read(_db, "ExistingGpsRoutes");
        if (! _infoExistingGpsRoutes.equals(_existingExistingGpsRoutes)) {
          return new RoomOpenHelper.ValidationResult(false, "ExistingGpsRoutes(pl.jalmerex.partner.dod.database.ExistingGpsRoutes).\n"
                  + " Expected:\n" + _infoExistingGpsRoutes + "\n"
                  + " Found:\n" + _existingExistingGpsRoutes);
        }
        // EditedGpsRoutes expects timestamp typed INTEGER NOT NULL. A TEXT timestamp copied from
        // EDITED_EVENTS would fail here.
        final HashMap<String, TableInfo.Column> _columnsEditedGpsRoutes = new HashMap<String, TableInfo.Column>(2);
        _columnsEditedGpsRoutes.put("gpsrouteid", new TableInfo.Column("gpsrouteid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEditedGpsRoutes.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEditedGpsRoutes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEditedGpsRoutes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEditedGpsRoutes = new TableInfo("EditedGpsRoutes", _columnsEditedGpsRoutes, _foreignKeysEditedGpsRoutes, _indicesEditedGpsRoutes);
        final TableInfo _existingEditedGpsRoutes = TableInfo.read(_db, "EditedGpsRoutes");
        if (! _infoEditedGpsRoutes.equals(_existingEditedGpsRoutes)) {
          return new RoomOpenHelper.ValidationResult(false, "EditedGpsRoutes(pl.jalmerex.partner.dod.database.EditedGpsRoutes).\n"
                  + " Expected:\n" + _infoEditedGpsRoutes + "\n"
                  + " Found:\n" + _existingEditedGpsRoutes);
        }
        // DrzewaPrzeglady expects fifteen TEXT columns, all nullable except the key
        // drzewaprzegladyid.
        final HashMap<String, TableInfo.Column> _columnsDrzewaPrzeglady = new HashMap<String, TableInfo.Column>(15);
        _columnsDrzewaPrzeglady.put("drzewaprzegladyid", new TableInfo.Column("drzewaprzegladyid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrzewaPrzeglady.put("drzewaprzegladyrodzajid", new TableInfo.Column("drzewaprzegladyrodzajid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrzewaPrzeglady.put("drzewaid", new TableInfo.Column("drzewaid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrzewaPrzeglady.put("uwagi", new TableInfo.Column("uwagi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrzewaPrzeglady.put("datakolejnegoprzegladu", new TableInfo.Column("datakolejnegoprzegladu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrzewaPrzeglady.put("dataprzegladurealizacja", new TableInfo.Column("dataprzegladurealizacja", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrzewaPrzeglady.put("redaktorw", new TableInfo.Column("redaktorw", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrzewaPrzeglady.put("redaktore", new TableInfo.Column("redaktore", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrzewaPrzeglady.put("dataw", new TableInfo.Column("dataw", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrzewaPrzeglady.put("datae", new TableInfo.Column("datae", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrzewaPrzeglady.put("procentposuszu", new TableInfo.Column("procentposuszu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrzewaPrzeglady.put("procentwyprochnienia", new TableInfo.Column("procentwyprochnienia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrzewaPrzeglady.put("obwod5", new TableInfo.Column("obwod5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrzewaPrzeglady.put("obwod130", new TableInfo.Column("obwod130", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrzewaPrzeglady.put("zaleceniadod", new TableInfo.Column("zaleceniadod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDrzewaPrzeglady = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDrzewaPrzeglady = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDrzewaPrzeglady = new TableInfo("DrzewaPrzeglady", _columnsDrzewaPrzeglady, _foreignKeysDrzewaPrzeglady, _indicesDrzewaPrzeglady);
        final TableInfo _existingDrzewaPrzeglady = TableInfo.read(_db, "DrzewaPrzeglady");
        if (! _infoDrzewaPrzeglady.equals(_existingDrzewaPrzeglady)) {
          return new RoomOpenHelper.ValidationResult(false, "DrzewaPrzeglady(pl.jalmerex.partner.dod.database.DrzewaPrzeglady).\n"
                  + " Expected:\n" + _infoDrzewaPrzeglady + "\n"
                  + " Found:\n" + _existingDrzewaPrzeglady);
        }
        // Kampania expects the TEXT key nazwa and moduleid as INTEGER NOT NULL; the other columns
        // are nullable.
        final HashMap<String, TableInfo.Column> _columnsKampania = new HashMap<String, TableInfo.Column>(6);
        _columnsKampania.put("nazwa", new TableInfo.Column("nazwa", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKampania.put("opis", new TableInfo.Column("opis", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKampania.put("datarozpoczecia", new TableInfo.Column("datarozpoczecia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKampania.put("datazakonczenia", new TableInfo.Column("datazakonczenia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKampania.put("przegladyrodzajid", new TableInfo.Column("przegladyrodzajid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKampania.put("moduleid", new TableInfo.Column("moduleid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKampania = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKampania = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKampania = new TableInfo("Kampania", _columnsKampania, _foreignKeysKampania, _indicesKampania);
        final TableInfo _existingKampania = TableInfo.read(_db, "Kampania");
        if (! _infoKampania.equals(_existingKampania)) {
          return new RoomOpenHelper.ValidationResult(false, "Kampania(pl.jalmerex.partner.dod.database.Kampania).\n"
                  + " Expected:\n" + _infoKampania + "\n"
                  + " Found:\n" + _existingKampania);
        }
        // DrzewaUszkodzenia expects nine TEXT columns, with only the key NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsDrzewaUszkodzenia = new HashMap<String, TableInfo.Column>(9);
        _columnsDrzewaUszkodzenia.put("drzewauszkodzeniaid", new TableInfo.Column("drzewauszkodzeniaid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrzewaUszkodzenia.put("drzewaid", new TableInfo.Column("drzewaid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrzewaUszkodzenia.put("drzewauszkodzenieid", new TableInfo.Column("drzewauszkodzenieid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrzewaUszkodzenia.put("drzewaprzegladyid", new TableInfo.Column("drzewaprzegladyid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrzewaUszkodzenia.put("uwagi", new TableInfo.Column("uwagi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrzewaUszkodzenia.put("dataw", new TableInfo.Column("dataw", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrzewaUszkodzenia.put("datae", new TableInfo.Column("datae", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrzewaUszkodzenia.put("redaktorw", new TableInfo.Column("redaktorw", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrzewaUszkodzenia.put("redaktore", new TableInfo.Column("redaktore", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDrzewaUszkodzenia = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDrzewaUszkodzenia = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDrzewaUszkodzenia = new TableInfo("DrzewaUszkodzenia", _columnsDrzewaUszkodzenia, _foreignKeysDrzewaUszkodzenia, _indicesDrzewaUszkodzenia);
        final TableInfo _existingDrzewaUszkodzenia = TableInfo.read(_db, "DrzewaUszkodzenia");
        if (! _infoDrzewaUszkodzenia.equals(_existingDrzewaUszkodzenia)) {
          return new RoomOpenHelper.ValidationResult(false, "DrzewaUszkodzenia(pl.jalmerex.partner.dod.database.DrzewaUszkodzenia).\n"
                  + " Expected:\n" + _infoDrzewaUszkodzenia + "\n"
                  + " Found:\n" + _existingDrzewaUszkodzenia);
        }
        // Drzewa expects 22 TEXT columns. HashMap(22) rounds to 32 slots with threshold 24, and
        // only drzewaid is NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsDrzewa = new HashMap<String, TableInfo.Column>(22);
        _columnsDrzewa.put("drzewaid", new TableInfo.Column("drzewaid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrzewa.put("typ", new TableInfo.Column("typ", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrzewa.put("rodzaj", new TableInfo.Column("rodzaj", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrzewa.put("gatunek", new TableInfo.Column("gatunek", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrzewa.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrzewa.put("stan", new TableInfo.Column("stan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrzewa.put("pozycja", new TableInfo.Column("pozycja", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrzewa.put("skrajniaPozioma", new TableInfo.Column("skrajniaPozioma", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrzewa.put("skrajniaPionowa", new TableInfo.Column("skrajniaPionowa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrzewa.put("nrJezdni", new TableInfo.Column("nrJezdni", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrzewa.put("dataZasadzenia", new TableInfo.Column("dataZasadzenia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrzewa.put("czyWSkrajni", new TableInfo.Column("czyWSkrajni", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrzewa.put("przynaleznoscDoZarzadcy", new TableInfo.Column("przynaleznoscDoZarzadcy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrzewa.put("wPasie", new TableInfo.Column("wPasie", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrzewa.put("dataWprowadzenia", new TableInfo.Column("dataWprowadzenia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrzewa.put("dataWyciecia", new TableInfo.Column("dataWyciecia", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrzewa.put("gwarancjaDo", new TableInfo.Column("gwarancjaDo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrzewa.put("wiek", new TableInfo.Column("wiek", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrzewa.put("redaktorw", new TableInfo.Column("redaktorw", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrzewa.put("redaktore", new TableInfo.Column("redaktore", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrzewa.put("dataw", new TableInfo.Column("dataw", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDrzewa.put("datae", new TableInfo.Column("datae", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDrzewa = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDrzewa = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDrzewa = new TableInfo("Drzewa", _columnsDrzewa, _foreignKeysDrzewa, _indicesDrzewa);
        final TableInfo _existingDrzewa = TableInfo.read(_db, "Drzewa");
        if (! _infoDrzewa.equals(_existingDrzewa)) {
          return new RoomOpenHelper.ValidationResult(false, "Drzewa(pl.jalmerex.partner.dod.database.Drzewa).\n"
                  + " Expected:\n" + _infoDrzewa + "\n"
                  + " Found:\n" + _existingDrzewa);
        }
        // WykazPrzystankowPrzeglady expects ten TEXT columns, all nullable except the key.
        final HashMap<String, TableInfo.Column> _columnsWykazPrzystankowPrzeglady = new HashMap<String, TableInfo.Column>(10);
        _columnsWykazPrzystankowPrzeglady.put("wykazprzystankowprzegladyid", new TableInfo.Column("wykazprzystankowprzegladyid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWykazPrzystankowPrzeglady.put("wykazprzystankowprzegladyrodzajid", new TableInfo.Column("wykazprzystankowprzegladyrodzajid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWykazPrzystankowPrzeglady.put("wykazprzystankowid", new TableInfo.Column("wykazprzystankowid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWykazPrzystankowPrzeglady.put("uwagi", new TableInfo.Column("uwagi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWykazPrzystankowPrzeglady.put("dataprzegladuplanowana", new TableInfo.Column("dataprzegladuplanowana", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWykazPrzystankowPrzeglady.put("dataprzegladurealizacja", new TableInfo.Column("dataprzegladurealizacja", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWykazPrzystankowPrzeglady.put("redaktorw", new TableInfo.Column("redaktorw", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWykazPrzystankowPrzeglady.put("redaktore", new TableInfo.Column("redaktore", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWykazPrzystankowPrzeglady.put("dataw", new TableInfo.Column("dataw", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWykazPrzystankowPrzeglady.put("datae", new TableInfo.Column("datae", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWykazPrzystankowPrzeglady = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWykazPrzystankowPrzeglady = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWykazPrzystankowPrzeglady = new TableInfo("WykazPrzystankowPrzeglady", _columnsWykazPrzystankowPrzeglady, _foreignKeysWykazPrzystankowPrzeglady, _indicesWykazPrzystankowPrzeglady);
        final TableInfo _existingWykazPrzystankowPrzeglady = TableInfo.read(_db, "WykazPrzystankowPrzeglady");
        if (! _infoWykazPrzystankowPrzeglady.equals(_existingWykazPrzystankowPrzeglady)) {
          return new RoomOpenHelper.ValidationResult(false, "WykazPrzystankowPrzeglady(pl.jalmerex.partner.dod.database.WykazPrzystankowPrzeglady).\n"
                  + " Expected:\n" + _infoWykazPrzystankowPrzeglady + "\n"
                  + " Found:\n" + _existingWykazPrzystankowPrzeglady);
        }
        // WykazPrzystankow expects 22 TEXT columns, all nullable except the key
        // wykazprzystankowid.
        final HashMap<String, TableInfo.Column> _columnsWykazPrzystankow = new HashMap<String, TableInfo.Column>(22);
        _columnsWykazPrzystankow.put("wykazprzystankowid", new TableInfo.Column("wykazprzystankowid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWykazPrzystankow.put("wykazprzystankowpozycjaid", new TableInfo.Column("wykazprzystankowpozycjaid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWykazPrzystankow.put("pikietaz", new TableInfo.Column("pikietaz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWykazPrzystankow.put("uwagi", new TableInfo.Column("uwagi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWykazPrzystankow.put("nrpprzystanku", new TableInfo.Column("nrpprzystanku", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWykazPrzystankow.put("nazwaprzystanku", new TableInfo.Column("nazwaprzystanku", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWykazPrzystankow.put("wykazprzystankowtypid", new TableInfo.Column("wykazprzystankowtypid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWykazPrzystankow.put("wykazprzystankowzatokaid", new TableInfo.Column("wykazprzystankowzatokaid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWykazPrzystankow.put("wykazprzystankowwiataid", new TableInfo.Column("wykazprzystankowwiataid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWykazPrzystankow.put("wykazprzystankowznakid", new TableInfo.Column("wykazprzystankowznakid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWykazPrzystankow.put("miejscowosc", new TableInfo.Column("miejscowosc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWykazPrzystankow.put("wykazprzystankowznakpoziomyid", new TableInfo.Column("wykazprzystankowznakpoziomyid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWykazPrzystankow.put("wykazprzystankowkoszid", new TableInfo.Column("wykazprzystankowkoszid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWykazPrzystankow.put("wykazprzystankowszkolnyid", new TableInfo.Column("wykazprzystankowszkolnyid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWykazPrzystankow.put("wykazprzystankowpowrotid", new TableInfo.Column("wykazprzystankowpowrotid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWykazPrzystankow.put("wpasieid", new TableInfo.Column("wpasieid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWykazPrzystankow.put("wykazprzystankowniepelnosprawnyid", new TableInfo.Column("wykazprzystankowniepelnosprawnyid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWykazPrzystankow.put("wykazprzystankowpasprowadzacyid", new TableInfo.Column("wykazprzystankowpasprowadzacyid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWykazPrzystankow.put("dataw", new TableInfo.Column("dataw", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWykazPrzystankow.put("datae", new TableInfo.Column("datae", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWykazPrzystankow.put("redaktorw", new TableInfo.Column("redaktorw", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWykazPrzystankow.put("redaktore", new TableInfo.Column("redaktore", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWykazPrzystankow = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWykazPrzystankow = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWykazPrzystankow = new TableInfo("WykazPrzystankow", _columnsWykazPrzystankow, _foreignKeysWykazPrzystankow, _indicesWykazPrzystankow);
        final TableInfo _existingWykazPrzystankow = TableInfo.read(_db, "WykazPrzystankow");
        if (! _infoWykazPrzystankow.equals(_existingWykazPrzystankow)) {
          return new RoomOpenHelper.ValidationResult(false, "WykazPrzystankow(pl.jalmerex.partner.dod.database.WykazPrzystankow).\n"
                  + " Expected:\n" + _infoWykazPrzystankow + "\n"
                  + " Found:\n" + _existingWykazPrzystankow);
        }
        // WykazPrzystankowDiagnostyka expects eight TEXT columns, all nullable except the key.
        final HashMap<String, TableInfo.Column> _columnsWykazPrzystankowDiagnostyka = new HashMap<String, TableInfo.Column>(8);
        _columnsWykazPrzystankowDiagnostyka.put("wykazprzystankowdiagnostykaid", new TableInfo.Column("wykazprzystankowdiagnostykaid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWykazPrzystankowDiagnostyka.put("wykazprzystankowdiagnostykausterkiid", new TableInfo.Column("wykazprzystankowdiagnostykausterkiid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWykazPrzystankowDiagnostyka.put("wykazprzystankowprzegladyid", new TableInfo.Column("wykazprzystankowprzegladyid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWykazPrzystankowDiagnostyka.put("uwagi", new TableInfo.Column("uwagi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWykazPrzystankowDiagnostyka.put("dataw", new TableInfo.Column("dataw", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWykazPrzystankowDiagnostyka.put("datae", new TableInfo.Column("datae", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWykazPrzystankowDiagnostyka.put("redaktorw", new TableInfo.Column("redaktorw", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWykazPrzystankowDiagnostyka.put("redaktore", new TableInfo.Column("redaktore", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWykazPrzystankowDiagnostyka = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWykazPrzystankowDiagnostyka = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWykazPrzystankowDiagnostyka = new TableInfo("WykazPrzystankowDiagnostyka", _columnsWykazPrzystankowDiagnostyka, _foreignKeysWykazPrzystankowDiagnostyka, _indicesWykazPrzystankowDiagnostyka);
        final TableInfo _existingWykazPrzystankowDiagnostyka = TableInfo.read(_db, "WykazPrzystankowDiagnostyka");
        if (! _infoWykazPrzystankowDiagnostyka.equals(_existingWykazPrzystankowDiagnostyka)) {
          return new RoomOpenHelper.ValidationResult(false, "WykazPrzystankowDiagnostyka(pl.jalmerex.partner.dod.database.WykazPrzystankowDiagnostyka).\n"
                  + " Expected:\n" + _infoWykazPrzystankowDiagnostyka + "\n"
                  + " Found:\n" + _existingWykazPrzystankowDiagnostyka);
        }
        // PhotoregistrationDocument expects five TEXT NOT NULL columns, with id as the key.
        final HashMap<String, TableInfo.Column> _columnsPhotoregistrationDocument = new HashMap<String, TableInfo.Column>(5);
        _columnsPhotoregistrationDocument.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoregistrationDocument.put("documentName", new TableInfo.Column("documentName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoregistrationDocument.put("geometry", new TableInfo.Column("geometry", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoregistrationDocument.put("dataStart", new TableInfo.Column("dataStart", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoregistrationDocument.put("dataEnt", new TableInfo.Column("dataEnt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhotoregistrationDocument = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhotoregistrationDocument = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhotoregistrationDocument = new TableInfo("PhotoregistrationDocument", _columnsPhotoregistrationDocument, _foreignKeysPhotoregistrationDocument, _indicesPhotoregistrationDocument);
        final TableInfo _existingPhotoregistrationDocument = TableInfo.read(_db, "PhotoregistrationDocument");
        if (! _infoPhotoregistrationDocument.equals(_existingPhotoregistrationDocument)) {
          return new RoomOpenHelper.ValidationResult(false, "PhotoregistrationDocument(pl.jalmerex.partner.dod.database.PhotoregistrationDocument).\n"
                  + " Expected:\n" + _infoPhotoregistrationDocument + "\n"
                  + " Found:\n" + _existingPhotoregistrationDocument);
        }
        // NewPhotoregistrationDocument expects the same five columns as the block above, checked
        // under its own name.
        final HashMap<String, TableInfo.Column> _columnsNewPhotoregistrationDocument = new HashMap<String, TableInfo.Column>(5);
        _columnsNewPhotoregistrationDocument.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewPhotoregistrationDocument.put("documentName", new TableInfo.Column("documentName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewPhotoregistrationDocument.put("geometry", new TableInfo.Column("geometry", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewPhotoregistrationDocument.put("dataStart", new TableInfo.Column("dataStart", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewPhotoregistrationDocument.put("dataEnt", new TableInfo.Column("dataEnt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewPhotoregistrationDocument = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewPhotoregistrationDocument = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewPhotoregistrationDocument = new TableInfo("NewPhotoregistrationDocument", _columnsNewPhotoregistrationDocument, _foreignKeysNewPhotoregistrationDocument, _indicesNewPhotoregistrationDocument);
        final TableInfo _existingNewPhotoregistrationDocument = TableInfo.read(_db, "NewPhotoregistrationDocument");
        if (! _infoNewPhotoregistrationDocument.equals(_existingNewPhotoregistrationDocument)) {
          return new RoomOpenHelper.ValidationResult(false, "NewPhotoregistrationDocument(pl.jalmerex.partner.dod.database.NewPhotoregistrationDocument).\n"
                  + " Expected:\n" + _infoNewPhotoregistrationDocument + "\n"
                  + " Found:\n" + _existingNewPhotoregistrationDocument);
        }
        // EditedPhotoregistrationDocument expects the INTEGER key id, and no index or uniqueness
        // on editedDocumentId.
        final HashMap<String, TableInfo.Column> _columnsEditedPhotoregistrationDocument = new HashMap<String, TableInfo.Column>(3);
        _columnsEditedPhotoregistrationDocument.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEditedPhotoregistrationDocument.put("editedDocumentId", new TableInfo.Column("editedDocumentId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEditedPhotoregistrationDocument.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEditedPhotoregistrationDocument = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEditedPhotoregistrationDocument = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEditedPhotoregistrationDocument = new TableInfo("EditedPhotoregistrationDocument", _columnsEditedPhotoregistrationDocument, _foreignKeysEditedPhotoregistrationDocument, _indicesEditedPhotoregistrationDocument);
        final TableInfo _existingEditedPhotoregistrationDocument = TableInfo.read(_db, "EditedPhotoregistrationDocument");
        if (! _infoEditedPhotoregistrationDocument.equals(_existingEditedPhotoregistrationDocument)) {
          return new RoomOpenHelper.ValidationResult(false, "EditedPhotoregistrationDocument(pl.jalmerex.partner.dod.database.EditedPhotoregistrationDocument).\n"
                  + " Expected:\n" + _infoEditedPhotoregistrationDocument + "\n"
                  + " Found:\n" + _existingEditedPhotoregistrationDocument);
        }
        // PhotoregistrationTrace expects position and motion values as REAL NOT NULL, which sets
        // it apart from the TEXT-typed trace tables. parentId, siblingId and siblingModuleCode
        // must stay nullable.
        final HashMap<String, TableInfo.Column> _columnsPhotoregistrationTrace = new HashMap<String, TableInfo.Column>(12);
        _columnsPhotoregistrationTrace.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoregistrationTrace.put("traceId", new TableInfo.Column("traceId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoregistrationTrace.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoregistrationTrace.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoregistrationTrace.put("lon", new TableInfo.Column("lon", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoregistrationTrace.put("alt", new TableInfo.Column("alt", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoregistrationTrace.put("acc", new TableInfo.Column("acc", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoregistrationTrace.put("heading", new TableInfo.Column("heading", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoregistrationTrace.put("speed", new TableInfo.Column("speed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoregistrationTrace.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoregistrationTrace.put("siblingId", new TableInfo.Column("siblingId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhotoregistrationTrace.put("siblingModuleCode", new TableInfo.Column("siblingModuleCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhotoregistrationTrace = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhotoregistrationTrace = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhotoregistrationTrace = new TableInfo("PhotoregistrationTrace", _columnsPhotoregistrationTrace, _foreignKeysPhotoregistrationTrace, _indicesPhotoregistrationTrace);
        final TableInfo _existingPhotoregistrationTrace = TableInfo.read(_db, "PhotoregistrationTrace");
        if (! _infoPhotoregistrationTrace.equals(_existingPhotoregistrationTrace)) {
          return new RoomOpenHelper.ValidationResult(false, "PhotoregistrationTrace(pl.jalmerex.partner.dod.database.PhotoregistrationTrace).\n"
                  + " Expected:\n" + _infoPhotoregistrationTrace + "\n"
                  + " Found:\n" + _existingPhotoregistrationTrace);
        }
        // Reached only when every table matched. The message is null because there is nothing to
        // report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "21612189d92301b3450a772c8a260b71", "ee9d46b8f25f3aca716acc95cee5382d");
    // Passes the file name and the callback to the SQLite layer. A null configuration.name gives
    // an in-memory database, which is how the builder's in-memory mode reaches this point.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder's configuration, so a custom
    // SupportSQLiteOpenHelper.Factory set on the builder takes effect here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose changes Room may report to observers such as LiveData or Flow queries.
  // A table left out of this list is never invalidated, so observers of it are not refreshed.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no FTS tables exist, so no shadow table has to be mapped back to a content
    // table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema defines no views whose changes would have to be traced to their
    // base tables.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These table names must match createAllTables exactly, including case and spelling; the
    // tracker refers to each table by the string given here.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "EXISTING_EVENTS","NEW_DODS","PRIORITIES","MODULES","MODULES_DATA","MODULES_DATA_SURVEY","PARAMS","CATEGORIES","WMS","LOCAL_LAYERS","TYPES","WINTERMAINT_CONFIG","NEWPARAMS","PEOPLES","ROUTES","NEW_EVENTS","GEO_FIXES","PHOTOS","PHOTOSMINI","LOGIN","EDITED_EVENTS","MODULES_SKETCHES_EDITED","MODULES_DATA_EDITED","POINTS","ROUTE_SECTIONS","SECTIONS","ALL_ROUTES_BBOX","SEQPHOTODATA","NEWWINTERMAINTANACE","DODTRACE","ROUTESASSIGNED","GROUNDLAYERCONFIG","SPYEARSDATA","DODDATA","NEWWINTERMAINTANANCE_TRACE","COORDS","SectionWM","GpsRoutes","GpsRoutesTrace","GpsRoutesSection","ExistingGpsRoutes","EditedGpsRoutes","DrzewaPrzeglady","Kampania","DrzewaUszkodzenia","Drzewa","WykazPrzystankowPrzeglady","WykazPrzystankow","WykazPrzystankowDiagnostyka","PhotoregistrationDocument","NewPhotoregistrationDocument","EditedPhotoregistrationDocument","PhotoregistrationTrace");
  }

  // Deletes every row from each entity table in one transaction and keeps the tables, their
  // indexes and room_master_table. AUTOINCREMENT counters in sqlite_sequence are not reset, so
  // after clearing, a new NEW_DODS row continues above the highest dodId ever used.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries. The
    // deletes, the checkpoint and VACUUM can take a long time on a large file.
    super.assertNotMainThread();
    // Uses a writable connection, because both the deletes and VACUUM need one.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // On API level 21 and above, foreign-key checks are deferred inside the transaction. On older
    // levels they are switched off for the whole operation.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // Wraps all the deletes in one transaction, so a failure part way rolls every table back and
      // no half-cleared state is left.
      super.beginTransaction();
      // defer_foreign_keys postpones constraint checks until commit and resets itself when the
      // transaction ends. Deletes in any order therefore pass, as long as no violation remains at
      // commit.
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // The delete order follows createAllTables. NEW_DODS is cleared before NEW_EVENTS, and with
      // CASCADE its delete already removes the NEW_EVENTS rows; ROUTES before ROUTE_SECTIONS works
      // the same way.
      _db.execSQL("DELETE FROM `EXISTING_EVENTS`");
      _db.execSQL("DELETE FROM `NEW_DODS`");
      _db.execSQL("DELETE FROM `PRIORITIES`");
      _db.execSQL("DELETE FROM `MODULES`");
      _db.execSQL("DELETE FROM `MODULES_DATA`");
      _db.execSQL("DELETE FROM `MODULES_DATA_SURVEY`");
      _db.execSQL("DELETE FROM `PARAMS`");
      _db.execSQL("DELETE FROM `CATEGORIES`");
      _db.execSQL("DELETE FROM `WMS`");
      _db.execSQL("DELETE FROM `LOCAL_LAYERS`");
      _db.execSQL("DELETE FROM `TYPES`");
      _db.execSQL("DELETE FROM `WINTERMAINT_CONFIG`");
      _db.execSQL("DELETE FROM `NEWPARAMS`");
      _db.execSQL("DELETE FROM `PEOPLES`");
      _db.execSQL("DELETE FROM `ROUTES`");
      _db.execSQL("DELETE FROM `NEW_EVENTS`");
      _db.execSQL("DELETE FROM `GEO_FIXES`");
      _db.execSQL("DELETE FROM `PHOTOS`");
      _db.execSQL("DELETE FROM `PHOTOSMINI`");
      _db.execSQL("DELETE FROM `LOGIN`");
      _db.execSQL("DELETE FROM `EDITED_EVENTS`");
      _db.execSQL("DELETE FROM `MODULES_SKETCHES_EDITED`");
      _db.execSQL("DELETE FROM `MODULES_DATA_EDITED`");
      _db.execSQL("DELETE FROM `POINTS`");
      _db.execSQL("DELETE FROM `ROUTE_SECTIONS`");
      _db.execSQL("DELETE FROM `SECTIONS`");
      _db.execSQL("DELETE FROM `ALL_ROUTES_BBOX`");
      _db.execSQL("DELETE FROM `SEQPHOTODATA`");
      _db.execSQL("DELETE FROM `NEWWINTERMAINTANACE`");
      _db.execSQL("DELETE FROM `DODTRACE`");
      _db.execSQL("DELETE FROM `ROUTESASSIGNED`");
      _db.execSQL("DELETE FROM `GROUNDLAYERCONFIG`");
      _db.execSQL("DELETE FROM `SPYEARSDATA`");
      _db.execSQL("DELETE FROM `DODDATA`");
      _db.execSQL("DELETE FROM `NEWWINTERMAINTANANCE_TRACE`");
      _db.execSQL("DELETE FROM `COORDS`");
      _db.execSQL("DELETE FROM `SectionWM`");
      _db.execSQL("DELETE FROM `GpsRoutes`");
      _db.execSQL("DELETE FROM `GpsRoutesTrace`");
      _db.execSQL("DELETE FROM `GpsRoutesSection`");
      _db.execSQL("DELETE FROM `ExistingGpsRoutes`");
      _db.execSQL("DELETE FROM `EditedGpsRoutes`");
      _db.execSQL("DELETE FROM `DrzewaPrzeglady`");
      _db.execSQL("DELETE FROM `Kampania`");
      _db.execSQL("DELETE FROM `DrzewaUszkodzenia`");
      _db.execSQL("DELETE FROM `Drzewa`");
      _db.execSQL("DELETE FROM `WykazPrzystankowPrzeglady`");
      _db.execSQL("DELETE FROM `WykazPrzystankow`");
      _db.execSQL("DELETE FROM `WykazPrzystankowDiagnostyka`");
      _db.execSQL("DELETE FROM `PhotoregistrationDocument`");
      _db.execSQL("DELETE FROM `NewPhotoregistrationDocument`");
      _db.execSQL("DELETE FROM `EditedPhotoregistrationDocument`");
      _db.execSQL("DELETE FROM `PhotoregistrationTrace`");
      // Marks the transaction for commit. If any DELETE threw, this line is skipped and
      // endTransaction rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back. When the caller was already inside an outer transaction, this
      // closes only the nested level and the outer one stays open.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped whenever an outer transaction is
      // still open. When it runs, it rebuilds the file so that the space freed by the deletes is
      // released.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Tells Room which type-converter classes each DAO implementation needs. Room checks these
  // against the converters supplied to the builder when it builds the database. The lists come
  // from each _Impl class.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each entry maps the DAO interface, not the _Impl class, to its converter list. That
    // interface is the key Room uses for the lookup.
    _typeConvertersMap.put(ExistingEventDao.class, ExistingEventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NewDodDao.class, NewDodDao_Impl.getRequiredConverters());
    // RemoteConfigDao and SpatialDao appear here and in the accessors even though createAllTables
    // makes no table under either name.
    _typeConvertersMap.put(RemoteConfigDao.class, RemoteConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NewEventsDao.class, NewEventsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GeoFixDao.class, GeoFixDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EditedDataDao.class, EditedDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NewParamsDao.class, NewParamsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EditedSketchesDao.class, EditedSketchesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PhotosDao.class, PhotosDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ModulesDao.class, ModulesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ModulesSurveyDao.class, ModulesSurveyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(photosMiniaturesDao.class, photosMiniaturesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LoginDao.class, LoginDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EditedEventsDao.class, EditedEventsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SeqPhotoDataDao.class, SeqPhotoDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NewWinterMaintananceDao.class, NewWinterMaintananceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DODTraceDao.class, DODTraceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoutesAssignedDao.class, RoutesAssignedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroundLayerDao.class, GroundLayerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SeqPYearsDao.class, SeqPYearsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DodDataDao.class, DodDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NewWinterMaintananceTraceDao.class, NewWinterMaintananceTraceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CoordsDao.class, CoordsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SectionWmDao.class, SectionWmDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GpsRoutesDao.class, GpsRoutesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GpsRoutesTraceDao.class, GpsRoutesTraceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GpsRoutesSectionDao.class, GpsRoutesSectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExistingGpsRoutesDao.class, ExistingGpsRoutesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EditedGpsRoutesDao.class, EditedGpsRoutesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DrzewaPrzegladyDao.class, DrzewaPrzegladyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DrzewaUszkodzeniaDao.class, DrzewaUszkodzeniaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KampaniaDao.class, KampaniaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DrzewaDao.class, DrzewaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WykazPrzystankowPrzegladyDao.class, WykazPrzystankowPrzegladyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WykazPrzystankowDao.class, WykazPrzystankowDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WykazPrzystankowUszkodzeniaDao.class, WykazPrzystankowUszkodzeniaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PhotoregistrationDocumentDao.class, PhotoregistrationDocumentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NewPhotoregistrationDocumentDao.class, NewPhotoregistrationDocumentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EditedPhotoregistrationDocumentDao.class, EditedPhotoregistrationDocumentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PhotoregistrationTraceDao.class, PhotoregistrationTraceDao_Impl.getRequiredConverters());
    // SpatialDao_Impl comes from the dao subpackage, matching the import at the top.
    _typeConvertersMap.put(SpatialDao.class, SpatialDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // An empty set: the schema defines no auto-migration specs, so there is nothing for the builder
  // to supply.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list, so Room derives no upgrade step itself. Upgrading from an older version
  // needs Migration objects given to the builder, or a destructive fallback that leads to
  // dropAllTables.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Returns the cached ExistingEventDao_Impl. It is built with this database, so its queries run
  // through the connection from createOpenHelper. Only the first call pays for construction.
  @Override
  public ExistingEventDao existingEventDao() {
    if (_existingEventDao != null) {
      return _existingEventDao;
    } else {
      synchronized(this) {
        if(_existingEventDao == null) {
          _existingEventDao = new ExistingEventDao_Impl(this);
        }
        return _existingEventDao;
      }
    }
  }

  // The method name dodDao differs from the field _newDodDao. Both refer to the same single
  // NewDodDao_Impl.
  @Override
  public NewDodDao dodDao() {
    if (_newDodDao != null) {
      return _newDodDao;
    } else {
      synchronized(this) {
        if(_newDodDao == null) {
          _newDodDao = new NewDodDao_Impl(this);
        }
        return _newDodDao;
      }
    }
  }

  // The lock taken here is this database object, the same monitor as in every other accessor. Two
  // threads first asking for different DAOs therefore wait on each other briefly.
  @Override
  public RemoteConfigDao remoteConfigDao() {
    if (_remoteConfigDao != null) {
      return _remoteConfigDao;
    } else {
      synchronized(this) {
        if(_remoteConfigDao == null) {
          _remoteConfigDao = new RemoteConfigDao_Impl(this);
        }
        return _remoteConfigDao;
      }
    }
  }

  // Builds NewEventsDao_Impl on the first call and returns the same object afterwards, whichever
  // thread asks.
  @Override
  public NewEventsDao newEventsDao() {
    if (_newEventsDao != null) {
      return _newEventsDao;
    } else {
      synchronized(this) {
        if(_newEventsDao == null) {
          _newEventsDao = new NewEventsDao_Impl(this);
        }
        return _newEventsDao;
      }
    }
  }

  // Returns the cached GeoFixDao_Impl and builds it under the lock if the field is still null.
  @Override
  public GeoFixDao geoFixDao() {
    if (_geoFixDao != null) {
      return _geoFixDao;
    } else {
      synchronized(this) {
        if(_geoFixDao == null) {
          _geoFixDao = new GeoFixDao_Impl(this);
        }
        return _geoFixDao;
      }
    }
  }

  // Returns the single EditedDataDao_Impl bound to this database.
  @Override
  public EditedDataDao editedDataDao() {
    if (_editedDataDao != null) {
      return _editedDataDao;
    } else {
      synchronized(this) {
        if(_editedDataDao == null) {
          _editedDataDao = new EditedDataDao_Impl(this);
        }
        return _editedDataDao;
      }
    }
  }

  // The reference form of the lazy pattern, with each step's purpose noted on its line.
  @Override
  public NewParamsDao newparamsDao() {
    // Fast path: once the field is set, callers return without locking. This unlocked read is safe
    // only because the field is volatile.
    if (_newParamsDao != null) {
      return _newParamsDao;
    } else {
      // Slow path: the monitor makes sure only one thread at a time can construct the DAO.
      synchronized(this) {
        // Checks again under the lock. Another thread may have built the DAO between the unlocked
        // read and acquiring the monitor, and without this check a second instance would replace
        // the first.
        if(_newParamsDao == null) {
          // Passing this ties the DAO to this database object. Holding a DAO beyond the database's
          // life would keep the database referenced as well.
          _newParamsDao = new NewParamsDao_Impl(this);
        }
        return _newParamsDao;
      }
    }
  }

  // Returns the single EditedSketchesDao_Impl, built on first use.
  @Override
  public EditedSketchesDao editedSketchesDao() {
    if (_editedSketchesDao != null) {
      return _editedSketchesDao;
    } else {
      synchronized(this) {
        if(_editedSketchesDao == null) {
          _editedSketchesDao = new EditedSketchesDao_Impl(this);
        }
        return _editedSketchesDao;
      }
    }
  }

  // Returns the single PhotosDao_Impl, built on first use.
  @Override
  public PhotosDao photosDao() {
    if (_photosDao != null) {
      return _photosDao;
    } else {
      synchronized(this) {
        if(_photosDao == null) {
          _photosDao = new PhotosDao_Impl(this);
        }
        return _photosDao;
      }
    }
  }

  // Returns the single ModulesDao_Impl, built on first use.
  @Override
  public ModulesDao modulesDao() {
    if (_modulesDao != null) {
      return _modulesDao;
    } else {
      synchronized(this) {
        if(_modulesDao == null) {
          _modulesDao = new ModulesDao_Impl(this);
        }
        return _modulesDao;
      }
    }
  }

  // Returns the single ModulesSurveyDao_Impl, built on first use.
  @Override
  public ModulesSurveyDao modulesSurveyDao() {
    if (_modulesSurveyDao != null) {
      return _modulesSurveyDao;
    } else {
      synchronized(this) {
        if(_modulesSurveyDao == null) {
          _modulesSurveyDao = new ModulesSurveyDao_Impl(this);
        }
        return _modulesSurveyDao;
      }
    }
  }

  // The return type, the method and the implementation class all use the lower-case name
  // photosMiniaturesDao, and Java keeps method and type names apart.
  @Override
  public photosMiniaturesDao photosMiniaturesDao() {
    if (_photosMiniaturesDao != null) {
      return _photosMiniaturesDao;
    } else {
      synchronized(this) {
        if(_photosMiniaturesDao == null) {
          _photosMiniaturesDao = new photosMiniaturesDao_Impl(this);
        }
        return _photosMiniaturesDao;
      }
    }
  }

  // Returns the single LoginDao_Impl, built on first use.
  @Override
  public LoginDao loginDao() {
    if (_loginDao != null) {
      return _loginDao;
    } else {
      synchronized(this) {
        if(_loginDao == null) {
          _loginDao = new LoginDao_Impl(this);
        }
        return _loginDao;
      }
    }
  }

  // Returns the single EditedEventsDao_Impl, built on first use.
  @Override
  public EditedEventsDao editedEventsDao() {
    if (_editedEventsDao != null) {
      return _editedEventsDao;
    } else {
      synchronized(this) {
        if(_editedEventsDao == null) {
          _editedEventsDao = new EditedEventsDao_Impl(this);
        }
        return _editedEventsDao;
      }
    }
  }

  // The method has the same name as its return type. Java allows this because method names and
  // type names live in separate namespaces.
  @Override
  public SeqPhotoDataDao SeqPhotoDataDao() {
    if (_seqPhotoDataDao != null) {
      return _seqPhotoDataDao;
    } else {
      synchronized(this) {
        if(_seqPhotoDataDao == null) {
          _seqPhotoDataDao = new SeqPhotoDataDao_Impl(this);
        }
        return _seqPhotoDataDao;
      }
    }
  }

  // Another accessor named after its own type, returning the single NewWinterMaintananceDao_Impl.
  @Override
  public NewWinterMaintananceDao NewWinterMaintananceDao() {
    if (_newWinterMaintananceDao != null) {
      return _newWinterMaintananceDao;
    } else {
      synchronized(this) {
        if(_newWinterMaintananceDao == null) {
          _newWinterMaintananceDao = new NewWinterMaintananceDao_Impl(this);
        }
        return _newWinterMaintananceDao;
      }
    }
  }

  // Returns the single DODTraceDao_Impl. The field name starts with _dOD to follow the type name.
  @Override
  public DODTraceDao DODTraceDao() {
    if (_dODTraceDao != null) {
      return _dODTraceDao;
    } else {
      synchronized(this) {
        if(_dODTraceDao == null) {
          _dODTraceDao = new DODTraceDao_Impl(this);
        }
        return _dODTraceDao;
      }
    }
  }

  // Returns the single RoutesAssignedDao_Impl, built on first use.
  @Override
  public RoutesAssignedDao RoutesAssignedDao() {
    if (_routesAssignedDao != null) {
      return _routesAssignedDao;
    } else {
      synchronized(this) {
        if(_routesAssignedDao == null) {
          _routesAssignedDao = new RoutesAssignedDao_Impl(this);
        }
        return _routesAssignedDao;
      }
    }
  }

  // Returns the single GroundLayerDao_Impl, built on first use.
  @Override
  public GroundLayerDao GroundLayerDao() {
    if (_groundLayerDao != null) {
      return _groundLayerDao;
    } else {
      synchronized(this) {
        if(_groundLayerDao == null) {
          _groundLayerDao = new GroundLayerDao_Impl(this);
        }
        return _groundLayerDao;
      }
    }
  }

  // Returns the single SeqPYearsDao_Impl, built on first use.
  @Override
  public SeqPYearsDao SeqPYearsDao() {
    if (_seqPYearsDao != null) {
      return _seqPYearsDao;
    } else {
      synchronized(this) {
        if(_seqPYearsDao == null) {
          _seqPYearsDao = new SeqPYearsDao_Impl(this);
        }
        return _seqPYearsDao;
      }
    }
  }

  // Returns the single DodDataDao_Impl, built on first use.
  @Override
  public DodDataDao DodDataDao() {
    if (_dodDataDao != null) {
      return _dodDataDao;
    } else {
      synchronized(this) {
        if(_dodDataDao == null) {
          _dodDataDao = new DodDataDao_Impl(this);
        }
        return _dodDataDao;
      }
    }
  }

  // Returns the single NewWinterMaintananceTraceDao_Impl, built on first use.
  @Override
  public NewWinterMaintananceTraceDao NewWinterMaintananceTraceDao() {
    if (_newWinterMaintananceTraceDao != null) {
      return _newWinterMaintananceTraceDao;
    } else {
      synchronized(this) {
        if(_newWinterMaintananceTraceDao == null) {
          _newWinterMaintananceTraceDao = new NewWinterMaintananceTraceDao_Impl(this);
        }
        return _newWinterMaintananceTraceDao;
      }
    }
  }

  // Returns the single CoordsDao_Impl, built on first use.
  @Override
  public CoordsDao CoordsDao() {
    if (_coordsDao != null) {
      return _coordsDao;
    } else {
      synchronized(this) {
        if(_coordsDao == null) {
          _coordsDao = new CoordsDao_Impl(this);
        }
        return _coordsDao;
      }
    }
  }

  // The override must keep the spelling SectionwmDao declared in DodDatabase. Renaming it only
  // here breaks the @Override and leaves the abstract method unimplemented.
  @Override
  public SectionWmDao SectionwmDao() {
    if (_sectionWmDao != null) {
      return _sectionWmDao;
    } else {
      synchronized(this) {
        if(_sectionWmDao == null) {
          _sectionWmDao = new SectionWmDao_Impl(this);
        }
        return _sectionWmDao;
      }
    }
  }

  // Like SectionwmDao, this name must match DodDatabase exactly, lower-case r included.
  @Override
  public GpsRoutesDao GpsroutesDao() {
    if (_gpsRoutesDao != null) {
      return _gpsRoutesDao;
    } else {
      synchronized(this) {
        if(_gpsRoutesDao == null) {
          _gpsRoutesDao = new GpsRoutesDao_Impl(this);
        }
        return _gpsRoutesDao;
      }
    }
  }

  // Returns the single GpsRoutesTraceDao_Impl, built on first use.
  @Override
  public GpsRoutesTraceDao GpsRoutesTraceDao() {
    if (_gpsRoutesTraceDao != null) {
      return _gpsRoutesTraceDao;
    } else {
      synchronized(this) {
        if(_gpsRoutesTraceDao == null) {
          _gpsRoutesTraceDao = new GpsRoutesTraceDao_Impl(this);
        }
        return _gpsRoutesTraceDao;
      }
    }
  }

  // Returns the single GpsRoutesSectionDao_Impl, built on first use.
  @Override
  public GpsRoutesSectionDao GpsRoutesSectionDao() {
    if (_gpsRoutesSectionDao != null) {
      return _gpsRoutesSectionDao;
    } else {
      synchronized(this) {
        if(_gpsRoutesSectionDao == null) {
          _gpsRoutesSectionDao = new GpsRoutesSectionDao_Impl(this);
        }
        return _gpsRoutesSectionDao;
      }
    }
  }

  // Returns the single ExistingGpsRoutesDao_Impl, built on first use.
  @Override
  public ExistingGpsRoutesDao existingGpsRoutesDao() {
    if (_existingGpsRoutesDao != null) {
      return _existingGpsRoutesDao;
    } else {
      synchronized(this) {
        if(_existingGpsRoutesDao == null) {
          _existingGpsRoutesDao = new ExistingGpsRoutesDao_Impl(this);
        }
        return _existingGpsRoutesDao;
      }
    }
  }

  // Returns the single EditedGpsRoutesDao_Impl, built on first use.
  @Override
  public EditedGpsRoutesDao editedGpsRoutesDao() {
    if (_editedGpsRoutesDao != null) {
      return _editedGpsRoutesDao;
    } else {
      synchronized(this) {
        if(_editedGpsRoutesDao == null) {
          _editedGpsRoutesDao = new EditedGpsRoutesDao_Impl(this);
        }
        return _editedGpsRoutesDao;
      }
    }
  }

  // Returns the single DrzewaPrzegladyDao_Impl, built on first use.
  @Override
  public DrzewaPrzegladyDao drzewaPrzegladyDao() {
    if (_drzewaPrzegladyDao != null) {
      return _drzewaPrzegladyDao;
    } else {
      synchronized(this) {
        if(_drzewaPrzegladyDao == null) {
          _drzewaPrzegladyDao = new DrzewaPrzegladyDao_Impl(this);
        }
        return _drzewaPrzegladyDao;
      }
    }
  }

  // Returns the single DrzewaUszkodzeniaDao_Impl, built on first use.
  @Override
  public DrzewaUszkodzeniaDao drzewaUszkodzeniaDao() {
    if (_drzewaUszkodzeniaDao != null) {
      return _drzewaUszkodzeniaDao;
    } else {
      synchronized(this) {
        if(_drzewaUszkodzeniaDao == null) {
          _drzewaUszkodzeniaDao = new DrzewaUszkodzeniaDao_Impl(this);
        }
        return _drzewaUszkodzeniaDao;
      }
    }
  }

  // Returns the single KampaniaDao_Impl, built on first use.
  @Override
  public KampaniaDao kampaniaDao() {
    if (_kampaniaDao != null) {
      return _kampaniaDao;
    } else {
      synchronized(this) {
        if(_kampaniaDao == null) {
          _kampaniaDao = new KampaniaDao_Impl(this);
        }
        return _kampaniaDao;
      }
    }
  }

  // Returns the single DrzewaDao_Impl, built on first use.
  @Override
  public DrzewaDao drzewaDao() {
    if (_drzewaDao != null) {
      return _drzewaDao;
    } else {
      synchronized(this) {
        if(_drzewaDao == null) {
          _drzewaDao = new DrzewaDao_Impl(this);
        }
        return _drzewaDao;
      }
    }
  }

  // Returns the single WykazPrzystankowPrzegladyDao_Impl, built on first use.
  @Override
  public WykazPrzystankowPrzegladyDao wykazPrzystankowPrzegladyDao() {
    if (_wykazPrzystankowPrzegladyDao != null) {
      return _wykazPrzystankowPrzegladyDao;
    } else {
      synchronized(this) {
        if(_wykazPrzystankowPrzegladyDao == null) {
          _wykazPrzystankowPrzegladyDao = new WykazPrzystankowPrzegladyDao_Impl(this);
        }
        return _wykazPrzystankowPrzegladyDao;
      }
    }
  }

  // Returns the single WykazPrzystankowDao_Impl, built on first use.
  @Override
  public WykazPrzystankowDao wykazPrzystankowDao() {
    if (_wykazPrzystankowDao != null) {
      return _wykazPrzystankowDao;
    } else {
      synchronized(this) {
        if(_wykazPrzystankowDao == null) {
          _wykazPrzystankowDao = new WykazPrzystankowDao_Impl(this);
        }
        return _wykazPrzystankowDao;
      }
    }
  }

  // Returns the single WykazPrzystankowUszkodzeniaDao_Impl, built on first use.
  @Override
  public WykazPrzystankowUszkodzeniaDao wykazPrzystankowUszkodzeniaDao() {
    if (_wykazPrzystankowUszkodzeniaDao != null) {
      return _wykazPrzystankowUszkodzeniaDao;
    } else {
      synchronized(this) {
        if(_wykazPrzystankowUszkodzeniaDao == null) {
          _wykazPrzystankowUszkodzeniaDao = new WykazPrzystankowUszkodzeniaDao_Impl(this);
        }
        return _wykazPrzystankowUszkodzeniaDao;
      }
    }
  }

  // Returns the single PhotoregistrationDocumentDao_Impl, built on first use.
  @Override
  public PhotoregistrationDocumentDao photoregistrationDocumentDao() {
    if (_photoregistrationDocumentDao != null) {
      return _photoregistrationDocumentDao;
    } else {
      synchronized(this) {
        if(_photoregistrationDocumentDao == null) {
          _photoregistrationDocumentDao = new PhotoregistrationDocumentDao_Impl(this);
        }
        return _photoregistrationDocumentDao;
      }
    }
  }

  // Returns the single NewPhotoregistrationDocumentDao_Impl, built on first use.
  @Override
  public NewPhotoregistrationDocumentDao newPhotoregistrationDocumentDao() {
    if (_newPhotoregistrationDocumentDao != null) {
      return _newPhotoregistrationDocumentDao;
    } else {
      synchronized(this) {
        if(_newPhotoregistrationDocumentDao == null) {
          _newPhotoregistrationDocumentDao = new NewPhotoregistrationDocumentDao_Impl(this);
        }
        return _newPhotoregistrationDocumentDao;
      }
    }
  }

  // Returns the single EditedPhotoregistrationDocumentDao_Impl, built on first use.
  @Override
  public EditedPhotoregistrationDocumentDao editedPhotoregistrationDocumentDao() {
    if (_editedPhotoregistrationDocumentDao != null) {
      return _editedPhotoregistrationDocumentDao;
    } else {
      synchronized(this) {
        if(_editedPhotoregistrationDocumentDao == null) {
          _editedPhotoregistrationDocumentDao = new EditedPhotoregistrationDocumentDao_Impl(this);
        }
        return _editedPhotoregistrationDocumentDao;
      }
    }
  }

  // Returns the single PhotoregistrationTraceDao_Impl, built on first use.
  @Override
  public PhotoregistrationTraceDao photoregistrationTraceDao() {
    if (_photoregistrationTraceDao != null) {
      return _photoregistrationTraceDao;
    } else {
      synchronized(this) {
        if(_photoregistrationTraceDao == null) {
          _photoregistrationTraceDao = new PhotoregistrationTraceDao_Impl(this);
        }
        return _photoregistrationTraceDao;
      }
    }
  }

  // Returns the single SpatialDao_Impl, built on first use; its type is the one imported from the
  // dao subpackage.
  @Override
  public SpatialDao spatialDao() {
    if (_spatialDao != null) {
      return _spatialDao;
    } else {
      synchronized(this) {
        if(_spatialDao == null) {
          _spatialDao = new SpatialDao_Impl(this);
        }
        return _spatialDao;
      }
    }
  }
}

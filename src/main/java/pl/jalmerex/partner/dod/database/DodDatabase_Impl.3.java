package pl.jalmerex.partner.dod.database;

import android.os.Build;
import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pl.jalmerex.partner.dod.database.dao.SpatialDao;
import pl.jalmerex.partner.dod.database.dao.SpatialDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DodDatabase_Impl extends DodDatabase {
  // volatile makes a DAO built under the lock fully visible to threads that read it through the
  // unlocked fast path.
  private volatile ExistingEventDao _existingEventDao;

  private volatile NewDodDao _newDodDao;

  private volatile RemoteConfigDao _remoteConfigDao;

  private volatile NewEventsDao _newEventsDao;

  private volatile GeoFixDao _geoFixDao;

  private volatile EditedDataDao _editedDataDao;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers are notified only for tables named here. A table added to the schema must be
    // listed here and deleted in clearAllTables, or its changes go unnoticed. The empty maps mean
    // there are no shadow tables and no views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "EXISTING_EVENTS","NEW_DODS","PRIORITIES","MODULES","MODULES_DATA","MODULES_DATA_SURVEY","PARAMS","CATEGORIES","WMS","LOCAL_LAYERS","TYPES","WINTERMAINT_CONFIG","NEWPARAMS","PEOPLES","ROUTES","NEW_EVENTS","GEO_FIXES","PHOTOS","PHOTOSMINI","LOGIN","EDITED_EVENTS","MODULES_SKETCHES_EDITED","MODULES_DATA_EDITED","POINTS","ROUTE_SECTIONS","SECTIONS","ALL_ROUTES_BBOX","SEQPHOTODATA","NEWWINTERMAINTANACE","DODTRACE","ROUTESASSIGNED","GROUNDLAYERCONFIG","SPYEARSDATA","DODDATA","NEWWINTERMAINTANANCE_TRACE","COORDS","SectionWM","GpsRoutes","GpsRoutesTrace","GpsRoutesSection","ExistingGpsRoutes","EditedGpsRoutes","DrzewaPrzeglady","Kampania","DrzewaUszkodzenia","Drzewa","WykazPrzystankowPrzeglady","WykazPrzystankow","WykazPrzystankowDiagnostyka","PhotoregistrationDocument","NewPhotoregistrationDocument","EditedPhotoregistrationDocument","PhotoregistrationTrace");
  }

  @Override
  public void clearAllTables() {
    // This throws when called on the main thread, unless the builder allowed main thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Deferred foreign key checks need the SQLite shipped from Lollipop on. Older devices instead
    // switch foreign keys off for the whole clear.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        // This must run before beginTransaction, because SQLite ignores a change to foreign_keys
        // while a transaction is open.
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Each delete removes all rows but keeps the table and its schema.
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
      super.setTransactionSuccessful();
    } finally {
      // This runs on failure too. Without setTransactionSuccessful, endTransaction rolls back
      // every delete above.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // The full checkpoint copies the write-ahead log into the main file before VACUUM rebuilds
      // it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction. If the caller still holds an outer transaction, the
      // nested endTransaction leaves it open and the VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // This maps each DAO interface to the converter classes it uses. Room checks them against the
    // converters given to the builder, so a DAO that is left out is not checked.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ExistingEventDao.class, ExistingEventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NewDodDao.class, NewDodDao_Impl.getRequiredConverters());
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
    _typeConvertersMap.put(SpatialDao.class, SpatialDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so the set is empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // There are no auto migrations. Schema changes rely on migrations supplied when the database
    // is built.
    return Arrays.asList();
  }

  @Override
  public ExistingEventDao existingEventDao() {
    // This is double-checked locking. The unlocked read serves the common case, and the check
    // under the lock makes sure only one ExistingEventDao_Impl is ever built for this database
    // instance.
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

  @Override
  public NewDodDao dodDao() {
    // This is created lazily once per database, with the same locking as existingEventDao.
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

  @Override
  public RemoteConfigDao remoteConfigDao() {
    // This is created lazily once per database, with the same locking as existingEventDao.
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

  @Override
  public NewEventsDao newEventsDao() {
    // This is created lazily once per database, with the same locking as existingEventDao.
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

  @Override
  public GeoFixDao geoFixDao() {
    // This is created lazily once per database, with the same locking as existingEventDao.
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

  @Override
  public EditedDataDao editedDataDao() {
    // This is created lazily once per database, with the same locking as existingEventDao.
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
}

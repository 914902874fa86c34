/*
 * Implements GpsRoutesTraceDao over a RoomDatabase for the GpsRoutesTrace table of recorded
 * position points. The constructor builds update, delete and insert adapters that bind a
 * GpsRoutesTrace by column position, and each write method runs one of them inside its own
 * transaction. fetchGpsRoutesTraceToSend runs the interface's default implementation inside a
 * transaction. The three readers map every column into GpsRoutesTrace, reading id as an int and
 * onMap from 0/1, and differ only in their filter and ordering.
 */
package pl.jalmerex.partner.dod.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GpsRoutesTraceDao_Impl implements GpsRoutesTraceDao {
  // Database that all adapters and queries use and whose transactions the write methods open.
  private final RoomDatabase __db;

  // Rewrites every column of the row with a matching id. UPDATE OR ABORT makes a constraint
  // conflict abort the statement.
  private final EntityDeletionOrUpdateAdapter<GpsRoutesTrace> __updateAdapterOfGpsRoutesTrace;

  private final EntityDeletionOrUpdateAdapter<GpsRoutesTrace> __deletionAdapterOfGpsRoutesTrace;

  private final EntityInsertionAdapter<GpsRoutesTrace> __insertionAdapterOfGpsRoutesTrace;

  public GpsRoutesTraceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__updateAdapterOfGpsRoutesTrace = new EntityDeletionOrUpdateAdapter<GpsRoutesTrace>(__db) {
      @Override
      public String createQuery() {
        // id appears twice: position 1 sets the new id and position 11 selects the row. Both are
        // bound from getId, so an update never changes the key.
        return "UPDATE OR ABORT `GpsRoutesTrace` SET `id` = ?,`stamp` = ?,`lat` = ?,`lon` = ?,`alt` = ?,`acc` = ?,`heading` = ?,`speed` = ?,`routeid` = ?,`onMap` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GpsRoutesTrace value) {
        // id is a primitive and is bound directly, with no null check. The string fields below are
        // bound as NULL when absent.
        stmt.bindLong(1, value.getId());
        if (value.getStamp() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStamp());
        }
        if (value.getLat() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLat());
        }
        if (value.getLon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLon());
        }
        if (value.getAlt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAlt());
        }
        if (value.getAcc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcc());
        }
        if (value.getHeading() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHeading());
        }
        if (value.getSpeed() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSpeed());
        }
        if (value.getRouteid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRouteid());
        }
        // onMap is a non-null boolean stored as 1 for true and 0 for false.
        final int _tmp = value.getOnMap() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        stmt.bindLong(11, value.getId());
      }
    };
    // Deletes by id alone, binding only that field of the entity.
    this.__deletionAdapterOfGpsRoutesTrace = new EntityDeletionOrUpdateAdapter<GpsRoutesTrace>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `GpsRoutesTrace` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GpsRoutesTrace value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__insertionAdapterOfGpsRoutesTrace = new EntityInsertionAdapter<GpsRoutesTrace>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL for an id of 0 so that SQLite assigns the key; a new entity
        // with id 0 gets a generated id. Any other id, say 42, is used as given, and OR REPLACE
        // overwrites an existing row 42.
        return "INSERT OR REPLACE INTO `GpsRoutesTrace` (`id`,`stamp`,`lat`,`lon`,`alt`,`acc`,`heading`,`speed`,`routeid`,`onMap`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GpsRoutesTrace value) {
        // Uses the same bind layout as the update adapter minus the trailing WHERE id. The id
        // bound at position 1 passes through the nullif above.
        stmt.bindLong(1, value.getId());
        if (value.getStamp() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStamp());
        }
        if (value.getLat() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLat());
        }
        if (value.getLon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLon());
        }
        if (value.getAlt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAlt());
        }
        if (value.getAcc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcc());
        }
        if (value.getHeading() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getHeading());
        }
        if (value.getSpeed() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSpeed());
        }
        if (value.getRouteid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRouteid());
        }
        final int _tmp = value.getOnMap() ? 1 : 0;
        stmt.bindLong(10, _tmp);
      }
    };
  }

  // Inserts or replaces one point in its own transaction; the resulting id is not returned.
  @Override
  public void insertNewGpsTraceEntry(final GpsRoutesTrace newEntry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGpsRoutesTrace.insert(newEntry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes every listed point by id in one transaction, so a failure part-way rolls all of them
  // back.
  @Override
  public void deleteSyncedGpsRoutesTrace(final List<GpsRoutesTrace> syncedEntries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The same compiled DELETE runs once per entity. A point whose id has no row is skipped
      // without error.
      __deletionAdapterOfGpsRoutesTrace.handleMultiple(syncedEntries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites each listed point in full, not only its onMap flag, within one transaction. An entity
  // whose id has no row changes nothing.
  @Override
  public void updateVisbilityGpsRoutes(final List<GpsRoutesTrace> updatedEntry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If any single update aborts, the exception skips setTransactionSuccessful, and
      // endTransaction rolls back the earlier updates of this batch too.
      __updateAdapterOfGpsRoutesTrace.handleMultiple(updatedEntry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the interface's default implementation with this DAO as its receiver. Any DAO calls it
  // makes happen inside the transaction opened here, so they commit or roll back together.
  @Override
  public List<GpsRoutesTrace> fetchGpsRoutesTraceToSend(final List<GpsRoutes> przejazd) {
    __db.beginTransaction();
    try {
      // The result is returned only after setTransactionSuccessful, so if the default
      // implementation throws, the transaction is rolled back and nothing is returned.
      List<GpsRoutesTrace> _result = GpsRoutesTraceDao.DefaultImpls.fetchGpsRoutesTraceToSend(GpsRoutesTraceDao_Impl.this, przejazd);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns points whose onMap column equals the given int. The adapters store only 1 and 0, so
  // passing 0 returns the points with onMap false, and a value such as 2 matches none.
  @Override
  public List<GpsRoutesTrace> getAllUnsavedgpsTraceRoutes(final int onMap) {
    final String _sql = "SELECT * FROM GpsRoutesTrace WHERE onMap = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int is bound as a long with no null case, because the parameter is a primitive.
    _statement.bindLong(_argIndex, onMap);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found by name once; getColumnIndexOrThrow throws if the table lacks
      // any of them.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "alt");
      final int _cursorIndexOfAcc = CursorUtil.getColumnIndexOrThrow(_cursor, "acc");
      final int _cursorIndexOfHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "heading");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfRouteid = CursorUtil.getColumnIndexOrThrow(_cursor, "routeid");
      final int _cursorIndexOfOnMap = CursorUtil.getColumnIndexOrThrow(_cursor, "onMap");
      final List<GpsRoutesTrace> _result = new ArrayList<GpsRoutesTrace>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GpsRoutesTrace _item;
        final int _tmpId;
        // id is read without a null check, matching the primitive int in the entity.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpStamp;
        if (_cursor.isNull(_cursorIndexOfStamp)) {
          _tmpStamp = null;
        } else {
          _tmpStamp = _cursor.getString(_cursorIndexOfStamp);
        }
        final String _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getString(_cursorIndexOfLat);
        }
        final String _tmpLon;
        if (_cursor.isNull(_cursorIndexOfLon)) {
          _tmpLon = null;
        } else {
          _tmpLon = _cursor.getString(_cursorIndexOfLon);
        }
        final String _tmpAlt;
        if (_cursor.isNull(_cursorIndexOfAlt)) {
          _tmpAlt = null;
        } else {
          _tmpAlt = _cursor.getString(_cursorIndexOfAlt);
        }
        final String _tmpAcc;
        if (_cursor.isNull(_cursorIndexOfAcc)) {
          _tmpAcc = null;
        } else {
          _tmpAcc = _cursor.getString(_cursorIndexOfAcc);
        }
        final String _tmpHeading;
        if (_cursor.isNull(_cursorIndexOfHeading)) {
          _tmpHeading = null;
        } else {
          _tmpHeading = _cursor.getString(_cursorIndexOfHeading);
        }
        final String _tmpSpeed;
        if (_cursor.isNull(_cursorIndexOfSpeed)) {
          _tmpSpeed = null;
        } else {
          _tmpSpeed = _cursor.getString(_cursorIndexOfSpeed);
        }
        final String _tmpRouteid;
        if (_cursor.isNull(_cursorIndexOfRouteid)) {
          _tmpRouteid = null;
        } else {
          _tmpRouteid = _cursor.getString(_cursorIndexOfRouteid);
        }
        // Any nonzero value reads as true, so a stored 1 comes back as onMap = true.
        final boolean _tmpOnMap;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOnMap);
        _tmpOnMap = _tmp != 0;
        // The argument order equals the column order of the insert adapter.
        _item = new GpsRoutesTrace(_tmpId,_tmpStamp,_tmpLat,_tmpLon,_tmpAlt,_tmpAcc,_tmpHeading,_tmpSpeed,_tmpRouteid,_tmpOnMap);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all points of one route. A null id matches no row, because routeid = NULL is never
  // true.
  @Override
  public List<GpsRoutesTrace> getAllgpsTraceRoutesById(final String id) {
    final String _sql = "SELECT * FROM GpsRoutesTrace WHERE routeid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "alt");
      final int _cursorIndexOfAcc = CursorUtil.getColumnIndexOrThrow(_cursor, "acc");
      final int _cursorIndexOfHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "heading");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfRouteid = CursorUtil.getColumnIndexOrThrow(_cursor, "routeid");
      final int _cursorIndexOfOnMap = CursorUtil.getColumnIndexOrThrow(_cursor, "onMap");
      final List<GpsRoutesTrace> _result = new ArrayList<GpsRoutesTrace>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GpsRoutesTrace _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpStamp;
        if (_cursor.isNull(_cursorIndexOfStamp)) {
          _tmpStamp = null;
        } else {
          _tmpStamp = _cursor.getString(_cursorIndexOfStamp);
        }
        final String _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getString(_cursorIndexOfLat);
        }
        final String _tmpLon;
        if (_cursor.isNull(_cursorIndexOfLon)) {
          _tmpLon = null;
        } else {
          _tmpLon = _cursor.getString(_cursorIndexOfLon);
        }
        final String _tmpAlt;
        if (_cursor.isNull(_cursorIndexOfAlt)) {
          _tmpAlt = null;
        } else {
          _tmpAlt = _cursor.getString(_cursorIndexOfAlt);
        }
        final String _tmpAcc;
        if (_cursor.isNull(_cursorIndexOfAcc)) {
          _tmpAcc = null;
        } else {
          _tmpAcc = _cursor.getString(_cursorIndexOfAcc);
        }
        final String _tmpHeading;
        if (_cursor.isNull(_cursorIndexOfHeading)) {
          _tmpHeading = null;
        } else {
          _tmpHeading = _cursor.getString(_cursorIndexOfHeading);
        }
        final String _tmpSpeed;
        if (_cursor.isNull(_cursorIndexOfSpeed)) {
          _tmpSpeed = null;
        } else {
          _tmpSpeed = _cursor.getString(_cursorIndexOfSpeed);
        }
        final String _tmpRouteid;
        if (_cursor.isNull(_cursorIndexOfRouteid)) {
          _tmpRouteid = null;
        } else {
          _tmpRouteid = _cursor.getString(_cursorIndexOfRouteid);
        }
        final boolean _tmpOnMap;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOnMap);
        _tmpOnMap = _tmp != 0;
        _item = new GpsRoutesTrace(_tmpId,_tmpStamp,_tmpLat,_tmpLon,_tmpAlt,_tmpAcc,_tmpHeading,_tmpSpeed,_tmpRouteid,_tmpOnMap);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every point in the table; an empty table gives an empty list.
  @Override
  public List<GpsRoutesTrace> getAllgpsTraceRoutes() {
    // Sorted by id in ascending order; the other two readers have no ORDER BY and return rows in
    // no guaranteed order.
    final String _sql = "SELECT * from GpsRoutesTrace ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "alt");
      final int _cursorIndexOfAcc = CursorUtil.getColumnIndexOrThrow(_cursor, "acc");
      final int _cursorIndexOfHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "heading");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfRouteid = CursorUtil.getColumnIndexOrThrow(_cursor, "routeid");
      final int _cursorIndexOfOnMap = CursorUtil.getColumnIndexOrThrow(_cursor, "onMap");
      final List<GpsRoutesTrace> _result = new ArrayList<GpsRoutesTrace>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GpsRoutesTrace _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpStamp;
        if (_cursor.isNull(_cursorIndexOfStamp)) {
          _tmpStamp = null;
        } else {
          _tmpStamp = _cursor.getString(_cursorIndexOfStamp);
        }
        final String _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getString(_cursorIndexOfLat);
        }
        final String _tmpLon;
        if (_cursor.isNull(_cursorIndexOfLon)) {
          _tmpLon = null;
        } else {
          _tmpLon = _cursor.getString(_cursorIndexOfLon);
        }
        final String _tmpAlt;
        if (_cursor.isNull(_cursorIndexOfAlt)) {
          _tmpAlt = null;
        } else {
          _tmpAlt = _cursor.getString(_cursorIndexOfAlt);
        }
        final String _tmpAcc;
        if (_cursor.isNull(_cursorIndexOfAcc)) {
          _tmpAcc = null;
        } else {
          _tmpAcc = _cursor.getString(_cursorIndexOfAcc);
        }
        final String _tmpHeading;
        if (_cursor.isNull(_cursorIndexOfHeading)) {
          _tmpHeading = null;
        } else {
          _tmpHeading = _cursor.getString(_cursorIndexOfHeading);
        }
        final String _tmpSpeed;
        if (_cursor.isNull(_cursorIndexOfSpeed)) {
          _tmpSpeed = null;
        } else {
          _tmpSpeed = _cursor.getString(_cursorIndexOfSpeed);
        }
        final String _tmpRouteid;
        if (_cursor.isNull(_cursorIndexOfRouteid)) {
          _tmpRouteid = null;
        } else {
          _tmpRouteid = _cursor.getString(_cursorIndexOfRouteid);
        }
        final boolean _tmpOnMap;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfOnMap);
        _tmpOnMap = _tmp != 0;
        _item = new GpsRoutesTrace(_tmpId,_tmpStamp,_tmpLat,_tmpLon,_tmpAlt,_tmpAcc,_tmpHeading,_tmpSpeed,_tmpRouteid,_tmpOnMap);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are required, because onMap is converted inline.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

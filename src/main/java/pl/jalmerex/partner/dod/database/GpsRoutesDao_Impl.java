/*
 * Maps rows of the GpsRoutes table to and from GpsRoutes objects through one RoomDatabase,
 * implementing the GpsRoutesDao contract. The constructor builds an insert adapter, a delete
 * adapter, an update adapter and a shared delete-all statement, all tied to that database. Each
 * write method runs its adapter or statement inside a transaction that commits only when no
 * exception escapes before setTransactionSuccessful. Read methods acquire a pooled query, open a
 * cursor, copy each column into a GpsRoutes with SQL NULL becoming Java null, then close the
 * cursor and release the query in a finally block. Every WHERE clause keys on the text column
 * gpsrouteid.
 */
package pl.jalmerex.partner.dod.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GpsRoutesDao_Impl implements GpsRoutesDao {
  // Database every adapter, statement and query below is tied to; it is set once in the
  // constructor and never replaced.
  private final RoomDatabase __db;

  // Its statement uses OR IGNORE, so a row that breaks a constraint, such as a repeated key, is
  // skipped without error and the stored row is left as it was.
  private final EntityInsertionAdapter<GpsRoutes> __insertionAdapterOfGpsRoutes;

  // Deletes by gpsrouteid alone; none of the other fields of the passed object are read.
  private final EntityDeletionOrUpdateAdapter<GpsRoutes> __deletionAdapterOfGpsRoutes;

  // Rewrites all seven columns of the row whose gpsrouteid equals the object's own id.
  private final EntityDeletionOrUpdateAdapter<GpsRoutes> __updateAdapterOfGpsRoutes;

  // One compiled statement reused across calls; nukeTable must acquire it before use and release
  // it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public GpsRoutesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGpsRoutes = new EntityInsertionAdapter<GpsRoutes>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `GpsRoutes` (`gpsrouteid`,`nazwa`,`komentarz`,`geometria`,`dystans`,`dataStart`,`dataEnd`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GpsRoutes value) {
        if (value.getGpsrouteid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGpsrouteid());
        }
        if (value.getNazwa() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNazwa());
        }
        if (value.getKomentarz() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKomentarz());
        }
        if (value.getGeometria() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGeometria());
        }
        if (value.getDystans() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getDystans());
        }
        if (value.getDataStart() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDataStart());
        }
        if (value.getDataEnd() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDataEnd());
        }
      }
    };
    this.__deletionAdapterOfGpsRoutes = new EntityDeletionOrUpdateAdapter<GpsRoutes>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `GpsRoutes` WHERE `gpsrouteid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GpsRoutes value) {
        if (value.getGpsrouteid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGpsrouteid());
        }
      }
    };
    this.__updateAdapterOfGpsRoutes = new EntityDeletionOrUpdateAdapter<GpsRoutes>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation stop this statement and undo its changes; the
        // exception then reaches updateGpsRoute, whose transaction rolls back.
        return "UPDATE OR ABORT `GpsRoutes` SET `gpsrouteid` = ?,`nazwa` = ?,`komentarz` = ?,`geometria` = ?,`dystans` = ?,`dataStart` = ?,`dataEnd` = ? WHERE `gpsrouteid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GpsRoutes value) {
        if (value.getGpsrouteid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGpsrouteid());
        }
        if (value.getNazwa() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNazwa());
        }
        if (value.getKomentarz() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKomentarz());
        }
        if (value.getGeometria() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGeometria());
        }
        if (value.getDystans() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getDystans());
        }
        if (value.getDataStart() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDataStart());
        }
        if (value.getDataEnd() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDataEnd());
        }
        if (value.getGpsrouteid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGpsrouteid());
        }
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM GpsRoutes";
      }
    };
  }

  @Override
  public void insertNewGpsEntry(final GpsRoutes newEntry) {
    // Fails fast if called from inside a suspending transaction, since this blocking transaction
    // would not join it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An ignored conflict still reaches setTransactionSuccessful, so the call returns normally
      // even though nothing was written.
      __insertionAdapterOfGpsRoutes.insert(newEntry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSyncedGpsRoutes(final List<GpsRoutes> syncedEntries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each entry by its id within the one transaction, so if any deletion throws none of
      // them commit; entries with no matching row change nothing and raise no error.
      __deletionAdapterOfGpsRoutes.handleMultiple(syncedEntries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateGpsRoute(final GpsRoutes updatedEntry) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows that handle returns is dropped, so a missing id looks the same
      // to the caller as a successful update.
      __updateAdapterOfGpsRoutes.handle(updatedEntry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<GpsRoutes> getAllNonEmptyGpsRoutes(final List<GpsRoutes> lists) {
    // Runs the interface's default body inside one transaction, so any DAO calls that body makes
    // commit or roll back together; unlike the other methods it skips the suspending-transaction
    // check.
    __db.beginTransaction();
    try {
      List<GpsRoutes> _result = GpsRoutesDao.DefaultImpls.getAllNonEmptyGpsRoutes(GpsRoutesDao_Impl.this, lists);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released only after
    // endTransaction in the finally block, so it is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public List<GpsRoutes> getAllgpsRoutes() {
    final String _sql = "SELECT * FROM GpsRoutes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passing false means the cursor is not copied into memory first and no cancellation signal is
    // used; it is read directly and closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once by name before the loop; a missing column throws here,
      // so a schema mismatch fails loudly rather than filling wrong fields.
      final int _cursorIndexOfGpsrouteid = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsrouteid");
      final int _cursorIndexOfNazwa = CursorUtil.getColumnIndexOrThrow(_cursor, "nazwa");
      final int _cursorIndexOfKomentarz = CursorUtil.getColumnIndexOrThrow(_cursor, "komentarz");
      final int _cursorIndexOfGeometria = CursorUtil.getColumnIndexOrThrow(_cursor, "geometria");
      final int _cursorIndexOfDystans = CursorUtil.getColumnIndexOrThrow(_cursor, "dystans");
      final int _cursorIndexOfDataStart = CursorUtil.getColumnIndexOrThrow(_cursor, "dataStart");
      final int _cursorIndexOfDataEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dataEnd");
      // getCount sizes the list up front; an empty table yields an empty list, never null.
      final List<GpsRoutes> _result = new ArrayList<GpsRoutes>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GpsRoutes _item;
        final String _tmpGpsrouteid;
        if (_cursor.isNull(_cursorIndexOfGpsrouteid)) {
          _tmpGpsrouteid = null;
        } else {
          _tmpGpsrouteid = _cursor.getString(_cursorIndexOfGpsrouteid);
        }
        final String _tmpNazwa;
        if (_cursor.isNull(_cursorIndexOfNazwa)) {
          _tmpNazwa = null;
        } else {
          _tmpNazwa = _cursor.getString(_cursorIndexOfNazwa);
        }
        final String _tmpKomentarz;
        if (_cursor.isNull(_cursorIndexOfKomentarz)) {
          _tmpKomentarz = null;
        } else {
          _tmpKomentarz = _cursor.getString(_cursorIndexOfKomentarz);
        }
        final String _tmpGeometria;
        if (_cursor.isNull(_cursorIndexOfGeometria)) {
          _tmpGeometria = null;
        } else {
          _tmpGeometria = _cursor.getString(_cursorIndexOfGeometria);
        }
        // dystans goes into an Integer rather than an int so that a NULL column stays null instead
        // of being read as 0.
        final Integer _tmpDystans;
        if (_cursor.isNull(_cursorIndexOfDystans)) {
          _tmpDystans = null;
        } else {
          _tmpDystans = _cursor.getInt(_cursorIndexOfDystans);
        }
        final String _tmpDataStart;
        if (_cursor.isNull(_cursorIndexOfDataStart)) {
          _tmpDataStart = null;
        } else {
          _tmpDataStart = _cursor.getString(_cursorIndexOfDataStart);
        }
        final String _tmpDataEnd;
        if (_cursor.isNull(_cursorIndexOfDataEnd)) {
          _tmpDataEnd = null;
        } else {
          _tmpDataEnd = _cursor.getString(_cursorIndexOfDataEnd);
        }
        // Constructor arguments follow the same column order the insert and update statements
        // bind.
        _item = new GpsRoutes(_tmpGpsrouteid,_tmpNazwa,_tmpKomentarz,_tmpGeometria,_tmpDystans,_tmpDataStart,_tmpDataEnd);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<GpsRoutes> getAllgpsRoutesDsc() {
    // dataEnd is text, so DESC sorts by string comparison and matches time order only when every
    // value shares one fixed-width, year-first format; SQLite ranks NULL below all values, so
    // routes without a dataEnd come last.
    final String _sql = "SELECT * FROM GpsRoutes ORDER BY dataEnd DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGpsrouteid = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsrouteid");
      final int _cursorIndexOfNazwa = CursorUtil.getColumnIndexOrThrow(_cursor, "nazwa");
      final int _cursorIndexOfKomentarz = CursorUtil.getColumnIndexOrThrow(_cursor, "komentarz");
      final int _cursorIndexOfGeometria = CursorUtil.getColumnIndexOrThrow(_cursor, "geometria");
      final int _cursorIndexOfDystans = CursorUtil.getColumnIndexOrThrow(_cursor, "dystans");
      final int _cursorIndexOfDataStart = CursorUtil.getColumnIndexOrThrow(_cursor, "dataStart");
      final int _cursorIndexOfDataEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dataEnd");
      // Same row mapping as getAllgpsRoutes; only the ORDER BY differs, so a column change must be
      // made in both loops and in getRoute.
      final List<GpsRoutes> _result = new ArrayList<GpsRoutes>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GpsRoutes _item;
        final String _tmpGpsrouteid;
        if (_cursor.isNull(_cursorIndexOfGpsrouteid)) {
          _tmpGpsrouteid = null;
        } else {
          _tmpGpsrouteid = _cursor.getString(_cursorIndexOfGpsrouteid);
        }
        final String _tmpNazwa;
        if (_cursor.isNull(_cursorIndexOfNazwa)) {
          _tmpNazwa = null;
        } else {
          _tmpNazwa = _cursor.getString(_cursorIndexOfNazwa);
        }
        final String _tmpKomentarz;
        if (_cursor.isNull(_cursorIndexOfKomentarz)) {
          _tmpKomentarz = null;
        } else {
          _tmpKomentarz = _cursor.getString(_cursorIndexOfKomentarz);
        }
        final String _tmpGeometria;
        if (_cursor.isNull(_cursorIndexOfGeometria)) {
          _tmpGeometria = null;
        } else {
          _tmpGeometria = _cursor.getString(_cursorIndexOfGeometria);
        }
        final Integer _tmpDystans;
        if (_cursor.isNull(_cursorIndexOfDystans)) {
          _tmpDystans = null;
        } else {
          _tmpDystans = _cursor.getInt(_cursorIndexOfDystans);
        }
        final String _tmpDataStart;
        if (_cursor.isNull(_cursorIndexOfDataStart)) {
          _tmpDataStart = null;
        } else {
          _tmpDataStart = _cursor.getString(_cursorIndexOfDataStart);
        }
        final String _tmpDataEnd;
        if (_cursor.isNull(_cursorIndexOfDataEnd)) {
          _tmpDataEnd = null;
        } else {
          _tmpDataEnd = _cursor.getString(_cursorIndexOfDataEnd);
        }
        _item = new GpsRoutes(_tmpGpsrouteid,_tmpNazwa,_tmpKomentarz,_tmpGeometria,_tmpDystans,_tmpDataStart,_tmpDataEnd);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getLastId() {
    // Ids are bound as strings, so each is cast to an integer before MAX; "10" then ranks above
    // "9" and the result is the numerically largest id.
    final String _sql = "SELECT MAX(CAST(gpsrouteid AS INTEGER)) FROM GpsRoutes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // MAX over an empty table still returns one row holding NULL, which getInt reads as 0, so an
      // empty table returns 0 through this branch. SQLite casts text with no leading digits to 0,
      // so an id like "abc" also counts as 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public GpsRoutes getRoute(final String id) {
    final String _sql = "SELECT * FROM GpsRoutes WHERE gpsrouteid = ?";
    // The second argument reserves one bind slot, filled with the id just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which equals no row in the WHERE clause, so getRoute(null) returns
    // null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGpsrouteid = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsrouteid");
      final int _cursorIndexOfNazwa = CursorUtil.getColumnIndexOrThrow(_cursor, "nazwa");
      final int _cursorIndexOfKomentarz = CursorUtil.getColumnIndexOrThrow(_cursor, "komentarz");
      final int _cursorIndexOfGeometria = CursorUtil.getColumnIndexOrThrow(_cursor, "geometria");
      final int _cursorIndexOfDystans = CursorUtil.getColumnIndexOrThrow(_cursor, "dystans");
      final int _cursorIndexOfDataStart = CursorUtil.getColumnIndexOrThrow(_cursor, "dataStart");
      final int _cursorIndexOfDataEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dataEnd");
      final GpsRoutes _result;
      // Only the first matching row is read; if gpsrouteid held duplicates the rest would be
      // ignored, and no match returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpGpsrouteid;
        if (_cursor.isNull(_cursorIndexOfGpsrouteid)) {
          _tmpGpsrouteid = null;
        } else {
          _tmpGpsrouteid = _cursor.getString(_cursorIndexOfGpsrouteid);
        }
        final String _tmpNazwa;
        if (_cursor.isNull(_cursorIndexOfNazwa)) {
          _tmpNazwa = null;
        } else {
          _tmpNazwa = _cursor.getString(_cursorIndexOfNazwa);
        }
        final String _tmpKomentarz;
        if (_cursor.isNull(_cursorIndexOfKomentarz)) {
          _tmpKomentarz = null;
        } else {
          _tmpKomentarz = _cursor.getString(_cursorIndexOfKomentarz);
        }
        final String _tmpGeometria;
        if (_cursor.isNull(_cursorIndexOfGeometria)) {
          _tmpGeometria = null;
        } else {
          _tmpGeometria = _cursor.getString(_cursorIndexOfGeometria);
        }
        final Integer _tmpDystans;
        if (_cursor.isNull(_cursorIndexOfDystans)) {
          _tmpDystans = null;
        } else {
          _tmpDystans = _cursor.getInt(_cursorIndexOfDystans);
        }
        final String _tmpDataStart;
        if (_cursor.isNull(_cursorIndexOfDataStart)) {
          _tmpDataStart = null;
        } else {
          _tmpDataStart = _cursor.getString(_cursorIndexOfDataStart);
        }
        final String _tmpDataEnd;
        if (_cursor.isNull(_cursorIndexOfDataEnd)) {
          _tmpDataEnd = null;
        } else {
          _tmpDataEnd = _cursor.getString(_cursorIndexOfDataEnd);
        }
        _result = new GpsRoutes(_tmpGpsrouteid,_tmpNazwa,_tmpKomentarz,_tmpGeometria,_tmpDystans,_tmpDataStart,_tmpDataEnd);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public GpsRoutes getRouteId(final String id) {
    // Selects only the id column, so the object built below carries the id with null in its six
    // other fields; it tells whether the id exists, not what the route holds.
    final String _sql = "SELECT gpsrouteid FROM GpsRoutes WHERE gpsrouteid = ?";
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
      final GpsRoutes _result;
      if(_cursor.moveToFirst()) {
        final String _tmpGpsrouteid;
        // Column 0 is read by position because the query selects exactly one column.
        if (_cursor.isNull(0)) {
          _tmpGpsrouteid = null;
        } else {
          _tmpGpsrouteid = _cursor.getString(0);
        }
        // The six nulls stand for the columns not selected, not for NULLs in the stored row.
        _result = new GpsRoutes(_tmpGpsrouteid,null,null,null,null,null,null);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countGpsRoutesEntries() {
    // COUNT on the column skips rows whose gpsrouteid is NULL, so such rows are left out; for
    // three rows with one NULL id the result is 2.
    final String _sql = "SELECT COUNT(gpsrouteid) FROM GpsRoutes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query always yields one row, so this branch is taken and 0 comes only through
      // COUNT itself on an empty table.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps straight to String or Integer and no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

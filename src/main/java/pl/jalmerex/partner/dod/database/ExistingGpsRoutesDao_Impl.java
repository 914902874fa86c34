/*
 * Stores and reads route records in the ExistingGpsRoutes SQLite table through Room. The
 * constructor builds an insert adapter, an update adapter and a shared delete statement once, and
 * the write methods reuse them inside transactions on the database passed in. The read methods run
 * a SELECT, look up each column index by name and rebuild every row into an ExistingGpsRoutes
 * object, turning SQL NULL into Java null. All seven columns are bound and read in one fixed
 * order, which must match both the table and the ExistingGpsRoutes constructor. getAllGpsRoutes
 * does no querying of its own and wraps the interface's default implementation in a transaction.
 */
package pl.jalmerex.partner.dod.database;

import android.content.Context;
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
public final class ExistingGpsRoutesDao_Impl implements ExistingGpsRoutesDao {
  // Database that every statement, cursor and transaction in this class runs against.
  private final RoomDatabase __db;

  // Built once and reused for every insert, so the SQL is prepared through Room's statement
  // handling rather than rebuilt per call.
  private final EntityInsertionAdapter<ExistingGpsRoutes> __insertionAdapterOfExistingGpsRoutes;

  private final EntityDeletionOrUpdateAdapter<ExistingGpsRoutes> __updateAdapterOfExistingGpsRoutes;

  // Pooled statement for nukeTable; each use must acquire it and then release it.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public ExistingGpsRoutesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExistingGpsRoutes = new EntityInsertionAdapter<ExistingGpsRoutes>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions 1 to 7 follow the column list, and bind below must use the same
        // indices. OR REPLACE means a row that breaks a uniqueness constraint replaces the old row
        // instead of failing.
        return "INSERT OR REPLACE INTO `ExistingGpsRoutes` (`gpsrouteid`,`nazwa`,`komentarz`,`geometria`,`dystans`,`dataStart`,`dataEnd`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExistingGpsRoutes value) {
        // Each getter is checked first, so a null field is written as SQL NULL through bindNull
        // instead of being passed to bindString.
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
          // The Integer distance is widened to long for bindLong, and the readers below get it
          // back with getInt.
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
    this.__updateAdapterOfExistingGpsRoutes = new EntityDeletionOrUpdateAdapter<ExistingGpsRoutes>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw and undo this statement. The SET clause
        // rewrites gpsrouteid with the same value used in WHERE, so this update cannot change a
        // route's id.
        return "UPDATE OR ABORT `ExistingGpsRoutes` SET `gpsrouteid` = ?,`nazwa` = ?,`komentarz` = ?,`geometria` = ?,`dystans` = ?,`dataStart` = ?,`dataEnd` = ? WHERE `gpsrouteid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExistingGpsRoutes value) {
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
        // The eighth placeholder is the WHERE key. A null id binds NULL, and because "gpsrouteid =
        // NULL" is never true in SQL, such an update matches no row.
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
        // No WHERE clause, so every row is deleted.
        final String _query = "DELETE FROM ExistingGpsRoutes";
        return _query;
      }
    };
  }

  @Override
  public void insertNewGpsRoutes(final List<ExistingGpsRoutes> newGpsRoutes) {
    // Room check that fails fast when this blocking call is made while a suspending transaction is
    // open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction: if any row throws, endTransaction runs without
      // setTransactionSuccessful and all rows are rolled back. An empty list commits nothing.
      __insertionAdapterOfExistingGpsRoutes.insert(newGpsRoutes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateGpsRoute(final ExistingGpsRoutes newValue) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is ignored here, so an id that matches no
      // row is not reported.
      __updateAdapterOfExistingGpsRoutes.handle(newValue);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ExistingGpsRoutes> getAllGpsRoutes(final Context ctx) {
    // Wraps the interface's default body in one transaction, so the DAO calls it makes on this
    // instance commit or roll back together.
    __db.beginTransaction();
    try {
      List<ExistingGpsRoutes> _result = ExistingGpsRoutesDao.DefaultImpls.getAllGpsRoutes(ExistingGpsRoutesDao_Impl.this, ctx);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it goes back to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public List<ExistingGpsRoutes> getAllExistingGpsRoutes() {
    final String _sql = "SELECT * FROM ExistingGpsRoutes";
    // Pooled query with zero bound arguments. It has to be released in the finally below so it can
    // be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by name once, before the loop. A missing column throws here instead
      // of returning -1.
      final int _cursorIndexOfGpsrouteid = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsrouteid");
      final int _cursorIndexOfNazwa = CursorUtil.getColumnIndexOrThrow(_cursor, "nazwa");
      final int _cursorIndexOfKomentarz = CursorUtil.getColumnIndexOrThrow(_cursor, "komentarz");
      final int _cursorIndexOfGeometria = CursorUtil.getColumnIndexOrThrow(_cursor, "geometria");
      final int _cursorIndexOfDystans = CursorUtil.getColumnIndexOrThrow(_cursor, "dystans");
      final int _cursorIndexOfDataStart = CursorUtil.getColumnIndexOrThrow(_cursor, "dataStart");
      final int _cursorIndexOfDataEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dataEnd");
      // Sized from the row count. An empty table yields an empty list, never null.
      final List<ExistingGpsRoutes> _result = new ArrayList<ExistingGpsRoutes>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExistingGpsRoutes _item;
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
        // Distance is nullable, so an SQL NULL stays null instead of becoming 0 through getInt.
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
        // Argument order must match the ExistingGpsRoutes constructor. Swapping two String columns
        // would compile but mix up the fields.
        _item = new ExistingGpsRoutes(_tmpGpsrouteid,_tmpNazwa,_tmpKomentarz,_tmpGeometria,_tmpDystans,_tmpDataStart,_tmpDataEnd);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the query happens even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ExistingGpsRoutes getRoute(final String id) {
    final String _sql = "SELECT * FROM ExistingGpsRoutes WHERE gpsrouteid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // SQLite argument indices start at 1.
    int _argIndex = 1;
    // A null id binds NULL, and "gpsrouteid = NULL" matches nothing, so getRoute(null) returns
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
      final ExistingGpsRoutes _result;
      // Only the first row is mapped. If several rows shared an id, the query's order would decide
      // which one is returned.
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
        _result = new ExistingGpsRoutes(_tmpGpsrouteid,_tmpNazwa,_tmpKomentarz,_tmpGeometria,_tmpDystans,_tmpDataStart,_tmpDataEnd);
      } else {
        // No matching row gives null instead of an exception, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps directly to a String or an Integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Stores and reads NewWinterMaintanance rows in the NEWWINTERMAINTANACE table through a Room
 * database. The constructor builds three reusable statements: an insert-or-replace, a delete by
 * key and a delete of every row. The write methods run these statements, each inside its own
 * transaction. The read methods acquire a pooled query, walk the cursor and release both in a
 * finally block. Every method first asserts that it is not running inside a suspending
 * transaction.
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
public final class NewWinterMaintananceDao_Impl implements NewWinterMaintananceDao {
  // Every adapter and statement below is bound to this database, and all transactions begin and
  // end on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NewWinterMaintanance> __insertionAdapterOfNewWinterMaintanance;

  private final EntityDeletionOrUpdateAdapter<NewWinterMaintanance> __deletionAdapterOfNewWinterMaintanance;

  // This statement is shared across calls, so each acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public NewWinterMaintananceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNewWinterMaintanance = new EntityInsertionAdapter<NewWinterMaintanance>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds NULL in place of a key of 0, so the database supplies the key. A
        // nonzero key that already exists replaces that row because of OR REPLACE.
        return "INSERT OR REPLACE INTO `NEWWINTERMAINTANACE` (`wintermaintananceid`,`kontrahentid`,`kierowcaid`,`pojazdid`,`trybJazdy`,`geometria`,`dataStart`,`dataEnd`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewWinterMaintanance value) {
        // The bind indexes 1 to 8 must follow the column order in the query above. Changing either
        // side without the other shifts values into the wrong columns.
        stmt.bindLong(1, value.getWintermaintananceid());
        // Each nullable string field is checked and bound as SQL NULL rather than passed to
        // bindString.
        if (value.getKontrahentid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKontrahentid());
        }
        if (value.getKierowcaid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKierowcaid());
        }
        if (value.getPojazdid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPojazdid());
        }
        if (value.getTrybJazdy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTrybJazdy());
        }
        if (value.getGeometria() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGeometria());
        }
        if (value.getDataStart() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDataStart());
        }
        if (value.getDataEnd() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDataEnd());
        }
      }
    };
    this.__deletionAdapterOfNewWinterMaintanance = new EntityDeletionOrUpdateAdapter<NewWinterMaintanance>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only by key, so the other fields of the entity passed in play no part
        // in the delete.
        return "DELETE FROM `NEWWINTERMAINTANACE` WHERE `wintermaintananceid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewWinterMaintanance value) {
        // The key is the single bind parameter, taken from the same getter that the insert binds
        // first.
        stmt.bindLong(1, value.getWintermaintananceid());
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NEWWINTERMAINTANACE";
        return _query;
      }
    };
  }

  @Override
  public void insert(final NewWinterMaintanance wmData) {
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNewWinterMaintanance.insert(wmData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<NewWinterMaintanance> wmData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so a failure on any element leaves none of
      // the list stored.
      __insertionAdapterOfNewWinterMaintanance.insert(wmData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteSyncedElements(final List<NewWinterMaintanance> entries) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple returns the number of rows actually removed, so entries whose key is no
      // longer in the table add nothing. For example, three entries with one already deleted give
      // 2.
      _total +=__deletionAdapterOfNewWinterMaintanance.handleMultiple(entries);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after
    // endTransaction, so it is returned to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // This returns the count of rows removed, which is 0 when the table is already empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public List<NewWinterMaintanance> getAllWinterData() {
    final String _sql = "SELECT * FROM NEWWINTERMAINTANACE";
    // The query has no bind arguments, so it is acquired with a count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once, before the loop. A missing column throws here instead
      // of producing rows with wrong values.
      final int _cursorIndexOfWintermaintananceid = CursorUtil.getColumnIndexOrThrow(_cursor, "wintermaintananceid");
      final int _cursorIndexOfKontrahentid = CursorUtil.getColumnIndexOrThrow(_cursor, "kontrahentid");
      final int _cursorIndexOfKierowcaid = CursorUtil.getColumnIndexOrThrow(_cursor, "kierowcaid");
      final int _cursorIndexOfPojazdid = CursorUtil.getColumnIndexOrThrow(_cursor, "pojazdid");
      final int _cursorIndexOfTrybJazdy = CursorUtil.getColumnIndexOrThrow(_cursor, "trybJazdy");
      final int _cursorIndexOfGeometria = CursorUtil.getColumnIndexOrThrow(_cursor, "geometria");
      final int _cursorIndexOfDataStart = CursorUtil.getColumnIndexOrThrow(_cursor, "dataStart");
      final int _cursorIndexOfDataEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dataEnd");
      // Sizing the list from the row count avoids regrowing it while the rows are copied.
      final List<NewWinterMaintanance> _result = new ArrayList<NewWinterMaintanance>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NewWinterMaintanance _item;
        final int _tmpWintermaintananceid;
        // The key is read as an int, matching the int-returning getter that the insert and delete
        // bind.
        _tmpWintermaintananceid = _cursor.getInt(_cursorIndexOfWintermaintananceid);
        final String _tmpKontrahentid;
        if (_cursor.isNull(_cursorIndexOfKontrahentid)) {
          _tmpKontrahentid = null;
        } else {
          _tmpKontrahentid = _cursor.getString(_cursorIndexOfKontrahentid);
        }
        final String _tmpKierowcaid;
        if (_cursor.isNull(_cursorIndexOfKierowcaid)) {
          _tmpKierowcaid = null;
        } else {
          _tmpKierowcaid = _cursor.getString(_cursorIndexOfKierowcaid);
        }
        final String _tmpPojazdid;
        if (_cursor.isNull(_cursorIndexOfPojazdid)) {
          _tmpPojazdid = null;
        } else {
          _tmpPojazdid = _cursor.getString(_cursorIndexOfPojazdid);
        }
        final String _tmpTrybJazdy;
        if (_cursor.isNull(_cursorIndexOfTrybJazdy)) {
          _tmpTrybJazdy = null;
        } else {
          _tmpTrybJazdy = _cursor.getString(_cursorIndexOfTrybJazdy);
        }
        final String _tmpGeometria;
        if (_cursor.isNull(_cursorIndexOfGeometria)) {
          _tmpGeometria = null;
        } else {
          _tmpGeometria = _cursor.getString(_cursorIndexOfGeometria);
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
        // The constructor arguments follow the table's column order, with the key first and
        // dataEnd last.
        _item = new NewWinterMaintanance(_tmpWintermaintananceid,_tmpKontrahentid,_tmpKierowcaid,_tmpPojazdid,_tmpTrybJazdy,_tmpGeometria,_tmpDataStart,_tmpDataEnd);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released whether the loop finishes or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countZu() {
    // count over the key column counts only rows whose key is not NULL, and an empty table gives
    // 0.
    final String _sql = "SELECT count(wintermaintananceid) FROM NEWWINTERMAINTANACE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // If no row comes back, the method falls back to 0.
      if(_cursor.moveToFirst()) {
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
  public int getLastId() {
    // On an empty table MAX returns one row holding NULL, which getInt reads as 0. Keys 3 and 7
    // give 7.
    final String _sql = "SELECT MAX(wintermaintananceid) FROM NEWWINTERMAINTANACE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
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

  // This DAO needs no type converters, so the method returns an empty list.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

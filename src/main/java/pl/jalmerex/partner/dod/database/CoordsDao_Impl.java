/*
 * Room data access for the COORDS table. insert writes a list of CoordsData rows, nukeCoordsTable
 * deletes every row, and getAllCoords reads a name. Each write runs in its own database
 * transaction. Both write statements are built once in the constructor and reused on every call.
 */
package pl.jalmerex.partner.dod.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CoordsDao_Impl implements CoordsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CoordsData> __insertionAdapterOfCoordsData;

  private final SharedSQLiteStatement __preparedStmtOfNukeCoordsTable;

  public CoordsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCoordsData = new EntityInsertionAdapter<CoordsData>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that collides on a unique or primary key overwrite the stored one
        // instead of failing.
        return "INSERT OR REPLACE INTO `COORDS` (`id`,`name`,`epsg`,`enabled`,`selected`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoordsData value) {
        // Placeholders 1 to 5 follow the column order in the query, and every null field is bound
        // as SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getEpsg() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getEpsg());
        }
        final Integer _tmp;
        // Booleans are stored as integers: true becomes 1, false becomes 0, and null stays NULL.
        _tmp = value.getEnabled() == null ? null : (value.getEnabled() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Integer _tmp_1;
        _tmp_1 = value.getSelected() == null ? null : (value.getSelected() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfNukeCoordsTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM COORDS";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<CoordsData> coords) {
    // Room check that rejects this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction. An exception skips setTransactionSuccessful, so
      // endTransaction rolls back every row of the call.
      __insertionAdapterOfCoordsData.insert(coords);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int nukeCoordsTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeCoordsTable.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows deleted, which is 0 for an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The shared statement is handed back after the transaction ends so the next call can reuse
      // it.
      __preparedStmtOfNukeCoordsTable.release(_stmt);
    }
  }

  @Override
  public String getAllCoords() {
    final String _sql = "SELECT name FROM COORDS";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first row's name is read. The result is null when the table is empty or that name
      // is NULL.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // This DAO needs no type converters.
    return Collections.emptyList();
  }
}

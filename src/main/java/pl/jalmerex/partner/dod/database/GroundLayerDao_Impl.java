/*
 * Keeps ground layer configuration rows in the GROUNDLAYERCONFIG table, using the RoomDatabase
 * passed to the constructor. The constructor builds one insertion adapter and one shared DELETE
 * statement, and every call reuses them. Each write runs inside a transaction that commits only
 * after setTransactionSuccessful, so an exception partway leaves the table as it was. Reads run a
 * query, turn each cursor row into a GroundLayersConfig, and close the cursor and release the
 * query in a finally block. The two URL lookups return the url stored for layerid '1' or '2', or
 * an empty string when there is none.
 */
package pl.jalmerex.partner.dod.database;

import android.database.Cursor;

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
public final class GroundLayerDao_Impl implements GroundLayerDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GroundLayersConfig> __insertionAdapterOfGroundLayersConfig;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public GroundLayerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroundLayersConfig = new EntityInsertionAdapter<GroundLayersConfig>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR IGNORE drops a row that breaks a key or unique constraint instead of failing
        // the whole batch. nullif(?, 0) binds an id of 0 as NULL, so getId() of 0 stores NULL
        // while 5 stores 5.
        return "INSERT OR IGNORE INTO `GROUNDLAYERCONFIG` (`layerid`,`title`,`url`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroundLayersConfig value) {
        // bindString does not accept null, so each nullable string goes through bindNull instead.
        // Parameters 1 to 3 follow the column order of the INSERT above.
        if (value.getLayerid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLayerid());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
        // The id is a primitive and is always bound; the query's nullif turns a value of 0 into
        // NULL.
        stmt.bindLong(4, value.getId());
      }
    };
    // The DELETE is compiled once and shared between calls, so every acquire must be paired with a
    // release.
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM GROUNDLAYERCONFIG";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<GroundLayersConfig> raData) {
    // This rejects a call made from inside a suspending transaction before any work starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows of the list go in under one transaction, so an exception discards the whole
      // batch; ignored duplicates do not count as failures.
      __insertionAdapterOfGroundLayersConfig.insert(raData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final GroundLayersConfig raData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroundLayersConfig.insert(raData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int nukeTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, which is 0 when the table is already empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The release runs after endTransaction in the finally block, so the shared statement goes
      // back to the pool even when the delete throws.
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public List<GroundLayersConfig> getAllGLData() {
    final String _sql = "SELECT * FROM GROUNDLAYERCONFIG";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the column order of SELECT * does not matter; a missing
      // column throws here before any row is read.
      final int _cursorIndexOfLayerid = CursorUtil.getColumnIndexOrThrow(_cursor, "layerid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is sized to the row count. An empty table gives an empty list, never null.
      final List<GroundLayersConfig> _result = new ArrayList<GroundLayersConfig>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GroundLayersConfig _item;
        final String _tmpLayerid;
        if (_cursor.isNull(_cursorIndexOfLayerid)) {
          _tmpLayerid = null;
        } else {
          _tmpLayerid = _cursor.getString(_cursorIndexOfLayerid);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final int _tmpId;
        // The id is read with getInt and has no null check, unlike the string columns.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item = new GroundLayersConfig(_tmpLayerid,_tmpTitle,_tmpUrl,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getUrl1() {
    // IFNULL around a scalar subquery always gives exactly one row. It holds the url where layerid
    // is '1', or '' when no row matches or that url is NULL. If several rows match, the subquery
    // uses the first.
    final String _sql = "SELECT IFNULL((SELECT url from GROUNDLAYERCONFIG where layerid IS '1'), '')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Because the query always returns one non-null value, the null branches only guard against
      // cursor edge cases.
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

  @Override
  public String getUrl2() {
    // Same lookup as getUrl1 but for layerid '2', again giving '' when nothing matches.
    final String _sql = "SELECT IFNULL((SELECT url from GROUNDLAYERCONFIG where layerid IS '2'), '')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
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

  // Returns an empty list because every column maps directly to a string or an integer, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

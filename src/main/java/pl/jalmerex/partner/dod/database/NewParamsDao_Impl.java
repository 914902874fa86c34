/*
 * Implements NewParams persistence on the NEWPARAMS table for Room, over one RoomDatabase shared
 * by every method. The constructor builds an insertion adapter and two reusable delete statements.
 * Writes run inside a transaction that commits only when the statement finishes without throwing.
 * Reads open a cursor, map columns into NewParams objects or a single value, and close the cursor
 * and release the query in a finally block. Every method first asserts it is not running inside a
 * suspending transaction, so all of them are blocking calls.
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

@SuppressWarnings("unchecked")
public final class NewParamsDao_Impl implements NewParamsDao {
  /**
   * The insertion adapter and both shared statements are bound to this database, and every method
   * begins and ends its transactions or queries on it.
   */
  private final RoomDatabase db;

  private final EntityInsertionAdapter<NewParams> insertionAdapterOfNewParams;

  /**
   * A SharedSQLiteStatement compiles its query once and hands it out through acquire/release, so
   * each acquire below is paired with a release in finally.
   */
  private final SharedSQLiteStatement preparedStmtOfDeleteNParamsData;

  private final SharedSQLiteStatement preparedStmtOfNukeTable;

  public NewParamsDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapterOfNewParams = new EntityInsertionAdapter<NewParams>(db) {
      @Override
      public String createQuery() {
        // OR REPLACE replaces a row that hits a uniqueness conflict instead of failing. nullif(?,
        // 0) stores a newparamsid of 0 as NULL: binding 0 yields NULL, while binding 7 yields 7.
        return "INSERT OR REPLACE INTO `NEWPARAMS` (`paramnewid`,`paramnewval`,`paramcolumn`,`paramtable`,`paramid`,`additionalInfo`,`newparamsid`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewParams value) {
        if (value.getParamnewid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getParamnewid());
        }
        if (value.getParamnewval() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getParamnewval());
        }
        if (value.getParamcolumn() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getParamcolumn());
        }
        if (value.getParamtable() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getParamtable());
        }
        if (value.getParamid() == null) {
          stmt.bindNull(5);
        } else {
          // paramid is read as a nullable Integer and is widened to long only after the null
          // check.
          stmt.bindLong(5, value.getParamid());
        }
        if (value.getAdditionalInfo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAdditionalInfo());
        }
        // newparamsid is bound without a null check because its value is a primitive. The nullif
        // in the query is what turns 0 into NULL.
        stmt.bindLong(7, value.getNewparamsid());
      }
    };
    this.preparedStmtOfDeleteNParamsData = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NEWPARAMS WHERE newparamsid = ?";
        return _query;
      }
    };
    this.preparedStmtOfNukeTable = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NEWPARAMS";
        return _query;
      }
    };
  }

  @Override
  public void insert(final NewParams modulesData) {
    db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only when insert does not throw, so endTransaction in
    // finally commits on success and rolls back on an exception.
    db.beginTransaction();
    try {
      insertionAdapterOfNewParams.insert(modulesData);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insert(final List<NewParams> modulesData) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The whole list goes through one transaction, so a failure partway through rolls back the
      // rows already inserted in this call.
      insertionAdapterOfNewParams.insert(modulesData);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteNParamsData(final String moduledataId) {
    db.assertNotSuspendingTransaction();
    // The statement is acquired before binding and released in finally after endTransaction, which
    // returns it for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = preparedStmtOfDeleteNParamsData.acquire();
    int _argIndex = 1;
    // A null id is bound as NULL, and in SQL "newparamsid = NULL" is never true, so this call then
    // deletes nothing.
    if (moduledataId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, moduledataId);
    }
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtOfDeleteNParamsData.release(_stmt);
    }
  }

  @Override
  public int nukeTable() {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = preparedStmtOfNukeTable.acquire();
    db.beginTransaction();
    try {
      // Returns the number of rows removed, for example 4 when the table held 4 rows. Returning
      // from inside try still runs finally, which commits because success was marked first.
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public List<NewParams> getAllNParamsData() {
    final String _sql = "SELECT * FROM NEWPARAMS";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column indices are looked up by name once before the loop, and the lookup throws if the
      // result lacks any of the seven columns.
      final int _cursorIndexOfParamnewid = CursorUtil.getColumnIndexOrThrow(_cursor, "paramnewid");
      final int _cursorIndexOfParamnewval = CursorUtil.getColumnIndexOrThrow(_cursor, "paramnewval");
      final int _cursorIndexOfParamcolumn = CursorUtil.getColumnIndexOrThrow(_cursor, "paramcolumn");
      final int _cursorIndexOfParamtable = CursorUtil.getColumnIndexOrThrow(_cursor, "paramtable");
      final int _cursorIndexOfParamid = CursorUtil.getColumnIndexOrThrow(_cursor, "paramid");
      final int _cursorIndexOfAdditionalInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInfo");
      final int _cursorIndexOfNewparamsid = CursorUtil.getColumnIndexOrThrow(_cursor, "newparamsid");
      // The list is presized to the cursor's row count, and rows are added in cursor order.
      final List<NewParams> _result = new ArrayList<NewParams>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NewParams _item;
        final String _tmpParamnewid;
        if (_cursor.isNull(_cursorIndexOfParamnewid)) {
          _tmpParamnewid = null;
        } else {
          _tmpParamnewid = _cursor.getString(_cursorIndexOfParamnewid);
        }
        final String _tmpParamnewval;
        if (_cursor.isNull(_cursorIndexOfParamnewval)) {
          _tmpParamnewval = null;
        } else {
          _tmpParamnewval = _cursor.getString(_cursorIndexOfParamnewval);
        }
        final String _tmpParamcolumn;
        if (_cursor.isNull(_cursorIndexOfParamcolumn)) {
          _tmpParamcolumn = null;
        } else {
          _tmpParamcolumn = _cursor.getString(_cursorIndexOfParamcolumn);
        }
        final String _tmpParamtable;
        if (_cursor.isNull(_cursorIndexOfParamtable)) {
          _tmpParamtable = null;
        } else {
          _tmpParamtable = _cursor.getString(_cursorIndexOfParamtable);
        }
        final Integer _tmpParamid;
        if (_cursor.isNull(_cursorIndexOfParamid)) {
          _tmpParamid = null;
        } else {
          _tmpParamid = _cursor.getInt(_cursorIndexOfParamid);
        }
        final String _tmpAdditionalInfo;
        if (_cursor.isNull(_cursorIndexOfAdditionalInfo)) {
          _tmpAdditionalInfo = null;
        } else {
          _tmpAdditionalInfo = _cursor.getString(_cursorIndexOfAdditionalInfo);
        }
        // newparamsid is read with getInt and no isNull check, unlike the other six columns.
        final int _tmpNewparamsid;
        _tmpNewparamsid = _cursor.getInt(_cursorIndexOfNewparamsid);
        // Constructor arguments follow the same order as the INSERT column list.
        _item = new NewParams(_tmpParamnewid,_tmpParamnewval,_tmpParamcolumn,_tmpParamtable,_tmpParamid,_tmpAdditionalInfo,_tmpNewparamsid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String countNParamssData() {
    final String _sql = "SELECT COUNT(*) FROM NEWPARAMS";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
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

  @Override
  public int maxIdNParamsData() {
    // The max is taken over newparamsid. The else branch returns 0 only when the cursor has no
    // rows.
    final String _sql = "SELECT max(newparamsid) FROM NEWPARAMS";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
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

  /**
   * No type converters are needed, so the list is always empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

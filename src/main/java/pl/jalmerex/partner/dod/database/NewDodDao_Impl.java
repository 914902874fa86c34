/*
 * Stores and reads NewDod objects in the NEW_DODS table of a Room database, one object per row
 * across seven columns, with dodId as the column every update, delete and lookup matches on.
 * Writes go through one insertion adapter, one update adapter and four shared statements. Each
 * write is bound, executed inside a transaction and then released in a finally block. Reads bind a
 * RoomSQLiteQuery, run it through DBUtil.query and map each cursor row to a NewDod by column name.
 * Every database method except performNukeTable calls assertNotSuspendingTransaction before
 * running its SQL, while performNukeTable runs the interface's default body inside a single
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
public final class NewDodDao_Impl implements NewDodDao {
  // The database all adapters and statements are bound to; each write is bracketed by its
  // beginTransaction and endTransaction calls.
  private final RoomDatabase __db;

  // Because its SQL is INSERT OR REPLACE, an insert that clashes with an existing row's key
  // replaces that row instead of failing.
  private final EntityInsertionAdapter<NewDod> __insertionAdapterOfNewDod;

  private final EntityDeletionOrUpdateAdapter<NewDod> __updateAdapterOfNewDod;

  private final SharedSQLiteStatement __preparedStmtOfUpdateGpsGeom;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePeoples;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public NewDodDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNewDod = new EntityInsertionAdapter<NewDod>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL rather than 0 for dodId, so an object with dodId 0 is not
        // written with id 0; dodId 42 is written as 42.
        return "INSERT OR REPLACE INTO `NEW_DODS` (`trasaid`,`uatrasaid`,`kontrolerzy`,`gpsGeom`,`dodId`,`trueId`,`timestamp`) VALUES (?,?,?,?,nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewDod value) {
        stmt.bindLong(1, value.getTrasaid());
        if (value.getUatrasaid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUatrasaid());
        }
        if (value.getKontrolerzy() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKontrolerzy());
        }
        if (value.getGpsGeom() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGpsGeom());
        }
        stmt.bindLong(5, value.getDodId());
        if (value.getTrueId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTrueId());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTimestamp());
        }
      }
    };
    this.__updateAdapterOfNewDod = new EntityDeletionOrUpdateAdapter<NewDod>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement on a constraint conflict; an object whose dodId
        // matches no row changes nothing and raises no error.
        return "UPDATE OR ABORT `NEW_DODS` SET `trasaid` = ?,`uatrasaid` = ?,`kontrolerzy` = ?,`gpsGeom` = ?,`dodId` = ?,`trueId` = ?,`timestamp` = ? WHERE `dodId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewDod value) {
        stmt.bindLong(1, value.getTrasaid());
        if (value.getUatrasaid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUatrasaid());
        }
        if (value.getKontrolerzy() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKontrolerzy());
        }
        if (value.getGpsGeom() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGpsGeom());
        }
        stmt.bindLong(5, value.getDodId());
        if (value.getTrueId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTrueId());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTimestamp());
        }
        // The same dodId fills both the SET value at index 5 and the WHERE key, so an update never
        // moves a row to another id.
        stmt.bindLong(8, value.getDodId());
      }
    };
    // Each shared statement is compiled once and reused; acquire hands it out and release returns
    // it, so every caller releases it in finally.
    this.__preparedStmtOfUpdateGpsGeom = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE NEW_DODS SET gpsGeom = ? WHERE dodId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePeoples = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE NEW_DODS SET kontrolerzy = ? WHERE dodId = ?";
        return _query;
      }
    };
    // Deletes every row, with no condition.
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NEW_DODS";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NEW_DODS WHERE dodId = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final NewDod newDod) {
    // Returns the row id reported by insertAndReturnId; an exception skips
    // setTransactionSuccessful, so endTransaction rolls the insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfNewDod.insertAndReturnId(newDod);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final NewDod newDod) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so a missing row is not reported to the
      // caller.
      __updateAdapterOfNewDod.handle(newDod);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void performNukeTable(final List<NewDod> list) {
    // The whole default body commits or rolls back as one unit; if it throws, none of its changes
    // are kept.
    __db.beginTransaction();
    try {
      // DefaultImpls holds the Kotlin interface's default body; passing this DAO routes its inner
      // calls through the methods here, whose own beginTransaction calls nest inside this one.
      NewDodDao.DefaultImpls.performNukeTable(NewDodDao_Impl.this, list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateGpsGeom(final String gpsGeom, final long toFindDodId) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction starts; a null gpsGeom binds NULL and clears the
    // column.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateGpsGeom.acquire();
    int _argIndex = 1;
    if (gpsGeom == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, gpsGeom);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, toFindDodId);
    __db.beginTransaction();
    try {
      // A dodId with no matching row updates nothing and throws nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release follows endTransaction in finally, so the cached statement is returned even when
      // the update throws.
      __preparedStmtOfUpdateGpsGeom.release(_stmt);
    }
  }

  @Override
  public void updatePeoples(final String peoplesid, final long toFindDodId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePeoples.acquire();
    int _argIndex = 1;
    if (peoplesid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, peoplesid);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, toFindDodId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdatePeoples.release(_stmt);
    }
  }

  @Override
  public int nukeTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public void deleteById(final long dodId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, dodId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public List<NewDod> getAll() {
    final String _sql = "SELECT * FROM NEW_DODS";
    // Zero bind slots, since the query takes no arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; a missing column throws
      // IllegalArgumentException rather than reading the wrong field.
      final int _cursorIndexOfTrasaid = CursorUtil.getColumnIndexOrThrow(_cursor, "trasaid");
      final int _cursorIndexOfUatrasaid = CursorUtil.getColumnIndexOrThrow(_cursor, "uatrasaid");
      final int _cursorIndexOfKontrolerzy = CursorUtil.getColumnIndexOrThrow(_cursor, "kontrolerzy");
      final int _cursorIndexOfGpsGeom = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsGeom");
      final int _cursorIndexOfDodId = CursorUtil.getColumnIndexOrThrow(_cursor, "dodId");
      final int _cursorIndexOfTrueId = CursorUtil.getColumnIndexOrThrow(_cursor, "trueId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      // Sized to the row count; an empty table yields an empty list, never null.
      final List<NewDod> _result = new ArrayList<NewDod>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NewDod _item;
        final int _tmpTrasaid;
        // trasaid and dodId are primitives and are read without a null check, unlike the String
        // columns.
        _tmpTrasaid = _cursor.getInt(_cursorIndexOfTrasaid);
        final String _tmpUatrasaid;
        if (_cursor.isNull(_cursorIndexOfUatrasaid)) {
          _tmpUatrasaid = null;
        } else {
          _tmpUatrasaid = _cursor.getString(_cursorIndexOfUatrasaid);
        }
        final String _tmpKontrolerzy;
        if (_cursor.isNull(_cursorIndexOfKontrolerzy)) {
          _tmpKontrolerzy = null;
        } else {
          _tmpKontrolerzy = _cursor.getString(_cursorIndexOfKontrolerzy);
        }
        final String _tmpGpsGeom;
        if (_cursor.isNull(_cursorIndexOfGpsGeom)) {
          _tmpGpsGeom = null;
        } else {
          _tmpGpsGeom = _cursor.getString(_cursorIndexOfGpsGeom);
        }
        final long _tmpDodId;
        _tmpDodId = _cursor.getLong(_cursorIndexOfDodId);
        final String _tmpTrueId;
        if (_cursor.isNull(_cursorIndexOfTrueId)) {
          _tmpTrueId = null;
        } else {
          _tmpTrueId = _cursor.getString(_cursorIndexOfTrueId);
        }
        final String _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        }
        // Arguments must stay in the order of NewDod's constructor: trasaid, uatrasaid,
        // kontrolerzy, gpsGeom, dodId, trueId, timestamp.
        _item = new NewDod(_tmpTrasaid,_tmpUatrasaid,_tmpKontrolerzy,_tmpGpsGeom,_tmpDodId,_tmpTrueId,_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countAllNewDods() {
    // COUNT(dodId) counts only rows whose dodId is not NULL.
    final String _sql = "SELECT COUNT(dodId) FROM NEW_DODS";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query returns one row; the 0 fallback covers only a cursor with no rows.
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
  public NewDod getById(final long toFindDodId) {
    final String _sql = "SELECT * FROM NEW_DODS WHERE dodId = ?";
    // One bind slot, filled with the dodId to find.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, toFindDodId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTrasaid = CursorUtil.getColumnIndexOrThrow(_cursor, "trasaid");
      final int _cursorIndexOfUatrasaid = CursorUtil.getColumnIndexOrThrow(_cursor, "uatrasaid");
      final int _cursorIndexOfKontrolerzy = CursorUtil.getColumnIndexOrThrow(_cursor, "kontrolerzy");
      final int _cursorIndexOfGpsGeom = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsGeom");
      final int _cursorIndexOfDodId = CursorUtil.getColumnIndexOrThrow(_cursor, "dodId");
      final int _cursorIndexOfTrueId = CursorUtil.getColumnIndexOrThrow(_cursor, "trueId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final NewDod _result;
      // Only the first matching row is mapped; when no row matches the method returns null, so
      // callers must check for null.
      if(_cursor.moveToFirst()) {
        final int _tmpTrasaid;
        _tmpTrasaid = _cursor.getInt(_cursorIndexOfTrasaid);
        final String _tmpUatrasaid;
        if (_cursor.isNull(_cursorIndexOfUatrasaid)) {
          _tmpUatrasaid = null;
        } else {
          _tmpUatrasaid = _cursor.getString(_cursorIndexOfUatrasaid);
        }
        final String _tmpKontrolerzy;
        if (_cursor.isNull(_cursorIndexOfKontrolerzy)) {
          _tmpKontrolerzy = null;
        } else {
          _tmpKontrolerzy = _cursor.getString(_cursorIndexOfKontrolerzy);
        }
        final String _tmpGpsGeom;
        if (_cursor.isNull(_cursorIndexOfGpsGeom)) {
          _tmpGpsGeom = null;
        } else {
          _tmpGpsGeom = _cursor.getString(_cursorIndexOfGpsGeom);
        }
        final long _tmpDodId;
        _tmpDodId = _cursor.getLong(_cursorIndexOfDodId);
        final String _tmpTrueId;
        if (_cursor.isNull(_cursorIndexOfTrueId)) {
          _tmpTrueId = null;
        } else {
          _tmpTrueId = _cursor.getString(_cursorIndexOfTrueId);
        }
        final String _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _result = new NewDod(_tmpTrasaid,_tmpUatrasaid,_tmpKontrolerzy,_tmpGpsGeom,_tmpDodId,_tmpTrueId,_tmpTimestamp);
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
  public int checkCountById(final long toFindDodId) {
    // Lets callers test whether an id exists: 0 means no row matches, and any higher value is the
    // number of rows holding that dodId.
    final String _sql = "SELECT count(*) FROM NEW_DODS WHERE dodId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, toFindDodId);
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

  // Returns an empty list because every column maps to a primitive or a String and needs no type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Stores and reads rows of the NEWWINTERMAINTANANCE_TRACE table for NewWinterMaintananceTraceDao,
 * using Room adapters over one RoomDatabase. The constructor builds four reusable statements:
 * insert, delete by id, update by id and delete-all. Each write method runs inside its own
 * transaction and commits only if its statement finishes without throwing. The three query methods
 * run a SELECT, find the twelve columns by name, and copy each cursor row into a new
 * NewWinterMaintananceTrace, then close the cursor and release the query.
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

public final class NewWinterMaintananceTraceDao_Impl implements NewWinterMaintananceTraceDao {
  /**
   * Shared by every adapter and method below; all transactions, statements and cursors are opened
   * through this one handle.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by putZuTrace, so the INSERT text is set up a single
   * time for the life of this object.
   */
  private final EntityInsertionAdapter<NewWinterMaintananceTrace> __insertionAdapterOfNewWinterMaintananceTrace;

  /**
   * Used only by deleteSyncedElements; it matches rows by id alone, so the other fields of the
   * passed entities play no part.
   */
  private final EntityDeletionOrUpdateAdapter<NewWinterMaintananceTrace> __deletionAdapterOfNewWinterMaintananceTrace;

  /**
   * Used only by updateWmTraceRow; it rewrites every column of the row whose id equals the
   * entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<NewWinterMaintananceTrace> __updateAdapterOfNewWinterMaintananceTrace;

  /**
   * Backs nukeTable; the statement is borrowed with acquire and must be handed back with release
   * after each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public NewWinterMaintananceTraceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNewWinterMaintananceTrace = new EntityInsertionAdapter<NewWinterMaintananceTrace>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so an entity whose id is 0 is inserted with a
        // NULL id rather than 0; any other id is stored as given. OR ABORT means a constraint
        // conflict fails the statement with an exception instead of replacing or skipping the row.
        return "INSERT OR ABORT INTO `NEWWINTERMAINTANANCE_TRACE` (`id`,`stamp`,`lat`,`lon`,`alt`,`acc`,`heading`,`speed`,`trybjazdyid`,`materialid`,`routeid`,`onMap`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewWinterMaintananceTrace value) {
        // Placeholder 1 is the id, which goes through nullif above; for example, id 0 is stored as
        // NULL and id 7 is stored as 7.
        stmt.bindLong(1, value.getId());
        // Each nullable string column is bound as SQL NULL when the getter returns null, because
        // bindString is never called with a null value here; the same pattern repeats for
        // placeholders 2 to 11.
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
        if (value.getTrybjazdyid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTrybjazdyid());
        }
        if (value.getMaterialid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMaterialid());
        }
        if (value.getRouteid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRouteid());
        }
        // onMap has no null case: true is stored as 1 and false as 0, and the read path turns any
        // nonzero value back into true.
        final int _tmp = value.getOnMap() ? 1 : 0;
        stmt.bindLong(12, _tmp);
      }
    };
    this.__deletionAdapterOfNewWinterMaintananceTrace = new EntityDeletionOrUpdateAdapter<NewWinterMaintananceTrace>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id only, so an entity whose id is not in the table deletes nothing
        // and adds 0 to the returned count.
        return "DELETE FROM `NEWWINTERMAINTANANCE_TRACE` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewWinterMaintananceTrace value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfNewWinterMaintananceTrace = new EntityDeletionOrUpdateAdapter<NewWinterMaintananceTrace>(__db) {
      @Override
      public String createQuery() {
        // id appears twice: once in SET and once in WHERE. Both take the same value, so a row's
        // key never changes through this statement. A row with no matching id is left untouched
        // and no error is raised.
        return "UPDATE OR ABORT `NEWWINTERMAINTANANCE_TRACE` SET `id` = ?,`stamp` = ?,`lat` = ?,`lon` = ?,`alt` = ?,`acc` = ?,`heading` = ?,`speed` = ?,`trybjazdyid` = ?,`materialid` = ?,`routeid` = ?,`onMap` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewWinterMaintananceTrace value) {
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
        if (value.getTrybjazdyid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTrybjazdyid());
        }
        if (value.getMaterialid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMaterialid());
        }
        if (value.getRouteid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRouteid());
        }
        final int _tmp = value.getOnMap() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        // Placeholder 13 feeds the WHERE clause with the same id bound at placeholder 1, tying the
        // SET values to that existing row.
        stmt.bindLong(13, value.getId());
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it deletes every row in the table whatever its route or mode.
        final String _query = "DELETE FROM NEWWINTERMAINTANANCE_TRACE";
        return _query;
      }
    };
  }

  @Override
  public void putZuTrace(final NewWinterMaintananceTrace zuTrace) {
    // Throws if this thread is inside a suspending Room transaction, where a blocking call like
    // this one is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the INSERT OR ABORT hits a constraint, insert throws, setTransactionSuccessful is
      // skipped, and endTransaction in finally rolls the insert back.
      __insertionAdapterOfNewWinterMaintananceTrace.insert(zuTrace);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs on every path; it commits only if setTransactionSuccessful was reached
      // first.
      __db.endTransaction();
    }
  }

  @Override
  public int deleteSyncedElements(final List<NewWinterMaintananceTrace> entries) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the delete once per entry and adds up the affected rows. For example,
      // three entries where one id is already gone give 2, and an empty list gives 0.
      _total +=__deletionAdapterOfNewWinterMaintananceTrace.handleMultiple(entries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    // The count is returned only after the transaction has ended. If any delete threw, the
    // exception propagates from the finally block and nothing is returned.
    return _total;
  }

  @Override
  public void updateWmTraceRow(final NewWinterMaintananceTrace row) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows changed, but that count is dropped, so a caller cannot tell
      // whether any row with this id existed.
      __updateAdapterOfNewWinterMaintananceTrace.handle(row);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<NewWinterMaintananceTrace> getWmTraceList(final List<NewWinterMaintanance> list) {
    __db.beginTransaction();
    try {
      // Runs the interface's own default body for getWmTraceList, passing this object as the DAO,
      // so every DAO call made by that body happens inside this one transaction and commits
      // together.
      List<NewWinterMaintananceTrace> _result = NewWinterMaintananceTraceDao.DefaultImpls.getWmTraceList(NewWinterMaintananceTraceDao_Impl.this, list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is borrowed before the transaction starts and given back in finally,
    // after endTransaction, so it is released even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows were removed; an empty table gives 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public List<NewWinterMaintananceTrace> getAllZUTrace() {
    final String _sql = "SELECT * FROM NEWWINTERMAINTANANCE_TRACE";
    // The 0 is the number of placeholders; this query binds nothing.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cancellation signal; the cursor must be closed in the finally block
    // below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, not by position, so a change in the table's column order does
      // not break reading, but a missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "stamp");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "alt");
      final int _cursorIndexOfAcc = CursorUtil.getColumnIndexOrThrow(_cursor, "acc");
      final int _cursorIndexOfHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "heading");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfTrybjazdyid = CursorUtil.getColumnIndexOrThrow(_cursor, "trybjazdyid");
      final int _cursorIndexOfMaterialid = CursorUtil.getColumnIndexOrThrow(_cursor, "materialid");
      final int _cursorIndexOfRouteid = CursorUtil.getColumnIndexOrThrow(_cursor, "routeid");
      final int _cursorIndexOfOnMap = CursorUtil.getColumnIndexOrThrow(_cursor, "onMap");
      // The list is sized to the cursor's row count up front, so it does not grow while rows are
      // added.
      final List<NewWinterMaintananceTrace> _result = new ArrayList<NewWinterMaintananceTrace>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NewWinterMaintananceTrace _item;
        final int _tmpId;
        // id is read with getInt, so a NULL id in the table comes back as 0.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpStamp;
        // Every text column is checked with isNull first, so a NULL cell becomes a null field
        // rather than whatever getString would return.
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
        final String _tmpTrybjazdyid;
        if (_cursor.isNull(_cursorIndexOfTrybjazdyid)) {
          _tmpTrybjazdyid = null;
        } else {
          _tmpTrybjazdyid = _cursor.getString(_cursorIndexOfTrybjazdyid);
        }
        final String _tmpMaterialid;
        if (_cursor.isNull(_cursorIndexOfMaterialid)) {
          _tmpMaterialid = null;
        } else {
          _tmpMaterialid = _cursor.getString(_cursorIndexOfMaterialid);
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
        // Any nonzero stored value maps to true; for example 1 gives true and 0 gives false.
        _tmpOnMap = _tmp != 0;
        _item = new NewWinterMaintananceTrace(_tmpId,_tmpStamp,_tmpLat,_tmpLon,_tmpAlt,_tmpAcc,_tmpHeading,_tmpSpeed,_tmpTrybjazdyid,_tmpMaterialid,_tmpRouteid,_tmpOnMap);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released on every path, including when a column lookup
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<NewWinterMaintananceTrace> getWmTrace(final String id) {
    // Matches rows by exact routeid equality.
    final String _sql = "SELECT * FROM NEWWINTERMAINTANANCE_TRACE WHERE routeid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL, and routeid = NULL is never true in SQL, so a null argument
    // returns an empty list.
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
      final int _cursorIndexOfTrybjazdyid = CursorUtil.getColumnIndexOrThrow(_cursor, "trybjazdyid");
      final int _cursorIndexOfMaterialid = CursorUtil.getColumnIndexOrThrow(_cursor, "materialid");
      final int _cursorIndexOfRouteid = CursorUtil.getColumnIndexOrThrow(_cursor, "routeid");
      final int _cursorIndexOfOnMap = CursorUtil.getColumnIndexOrThrow(_cursor, "onMap");
      final List<NewWinterMaintananceTrace> _result = new ArrayList<NewWinterMaintananceTrace>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NewWinterMaintananceTrace _item;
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
        final String _tmpTrybjazdyid;
        if (_cursor.isNull(_cursorIndexOfTrybjazdyid)) {
          _tmpTrybjazdyid = null;
        } else {
          _tmpTrybjazdyid = _cursor.getString(_cursorIndexOfTrybjazdyid);
        }
        final String _tmpMaterialid;
        if (_cursor.isNull(_cursorIndexOfMaterialid)) {
          _tmpMaterialid = null;
        } else {
          _tmpMaterialid = _cursor.getString(_cursorIndexOfMaterialid);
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
        _item = new NewWinterMaintananceTrace(_tmpId,_tmpStamp,_tmpLat,_tmpLon,_tmpAlt,_tmpAcc,_tmpHeading,_tmpSpeed,_tmpTrybjazdyid,_tmpMaterialid,_tmpRouteid,_tmpOnMap);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public NewWinterMaintananceTrace[] getWmTraceCords(final String trybjazdyId,
      final String currentRouteId) {
    // Only rows whose onMap is 0 (stored false) and whose mode and route both equal the arguments
    // are returned. A null for either argument binds NULL and so matches no rows.
    final String _sql = "SELECT * FROM NEWWINTERMAINTANANCE_TRACE WHERE onMap = 0 AND trybjazdyid = ? AND routeid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (trybjazdyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, trybjazdyId);
    }
    // Placeholders follow the order of the SQL text: 1 is trybjazdyid and 2 is routeid.
    _argIndex = 2;
    if (currentRouteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, currentRouteId);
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
      final int _cursorIndexOfTrybjazdyid = CursorUtil.getColumnIndexOrThrow(_cursor, "trybjazdyid");
      final int _cursorIndexOfMaterialid = CursorUtil.getColumnIndexOrThrow(_cursor, "materialid");
      final int _cursorIndexOfRouteid = CursorUtil.getColumnIndexOrThrow(_cursor, "routeid");
      final int _cursorIndexOfOnMap = CursorUtil.getColumnIndexOrThrow(_cursor, "onMap");
      // The array gets exactly as many slots as the cursor has rows, and _index fills them in
      // cursor order; no rows give an empty array, never null.
      final NewWinterMaintananceTrace[] _result = new NewWinterMaintananceTrace[_cursor.getCount()];
      int _index = 0;
      while(_cursor.moveToNext()) {
        final NewWinterMaintananceTrace _item;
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
        final String _tmpTrybjazdyid;
        if (_cursor.isNull(_cursorIndexOfTrybjazdyid)) {
          _tmpTrybjazdyid = null;
        } else {
          _tmpTrybjazdyid = _cursor.getString(_cursorIndexOfTrybjazdyid);
        }
        final String _tmpMaterialid;
        if (_cursor.isNull(_cursorIndexOfMaterialid)) {
          _tmpMaterialid = null;
        } else {
          _tmpMaterialid = _cursor.getString(_cursorIndexOfMaterialid);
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
        _item = new NewWinterMaintananceTrace(_tmpId,_tmpStamp,_tmpLat,_tmpLon,_tmpAlt,_tmpAcc,_tmpHeading,_tmpSpeed,_tmpTrybjazdyid,_tmpMaterialid,_tmpRouteid,_tmpOnMap);
        // _index advances once per row, so it ends equal to the array length and every slot is
        // filled.
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list because every column here is read and written as a string, an integer
    // or a boolean, so no custom type converters are involved.
    return Collections.emptyList();
  }
}

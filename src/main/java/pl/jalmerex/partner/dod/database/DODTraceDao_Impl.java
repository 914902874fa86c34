/*
 * Stores and reads DODTRACE rows through Room on the given database. Inserts go through one
 * insertion adapter, and three shared statements handle the column updates and the full delete.
 * Each read builds a one-off query and maps cursor rows into DODTrace objects. Every write runs
 * inside its own transaction, while reads open none, and every query method first checks that no
 * suspending transaction is open. Booleans are stored as 1 or 0 and absent fields as NULL, and the
 * readers map them back the same way. Shared statements are acquired, bound, executed and then
 * released in a finally block.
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

/**
 * Room DAO whose members all work on the one RoomDatabase passed to the constructor; the shared
 * statements built there are reused across calls rather than compiled anew each time.
 */
@SuppressWarnings("unchecked")
public final class DODTraceDao_Impl implements DODTraceDao {
  /**
   * Database that every statement and query runs against; it also owns the transactions begun and
   * ended in the write methods.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole DODTrace row and serves both insert overloads.
   */
  private final EntityInsertionAdapter<DODTrace> insertionAdapter;

  /**
   * Shared UPDATE of trace, percentage and completion flag, keyed by odcinekid; all four arguments
   * are bound fresh on every call to updateTraceForID.
   */
  private final SharedSQLiteStatement updateTraceForIdStatement;

  /**
   * Shared statement that flags a single row as sent; updateTraceISSent is its only user.
   */
  private final SharedSQLiteStatement updateTraceIsSentStatement;

  /**
   * Shared DELETE of every row; nukeTable is its only user.
   */
  private final SharedSQLiteStatement nukeTableStatement;

  public DODTraceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<DODTrace>(__db) {
      @Override
      public String createQuery() {
        // Eight placeholders are bound in column order by bind below. nullif turns a dodtraceid of
        // 0 into NULL and passes any other value through unchanged. With OR REPLACE, a row that
        // clashes with an existing one on a unique key replaces it instead of failing the insert.
        return "INSERT OR REPLACE INTO `DODTRACE` (`odcinekid`,`sladgps`,`percentage`,`iscompleted`,`issent`,`dodid`,`timestamp`,`dodtraceid`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DODTrace value) {
        // Each absent nullable field is bound as SQL NULL, so a null getter yields a NULL column,
        // not an empty string or a zero.
        if (value.getOdcinekid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getOdcinekid());
        }
        if (value.getSladgps() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSladgps());
        }
        if (value.getPercentage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getPercentage());
        }
        // true goes in as 1 and false as 0, while a null Boolean stays NULL, so all three states
        // survive the round trip through the readers below.
        final Integer _tmp;
        if (value.getIscompleted() == null) {
          _tmp = null;
        } else {
          _tmp = value.getIscompleted() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Integer _tmp_1;
        if (value.getIssent() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getIssent() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        if (value.getDodid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getDodid());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTimestamp());
        }
        // dodtraceid has no null branch; a value of 0 becomes NULL through the nullif in the
        // query.
        stmt.bindLong(8, value.getDodtraceid());
      }
    };
    this.updateTraceForIdStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes every row whose odcinekid equals the argument, not just one; a null odcinekid
        // matches no row, because a comparison with NULL is never true.
        final String _query = "UPDATE DODTRACE set sladgps = ?, percentage = ?, iscompleted = ?  where odcinekid  = ?";
        return _query;
      }
    };
    this.updateTraceIsSentStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the row sent, and only while its trace is the one sent: a row inserted or
        // updated while the upload ran stays unsent.
        final String _query = "UPDATE DODTRACE set issent = 1 WHERE dodtraceid = ? AND sladgps IS ?";
        return _query;
      }
    };
    this.nukeTableStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DODTRACE";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DODTrace wmData) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // write back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      insertionAdapter.insert(wmData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<DODTrace> wmData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so an exception on any item also rolls back the
      // items already written in this call.
      insertionAdapter.insert(wmData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateTraceForID(final String odcinekId, final String gps, final double perc,
      final boolean isc) {
    __db.assertNotSuspendingTransaction();
    // The statement is fully bound before the transaction opens. Because every argument is rebound
    // on each call, nothing carries over from the previous use.
    final SupportSQLiteStatement _stmt = updateTraceForIdStatement.acquire();
    int _argIndex = 1;
    if (gps == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, gps);
    }
    _argIndex = 2;
    _stmt.bindDouble(_argIndex, perc);
    _argIndex = 3;
    // isc maps to 1 or 0 the same way bind does for iscompleted, so getAllTraceDataUnsent and
    // getSectionscompleted see true as 1.
    final int _tmp = isc ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 4;
    if (odcinekId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, odcinekId);
    }
    __db.beginTransaction();
    try {
      // Returns the number of rows changed; a call for an odcinekid that was never inserted
      // returns 0 and creates no row.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after the transaction ends on both the success path and the exception path, so
      // the shared statement is free for the next caller.
      updateTraceForIdStatement.release(_stmt);
    }
  }

  @Override
  public void updateTraceISSent(final int id, final String sladgps) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateTraceIsSentStatement.acquire();
    _stmt.bindLong(1, id);
    // Binding NULL here makes the IS comparison match rows whose sladgps is NULL, which an =
    // comparison would never match.
    if (sladgps == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindString(2, sladgps);
    }
    __db.beginTransaction();
    try {
      // The changed-row count is discarded, so a call that matches no row, for example because the
      // trace changed after it was read, completes without any signal.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      updateTraceIsSentStatement.release(_stmt);
    }
  }

  @Override
  public int nukeTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = nukeTableStatement.acquire();
    __db.beginTransaction();
    try {
      // Returns how many rows were removed; an empty table gives 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      nukeTableStatement.release(_stmt);
    }
  }

  @Override
  public List<DODTrace> getAllTraceData() {
    final String _sql = "SELECT * FROM DODTRACE";
    // The query has no arguments, so it is acquired with 0 bind slots. It is released in the
    // finally block after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; a missing column throws rather
      // than reading the wrong field.
      final int _cursorIndexOfOdcinekid = CursorUtil.getColumnIndexOrThrow(_cursor, "odcinekid");
      final int _cursorIndexOfSladgps = CursorUtil.getColumnIndexOrThrow(_cursor, "sladgps");
      final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
      final int _cursorIndexOfIscompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "iscompleted");
      final int _cursorIndexOfIssent = CursorUtil.getColumnIndexOrThrow(_cursor, "issent");
      final int _cursorIndexOfDodid = CursorUtil.getColumnIndexOrThrow(_cursor, "dodid");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDodtraceid = CursorUtil.getColumnIndexOrThrow(_cursor, "dodtraceid");
      // The list is sized by the row count; an empty table returns an empty list, never null.
      final List<DODTrace> _result = new ArrayList<DODTrace>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DODTrace _item;
        final String _tmpOdcinekid;
        if (_cursor.isNull(_cursorIndexOfOdcinekid)) {
          _tmpOdcinekid = null;
        } else {
          _tmpOdcinekid = _cursor.getString(_cursorIndexOfOdcinekid);
        }
        final String _tmpSladgps;
        if (_cursor.isNull(_cursorIndexOfSladgps)) {
          _tmpSladgps = null;
        } else {
          _tmpSladgps = _cursor.getString(_cursorIndexOfSladgps);
        }
        final Double _tmpPercentage;
        if (_cursor.isNull(_cursorIndexOfPercentage)) {
          _tmpPercentage = null;
        } else {
          _tmpPercentage = _cursor.getDouble(_cursorIndexOfPercentage);
        }
        final Boolean _tmpIscompleted;
        // A stored flag reads as true for any nonzero integer, false for 0, and null for NULL.
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIscompleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIscompleted);
        }
        if (_tmp == null) {
          _tmpIscompleted = null;
        } else {
          _tmpIscompleted = _tmp != 0;
        }
        final Boolean _tmpIssent;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIssent)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIssent);
        }
        if (_tmp_1 == null) {
          _tmpIssent = null;
        } else {
          _tmpIssent = _tmp_1 != 0;
        }
        final Integer _tmpDodid;
        if (_cursor.isNull(_cursorIndexOfDodid)) {
          _tmpDodid = null;
        } else {
          _tmpDodid = _cursor.getInt(_cursorIndexOfDodid);
        }
        final String _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        }
        final int _tmpDodtraceid;
        // dodtraceid is read as a primitive int with no null check, unlike every other column.
        _tmpDodtraceid = _cursor.getInt(_cursorIndexOfDodtraceid);
        _item = new DODTrace(_tmpOdcinekid,_tmpSladgps,_tmpPercentage,_tmpIscompleted,_tmpIssent,_tmpDodid,_tmpTimestamp,_tmpDodtraceid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing the query hands it back to Room, so it must not be touched after this point.
      _statement.release();
    }
  }

  @Override
  public List<DODTrace> getAllTraceDataUnsent() {
    // Keeps only rows whose issent is exactly 0 and iscompleted exactly 1. A row with NULL in
    // either flag is left out, since a comparison with NULL is never true.
    final String _sql = "SELECT * FROM DODTRACE where issent = 0 and iscompleted = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Rows are mapped exactly as in getAllTraceData, applied only to the filtered set.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOdcinekid = CursorUtil.getColumnIndexOrThrow(_cursor, "odcinekid");
      final int _cursorIndexOfSladgps = CursorUtil.getColumnIndexOrThrow(_cursor, "sladgps");
      final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
      final int _cursorIndexOfIscompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "iscompleted");
      final int _cursorIndexOfIssent = CursorUtil.getColumnIndexOrThrow(_cursor, "issent");
      final int _cursorIndexOfDodid = CursorUtil.getColumnIndexOrThrow(_cursor, "dodid");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDodtraceid = CursorUtil.getColumnIndexOrThrow(_cursor, "dodtraceid");
      final List<DODTrace> _result = new ArrayList<DODTrace>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DODTrace _item;
        final String _tmpOdcinekid;
        if (_cursor.isNull(_cursorIndexOfOdcinekid)) {
          _tmpOdcinekid = null;
        } else {
          _tmpOdcinekid = _cursor.getString(_cursorIndexOfOdcinekid);
        }
        final String _tmpSladgps;
        if (_cursor.isNull(_cursorIndexOfSladgps)) {
          _tmpSladgps = null;
        } else {
          _tmpSladgps = _cursor.getString(_cursorIndexOfSladgps);
        }
        final Double _tmpPercentage;
        if (_cursor.isNull(_cursorIndexOfPercentage)) {
          _tmpPercentage = null;
        } else {
          _tmpPercentage = _cursor.getDouble(_cursorIndexOfPercentage);
        }
        final Boolean _tmpIscompleted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIscompleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIscompleted);
        }
        if (_tmp == null) {
          _tmpIscompleted = null;
        } else {
          _tmpIscompleted = _tmp != 0;
        }
        final Boolean _tmpIssent;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIssent)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIssent);
        }
        if (_tmp_1 == null) {
          _tmpIssent = null;
        } else {
          _tmpIssent = _tmp_1 != 0;
        }
        final Integer _tmpDodid;
        if (_cursor.isNull(_cursorIndexOfDodid)) {
          _tmpDodid = null;
        } else {
          _tmpDodid = _cursor.getInt(_cursorIndexOfDodid);
        }
        final String _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        }
        final int _tmpDodtraceid;
        _tmpDodtraceid = _cursor.getInt(_cursorIndexOfDodtraceid);
        _item = new DODTrace(_tmpOdcinekid,_tmpSladgps,_tmpPercentage,_tmpIscompleted,_tmpIssent,_tmpDodid,_tmpTimestamp,_tmpDodtraceid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getSectionIdTraceData(final String odcinekId) {
    // The result is 1 when any row's odcinekid equals the argument, and 0 otherwise. An empty
    // table has no matching row, and a null argument makes the comparison NULL, so both give 0.
    final String _sql = "SELECT case when exists(SELECT 1 FROM DODTRACE where odcinekid = ?) then 1 else 0 end";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (odcinekId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, odcinekId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The query always returns exactly one row, so the fallback of 0 in the else branch is not
      // used here.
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
  public int getCountForRouteTraceData(final String odcinekId) {
    // count(*) always yields one row, so the result is the number of rows with exactly this
    // odcinekid, and 0 for a null argument.
    final String _sql = "SELECT count(*) FROM DODTRACE where odcinekid =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (odcinekId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, odcinekId);
    }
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

  @Override
  public int getCountForRouteTraceWPercData(final String odcinekId) {
    // percentage > 0.0 drops rows whose percentage is 0 or NULL; for example, three rows holding
    // 0.0, 12.5 and NULL give a count of 1.
    final String _sql = "SELECT count(*) FROM DODTRACE where odcinekid =?  and percentage > 0.0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (odcinekId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, odcinekId);
    }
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

  @Override
  public String getRouteTraceData(final String odcinekId) {
    // With no ORDER BY, when several rows share the odcinekid, the trace returned is from
    // whichever row SQLite yields first.
    final String _sql = "SELECT sladgps FROM DODTRACE where odcinekid =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (odcinekId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, odcinekId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // null means either that no row matched or that the first matching row has a NULL sladgps;
      // the result alone cannot tell these two cases apart.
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
  public int getCountForRouteTraceData2(final String odcinekId) {
    // This is a substring match, not equality, and it counts only completed rows. For example,
    // "12" also matches odcinekid "112" or "A12B". SQLite LIKE ignores ASCII case by default. Any
    // % or _ inside the argument acts as a wildcard. A null argument makes the whole pattern NULL,
    // so the count is 0.
    final String _sql = "SELECT count(*) FROM DODTRACE where odcinekid like '%'||?||'%' and iscompleted = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (odcinekId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, odcinekId);
    }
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

  @Override
  public List<DODTrace> getSectionscompleted() {
    // Returns every row flagged completed, whatever its issent value; a NULL iscompleted is
    // excluded.
    final String _sql = "SELECT * FROM DODTRACE where  iscompleted = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Same column mapping as getAllTraceData; no matching rows gives an empty list.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOdcinekid = CursorUtil.getColumnIndexOrThrow(_cursor, "odcinekid");
      final int _cursorIndexOfSladgps = CursorUtil.getColumnIndexOrThrow(_cursor, "sladgps");
      final int _cursorIndexOfPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "percentage");
      final int _cursorIndexOfIscompleted = CursorUtil.getColumnIndexOrThrow(_cursor, "iscompleted");
      final int _cursorIndexOfIssent = CursorUtil.getColumnIndexOrThrow(_cursor, "issent");
      final int _cursorIndexOfDodid = CursorUtil.getColumnIndexOrThrow(_cursor, "dodid");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDodtraceid = CursorUtil.getColumnIndexOrThrow(_cursor, "dodtraceid");
      final List<DODTrace> _result = new ArrayList<DODTrace>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DODTrace _item;
        final String _tmpOdcinekid;
        if (_cursor.isNull(_cursorIndexOfOdcinekid)) {
          _tmpOdcinekid = null;
        } else {
          _tmpOdcinekid = _cursor.getString(_cursorIndexOfOdcinekid);
        }
        final String _tmpSladgps;
        if (_cursor.isNull(_cursorIndexOfSladgps)) {
          _tmpSladgps = null;
        } else {
          _tmpSladgps = _cursor.getString(_cursorIndexOfSladgps);
        }
        final Double _tmpPercentage;
        if (_cursor.isNull(_cursorIndexOfPercentage)) {
          _tmpPercentage = null;
        } else {
          _tmpPercentage = _cursor.getDouble(_cursorIndexOfPercentage);
        }
        final Boolean _tmpIscompleted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIscompleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIscompleted);
        }
        if (_tmp == null) {
          _tmpIscompleted = null;
        } else {
          _tmpIscompleted = _tmp != 0;
        }
        final Boolean _tmpIssent;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIssent)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIssent);
        }
        if (_tmp_1 == null) {
          _tmpIssent = null;
        } else {
          _tmpIssent = _tmp_1 != 0;
        }
        final Integer _tmpDodid;
        if (_cursor.isNull(_cursorIndexOfDodid)) {
          _tmpDodid = null;
        } else {
          _tmpDodid = _cursor.getInt(_cursorIndexOfDodid);
        }
        final String _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        }
        final int _tmpDodtraceid;
        _tmpDodtraceid = _cursor.getInt(_cursorIndexOfDodtraceid);
        _item = new DODTrace(_tmpOdcinekid,_tmpSladgps,_tmpPercentage,_tmpIscompleted,_tmpIssent,_tmpDodid,_tmpTimestamp,_tmpDodtraceid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column here binds directly to a SQL type, so no Room type
   * converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

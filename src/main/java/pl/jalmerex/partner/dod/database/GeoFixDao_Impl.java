/*
 * Stores and reads GeoFix rows in the GEO_FIXES table through Room. It inserts one row at a time,
 * deletes rows by id, empties the table, and reads rows back for one parentDodId, for the whole
 * table, or for the four highest ids; it can also count rows or distinct parents. Every write
 * wraps its statement in a transaction on the shared RoomDatabase, and every read takes a pooled
 * RoomSQLiteQuery and frees it together with its cursor in a finally block. The constructor builds
 * the insertion adapter, the deletion adapter and the delete-all statement once, and every later
 * call reuses them.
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
public final class GeoFixDao_Impl implements GeoFixDao {
  // The database that every adapter, statement and query in this class runs against; all
  // transactions are begun and ended on it.
  private final RoomDatabase __db;

  // Turns a GeoFix into one INSERT; built in the constructor and used only by insert.
  private final EntityInsertionAdapter<GeoFix> __insertionAdapterOfGeoFix;

  // Turns a GeoFix into a DELETE keyed on its id; used only by deleteGeofixes.
  private final EntityDeletionOrUpdateAdapter<GeoFix> __deletionAdapterOfGeoFix;

  // Holds the delete-all statement for reuse; every acquire must be matched by a release, which
  // nukeTable does in its finally block.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public GeoFixDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGeoFix = new EntityInsertionAdapter<GeoFix>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so a GeoFix built with id 0 never stores a
        // literal 0, while id 7 stores 7. OR ABORT makes a constraint clash fail the statement
        // with an exception instead of replacing the row.
        return "INSERT OR ABORT INTO `GEO_FIXES` (`parentDodId`,`lat`,`lon`,`el`,`acc`,`bear`,`speed`,`isdod`,`tstamp`,`id`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GeoFix value) {
        // Placeholder numbers 1 to 10 follow the column order in the query above, so a column
        // added there must shift the numbers here.
        stmt.bindLong(1, value.getParentDodId());
        // Each text column binds SQL NULL when its getter returns null, because bindString does
        // not accept null.
        if (value.getLat() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLat());
        }
        if (value.getLon() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLon());
        }
        if (value.getEl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEl());
        }
        if (value.getAcc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAcc());
        }
        if (value.getBear() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBear());
        }
        if (value.getSpeed() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSpeed());
        }
        final int _tmp;
        // The boolean is stored as an integer, true as 1 and false as 0; the read paths below
        // reverse this.
        _tmp = value.getIsdod() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getTstamp() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTstamp());
        }
        // The id goes last, into the nullif placeholder, so 0 here becomes NULL in the row.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__deletionAdapterOfGeoFix = new EntityDeletionOrUpdateAdapter<GeoFix>(__db) {
      @Override
      public String createQuery() {
        // Only the id is matched; the other fields of the GeoFix passed in have no effect on which
        // row goes.
        return "DELETE FROM `GEO_FIXES` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GeoFix value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row is removed whatever its parentDodId.
        final String _query = "DELETE FROM GEO_FIXES";
        return _query;
      }
    };
  }

  @Override
  public long insert(final GeoFix newGeoFix) {
    // Room's check that this blocking call is not made inside a suspending transaction; it throws
    // if it is, before any work is done.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite gives the new row; when the id was 0 this is the only way the
      // caller learns the id that was assigned.
      long _result = __insertionAdapterOfGeoFix.insertAndReturnId(newGeoFix);
      // Without this mark, endTransaction in the finally block rolls the insert back, which is
      // what happens when the insert throws.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteGeofixes(final List<GeoFix> geofixes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs one DELETE per list element inside the single transaction, so an exception part way
      // through rolls back the rows already deleted. An empty list runs no statement and commits
      // nothing.
      __deletionAdapterOfGeoFix.handleMultiple(geofixes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and is released only after it ends,
    // so it returns to reuse whether or not the delete succeeds.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // The result is the number of rows removed, for example 0 on an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public List<GeoFix> getGeoFixesForDod(final long dodIdToMatch) {
    final String _sql = "SELECT * FROM GEO_FIXES WHERE parentDodId=?";
    // The second argument reserves one bind slot for the parentDodId placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dodIdToMatch);
    __db.assertNotSuspendingTransaction();
    // The cursor is used as returned, with no copy and no cancellation signal, so it must be
    // closed here in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are located by name once before the loop, and the lookup throws if a name is
      // missing, so a renamed column fails here rather than silently reading the wrong data.
      final int _cursorIndexOfParentDodId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentDodId");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfEl = CursorUtil.getColumnIndexOrThrow(_cursor, "el");
      final int _cursorIndexOfAcc = CursorUtil.getColumnIndexOrThrow(_cursor, "acc");
      final int _cursorIndexOfBear = CursorUtil.getColumnIndexOrThrow(_cursor, "bear");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfIsdod = CursorUtil.getColumnIndexOrThrow(_cursor, "isdod");
      final int _cursorIndexOfTstamp = CursorUtil.getColumnIndexOrThrow(_cursor, "tstamp");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is presized to the cursor's row count; a parent with no rows yields an empty
      // list, not null.
      final List<GeoFix> _result = new ArrayList<GeoFix>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GeoFix _item;
        final long _tmpParentDodId;
        // parentDodId and id are read as longs with no null check, unlike the text columns below.
        _tmpParentDodId = _cursor.getLong(_cursorIndexOfParentDodId);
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
        final String _tmpEl;
        if (_cursor.isNull(_cursorIndexOfEl)) {
          _tmpEl = null;
        } else {
          _tmpEl = _cursor.getString(_cursorIndexOfEl);
        }
        final String _tmpAcc;
        if (_cursor.isNull(_cursorIndexOfAcc)) {
          _tmpAcc = null;
        } else {
          _tmpAcc = _cursor.getString(_cursorIndexOfAcc);
        }
        final String _tmpBear;
        if (_cursor.isNull(_cursorIndexOfBear)) {
          _tmpBear = null;
        } else {
          _tmpBear = _cursor.getString(_cursorIndexOfBear);
        }
        final String _tmpSpeed;
        if (_cursor.isNull(_cursorIndexOfSpeed)) {
          _tmpSpeed = null;
        } else {
          _tmpSpeed = _cursor.getString(_cursorIndexOfSpeed);
        }
        final boolean _tmpIsdod;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsdod);
        // Any nonzero stored value reads as true, so 1 gives true and 0 gives false.
        _tmpIsdod = _tmp != 0;
        final String _tmpTstamp;
        if (_cursor.isNull(_cursorIndexOfTstamp)) {
          _tmpTstamp = null;
        } else {
          _tmpTstamp = _cursor.getString(_cursorIndexOfTstamp);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // The constructor arguments follow the same column order as the INSERT, with id last.
        _item = new GeoFix(_tmpParentDodId,_tmpLat,_tmpLon,_tmpEl,_tmpAcc,_tmpBear,_tmpSpeed,_tmpIsdod,_tmpTstamp,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first, and then the query goes back to Room's pool; both happen even
      // when the mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countGeoFixesForDod(final long dodIdToMatch) {
    // COUNT always yields exactly one row, so the 0 fallback below is taken only if the cursor is
    // unexpectedly empty.
    final String _sql = "SELECT COUNT(*) FROM GEO_FIXES WHERE parentDodId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dodIdToMatch);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // The count is read from column 0, the only column; for example, three rows with the given
        // parentDodId return 3.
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
  public List<GeoFix> getAllGeoFixes() {
    // Has no ORDER BY, so callers must not rely on the order of the returned rows.
    final String _sql = "SELECT * FROM GEO_FIXES";
    // The 0 reserves no bind slots, since this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfParentDodId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentDodId");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfEl = CursorUtil.getColumnIndexOrThrow(_cursor, "el");
      final int _cursorIndexOfAcc = CursorUtil.getColumnIndexOrThrow(_cursor, "acc");
      final int _cursorIndexOfBear = CursorUtil.getColumnIndexOrThrow(_cursor, "bear");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfIsdod = CursorUtil.getColumnIndexOrThrow(_cursor, "isdod");
      final int _cursorIndexOfTstamp = CursorUtil.getColumnIndexOrThrow(_cursor, "tstamp");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Each row is mapped the same way as in getGeoFixesForDod, so a column change has to be made
      // in all three read methods.
      final List<GeoFix> _result = new ArrayList<GeoFix>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GeoFix _item;
        final long _tmpParentDodId;
        _tmpParentDodId = _cursor.getLong(_cursorIndexOfParentDodId);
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
        final String _tmpEl;
        if (_cursor.isNull(_cursorIndexOfEl)) {
          _tmpEl = null;
        } else {
          _tmpEl = _cursor.getString(_cursorIndexOfEl);
        }
        final String _tmpAcc;
        if (_cursor.isNull(_cursorIndexOfAcc)) {
          _tmpAcc = null;
        } else {
          _tmpAcc = _cursor.getString(_cursorIndexOfAcc);
        }
        final String _tmpBear;
        if (_cursor.isNull(_cursorIndexOfBear)) {
          _tmpBear = null;
        } else {
          _tmpBear = _cursor.getString(_cursorIndexOfBear);
        }
        final String _tmpSpeed;
        if (_cursor.isNull(_cursorIndexOfSpeed)) {
          _tmpSpeed = null;
        } else {
          _tmpSpeed = _cursor.getString(_cursorIndexOfSpeed);
        }
        final boolean _tmpIsdod;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsdod);
        // As above, any nonzero isdod value reads as true.
        _tmpIsdod = _tmp != 0;
        final String _tmpTstamp;
        if (_cursor.isNull(_cursorIndexOfTstamp)) {
          _tmpTstamp = null;
        } else {
          _tmpTstamp = _cursor.getString(_cursorIndexOfTstamp);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item = new GeoFix(_tmpParentDodId,_tmpLat,_tmpLon,_tmpEl,_tmpAcc,_tmpBear,_tmpSpeed,_tmpIsdod,_tmpTstamp,_tmpId);
        _result.add(_item);
      }
      // An empty table returns an empty list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getDistinctNumberOfGeofixes() {
    // Counts distinct parent ids, not rows, and COUNT(DISTINCT ...) skips NULL; for example, rows
    // with parentDodId 5, 5 and 9 give 2.
    final String _sql = "SELECT COUNT(DISTINCT(parentDodId)) FROM GEO_FIXES ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // As with the other count, the single result row is read from column 0, and an empty cursor
      // yields 0.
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
  public List<GeoFix> getArchiveGeoFixes() {
    // Returns at most four rows with the highest id first; with ids 1 to 10 stored it returns 10,
    // 9, 8 and 7, and with two rows it returns both.
    final String _sql = "SELECT * FROM GEO_FIXES order by id desc limit 4";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfParentDodId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentDodId");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfEl = CursorUtil.getColumnIndexOrThrow(_cursor, "el");
      final int _cursorIndexOfAcc = CursorUtil.getColumnIndexOrThrow(_cursor, "acc");
      final int _cursorIndexOfBear = CursorUtil.getColumnIndexOrThrow(_cursor, "bear");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfIsdod = CursorUtil.getColumnIndexOrThrow(_cursor, "isdod");
      final int _cursorIndexOfTstamp = CursorUtil.getColumnIndexOrThrow(_cursor, "tstamp");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The capacity is at most 4 because of the LIMIT in the query.
      final List<GeoFix> _result = new ArrayList<GeoFix>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GeoFix _item;
        final long _tmpParentDodId;
        _tmpParentDodId = _cursor.getLong(_cursorIndexOfParentDodId);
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
        final String _tmpEl;
        if (_cursor.isNull(_cursorIndexOfEl)) {
          _tmpEl = null;
        } else {
          _tmpEl = _cursor.getString(_cursorIndexOfEl);
        }
        final String _tmpAcc;
        if (_cursor.isNull(_cursorIndexOfAcc)) {
          _tmpAcc = null;
        } else {
          _tmpAcc = _cursor.getString(_cursorIndexOfAcc);
        }
        final String _tmpBear;
        if (_cursor.isNull(_cursorIndexOfBear)) {
          _tmpBear = null;
        } else {
          _tmpBear = _cursor.getString(_cursorIndexOfBear);
        }
        final String _tmpSpeed;
        if (_cursor.isNull(_cursorIndexOfSpeed)) {
          _tmpSpeed = null;
        } else {
          _tmpSpeed = _cursor.getString(_cursorIndexOfSpeed);
        }
        final boolean _tmpIsdod;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsdod);
        // isdod is decoded as in the other readers, with nonzero meaning true.
        _tmpIsdod = _tmp != 0;
        final String _tmpTstamp;
        if (_cursor.isNull(_cursorIndexOfTstamp)) {
          _tmpTstamp = null;
        } else {
          _tmpTstamp = _cursor.getString(_cursorIndexOfTstamp);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // Each row becomes a new GeoFix in the order the query returned, so the list keeps the
        // descending id order.
        _item = new GeoFix(_tmpParentDodId,_tmpLat,_tmpLon,_tmpEl,_tmpAcc,_tmpBear,_tmpSpeed,_tmpIsdod,_tmpTstamp,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, since this class needs no type converters: every column maps directly
  // to a long, a String or a boolean.
  public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
  }
}

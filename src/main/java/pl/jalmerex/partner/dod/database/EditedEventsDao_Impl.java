/*
 * Records edited events in the EDITED_EVENTS table through Room, each with a usterkaid and a
 * string timestamp, and looks and deletes them up by usterkaid. Inserts replace a clashing row.
 * Deletes either match each given entity's usterkaid or clear the table, and every write runs in
 * its own transaction. Reads come as one-off lists and counts, as a LiveData list that Room
 * re-queries whenever EDITED_EVENTS changes, and as single-value lookups by usterkaid that return
 * null when no row matches.
 */
package pl.jalmerex.partner.dod.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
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
import java.util.concurrent.Callable;

public final class EditedEventsDao_Impl implements EditedEventsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EditedEvents> __insertionAdapterOfEditedEvents;

  private final EntityDeletionOrUpdateAdapter<EditedEvents> __deletionAdapterOfEditedEvents;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public EditedEventsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEditedEvents = new EntityInsertionAdapter<EditedEvents>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE: a new entry that clashes with an existing row on a key constraint
        // overwrites it.
        return "INSERT OR REPLACE INTO `EDITED_EVENTS` (`usterkaid`,`timestamp`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EditedEvents value) {
        // Nulls are bound as SQL NULL because bindString rejects null.
        if (value.getUsterkaid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUsterkaid());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTimestamp());
        }
      }
    };
    this.__deletionAdapterOfEditedEvents = new EntityDeletionOrUpdateAdapter<EditedEvents>(__db) {
      @Override
      public String createQuery() {
        // Matches on usterkaid alone, so the entity's timestamp plays no part in which row is
        // removed.
        return "DELETE FROM `EDITED_EVENTS` WHERE `usterkaid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EditedEvents value) {
        // A null usterkaid binds NULL, which "= ?" never matches, so that entity deletes nothing.
        if (value.getUsterkaid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUsterkaid());
        }
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM EDITED_EVENTS";
        return _query;
      }
    };
  }

  @Override
  public long insert(final EditedEvents newEditedEvents) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted row, or -1 if the insert failed.
      final long _result = __insertionAdapterOfEditedEvents.insertAndReturnId(newEditedEvents);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEntries(final List<EditedEvents> entries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and runs the DELETE once per entity inside this one transaction; the affected-row
      // total it returns is discarded, so callers cannot tell how many rows went.
      __deletionAdapterOfEditedEvents.handleMultiple(entries);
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
      // Returns how many rows were removed, 0 for an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public List<EditedEvents> getEditedEvents() {
    final String _sql = "SELECT * FROM EDITED_EVENTS";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUsterkaid = CursorUtil.getColumnIndexOrThrow(_cursor, "usterkaid");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final List<EditedEvents> _result = new ArrayList<EditedEvents>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EditedEvents _item;
        final String _tmpUsterkaid;
        if (_cursor.isNull(_cursorIndexOfUsterkaid)) {
          _tmpUsterkaid = null;
        } else {
          _tmpUsterkaid = _cursor.getString(_cursorIndexOfUsterkaid);
        }
        final String _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _item = new EditedEvents(_tmpUsterkaid,_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countEditedEvents() {
    final String _sql = "SELECT COUNT(*) FROM EDITED_EVENTS";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields exactly one row, so the fallback to 0 only guards against an empty
      // cursor.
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
  public LiveData<List<EditedEvents>> getEditedEventsLD() {
    final String _sql = "SELECT * FROM EDITED_EVENTS";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches the listed table, and while the LiveData is observed it re-runs the callable on
    // each change to EDITED_EVENTS; false means the query does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"EDITED_EVENTS"}, false, new Callable<List<EditedEvents>>() {
      @Override
      public List<EditedEvents> call() throws Exception {
        // A new cursor is opened and closed on every re-run, while the same bound statement is
        // reused each time.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUsterkaid = CursorUtil.getColumnIndexOrThrow(_cursor, "usterkaid");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final List<EditedEvents> _result = new ArrayList<EditedEvents>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EditedEvents _item;
            final String _tmpUsterkaid;
            if (_cursor.isNull(_cursorIndexOfUsterkaid)) {
              _tmpUsterkaid = null;
            } else {
              _tmpUsterkaid = _cursor.getString(_cursorIndexOfUsterkaid);
            }
            final String _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            }
            _item = new EditedEvents(_tmpUsterkaid,_tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the callable is finalized because every re-query
        // reuses it; releasing it after the first run would return it to the pool while the
        // LiveData still needs it.
        _statement.release();
      }
    });
  }

  @Override
  public String getForIdRetId(final String eventIdToMatch) {
    // Returns the matched id itself, so it works as an existence test: with a row for "A1",
    // passing "A1" returns "A1", otherwise null; a null argument always yields null.
    final String _sql = "SELECT usterkaid FROM EDITED_EVENTS WHERE usterkaid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (eventIdToMatch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventIdToMatch);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first matching row is read if several share the usterkaid.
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
  public String getDateForId(final String eventIdToMatch) {
    final String _sql = "SELECT timestamp FROM EDITED_EVENTS WHERE usterkaid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (eventIdToMatch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventIdToMatch);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Null here means either no matching row or a row whose timestamp is NULL; callers cannot
      // tell the two apart.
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

  /**
   * Empty because both columns are Strings and need no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Stores and reads rows of the EditedGpsRoutes table, each a route id string with a long
 * timestamp, over the RoomDatabase passed to the constructor. Each write runs in its own
 * transaction on that database. Inserts go through an INSERT OR IGNORE adapter. Deletions go
 * either through an adapter keyed by each entity's route id or through one shared prepared DELETE
 * statement that is acquired and released per call. Reads acquire a RoomSQLiteQuery, map cursor
 * columns by name into EditedGpsRoutes objects or a count, and close the cursor and release the
 * query in finally.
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
public final class EditedGpsRoutesDao_Impl implements EditedGpsRoutesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EditedGpsRoutes> __insertionAdapterOfEditedGpsRoutes;

  private final EntityDeletionOrUpdateAdapter<EditedGpsRoutes> __deletionAdapterOfEditedGpsRoutes;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEntryById;

  public EditedGpsRoutesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR IGNORE means a row that breaks a uniqueness constraint is silently skipped,
    // leaving the stored row unchanged and throwing nothing.
    this.__insertionAdapterOfEditedGpsRoutes = new EntityInsertionAdapter<EditedGpsRoutes>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `EditedGpsRoutes` (`gpsrouteid`,`timestamp`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EditedGpsRoutes value) {
        // A null route id is bound as SQL NULL instead of going through bindString, so both
        // parameters are always bound; the timestamp is a primitive long and needs no such check.
        if (value.getGpsrouteid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGpsrouteid());
        }
        stmt.bindLong(2, value.getTimestamp());
      }
    };
    // Deletion matches on gpsrouteid alone, so the entity's timestamp plays no part in which row
    // is removed.
    this.__deletionAdapterOfEditedGpsRoutes = new EntityDeletionOrUpdateAdapter<EditedGpsRoutes>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `EditedGpsRoutes` WHERE `gpsrouteid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EditedGpsRoutes value) {
        if (value.getGpsrouteid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGpsrouteid());
        }
      }
    };
    // One reusable DELETE statement shared across calls to deleteEntryById; every acquire must be
    // paired with a release so the statement can be handed out again.
    this.__preparedStmtOfDeleteEntryById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM EditedGpsRoutes WHERE gpsrouteid = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertNewEntry(final EditedGpsRoutes newEntry) {
    // The blocking call is refused inside a suspending transaction; only after
    // setTransactionSuccessful does endTransaction commit instead of rolling back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEditedGpsRoutes.insert(newEntry);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEntries(final List<EditedGpsRoutes> entries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds and runs the delete once per list element inside this single
      // transaction, so if one element throws, none of the deletions are kept.
      __deletionAdapterOfEditedGpsRoutes.handleMultiple(entries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEntryById(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEntryById.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and gpsrouteid = NULL is never true in SQL, so nothing is deleted.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction and also on failure, so the shared statement goes back even
      // if executeUpdateDelete throws.
      __preparedStmtOfDeleteEntryById.release(_stmt);
    }
  }

  @Override
  public List<EditedGpsRoutes> getAllEditedRoutes() {
    final String _sql = "SELECT * FROM EditedGpsRoutes ";
    // The 0 is the number of bind arguments, since this query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGpsrouteid = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsrouteid");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      // The list is sized from getCount up front; an empty table yields an empty list, never null.
      final List<EditedGpsRoutes> _result = new ArrayList<EditedGpsRoutes>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EditedGpsRoutes _item;
        final String _tmpGpsrouteid;
        if (_cursor.isNull(_cursorIndexOfGpsrouteid)) {
          _tmpGpsrouteid = null;
        } else {
          _tmpGpsrouteid = _cursor.getString(_cursorIndexOfGpsrouteid);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item = new EditedGpsRoutes(_tmpGpsrouteid,_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public EditedGpsRoutes getEditedGpsRoute(final String id) {
    final String _sql = "SELECT * FROM EditedGpsRoutes  WHERE gpsrouteid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL makes the WHERE compare against NULL, which matches no row, so a null id
    // returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGpsrouteid = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsrouteid");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final EditedGpsRoutes _result;
      // Only the first matching row is read; with no match the result is null, which callers must
      // handle.
      if(_cursor.moveToFirst()) {
        final String _tmpGpsrouteid;
        if (_cursor.isNull(_cursorIndexOfGpsrouteid)) {
          _tmpGpsrouteid = null;
        } else {
          _tmpGpsrouteid = _cursor.getString(_cursorIndexOfGpsrouteid);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result = new EditedGpsRoutes(_tmpGpsrouteid,_tmpTimestamp);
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
  public int counteEditedGpsRoutes() {
    final String _sql = "SELECT count(*) FROM EditedGpsRoutes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) yields one row; the 0 fallback only covers a cursor that comes back empty.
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

  // An empty list: none of these queries rely on type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

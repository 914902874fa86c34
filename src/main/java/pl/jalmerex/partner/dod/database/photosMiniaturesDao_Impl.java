/*
 * Stores and reads PhotosMiniaturesData rows in the PHOTOSMINI table through Room. Writes use an
 * INSERT OR REPLACE adapter for one item or a list, plus two reusable DELETE statements: one
 * filtered by parentUsterkaId and one that clears the table. Each write runs in its own
 * transaction that commits only when the statement completes. Reads take a pooled query, bind
 * parentUsterkaId where the SQL filters on it, and turn cursor rows into PhotosMiniaturesData
 * objects or a single count. Five columns are text and timestamp is an integer.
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
public final class photosMiniaturesDao_Impl implements photosMiniaturesDao {
  // The database that every method runs against; the adapter and both shared statements below are
  // built on it.
  private final RoomDatabase __db;

  // Compiles the INSERT OR REPLACE once. Both insert overloads reuse it, running it once per
  // object.
  private final EntityInsertionAdapter<PhotosMiniaturesData> __insertionAdapterOfPhotosMiniaturesData;

  // Reusable DELETE filtered by parentUsterkaId; its placeholder is bound again on each
  // deleteMPhotos call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMPhotos;

  // Reusable DELETE with no WHERE clause, used to empty PHOTOSMINI.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public photosMiniaturesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPhotosMiniaturesData = new EntityInsertionAdapter<PhotosMiniaturesData>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that collides with an existing one on a primary key or unique
        // constraint replaces it instead of failing. The column order fixes placeholders 1 to 6
        // used in bind.
        return "INSERT OR REPLACE INTO `PHOTOSMINI` (`parentUsterkaId`,`fileName`,`fileExtension`,`filePath`,`moduleid`,`timestamp`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhotosMiniaturesData value) {
        // Each of the five text getters feeds the placeholder at the same position, and a null
        // value goes through bindNull so it is stored as SQL NULL.
        if (value.getParentUsterkaId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getParentUsterkaId());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFileName());
        }
        if (value.getFileExtension() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFileExtension());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFilePath());
        }
        if (value.getModuleid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getModuleid());
        }
        // timestamp is a primitive long, so there is no null branch: it is always bound as an
        // integer, and 0 is stored as 0, not NULL.
        stmt.bindLong(6, value.getTimestamp());
      }
    };
    this.__preparedStmtOfDeleteMPhotos = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PHOTOSMINI WHERE parentUsterkaId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PHOTOSMINI";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PhotosMiniaturesData photosMini) {
    __db.assertNotSuspendingTransaction();
    // A single row is still wrapped in a transaction, so a failed insert is rolled back by
    // endTransaction without setTransactionSuccessful having run.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPhotosMiniaturesData.insert(photosMini);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<PhotosMiniaturesData> photosMini) {
    __db.assertNotSuspendingTransaction();
    // The whole list commits together or not at all. For four miniatures the statement runs four
    // times, and if the third throws, the first two are rolled back as well.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPhotosMiniaturesData.insert(photosMini);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Unlike nukeTable, this method drops the row count from executeUpdateDelete, so callers cannot
  // tell how many miniatures were removed.
  @Override
  public void deleteMPhotos(final String usterkaId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMPhotos.acquire();
    int _argIndex = 1;
    // A null usterkaId is bound as NULL. Since parentUsterkaId = NULL is never true in SQL,
    // nothing is deleted.
    if (usterkaId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, usterkaId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The shared statement is released after the transaction ends, and this happens even when
      // the delete throws.
      __preparedStmtOfDeleteMPhotos.release(_stmt);
    }
  }

  @Override
  public int nukeTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // Returns how many rows were removed: 7 for a table holding seven miniatures, and 0 if it
      // was already empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public List<PhotosMiniaturesData> getAllMPhotos() {
    final String _sql = "SELECT * FROM PHOTOSMINI";
    // A pooled query with no arguments; the release in the finally block returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column makes
      // getColumnIndexOrThrow fail instead of the method reading the wrong field.
      final int _cursorIndexOfParentUsterkaId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentUsterkaId");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfFileExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "fileExtension");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfModuleid = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleid");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      // The list is sized to the row count; an empty table gives an empty list, not null.
      final List<PhotosMiniaturesData> _result = new ArrayList<PhotosMiniaturesData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PhotosMiniaturesData _item;
        final String _tmpParentUsterkaId;
        // Each text column is checked with isNull first, so SQL NULL becomes a Java null.
        if (_cursor.isNull(_cursorIndexOfParentUsterkaId)) {
          _tmpParentUsterkaId = null;
        } else {
          _tmpParentUsterkaId = _cursor.getString(_cursorIndexOfParentUsterkaId);
        }
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final String _tmpFileExtension;
        if (_cursor.isNull(_cursorIndexOfFileExtension)) {
          _tmpFileExtension = null;
        } else {
          _tmpFileExtension = _cursor.getString(_cursorIndexOfFileExtension);
        }
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final String _tmpModuleid;
        if (_cursor.isNull(_cursorIndexOfModuleid)) {
          _tmpModuleid = null;
        } else {
          _tmpModuleid = _cursor.getString(_cursorIndexOfModuleid);
        }
        final long _tmpTimestamp;
        // timestamp is read without an isNull check because the target is a primitive long.
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        // The arguments follow the table's column order. The five Strings could be swapped without
        // a compile error, so this order has to stay in step with the column order.
        _item = new PhotosMiniaturesData(_tmpParentUsterkaId,_tmpFileName,_tmpFileExtension,_tmpFilePath,_tmpModuleid,_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released whether the loop finishes or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PhotosMiniaturesData> getMPhotosById(final String usterkaId) {
    final String _sql = "SELECT * FROM PHOTOSMINI WHERE parentUsterkaId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (usterkaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, usterkaId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These lookups and the row mapping below mirror getAllMPhotos and only differ by the WHERE
      // filter, so a change to the table has to be made in both places.
      final int _cursorIndexOfParentUsterkaId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentUsterkaId");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfFileExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "fileExtension");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfModuleid = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleid");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final List<PhotosMiniaturesData> _result = new ArrayList<PhotosMiniaturesData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PhotosMiniaturesData _item;
        final String _tmpParentUsterkaId;
        if (_cursor.isNull(_cursorIndexOfParentUsterkaId)) {
          _tmpParentUsterkaId = null;
        } else {
          _tmpParentUsterkaId = _cursor.getString(_cursorIndexOfParentUsterkaId);
        }
        final String _tmpFileName;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFileName = null;
        } else {
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        }
        final String _tmpFileExtension;
        if (_cursor.isNull(_cursorIndexOfFileExtension)) {
          _tmpFileExtension = null;
        } else {
          _tmpFileExtension = _cursor.getString(_cursorIndexOfFileExtension);
        }
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        final String _tmpModuleid;
        if (_cursor.isNull(_cursorIndexOfModuleid)) {
          _tmpModuleid = null;
        } else {
          _tmpModuleid = _cursor.getString(_cursorIndexOfModuleid);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        // The construction order matches getAllMPhotos, so both reads build identical objects from
        // identical rows.
        _item = new PhotosMiniaturesData(_tmpParentUsterkaId,_tmpFileName,_tmpFileExtension,_tmpFilePath,_tmpModuleid,_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countMPhotosById(final String usterkaId) {
    // COUNT(*) gives the number of matching rows without loading them. With three miniatures for
    // U1, countMPhotosById("U1") returns 3.
    final String _sql = "SELECT COUNT(*) FROM PHOTOSMINI WHERE parentUsterkaId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (usterkaId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, usterkaId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // An aggregate query always produces one row, so moveToFirst normally succeeds. The 0 branch
      // covers a cursor with no rows, and a null or unknown usterkaId also returns 0 through the
      // COUNT itself.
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

  // Empty because every column maps straight to String or long and needs no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

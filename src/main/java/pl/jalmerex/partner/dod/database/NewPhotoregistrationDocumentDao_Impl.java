/*
 * Stores and reads NewPhotoregistrationDocument rows in a Room SQLite table, turning the geometry
 * field to text and back through one shared TypeConverters instance. Writes go through an INSERT
 * OR REPLACE adapter and two reusable statements, each run in its own transaction. Reads map
 * cursor columns by name into new NewPhotoregistrationDocument objects and block the calling
 * thread. The one exception is the LiveData query, which reruns whenever either of its two tables
 * changes. Two queries UNION this table with PhotoregistrationDocument, while the counts and name
 * lookup look only at this table.
 */
package pl.jalmerex.partner.dod.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class NewPhotoregistrationDocumentDao_Impl implements NewPhotoregistrationDocumentDao {
  // Every query, transaction and invalidation listener below goes through this database handle.
  private final RoomDatabase db;

  // Turns one document into a bound INSERT statement; built once in the constructor and reused by
  // both insertNewDocument overloads.
  private final EntityInsertionAdapter<NewPhotoregistrationDocument> __insertionAdapterOfNewPhotoregistrationDocument;

  // One instance serves both directions: geometry is turned into a string when bound for writing
  // and parsed back when rows are read.
  private final TypeConverters typeConverters = new TypeConverters();

  // Shared statements are compiled once and handed out through acquire/release, so each caller
  // must release what it acquired.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDocument;

  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public NewPhotoregistrationDocumentDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfNewPhotoregistrationDocument = new EntityInsertionAdapter<NewPhotoregistrationDocument>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes used below: id=1, documentName=2,
        // geometry=3, dataStart=4, dataEnt=5. A conflict on a unique constraint replaces the old
        // row instead of failing.
        return "INSERT OR REPLACE INTO `NewPhotoregistrationDocument` (`id`,`documentName`,`geometry`,`dataStart`,`dataEnt`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewPhotoregistrationDocument value) {
        // SQLite bind indexes start at 1; each nullable string field is bound as NULL when absent,
        // since bindString does not take null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getDocumentName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDocumentName());
        }
        final String _tmp;
        // Geometry is stored as text; whatever string the converter returns is written, and a null
        // result becomes a NULL column.
        _tmp = typeConverters.fromWmGeometryToString(value.getGeometry());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getDataStart() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDataStart());
        }
        if (value.getDataEnt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDataEnt());
        }
      }
    };
    this.__preparedStmtOfUpdateDocument = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only documentName changes; an id that matches no row updates zero rows and raises no
        // error.
        final String _query = "UPDATE NewPhotoregistrationDocument SET documentName = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of this table is deleted; PhotoregistrationDocument is
        // untouched.
        final String _query = "DELETE FROM NewPhotoregistrationDocument";
        return _query;
      }
    };
  }

  @Override
  public void insertNewDocument(final NewPhotoregistrationDocument newDocument) {
    // Room's check that this blocking call is not made from inside a suspending transaction
    // context.
    db.assertNotSuspendingTransaction();
    // endTransaction in the finally block commits only if setTransactionSuccessful was reached; an
    // exception from insert rolls the row back.
    db.beginTransaction();
    try {
      __insertionAdapterOfNewPhotoregistrationDocument.insert(newDocument);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertNewDocument(final List<NewPhotoregistrationDocument> newDocument) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // The whole list is written in one transaction, so if one element throws, the rows inserted
      // before it are rolled back too.
      __insertionAdapterOfNewPhotoregistrationDocument.insert(newDocument);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateDocument(final String newValue, final String id) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDocument.acquire();
    // Parameters are bound before the transaction opens; index 1 is the new name and index 2 the
    // id, matching the order of the ? marks.
    int _argIndex = 1;
    if (newValue == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newValue);
    }
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      // The statement goes back to the shared pool after the transaction ends, on success or
      // failure, so the next caller can acquire it.
      __preparedStmtOfUpdateDocument.release(_stmt);
    }
  }

  @Override
  public void clearTable() {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    db.beginTransaction();
    try {
      // The affected row count is not passed back to the caller.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfClearTable.release(_stmt);
    }
  }

  @Override
  public List<NewPhotoregistrationDocument> getNewDocuments() {
    final String _sql = "SELECT * FROM NewPhotoregistrationDocument";
    // A pooled query object with zero bind arguments; it must be released in the finally block
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    // The cursor is read directly rather than copied first, and no cancellation signal is given.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column indexes are looked up by name once before the loop; any column missing from the
      // SELECT * result throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDocumentName = CursorUtil.getColumnIndexOrThrow(_cursor, "documentName");
      final int _cursorIndexOfGeometry = CursorUtil.getColumnIndexOrThrow(_cursor, "geometry");
      final int _cursorIndexOfDataStart = CursorUtil.getColumnIndexOrThrow(_cursor, "dataStart");
      final int _cursorIndexOfDataEnt = CursorUtil.getColumnIndexOrThrow(_cursor, "dataEnt");
      // The list is presized to the cursor's row count; an empty table yields an empty list, never
      // null.
      final List<NewPhotoregistrationDocument> _result = new ArrayList<NewPhotoregistrationDocument>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NewPhotoregistrationDocument _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpDocumentName;
        if (_cursor.isNull(_cursorIndexOfDocumentName)) {
          _tmpDocumentName = null;
        } else {
          _tmpDocumentName = _cursor.getString(_cursorIndexOfDocumentName);
        }
        final WmGeometry _tmpGeometry;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfGeometry)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfGeometry);
        }
        // The converter is called even when the stored text is NULL, so what a missing geometry
        // becomes depends on TypeConverters.
        _tmpGeometry = typeConverters.fromStringToWmGeometry(_tmp);
        final String _tmpDataStart;
        if (_cursor.isNull(_cursorIndexOfDataStart)) {
          _tmpDataStart = null;
        } else {
          _tmpDataStart = _cursor.getString(_cursorIndexOfDataStart);
        }
        final String _tmpDataEnt;
        if (_cursor.isNull(_cursorIndexOfDataEnt)) {
          _tmpDataEnt = null;
        } else {
          _tmpDataEnt = _cursor.getString(_cursorIndexOfDataEnt);
        }
        // Constructor arguments follow the table's column order: id, name, geometry, start, end.
        _item = new NewPhotoregistrationDocument(_tmpId,_tmpDocumentName,_tmpGeometry,_tmpDataStart,_tmpDataEnt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<NewPhotoregistrationDocument>> getAllPhotoregistrationDocumentsLiveData() {
    // UNION drops rows that are identical in all five columns across both tables, and both SELECT
    // * results must have the same column count. Result column names come from the first table.
    // There is no ORDER BY, so the row order is not fixed.
    final String _sql = "SELECT * FROM NewPhotoregistrationDocument UNION SELECT * FROM PhotoregistrationDocument";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room reruns the Callable whenever either named table is invalidated by a write; false means
    // the query is not wrapped in a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"NewPhotoregistrationDocument","PhotoregistrationDocument"}, false, new Callable<List<NewPhotoregistrationDocument>>() {
      @Override
      public List<NewPhotoregistrationDocument> call() throws Exception {
        // Runs on Room's query executor each time observers need fresh data, so there is no
        // assertNotSuspendingTransaction check here.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDocumentName = CursorUtil.getColumnIndexOrThrow(_cursor, "documentName");
          final int _cursorIndexOfGeometry = CursorUtil.getColumnIndexOrThrow(_cursor, "geometry");
          final int _cursorIndexOfDataStart = CursorUtil.getColumnIndexOrThrow(_cursor, "dataStart");
          final int _cursorIndexOfDataEnt = CursorUtil.getColumnIndexOrThrow(_cursor, "dataEnt");
          final List<NewPhotoregistrationDocument> _result = new ArrayList<NewPhotoregistrationDocument>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NewPhotoregistrationDocument _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpDocumentName;
            if (_cursor.isNull(_cursorIndexOfDocumentName)) {
              _tmpDocumentName = null;
            } else {
              _tmpDocumentName = _cursor.getString(_cursorIndexOfDocumentName);
            }
            final WmGeometry _tmpGeometry;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfGeometry)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfGeometry);
            }
            _tmpGeometry = typeConverters.fromStringToWmGeometry(_tmp);
            final String _tmpDataStart;
            if (_cursor.isNull(_cursorIndexOfDataStart)) {
              _tmpDataStart = null;
            } else {
              _tmpDataStart = _cursor.getString(_cursorIndexOfDataStart);
            }
            final String _tmpDataEnt;
            if (_cursor.isNull(_cursorIndexOfDataEnt)) {
              _tmpDataEnt = null;
            } else {
              _tmpDataEnt = _cursor.getString(_cursorIndexOfDataEnt);
            }
            _item = new NewPhotoregistrationDocument(_tmpId,_tmpDocumentName,_tmpGeometry,_tmpDataStart,_tmpDataEnt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement stays bound so later reruns can
          // execute it again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released when the Callable object is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public List<NewPhotoregistrationDocument> getAllPhotoregistrationDocuments() {
    // Same query as the LiveData variant, but run once and synchronously on the caller's thread.
    final String _sql = "SELECT * FROM NewPhotoregistrationDocument UNION SELECT * FROM PhotoregistrationDocument";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDocumentName = CursorUtil.getColumnIndexOrThrow(_cursor, "documentName");
      final int _cursorIndexOfGeometry = CursorUtil.getColumnIndexOrThrow(_cursor, "geometry");
      final int _cursorIndexOfDataStart = CursorUtil.getColumnIndexOrThrow(_cursor, "dataStart");
      final int _cursorIndexOfDataEnt = CursorUtil.getColumnIndexOrThrow(_cursor, "dataEnt");
      final List<NewPhotoregistrationDocument> _result = new ArrayList<NewPhotoregistrationDocument>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NewPhotoregistrationDocument _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpDocumentName;
        if (_cursor.isNull(_cursorIndexOfDocumentName)) {
          _tmpDocumentName = null;
        } else {
          _tmpDocumentName = _cursor.getString(_cursorIndexOfDocumentName);
        }
        final WmGeometry _tmpGeometry;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfGeometry)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfGeometry);
        }
        _tmpGeometry = typeConverters.fromStringToWmGeometry(_tmp);
        final String _tmpDataStart;
        if (_cursor.isNull(_cursorIndexOfDataStart)) {
          _tmpDataStart = null;
        } else {
          _tmpDataStart = _cursor.getString(_cursorIndexOfDataStart);
        }
        final String _tmpDataEnt;
        if (_cursor.isNull(_cursorIndexOfDataEnt)) {
          _tmpDataEnt = null;
        } else {
          _tmpDataEnt = _cursor.getString(_cursorIndexOfDataEnt);
        }
        _item = new NewPhotoregistrationDocument(_tmpId,_tmpDocumentName,_tmpGeometry,_tmpDataStart,_tmpDataEnt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getDocumentName(final String id) {
    // Only the first matching row is read; no row and a NULL name both give null, so a caller
    // cannot tell them apart.
    final String _sql = "SELECT documentName FROM NewPhotoregistrationDocument WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and "id = NULL" matches nothing in SQL, so a null id always gives null
    // here (and 0 in isInTable).
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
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
  public int isInTable(final String id) {
    // Returns the number of rows with this id rather than a boolean; callers typically test it for
    // 0 versus greater than 0.
    final String _sql = "SELECT COUNT(*) FROM NewPhotoregistrationDocument WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row; the fallback of 0 covers a cursor with no row.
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
  public int countEntries() {
    // Counts only this table, unlike the UNION queries above, which also include
    // PhotoregistrationDocument.
    final String _sql = "SELECT COUNT(*) FROM NewPhotoregistrationDocument";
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

  // Returns an empty list, so this DAO declares no converter that must be supplied from outside;
  // typeConverters is created in this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

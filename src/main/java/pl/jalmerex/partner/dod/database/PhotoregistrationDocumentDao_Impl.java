/*
 * Stores and reads photo-registration document rows in a RoomDatabase, implementing
 * PhotoregistrationDocumentDao. Each row has five text columns; the geometry is turned into a
 * string by TypeConverters on the way in and back into a WmGeometry on the way out. Writes use an
 * insertion adapter and a shared UPDATE statement, both built once in the constructor and bound on
 * each call. Each write runs in its own transaction. Reads acquire a RoomSQLiteQuery, run it
 * through DBUtil and map the cursor, then close the cursor and release the query in a finally
 * block.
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
public final class PhotoregistrationDocumentDao_Impl implements PhotoregistrationDocumentDao {
  // The database that every statement and transaction here runs on; it is passed in by the caller.
  private final RoomDatabase __db;

  // One converter instance is used for both directions of the geometry column. A value written by
  // bind must convert back in getDocuments into an equal WmGeometry.
  private final TypeConverters __typeConverters = new TypeConverters();

  // Uses INSERT OR ABORT, so a constraint violation throws instead of replacing or skipping the
  // row.
  private final EntityInsertionAdapter<PhotoregistrationDocument> __insertionAdapterOfPhotoregistrationDocument;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDocument;

  public PhotoregistrationDocumentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPhotoregistrationDocument = new EntityInsertionAdapter<PhotoregistrationDocument>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 5 below. The order in the two lists
        // must stay the same.
        return "INSERT OR ABORT INTO `PhotoregistrationDocument` (`id`,`documentName`,`geometry`,`dataStart`,`dataEnt`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhotoregistrationDocument value) {
        // Each nullable field binds SQL NULL explicitly instead of passing a null string to
        // bindString.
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
        // The geometry is stored as the converter's string. If the converter returns null, the
        // column gets NULL.
        _tmp = __typeConverters.fromWmGeometryToString(value.getGeometry());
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
    // This one compiled UPDATE is reused. Each call acquires it, binds it and then releases it.
    this.__preparedStmtOfUpdateDocument = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE photoregistrationDocument SET documentName = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertDocument(final PhotoregistrationDocument document) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If insert throws, setTransactionSuccessful is skipped, so endTransaction rolls the write
      // back.
      __insertionAdapterOfPhotoregistrationDocument.insert(document);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertDocument(final List<PhotoregistrationDocument> documents) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction. If one row fails, the rows inserted before it are
      // rolled back as well.
      __insertionAdapterOfPhotoregistrationDocument.insert(documents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateDocument(final String newValue, final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDocument.acquire();
    int _argIndex = 1;
    if (newValue == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newValue);
    }
    _argIndex = 2;
    // A null id binds NULL. In SQL, `id = NULL` is never true, so the update then changes no rows.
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
      // The release happens in finally so the shared statement is returned even when the update
      // throws.
      __preparedStmtOfUpdateDocument.release(_stmt);
    }
  }

  @Override
  public List<PhotoregistrationDocument> getDocuments() {
    final String _sql = "SELECT * FROM photoregistrationDocument";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws if the table lacks a column. A schema mismatch therefore
      // fails here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDocumentName = CursorUtil.getColumnIndexOrThrow(_cursor, "documentName");
      final int _cursorIndexOfGeometry = CursorUtil.getColumnIndexOrThrow(_cursor, "geometry");
      final int _cursorIndexOfDataStart = CursorUtil.getColumnIndexOrThrow(_cursor, "dataStart");
      final int _cursorIndexOfDataEnt = CursorUtil.getColumnIndexOrThrow(_cursor, "dataEnt");
      // The list is sized in advance from the cursor's row count.
      final List<PhotoregistrationDocument> _result = new ArrayList<PhotoregistrationDocument>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PhotoregistrationDocument _item;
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
        // The converter is called even when the column is NULL, with null as input. What it
        // returns then is what the item gets.
        _tmpGeometry = __typeConverters.fromStringToWmGeometry(_tmp);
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
        // The arguments follow the constructor's order: id, name, geometry, dataStart, dataEnt.
        _item = new PhotoregistrationDocument(_tmpId,_tmpDocumentName,_tmpGeometry,_tmpDataStart,_tmpDataEnt);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int isInTable(final String id) {
    // Returns the number of rows with this id. A null id matches nothing and gives 0.
    final String _sql = "SELECT COUNT(*) FROM photoregistrationDocument WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the 0 fallback only covers an empty cursor.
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
  public String getDocumentName(final String id) {
    // If several rows share the id, the first row the cursor returns is used.
    final String _sql = "SELECT documentName FROM photoregistrationDocument WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Returns null both when no row matches and when the stored name is NULL. isInTable can tell
      // these two cases apart.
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

  // No converter classes are reported as required. TypeConverters is instantiated directly in a
  // field above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

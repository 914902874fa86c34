/*
 * Keeps EditedPhotoregistrationDocument rows, each an int id, an edited document id string and a
 * timestamp string, over the RoomDatabase given to the constructor. Two insertion adapters bind
 * the columns the same way but handle conflicts differently. The single-entity insert aborts on a
 * constraint conflict, while the list insert replaces the conflicting stored row. clearTable
 * empties the table through one shared prepared statement. isInTable, getEditedDocuments and
 * countEntries read through short-lived queries whose cursor and query are released in finally,
 * and each write runs in its own transaction.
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
public final class EditedPhotoregistrationDocumentDao_Impl implements EditedPhotoregistrationDocumentDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EditedPhotoregistrationDocument> __insertionAdapterOfEditedPhotoregistrationDocument;

  private final EntityInsertionAdapter<EditedPhotoregistrationDocument> __insertionAdapterOfEditedPhotoregistrationDocument_1;

  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public EditedPhotoregistrationDocumentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEditedPhotoregistrationDocument = new EntityInsertionAdapter<EditedPhotoregistrationDocument>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes an id of 0 as NULL and passes any other id through: id 0 binds as
        // NULL, id 5 stays 5. OR ABORT makes a conflicting row fail the statement with an
        // exception.
        return "INSERT OR ABORT INTO `EditedPhotoregistrationDocument` (`id`,`editedDocumentId`,`timestamp`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EditedPhotoregistrationDocument value) {
        // Parameters 1 to 3 follow the column list order; the two string fields bind NULL when
        // absent so every placeholder is filled.
        stmt.bindLong(1, value.getId());
        if (value.getEditedDocumentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEditedDocumentId());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTimestamp());
        }
      }
    };
    this.__insertionAdapterOfEditedPhotoregistrationDocument_1 = new EntityInsertionAdapter<EditedPhotoregistrationDocument>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: when a row conflicts with a stored one, the stored row is deleted and the
        // new one written, unlike the single-entity adapter above, which aborts.
        return "INSERT OR REPLACE INTO `EditedPhotoregistrationDocument` (`id`,`editedDocumentId`,`timestamp`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EditedPhotoregistrationDocument value) {
        stmt.bindLong(1, value.getId());
        if (value.getEditedDocumentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEditedDocumentId());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTimestamp());
        }
      }
    };
    // A DELETE with no WHERE clause, so it removes every row; clearTable acquires and releases it
    // around each use.
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM EditedPhotoregistrationDocument";
        return _query;
      }
    };
  }

  @Override
  public void insertEditedDocument(final EditedPhotoregistrationDocument editedDocument) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the OR ABORT adapter. On a conflict the insert throws, setTransactionSuccessful is
      // skipped, and endTransaction rolls the transaction back.
      __insertionAdapterOfEditedPhotoregistrationDocument.insert(editedDocument);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertEditedDocument(final List<EditedPhotoregistrationDocument> editedDocument) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the OR REPLACE adapter for every element inside one transaction, so the whole batch
      // commits together or not at all.
      __insertionAdapterOfEditedPhotoregistrationDocument_1.insert(editedDocument);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally so the shared statement is returned even when the delete throws.
      __preparedStmtOfClearTable.release(_stmt);
    }
  }

  @Override
  public int isInTable(final String id) {
    // EXISTS yields 1 when any row has this editedDocumentId and 0 otherwise, so the int works as
    // a boolean. A null id compares unequal to every row and gives 0.
    final String _sql = "SELECT EXISTS(SELECT * FROM EditedPhotoregistrationDocument WHERE editedDocumentId = ?)";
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
  public List<EditedPhotoregistrationDocument> getEditedDocuments() {
    final String _sql = "SELECT * FROM EditedPhotoregistrationDocument";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEditedDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "editedDocumentId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      // The list is sized from getCount up front; an empty table gives an empty list.
      final List<EditedPhotoregistrationDocument> _result = new ArrayList<EditedPhotoregistrationDocument>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EditedPhotoregistrationDocument _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpEditedDocumentId;
        // Both string columns may hold NULL, which is mapped to a Java null field instead of being
        // read as text.
        if (_cursor.isNull(_cursorIndexOfEditedDocumentId)) {
          _tmpEditedDocumentId = null;
        } else {
          _tmpEditedDocumentId = _cursor.getString(_cursorIndexOfEditedDocumentId);
        }
        final String _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _item = new EditedPhotoregistrationDocument(_tmpId,_tmpEditedDocumentId,_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countEntries() {
    final String _sql = "SELECT count(*) FROM EditedPhotoregistrationDocument";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) yields one row, so the 0 fallback is reached only if the cursor is empty.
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

  // No type converters are used by these queries, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

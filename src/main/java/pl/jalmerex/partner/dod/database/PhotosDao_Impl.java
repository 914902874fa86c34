/*
 * Implements the PhotosDao queries over the PHOTOS table of a Room database, turning each call
 * into SQL on the single RoomDatabase passed to the constructor. The constructor builds two insert
 * adapters, one delete adapter and seven reusable write statements, and every write method reuses
 * one of them: acquire a statement, bind arguments, run it between beginTransaction and
 * endTransaction, then release it. Read methods acquire a pooled RoomSQLiteQuery, run it through
 * DBUtil.query, copy each cursor row into PhotoToUpload or PhotosMiniaturesData objects, and close
 * the cursor and release the query in finally. Three methods instead run the interface's default
 * bodies inside one transaction. Many filters split rows by moduleid, with 7 and 19 as the
 * recurring fixed values.
 */
package pl.jalmerex.partner.dod.database;

import android.content.Context;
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
public final class PhotosDao_Impl implements PhotosDao {
  // Database that every statement and query runs against; it also owns the transactions that each
  // write method opens and closes.
  private final RoomDatabase __db;

  // Adapter used by insert. INSERT OR REPLACE makes SQLite delete any row that clashes on a unique
  // or primary-key constraint and then insert the new one, so a repeated key overwrites the old
  // row instead of failing.
  private final EntityInsertionAdapter<PhotoToUpload> __insertionAdapterOfPhotoToUpload;

  // Adapter used by insertMultiplePhotos. INSERT OR ABORT makes a constraint clash throw, and the
  // whole batch runs in one transaction that is then never marked successful, so no row of the
  // batch stays.
  private final EntityInsertionAdapter<PhotoToUpload> __insertionAdapterOfPhotoToUpload_1;

  // Deletes match on fileName alone, so every row sharing a given fileName is removed, whatever
  // its parentUsterkaId or moduleid.
  private final EntityDeletionOrUpdateAdapter<PhotoToUpload> __deletionAdapterOfPhotoToUpload;

  // Each SharedSQLiteStatement compiles its SQL once and hands the compiled statement out through
  // acquire. Every acquire must be paired with a release so that later calls can reuse the
  // statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSketchIfExist;

  private final SharedSQLiteStatement __preparedStmtOfDeletePhoto;

  private final SharedSQLiteStatement __preparedStmtOfDeletePhotoByFilepath;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSketch;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSketches;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSketchesId;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  // Only builds the adapters and statement holders here; each statement is prepared the first time
  // a method acquires it.
  public PhotosDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPhotoToUpload = new EntityInsertionAdapter<PhotoToUpload>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the placeholder numbers 1 to 7 that bind must follow below, so
        // adding a column means changing both the SQL and the bind calls.
        return "INSERT OR REPLACE INTO `PHOTOS` (`parentUsterkaId`,`fileName`,`fileExtension`,`filePath`,`moduleid`,`exifdata`,`timestamp`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhotoToUpload value) {
        // Each nullable String field is bound with bindNull when it is null, because Android's
        // bindString rejects a null value.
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
        // moduleid is a nullable Integer; a non-null value is widened to long for bindLong, so 7
        // binds as 7L.
        if (value.getModuleid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getModuleid());
        }
        if (value.getExifdata() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExifdata());
        }
        // timestamp is a primitive long, so it is always bound and is never stored as NULL by this
        // adapter.
        stmt.bindLong(7, value.getTimestamp());
      }
    };
    this.__insertionAdapterOfPhotoToUpload_1 = new EntityInsertionAdapter<PhotoToUpload>(__db) {
      @Override
      public String createQuery() {
        // Same column list and binding as the adapter above; only the conflict clause differs.
        return "INSERT OR ABORT INTO `PHOTOS` (`parentUsterkaId`,`fileName`,`fileExtension`,`filePath`,`moduleid`,`exifdata`,`timestamp`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhotoToUpload value) {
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
          stmt.bindLong(5, value.getModuleid());
        }
        if (value.getExifdata() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExifdata());
        }
        stmt.bindLong(7, value.getTimestamp());
      }
    };
    this.__deletionAdapterOfPhotoToUpload = new EntityDeletionOrUpdateAdapter<PhotoToUpload>(__db) {
      @Override
      public String createQuery() {
        // Only fileName identifies the row to delete; the other fields of the passed object are
        // ignored.
        return "DELETE FROM `PHOTOS` WHERE `fileName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhotoToUpload value) {
        // A null fileName binds NULL, and `fileName = NULL` is never true in SQL, so such an
        // object deletes nothing.
        if (value.getFileName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFileName());
        }
      }
    };
    this.__preparedStmtOfDeleteSketchIfExist = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Two placeholders, parentUsterkaId first and moduleid second; deleteSketchIfExist binds
        // them in that order.
        final String _query = "DELETE FROM PHOTOS WHERE parentUsterkaId =? AND moduleid = ? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePhoto = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows with moduleid 7 survive. A NULL moduleid also survives, because `NULL != 7` is not
        // true in SQL.
        final String _query = "DELETE FROM PHOTOS WHERE parentUsterkaId = ? AND moduleid != 7";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePhotoByFilepath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PHOTOS WHERE filePath = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSketch = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Counterpart of the deletePhoto statement: together they split one parentUsterkaId's rows
        // on moduleid 7. Rows whose moduleid is NULL are removed by neither.
        final String _query = "DELETE FROM PHOTOS WHERE parentUsterkaId = ? AND moduleid = 7";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSketches = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No placeholder, so this removes the moduleid 7 rows of every parentUsterkaId at once.
        final String _query = "DELETE FROM PHOTOS WHERE moduleid = 7";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSketchesId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Moves moduleid 7 rows that still carry the literal parentUsterkaId 'NEWEVENT' to the
        // bound id. Rows of other moduleids keep 'NEWEVENT'.
        final String _query = "UPDATE PHOTOS SET parentUsterkaId = ? WHERE parentUsterkaId = 'NEWEVENT' AND moduleid = 7";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties the table; nukeTable returns the number of rows this statement removed.
        final String _query = "DELETE FROM PHOTOS";
        return _query;
      }
    };
  }

  @Override
  public long insert(final PhotoToUpload newPhotoToUpload) {
    // Room check that fails when the caller is inside a suspending transaction, where this
    // blocking call must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the inserted row. With REPLACE this is the id of the new row,
      // even when a clashing row was deleted first.
      long _result = __insertionAdapterOfPhotoToUpload.insertAndReturnId(newPhotoToUpload);
      // Marking success before endTransaction is what commits. If the insert throws, this line is
      // skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertMultiplePhotos(final List<PhotoToUpload> photos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All photos go through one compiled statement inside the single transaction. An empty list
      // inserts nothing and commits an empty transaction.
      __insertionAdapterOfPhotoToUpload_1.insert(photos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePhotos(final List<PhotoToUpload> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per element and returns the total number of removed
      // rows, which this method discards.
      __deletionAdapterOfPhotoToUpload.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PhotoToUpload> getOnlyPhotos(final Context ctx) {
    // The transaction groups every query the default body issues, so the body sees one consistent
    // state of the table and its writes commit together.
    __db.beginTransaction();
    try {
      // PhotosDao.DefaultImpls holds the interface's default body. Passing this lets that body
      // call back into the query methods of this class.
      List<PhotoToUpload> _result = PhotosDao.DefaultImpls.getOnlyPhotos(PhotosDao_Impl.this, ctx);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PhotoToUpload> getOnlySketches(final Context ctx) {
    __db.beginTransaction();
    try {
      // Same pattern as getOnlyPhotos: the default body runs inside one transaction that commits
      // only if the body returns normally.
      List<PhotoToUpload> _result = PhotosDao.DefaultImpls.getOnlySketches(PhotosDao_Impl.this, ctx);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<String> findUsterkaName(final Context ctx, final PhotoToUpload myItem) {
    __db.beginTransaction();
    try {
      // The default body receives both the context and the item. The transaction ends in finally
      // whether the body returns or throws.
      List<String> _result = PhotosDao.DefaultImpls.findUsterkaName(PhotosDao_Impl.this, ctx, myItem);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSketchIfExist(final String id, final int sketchModuleId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction starts. It is released in finally
    // after endTransaction, so it goes back to its holder even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSketchIfExist.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and `parentUsterkaId = NULL` matches no row, so nothing is deleted.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    _argIndex = 2;
    // sketchModuleId is an int widened to long; any moduleid may be passed, not only 7.
    _stmt.bindLong(_argIndex, sketchModuleId);
    __db.beginTransaction();
    try {
      // The number of deleted rows is returned by executeUpdateDelete but is discarded here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSketchIfExist.release(_stmt);
    }
  }

  // Removes every row of usterkaId whose moduleid is not 7. For example, rows with moduleids 1, 7
  // and 19 leave only the row with moduleid 7.
  @Override
  public void deletePhoto(final String usterkaId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePhoto.acquire();
    int _argIndex = 1;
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
      __preparedStmtOfDeletePhoto.release(_stmt);
    }
  }

  // Deletes by exact filePath text, so two strings naming the same file differently count as
  // different paths.
  @Override
  public void deletePhotoByFilepath(final String path) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePhotoByFilepath.acquire();
    int _argIndex = 1;
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePhotoByFilepath.release(_stmt);
    }
  }

  // Only the moduleid 7 rows of usterkaId are removed; deletePhoto clears that id's other rows.
  @Override
  public void deleteSketch(final String usterkaId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSketch.acquire();
    int _argIndex = 1;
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
      __preparedStmtOfDeleteSketch.release(_stmt);
    }
  }

  // Affects every parentUsterkaId at once, unlike deleteSketch, and reports no count.
  @Override
  public void deleteAllSketches() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSketches.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSketches.release(_stmt);
    }
  }

  // With a null usterkaId the matched rows get parentUsterkaId NULL, and later `parentUsterkaId =
  // ?` lookups can never find those rows.
  @Override
  public void updateSketchesId(final String usterkaId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSketchesId.acquire();
    int _argIndex = 1;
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
      __preparedStmtOfUpdateSketchesId.release(_stmt);
    }
  }

  // Returns the removed row count: 12 for a table of 12 rows, 0 for an empty one.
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
  public List<PhotoToUpload> getAllPhotos() {
    // Selects every row except moduleid 19, including moduleid 7 rows. Rows with a NULL moduleid
    // are excluded too, because `NULL != 19` is not true.
    final String _sql = "SELECT * FROM PHOTOS WHERE moduleid != 19";
    // The second argument is the placeholder count, 0 here; it must match the number of `?` in the
    // SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws here
      // instead of yielding -1 and failing later.
      final int _cursorIndexOfParentUsterkaId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentUsterkaId");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfFileExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "fileExtension");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfModuleid = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleid");
      final int _cursorIndexOfExifdata = CursorUtil.getColumnIndexOrThrow(_cursor, "exifdata");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      // The list is presized from the row count. An empty result gives an empty list, never null.
      final List<PhotoToUpload> _result = new ArrayList<PhotoToUpload>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PhotoToUpload _item;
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
        final Integer _tmpModuleid;
        // isNull is checked first because getInt would turn a NULL moduleid into 0.
        if (_cursor.isNull(_cursorIndexOfModuleid)) {
          _tmpModuleid = null;
        } else {
          _tmpModuleid = _cursor.getInt(_cursorIndexOfModuleid);
        }
        final String _tmpExifdata;
        if (_cursor.isNull(_cursorIndexOfExifdata)) {
          _tmpExifdata = null;
        } else {
          _tmpExifdata = _cursor.getString(_cursorIndexOfExifdata);
        }
        final long _tmpTimestamp;
        // timestamp is read without a NULL check, matching the primitive long parameter.
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        // Arguments follow the PhotoToUpload constructor order. The name-based indexes above make
        // this independent of the column order that SELECT * returns.
        _item = new PhotoToUpload(_tmpParentUsterkaId,_tmpFileName,_tmpFileExtension,_tmpFilePath,_tmpModuleid,_tmpExifdata,_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the RoomSQLiteQuery pool even if mapping a
      // row throws; the statement must not be touched after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PhotoToUpload> getSketchIfExist(final String id, final int sketchModuleId) {
    // Same filter as the deleteSketchIfExist statement, so this returns exactly the rows that
    // method would remove.
    final String _sql = "SELECT * FROM PHOTOS WHERE parentUsterkaId =? AND moduleid = ? ";
    // Two placeholders: the id is bound first, then sketchModuleId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null id binds NULL, which matches no row, so the result is an empty list.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, sketchModuleId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfParentUsterkaId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentUsterkaId");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfFileExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "fileExtension");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfModuleid = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleid");
      final int _cursorIndexOfExifdata = CursorUtil.getColumnIndexOrThrow(_cursor, "exifdata");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final List<PhotoToUpload> _result = new ArrayList<PhotoToUpload>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PhotoToUpload _item;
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
        final Integer _tmpModuleid;
        if (_cursor.isNull(_cursorIndexOfModuleid)) {
          _tmpModuleid = null;
        } else {
          _tmpModuleid = _cursor.getInt(_cursorIndexOfModuleid);
        }
        final String _tmpExifdata;
        if (_cursor.isNull(_cursorIndexOfExifdata)) {
          _tmpExifdata = null;
        } else {
          _tmpExifdata = _cursor.getString(_cursorIndexOfExifdata);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item = new PhotoToUpload(_tmpParentUsterkaId,_tmpFileName,_tmpFileExtension,_tmpFilePath,_tmpModuleid,_tmpExifdata,_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PhotoToUpload> getAllSketches() {
    // Selects the moduleid 7 rows of every parentUsterkaId, the same set that deleteAllSketches
    // removes.
    final String _sql = "SELECT * FROM PHOTOS WHERE moduleid = 7";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfParentUsterkaId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentUsterkaId");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfFileExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "fileExtension");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfModuleid = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleid");
      final int _cursorIndexOfExifdata = CursorUtil.getColumnIndexOrThrow(_cursor, "exifdata");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final List<PhotoToUpload> _result = new ArrayList<PhotoToUpload>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PhotoToUpload _item;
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
        final Integer _tmpModuleid;
        if (_cursor.isNull(_cursorIndexOfModuleid)) {
          _tmpModuleid = null;
        } else {
          _tmpModuleid = _cursor.getInt(_cursorIndexOfModuleid);
        }
        final String _tmpExifdata;
        if (_cursor.isNull(_cursorIndexOfExifdata)) {
          _tmpExifdata = null;
        } else {
          _tmpExifdata = _cursor.getString(_cursorIndexOfExifdata);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item = new PhotoToUpload(_tmpParentUsterkaId,_tmpFileName,_tmpFileExtension,_tmpFilePath,_tmpModuleid,_tmpExifdata,_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PhotoToUpload> getAllFrPhotos() {
    // Complement of getAllPhotos: together the two return every row whose moduleid is not NULL.
    final String _sql = "SELECT * FROM PHOTOS WHERE moduleid = 19";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfParentUsterkaId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentUsterkaId");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfFileExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "fileExtension");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfModuleid = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleid");
      final int _cursorIndexOfExifdata = CursorUtil.getColumnIndexOrThrow(_cursor, "exifdata");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final List<PhotoToUpload> _result = new ArrayList<PhotoToUpload>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PhotoToUpload _item;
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
        final Integer _tmpModuleid;
        if (_cursor.isNull(_cursorIndexOfModuleid)) {
          _tmpModuleid = null;
        } else {
          _tmpModuleid = _cursor.getInt(_cursorIndexOfModuleid);
        }
        final String _tmpExifdata;
        if (_cursor.isNull(_cursorIndexOfExifdata)) {
          _tmpExifdata = null;
        } else {
          _tmpExifdata = _cursor.getString(_cursorIndexOfExifdata);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item = new PhotoToUpload(_tmpParentUsterkaId,_tmpFileName,_tmpFileExtension,_tmpFilePath,_tmpModuleid,_tmpExifdata,_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PhotosMiniaturesData getPhotoByID(final String usterkaid) {
    // Same query as getPhotosByID, but only the first row is mapped. With no ORDER BY, SQLite
    // decides which matching row comes first.
    final String _sql = "SELECT * FROM PHOTOS where parentUsterkaId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (usterkaid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, usterkaid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfParentUsterkaId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentUsterkaId");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfFileExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "fileExtension");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfModuleid = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleid");
      // exifdata is never looked up, because PhotosMiniaturesData is built without it.
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final PhotosMiniaturesData _result;
      // moveToFirst is false on an empty result, and the method then returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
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
          // moduleid is read as text into a String, so an integer 7 stored in SQLite comes back as
          // "7".
          _tmpModuleid = _cursor.getString(_cursorIndexOfModuleid);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result = new PhotosMiniaturesData(_tmpParentUsterkaId,_tmpFileName,_tmpFileExtension,_tmpFilePath,_tmpModuleid,_tmpTimestamp);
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
  public int getPhotoCountByID(final String usterkaid) {
    // The count is read by position 0, so the alias ile has no effect here.
    final String _sql = "SELECT count(*) ile FROM PHOTOS where parentUsterkaId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (usterkaid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, usterkaid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) returns one row even when nothing matches, giving 0 for an unknown or null id.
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

  // Returns all matching rows as PhotosMiniaturesData, with moduleid as text and no exifdata.
  // getPhotosById returns the same rows as PhotoToUpload.
  @Override
  public List<PhotosMiniaturesData> getPhotosByID(final String usterkaid) {
    final String _sql = "SELECT * FROM PHOTOS where parentUsterkaId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (usterkaid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, usterkaid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfParentUsterkaId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentUsterkaId");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfFileExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "fileExtension");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfModuleid = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleid");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      // One element per matching row, in the order SQLite returns them; no match gives an empty
      // list.
      final List<PhotosMiniaturesData> _result = new ArrayList<PhotosMiniaturesData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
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
        _item = new PhotosMiniaturesData(_tmpParentUsterkaId,_tmpFileName,_tmpFileExtension,_tmpFilePath,_tmpModuleid,_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Full-entity variant of getPhotosByID: exifdata is included and moduleid stays an Integer, with
  // NULL kept as null.
  @Override
  public List<PhotoToUpload> getPhotosById(final String usterkaid) {
    final String _sql = "SELECT * FROM PHOTOS where parentUsterkaId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (usterkaid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, usterkaid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfParentUsterkaId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentUsterkaId");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfFileExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "fileExtension");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfModuleid = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleid");
      final int _cursorIndexOfExifdata = CursorUtil.getColumnIndexOrThrow(_cursor, "exifdata");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final List<PhotoToUpload> _result = new ArrayList<PhotoToUpload>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PhotoToUpload _item;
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
        final Integer _tmpModuleid;
        if (_cursor.isNull(_cursorIndexOfModuleid)) {
          _tmpModuleid = null;
        } else {
          _tmpModuleid = _cursor.getInt(_cursorIndexOfModuleid);
        }
        final String _tmpExifdata;
        if (_cursor.isNull(_cursorIndexOfExifdata)) {
          _tmpExifdata = null;
        } else {
          _tmpExifdata = _cursor.getString(_cursorIndexOfExifdata);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item = new PhotoToUpload(_tmpParentUsterkaId,_tmpFileName,_tmpFileExtension,_tmpFilePath,_tmpModuleid,_tmpExifdata,_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getAllPhotosForModuleId(final int moduleid) {
    // Returns only parentUsterkaId, once per matching row, so an id with three rows of that
    // moduleid appears three times.
    final String _sql = "SELECT parentUsterkaId FROM PHOTOS WHERE moduleid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, moduleid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Index 0 is the only selected column. A NULL parentUsterkaId is added to the list as a
        // null entry.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String countPhotoById(final String usterkaId) {
    // Counts the rows of the id whose moduleid is not 7. The count comes back as text, such as
    // "3", or "0" when nothing matches.
    final String _sql = "SELECT COUNT(*) FROM PHOTOS WHERE parentUsterkaId = ? AND moduleid != 7";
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
      final String _result;
      // getString reads the numeric count as text, so a caller that needs a number has to parse
      // it.
      if (_cursor.moveToFirst()) {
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
  public String countSketchesById(final String usterkaId) {
    // Mirror of countPhotoById for moduleid 7. Adding both counts gives the number of the id's
    // rows whose moduleid is not NULL.
    final String _sql = "SELECT COUNT(*) FROM PHOTOS WHERE parentUsterkaId = ? AND moduleid = 7";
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
      final String _result;
      if (_cursor.moveToFirst()) {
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

  // Returns an empty list: every column maps directly to String, Integer or long, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

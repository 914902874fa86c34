/*
 * Room implementation of EditedDataDao over MODULES_DATA_EDITED, the local table of edited
 * objects, plus a few reads from MODULES_DATA, remoteconfig_tab and sqlite_sequence. Writes use an
 * insertion adapter, a deletion adapter and two shared DELETE statements, all built once in the
 * constructor, and each write runs in its own transaction that commits only after
 * setTransactionSuccessful. Reads acquire a pooled RoomSQLiteQuery, bind their arguments, turn
 * cursor rows into EditedData, ModulesIDData or single values, and then close the cursor and
 * release the query in finally. Lookups of one object by moduledataid take the row with the
 * largest timestamp through ORDER BY timestamp DESC LIMIT 1.
 */
package pl.jalmerex.partner.dod.database;

import android.content.Context;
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

import pl.jalmerex.partner.dod.ui.helpers.ModulesIDData;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EditedDataDao_Impl implements EditedDataDao {
  // The database that runs every statement here; it also supplies the transactions and the
  // invalidation tracker behind getEditedEventsLD.
  private final RoomDatabase __db;

  // Reused for each insert. Its statement is INSERT OR REPLACE, so a row that conflicts on a key
  // is overwritten rather than making the insert fail.
  private final EntityInsertionAdapter<EditedData> __insertionAdapterOfEditedData;

  // Shared statements are compiled once and handed out through acquire and release; both callers
  // pair the two in finally.
  private final SharedSQLiteStatement __preparedStmtOfDeleteEntryById;

  // Matches rows on moduledataid alone, so no other field of the passed EditedData affects which
  // row is deleted.
  private final EntityDeletionOrUpdateAdapter<EditedData> __deletionAdapterOfEditedData;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  // Builds every adapter and shared statement up front. No SQL runs until a method first uses one
  // of them.
  public EditedDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEditedData = new EntityInsertionAdapter<EditedData>(__db) {
      @Override
      public String createQuery() {
        // The order of this column list fixes the bind indexes 1 to 6 that bind uses below.
        return "INSERT OR REPLACE INTO `MODULES_DATA_EDITED` (`moduledataid`,`moduledata`,`moduledatageometry`,`paramvalueid`,`isnew`,`timestamp`) VALUES (?,?,?,?,?,?)";
      }

      // Binds each nullable getter either as NULL or as its value, at the index of its column in
      // createQuery.
      @Override
      public void bind(SupportSQLiteStatement stmt, EditedData value) {
        if (value.getModuledataid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getModuledataid());
        }
        if (value.getModuledata() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getModuledata());
        }
        if (value.getModuledatageometry() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getModuledatageometry());
        }
        if (value.getParamvalueid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getParamvalueid());
        }
        // isnew is stored as an integer: true becomes 1, false 0, and null stays NULL, so a later
        // read gives back the same three states.
        final Integer _tmp;
        if (value.getIsnew() == null) {
          _tmp = null;
        } else {
          _tmp = value.getIsnew() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTimestamp());
        }
      }
    };
    // Deletes every row with the given moduledataid, and the caller needs no full EditedData for
    // it, unlike the deletion adapter.
    this.__preparedStmtOfDeleteEntryById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MODULES_DATA_EDITED WHERE moduledataid = ?";
        return _query;
      }
    };
    this.__deletionAdapterOfEditedData = new EntityDeletionOrUpdateAdapter<EditedData>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MODULES_DATA_EDITED` WHERE `moduledataid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EditedData value) {
        if (value.getModuledataid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getModuledataid());
        }
      }
    };
    // Removes all rows in one statement; nukeTable returns how many went.
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MODULES_DATA_EDITED";
        return _query;
      }
    };
  }

  @Override
  public long insert(final EditedData newEditedData) {
    // Room throws here when the call comes from inside a suspending transaction, where a blocking
    // query must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the written row. If this throws, setTransactionSuccessful is
      // skipped and endTransaction rolls the insert back.
      long _result = __insertionAdapterOfEditedData.insertAndReturnId(newEditedData);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSyncedEntries(final List<EditedData> syncedEntries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each entry by its moduledataid inside one transaction, so an exception partway
      // leaves none of them deleted; an empty list commits without change.
      __deletionAdapterOfEditedData.handleMultiple(syncedEntries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<EditedData> getAllObjectsForSync(final Context context) {
    // The body is the interface's default method; Kotlin exposes it through DefaultImpls, with
    // this DAO passed as the receiver.
    return EditedDataDao.DefaultImpls.getAllObjectsForSync(EditedDataDao_Impl.this, context);
  }

  @Override
  public List<EditedData> getAllGpsEventsForSync(final Context context) {
    // Same delegation to the interface's default method as getAllObjectsForSync.
    return EditedDataDao.DefaultImpls.getAllGpsEventsForSync(EditedDataDao_Impl.this, context);
  }

  @Override
  public void deleteEntryById(final String dataId) {
    __db.assertNotSuspendingTransaction();
    // The compiled DELETE is reused across calls. A null dataId binds NULL, and since "= NULL" is
    // never true in SQL, nothing is deleted then.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEntryById.acquire();
    int _argIndex = 1;
    if (dataId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dataId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction ends, even on an exception, so the
      // next acquire can reuse it.
      __preparedStmtOfDeleteEntryById.release(_stmt);
    }
  }

  @Override
  public int nukeTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // Counts the rows removed, which is 0 for an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public List<EditedData> getEditedData() {
    // No ORDER BY, so rows come back in whatever order SQLite scans the table.
    final String _sql = "SELECT * FROM MODULES_DATA_EDITED ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name rather than position; a column missing from the table makes
      // getColumnIndexOrThrow throw.
      final int _cursorIndexOfModuledataid = CursorUtil.getColumnIndexOrThrow(_cursor, "moduledataid");
      final int _cursorIndexOfModuledata = CursorUtil.getColumnIndexOrThrow(_cursor, "moduledata");
      final int _cursorIndexOfModuledatageometry = CursorUtil.getColumnIndexOrThrow(_cursor, "moduledatageometry");
      final int _cursorIndexOfParamvalueid = CursorUtil.getColumnIndexOrThrow(_cursor, "paramvalueid");
      final int _cursorIndexOfIsnew = CursorUtil.getColumnIndexOrThrow(_cursor, "isnew");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      // Sized from the row count. Each row becomes one EditedData, and a NULL column stays null in
      // it.
      final List<EditedData> _result = new ArrayList<EditedData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EditedData _item;
        final String _tmpModuledataid;
        if (_cursor.isNull(_cursorIndexOfModuledataid)) {
          _tmpModuledataid = null;
        } else {
          _tmpModuledataid = _cursor.getString(_cursorIndexOfModuledataid);
        }
        final String _tmpModuledata;
        if (_cursor.isNull(_cursorIndexOfModuledata)) {
          _tmpModuledata = null;
        } else {
          _tmpModuledata = _cursor.getString(_cursorIndexOfModuledata);
        }
        final String _tmpModuledatageometry;
        if (_cursor.isNull(_cursorIndexOfModuledatageometry)) {
          _tmpModuledatageometry = null;
        } else {
          _tmpModuledatageometry = _cursor.getString(_cursorIndexOfModuledatageometry);
        }
        final String _tmpParamvalueid;
        if (_cursor.isNull(_cursorIndexOfParamvalueid)) {
          _tmpParamvalueid = null;
        } else {
          _tmpParamvalueid = _cursor.getString(_cursorIndexOfParamvalueid);
        }
        final Boolean _tmpIsnew;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsnew)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsnew);
        }
        if (_tmp == null) {
          _tmpIsnew = null;
        } else {
          // Any nonzero stored value reads as true: 1 gives true, 0 gives false.
          _tmpIsnew = _tmp != 0;
        }
        final String _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _item = new EditedData(_tmpModuledataid,_tmpModuledata,_tmpModuledatageometry,_tmpParamvalueid,_tmpIsnew,_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Close and release sit in finally, so the pooled query goes back to Room even when mapping
      // a row throws.
      _statement.release();
    }
  }

  @Override
  public List<EditedData> getEditedDataById(final String dataId) {
    // Returns every row for dataId as a list, so no match gives an empty list rather than null; a
    // null dataId matches nothing.
    final String _sql = "SELECT * FROM MODULES_DATA_EDITED WHERE moduledataid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (dataId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dataId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfModuledataid = CursorUtil.getColumnIndexOrThrow(_cursor, "moduledataid");
      final int _cursorIndexOfModuledata = CursorUtil.getColumnIndexOrThrow(_cursor, "moduledata");
      final int _cursorIndexOfModuledatageometry = CursorUtil.getColumnIndexOrThrow(_cursor, "moduledatageometry");
      final int _cursorIndexOfParamvalueid = CursorUtil.getColumnIndexOrThrow(_cursor, "paramvalueid");
      final int _cursorIndexOfIsnew = CursorUtil.getColumnIndexOrThrow(_cursor, "isnew");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final List<EditedData> _result = new ArrayList<EditedData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EditedData _item;
        final String _tmpModuledataid;
        if (_cursor.isNull(_cursorIndexOfModuledataid)) {
          _tmpModuledataid = null;
        } else {
          _tmpModuledataid = _cursor.getString(_cursorIndexOfModuledataid);
        }
        final String _tmpModuledata;
        if (_cursor.isNull(_cursorIndexOfModuledata)) {
          _tmpModuledata = null;
        } else {
          _tmpModuledata = _cursor.getString(_cursorIndexOfModuledata);
        }
        final String _tmpModuledatageometry;
        if (_cursor.isNull(_cursorIndexOfModuledatageometry)) {
          _tmpModuledatageometry = null;
        } else {
          _tmpModuledatageometry = _cursor.getString(_cursorIndexOfModuledatageometry);
        }
        final String _tmpParamvalueid;
        if (_cursor.isNull(_cursorIndexOfParamvalueid)) {
          _tmpParamvalueid = null;
        } else {
          _tmpParamvalueid = _cursor.getString(_cursorIndexOfParamvalueid);
        }
        final Boolean _tmpIsnew;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsnew)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsnew);
        }
        if (_tmp == null) {
          _tmpIsnew = null;
        } else {
          _tmpIsnew = _tmp != 0;
        }
        final String _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _item = new EditedData(_tmpModuledataid,_tmpModuledata,_tmpModuledatageometry,_tmpParamvalueid,_tmpIsnew,_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getEditedDataModulesList() {
    // DISTINCT collapses rows sharing a moduledata value. NULLs count as equal there, so any
    // number of NULL rows yields a single null element.
    final String _sql = "SELECT DISTINCT(moduledata) FROM MODULES_DATA_EDITED ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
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
  public List<ModulesIDData> getModulesIDDataByCode(final String moduleCode) {
    // Reads the base MODULES_DATA table, not the edited one, choosing rows by modulecode.
    final String _sql = "SELECT moduledataid, moduledata, moduleoptions, moduledatageometry FROM MODULES_DATA where modulecode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (moduleCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ModulesIDData> _result = new ArrayList<ModulesIDData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ModulesIDData _item;
        // Columns are read by position in the SELECT list. The constructor takes moduleoptions
        // (index 2) first, then moduledataid (0), moduledata (1) and moduledatageometry (3), each
        // null when NULL.
        _item = new ModulesIDData(_cursor.isNull(2) ? null : _cursor.getInt(2),_cursor.isNull(0) ? null : _cursor.getString(0),_cursor.isNull(1) ? null : _cursor.getString(1),_cursor.isNull(3) ? null : _cursor.getString(3));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EditedData> getEditedDataExcludeGpsRoutes(final int id) {
    // A row whose paramvalueid is NULL also drops out, because NULL != x is not true in SQL.
    final String _sql = "SELECT * FROM MODULES_DATA_EDITED WHERE paramvalueid != ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfModuledataid = CursorUtil.getColumnIndexOrThrow(_cursor, "moduledataid");
      final int _cursorIndexOfModuledata = CursorUtil.getColumnIndexOrThrow(_cursor, "moduledata");
      final int _cursorIndexOfModuledatageometry = CursorUtil.getColumnIndexOrThrow(_cursor, "moduledatageometry");
      final int _cursorIndexOfParamvalueid = CursorUtil.getColumnIndexOrThrow(_cursor, "paramvalueid");
      final int _cursorIndexOfIsnew = CursorUtil.getColumnIndexOrThrow(_cursor, "isnew");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final List<EditedData> _result = new ArrayList<EditedData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EditedData _item;
        final String _tmpModuledataid;
        if (_cursor.isNull(_cursorIndexOfModuledataid)) {
          _tmpModuledataid = null;
        } else {
          _tmpModuledataid = _cursor.getString(_cursorIndexOfModuledataid);
        }
        final String _tmpModuledata;
        if (_cursor.isNull(_cursorIndexOfModuledata)) {
          _tmpModuledata = null;
        } else {
          _tmpModuledata = _cursor.getString(_cursorIndexOfModuledata);
        }
        final String _tmpModuledatageometry;
        if (_cursor.isNull(_cursorIndexOfModuledatageometry)) {
          _tmpModuledatageometry = null;
        } else {
          _tmpModuledatageometry = _cursor.getString(_cursorIndexOfModuledatageometry);
        }
        final String _tmpParamvalueid;
        if (_cursor.isNull(_cursorIndexOfParamvalueid)) {
          _tmpParamvalueid = null;
        } else {
          _tmpParamvalueid = _cursor.getString(_cursorIndexOfParamvalueid);
        }
        final Boolean _tmpIsnew;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsnew)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsnew);
        }
        if (_tmp == null) {
          _tmpIsnew = null;
        } else {
          _tmpIsnew = _tmp != 0;
        }
        final String _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _item = new EditedData(_tmpModuledataid,_tmpModuledata,_tmpModuledatageometry,_tmpParamvalueid,_tmpIsnew,_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getCurrentEditedModuleData(final int moduleDataID) {
    // Reads remoteconfig_tab and returns each moduletableentityid whose moduledatacode equals the
    // given number; no match gives an empty list.
    final String _sql = "SELECT moduletableentityid FROM remoteconfig_tab WHERE moduledatacode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, moduleDataID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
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
  public List<ModulesIDData> getEditedDatabyModuleId(final String moduleId) {
    // Matches rows on moduledata, the column that getEditedDataModulesList lists, and maps only
    // three of the selected columns.
    final String _sql = "SELECT * FROM MODULES_DATA_EDITED WHERE moduledata = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (moduleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfModuledataid = CursorUtil.getColumnIndexOrThrow(_cursor, "moduledataid");
      final int _cursorIndexOfModuledata = CursorUtil.getColumnIndexOrThrow(_cursor, "moduledata");
      final int _cursorIndexOfModuledatageometry = CursorUtil.getColumnIndexOrThrow(_cursor, "moduledatageometry");
      final List<ModulesIDData> _result = new ArrayList<ModulesIDData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ModulesIDData _item;
        final String _tmpModuledataid;
        if (_cursor.isNull(_cursorIndexOfModuledataid)) {
          _tmpModuledataid = null;
        } else {
          _tmpModuledataid = _cursor.getString(_cursorIndexOfModuledataid);
        }
        final String _tmpModuledata;
        if (_cursor.isNull(_cursorIndexOfModuledata)) {
          _tmpModuledata = null;
        } else {
          _tmpModuledata = _cursor.getString(_cursorIndexOfModuledata);
        }
        final String _tmpModuledatageometry;
        if (_cursor.isNull(_cursorIndexOfModuledatageometry)) {
          _tmpModuledatageometry = null;
        } else {
          _tmpModuledatageometry = _cursor.getString(_cursorIndexOfModuledatageometry);
        }
        // moduleoptions is not read from this table, so the first argument is null for every item
        // built here.
        _item = new ModulesIDData(null,_tmpModuledataid,_tmpModuledata,_tmpModuledatageometry);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getModuleIdById(final String dataId) {
    // Gives null both when no row matches and when moduledata is NULL, so a caller cannot tell the
    // two apart from the result.
    final String _sql = "SELECT moduledata FROM MODULES_DATA_EDITED WHERE moduledataid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (dataId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dataId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
  public String getEditedDatabyId(final String dataIdToMatch) {
    // Takes the newest row for the id by timestamp and returns only its moduledata string, or null
    // when there is no row.
    final String _sql = "SELECT * FROM MODULES_DATA_EDITED  WHERE moduledataid = ? ORDER By timestamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (dataIdToMatch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dataIdToMatch);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // the object's JSON: every caller reads this as the moduledata column, not the first one
      final int _cursorIndexOfModuledata = CursorUtil.getColumnIndexOrThrow(_cursor, "moduledata");
      final String _result;
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(_cursorIndexOfModuledata)) {
          _result = null;
        } else {
          _result = _cursor.getString(_cursorIndexOfModuledata);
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
  public EditedData getNewModulesDataForId(final String dataIdToMatch, final boolean isnew) {
    // isnew binds as 1 or 0, so rows whose isnew is NULL match neither true nor false.
    final String _sql = "SELECT * FROM MODULES_DATA_EDITED  WHERE moduledataid = ? AND isnew = ? ORDER By timestamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (dataIdToMatch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dataIdToMatch);
    }
    _argIndex = 2;
    // For example, isnew true binds 1 and selects only rows stored from Boolean true.
    _statement.bindLong(_argIndex, isnew ? 1 : 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfModuledataid = CursorUtil.getColumnIndexOrThrow(_cursor, "moduledataid");
      final int _cursorIndexOfModuledata = CursorUtil.getColumnIndexOrThrow(_cursor, "moduledata");
      final int _cursorIndexOfModuledatageometry = CursorUtil.getColumnIndexOrThrow(_cursor, "moduledatageometry");
      final int _cursorIndexOfParamvalueid = CursorUtil.getColumnIndexOrThrow(_cursor, "paramvalueid");
      final int _cursorIndexOfIsnew = CursorUtil.getColumnIndexOrThrow(_cursor, "isnew");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final EditedData _result;
      if(_cursor.moveToFirst()) {
        final String _tmpModuledataid;
        if (_cursor.isNull(_cursorIndexOfModuledataid)) {
          _tmpModuledataid = null;
        } else {
          _tmpModuledataid = _cursor.getString(_cursorIndexOfModuledataid);
        }
        final String _tmpModuledata;
        if (_cursor.isNull(_cursorIndexOfModuledata)) {
          _tmpModuledata = null;
        } else {
          _tmpModuledata = _cursor.getString(_cursorIndexOfModuledata);
        }
        final String _tmpModuledatageometry;
        if (_cursor.isNull(_cursorIndexOfModuledatageometry)) {
          _tmpModuledatageometry = null;
        } else {
          _tmpModuledatageometry = _cursor.getString(_cursorIndexOfModuledatageometry);
        }
        final String _tmpParamvalueid;
        if (_cursor.isNull(_cursorIndexOfParamvalueid)) {
          _tmpParamvalueid = null;
        } else {
          _tmpParamvalueid = _cursor.getString(_cursorIndexOfParamvalueid);
        }
        final Boolean _tmpIsnew;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsnew)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsnew);
        }
        if (_tmp == null) {
          _tmpIsnew = null;
        } else {
          _tmpIsnew = _tmp != 0;
        }
        final String _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _result = new EditedData(_tmpModuledataid,_tmpModuledata,_tmpModuledatageometry,_tmpParamvalueid,_tmpIsnew,_tmpTimestamp);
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
  public EditedData getEditedAllbyId(final String dataIdToMatch) {
    // Same row choice as getEditedDatabyId, but the whole row comes back as EditedData, or null
    // when the id has no row.
    final String _sql = "SELECT * FROM MODULES_DATA_EDITED WHERE moduledataid = ? ORDER BY timestamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (dataIdToMatch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dataIdToMatch);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfModuledataid = CursorUtil.getColumnIndexOrThrow(_cursor, "moduledataid");
      final int _cursorIndexOfModuledata = CursorUtil.getColumnIndexOrThrow(_cursor, "moduledata");
      final int _cursorIndexOfModuledatageometry = CursorUtil.getColumnIndexOrThrow(_cursor, "moduledatageometry");
      final int _cursorIndexOfParamvalueid = CursorUtil.getColumnIndexOrThrow(_cursor, "paramvalueid");
      final int _cursorIndexOfIsnew = CursorUtil.getColumnIndexOrThrow(_cursor, "isnew");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final EditedData _result;
      if(_cursor.moveToFirst()) {
        final String _tmpModuledataid;
        if (_cursor.isNull(_cursorIndexOfModuledataid)) {
          _tmpModuledataid = null;
        } else {
          _tmpModuledataid = _cursor.getString(_cursorIndexOfModuledataid);
        }
        final String _tmpModuledata;
        if (_cursor.isNull(_cursorIndexOfModuledata)) {
          _tmpModuledata = null;
        } else {
          _tmpModuledata = _cursor.getString(_cursorIndexOfModuledata);
        }
        final String _tmpModuledatageometry;
        if (_cursor.isNull(_cursorIndexOfModuledatageometry)) {
          _tmpModuledatageometry = null;
        } else {
          _tmpModuledatageometry = _cursor.getString(_cursorIndexOfModuledatageometry);
        }
        final String _tmpParamvalueid;
        if (_cursor.isNull(_cursorIndexOfParamvalueid)) {
          _tmpParamvalueid = null;
        } else {
          _tmpParamvalueid = _cursor.getString(_cursorIndexOfParamvalueid);
        }
        final Boolean _tmpIsnew;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsnew)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsnew);
        }
        if (_tmp == null) {
          _tmpIsnew = null;
        } else {
          _tmpIsnew = _tmp != 0;
        }
        final String _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        }
        _result = new EditedData(_tmpModuledataid,_tmpModuledata,_tmpModuledatageometry,_tmpParamvalueid,_tmpIsnew,_tmpTimestamp);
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
  public String getEditedDataTest(final String dataIdToMatch) {
    // LIKE treats % and _ in the argument as wildcards and SQLite's LIKE ignores ASCII case, so
    // "ab" also matches "AB". Only rows with a geometry qualify, and column 0 of SELECT * is the
    // table's first column.
    final String _sql = "SELECT * FROM MODULES_DATA_EDITED WHERE moduledataid LIKE ? AND moduledatageometry IS NOT NULL ORDER BY timestamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (dataIdToMatch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dataIdToMatch);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
  public String getEditedDataGeombyId(final String dataIdToMatch) {
    // Same LIKE match and geometry filter as getEditedDataTest, but it returns the newest geometry
    // string itself.
    final String _sql = "SELECT moduledatageometry FROM MODULES_DATA_EDITED WHERE moduledataid LIKE ? AND moduledatageometry IS NOT NULL ORDER BY timestamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (dataIdToMatch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dataIdToMatch);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
  public String getDateForId(final String dataIdToMatch) {
    // With descending order this is the largest timestamp stored for the id. Insert binds
    // timestamps as strings, and strings sort as text: "9" comes after "10".
    final String _sql = "SELECT timestamp FROM MODULES_DATA_EDITED WHERE moduledataid = ? ORDER By timestamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (dataIdToMatch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dataIdToMatch);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
  public String getForIdRetId(final String dataIdToMatch) {
    // Matches the id exactly with =, and it does not skip rows with a NULL geometry, so it can
    // return null for a row that exists.
    final String _sql = "SELECT moduledatageometry FROM MODULES_DATA_EDITED WHERE moduledataid = ? ORDER By timestamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (dataIdToMatch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dataIdToMatch);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
  public int getMaxId() {
    // Returns the largest timestamp read as an int. On an empty table MAX still yields one row
    // holding NULL, which getInt reads as 0.
    final String _sql = "SELECT MAX(timestamp) FROM MODULES_DATA_EDITED LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
  public int getTrueMaxId() {
    // Reads sqlite_sequence, the table SQLite keeps for AUTOINCREMENT tables, filtered to the
    // entry named MODULES_DATA_EDITED. With no such entry MAX gives NULL, which reads as 0.
    final String _sql = "SELECT MAX(ROWID) FROM sqlite_sequence WHERE name ='MODULES_DATA_EDITED'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
  public int checkEditedDataById(final String dataId) {
    // Gives 0 when dataId has no row; otherwise it gives the integer value of the first column of
    // the newest matching row.
    final String _sql = "SELECT * FROM MODULES_DATA_EDITED  WHERE moduledataid = ? ORDER By timestamp DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (dataId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dataId);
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

  // The LiveData reruns the query on Room's background executor each time a write invalidates
  // MODULES_DATA_EDITED while it is observed. Every run shares one query object, so it is released
  // in finalize rather than after each run.
  @Override
  public LiveData<List<EditedData>> getEditedEventsLD() {
    final String _sql = "SELECT * FROM MODULES_DATA_EDITED ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"MODULES_DATA_EDITED"}, false, new Callable<List<EditedData>>() {
      @Override
      public List<EditedData> call() throws Exception {
        // Runs on Room's executor for each refresh, not on the thread that called
        // getEditedEventsLD.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfModuledataid = CursorUtil.getColumnIndexOrThrow(_cursor, "moduledataid");
          final int _cursorIndexOfModuledata = CursorUtil.getColumnIndexOrThrow(_cursor, "moduledata");
          final int _cursorIndexOfModuledatageometry = CursorUtil.getColumnIndexOrThrow(_cursor, "moduledatageometry");
          final int _cursorIndexOfParamvalueid = CursorUtil.getColumnIndexOrThrow(_cursor, "paramvalueid");
          final int _cursorIndexOfIsnew = CursorUtil.getColumnIndexOrThrow(_cursor, "isnew");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final List<EditedData> _result = new ArrayList<EditedData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EditedData _item;
            final String _tmpModuledataid;
            if (_cursor.isNull(_cursorIndexOfModuledataid)) {
              _tmpModuledataid = null;
            } else {
              _tmpModuledataid = _cursor.getString(_cursorIndexOfModuledataid);
            }
            final String _tmpModuledata;
            if (_cursor.isNull(_cursorIndexOfModuledata)) {
              _tmpModuledata = null;
            } else {
              _tmpModuledata = _cursor.getString(_cursorIndexOfModuledata);
            }
            final String _tmpModuledatageometry;
            if (_cursor.isNull(_cursorIndexOfModuledatageometry)) {
              _tmpModuledatageometry = null;
            } else {
              _tmpModuledatageometry = _cursor.getString(_cursorIndexOfModuledatageometry);
            }
            final String _tmpParamvalueid;
            if (_cursor.isNull(_cursorIndexOfParamvalueid)) {
              _tmpParamvalueid = null;
            } else {
              _tmpParamvalueid = _cursor.getString(_cursorIndexOfParamvalueid);
            }
            final Boolean _tmpIsnew;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsnew)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsnew);
            }
            if (_tmp == null) {
              _tmpIsnew = null;
            } else {
              _tmpIsnew = _tmp != 0;
            }
            final String _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
            }
            _item = new EditedData(_tmpModuledataid,_tmpModuledata,_tmpModuledatageometry,_tmpParamvalueid,_tmpIsnew,_tmpTimestamp);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; _statement stays alive for later refreshes.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public String getModulesDataOrigIdById(final int moduledataId) {
    // Reads MODULES_DATA with an integer moduledataid and returns its moduleorigdataid, or null
    // when the row is missing or the column is NULL.
    final String _sql = "SELECT moduleorigdataid FROM MODULES_DATA WHERE moduledataid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, moduledataId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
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
  public int countEditedData() {
    // count(*) always yields one row, so an empty table gives 0 from the count itself, not from
    // the fallback.
    final String _sql = "SELECT count(*) FROM MODULES_DATA_EDITED";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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
  public int getCountEditedDataById(final String dataId) {
    // Counts the rows for the id; a null dataId compares "= NULL" and counts 0.
    final String _sql = "SELECT count(*) FROM MODULES_DATA_EDITED WHERE moduledataid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (dataId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dataId);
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

  // This DAO needs no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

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
public final class PhotoregistrationTraceDao_Impl implements PhotoregistrationTraceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PhotoregistrationTrace> __insertionAdapterOfPhotoregistrationTrace;

  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public PhotoregistrationTraceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPhotoregistrationTrace = new EntityInsertionAdapter<PhotoregistrationTrace>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `PhotoregistrationTrace` (`id`,`traceId`,`parentId`,`lat`,`lon`,`alt`,`acc`,`heading`,`speed`,`timestamp`,`siblingId`,`siblingModuleCode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhotoregistrationTrace value) {
        stmt.bindLong(1, value.getId());
        if (value.getTraceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTraceId());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getParentId());
        }
        stmt.bindDouble(4, value.getLat());
        stmt.bindDouble(5, value.getLon());
        stmt.bindDouble(6, value.getAlt());
        stmt.bindDouble(7, value.getAcc());
        stmt.bindDouble(8, value.getHeading());
        stmt.bindDouble(9, value.getSpeed());
        if (value.getTimestamp() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTimestamp());
        }
        if (value.getSiblingId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSiblingId());
        }
        if (value.getSiblingModuleCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSiblingModuleCode());
        }
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM photoregistrationTrace";
        return _query;
      }
    };
  }

  @Override
  public void insertNewTrace(final PhotoregistrationTrace newTrace) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPhotoregistrationTrace.insert(newTrace);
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
      __preparedStmtOfClearTable.release(_stmt);
    }
  }

  @Override
  public List<PhotoregistrationTrace> getAllTrace() {
    final String _sql = "SELECT * FROM photoregistrationTrace";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTraceId = CursorUtil.getColumnIndexOrThrow(_cursor, "traceId");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "alt");
      final int _cursorIndexOfAcc = CursorUtil.getColumnIndexOrThrow(_cursor, "acc");
      final int _cursorIndexOfHeading = CursorUtil.getColumnIndexOrThrow(_cursor, "heading");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfSiblingId = CursorUtil.getColumnIndexOrThrow(_cursor, "siblingId");
      final int _cursorIndexOfSiblingModuleCode = CursorUtil.getColumnIndexOrThrow(_cursor, "siblingModuleCode");
      final List<PhotoregistrationTrace> _result = new ArrayList<PhotoregistrationTrace>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PhotoregistrationTrace _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTraceId;
        if (_cursor.isNull(_cursorIndexOfTraceId)) {
          _tmpTraceId = null;
        } else {
          _tmpTraceId = _cursor.getString(_cursorIndexOfTraceId);
        }
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        final double _tmpAlt;
        _tmpAlt = _cursor.getDouble(_cursorIndexOfAlt);
        final float _tmpAcc;
        _tmpAcc = _cursor.getFloat(_cursorIndexOfAcc);
        final float _tmpHeading;
        _tmpHeading = _cursor.getFloat(_cursorIndexOfHeading);
        final float _tmpSpeed;
        _tmpSpeed = _cursor.getFloat(_cursorIndexOfSpeed);
        final String _tmpTimestamp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
        }
        final String _tmpSiblingId;
        if (_cursor.isNull(_cursorIndexOfSiblingId)) {
          _tmpSiblingId = null;
        } else {
          _tmpSiblingId = _cursor.getString(_cursorIndexOfSiblingId);
        }
        final String _tmpSiblingModuleCode;
        if (_cursor.isNull(_cursorIndexOfSiblingModuleCode)) {
          _tmpSiblingModuleCode = null;
        } else {
          _tmpSiblingModuleCode = _cursor.getString(_cursorIndexOfSiblingModuleCode);
        }
        _item = new PhotoregistrationTrace(_tmpId,_tmpTraceId,_tmpParentId,_tmpLat,_tmpLon,_tmpAlt,_tmpAcc,_tmpHeading,_tmpSpeed,_tmpTimestamp,_tmpSiblingId,_tmpSiblingModuleCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Stores and reads SequentialPhotoData rows in the SEQPHOTODATA table through the Room database
 * passed to the constructor. The constructor builds two reusable statements on that one database:
 * an INSERT OR REPLACE adapter shared by both insert methods, and a DELETE used by nukeTable. Each
 * write runs between beginTransaction and endTransaction, so a failure part way through rolls the
 * whole call back. Each read acquires a pooled query and binds currst where the query takes it. It
 * then maps each cursor row, column by column, into a new SequentialPhotoData, and closes the
 * cursor and releases the query in a finally block.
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

/**
 * All state lives in three final fields set once in the constructor; the methods keep nothing else
 * between calls.
 */
@SuppressWarnings("unchecked")
public final class SeqPhotoDataDao_Impl implements SeqPhotoDataDao {
  /**
   * Database that every method below runs its transactions and queries on.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused by both insert overloads; it holds the INSERT text and fills its five
   * placeholders from each entity.
   */
  private final EntityInsertionAdapter<SequentialPhotoData> __insertionAdapterOfSequentialPhotoData;

  /**
   * Pooled DELETE statement; nukeTable must acquire it before use and release it afterwards so a
   * later call can take it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public SeqPhotoDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSequentialPhotoData = new EntityInsertionAdapter<SequentialPhotoData>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that clashes with an existing key replace that row instead
        // of failing. nullif turns a bound id of 0 into NULL, so an entity with id 0 is stored
        // without an explicit id and the table's own rule for a missing id decides the value. Any
        // other id, such as 7, is written as 7.
        return "INSERT OR REPLACE INTO `SEQPHOTODATA` (`st`,`pf`,`plat`,`plon`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SequentialPhotoData value) {
        if (value.getSt() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getSt());
        }
        if (value.getPf() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPf());
        }
        if (value.getPlat() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getPlat());
        }
        if (value.getPlon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getPlon());
        }
        // The id is bound as a number in every case; a value of 0 reaches the table as NULL
        // through nullif in the query text.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed.
        final String _query = "DELETE FROM SEQPHOTODATA";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SequentialPhotoData seqphotos) {
    // Room check that this blocking call is not made inside a suspending transaction; it throws
    // instead of going on.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSequentialPhotoData.insert(seqphotos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<SequentialPhotoData> seqphotos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSequentialPhotoData.insert(seqphotos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int nukeTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends.
    // Because the release sits in the finally block, the statement is handed back even when the
    // delete throws.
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
  public List<SequentialPhotoData> getAllSeqPhotos() {
    final String _sql = "SELECT * FROM SEQPHOTODATA";
    // Pooled query with zero bind arguments; it must be released after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the mapping does not
      // depend on the column order of SELECT *. A missing column throws here.
      final int _cursorIndexOfSt = CursorUtil.getColumnIndexOrThrow(_cursor, "st");
      final int _cursorIndexOfPf = CursorUtil.getColumnIndexOrThrow(_cursor, "pf");
      final int _cursorIndexOfPlat = CursorUtil.getColumnIndexOrThrow(_cursor, "plat");
      final int _cursorIndexOfPlon = CursorUtil.getColumnIndexOrThrow(_cursor, "plon");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Sized to the row count so the list does not need to grow while rows are added.
      final List<SequentialPhotoData> _result = new ArrayList<SequentialPhotoData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _tmpSt;
        // st, pf, plat and plon are nullable, so each is checked for SQL NULL first and kept as
        // Java null instead of being read as a number or string.
        if (_cursor.isNull(_cursorIndexOfSt)) {
          _tmpSt = null;
        } else {
          _tmpSt = _cursor.getInt(_cursorIndexOfSt);
        }
        final String _tmpPf;
        if (_cursor.isNull(_cursorIndexOfPf)) {
          _tmpPf = null;
        } else {
          _tmpPf = _cursor.getString(_cursorIndexOfPf);
        }
        final Double _tmpPlat;
        if (_cursor.isNull(_cursorIndexOfPlat)) {
          _tmpPlat = null;
        } else {
          _tmpPlat = _cursor.getDouble(_cursorIndexOfPlat);
        }
        final Double _tmpPlon;
        if (_cursor.isNull(_cursorIndexOfPlon)) {
          _tmpPlon = null;
        } else {
          _tmpPlon = _cursor.getDouble(_cursorIndexOfPlon);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final SequentialPhotoData _item = new SequentialPhotoData(_tmpSt,_tmpPf,_tmpPlat,_tmpPlon,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, on success and on exception alike, so
      // neither is left open or held from the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SequentialPhotoData getSeqPhotosByStation(final int currst) {
    final String _sql = "SELECT * FROM SEQPHOTODATA WHERE st = ?";
    // One bind argument: currst goes into placeholder 1 as a long.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, currst);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSt = CursorUtil.getColumnIndexOrThrow(_cursor, "st");
      final int _cursorIndexOfPf = CursorUtil.getColumnIndexOrThrow(_cursor, "pf");
      final int _cursorIndexOfPlat = CursorUtil.getColumnIndexOrThrow(_cursor, "plat");
      final int _cursorIndexOfPlon = CursorUtil.getColumnIndexOrThrow(_cursor, "plon");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final SequentialPhotoData _result;
      // Only the first row is mapped; any later matches are ignored.
      if(_cursor.moveToFirst()) {
        final Integer _tmpSt;
        if (_cursor.isNull(_cursorIndexOfSt)) {
          _tmpSt = null;
        } else {
          _tmpSt = _cursor.getInt(_cursorIndexOfSt);
        }
        final String _tmpPf;
        if (_cursor.isNull(_cursorIndexOfPf)) {
          _tmpPf = null;
        } else {
          _tmpPf = _cursor.getString(_cursorIndexOfPf);
        }
        final Double _tmpPlat;
        if (_cursor.isNull(_cursorIndexOfPlat)) {
          _tmpPlat = null;
        } else {
          _tmpPlat = _cursor.getDouble(_cursorIndexOfPlat);
        }
        final Double _tmpPlon;
        if (_cursor.isNull(_cursorIndexOfPlon)) {
          _tmpPlon = null;
        } else {
          _tmpPlon = _cursor.getDouble(_cursorIndexOfPlon);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result = new SequentialPhotoData(_tmpSt,_tmpPf,_tmpPlat,_tmpPlon,_tmpId);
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
  public SequentialPhotoData getNextSeqPhotosByStation(final int currst) {
    final String _sql = "SELECT * FROM SEQPHOTODATA WHERE st > ? order by st asc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, currst);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSt = CursorUtil.getColumnIndexOrThrow(_cursor, "st");
      final int _cursorIndexOfPf = CursorUtil.getColumnIndexOrThrow(_cursor, "pf");
      final int _cursorIndexOfPlat = CursorUtil.getColumnIndexOrThrow(_cursor, "plat");
      final int _cursorIndexOfPlon = CursorUtil.getColumnIndexOrThrow(_cursor, "plon");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final SequentialPhotoData _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmpSt;
        if (_cursor.isNull(_cursorIndexOfSt)) {
          _tmpSt = null;
        } else {
          _tmpSt = _cursor.getInt(_cursorIndexOfSt);
        }
        final String _tmpPf;
        if (_cursor.isNull(_cursorIndexOfPf)) {
          _tmpPf = null;
        } else {
          _tmpPf = _cursor.getString(_cursorIndexOfPf);
        }
        final Double _tmpPlat;
        if (_cursor.isNull(_cursorIndexOfPlat)) {
          _tmpPlat = null;
        } else {
          _tmpPlat = _cursor.getDouble(_cursorIndexOfPlat);
        }
        final Double _tmpPlon;
        if (_cursor.isNull(_cursorIndexOfPlon)) {
          _tmpPlon = null;
        } else {
          _tmpPlon = _cursor.getDouble(_cursorIndexOfPlon);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result = new SequentialPhotoData(_tmpSt,_tmpPf,_tmpPlat,_tmpPlon,_tmpId);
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
  public SequentialPhotoData getPrevSeqPhotosByStation(final int currst) {
    final String _sql = "SELECT * FROM SEQPHOTODATA WHERE st < ? order by st desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, currst);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSt = CursorUtil.getColumnIndexOrThrow(_cursor, "st");
      final int _cursorIndexOfPf = CursorUtil.getColumnIndexOrThrow(_cursor, "pf");
      final int _cursorIndexOfPlat = CursorUtil.getColumnIndexOrThrow(_cursor, "plat");
      final int _cursorIndexOfPlon = CursorUtil.getColumnIndexOrThrow(_cursor, "plon");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final SequentialPhotoData _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmpSt;
        if (_cursor.isNull(_cursorIndexOfSt)) {
          _tmpSt = null;
        } else {
          _tmpSt = _cursor.getInt(_cursorIndexOfSt);
        }
        final String _tmpPf;
        if (_cursor.isNull(_cursorIndexOfPf)) {
          _tmpPf = null;
        } else {
          _tmpPf = _cursor.getString(_cursorIndexOfPf);
        }
        final Double _tmpPlat;
        if (_cursor.isNull(_cursorIndexOfPlat)) {
          _tmpPlat = null;
        } else {
          _tmpPlat = _cursor.getDouble(_cursorIndexOfPlat);
        }
        final Double _tmpPlon;
        if (_cursor.isNull(_cursorIndexOfPlon)) {
          _tmpPlon = null;
        } else {
          _tmpPlon = _cursor.getDouble(_cursorIndexOfPlon);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result = new SequentialPhotoData(_tmpSt,_tmpPf,_tmpPlat,_tmpPlon,_tmpId);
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
  public List<SequentialPhotoData> getNextMultiSeqPhotosByStation(final int currst) {
    final String _sql = "SELECT * FROM SEQPHOTODATA WHERE st > ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, currst);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSt = CursorUtil.getColumnIndexOrThrow(_cursor, "st");
      final int _cursorIndexOfPf = CursorUtil.getColumnIndexOrThrow(_cursor, "pf");
      final int _cursorIndexOfPlat = CursorUtil.getColumnIndexOrThrow(_cursor, "plat");
      final int _cursorIndexOfPlon = CursorUtil.getColumnIndexOrThrow(_cursor, "plon");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<SequentialPhotoData> _result = new ArrayList<SequentialPhotoData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _tmpSt;
        if (_cursor.isNull(_cursorIndexOfSt)) {
          _tmpSt = null;
        } else {
          _tmpSt = _cursor.getInt(_cursorIndexOfSt);
        }
        final String _tmpPf;
        if (_cursor.isNull(_cursorIndexOfPf)) {
          _tmpPf = null;
        } else {
          _tmpPf = _cursor.getString(_cursorIndexOfPf);
        }
        final Double _tmpPlat;
        if (_cursor.isNull(_cursorIndexOfPlat)) {
          _tmpPlat = null;
        } else {
          _tmpPlat = _cursor.getDouble(_cursorIndexOfPlat);
        }
        final Double _tmpPlon;
        if (_cursor.isNull(_cursorIndexOfPlon)) {
          _tmpPlon = null;
        } else {
          _tmpPlon = _cursor.getDouble(_cursorIndexOfPlon);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final SequentialPhotoData _item = new SequentialPhotoData(_tmpSt,_tmpPf,_tmpPlat,_tmpPlon,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports no type converters, because every column is bound and read with the built-in long,
   * int, string and double calls.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Keeps year values in the SPYEARSDATA table and reads one back as a string. Single and batch
 * inserts share one adapter that replaces conflicting rows, each insert runs in its own
 * transaction, and a reusable statement clears the table.
 */
package pl.jalmerex.partner.dod.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SeqPYearsDao_Impl implements SeqPYearsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SeqPYearsData> __insertionAdapterOfSeqPYearsData;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public SeqPYearsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSeqPYearsData = new EntityInsertionAdapter<SeqPYearsData>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is sent as NULL through nullif, leaving the id to the table's default; any
        // other id, such as 7, is written as 7, and OR REPLACE overwrites a row it conflicts with.
        return "INSERT OR REPLACE INTO `SPYEARSDATA` (`years`,`id`) VALUES (?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeqPYearsData value) {
        if (value.getYears() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getYears());
        }
        stmt.bindLong(2, value.getId());
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SPYEARSDATA";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SeqPYearsData seqphotos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSeqPYearsData.insert(seqphotos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<SeqPYearsData> seqphotos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction, so if one element fails the earlier ones
      // roll back too.
      __insertionAdapterOfSeqPYearsData.insert(seqphotos);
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
      // Returns how many rows were deleted, 0 when the table was already empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public String getAllSeqPhotosYears() {
    // The query has no ORDER BY or LIMIT, so with several rows the one returned is whichever
    // SQLite yields first.
    final String _sql = "SELECT years FROM SPYEARSDATA";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // An empty table and a stored NULL both give null, so callers cannot tell the two apart.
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

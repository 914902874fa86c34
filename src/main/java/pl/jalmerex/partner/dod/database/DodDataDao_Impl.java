/*
 * Stores and reads DodData rows in the DODDATA table through Room. Inserts go through one reusable
 * insertion adapter inside a transaction, and clearing the table uses one shared DELETE statement
 * that is acquired and released per call. Three queries read data back: full rows for one section,
 * one summary row per (nr, kontroler) pair for a section, and the distinct section ids. Each query
 * takes a pooled RoomSQLiteQuery, binds its argument, maps the cursor into objects, and then
 * closes the cursor and releases the query in finally. Every method first asserts it is not inside
 * a suspending transaction, so callers use them from blocking code.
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

import pl.jalmerex.partner.dod.ui.helpers.DodDataForRecycler;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DodDataDao_Impl implements DodDataDao {
  private final RoomDatabase __db;

  // Built once in the constructor and reused by both insert overloads.
  private final EntityInsertionAdapter<DodData> __insertionAdapterOfDodData;

  // Reused across nukeTable calls through acquire/release rather than compiled each time.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public DodDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDodData = new EntityInsertionAdapter<DodData>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE replaces a conflicting row instead of failing. nullif(?, 0) stores NULL when
        // doddataid is 0; for example, 0 becomes NULL while 5 stays 5.
        return "INSERT OR REPLACE INTO `DODDATA` (`dataobjazdu`,`kontroler`,`odcinekid`,`lp`,`nr`,`mapiusterkaid`,`doddataid`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DodData value) {
        if (value.getDataobjazdu() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDataobjazdu());
        }
        if (value.getKontroler() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKontroler());
        }
        if (value.getOdcinekid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOdcinekid());
        }
        if (value.getLp() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getLp());
        }
        if (value.getNr() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNr());
        }
        if (value.getMapiusterkaid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMapiusterkaid());
        }
        // doddataid is bound with no null check; the value 0 is turned into NULL by the nullif in
        // the query.
        stmt.bindLong(7, value.getDoddataid());
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DODDATA";
        return _query;
      }
    };
  }

  @Override
  public void insert(final DodData wmData) {
    __db.assertNotSuspendingTransaction();
    // The row is committed only if setTransactionSuccessful is reached; if the insert throws,
    // endTransaction in finally rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDodData.insert(wmData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<DodData> wmData) {
    __db.assertNotSuspendingTransaction();
    // All rows of the list go in one transaction, so a failure on any row rolls back the whole
    // batch; an empty list commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDodData.insert(wmData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int nukeTable() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement returns to Room even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // Number of deleted rows, for example 0 when the table was already empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public List<DodData> getAllDODData(final String sectionId) {
    // A null sectionId matches no rows.
    final String _sql = "SELECT * FROM DODDATA where odcinekid = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sectionId);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly with no cancellation signal, and the finally block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws here
      // instead of failing per row.
      final int _cursorIndexOfDataobjazdu = CursorUtil.getColumnIndexOrThrow(_cursor, "dataobjazdu");
      final int _cursorIndexOfKontroler = CursorUtil.getColumnIndexOrThrow(_cursor, "kontroler");
      final int _cursorIndexOfOdcinekid = CursorUtil.getColumnIndexOrThrow(_cursor, "odcinekid");
      final int _cursorIndexOfLp = CursorUtil.getColumnIndexOrThrow(_cursor, "lp");
      final int _cursorIndexOfNr = CursorUtil.getColumnIndexOrThrow(_cursor, "nr");
      final int _cursorIndexOfMapiusterkaid = CursorUtil.getColumnIndexOrThrow(_cursor, "mapiusterkaid");
      final int _cursorIndexOfDoddataid = CursorUtil.getColumnIndexOrThrow(_cursor, "doddataid");
      final List<DodData> _result = new ArrayList<DodData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DodData _item;
        final String _tmpDataobjazdu;
        if (_cursor.isNull(_cursorIndexOfDataobjazdu)) {
          _tmpDataobjazdu = null;
        } else {
          _tmpDataobjazdu = _cursor.getString(_cursorIndexOfDataobjazdu);
        }
        final String _tmpKontroler;
        if (_cursor.isNull(_cursorIndexOfKontroler)) {
          _tmpKontroler = null;
        } else {
          _tmpKontroler = _cursor.getString(_cursorIndexOfKontroler);
        }
        final String _tmpOdcinekid;
        if (_cursor.isNull(_cursorIndexOfOdcinekid)) {
          _tmpOdcinekid = null;
        } else {
          _tmpOdcinekid = _cursor.getString(_cursorIndexOfOdcinekid);
        }
        final Integer _tmpLp;
        if (_cursor.isNull(_cursorIndexOfLp)) {
          _tmpLp = null;
        } else {
          _tmpLp = _cursor.getInt(_cursorIndexOfLp);
        }
        final String _tmpNr;
        if (_cursor.isNull(_cursorIndexOfNr)) {
          _tmpNr = null;
        } else {
          _tmpNr = _cursor.getString(_cursorIndexOfNr);
        }
        final String _tmpMapiusterkaid;
        if (_cursor.isNull(_cursorIndexOfMapiusterkaid)) {
          _tmpMapiusterkaid = null;
        } else {
          _tmpMapiusterkaid = _cursor.getString(_cursorIndexOfMapiusterkaid);
        }
        // Read with getInt and no null check, unlike the nullable columns above.
        final int _tmpDoddataid;
        _tmpDoddataid = _cursor.getInt(_cursorIndexOfDoddataid);
        // Arguments follow the constructor's order: dataobjazdu, kontroler, odcinekid, lp, nr,
        // mapiusterkaid, doddataid.
        _item = new DodData(_tmpDataobjazdu,_tmpKontroler,_tmpOdcinekid,_tmpLp,_tmpNr,_tmpMapiusterkaid,_tmpDoddataid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DodDataForRecycler> getDODDataForRecycler(final String sectionId) {
    // Rows of the section are grouped by (nr, kontroler), and each group yields the largest
    // dataobjazdu by SQLite comparison, which is lexical for text. For example, two rows with nr
    // "A", kontroler "K" and dataobjazdu "b" and "c" give one row ("c", "K", "A"). A null
    // sectionId matches no rows.
    final String _sql = "SELECT distinct max(dataobjazdu), kontroler, nr FROM DODDATA where odcinekid = ?  group by nr, kontroler";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sectionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sectionId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The columns have no stable names because of max(), so they are read by position 0 to 2 in
      // SELECT order.
      final List<DodDataForRecycler> _result = new ArrayList<DodDataForRecycler>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DodDataForRecycler _item;
        final String _tmpDataobjazdu;
        if (_cursor.isNull(0)) {
          _tmpDataobjazdu = null;
        } else {
          _tmpDataobjazdu = _cursor.getString(0);
        }
        final String _tmpKontroler;
        if (_cursor.isNull(1)) {
          _tmpKontroler = null;
        } else {
          _tmpKontroler = _cursor.getString(1);
        }
        final String _tmpNr;
        if (_cursor.isNull(2)) {
          _tmpNr = null;
        } else {
          _tmpNr = _cursor.getString(2);
        }
        _item = new DodDataForRecycler(_tmpDataobjazdu,_tmpKontroler,_tmpNr);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getSections() {
    // Each section of the stored drives once, in no guaranteed order.
    final String _sql = "SELECT DISTINCT odcinekid FROM DODDATA WHERE odcinekid IS NOT NULL";
    // The query has no bound arguments, so it is acquired with a count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // The WHERE clause already excludes NULL, so this branch is kept only for uniform mapping.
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

  // Returns an empty list because no type converters are needed for any column here.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

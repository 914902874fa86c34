/*
 * Stores, lists and deletes DrzewaUszkodzenia rows through Room, with all nine columns bound and
 * read as strings. The constructor builds one insertion adapter and two shared DELETE statements
 * once, and the methods reuse them: each shared statement is acquired and then released around a
 * single call. Writes run inside a Room transaction that commits only after
 * setTransactionSuccessful, so an exception midway leaves the table as it was. Reads take a pooled
 * RoomSQLiteQuery and copy the cursor into a new list. They close the cursor and release the query
 * in finally blocks, whether or not the read succeeds.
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

public final class DrzewaUszkodzeniaDao_Impl implements DrzewaUszkodzeniaDao {
  private final RoomDatabase __db;

  /**
   * Writes each entity with INSERT OR REPLACE, so a row that clashes with an existing one on a key
   * constraint replaces it instead of making the insert fail.
   */
  private final EntityInsertionAdapter<DrzewaUszkodzenia> __insertionAdapterOfDrzewaUszkodzenia;

  /**
   * Compiled once and shared between calls; every acquire must be matched by a release so the next
   * call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteEntries;

  private final SharedSQLiteStatement __preparedStmtOfDeleteExistingEntries;

  public DrzewaUszkodzeniaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDrzewaUszkodzenia = new EntityInsertionAdapter<DrzewaUszkodzenia>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order fixes the bind indexes used in bind below, 1 for
        // drzewauszkodzeniaid through 9 for redaktore; changing one without the other writes
        // values into the wrong columns.
        return "INSERT OR REPLACE INTO `DrzewaUszkodzenia` (`drzewauszkodzeniaid`,`drzewaid`,`drzewauszkodzenieid`,`drzewaprzegladyid`,`uwagi`,`dataw`,`datae`,`redaktorw`,`redaktore`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DrzewaUszkodzenia value) {
        // Each getter is checked first because bindString does not accept null; a null field is
        // stored as SQL NULL instead.
        if (value.getDrzewauszkodzeniaid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDrzewauszkodzeniaid());
        }
        if (value.getDrzewaid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDrzewaid());
        }
        if (value.getDrzewauszkodzenieid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDrzewauszkodzenieid());
        }
        if (value.getDrzewaprzegladyid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDrzewaprzegladyid());
        }
        if (value.getUwagi() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUwagi());
        }
        if (value.getDataw() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDataw());
        }
        if (value.getDatae() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDatae());
        }
        if (value.getRedaktorw() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRedaktorw());
        }
        if (value.getRedaktore() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRedaktore());
        }
      }
    };
    // No WHERE clause, so executing this statement empties the whole table.
    this.__preparedStmtOfDeleteEntries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DrzewaUszkodzenia";
        return _query;
      }
    };
    // SQL "drzewaprzegladyid = NULL" is never true, so a null id deletes nothing.
    this.__preparedStmtOfDeleteExistingEntries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DrzewaUszkodzenia where drzewaprzegladyid=?";
        return _query;
      }
    };
  }

  @Override
  public void insertDrzewaUszkodzenia(final List<DrzewaUszkodzenia> uszkodzenia) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // One transaction around the whole list: either every entity is written or, if one fails, none
    // are; an empty list commits with no change.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDrzewaUszkodzenia.insert(uszkodzenia);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteEntries() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction starts and released in the finally block after it ends, so
    // the shared statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEntries.acquire();
    __db.beginTransaction();
    try {
      // Number of rows removed, for example 0 on an already empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteEntries.release(_stmt);
    }
  }

  /**
   * Returns how many rows had the given review id (drzewaprzegladyid). It returns 0 when none
   * match, including when the id is null.
   */
  @Override
  public int deleteExistingEntries(final String drzewaid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExistingEntries.acquire();
    // The parameter named drzewaid is bound to the drzewaprzegladyid placeholder, not to the
    // drzewaid column.
    int _argIndex = 1;
    if (drzewaid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, drzewaid);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteExistingEntries.release(_stmt);
    }
  }

  @Override
  public List<String> getUszkodzeniaForId(final String id) {
    // Reads only the drzewauszkodzenieid column of rows whose drzewaprzegladyid equals id; a null
    // id gives an empty list, since "= NULL" never matches.
    final String _sql = "SELECT drzewauszkodzenieid FROM DrzewaUszkodzenia WHERE drzewaprzegladyid = ?";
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
      // The list is presized to the row count; there is no ORDER BY, so order is whatever SQLite
      // returns, and duplicate values are kept.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // A NULL column is added as a null entry, so callers can get nulls inside the list.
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
  public List<DrzewaUszkodzenia> getAllDrzewaUszkodzenia() {
    // Sorted by drzewaid in descending order as SQLite compares the stored values; rows with a
    // NULL drzewaid come last, because SQLite sorts NULL lowest.
    final String _sql = "SELECT * FROM DrzewaUszkodzenia ORDER BY drzewaid DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop; a missing column throws at
      // once instead of giving a wrong value.
      final int _cursorIndexOfDrzewauszkodzeniaid = CursorUtil.getColumnIndexOrThrow(_cursor, "drzewauszkodzeniaid");
      final int _cursorIndexOfDrzewaid = CursorUtil.getColumnIndexOrThrow(_cursor, "drzewaid");
      final int _cursorIndexOfDrzewauszkodzenieid = CursorUtil.getColumnIndexOrThrow(_cursor, "drzewauszkodzenieid");
      final int _cursorIndexOfDrzewaprzegladyid = CursorUtil.getColumnIndexOrThrow(_cursor, "drzewaprzegladyid");
      final int _cursorIndexOfUwagi = CursorUtil.getColumnIndexOrThrow(_cursor, "uwagi");
      final int _cursorIndexOfDataw = CursorUtil.getColumnIndexOrThrow(_cursor, "dataw");
      final int _cursorIndexOfDatae = CursorUtil.getColumnIndexOrThrow(_cursor, "datae");
      final int _cursorIndexOfRedaktorw = CursorUtil.getColumnIndexOrThrow(_cursor, "redaktorw");
      final int _cursorIndexOfRedaktore = CursorUtil.getColumnIndexOrThrow(_cursor, "redaktore");
      final List<DrzewaUszkodzenia> _result = new ArrayList<DrzewaUszkodzenia>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DrzewaUszkodzenia _item;
        final String _tmpDrzewauszkodzeniaid;
        if (_cursor.isNull(_cursorIndexOfDrzewauszkodzeniaid)) {
          _tmpDrzewauszkodzeniaid = null;
        } else {
          _tmpDrzewauszkodzeniaid = _cursor.getString(_cursorIndexOfDrzewauszkodzeniaid);
        }
        final String _tmpDrzewaid;
        if (_cursor.isNull(_cursorIndexOfDrzewaid)) {
          _tmpDrzewaid = null;
        } else {
          _tmpDrzewaid = _cursor.getString(_cursorIndexOfDrzewaid);
        }
        final String _tmpDrzewauszkodzenieid;
        if (_cursor.isNull(_cursorIndexOfDrzewauszkodzenieid)) {
          _tmpDrzewauszkodzenieid = null;
        } else {
          _tmpDrzewauszkodzenieid = _cursor.getString(_cursorIndexOfDrzewauszkodzenieid);
        }
        final String _tmpDrzewaprzegladyid;
        if (_cursor.isNull(_cursorIndexOfDrzewaprzegladyid)) {
          _tmpDrzewaprzegladyid = null;
        } else {
          _tmpDrzewaprzegladyid = _cursor.getString(_cursorIndexOfDrzewaprzegladyid);
        }
        final String _tmpUwagi;
        if (_cursor.isNull(_cursorIndexOfUwagi)) {
          _tmpUwagi = null;
        } else {
          _tmpUwagi = _cursor.getString(_cursorIndexOfUwagi);
        }
        final String _tmpDataw;
        if (_cursor.isNull(_cursorIndexOfDataw)) {
          _tmpDataw = null;
        } else {
          _tmpDataw = _cursor.getString(_cursorIndexOfDataw);
        }
        final String _tmpDatae;
        if (_cursor.isNull(_cursorIndexOfDatae)) {
          _tmpDatae = null;
        } else {
          _tmpDatae = _cursor.getString(_cursorIndexOfDatae);
        }
        final String _tmpRedaktorw;
        if (_cursor.isNull(_cursorIndexOfRedaktorw)) {
          _tmpRedaktorw = null;
        } else {
          _tmpRedaktorw = _cursor.getString(_cursorIndexOfRedaktorw);
        }
        final String _tmpRedaktore;
        if (_cursor.isNull(_cursorIndexOfRedaktore)) {
          _tmpRedaktore = null;
        } else {
          _tmpRedaktore = _cursor.getString(_cursorIndexOfRedaktore);
        }
        // Argument order must match the DrzewaUszkodzenia constructor, the same column order as
        // the INSERT above.
        _item = new DrzewaUszkodzenia(_tmpDrzewauszkodzeniaid,_tmpDrzewaid,_tmpDrzewauszkodzenieid,_tmpDrzewaprzegladyid,_tmpUwagi,_tmpDataw,_tmpDatae,_tmpRedaktorw,_tmpRedaktore);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because every column maps to a String and needs no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Maps WykazPrzystankowUszkodzeniaDao onto the WykazPrzystankowDiagnostyka SQLite table through
 * Room. It offers a list insert that replaces colliding rows, a delete of the whole table, a
 * delete filtered by wykazprzystankowprzegladyid, a read of whole rows, and a read of the
 * wykazprzystankowdiagnostykausterkiid column for one wykazprzystankowprzegladyid. All eight
 * columns are stored as text, and null fields are stored as SQL NULL. Each write opens its own
 * transaction on the shared RoomDatabase and commits only when the statement completes. Each read
 * takes a pooled query and frees both the cursor and the query in a finally block.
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
public final class WykazPrzystankowUszkodzeniaDao_Impl implements WykazPrzystankowUszkodzeniaDao {
  // The database that every method runs against; the insertion adapter and both shared statements
  // are built on it in the constructor.
  private final RoomDatabase __db;

  // Compiles the INSERT OR REPLACE once and binds one WykazPrzystankowDiagnostyka for each
  // execution, so a list insert runs the same compiled statement once per element.
  private final EntityInsertionAdapter<WykazPrzystankowDiagnostyka> __insertionAdapterOfWykazPrzystankowDiagnostyka;

  // Reusable statement for the unconditional DELETE, acquired and released around each
  // deleteEntries call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteEntries;

  // Reusable statement for the DELETE filtered by wykazprzystankowprzegladyid; its single
  // placeholder is bound again on every deleteExistingEntries call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteExistingEntries;

  public WykazPrzystankowUszkodzeniaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWykazPrzystankowDiagnostyka = new EntityInsertionAdapter<WykazPrzystankowDiagnostyka>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, SQLite first removes any existing row that collides on a primary key or
        // unique constraint, so inserting a record whose key already exists overwrites that row
        // instead of failing. The column order here fixes placeholders 1 to 8 used in bind.
        return "INSERT OR REPLACE INTO `WykazPrzystankowDiagnostyka` (`wykazprzystankowdiagnostykaid`,`wykazprzystankowdiagnostykausterkiid`,`wykazprzystankowprzegladyid`,`uwagi`,`dataw`,`datae`,`redaktorw`,`redaktore`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WykazPrzystankowDiagnostyka value) {
        // Each getter feeds the placeholder at the same position. A null field goes through
        // bindNull rather than bindString, so a missing value is stored as SQL NULL; the pattern
        // repeats for all eight columns.
        if (value.getWykazprzystankowdiagnostykaid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getWykazprzystankowdiagnostykaid());
        }
        if (value.getWykazprzystankowdiagnostykausterkiid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWykazprzystankowdiagnostykausterkiid());
        }
        if (value.getWykazprzystankowprzegladyid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWykazprzystankowprzegladyid());
        }
        if (value.getUwagi() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUwagi());
        }
        if (value.getDataw() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDataw());
        }
        if (value.getDatae() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDatae());
        }
        if (value.getRedaktorw() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRedaktorw());
        }
        if (value.getRedaktore() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRedaktore());
        }
      }
    };
    this.__preparedStmtOfDeleteEntries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM WykazPrzystankowDiagnostyka";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteExistingEntries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM WykazPrzystankowDiagnostyka where wykazprzystankowprzegladyid=?";
        return _query;
      }
    };
  }

  @Override
  public void insertWykazPrzystankowUszkodzenia(final List<WykazPrzystankowDiagnostyka> uszkodzenia) {
    // Room guard that fails fast if this blocking method is called inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // The whole list goes in under one transaction. If any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls everything back, so the table never keeps half a batch. A
    // list of three items runs the statement three times and commits once.
    __db.beginTransaction();
    try {
      __insertionAdapterOfWykazPrzystankowDiagnostyka.insert(uszkodzenia);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteEntries() {
    __db.assertNotSuspendingTransaction();
    // The release in the finally block hands the shared statement back for reuse even when the
    // delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEntries.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed: 5 for a table of five rows, and 0
      // when the table is already empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteEntries.release(_stmt);
    }
  }

  @Override
  public int deleteExistingEntries(final String wykazprzystankowprzegladyid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExistingEntries.acquire();
    int _argIndex = 1;
    // A null id is bound as NULL. In SQL the test wykazprzystankowprzegladyid=NULL is never true,
    // so such a call deletes nothing and returns 0.
    if (wykazprzystankowprzegladyid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, wykazprzystankowprzegladyid);
    }
    __db.beginTransaction();
    try {
      // Only rows for the bound id are counted. With two rows for P1 and one for P2,
      // deleteExistingEntries("P1") returns 2 and leaves the P2 row in place.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteExistingEntries.release(_stmt);
    }
  }

  @Override
  public List<WykazPrzystankowDiagnostyka> getAllWykazPrzystankowUszkodzenia() {
    final String _sql = "SELECT * FROM WykazPrzystankowDiagnostyka";
    // The query is taken from Room's pool with zero bind arguments; the release in the finally
    // block returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow fails
      // if any of the eight columns is missing, so a renamed column shows up here rather than as
      // misread data.
      final int _cursorIndexOfWykazprzystankowdiagnostykaid = CursorUtil.getColumnIndexOrThrow(_cursor, "wykazprzystankowdiagnostykaid");
      final int _cursorIndexOfWykazprzystankowdiagnostykausterkiid = CursorUtil.getColumnIndexOrThrow(_cursor, "wykazprzystankowdiagnostykausterkiid");
      final int _cursorIndexOfWykazprzystankowprzegladyid = CursorUtil.getColumnIndexOrThrow(_cursor, "wykazprzystankowprzegladyid");
      final int _cursorIndexOfUwagi = CursorUtil.getColumnIndexOrThrow(_cursor, "uwagi");
      final int _cursorIndexOfDataw = CursorUtil.getColumnIndexOrThrow(_cursor, "dataw");
      final int _cursorIndexOfDatae = CursorUtil.getColumnIndexOrThrow(_cursor, "datae");
      final int _cursorIndexOfRedaktorw = CursorUtil.getColumnIndexOrThrow(_cursor, "redaktorw");
      final int _cursorIndexOfRedaktore = CursorUtil.getColumnIndexOrThrow(_cursor, "redaktore");
      // The list is sized to the cursor's row count; an empty table gives an empty list, not null.
      final List<WykazPrzystankowDiagnostyka> _result = new ArrayList<WykazPrzystankowDiagnostyka>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WykazPrzystankowDiagnostyka _item;
        final String _tmpWykazprzystankowdiagnostykaid;
        // Each column is checked with isNull before it is read, which maps SQL NULL to a Java null
        // for every field.
        if (_cursor.isNull(_cursorIndexOfWykazprzystankowdiagnostykaid)) {
          _tmpWykazprzystankowdiagnostykaid = null;
        } else {
          _tmpWykazprzystankowdiagnostykaid = _cursor.getString(_cursorIndexOfWykazprzystankowdiagnostykaid);
        }
        final String _tmpWykazprzystankowdiagnostykausterkiid;
        if (_cursor.isNull(_cursorIndexOfWykazprzystankowdiagnostykausterkiid)) {
          _tmpWykazprzystankowdiagnostykausterkiid = null;
        } else {
          _tmpWykazprzystankowdiagnostykausterkiid = _cursor.getString(_cursorIndexOfWykazprzystankowdiagnostykausterkiid);
        }
        final String _tmpWykazprzystankowprzegladyid;
        if (_cursor.isNull(_cursorIndexOfWykazprzystankowprzegladyid)) {
          _tmpWykazprzystankowprzegladyid = null;
        } else {
          _tmpWykazprzystankowprzegladyid = _cursor.getString(_cursorIndexOfWykazprzystankowprzegladyid);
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
        // The arguments follow the table's column order. Because all of them are Strings, swapping
        // two would still compile but put values into the wrong fields.
        _item = new WykazPrzystankowDiagnostyka(_tmpWykazprzystankowdiagnostykaid,_tmpWykazprzystankowdiagnostykausterkiid,_tmpWykazprzystankowprzegladyid,_tmpUwagi,_tmpDataw,_tmpDatae,_tmpRedaktorw,_tmpRedaktore);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when a column lookup or read throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns one entry per matching row, with no deduplication: two rows sharing a
  // wykazprzystankowdiagnostykausterkiid give that value twice.
  @Override
  public List<String> getUszkodzeniaPrzystankowForId(final String id) {
    final String _sql = "SELECT wykazprzystankowdiagnostykausterkiid FROM WykazPrzystankowDiagnostyka WHERE wykazprzystankowprzegladyid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with deleteExistingEntries, a null id is bound as NULL and matches no row, so the result
    // is an empty list.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _item;
        // Only one column is selected, so index 0 is used directly with no lookup by name; a
        // stored NULL is added to the list as null.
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

  // Empty because every column maps straight to String and needs no type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

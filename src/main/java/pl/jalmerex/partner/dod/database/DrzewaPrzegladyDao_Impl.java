/*
 * Stores and reads DrzewaPrzeglady rows in a SQLite table through Room, with every one of the
 * fifteen columns written and read as a nullable string. Writes go through one of two helpers
 * built once in the constructor: an insertion adapter that binds an entity to an INSERT OR REPLACE
 * statement, or a shared DELETE statement. Each write runs inside a transaction that is begun,
 * marked successful and ended in try/finally, so a failure leaves nothing half-written. Reads run
 * a query, resolve column positions by name, rebuild entities field by field, and in finally close
 * the cursor and release the query object. All methods share the single RoomDatabase handle.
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
 * Implements DrzewaPrzegladyDao on top of Room. The three fields are set once in the constructor
 * and reused by every call, so the SQL for inserts and deletes is not rebuilt on each call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DrzewaPrzegladyDao_Impl implements DrzewaPrzegladyDao {
  // Database handle used to open transactions and run queries, and passed to both statement
  // helpers when they are created.
  private final RoomDatabase __db;

  // Turns a DrzewaPrzeglady into one executed INSERT OR REPLACE. A row that clashes with an
  // existing row on a primary or unique key replaces that row instead of failing, so inserting the
  // same record twice leaves one row holding the latest values.
  private final EntityInsertionAdapter<DrzewaPrzeglady> __insertionAdapterOfDrzewaPrzeglady;

  // Holds the DELETE statement. Callers borrow it with acquire and must hand it back with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteEntries;

  // Only builds the two statement helpers; no SQL runs until a method is called.
  public DrzewaPrzegladyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDrzewaPrzeglady = new EntityInsertionAdapter<DrzewaPrzeglady>(__db) {
      @Override
      public String createQuery() {
        // Fifteen column names and fifteen placeholders. The placeholder positions 1 to 15 must
        // match the indexes used in bind, so adding, removing or reordering a column means
        // changing this string and bind together.
        return "INSERT OR REPLACE INTO `DrzewaPrzeglady` (`drzewaprzegladyid`,`drzewaprzegladyrodzajid`,`drzewaid`,`uwagi`,`datakolejnegoprzegladu`,`dataprzegladurealizacja`,`redaktorw`,`redaktore`,`dataw`,`datae`,`procentposuszu`,`procentwyprochnienia`,`obwod5`,`obwod130`,`zaleceniadod`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DrzewaPrzeglady value) {
        if (value.getDrzewaprzegladyid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDrzewaprzegladyid());
        }
        if (value.getDrzewaprzegladyrodzajid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDrzewaprzegladyrodzajid());
        }
        if (value.getDrzewaid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDrzewaid());
        }
        if (value.getUwagi() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUwagi());
        }
        // Both date columns are bound as text, so SQL sorting and comparison on them is by
        // characters, not by calendar order.
        if (value.getDatakolejnegoprzegladu() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDatakolejnegoprzegladu());
        }
        if (value.getDataprzegladurealizacja() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDataprzegladurealizacja());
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
        if (value.getDataw() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDataw());
        }
        if (value.getDatae() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDatae());
        }
        // The percentage and circumference values are also bound as text. SQL comparisons on them
        // are therefore by characters, so "9" sorts above "10".
        if (value.getProcentposuszu() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getProcentposuszu());
        }
        if (value.getProcentwyprochnienia() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getProcentwyprochnienia());
        }
        if (value.getObwod5() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getObwod5());
        }
        if (value.getObwod130() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getObwod130());
        }
        if (value.getZaleceniadod() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getZaleceniadod());
        }
      }
    };
    // Has no WHERE clause, so running it removes every row in the table.
    this.__preparedStmtOfDeleteEntries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DrzewaPrzeglady";
        return _query;
      }
    };
  }

  @Override
  public void insertDrzewaPrzeglady(final List<DrzewaPrzeglady> przeglady) {
    // Room's check that this blocking call is not made inside a suspending transaction. Each
    // method here makes this check before it touches the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDrzewaPrzeglady.insert(przeglady);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertDrzewaPrzeglad(final DrzewaPrzeglady przeglady) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDrzewaPrzeglady.insert(przeglady);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteEntries() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in finally after it
    // ends, so it goes back to the helper even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEntries.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, so the statement is not handed to another caller while
      // this transaction is still open.
      __preparedStmtOfDeleteEntries.release(_stmt);
    }
  }

  @Override
  public List<DrzewaPrzeglady> getAllDrzewaPrzeglady() {
    final String _sql = "SELECT * FROM DrzewaPrzeglady";
    // The query has no placeholders, so the argument count is 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the caller's thread with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if the result lacks a column, so a table missing any of these fifteen columns fails here
      // before any row is read.
      final int _cursorIndexOfDrzewaprzegladyid = CursorUtil.getColumnIndexOrThrow(_cursor, "drzewaprzegladyid");
      final int _cursorIndexOfDrzewaprzegladyrodzajid = CursorUtil.getColumnIndexOrThrow(_cursor, "drzewaprzegladyrodzajid");
      final int _cursorIndexOfDrzewaid = CursorUtil.getColumnIndexOrThrow(_cursor, "drzewaid");
      final int _cursorIndexOfUwagi = CursorUtil.getColumnIndexOrThrow(_cursor, "uwagi");
      final int _cursorIndexOfDatakolejnegoprzegladu = CursorUtil.getColumnIndexOrThrow(_cursor, "datakolejnegoprzegladu");
      final int _cursorIndexOfDataprzegladurealizacja = CursorUtil.getColumnIndexOrThrow(_cursor, "dataprzegladurealizacja");
      final int _cursorIndexOfRedaktorw = CursorUtil.getColumnIndexOrThrow(_cursor, "redaktorw");
      final int _cursorIndexOfRedaktore = CursorUtil.getColumnIndexOrThrow(_cursor, "redaktore");
      final int _cursorIndexOfDataw = CursorUtil.getColumnIndexOrThrow(_cursor, "dataw");
      final int _cursorIndexOfDatae = CursorUtil.getColumnIndexOrThrow(_cursor, "datae");
      final int _cursorIndexOfProcentposuszu = CursorUtil.getColumnIndexOrThrow(_cursor, "procentposuszu");
      final int _cursorIndexOfProcentwyprochnienia = CursorUtil.getColumnIndexOrThrow(_cursor, "procentwyprochnienia");
      final int _cursorIndexOfObwod5 = CursorUtil.getColumnIndexOrThrow(_cursor, "obwod5");
      final int _cursorIndexOfObwod130 = CursorUtil.getColumnIndexOrThrow(_cursor, "obwod130");
      final int _cursorIndexOfZaleceniadod = CursorUtil.getColumnIndexOrThrow(_cursor, "zaleceniadod");
      // The list capacity is taken from the cursor's row count, so the list does not grow while it
      // is being filled.
      final List<DrzewaPrzeglady> _result = new ArrayList<DrzewaPrzeglady>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DrzewaPrzeglady _item;
        final String _tmpDrzewaprzegladyid;
        // Each column is checked with isNull first, so SQL NULL becomes a Java null and every
        // other value is read with getString.
        if (_cursor.isNull(_cursorIndexOfDrzewaprzegladyid)) {
          _tmpDrzewaprzegladyid = null;
        } else {
          _tmpDrzewaprzegladyid = _cursor.getString(_cursorIndexOfDrzewaprzegladyid);
        }
        final String _tmpDrzewaprzegladyrodzajid;
        if (_cursor.isNull(_cursorIndexOfDrzewaprzegladyrodzajid)) {
          _tmpDrzewaprzegladyrodzajid = null;
        } else {
          _tmpDrzewaprzegladyrodzajid = _cursor.getString(_cursorIndexOfDrzewaprzegladyrodzajid);
        }
        final String _tmpDrzewaid;
        if (_cursor.isNull(_cursorIndexOfDrzewaid)) {
          _tmpDrzewaid = null;
        } else {
          _tmpDrzewaid = _cursor.getString(_cursorIndexOfDrzewaid);
        }
        final String _tmpUwagi;
        if (_cursor.isNull(_cursorIndexOfUwagi)) {
          _tmpUwagi = null;
        } else {
          _tmpUwagi = _cursor.getString(_cursorIndexOfUwagi);
        }
        final String _tmpDatakolejnegoprzegladu;
        if (_cursor.isNull(_cursorIndexOfDatakolejnegoprzegladu)) {
          _tmpDatakolejnegoprzegladu = null;
        } else {
          _tmpDatakolejnegoprzegladu = _cursor.getString(_cursorIndexOfDatakolejnegoprzegladu);
        }
        final String _tmpDataprzegladurealizacja;
        if (_cursor.isNull(_cursorIndexOfDataprzegladurealizacja)) {
          _tmpDataprzegladurealizacja = null;
        } else {
          _tmpDataprzegladurealizacja = _cursor.getString(_cursorIndexOfDataprzegladurealizacja);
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
        final String _tmpProcentposuszu;
        if (_cursor.isNull(_cursorIndexOfProcentposuszu)) {
          _tmpProcentposuszu = null;
        } else {
          _tmpProcentposuszu = _cursor.getString(_cursorIndexOfProcentposuszu);
        }
        final String _tmpProcentwyprochnienia;
        if (_cursor.isNull(_cursorIndexOfProcentwyprochnienia)) {
          _tmpProcentwyprochnienia = null;
        } else {
          _tmpProcentwyprochnienia = _cursor.getString(_cursorIndexOfProcentwyprochnienia);
        }
        final String _tmpObwod5;
        if (_cursor.isNull(_cursorIndexOfObwod5)) {
          _tmpObwod5 = null;
        } else {
          _tmpObwod5 = _cursor.getString(_cursorIndexOfObwod5);
        }
        final String _tmpObwod130;
        if (_cursor.isNull(_cursorIndexOfObwod130)) {
          _tmpObwod130 = null;
        } else {
          _tmpObwod130 = _cursor.getString(_cursorIndexOfObwod130);
        }
        final String _tmpZaleceniadod;
        if (_cursor.isNull(_cursorIndexOfZaleceniadod)) {
          _tmpZaleceniadod = null;
        } else {
          _tmpZaleceniadod = _cursor.getString(_cursorIndexOfZaleceniadod);
        }
        // Arguments follow the DrzewaPrzeglady constructor's parameter order, which here matches
        // the column order. Swapping two here would silently put values in the wrong fields,
        // because every parameter is a String.
        _item = new DrzewaPrzeglady(_tmpDrzewaprzegladyid,_tmpDrzewaprzegladyrodzajid,_tmpDrzewaid,_tmpUwagi,_tmpDatakolejnegoprzegladu,_tmpDataprzegladurealizacja,_tmpRedaktorw,_tmpRedaktore,_tmpDataw,_tmpDatae,_tmpProcentposuszu,_tmpProcentwyprochnienia,_tmpObwod5,_tmpObwod130,_tmpZaleceniadod);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query object happen in finally, so both run even when
      // a column lookup or row read throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DrzewaPrzeglady getLatestDrzewaPrzeglad(final String id) {
    // Rows are sorted by dataw descending and only the first one is read, so this returns the row
    // with the highest dataw for the given drzewaid. dataw is read and written as text, so the sort
    // compares strings, not dates.
    final String _sql = "SELECT * FROM DrzewaPrzeglady WHERE drzewaid = ? ORDER BY dataw DESC";
    // The query has one placeholder, bound to the tree id below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL. Because drzewaid = NULL is never true in SQL, a null id matches no
    // rows and the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // Only the first row of the sorted result is used, but SQLite still orders all matching rows
    // to find it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDrzewaprzegladyid = CursorUtil.getColumnIndexOrThrow(_cursor, "drzewaprzegladyid");
      final int _cursorIndexOfDrzewaprzegladyrodzajid = CursorUtil.getColumnIndexOrThrow(_cursor, "drzewaprzegladyrodzajid");
      final int _cursorIndexOfDrzewaid = CursorUtil.getColumnIndexOrThrow(_cursor, "drzewaid");
      final int _cursorIndexOfUwagi = CursorUtil.getColumnIndexOrThrow(_cursor, "uwagi");
      final int _cursorIndexOfDatakolejnegoprzegladu = CursorUtil.getColumnIndexOrThrow(_cursor, "datakolejnegoprzegladu");
      final int _cursorIndexOfDataprzegladurealizacja = CursorUtil.getColumnIndexOrThrow(_cursor, "dataprzegladurealizacja");
      final int _cursorIndexOfRedaktorw = CursorUtil.getColumnIndexOrThrow(_cursor, "redaktorw");
      final int _cursorIndexOfRedaktore = CursorUtil.getColumnIndexOrThrow(_cursor, "redaktore");
      // SQLite treats NULL as the smallest value, so rows with a NULL dataw come last under DESC.
      // They are returned only when no row for that tree has a dataw. When several rows share the
      // highest dataw, the query does not fix which one comes first.
      final int _cursorIndexOfDataw = CursorUtil.getColumnIndexOrThrow(_cursor, "dataw");
      final int _cursorIndexOfDatae = CursorUtil.getColumnIndexOrThrow(_cursor, "datae");
      final int _cursorIndexOfProcentposuszu = CursorUtil.getColumnIndexOrThrow(_cursor, "procentposuszu");
      final int _cursorIndexOfProcentwyprochnienia = CursorUtil.getColumnIndexOrThrow(_cursor, "procentwyprochnienia");
      final int _cursorIndexOfObwod5 = CursorUtil.getColumnIndexOrThrow(_cursor, "obwod5");
      final int _cursorIndexOfObwod130 = CursorUtil.getColumnIndexOrThrow(_cursor, "obwod130");
      final int _cursorIndexOfZaleceniadod = CursorUtil.getColumnIndexOrThrow(_cursor, "zaleceniadod");
      final DrzewaPrzeglady _result;
      // moveToFirst is false when nothing matched, which leads to the null result. Any further
      // matching rows are never read.
      if(_cursor.moveToFirst()) {
        final String _tmpDrzewaprzegladyid;
        if (_cursor.isNull(_cursorIndexOfDrzewaprzegladyid)) {
          _tmpDrzewaprzegladyid = null;
        } else {
          _tmpDrzewaprzegladyid = _cursor.getString(_cursorIndexOfDrzewaprzegladyid);
        }
        final String _tmpDrzewaprzegladyrodzajid;
        if (_cursor.isNull(_cursorIndexOfDrzewaprzegladyrodzajid)) {
          _tmpDrzewaprzegladyrodzajid = null;
        } else {
          _tmpDrzewaprzegladyrodzajid = _cursor.getString(_cursorIndexOfDrzewaprzegladyrodzajid);
        }
        final String _tmpDrzewaid;
        if (_cursor.isNull(_cursorIndexOfDrzewaid)) {
          _tmpDrzewaid = null;
        } else {
          _tmpDrzewaid = _cursor.getString(_cursorIndexOfDrzewaid);
        }
        final String _tmpUwagi;
        if (_cursor.isNull(_cursorIndexOfUwagi)) {
          _tmpUwagi = null;
        } else {
          _tmpUwagi = _cursor.getString(_cursorIndexOfUwagi);
        }
        final String _tmpDatakolejnegoprzegladu;
        if (_cursor.isNull(_cursorIndexOfDatakolejnegoprzegladu)) {
          _tmpDatakolejnegoprzegladu = null;
        } else {
          _tmpDatakolejnegoprzegladu = _cursor.getString(_cursorIndexOfDatakolejnegoprzegladu);
        }
        final String _tmpDataprzegladurealizacja;
        if (_cursor.isNull(_cursorIndexOfDataprzegladurealizacja)) {
          _tmpDataprzegladurealizacja = null;
        } else {
          _tmpDataprzegladurealizacja = _cursor.getString(_cursorIndexOfDataprzegladurealizacja);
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
        final String _tmpProcentposuszu;
        if (_cursor.isNull(_cursorIndexOfProcentposuszu)) {
          _tmpProcentposuszu = null;
        } else {
          _tmpProcentposuszu = _cursor.getString(_cursorIndexOfProcentposuszu);
        }
        final String _tmpProcentwyprochnienia;
        if (_cursor.isNull(_cursorIndexOfProcentwyprochnienia)) {
          _tmpProcentwyprochnienia = null;
        } else {
          _tmpProcentwyprochnienia = _cursor.getString(_cursorIndexOfProcentwyprochnienia);
        }
        final String _tmpObwod5;
        if (_cursor.isNull(_cursorIndexOfObwod5)) {
          _tmpObwod5 = null;
        } else {
          _tmpObwod5 = _cursor.getString(_cursorIndexOfObwod5);
        }
        final String _tmpObwod130;
        if (_cursor.isNull(_cursorIndexOfObwod130)) {
          _tmpObwod130 = null;
        } else {
          _tmpObwod130 = _cursor.getString(_cursorIndexOfObwod130);
        }
        final String _tmpZaleceniadod;
        if (_cursor.isNull(_cursorIndexOfZaleceniadod)) {
          _tmpZaleceniadod = null;
        } else {
          _tmpZaleceniadod = _cursor.getString(_cursorIndexOfZaleceniadod);
        }
        // The same field-by-field mapping as getAllDrzewaPrzeglady, applied once to the top row.
        _result = new DrzewaPrzeglady(_tmpDrzewaprzegladyid,_tmpDrzewaprzegladyrodzajid,_tmpDrzewaid,_tmpUwagi,_tmpDatakolejnegoprzegladu,_tmpDataprzegladurealizacja,_tmpRedaktorw,_tmpRedaktore,_tmpDataw,_tmpDatae,_tmpProcentposuszu,_tmpProcentwyprochnienia,_tmpObwod5,_tmpObwod130,_tmpZaleceniadod);
      } else {
        // Callers must handle null: it means no row has this drzewaid, or the id passed in was
        // null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column is stored and read as plain text, so no type
  // converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

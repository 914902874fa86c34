/*
 * Room data-access implementation that stores, counts, clears and reads rows of the
 * WykazPrzystankowPrzeglady table, whose ten columns all travel as nullable strings. Writes go
 * through a reusable insertion adapter or a shared delete statement, each wrapped in a database
 * transaction so a failure rolls the work back. Reads acquire a pooled query, run it through a
 * cursor, map the columns by name into entity objects, and release the cursor and the query in a
 * finally block. The single database handle passed to the constructor is shared by every method.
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
 * Implements the DAO against one RoomDatabase; all statement builders below are created once in
 * the constructor and reused on every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WykazPrzystankowPrzegladyDao_Impl implements WykazPrzystankowPrzegladyDao {
  // Database that owns the transactions, the connection and the statement pools used by every
  // method.
  private final RoomDatabase db;

  // Builds and binds the INSERT OR REPLACE statement once, so repeated inserts reuse it instead of
  // recompiling the SQL.
  private final EntityInsertionAdapter<WykazPrzystankowPrzeglady> __insertionAdapterOfWykazPrzystankowPrzeglady;

  // Shared delete-all statement; it must be acquired and released in pairs so the compiled
  // statement can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteEntries;

  public WykazPrzystankowPrzegladyDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // The placeholder order in the INSERT text must match the bind positions 1 to 10 below;
    // reordering one without the other would write values into the wrong columns.
    this.__insertionAdapterOfWykazPrzystankowPrzeglady = new EntityInsertionAdapter<WykazPrzystankowPrzeglady>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that violates a unique or primary key constraint deletes the old
        // row and inserts the new one, so inserting an existing record updates it instead of
        // failing.
        return "INSERT OR REPLACE INTO `WykazPrzystankowPrzeglady` (`wykazprzystankowprzegladyid`,`wykazprzystankowprzegladyrodzajid`,`wykazprzystankowid`,`uwagi`,`dataprzegladuplanowana`,`dataprzegladurealizacja`,`redaktorw`,`redaktore`,`dataw`,`datae`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WykazPrzystankowPrzeglady value) {
        if (value.getWykazprzystankowprzegladyid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getWykazprzystankowprzegladyid());
        }
        if (value.getWykazprzystankowprzegladyrodzajid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWykazprzystankowprzegladyrodzajid());
        }
        if (value.getWykazprzystankowid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWykazprzystankowid());
        }
        if (value.getUwagi() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUwagi());
        }
        if (value.getDataprzegladuplanowana() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDataprzegladuplanowana());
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
      }
    };
    // Deletes every row of the table, with no WHERE clause; it takes no arguments, so nothing is
    // bound before execution.
    this.__preparedStmtOfDeleteEntries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM WykazPrzystankowPrzeglady";
        return _query;
      }
    };
  }

  @Override
  public void insertWykazPrzystankowPrzeglady(final List<WykazPrzystankowPrzeglady> przeglady) {
    // Room check run before the blocking call so it cannot be used from inside a suspending
    // transaction.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfWykazPrzystankowPrzeglady.insert(przeglady);
      // Marks the transaction as committed only after every insert returned; if an exception skips
      // this line, endTransaction in finally rolls back.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertWykazPrzystankowPrzeglad(final WykazPrzystankowPrzeglady przeglady) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfWykazPrzystankowPrzeglady.insert(przeglady);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public int deleteEntries() {
    db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released only after it ends, so
    // it is returned to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEntries.acquire();
    db.beginTransaction();
    try {
      // executeUpdateDelete reports how many rows the DELETE affected; with 5 stored rows the
      // method returns 5.
      final int _result = _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
      return _result;
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteEntries.release(_stmt);
    }
  }

  @Override
  public List<WykazPrzystankowPrzeglady> getAllWykazPrzystankowPrzeglady() {
    final String _sql = "SELECT * FROM WykazPrzystankowPrzeglady";
    // Pooled query with zero bind arguments; release in the finally block returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so the query runs to completion on the calling thread.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop, and each lookup throws if the
      // column is missing from the result, so a schema mismatch fails fast instead of reading
      // wrong data.
      final int _cursorIndexOfWykazprzystankowprzegladyid = CursorUtil.getColumnIndexOrThrow(_cursor, "wykazprzystankowprzegladyid");
      final int _cursorIndexOfWykazprzystankowprzegladyrodzajid = CursorUtil.getColumnIndexOrThrow(_cursor, "wykazprzystankowprzegladyrodzajid");
      final int _cursorIndexOfWykazprzystankowid = CursorUtil.getColumnIndexOrThrow(_cursor, "wykazprzystankowid");
      final int _cursorIndexOfUwagi = CursorUtil.getColumnIndexOrThrow(_cursor, "uwagi");
      final int _cursorIndexOfDataprzegladuplanowana = CursorUtil.getColumnIndexOrThrow(_cursor, "dataprzegladuplanowana");
      final int _cursorIndexOfDataprzegladurealizacja = CursorUtil.getColumnIndexOrThrow(_cursor, "dataprzegladurealizacja");
      final int _cursorIndexOfRedaktorw = CursorUtil.getColumnIndexOrThrow(_cursor, "redaktorw");
      final int _cursorIndexOfRedaktore = CursorUtil.getColumnIndexOrThrow(_cursor, "redaktore");
      final int _cursorIndexOfDataw = CursorUtil.getColumnIndexOrThrow(_cursor, "dataw");
      final int _cursorIndexOfDatae = CursorUtil.getColumnIndexOrThrow(_cursor, "datae");
      // Sized from the cursor's row count so the list does not need to grow while rows are added.
      final List<WykazPrzystankowPrzeglady> _result = new ArrayList<WykazPrzystankowPrzeglady>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WykazPrzystankowPrzeglady _item;
        final String _tmpWykazprzystankowprzegladyid;
        // Each column is checked for NULL first so a stored NULL becomes a Java null rather than
        // whatever getString would return for it.
        if (_cursor.isNull(_cursorIndexOfWykazprzystankowprzegladyid)) {
          _tmpWykazprzystankowprzegladyid = null;
        } else {
          _tmpWykazprzystankowprzegladyid = _cursor.getString(_cursorIndexOfWykazprzystankowprzegladyid);
        }
        final String _tmpWykazprzystankowprzegladyrodzajid;
        if (_cursor.isNull(_cursorIndexOfWykazprzystankowprzegladyrodzajid)) {
          _tmpWykazprzystankowprzegladyrodzajid = null;
        } else {
          _tmpWykazprzystankowprzegladyrodzajid = _cursor.getString(_cursorIndexOfWykazprzystankowprzegladyrodzajid);
        }
        final String _tmpWykazprzystankowid;
        if (_cursor.isNull(_cursorIndexOfWykazprzystankowid)) {
          _tmpWykazprzystankowid = null;
        } else {
          _tmpWykazprzystankowid = _cursor.getString(_cursorIndexOfWykazprzystankowid);
        }
        final String _tmpUwagi;
        if (_cursor.isNull(_cursorIndexOfUwagi)) {
          _tmpUwagi = null;
        } else {
          _tmpUwagi = _cursor.getString(_cursorIndexOfUwagi);
        }
        final String _tmpDataprzegladuplanowana;
        if (_cursor.isNull(_cursorIndexOfDataprzegladuplanowana)) {
          _tmpDataprzegladuplanowana = null;
        } else {
          _tmpDataprzegladuplanowana = _cursor.getString(_cursorIndexOfDataprzegladuplanowana);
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
        // Constructor arguments follow the table's column order; changing the entity's constructor
        // requires changing this call to match.
        _item = new WykazPrzystankowPrzeglady(_tmpWykazprzystankowprzegladyid,_tmpWykazprzystankowprzegladyrodzajid,_tmpWykazprzystankowid,_tmpUwagi,_tmpDataprzegladuplanowana,_tmpDataprzegladurealizacja,_tmpRedaktorw,_tmpRedaktore,_tmpDataw,_tmpDatae);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getWykazPrzystankowCount() {
    final String _sql = "SELECT count(*) FROM WykazPrzystankowPrzeglady";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _result;
      // count(*) always yields one row, but the fallback to 0 keeps the result defined if the
      // cursor is empty.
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
  public WykazPrzystankowPrzeglady getLatestWykazPrzystankow(final String id) {
    // dataw is bound and stored as text, so DESC ordering compares strings character by character;
    // for example "9" sorts above "10", so the first row is the latest only if the stored values
    // sort correctly as text.
    final String _sql = "SELECT * FROM WykazPrzystankowPrzeglady WHERE wykazprzystankowid = ? ORDER BY dataw DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL, and in SQL the comparison wykazprzystankowid = NULL is never
    // true, so a null id always produces a null result.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfWykazprzystankowprzegladyid = CursorUtil.getColumnIndexOrThrow(_cursor, "wykazprzystankowprzegladyid");
      final int _cursorIndexOfWykazprzystankowprzegladyrodzajid = CursorUtil.getColumnIndexOrThrow(_cursor, "wykazprzystankowprzegladyrodzajid");
      final int _cursorIndexOfWykazprzystankowid = CursorUtil.getColumnIndexOrThrow(_cursor, "wykazprzystankowid");
      final int _cursorIndexOfUwagi = CursorUtil.getColumnIndexOrThrow(_cursor, "uwagi");
      final int _cursorIndexOfDataprzegladuplanowana = CursorUtil.getColumnIndexOrThrow(_cursor, "dataprzegladuplanowana");
      final int _cursorIndexOfDataprzegladurealizacja = CursorUtil.getColumnIndexOrThrow(_cursor, "dataprzegladurealizacja");
      final int _cursorIndexOfRedaktorw = CursorUtil.getColumnIndexOrThrow(_cursor, "redaktorw");
      final int _cursorIndexOfRedaktore = CursorUtil.getColumnIndexOrThrow(_cursor, "redaktore");
      final int _cursorIndexOfDataw = CursorUtil.getColumnIndexOrThrow(_cursor, "dataw");
      final int _cursorIndexOfDatae = CursorUtil.getColumnIndexOrThrow(_cursor, "datae");
      final WykazPrzystankowPrzeglady _result;
      // Only the first row of the sorted result is read; rows with a NULL dataw sort last in
      // descending order in SQLite, so they are chosen only when no matching row has a dataw
      // value.
      if(_cursor.moveToFirst()) {
        final String _tmpWykazprzystankowprzegladyid;
        if (_cursor.isNull(_cursorIndexOfWykazprzystankowprzegladyid)) {
          _tmpWykazprzystankowprzegladyid = null;
        } else {
          _tmpWykazprzystankowprzegladyid = _cursor.getString(_cursorIndexOfWykazprzystankowprzegladyid);
        }
        final String _tmpWykazprzystankowprzegladyrodzajid;
        if (_cursor.isNull(_cursorIndexOfWykazprzystankowprzegladyrodzajid)) {
          _tmpWykazprzystankowprzegladyrodzajid = null;
        } else {
          _tmpWykazprzystankowprzegladyrodzajid = _cursor.getString(_cursorIndexOfWykazprzystankowprzegladyrodzajid);
        }
        final String _tmpWykazprzystankowid;
        if (_cursor.isNull(_cursorIndexOfWykazprzystankowid)) {
          _tmpWykazprzystankowid = null;
        } else {
          _tmpWykazprzystankowid = _cursor.getString(_cursorIndexOfWykazprzystankowid);
        }
        final String _tmpUwagi;
        if (_cursor.isNull(_cursorIndexOfUwagi)) {
          _tmpUwagi = null;
        } else {
          _tmpUwagi = _cursor.getString(_cursorIndexOfUwagi);
        }
        final String _tmpDataprzegladuplanowana;
        if (_cursor.isNull(_cursorIndexOfDataprzegladuplanowana)) {
          _tmpDataprzegladuplanowana = null;
        } else {
          _tmpDataprzegladuplanowana = _cursor.getString(_cursorIndexOfDataprzegladuplanowana);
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
        _result = new WykazPrzystankowPrzeglady(_tmpWykazprzystankowprzegladyid,_tmpWykazprzystankowprzegladyrodzajid,_tmpWykazprzystankowid,_tmpUwagi,_tmpDataprzegladuplanowana,_tmpDataprzegladurealizacja,_tmpRedaktorw,_tmpRedaktore,_tmpDataw,_tmpDatae);
      } else {
        // No matching row leaves the result null instead of throwing, so callers must check for
        // null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps directly to String and no type converter is
  // needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Stores and lists campaign rows in the Kampania table through the RoomDatabase given to the
 * constructor. A single insertion adapter and a shared DELETE statement are built once and reused.
 * A list insert and a full-table delete each run in their own transaction, committing only when
 * the step completes without an exception. getAllKampania reads every row sorted by nazwa and
 * builds a Kampania from each one, closing the cursor and releasing the query in all cases.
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
public final class KampaniaDao_Impl implements KampaniaDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Kampania> __insertionAdapterOfKampania;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEntries;

  public KampaniaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKampania = new EntityInsertionAdapter<Kampania>(__db) {
      @Override
      public String createQuery() {
        // The INSERT lists no key column, so uniqueness comes only from the table's own
        // constraints. With OR IGNORE, a conflicting row is skipped and the rest of the batch
        // still goes in.
        return "INSERT OR IGNORE INTO `Kampania` (`nazwa`,`opis`,`datarozpoczecia`,`datazakonczenia`,`przegladyrodzajid`,`moduleid`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Kampania value) {
        // The five text fields are bound to parameters 1 to 5 in column order. A null field
        // becomes SQL NULL because bindString does not accept null.
        if (value.getNazwa() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getNazwa());
        }
        if (value.getOpis() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOpis());
        }
        if (value.getDatarozpoczecia() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDatarozpoczecia());
        }
        if (value.getDatazakonczenia() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDatazakonczenia());
        }
        if (value.getPrzegladyrodzajid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPrzegladyrodzajid());
        }
        // moduleid is always bound as a number, with no null path, so the value 0 is stored as 0.
        stmt.bindLong(6, value.getModuleid());
      }
    };
    // The shared statement is compiled once, and each acquire in deleteEntries is matched by a
    // release in its finally block.
    this.__preparedStmtOfDeleteEntries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Kampania";
        return _query;
      }
    };
  }

  @Override
  public void insertKampania(final List<Kampania> kampania) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so an exception partway rolls back every row
      // already inserted by this call.
      __insertionAdapterOfKampania.insert(kampania);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteEntries() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEntries.acquire();
    __db.beginTransaction();
    try {
      // The return value is the number of rows deleted, 0 for an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteEntries.release(_stmt);
    }
  }

  @Override
  public List<Kampania> getAllKampania() {
    // SQLite sorts NULL before any text in ascending order, so a campaign with a NULL nazwa comes
    // ahead of one named "A".
    final String _sql = "SELECT * from Kampania ORDER BY nazwa";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Resolving indexes by name makes the mapping independent of column order in SELECT *. An
      // absent column throws at once.
      final int _cursorIndexOfNazwa = CursorUtil.getColumnIndexOrThrow(_cursor, "nazwa");
      final int _cursorIndexOfOpis = CursorUtil.getColumnIndexOrThrow(_cursor, "opis");
      final int _cursorIndexOfDatarozpoczecia = CursorUtil.getColumnIndexOrThrow(_cursor, "datarozpoczecia");
      final int _cursorIndexOfDatazakonczenia = CursorUtil.getColumnIndexOrThrow(_cursor, "datazakonczenia");
      final int _cursorIndexOfPrzegladyrodzajid = CursorUtil.getColumnIndexOrThrow(_cursor, "przegladyrodzajid");
      final int _cursorIndexOfModuleid = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleid");
      // Presizing to the row count means an empty table returns an empty list rather than null.
      final List<Kampania> _result = new ArrayList<Kampania>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Kampania _item;
        final String _tmpNazwa;
        if (_cursor.isNull(_cursorIndexOfNazwa)) {
          _tmpNazwa = null;
        } else {
          _tmpNazwa = _cursor.getString(_cursorIndexOfNazwa);
        }
        final String _tmpOpis;
        if (_cursor.isNull(_cursorIndexOfOpis)) {
          _tmpOpis = null;
        } else {
          _tmpOpis = _cursor.getString(_cursorIndexOfOpis);
        }
        final String _tmpDatarozpoczecia;
        if (_cursor.isNull(_cursorIndexOfDatarozpoczecia)) {
          _tmpDatarozpoczecia = null;
        } else {
          _tmpDatarozpoczecia = _cursor.getString(_cursorIndexOfDatarozpoczecia);
        }
        final String _tmpDatazakonczenia;
        if (_cursor.isNull(_cursorIndexOfDatazakonczenia)) {
          _tmpDatazakonczenia = null;
        } else {
          _tmpDatazakonczenia = _cursor.getString(_cursorIndexOfDatazakonczenia);
        }
        final String _tmpPrzegladyrodzajid;
        if (_cursor.isNull(_cursorIndexOfPrzegladyrodzajid)) {
          _tmpPrzegladyrodzajid = null;
        } else {
          _tmpPrzegladyrodzajid = _cursor.getString(_cursorIndexOfPrzegladyrodzajid);
        }
        final int _tmpModuleid;
        // moduleid is read with getInt and, unlike the text columns, has no null check.
        _tmpModuleid = _cursor.getInt(_cursorIndexOfModuleid);
        // Constructor arguments are passed in the same order as the INSERT columns: nazwa, opis,
        // the two date strings, przegladyrodzajid, moduleid.
        _item = new Kampania(_tmpNazwa,_tmpOpis,_tmpDatarozpoczecia,_tmpDatazakonczenia,_tmpPrzegladyrodzajid,_tmpModuleid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No converters are required because every column holds a string or an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Implements ModulesDao on Room, running one fixed SQL statement per DAO method against
 * MODULES_DATA and a few neighbouring tables, and mapping each cursor by hand into strings, ints,
 * booleans, ModulesData, ModulesIDData, ModulesIDGeom or GpsRoutes. The constructor builds an
 * insert adapter, an update adapter and one reusable statement per fixed write, all bound to the
 * single RoomDatabase passed in. Writes follow one sequence: the coroutine-transaction guard,
 * acquire the statement, bind arguments, execute between beginTransaction and endTransaction, then
 * release the statement in finally. Reads borrow a pooled RoomSQLiteQuery, run it through
 * DBUtil.query, and close the cursor and release the query in finally. The two LiveData methods
 * instead keep their query alive until the callable that re-runs it is finalized.
 */
package pl.jalmerex.partner.dod.database;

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
import pl.jalmerex.partner.dod.ui.helpers.ModulesIDGeom;

// The SQL here is RemoteConfigDao's, on the v17 tables that DodDatabase_Impl creates: the tables
// and columns that the Kotlin queries name after a later rename are given their v17 names.
@SuppressWarnings({"unchecked", "deprecation"})
public final class ModulesDao_Impl implements ModulesDao {
  // The one database behind every adapter, shared statement and query here; it also supplies the
  // transaction calls and the invalidation tracker that drives the LiveData methods.
  private final RoomDatabase __db;

  // Writes ModulesData rows with INSERT OR REPLACE; both insert overloads and insertAll go through
  // it, so they share its binding and id rules.
  private final EntityInsertionAdapter<ModulesData> __insertionAdapterOfModulesData;

  // Rewrites whole rows matched by moduledataid; only update(List) uses it.
  private final EntityDeletionOrUpdateAdapter<ModulesData> __updateAdapterOfModulesData;

  // Each SharedSQLiteStatement below wraps one fixed write, compiles it on first acquire and
  // reuses that compiled form as long as every caller hands it back with release.
  private final SharedSQLiteStatement __preparedStmtOfUpdateForId;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  private final SharedSQLiteStatement __preparedStmtOfNukeTableForEdited;

  private final SharedSQLiteStatement __preparedStmtOfNukeDeleted;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByModuleDataId;

  // Holds the same DELETE by moduleorigdataid as the nukeDeleted statement, but as a separate
  // object, so each method acquires and releases its own.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByIdInJson;

  private final SharedSQLiteStatement __preparedStmtOfNukeLiniowe;

  private final SharedSQLiteStatement __preparedStmtOfNukePowierzchniowe;

  private final SharedSQLiteStatement __preparedStmtOfNukePunktowe;

  private final SharedSQLiteStatement __preparedStmtOfNukeDrzewa;

  private final SharedSQLiteStatement __preparedStmtOfNukePrzystanki;

  private final SharedSQLiteStatement __preparedStmtOfNukeZlecenia;

  // This and the next two statements act on the modules table, not on MODULES_DATA, so they leave
  // module data rows untouched.
  private final SharedSQLiteStatement __preparedStmtOfRemoveReklamy;

  private final SharedSQLiteStatement __preparedStmtOfRemoveKanalizacja;

  private final SharedSQLiteStatement __preparedStmtOfRemovePrzepusty;

  // Only creates the adapter and statement objects; none of them compiles SQL until its first use,
  // so building this DAO does not touch the database.
  public ModulesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModulesData = new EntityInsertionAdapter<ModulesData>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, which lets SQLite assign the key when
        // moduledataid is the INTEGER PRIMARY KEY; with ids up to 41 and no gaps reused, inserting
        // an id of 0 usually stores 42. A non-zero id is stored as given, and OR REPLACE first
        // drops any row it conflicts with, so re-inserting id 7 overwrites row 7 instead of
        // throwing.
        return "INSERT OR REPLACE INTO `MODULES_DATA` (`moduleinfo`,`moduleoptions`,`modulecode`,`moduledata`,`moduleorigdataid`,`moduledatageometry`,`moduledataid`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModulesData value) {
        // Binding indices follow the column list of the INSERT text: 1 to 6 are the text columns,
        // each bound as SQL NULL when its getter returns null, and 7 is the id.
        if (value.getModuleinfo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getModuleinfo());
        }
        if (value.getModuleoptions() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getModuleoptions());
        }
        if (value.getModulecode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getModulecode());
        }
        if (value.getModuledata() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getModuledata());
        }
        if (value.getModuleorigdataid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getModuleorigdataid());
        }
        if (value.getModuledatageometry() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getModuledatageometry());
        }
        // The id is bound without a null check; mapping 0 to NULL is left to nullif in the SQL, so
        // a caller that wants an assigned key passes 0.
        stmt.bindLong(7, value.getModuledataid());
      }
    };
    this.__updateAdapterOfModulesData = new EntityDeletionOrUpdateAdapter<ModulesData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure throw and undo just this statement; since
        // update(List) then never marks its transaction successful, endTransaction rolls back
        // every item of that batch.
        return "UPDATE OR ABORT `MODULES_DATA` SET `moduleinfo` = ?,`moduleoptions` = ?,`modulecode` = ?,`moduledata` = ?,`moduleorigdataid` = ?,`moduledatageometry` = ?,`moduledataid` = ? WHERE `moduledataid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModulesData value) {
        // Same binding order as the insert adapter for indices 1 to 6, so the SET list and the
        // insert column list must stay in step.
        if (value.getModuleinfo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getModuleinfo());
        }
        if (value.getModuleoptions() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getModuleoptions());
        }
        if (value.getModulecode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getModulecode());
        }
        if (value.getModuledata() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getModuledata());
        }
        if (value.getModuleorigdataid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getModuleorigdataid());
        }
        if (value.getModuledatageometry() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getModuledatageometry());
        }
        // Index 7 sets the key column and index 8 selects the row, both from the same id, so the
        // key never changes and an entity whose id matches no row updates nothing.
        stmt.bindLong(7, value.getModuledataid());
        stmt.bindLong(8, value.getModuledataid());
      }
    };
    this.__preparedStmtOfUpdateForId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rewrites only moduledata and moduledatageometry, on every row whose moduleorigdataid
        // matches; moduleinfo, options, code and the id keep their values.
        final String _query = "UPDATE MODULES_DATA SET moduledata = ?, moduledatageometry = ? WHERE moduleorigdataid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears MODULES_DATA entirely; MODULES_DATA_EDITED has its own statement below and is not
        // touched by this one.
        final String _query = "DELETE FROM MODULES_DATA";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTableForEdited = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MODULES_DATA_EDITED";
        return _query;
      }
    };
    this.__preparedStmtOfNukeDeleted = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row with the given moduleorigdataid, however many match, and none when the
        // bound value is NULL because = NULL is never true in SQL.
        final String _query = "DELETE FROM MODULES_DATA where moduleorigdataid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByModuleDataId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes by the numeric key, so at most the rows carrying that exact moduledataid go.
        final String _query = "DELETE FROM MODULES_DATA where moduledataid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByIdInJson = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MODULES_DATA where moduleorigdataid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfNukeLiniowe = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite LIKE ignores case for ASCII letters by default, so this pattern and the others
        // below match their fragment anywhere in modulecode in any case; '%Punkt%', for example,
        // removes a row coded "PUNKTY" as well as one coded "Punktowe".
        final String _query = "DELETE FROM MODULES_DATA where modulecode like '%Liniowe%'";
        return _query;
      }
    };
    this.__preparedStmtOfNukePowierzchniowe = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MODULES_DATA where modulecode like '%Powierzch%'";
        return _query;
      }
    };
    this.__preparedStmtOfNukePunktowe = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MODULES_DATA where modulecode like '%Punkt%'";
        return _query;
      }
    };
    this.__preparedStmtOfNukeDrzewa = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MODULES_DATA where modulecode like '%Drzew%'";
        return _query;
      }
    };
    this.__preparedStmtOfNukePrzystanki = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MODULES_DATA where modulecode like '%Przyst%'";
        return _query;
      }
    };
    this.__preparedStmtOfNukeZlecenia = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same pattern as getZleceniaCount, so that count tells in advance how many rows
        // nukeZlecenia would remove.
        final String _query = "DELETE FROM MODULES_DATA where modulecode like '%Zlec%'";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveReklamy = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite table names ignore case, so this is the same table that getModulesByCode reads as
        // MODULES.
        final String _query = "DELETE FROM modules WHERE modulecode like '%Rekl%'";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveKanalizacja = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM modules WHERE modulecode like '%Kana%'";
        return _query;
      }
    };
    this.__preparedStmtOfRemovePrzepusty = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM modules WHERE modulecode like '%Prze%'";
        return _query;
      }
    };
  }

  // Runs one insert-or-replace inside its own transaction; an exception from the adapter skips
  // setTransactionSuccessful, so endTransaction rolls back. The guard throws if this thread
  // carries a suspending-transaction marker without holding that transaction.
  @Override
  public void insert(final ModulesData modulesData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModulesData.insert(modulesData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All items share one transaction: a failure on the fifth of ten rows also undoes the first
  // four, and an empty list commits an empty transaction.
  @Override
  public void insert(final List<ModulesData> modulesData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModulesData.insert(modulesData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the same adapter and transaction handling as insert(List), so callers get identical
  // results from either.
  @Override
  public void insertAll(final List<ModulesData> modulesData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfModulesData.insert(modulesData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the UPDATE once per item and sums the changed rows, but that total is
  // dropped here; items whose id matches no row are passed over without error.
  @Override
  public void update(final List<ModulesData> modulesData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfModulesData.handleMultiple(modulesData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Arguments are bound before the transaction opens and the statement is released after
  // endTransaction, even when the update throws; a null moduleorigID binds NULL and so matches no
  // row.
  @Override
  public void UpdateForId(final String moduleData, final String moduleGeom, final String moduleorigID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateForId.acquire();
    int _argIndex = 1;
    if (moduleData == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, moduleData);
    }
    _argIndex = 2;
    if (moduleGeom == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, moduleGeom);
    }
    _argIndex = 3;
    if (moduleorigID == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, moduleorigID);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Handing the statement back is what lets the next UpdateForId call reuse the compiled form;
      // without release the shared slot stays taken and every later call compiles a fresh
      // statement.
      __preparedStmtOfUpdateForId.release(_stmt);
    }
  }

  // Returns the number of rows the DELETE removed, for example 0 on an empty table; the value
  // reaches the caller only after the finally block has committed.
  @Override
  public int nukeTable() {
    __db.assertNotSuspendingTransaction();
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

  // Empties MODULES_DATA_EDITED, the second source that the union queries and their LiveData read,
  // which triggers an invalidation for any observer of that LiveData.
  @Override
  public int nukeTableForEdited() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTableForEdited.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTableForEdited.release(_stmt);
    }
  }

  // Returns how many rows carried the given moduleorigdataid; a null origid binds NULL and returns
  // 0.
  @Override
  public int nukeDeleted(final String origid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeDeleted.acquire();
    int _argIndex = 1;
    if (origid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, origid);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeDeleted.release(_stmt);
    }
  }

  // The int id is widened to a long for binding; deleting an id that is not present is not an
  // error, and the deleted count is not returned.
  @Override
  public void deleteByModuleDataId(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByModuleDataId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByModuleDataId.release(_stmt);
    }
  }

  // Matches on the textual moduleorigdataid, not on moduledataid, and otherwise behaves like
  // nukeDeleted except that the number of deleted rows is dropped.
  @Override
  public void deleteByIdInJson(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIdInJson.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByIdInJson.release(_stmt);
    }
  }

  // Removes every row whose modulecode contains "liniowe" in any case and returns how many went, 0
  // when none matched.
  @Override
  public int nukeLiniowe() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeLiniowe.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeLiniowe.release(_stmt);
    }
  }

  // Fragment match on "powierzch", case-insensitive, returning the number of deleted rows.
  @Override
  public int nukePowierzchniowe() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukePowierzchniowe.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukePowierzchniowe.release(_stmt);
    }
  }

  // Fragment match on "punkt", case-insensitive; the count returned is of rows removed in this
  // call only.
  @Override
  public int nukePunktowe() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukePunktowe.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukePunktowe.release(_stmt);
    }
  }

  // Fragment match on "drzew" in any case; getDrzewaCount compares modulecode exactly with 'DRZ',
  // so a row coded "DRZ" is counted there but is not removed here.
  @Override
  public int nukeDrzewa() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeDrzewa.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeDrzewa.release(_stmt);
    }
  }

  // Fragment match on "przyst" in any case; getPrzystankiCount instead counts rows coded exactly
  // "PRZ", which this pattern does not reach.
  @Override
  public int nukePrzystanki() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukePrzystanki.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukePrzystanki.release(_stmt);
    }
  }

  // Fragment match on "zlec" in any case, the same test getZleceniaCount applies, and returns the
  // number of rows removed.
  @Override
  public int nukeZlecenia() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeZlecenia.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeZlecenia.release(_stmt);
    }
  }

  // Deletes from the modules table by the fragment "rekl" in any case; the deleted count is not
  // returned.
  @Override
  public void removeReklamy() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveReklamy.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveReklamy.release(_stmt);
    }
  }

  // Deletes from the modules table by the fragment "kana" in any case, with no count returned.
  @Override
  public void removeKanalizacja() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveKanalizacja.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveKanalizacja.release(_stmt);
    }
  }

  // Deletes from the modules table by the fragment "prze" in any case, so any code containing
  // those four letters is affected.
  @Override
  public void removePrzepusty() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemovePrzepusty.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemovePrzepusty.release(_stmt);
    }
  }

  // Looks up moduledata by modulecode. With several rows sharing a code, the first row the query
  // yields wins, and with no ORDER BY SQLite decides which; null comes back when no row matches,
  // when that value is NULL, or when moduledataCode is null.
  @Override
  public String getSingleModuleDataJsonById(final String moduledataCode) {
    final String _sql = "SELECT moduledata FROM MODULES_DATA WHERE modulecode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (moduledataCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduledataCode);
    }
    __db.assertNotSuspendingTransaction();
    // Passing false returns the live cursor without copying it into memory, which is why it must
    // be closed in finally before the pooled query is released.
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
      // The cursor is closed before the query goes back to the pool, so the pooled object is never
      // reused while a cursor still reads from it.
      _cursor.close();
      _statement.release();
    }
  }

  // Same lookup as getSingleModuleDataJsonById but returns moduledatageometry; with several rows
  // per code it likewise takes whichever comes first.
  @Override
  public String getSingleModuleDataGeometryById(final String moduledataCode) {
    final String _sql = "SELECT moduledatageometry FROM MODULES_DATA WHERE modulecode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (moduledataCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduledataCode);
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

  // Returns every MODULES_DATA row as a new ModulesData list, empty but never null for an empty
  // table.
  @Override
  public List<ModulesData> getAllModulesData() {
    final String _sql = "SELECT * FROM MODULES_DATA";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are found by name once per call; getColumnIndexOrThrow throws
      // IllegalArgumentException if SELECT * does not yield one of these seven columns.
      final int _cursorIndexOfModuleinfo = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleinfo");
      final int _cursorIndexOfModuleoptions = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleoptions");
      final int _cursorIndexOfModulecode = CursorUtil.getColumnIndexOrThrow(_cursor, "modulecode");
      final int _cursorIndexOfModuledata = CursorUtil.getColumnIndexOrThrow(_cursor, "moduledata");
      final int _cursorIndexOfModuleorigdataid = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleorigdataid");
      final int _cursorIndexOfModuledatageometry = CursorUtil.getColumnIndexOrThrow(_cursor, "moduledatageometry");
      final int _cursorIndexOfModuledataid = CursorUtil.getColumnIndexOrThrow(_cursor, "moduledataid");
      // getCount sizes the list up front, so rows are appended without the backing array growing.
      final List<ModulesData> _result = new ArrayList<ModulesData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ModulesData _item;
        final String _tmpModuleinfo;
        if (_cursor.isNull(_cursorIndexOfModuleinfo)) {
          _tmpModuleinfo = null;
        } else {
          _tmpModuleinfo = _cursor.getString(_cursorIndexOfModuleinfo);
        }
        final String _tmpModuleoptions;
        if (_cursor.isNull(_cursorIndexOfModuleoptions)) {
          _tmpModuleoptions = null;
        } else {
          _tmpModuleoptions = _cursor.getString(_cursorIndexOfModuleoptions);
        }
        final String _tmpModulecode;
        if (_cursor.isNull(_cursorIndexOfModulecode)) {
          _tmpModulecode = null;
        } else {
          _tmpModulecode = _cursor.getString(_cursorIndexOfModulecode);
        }
        final String _tmpModuledata;
        if (_cursor.isNull(_cursorIndexOfModuledata)) {
          _tmpModuledata = null;
        } else {
          _tmpModuledata = _cursor.getString(_cursorIndexOfModuledata);
        }
        final String _tmpModuleorigdataid;
        if (_cursor.isNull(_cursorIndexOfModuleorigdataid)) {
          _tmpModuleorigdataid = null;
        } else {
          _tmpModuleorigdataid = _cursor.getString(_cursorIndexOfModuleorigdataid);
        }
        final String _tmpModuledatageometry;
        if (_cursor.isNull(_cursorIndexOfModuledatageometry)) {
          _tmpModuledatageometry = null;
        } else {
          _tmpModuledatageometry = _cursor.getString(_cursorIndexOfModuledatageometry);
        }
        final int _tmpModuledataid;
        // The id is read with getInt and no null check, so a NULL id would come back as 0, the
        // same value the insert adapter turns into NULL.
        _tmpModuledataid = _cursor.getInt(_cursorIndexOfModuledataid);
        // Constructor arguments follow the column order of the INSERT statement, ending with the
        // id.
        _item = new ModulesData(_tmpModuleinfo,_tmpModuleoptions,_tmpModulecode,_tmpModuledata,_tmpModuleorigdataid,_tmpModuledatageometry,_tmpModuledataid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // max over an empty table still yields one row holding NULL, which getInt reads as 0; ids 3, 8
  // and 5 give 8, and an empty table gives 0, the same as a table whose largest id is 0.
  @Override
  public int getMaxModuleId() {
    final String _sql = "SELECT max(moduledataid) FROM MODULES_DATA";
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

  // One entry per row in query order; a NULL moduledata becomes a null entry, so the list size
  // always equals the row count.
  @Override
  public List<String> getAllModulesDataJson() {
    final String _sql = "SELECT moduledata FROM MODULES_DATA";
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

  // Fetches moduledata for one numeric id; null when no row has that id or its moduledata is NULL.
  @Override
  public String getModuleDataById(final int moduledataId) {
    final String _sql = "SELECT moduledata FROM MODULES_DATA WHERE moduledataid = ?";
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

  // Returns the first row whose moduleorigdataid equals idToMatch as a full ModulesData, or null
  // when none matches or idToMatch is null.
  @Override
  public ModulesData getModuleIdToMatch(final String idToMatch) {
    final String _sql = "SELECT * FROM MODULES_DATA WHERE moduleorigdataid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (idToMatch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idToMatch);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfModuleinfo = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleinfo");
      final int _cursorIndexOfModuleoptions = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleoptions");
      final int _cursorIndexOfModulecode = CursorUtil.getColumnIndexOrThrow(_cursor, "modulecode");
      final int _cursorIndexOfModuledata = CursorUtil.getColumnIndexOrThrow(_cursor, "moduledata");
      final int _cursorIndexOfModuleorigdataid = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleorigdataid");
      final int _cursorIndexOfModuledatageometry = CursorUtil.getColumnIndexOrThrow(_cursor, "moduledatageometry");
      final int _cursorIndexOfModuledataid = CursorUtil.getColumnIndexOrThrow(_cursor, "moduledataid");
      final ModulesData _result;
      // Only the first matching row is mapped; any further rows with the same moduleorigdataid are
      // ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpModuleinfo;
        if (_cursor.isNull(_cursorIndexOfModuleinfo)) {
          _tmpModuleinfo = null;
        } else {
          _tmpModuleinfo = _cursor.getString(_cursorIndexOfModuleinfo);
        }
        final String _tmpModuleoptions;
        if (_cursor.isNull(_cursorIndexOfModuleoptions)) {
          _tmpModuleoptions = null;
        } else {
          _tmpModuleoptions = _cursor.getString(_cursorIndexOfModuleoptions);
        }
        final String _tmpModulecode;
        if (_cursor.isNull(_cursorIndexOfModulecode)) {
          _tmpModulecode = null;
        } else {
          _tmpModulecode = _cursor.getString(_cursorIndexOfModulecode);
        }
        final String _tmpModuledata;
        if (_cursor.isNull(_cursorIndexOfModuledata)) {
          _tmpModuledata = null;
        } else {
          _tmpModuledata = _cursor.getString(_cursorIndexOfModuledata);
        }
        final String _tmpModuleorigdataid;
        if (_cursor.isNull(_cursorIndexOfModuleorigdataid)) {
          _tmpModuleorigdataid = null;
        } else {
          _tmpModuleorigdataid = _cursor.getString(_cursorIndexOfModuleorigdataid);
        }
        final String _tmpModuledatageometry;
        if (_cursor.isNull(_cursorIndexOfModuledatageometry)) {
          _tmpModuledatageometry = null;
        } else {
          _tmpModuledatageometry = _cursor.getString(_cursorIndexOfModuledatageometry);
        }
        final int _tmpModuledataid;
        _tmpModuledataid = _cursor.getInt(_cursorIndexOfModuledataid);
        _result = new ModulesData(_tmpModuleinfo,_tmpModuleoptions,_tmpModulecode,_tmpModuledata,_tmpModuleorigdataid,_tmpModuledatageometry,_tmpModuledataid);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // count(*) always yields exactly one row, so the result is the count itself and 0 when no row is
  // coded exactly 'DRZ'; = compares exactly under SQLite's default collation, unlike the
  // case-insensitive LIKE deletes.
  @Override
  public int getDrzewaCount() {
    final String _sql = "SELECT count(*) FROM MODULES_DATA where modulecode = 'DRZ'";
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

  // Counts rows whose modulecode is exactly 'ZDJECIA'; a row with that code in a different case is
  // not counted.
  @Override
  public int getFilesCount() {
    final String _sql = "SELECT count(*) FROM MODULES_DATA where modulecode = 'ZDJECIA'";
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

  // Counts rows coded exactly 'KANALIZACJA'; removeKanalizacja works on the modules table, so it
  // does not change this count.
  @Override
  public int getKanalizacjaCount() {
    final String _sql = "SELECT count(*) FROM MODULES_DATA where modulecode = 'KANALIZACJA'";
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

  // Counts rows coded exactly 'PRZ', with 0 on an empty table.
  @Override
  public int getPrzystankiCount() {
    final String _sql = "SELECT count(*) FROM MODULES_DATA where modulecode = 'PRZ'";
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

  // Uses the same case-insensitive fragment as nukeZlecenia, so at any moment it equals the number
  // that call would delete.
  @Override
  public int getZleceniaCount() {
    final String _sql = "SELECT count(*) FROM MODULES_DATA where modulecode like '%Zlec%'";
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

  // Counts rows carrying both the numeric id and the code; a null moduleCode binds NULL and always
  // gives 0.
  @Override
  public int getDataCountById(final int moduledataId, final String moduleCode) {
    final String _sql = "SELECT count(*) FROM MODULES_DATA where moduledataid = ? and modulecode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, moduledataId);
    _argIndex = 2;
    if (moduleCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleCode);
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

  // Total row count of MODULES_DATA; getModulesDataCount runs the same query.
  @Override
  public int countModulesDataInt() {
    final String _sql = "SELECT count(*) FROM MODULES_DATA";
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

  // Returns the modulecode of the first row the query yields, not a count; null for an empty table
  // or a NULL code, and with no ORDER BY the row chosen is up to SQLite.
  @Override
  public String countModulesData() {
    final String _sql = "SELECT modulecode FROM MODULES_DATA";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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

  // Same query as getMaxModuleId: the largest moduledataid, or 0 when the table is empty.
  @Override
  public int maxIdModulesData() {
    final String _sql = "SELECT max(moduledataid) FROM MODULES_DATA";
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

  // Largest moduledataid among rows with editedflag = 1, and 0 when there is no such row because
  // max then yields NULL.
  @Override
  public int maxIdForModuleEdited() {
    final String _sql = "SELECT max(moduledataid) FROM MODULES_DATA where editedflag = 1";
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

  // Same total count as countModulesDataInt, 0 for an empty table.
  @Override
  public int getModulesDataCount() {
    final String _sql = "SELECT count(*) FROM MODULES_DATA";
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

  // Counts rows with this numeric id; 0 means the id is absent, which isInDatabase reports as
  // false.
  @Override
  public int countModuleData(final int moduleID) {
    final String _sql = "SELECT count(*) FROM MODULES_DATA where moduledataid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, moduleID);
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

  // Largest id among rows with this exact code: rows coded 'PRZ' with ids 4 and 9 give 9, and a
  // code with no rows, or a null code, gives 0.
  @Override
  public int maxIdForModule(final String moduleCode) {
    final String _sql = "SELECT max(moduledataid) FROM MODULES_DATA where modulecode = ?";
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

  // Takes the id as text; if moduledataid has integer affinity, SQLite converts a numeric string
  // such as "12" before comparing, so it finds row 12, while non-numeric text matches nothing and
  // gives null.
  @Override
  public ModulesData getModulesDataById(final String moduledataId) {
    final String _sql = "SELECT * FROM MODULES_DATA where moduledataid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (moduledataId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduledataId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfModuleinfo = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleinfo");
      final int _cursorIndexOfModuleoptions = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleoptions");
      final int _cursorIndexOfModulecode = CursorUtil.getColumnIndexOrThrow(_cursor, "modulecode");
      final int _cursorIndexOfModuledata = CursorUtil.getColumnIndexOrThrow(_cursor, "moduledata");
      final int _cursorIndexOfModuleorigdataid = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleorigdataid");
      final int _cursorIndexOfModuledatageometry = CursorUtil.getColumnIndexOrThrow(_cursor, "moduledatageometry");
      final int _cursorIndexOfModuledataid = CursorUtil.getColumnIndexOrThrow(_cursor, "moduledataid");
      final ModulesData _result;
      if(_cursor.moveToFirst()) {
        final String _tmpModuleinfo;
        if (_cursor.isNull(_cursorIndexOfModuleinfo)) {
          _tmpModuleinfo = null;
        } else {
          _tmpModuleinfo = _cursor.getString(_cursorIndexOfModuleinfo);
        }
        final String _tmpModuleoptions;
        if (_cursor.isNull(_cursorIndexOfModuleoptions)) {
          _tmpModuleoptions = null;
        } else {
          _tmpModuleoptions = _cursor.getString(_cursorIndexOfModuleoptions);
        }
        final String _tmpModulecode;
        if (_cursor.isNull(_cursorIndexOfModulecode)) {
          _tmpModulecode = null;
        } else {
          _tmpModulecode = _cursor.getString(_cursorIndexOfModulecode);
        }
        final String _tmpModuledata;
        if (_cursor.isNull(_cursorIndexOfModuledata)) {
          _tmpModuledata = null;
        } else {
          _tmpModuledata = _cursor.getString(_cursorIndexOfModuledata);
        }
        final String _tmpModuleorigdataid;
        if (_cursor.isNull(_cursorIndexOfModuleorigdataid)) {
          _tmpModuleorigdataid = null;
        } else {
          _tmpModuleorigdataid = _cursor.getString(_cursorIndexOfModuleorigdataid);
        }
        final String _tmpModuledatageometry;
        if (_cursor.isNull(_cursorIndexOfModuledatageometry)) {
          _tmpModuledatageometry = null;
        } else {
          _tmpModuledatageometry = _cursor.getString(_cursorIndexOfModuledatageometry);
        }
        final int _tmpModuledataid;
        _tmpModuledataid = _cursor.getInt(_cursorIndexOfModuledataid);
        _result = new ModulesData(_tmpModuleinfo,_tmpModuleoptions,_tmpModulecode,_tmpModuledata,_tmpModuleorigdataid,_tmpModuledatageometry,_tmpModuledataid);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Maps a numeric id to its moduleorigdataid, the value that UpdateForId, nukeDeleted and
  // deleteByIdInJson match on; null when the id is absent.
  @Override
  public String getObjectIDByModuleDataId(final int moduledataId) {
    final String _sql = "SELECT moduleorigdataid FROM MODULES_DATA where moduledataid = ?";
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

  // Returns the modulecode stored on the row with this moduledataid, or null when the id is absent
  // or the code is NULL.
  @Override
  public String getOrigIdById(final int moduledataId) {
    final String _sql = "SELECT modulecode FROM MODULES_DATA where moduledataid = ?";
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

  // Reads moduledata from MODULES_DATA for the numeric id, the same lookup as getModuleDataById,
  // and never touches MODULES_DATA_EDITED.
  @Override
  public String getModulesDataEditedJsonById(final int moduledataId) {
    final String _sql = "SELECT moduledata FROM MODULES_DATA where moduledataid = ?";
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

  // Returns moduledata only when both the id and the code match, so a right id with a different
  // code gives null.
  @Override
  public String getModulesDataJsonById(final int moduledataId, final String moduleCode) {
    final String _sql = "SELECT moduledata FROM MODULES_DATA where moduledataid = ? and modulecode= ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, moduledataId);
    _argIndex = 2;
    if (moduleCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleCode);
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

  // Geometry text for one numeric id, or null when the id is absent or the geometry is NULL.
  @Override
  public String getModuleDataGeomById(final int moduledataId) {
    final String _sql = "SELECT moduledatageometry FROM MODULES_DATA where moduledataid = ?";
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

  // Same lookup as getObjectIDByModuleDataId: the moduleorigdataid for the numeric id, or null.
  @Override
  public String getModulesDataOrigIdById(final int moduledataId) {
    final String _sql = "SELECT moduleorigdataid FROM MODULES_DATA where moduledataid = ?";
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

  // Reads the maxmoduleid column from the first row returned, and 0 when the table has no rows or
  // that value is NULL.
  @Override
  public int getNextIndex() {
    final String _sql = "SELECT maxmoduleid FROM MODULES_DATA";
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

  // Counts rows whose modulecode equals the argument exactly; a null code gives 0.
  @Override
  public int getModuleDataCountById(final String moduledataCode) {
    final String _sql = "SELECT count(*) FROM MODULES_DATA where modulecode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (moduledataCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduledataCode);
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

  // All rows with this exact code as full ModulesData, in the order SQLite yields them; an empty
  // list when none match.
  @Override
  public List<ModulesData> getModulesDataByCode(final String moduleCode) {
    final String _sql = "SELECT * FROM MODULES_DATA where modulecode = ?";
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
      final int _cursorIndexOfModuleinfo = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleinfo");
      final int _cursorIndexOfModuleoptions = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleoptions");
      final int _cursorIndexOfModulecode = CursorUtil.getColumnIndexOrThrow(_cursor, "modulecode");
      final int _cursorIndexOfModuledata = CursorUtil.getColumnIndexOrThrow(_cursor, "moduledata");
      final int _cursorIndexOfModuleorigdataid = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleorigdataid");
      final int _cursorIndexOfModuledatageometry = CursorUtil.getColumnIndexOrThrow(_cursor, "moduledatageometry");
      final int _cursorIndexOfModuledataid = CursorUtil.getColumnIndexOrThrow(_cursor, "moduledataid");
      final List<ModulesData> _result = new ArrayList<ModulesData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ModulesData _item;
        final String _tmpModuleinfo;
        if (_cursor.isNull(_cursorIndexOfModuleinfo)) {
          _tmpModuleinfo = null;
        } else {
          _tmpModuleinfo = _cursor.getString(_cursorIndexOfModuleinfo);
        }
        final String _tmpModuleoptions;
        if (_cursor.isNull(_cursorIndexOfModuleoptions)) {
          _tmpModuleoptions = null;
        } else {
          _tmpModuleoptions = _cursor.getString(_cursorIndexOfModuleoptions);
        }
        final String _tmpModulecode;
        if (_cursor.isNull(_cursorIndexOfModulecode)) {
          _tmpModulecode = null;
        } else {
          _tmpModulecode = _cursor.getString(_cursorIndexOfModulecode);
        }
        final String _tmpModuledata;
        if (_cursor.isNull(_cursorIndexOfModuledata)) {
          _tmpModuledata = null;
        } else {
          _tmpModuledata = _cursor.getString(_cursorIndexOfModuledata);
        }
        final String _tmpModuleorigdataid;
        if (_cursor.isNull(_cursorIndexOfModuleorigdataid)) {
          _tmpModuleorigdataid = null;
        } else {
          _tmpModuleorigdataid = _cursor.getString(_cursorIndexOfModuleorigdataid);
        }
        final String _tmpModuledatageometry;
        if (_cursor.isNull(_cursorIndexOfModuledatageometry)) {
          _tmpModuledatageometry = null;
        } else {
          _tmpModuledatageometry = _cursor.getString(_cursorIndexOfModuledatageometry);
        }
        final int _tmpModuledataid;
        _tmpModuledataid = _cursor.getInt(_cursorIndexOfModuledataid);
        _item = new ModulesData(_tmpModuleinfo,_tmpModuleoptions,_tmpModulecode,_tmpModuledata,_tmpModuleorigdataid,_tmpModuledatageometry,_tmpModuledataid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The id is read with getString, so an integer id 42 arrives as the text "42"; a NULL id or
  // geometry becomes null in the ModulesIDGeom.
  @Override
  public List<ModulesIDGeom> getModulesIDGeomByCode(final String moduleCode) {
    final String _sql = "SELECT moduledataid, moduledatageometry, moduleorigdataid FROM MODULES_DATA where modulecode = ?";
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
      final List<ModulesIDGeom> _result = new ArrayList<ModulesIDGeom>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ModulesIDGeom _item;
        final String _tmpModuledataid;
        if (_cursor.isNull(0)) {
          _tmpModuledataid = null;
        } else {
          _tmpModuledataid = _cursor.getString(0);
        }
        final String _tmpModuledatageometry;
        if (_cursor.isNull(1)) {
          _tmpModuledatageometry = null;
        } else {
          _tmpModuledatageometry = _cursor.getString(1);
        }
        _item = new ModulesIDGeom(_tmpModuledataid,_tmpModuledatageometry);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Columns are read by position in the order of the SELECT list (0 id, 1 data, 2 options, 3
  // geometry) and passed to the constructor as options, id, data, geometry.
  @Override
  public List<ModulesIDData> getModulesIDDataByCode(final String moduleCode) {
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
        final Integer _tmpModuleoptions;
        if (_cursor.isNull(2)) {
          _tmpModuleoptions = null;
        } else {
          // moduleoptions is read with getInt, so the cursor converts the stored text to a number;
          // only SQL NULL gives a null Integer.
          _tmpModuleoptions = _cursor.getInt(2);
        }
        final String _tmpModuledataid;
        if (_cursor.isNull(0)) {
          _tmpModuledataid = null;
        } else {
          _tmpModuledataid = _cursor.getString(0);
        }
        _item = new ModulesIDData(_tmpModuleoptions,_tmpModuledataid,_cursor.isNull(1) ? null : _cursor.getString(1),_cursor.isNull(3) ? null : _cursor.getString(3));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Runs the same SQL with the same row mapping as getModulesIDDataByCode, so the two return equal
  // lists for the same code.
  @Override
  public List<ModulesIDData> getModulesIDDataByCodeSwapAdapters(final String moduleCode) {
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
        final Integer _tmpModuleoptions;
        if (_cursor.isNull(2)) {
          _tmpModuleoptions = null;
        } else {
          _tmpModuleoptions = _cursor.getInt(2);
        }
        final String _tmpModuledataid;
        if (_cursor.isNull(0)) {
          _tmpModuledataid = null;
        } else {
          _tmpModuledataid = _cursor.getString(0);
        }
        _item = new ModulesIDData(_tmpModuleoptions,_tmpModuledataid,_cursor.isNull(1) ? null : _cursor.getString(1),_cursor.isNull(3) ? null : _cursor.getString(3));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Rows by code from MODULES_DATA joined by UNION with edited rows for paramvalueid; UNION drops
  // rows that are equal in all four columns. Edited rows carry NULL in the options position, so
  // their Integer is null, and no ORDER BY fixes the order.
  @Override
  public List<ModulesIDData> getModulesIDDataUnion(final String moduleCode, final String moduleId) {
    final String _sql = "SELECT moduledataid, moduledata, moduleoptions, moduledatageometry FROM MODULES_DATA where modulecode = ? UNION SELECT moduledataid, moduledata, NULL, moduledatageometry FROM MODULES_DATA_EDITED where paramvalueid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (moduleCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleCode);
    }
    _argIndex = 2;
    if (moduleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ModulesIDData> _result = new ArrayList<ModulesIDData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ModulesIDData _item;
        final Integer _tmpModuleoptions;
        // For rows from MODULES_DATA_EDITED this column is the literal NULL of the second SELECT,
        // so the check yields null for every edited row.
        if (_cursor.isNull(2)) {
          _tmpModuleoptions = null;
        } else {
          _tmpModuleoptions = _cursor.getInt(2);
        }
        final String _tmpModuledataid;
        if (_cursor.isNull(0)) {
          _tmpModuledataid = null;
        } else {
          _tmpModuledataid = _cursor.getString(0);
        }
        _item = new ModulesIDData(_tmpModuleoptions,_tmpModuledataid,_cursor.isNull(1) ? null : _cursor.getString(1),_cursor.isNull(3) ? null : _cursor.getString(3));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Binds both arguments once and returns at once; the query itself runs later on Room's executor,
  // first when the LiveData becomes active and again after each change to the listed tables.
  @Override
  public LiveData<List<ModulesIDData>> getModulesIDDataUnionLiveData(final String moduleCode, final String moduleId) {
    final String _sql = "SELECT moduledataid, moduledata, moduleoptions, moduledatageometry FROM MODULES_DATA where modulecode = ? UNION SELECT moduledataid, moduledata, NULL, moduledatageometry FROM MODULES_DATA_EDITED where paramvalueid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (moduleCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleCode);
    }
    _argIndex = 2;
    if (moduleId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, moduleId);
    }
    // Listing both tables means a write to either MODULES_DATA or MODULES_DATA_EDITED re-runs the
    // callable; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MODULES_DATA","MODULES_DATA_EDITED"}, false, new Callable<List<ModulesIDData>>() {
      @Override
      public List<ModulesIDData> call() throws Exception {
        // No thread guard here, since the callable runs on Room's background executor rather than
        // on the caller's thread.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ModulesIDData> _result = new ArrayList<ModulesIDData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ModulesIDData _item;
            final Integer _tmpModuleoptions;
            if (_cursor.isNull(2)) {
              _tmpModuleoptions = null;
            } else {
              _tmpModuleoptions = _cursor.getInt(2);
            }
            final String _tmpModuledataid;
            if (_cursor.isNull(0)) {
              _tmpModuledataid = null;
            } else {
              _tmpModuledataid = _cursor.getString(0);
            }
            _item = new ModulesIDData(_tmpModuleoptions,_tmpModuledataid,_cursor.isNull(1) ? null : _cursor.getString(1),_cursor.isNull(3) ? null : _cursor.getString(3));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the query stays bound because the next
          // invalidation reuses it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back only when the callable itself is collected, as it must
        // outlive every re-run of the LiveData.
        _statement.release();
      }
    });
  }

  // Single ModulesIDData for a textual id, or null when no row matches; the id is compared as
  // described for getModulesDataById.
  @Override
  public ModulesIDData getModulesIDDataById(final String dataID) {
    final String _sql = "SELECT moduledataid, moduledata, moduleoptions, moduledatageometry FROM MODULES_DATA where moduledataid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (dataID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dataID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ModulesIDData _result;
      if(_cursor.moveToFirst()) {
        final Integer _tmpModuleoptions;
        if (_cursor.isNull(2)) {
          _tmpModuleoptions = null;
        } else {
          _tmpModuleoptions = _cursor.getInt(2);
        }
        final String _tmpModuledataid;
        if (_cursor.isNull(0)) {
          _tmpModuledataid = null;
        } else {
          _tmpModuledataid = _cursor.getString(0);
        }
        _result = new ModulesIDData(_tmpModuleoptions,_tmpModuledataid,_cursor.isNull(1) ? null : _cursor.getString(1),_cursor.isNull(3) ? null : _cursor.getString(3));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // 'SURVEY_%' needs the text "SURVEY" plus at least one more character, since _ matches any one
  // character; svTitle is matched anywhere in moduledata, its own % and _ act as wildcards, and a
  // null svTitle makes the pattern NULL so no row matches.
  @Override
  public List<ModulesIDData> getModulesSurveyDataByTitle(final String svTitle) {
    final String _sql = "SELECT moduledataid, moduledata, moduleoptions, moduledatageometry FROM MODULES_DATA where modulecode like 'SURVEY_%' and moduledata like '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (svTitle == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, svTitle);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ModulesIDData> _result = new ArrayList<ModulesIDData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ModulesIDData _item;
        final Integer _tmpModuleoptions;
        if (_cursor.isNull(2)) {
          _tmpModuleoptions = null;
        } else {
          _tmpModuleoptions = _cursor.getInt(2);
        }
        final String _tmpModuledataid;
        if (_cursor.isNull(0)) {
          _tmpModuledataid = null;
        } else {
          _tmpModuledataid = _cursor.getString(0);
        }
        _item = new ModulesIDData(_tmpModuleoptions,_tmpModuledataid,_cursor.isNull(1) ? null : _cursor.getString(1),_cursor.isNull(3) ? null : _cursor.getString(3));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns moduletitle from the MODULES table for the code, taking the first row when several
  // match and null when none does.
  @Override
  public String getModulesByCode(final String moduleCode) {
    final String _sql = "SELECT moduletitle FROM MODULES where modulecode = ?";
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

  // Reads every routes row but maps only the nazwa column; the list size equals the number of
  // routes.
  @Override
  public List<GpsRoutes> getRoutesForDrawer() {
    final String _sql = "SELECT * FROM routes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNazwa = CursorUtil.getColumnIndexOrThrow(_cursor, "nazwa");
      final List<GpsRoutes> _result = new ArrayList<GpsRoutes>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GpsRoutes _item;
        final String _tmpNazwa;
        if (_cursor.isNull(_cursorIndexOfNazwa)) {
          _tmpNazwa = null;
        } else {
          _tmpNazwa = _cursor.getString(_cursorIndexOfNazwa);
        }
        // Only the second constructor argument, the name, is filled; the other six are null, so
        // callers must not rely on those fields.
        _item = new GpsRoutes(null,_tmpNazwa,null,null,null,null,null);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same mapping as getRoutesForDrawer, re-run on Room's executor whenever the routes table
  // changes while the LiveData is observed.
  @Override
  public LiveData<List<GpsRoutes>> getRoutesForDrawerLiveData() {
    final String _sql = "SELECT * FROM routes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"ROUTES"}, false, new Callable<List<GpsRoutes>>() {
      @Override
      public List<GpsRoutes> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNazwa = CursorUtil.getColumnIndexOrThrow(_cursor, "nazwa");
          final List<GpsRoutes> _result = new ArrayList<GpsRoutes>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GpsRoutes _item;
            final String _tmpNazwa;
            if (_cursor.isNull(_cursorIndexOfNazwa)) {
              _tmpNazwa = null;
            } else {
              _tmpNazwa = _cursor.getString(_cursorIndexOfNazwa);
            }
            _item = new GpsRoutes(null,_tmpNazwa,null,null,null,null,null);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // EXISTS yields a single row holding 1 or 0, which becomes true or false; the numeric id is
  // matched exactly.
  @Override
  public boolean isInDatabase(final int id) {
    final String _sql = "SELECT EXISTS(SELECT * FROM MODULES_DATA WHERE moduledataid = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Room reads this list to supply type converters; it is empty because every column here maps
  // straight to a String or a number.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

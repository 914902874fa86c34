/*
 * Stores and reads route records in the ROUTESASSIGNED table through Room. Writes go either
 * through the insertion adapter or through one of two shared statements built once in the
 * constructor, and each runs inside its own transaction. Reads bind their arguments to a pooled
 * RoomSQLiteQuery, copy cursor rows into RoutesAssigned or the smaller adapter types, and then
 * close the cursor and release the query. getRouteBy differs: it returns an RxJava Single, so its
 * query runs when the Single is subscribed, not when the method is called.
 */
package pl.jalmerex.partner.dod.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import pl.jalmerex.partner.dod.ui.helpers.RoutesAssignedAdapterData;
import pl.jalmerex.partner.dod.ui.helpers.RoutesAssignedNiceRoadData;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoutesAssignedDao_Impl implements RoutesAssignedDao {
  // Every method in this class goes through this database handle, and the adapter and both shared
  // statements are tied to it.
  private final RoomDatabase __db;

  // Built once and reused for every insert; its query uses INSERT OR REPLACE, so a uniqueness
  // conflict replaces the stored row instead of failing the insert.
  private final EntityInsertionAdapter<RoutesAssigned> __insertionAdapterOfRoutesAssigned;

  // A shared statement is compiled once and lent out by acquire(); each caller must release() it
  // afterwards so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateProgressRouteByName;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public RoutesAssignedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoutesAssigned = new EntityInsertionAdapter<RoutesAssigned>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes an id of 0 as NULL and passes any other id unchanged, for example 0
        // becomes NULL and 7 stays 7, so 0 means no id has been given.
        return "INSERT OR REPLACE INTO `ROUTESASSIGNED` (`trasaid`,`nazwa`,`rodzaj`,`status`,`dataplanowana`,`datazakonczenia`,`uwagi`,`geom`,`progress`,`id`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoutesAssigned value) {
        // Positions 1 to 9 follow the column list in createQuery; each nullable field binds NULL
        // instead of calling bindString with null.
        if (value.getTrasaid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTrasaid());
        }
        if (value.getNazwa() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNazwa());
        }
        if (value.getRodzaj() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRodzaj());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatus());
        }
        if (value.getDataplanowana() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDataplanowana());
        }
        if (value.getDatazakonczenia() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDatazakonczenia());
        }
        if (value.getUwagi() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUwagi());
        }
        if (value.getGeom() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGeom());
        }
        // progress is a boxed Integer, so a missing value is stored as NULL rather than 0.
        if (value.getProgress() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getProgress());
        }
        // id is a primitive int, so it is always bound; the 0 case is turned into NULL by the SQL,
        // not here.
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfUpdateProgressRouteByName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The match is on nazwa, so every row with the given name gets the new progress, and a
        // null name matches no row because nazwa = NULL is never true in SQL.
        final String _query = "UPDATE ROUTESASSIGNED set progress = ? WHERE nazwa = ?";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row; nukeTable returns how many were deleted.
        final String _query = "DELETE FROM ROUTESASSIGNED";
        return _query;
      }
    };
  }

  @Override
  public void insert(final RoutesAssigned raData) {
    // Fails fast if this blocking call is made while a suspending transaction owns the database.
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is never reached, so endTransaction in
    // finally rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRoutesAssigned.insert(raData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<RoutesAssigned> raData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows share one transaction, so either the whole list is committed or none of it is; an
      // empty list commits nothing.
      __insertionAdapterOfRoutesAssigned.insert(raData);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateProgressRouteByName(final int curProgress, final String nameId) {
    __db.assertNotSuspendingTransaction();
    // The values are bound before the transaction starts; release in finally returns the statement
    // even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProgressRouteByName.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, curProgress);
    _argIndex = 2;
    if (nameId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, nameId);
    }
    __db.beginTransaction();
    try {
      // The number of changed rows is discarded, so callers cannot tell whether any route matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateProgressRouteByName.release(_stmt);
    }
  }

  @Override
  public int nukeTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is captured before commit and returned; an empty table gives 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public List<RoutesAssigned> getAllWinterData() {
    final String _sql = "SELECT * FROM ROUTESASSIGNED";
    // The second argument is the number of bind parameters, which is zero for this query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once, before the loop, because SELECT * does not fix the
      // column order; a missing column throws here instead of giving wrong data later.
      final int _cursorIndexOfTrasaid = CursorUtil.getColumnIndexOrThrow(_cursor, "trasaid");
      final int _cursorIndexOfNazwa = CursorUtil.getColumnIndexOrThrow(_cursor, "nazwa");
      final int _cursorIndexOfRodzaj = CursorUtil.getColumnIndexOrThrow(_cursor, "rodzaj");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDataplanowana = CursorUtil.getColumnIndexOrThrow(_cursor, "dataplanowana");
      final int _cursorIndexOfDatazakonczenia = CursorUtil.getColumnIndexOrThrow(_cursor, "datazakonczenia");
      final int _cursorIndexOfUwagi = CursorUtil.getColumnIndexOrThrow(_cursor, "uwagi");
      final int _cursorIndexOfGeom = CursorUtil.getColumnIndexOrThrow(_cursor, "geom");
      final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Sizing the list to the row count avoids regrowing it; an empty table returns an empty
      // list, never null.
      final List<RoutesAssigned> _result = new ArrayList<RoutesAssigned>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RoutesAssigned _item;
        final String _tmpTrasaid;
        if (_cursor.isNull(_cursorIndexOfTrasaid)) {
          _tmpTrasaid = null;
        } else {
          _tmpTrasaid = _cursor.getString(_cursorIndexOfTrasaid);
        }
        final String _tmpNazwa;
        if (_cursor.isNull(_cursorIndexOfNazwa)) {
          _tmpNazwa = null;
        } else {
          _tmpNazwa = _cursor.getString(_cursorIndexOfNazwa);
        }
        final String _tmpRodzaj;
        if (_cursor.isNull(_cursorIndexOfRodzaj)) {
          _tmpRodzaj = null;
        } else {
          _tmpRodzaj = _cursor.getString(_cursorIndexOfRodzaj);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpDataplanowana;
        if (_cursor.isNull(_cursorIndexOfDataplanowana)) {
          _tmpDataplanowana = null;
        } else {
          _tmpDataplanowana = _cursor.getString(_cursorIndexOfDataplanowana);
        }
        final String _tmpDatazakonczenia;
        if (_cursor.isNull(_cursorIndexOfDatazakonczenia)) {
          _tmpDatazakonczenia = null;
        } else {
          _tmpDatazakonczenia = _cursor.getString(_cursorIndexOfDatazakonczenia);
        }
        final String _tmpUwagi;
        if (_cursor.isNull(_cursorIndexOfUwagi)) {
          _tmpUwagi = null;
        } else {
          _tmpUwagi = _cursor.getString(_cursorIndexOfUwagi);
        }
        final String _tmpGeom;
        if (_cursor.isNull(_cursorIndexOfGeom)) {
          _tmpGeom = null;
        } else {
          _tmpGeom = _cursor.getString(_cursorIndexOfGeom);
        }
        final Integer _tmpProgress;
        if (_cursor.isNull(_cursorIndexOfProgress)) {
          _tmpProgress = null;
        } else {
          _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        }
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        // The constructor arguments must stay in this order; swapping two String fields would
        // compile but silently mix up columns.
        _item = new RoutesAssigned(_tmpTrasaid,_tmpNazwa,_tmpRodzaj,_tmpStatus,_tmpDataplanowana,_tmpDatazakonczenia,_tmpUwagi,_tmpGeom,_tmpProgress,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<RoutesAssignedAdapterData>> getRouteBy(final String toFindString) {
    // The pattern is built in SQL, so a search for "Nor" becomes '%Nor%' and matches "North loop";
    // an empty string matches every non-null nazwa, and null makes the whole pattern NULL, which
    // matches nothing.
    final String _sql = "SELECT id, nazwa, dataplanowana, progress FROM ROUTESASSIGNED WHERE nazwa LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (toFindString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, toFindString);
    }
    // The argument is bound now, but the query runs only on subscription, on whatever thread the
    // subscriber uses, and each subscription runs the same bound query again.
    return RxRoom.createSingle(new Callable<List<RoutesAssignedAdapterData>>() {
      @Override
      public List<RoutesAssignedAdapterData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<RoutesAssignedAdapterData> _result = new ArrayList<RoutesAssignedAdapterData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RoutesAssignedAdapterData _item;
            final int _tmpId;
            // Columns are read by position, matching the SELECT list: 0 id, 1 nazwa, 2
            // dataplanowana, 3 progress.
            _tmpId = _cursor.getInt(0);
            final String _tmpNazwa;
            if (_cursor.isNull(1)) {
              _tmpNazwa = null;
            } else {
              _tmpNazwa = _cursor.getString(1);
            }
            final String _tmpDataplanowana;
            if (_cursor.isNull(2)) {
              _tmpDataplanowana = null;
            } else {
              _tmpDataplanowana = _cursor.getString(2);
            }
            final Integer _tmpProgress;
            if (_cursor.isNull(3)) {
              _tmpProgress = null;
            } else {
              _tmpProgress = _cursor.getInt(3);
            }
            _item = new RoutesAssignedAdapterData(_tmpId,_tmpNazwa,_tmpDataplanowana,_tmpProgress);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this Callable is finalized, because a later
      // subscription may still need it; closing the cursor alone does not release it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public RoutesAssignedNiceRoadData getSectionIdsForRoute(final int idToMatch) {
    // Only the first row is read, so if several rows shared an id the others would be ignored.
    final String _sql = "SELECT id, nazwa,  geom FROM ROUTESASSIGNED WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idToMatch);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final RoutesAssignedNiceRoadData _result;
      // When no row has the id, the method returns null instead of throwing.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(0);
        final String _tmpNazwa;
        if (_cursor.isNull(1)) {
          _tmpNazwa = null;
        } else {
          _tmpNazwa = _cursor.getString(1);
        }
        final String _tmpGeom;
        if (_cursor.isNull(2)) {
          _tmpGeom = null;
        } else {
          _tmpGeom = _cursor.getString(2);
        }
        _result = new RoutesAssignedNiceRoadData(_tmpId,_tmpNazwa,_tmpGeom);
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
  public String getRouteNameBy(final int toFindId) {
    final String _sql = "SELECT nazwa FROM ROUTESASSIGNED WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, toFindId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // The method returns null both when the id is absent and when the stored nazwa is NULL, so
      // callers cannot tell these two cases apart.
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

  @Override
  public String getRouteRealIdBy(final int toFindId) {
    // Unlike the lookups by name, this one returns the trasaid text column for the same integer
    // id, with the same null rules as getRouteNameBy.
    final String _sql = "SELECT trasaid FROM ROUTESASSIGNED WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, toFindId);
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

  // Returns an empty list: no type converters are needed, because every column maps directly to
  // String, Integer or int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

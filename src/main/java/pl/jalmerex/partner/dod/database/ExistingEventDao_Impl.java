/*
 * Stores and reads ExistingEvent rows in the EXISTING_EVENTS table of a Room database. The
 * constructor prepares four reusable SQL pieces: an insert-or-replace adapter, an
 * update-or-replace adapter matched on usterkaid, and two shared statements. Each write method
 * runs its SQL inside its own transaction on the shared database handle. Blocking reads compile a
 * fresh query, copy each cursor row column by column into a new ExistingEvent or a single value,
 * then close the cursor and release the query in a finally block. getAllLD instead returns
 * LiveData that reruns the full-table query whenever the table changes, and every other method
 * except getRequiredConverters first asserts it is not inside a suspending transaction.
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

/**
 * Implements ExistingEventDao against one RoomDatabase. Every adapter and statement built here is
 * bound to that same handle, so their transactions and change tracking are shared with any other
 * code that uses the same database object.
 */
@SuppressWarnings("unchecked")
public final class ExistingEventDao_Impl implements ExistingEventDao {
  /**
   * Database handle used for transactions, queries and the LiveData invalidation tracker. It is
   * set once in the constructor and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Insert-or-replace adapter. Its bind fills ten placeholders in the column order of the INSERT
   * text, so adding or moving a column means changing the query string and the bind indices
   * together.
   */
  private final EntityInsertionAdapter<ExistingEvent> __insertionAdapterOfExistingEvent;

  /**
   * Update adapter whose eleventh placeholder repeats usterkaid for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<ExistingEvent> __updateAdapterOfExistingEvent;

  /**
   * Shared compiled statement that marks one row by id. Each call acquires it and releases it
   * again.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveUpdateForId;

  /**
   * Shared compiled statement that empties the whole table.
   */
  private final SharedSQLiteStatement __preparedStmtOfNukeExistingEvent;

  public ExistingEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The constructor only prepares query texts and binders. No SQL runs until a DAO method is
    // called.
    this.__insertionAdapterOfExistingEvent = new EntityInsertionAdapter<ExistingEvent>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if a new row clashes with an existing one on a uniqueness
        // constraint of the table, the old row is removed and this one stored, instead of the
        // insert failing with a constraint error.
        return "INSERT OR REPLACE INTO `EXISTING_EVENTS` (`usterkaid`,`lat`,`lon`,`priorytetid`,`usterka_opis`,`uwagidotzgloszenia`,`datazamknieciazlecenia`,`datawprowadzeniazlecenia`,`uwagidotterminurealizacji`,`additionalgeom`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExistingEvent value) {
        // Placeholder 1 receives usterkaid. A null id binds SQL NULL rather than any string, and
        // the same null-or-string pattern repeats for every text column below.
        if (value.getUsterkaid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUsterkaid());
        }
        // lat, lon and priorytetid are primitives here, so they are bound directly with no null
        // branch.
        stmt.bindDouble(2, value.getLat());
        stmt.bindDouble(3, value.getLon());
        stmt.bindLong(4, value.getPriorytetid());
        if (value.getUsterka_opis() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUsterka_opis());
        }
        if (value.getUwagidotzgloszenia() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUwagidotzgloszenia());
        }
        if (value.getDatazamknieciazlecenia() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDatazamknieciazlecenia());
        }
        if (value.getDatawprowadzeniazlecenia() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDatawprowadzeniazlecenia());
        }
        if (value.getUwagidotterminurealizacji() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUwagidotterminurealizacji());
        }
        if (value.getAdditionalgeom() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAdditionalgeom());
        }
      }
    };
    this.__updateAdapterOfExistingEvent = new EntityDeletionOrUpdateAdapter<ExistingEvent>(__db) {
      @Override
      public String createQuery() {
        // Every column, including usterkaid itself, is overwritten from the object for the row
        // whose usterkaid equals the object's. Because the key is written back unchanged, the row
        // keeps its id. OR REPLACE again settles a uniqueness clash by dropping the clashing row.
        return "UPDATE OR REPLACE `EXISTING_EVENTS` SET `usterkaid` = ?,`lat` = ?,`lon` = ?,`priorytetid` = ?,`usterka_opis` = ?,`uwagidotzgloszenia` = ?,`datazamknieciazlecenia` = ?,`datawprowadzeniazlecenia` = ?,`uwagidotterminurealizacji` = ?,`additionalgeom` = ? WHERE `usterkaid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExistingEvent value) {
        // Indices 1 to 10 mirror the insert binder exactly; only the extra WHERE parameter
        // differs.
        if (value.getUsterkaid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUsterkaid());
        }
        stmt.bindDouble(2, value.getLat());
        stmt.bindDouble(3, value.getLon());
        stmt.bindLong(4, value.getPriorytetid());
        if (value.getUsterka_opis() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUsterka_opis());
        }
        if (value.getUwagidotzgloszenia() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUwagidotzgloszenia());
        }
        if (value.getDatazamknieciazlecenia() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDatazamknieciazlecenia());
        }
        if (value.getDatawprowadzeniazlecenia() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDatawprowadzeniazlecenia());
        }
        if (value.getUwagidotterminurealizacji() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUwagidotterminurealizacji());
        }
        if (value.getAdditionalgeom() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAdditionalgeom());
        }
        // Placeholder 11 is the WHERE value. A null usterkaid binds NULL, and in SQL usterkaid =
        // NULL is never true, so such an update changes no row.
        if (value.getUsterkaid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUsterkaid());
        }
      }
    };
    this.__preparedStmtOfRemoveUpdateForId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The row stays in the table. Only uwagidotzgloszenia is overwritten, with the fixed
        // literal 'usuń'; all other columns keep their values.
        final String _query = "UPDATE EXISTING_EVENTS SET uwagidotzgloszenia = 'usuń' WHERE usterkaid=?";
        return _query;
      }
    };
    this.__preparedStmtOfNukeExistingEvent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row is deleted.
        final String _query = "DELETE FROM EXISTING_EVENTS";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<ExistingEvent> newExistingEvents) {
    // Room check that this blocking call is not made from inside a suspending transaction. It runs
    // before the transaction opens, so a failed check leaves nothing half begun.
    __db.assertNotSuspendingTransaction();
    // The whole list is written in one transaction. If any insert throws, setTransactionSuccessful
    // is skipped and the batch rolls back. For example, in a list of three where the third insert
    // throws, none of the three is stored.
    __db.beginTransaction();
    try {
      __insertionAdapterOfExistingEvent.insert(newExistingEvents);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if the transaction was marked successful and rolls back
      // otherwise. It sits in finally so the connection is freed on every path.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ExistingEvent newExistingEvent) {
    // Same check and transaction pattern as the list form, applied to one object.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExistingEvent.insert(newExistingEvent);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ExistingEvent newExistingEvents) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for one object. The affected-row count it returns is discarded, so
      // callers cannot tell whether any row matched.
      __updateAdapterOfExistingEvent.handle(newExistingEvents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<ExistingEvent> newExistingEvents) {
    // Guarded the same way as the single-object update.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple updates each element in turn within this one transaction, so a failure
      // partway through also undoes the earlier updates.
      __updateAdapterOfExistingEvent.handleMultiple(newExistingEvents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeUpdateForId(final String eventIdToMatch) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. The id is bound right after acquiring, so
    // each call runs with its own value.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveUpdateForId.acquire();
    int _argIndex = 1;
    // A null id binds NULL, and usterkaid = NULL matches no row, so the call then changes nothing.
    if (eventIdToMatch == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, eventIdToMatch);
    }
    __db.beginTransaction();
    try {
      // The count of changed rows is ignored, so an id that does not exist goes unnoticed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, in finally, so the shared statement goes back for
      // reuse even when the update throws.
      __preparedStmtOfRemoveUpdateForId.release(_stmt);
    }
  }

  @Override
  public int nukeExistingEvent() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeExistingEvent.acquire();
    __db.beginTransaction();
    try {
      // The count is read inside the try, before the commit, and is returned only after finally
      // has ended the transaction and released the statement.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeExistingEvent.release(_stmt);
    }
  }

  @Override
  public List<ExistingEvent> getAll() {
    // Whole-table read with no ORDER BY, so the list comes in whatever order SQLite yields rows.
    final String _sql = "SELECT * FROM EXISTING_EVENTS";
    // The query takes zero bind arguments. acquire takes a pooled query object, which release
    // returns in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the calling thread. The null argument passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if a column is missing, so a column renamed in the table without updating these names
      // fails here instead of reading wrong data.
      final int _cursorIndexOfUsterkaid = CursorUtil.getColumnIndexOrThrow(_cursor, "usterkaid");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfPriorytetid = CursorUtil.getColumnIndexOrThrow(_cursor, "priorytetid");
      final int _cursorIndexOfUsterkaOpis = CursorUtil.getColumnIndexOrThrow(_cursor, "usterka_opis");
      final int _cursorIndexOfUwagidotzgloszenia = CursorUtil.getColumnIndexOrThrow(_cursor, "uwagidotzgloszenia");
      final int _cursorIndexOfDatazamknieciazlecenia = CursorUtil.getColumnIndexOrThrow(_cursor, "datazamknieciazlecenia");
      final int _cursorIndexOfDatawprowadzeniazlecenia = CursorUtil.getColumnIndexOrThrow(_cursor, "datawprowadzeniazlecenia");
      final int _cursorIndexOfUwagidotterminurealizacji = CursorUtil.getColumnIndexOrThrow(_cursor, "uwagidotterminurealizacji");
      final int _cursorIndexOfAdditionalgeom = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalgeom");
      // The list is presized to the row count. An empty table gives an empty list, never null.
      final List<ExistingEvent> _result = new ArrayList<ExistingEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExistingEvent _item;
        final String _tmpUsterkaid;
        // Text columns get an explicit isNull check so that stored NULLs come back as Java null.
        if (_cursor.isNull(_cursorIndexOfUsterkaid)) {
          _tmpUsterkaid = null;
        } else {
          _tmpUsterkaid = _cursor.getString(_cursorIndexOfUsterkaid);
        }
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        final int _tmpPriorytetid;
        _tmpPriorytetid = _cursor.getInt(_cursorIndexOfPriorytetid);
        final String _tmpUsterka_opis;
        if (_cursor.isNull(_cursorIndexOfUsterkaOpis)) {
          _tmpUsterka_opis = null;
        } else {
          _tmpUsterka_opis = _cursor.getString(_cursorIndexOfUsterkaOpis);
        }
        final String _tmpUwagidotzgloszenia;
        if (_cursor.isNull(_cursorIndexOfUwagidotzgloszenia)) {
          _tmpUwagidotzgloszenia = null;
        } else {
          _tmpUwagidotzgloszenia = _cursor.getString(_cursorIndexOfUwagidotzgloszenia);
        }
        final String _tmpDatazamknieciazlecenia;
        if (_cursor.isNull(_cursorIndexOfDatazamknieciazlecenia)) {
          _tmpDatazamknieciazlecenia = null;
        } else {
          _tmpDatazamknieciazlecenia = _cursor.getString(_cursorIndexOfDatazamknieciazlecenia);
        }
        final String _tmpDatawprowadzeniazlecenia;
        if (_cursor.isNull(_cursorIndexOfDatawprowadzeniazlecenia)) {
          _tmpDatawprowadzeniazlecenia = null;
        } else {
          _tmpDatawprowadzeniazlecenia = _cursor.getString(_cursorIndexOfDatawprowadzeniazlecenia);
        }
        final String _tmpUwagidotterminurealizacji;
        if (_cursor.isNull(_cursorIndexOfUwagidotterminurealizacji)) {
          _tmpUwagidotterminurealizacji = null;
        } else {
          _tmpUwagidotterminurealizacji = _cursor.getString(_cursorIndexOfUwagidotterminurealizacji);
        }
        final String _tmpAdditionalgeom;
        if (_cursor.isNull(_cursorIndexOfAdditionalgeom)) {
          _tmpAdditionalgeom = null;
        } else {
          _tmpAdditionalgeom = _cursor.getString(_cursorIndexOfAdditionalgeom);
        }
        // Values go to the constructor in the same ten-column order used for binding. A mix-up
        // among the String parameters would compile but swap their contents silently.
        _item = new ExistingEvent(_tmpUsterkaid,_tmpLat,_tmpLon,_tmpPriorytetid,_tmpUsterka_opis,_tmpUwagidotzgloszenia,_tmpDatazamknieciazlecenia,_tmpDatawprowadzeniazlecenia,_tmpUwagidotterminurealizacji,_tmpAdditionalgeom);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool on every path, including when a
      // column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<ExistingEvent>> getAllLD() {
    final String _sql = "SELECT * FROM EXISTING_EVENTS";
    // This query object is acquired once and shared by every rerun of the callable below. It
    // therefore cannot be released after a single run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches EXISTING_EVENTS and reruns call() whenever that table changes while the
    // LiveData is active; false means the query is not wrapped in a transaction. Each rerun builds
    // a fresh list. For example, after nukeExistingEvent, observers receive an empty list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"EXISTING_EVENTS"}, false, new Callable<List<ExistingEvent>>() {
      @Override
      public List<ExistingEvent> call() throws Exception {
        // Unlike the blocking reads, this callable makes no assertNotSuspendingTransaction call.
        // The invalidation tracker decides when it runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUsterkaid = CursorUtil.getColumnIndexOrThrow(_cursor, "usterkaid");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfPriorytetid = CursorUtil.getColumnIndexOrThrow(_cursor, "priorytetid");
          final int _cursorIndexOfUsterkaOpis = CursorUtil.getColumnIndexOrThrow(_cursor, "usterka_opis");
          final int _cursorIndexOfUwagidotzgloszenia = CursorUtil.getColumnIndexOrThrow(_cursor, "uwagidotzgloszenia");
          final int _cursorIndexOfDatazamknieciazlecenia = CursorUtil.getColumnIndexOrThrow(_cursor, "datazamknieciazlecenia");
          final int _cursorIndexOfDatawprowadzeniazlecenia = CursorUtil.getColumnIndexOrThrow(_cursor, "datawprowadzeniazlecenia");
          final int _cursorIndexOfUwagidotterminurealizacji = CursorUtil.getColumnIndexOrThrow(_cursor, "uwagidotterminurealizacji");
          final int _cursorIndexOfAdditionalgeom = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalgeom");
          // Each run sizes a new list to that run's row count, so observers never share a list
          // between emissions.
          final List<ExistingEvent> _result = new ArrayList<ExistingEvent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ExistingEvent _item;
            final String _tmpUsterkaid;
            if (_cursor.isNull(_cursorIndexOfUsterkaid)) {
              _tmpUsterkaid = null;
            } else {
              _tmpUsterkaid = _cursor.getString(_cursorIndexOfUsterkaid);
            }
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            final int _tmpPriorytetid;
            _tmpPriorytetid = _cursor.getInt(_cursorIndexOfPriorytetid);
            final String _tmpUsterka_opis;
            if (_cursor.isNull(_cursorIndexOfUsterkaOpis)) {
              _tmpUsterka_opis = null;
            } else {
              _tmpUsterka_opis = _cursor.getString(_cursorIndexOfUsterkaOpis);
            }
            final String _tmpUwagidotzgloszenia;
            if (_cursor.isNull(_cursorIndexOfUwagidotzgloszenia)) {
              _tmpUwagidotzgloszenia = null;
            } else {
              _tmpUwagidotzgloszenia = _cursor.getString(_cursorIndexOfUwagidotzgloszenia);
            }
            final String _tmpDatazamknieciazlecenia;
            if (_cursor.isNull(_cursorIndexOfDatazamknieciazlecenia)) {
              _tmpDatazamknieciazlecenia = null;
            } else {
              _tmpDatazamknieciazlecenia = _cursor.getString(_cursorIndexOfDatazamknieciazlecenia);
            }
            final String _tmpDatawprowadzeniazlecenia;
            if (_cursor.isNull(_cursorIndexOfDatawprowadzeniazlecenia)) {
              _tmpDatawprowadzeniazlecenia = null;
            } else {
              _tmpDatawprowadzeniazlecenia = _cursor.getString(_cursorIndexOfDatawprowadzeniazlecenia);
            }
            final String _tmpUwagidotterminurealizacji;
            if (_cursor.isNull(_cursorIndexOfUwagidotterminurealizacji)) {
              _tmpUwagidotterminurealizacji = null;
            } else {
              _tmpUwagidotterminurealizacji = _cursor.getString(_cursorIndexOfUwagidotterminurealizacji);
            }
            final String _tmpAdditionalgeom;
            if (_cursor.isNull(_cursorIndexOfAdditionalgeom)) {
              _tmpAdditionalgeom = null;
            } else {
              _tmpAdditionalgeom = _cursor.getString(_cursorIndexOfAdditionalgeom);
            }
            _item = new ExistingEvent(_tmpUsterkaid,_tmpLat,_tmpLon,_tmpPriorytetid,_tmpUsterka_opis,_tmpUwagidotzgloszenia,_tmpDatazamknieciazlecenia,_tmpDatawprowadzeniazlecenia,_tmpUwagidotterminurealizacji,_tmpAdditionalgeom);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run. The query stays live for the next invalidation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when the garbage collector finalizes this callable,
        // which can happen only after nothing holds the LiveData any more.
        _statement.release();
      }
    });
  }

  @Override
  public ExistingEvent getCenter() {
    // LIMIT 1 without ORDER BY returns whichever row SQLite reads first. No coordinates are
    // averaged or compared here.
    final String _sql = "SELECT * FROM EXISTING_EVENTS LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUsterkaid = CursorUtil.getColumnIndexOrThrow(_cursor, "usterkaid");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfPriorytetid = CursorUtil.getColumnIndexOrThrow(_cursor, "priorytetid");
      final int _cursorIndexOfUsterkaOpis = CursorUtil.getColumnIndexOrThrow(_cursor, "usterka_opis");
      final int _cursorIndexOfUwagidotzgloszenia = CursorUtil.getColumnIndexOrThrow(_cursor, "uwagidotzgloszenia");
      final int _cursorIndexOfDatazamknieciazlecenia = CursorUtil.getColumnIndexOrThrow(_cursor, "datazamknieciazlecenia");
      final int _cursorIndexOfDatawprowadzeniazlecenia = CursorUtil.getColumnIndexOrThrow(_cursor, "datawprowadzeniazlecenia");
      final int _cursorIndexOfUwagidotterminurealizacji = CursorUtil.getColumnIndexOrThrow(_cursor, "uwagidotterminurealizacji");
      final int _cursorIndexOfAdditionalgeom = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalgeom");
      final ExistingEvent _result;
      // moveToFirst is false on an empty table, and the method then returns null, so callers must
      // handle null.
      if(_cursor.moveToFirst()) {
        final String _tmpUsterkaid;
        if (_cursor.isNull(_cursorIndexOfUsterkaid)) {
          _tmpUsterkaid = null;
        } else {
          _tmpUsterkaid = _cursor.getString(_cursorIndexOfUsterkaid);
        }
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        final int _tmpPriorytetid;
        _tmpPriorytetid = _cursor.getInt(_cursorIndexOfPriorytetid);
        final String _tmpUsterka_opis;
        if (_cursor.isNull(_cursorIndexOfUsterkaOpis)) {
          _tmpUsterka_opis = null;
        } else {
          _tmpUsterka_opis = _cursor.getString(_cursorIndexOfUsterkaOpis);
        }
        final String _tmpUwagidotzgloszenia;
        if (_cursor.isNull(_cursorIndexOfUwagidotzgloszenia)) {
          _tmpUwagidotzgloszenia = null;
        } else {
          _tmpUwagidotzgloszenia = _cursor.getString(_cursorIndexOfUwagidotzgloszenia);
        }
        final String _tmpDatazamknieciazlecenia;
        if (_cursor.isNull(_cursorIndexOfDatazamknieciazlecenia)) {
          _tmpDatazamknieciazlecenia = null;
        } else {
          _tmpDatazamknieciazlecenia = _cursor.getString(_cursorIndexOfDatazamknieciazlecenia);
        }
        final String _tmpDatawprowadzeniazlecenia;
        if (_cursor.isNull(_cursorIndexOfDatawprowadzeniazlecenia)) {
          _tmpDatawprowadzeniazlecenia = null;
        } else {
          _tmpDatawprowadzeniazlecenia = _cursor.getString(_cursorIndexOfDatawprowadzeniazlecenia);
        }
        final String _tmpUwagidotterminurealizacji;
        if (_cursor.isNull(_cursorIndexOfUwagidotterminurealizacji)) {
          _tmpUwagidotterminurealizacji = null;
        } else {
          _tmpUwagidotterminurealizacji = _cursor.getString(_cursorIndexOfUwagidotterminurealizacji);
        }
        final String _tmpAdditionalgeom;
        if (_cursor.isNull(_cursorIndexOfAdditionalgeom)) {
          _tmpAdditionalgeom = null;
        } else {
          _tmpAdditionalgeom = _cursor.getString(_cursorIndexOfAdditionalgeom);
        }
        // One row is mapped in the same column order as in getAll.
        _result = new ExistingEvent(_tmpUsterkaid,_tmpLat,_tmpLon,_tmpPriorytetid,_tmpUsterka_opis,_tmpUwagidotzgloszenia,_tmpDatazamknieciazlecenia,_tmpDatawprowadzeniazlecenia,_tmpUwagidotterminurealizacji,_tmpAdditionalgeom);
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
  public List<String> getDate() {
    // Only one column is selected, so it is read by position 0 without a name lookup.
    final String _sql = "SELECT datawprowadzeniazlecenia FROM EXISTING_EVENTS";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // One entry per table row; an empty table gives an empty list.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      // Nulls and duplicates are kept. For example, three rows whose dates are X, NULL and X give
      // a list of size 3 holding X, null and X.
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

  @Override
  public ExistingEvent getForId(final String eventIdToMatch) {
    // Looks a row up by usterkaid. If several rows share the id, only the first one the cursor
    // yields is mapped.
    final String _sql = "SELECT * FROM EXISTING_EVENTS WHERE usterkaid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. Since usterkaid = NULL matches nothing, the result is then null.
    if (eventIdToMatch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventIdToMatch);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUsterkaid = CursorUtil.getColumnIndexOrThrow(_cursor, "usterkaid");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfPriorytetid = CursorUtil.getColumnIndexOrThrow(_cursor, "priorytetid");
      final int _cursorIndexOfUsterkaOpis = CursorUtil.getColumnIndexOrThrow(_cursor, "usterka_opis");
      final int _cursorIndexOfUwagidotzgloszenia = CursorUtil.getColumnIndexOrThrow(_cursor, "uwagidotzgloszenia");
      final int _cursorIndexOfDatazamknieciazlecenia = CursorUtil.getColumnIndexOrThrow(_cursor, "datazamknieciazlecenia");
      final int _cursorIndexOfDatawprowadzeniazlecenia = CursorUtil.getColumnIndexOrThrow(_cursor, "datawprowadzeniazlecenia");
      final int _cursorIndexOfUwagidotterminurealizacji = CursorUtil.getColumnIndexOrThrow(_cursor, "uwagidotterminurealizacji");
      final int _cursorIndexOfAdditionalgeom = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalgeom");
      final ExistingEvent _result;
      // No match gives null rather than an exception.
      if(_cursor.moveToFirst()) {
        final String _tmpUsterkaid;
        if (_cursor.isNull(_cursorIndexOfUsterkaid)) {
          _tmpUsterkaid = null;
        } else {
          _tmpUsterkaid = _cursor.getString(_cursorIndexOfUsterkaid);
        }
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        final int _tmpPriorytetid;
        _tmpPriorytetid = _cursor.getInt(_cursorIndexOfPriorytetid);
        final String _tmpUsterka_opis;
        if (_cursor.isNull(_cursorIndexOfUsterkaOpis)) {
          _tmpUsterka_opis = null;
        } else {
          _tmpUsterka_opis = _cursor.getString(_cursorIndexOfUsterkaOpis);
        }
        final String _tmpUwagidotzgloszenia;
        if (_cursor.isNull(_cursorIndexOfUwagidotzgloszenia)) {
          _tmpUwagidotzgloszenia = null;
        } else {
          _tmpUwagidotzgloszenia = _cursor.getString(_cursorIndexOfUwagidotzgloszenia);
        }
        final String _tmpDatazamknieciazlecenia;
        if (_cursor.isNull(_cursorIndexOfDatazamknieciazlecenia)) {
          _tmpDatazamknieciazlecenia = null;
        } else {
          _tmpDatazamknieciazlecenia = _cursor.getString(_cursorIndexOfDatazamknieciazlecenia);
        }
        final String _tmpDatawprowadzeniazlecenia;
        if (_cursor.isNull(_cursorIndexOfDatawprowadzeniazlecenia)) {
          _tmpDatawprowadzeniazlecenia = null;
        } else {
          _tmpDatawprowadzeniazlecenia = _cursor.getString(_cursorIndexOfDatawprowadzeniazlecenia);
        }
        final String _tmpUwagidotterminurealizacji;
        if (_cursor.isNull(_cursorIndexOfUwagidotterminurealizacji)) {
          _tmpUwagidotterminurealizacji = null;
        } else {
          _tmpUwagidotterminurealizacji = _cursor.getString(_cursorIndexOfUwagidotterminurealizacji);
        }
        final String _tmpAdditionalgeom;
        if (_cursor.isNull(_cursorIndexOfAdditionalgeom)) {
          _tmpAdditionalgeom = null;
        } else {
          _tmpAdditionalgeom = _cursor.getString(_cursorIndexOfAdditionalgeom);
        }
        _result = new ExistingEvent(_tmpUsterkaid,_tmpLat,_tmpLon,_tmpPriorytetid,_tmpUsterka_opis,_tmpUwagidotzgloszenia,_tmpDatazamknieciazlecenia,_tmpDatawprowadzeniazlecenia,_tmpUwagidotterminurealizacji,_tmpAdditionalgeom);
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
  public List<ExistingEvent> getEventsFromDODData(final String nrId) {
    // The sub-select collects mapiusterkaid values from DODDATA rows whose nr contains the
    // argument anywhere, and the outer query returns the events whose usterkaid is among them. For
    // example, the argument "12" matches nr values "12", "A123" and "312B", but not "1-2". The
    // argument is not escaped, so a % or _ inside it acts as a LIKE wildcard: "1_3" also matches
    // "123". By default, SQLite's LIKE ignores case for ASCII letters.
    final String _sql = "SELECT * FROM EXISTING_EVENTS WHERE usterkaid in(select mapiusterkaid from DODDATA  where nr like '%'||?||'%' )";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument makes '%'||NULL||'%' NULL, and LIKE NULL is never true, so the list comes
    // back empty.
    if (nrId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, nrId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUsterkaid = CursorUtil.getColumnIndexOrThrow(_cursor, "usterkaid");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfPriorytetid = CursorUtil.getColumnIndexOrThrow(_cursor, "priorytetid");
      final int _cursorIndexOfUsterkaOpis = CursorUtil.getColumnIndexOrThrow(_cursor, "usterka_opis");
      final int _cursorIndexOfUwagidotzgloszenia = CursorUtil.getColumnIndexOrThrow(_cursor, "uwagidotzgloszenia");
      final int _cursorIndexOfDatazamknieciazlecenia = CursorUtil.getColumnIndexOrThrow(_cursor, "datazamknieciazlecenia");
      final int _cursorIndexOfDatawprowadzeniazlecenia = CursorUtil.getColumnIndexOrThrow(_cursor, "datawprowadzeniazlecenia");
      final int _cursorIndexOfUwagidotterminurealizacji = CursorUtil.getColumnIndexOrThrow(_cursor, "uwagidotterminurealizacji");
      final int _cursorIndexOfAdditionalgeom = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalgeom");
      // Rows are mapped exactly as in getAll. Events with no DODDATA match are simply absent, and
      // no match at all gives an empty list.
      final List<ExistingEvent> _result = new ArrayList<ExistingEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ExistingEvent _item;
        final String _tmpUsterkaid;
        if (_cursor.isNull(_cursorIndexOfUsterkaid)) {
          _tmpUsterkaid = null;
        } else {
          _tmpUsterkaid = _cursor.getString(_cursorIndexOfUsterkaid);
        }
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        final double _tmpLon;
        _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
        final int _tmpPriorytetid;
        _tmpPriorytetid = _cursor.getInt(_cursorIndexOfPriorytetid);
        final String _tmpUsterka_opis;
        if (_cursor.isNull(_cursorIndexOfUsterkaOpis)) {
          _tmpUsterka_opis = null;
        } else {
          _tmpUsterka_opis = _cursor.getString(_cursorIndexOfUsterkaOpis);
        }
        final String _tmpUwagidotzgloszenia;
        if (_cursor.isNull(_cursorIndexOfUwagidotzgloszenia)) {
          _tmpUwagidotzgloszenia = null;
        } else {
          _tmpUwagidotzgloszenia = _cursor.getString(_cursorIndexOfUwagidotzgloszenia);
        }
        final String _tmpDatazamknieciazlecenia;
        if (_cursor.isNull(_cursorIndexOfDatazamknieciazlecenia)) {
          _tmpDatazamknieciazlecenia = null;
        } else {
          _tmpDatazamknieciazlecenia = _cursor.getString(_cursorIndexOfDatazamknieciazlecenia);
        }
        final String _tmpDatawprowadzeniazlecenia;
        if (_cursor.isNull(_cursorIndexOfDatawprowadzeniazlecenia)) {
          _tmpDatawprowadzeniazlecenia = null;
        } else {
          _tmpDatawprowadzeniazlecenia = _cursor.getString(_cursorIndexOfDatawprowadzeniazlecenia);
        }
        final String _tmpUwagidotterminurealizacji;
        if (_cursor.isNull(_cursorIndexOfUwagidotterminurealizacji)) {
          _tmpUwagidotterminurealizacji = null;
        } else {
          _tmpUwagidotterminurealizacji = _cursor.getString(_cursorIndexOfUwagidotterminurealizacji);
        }
        final String _tmpAdditionalgeom;
        if (_cursor.isNull(_cursorIndexOfAdditionalgeom)) {
          _tmpAdditionalgeom = null;
        } else {
          _tmpAdditionalgeom = _cursor.getString(_cursorIndexOfAdditionalgeom);
        }
        _item = new ExistingEvent(_tmpUsterkaid,_tmpLat,_tmpLon,_tmpPriorytetid,_tmpUsterka_opis,_tmpUwagidotzgloszenia,_tmpDatazamknieciazlecenia,_tmpDatawprowadzeniazlecenia,_tmpUwagidotterminurealizacji,_tmpAdditionalgeom);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getOpisForId(final String eventIdToMatch) {
    // Single-column lookup read by position 0. Both a missing row and a NULL usterka_opis return
    // null, so callers cannot tell a missing event from one without a description.
    final String _sql = "SELECT usterka_opis FROM EXISTING_EVENTS WHERE usterkaid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (eventIdToMatch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventIdToMatch);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // If several rows share the id, only the first one is read.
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
  public String getDatawForId(final String eventIdToMatch) {
    // Same lookup shape as getOpisForId, for datawprowadzeniazlecenia. A missing row and a NULL
    // value again both give null.
    final String _sql = "SELECT datawprowadzeniazlecenia FROM EXISTING_EVENTS WHERE usterkaid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (eventIdToMatch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventIdToMatch);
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

  @Override
  public String getAdditionalGeomForId(final String eventIdToMatch) {
    // Same lookup shape, for additionalgeom. The stored text is returned as it is, with no
    // parsing.
    final String _sql = "SELECT additionalgeom FROM EXISTING_EVENTS WHERE usterkaid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (eventIdToMatch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventIdToMatch);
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

  @Override
  public int getPrioidForId(final String eventIdToMatch) {
    // Returns an int, so "not found" cannot be null here.
    final String _sql = "SELECT priorytetid FROM EXISTING_EVENTS WHERE usterkaid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (eventIdToMatch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventIdToMatch);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Read without an isNull check, unlike the text lookups above.
        _result = _cursor.getInt(0);
      } else {
        // A missing id returns 0, which cannot be told apart from a stored priority of 0.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column maps directly to String, double or int, so no type
   * converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

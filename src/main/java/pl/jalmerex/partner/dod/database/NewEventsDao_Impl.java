/*
 * Stores and reads NewEvent records in the NEW_EVENTS table of a Room database, mapping each
 * object to sixteen columns and back. Writes use three statement objects built once in the
 * constructor and reused: an insert, a full-row update matched on id, and a partial update matched
 * on usterkaId. Each write runs inside its own transaction, so a failure rolls back. Each blocking
 * read builds a pooled query, walks the cursor, copies each row into a new NewEvent, and then
 * closes the cursor and releases the query. getAllLD instead gives its query to the invalidation
 * tracker, so the returned LiveData re-runs it whenever NEW_EVENTS changes.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class NewEventsDao_Impl implements NewEventsDao {
  // Database that every statement, query and transaction in this class runs on; getAllLD also uses
  // its invalidation tracker.
  private final RoomDatabase __db;

  // Insert statement with sixteen parameters, compiled lazily and reused across calls to insert.
  private final EntityInsertionAdapter<NewEvent> __insertionAdapterOfNewEvent;

  // Full-row update statement that is matched on id; its bind fills seventeen parameters because
  // id appears twice.
  private final EntityDeletionOrUpdateAdapter<NewEvent> __updateAdapterOfNewEvent;

  // Cached partial UPDATE keyed by usterkaId. The acquire/release pairing in UpdateforId lets the
  // compiled statement be reused instead of recompiled each time.
  private final SharedSQLiteStatement __preparedStmtOfUpdateforId;

  // Only builds the three statement holders; no SQL is compiled or run here, so construction does
  // not touch the database file.
  public NewEventsDao_Impl(RoomDatabase db) {
    this.__db = db;
    this.__insertionAdapterOfNewEvent = new EntityInsertionAdapter<NewEvent>(db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes 1 to 16 used below, so adding or moving a
        // column means changing both together. OR ABORT makes a constraint conflict throw, so the
        // row is not replaced. nullif turns an id of 0 into NULL, which leaves the value to the
        // table's own definition of id.
        return "INSERT OR ABORT INTO `NEW_EVENTS` (`usterkaId`,`parentDodId`,`lat`,`lon`,`priorytetId`,`datawprowadzeniazlecenia`,`usterkaOpis`,`status`,`zaleceniapokontrolne`,`terminrealizacji`,`datawykonaniazlecenia`,`uwagidotzgloszenia`,`uwagidtoterminurealizacji`,`datazamknieciazlecenia`,`additionalgeom`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewEvent value) {
        // Each nullable string field binds SQL NULL when it is null; otherwise it binds the string
        // at the index matching its place in the column list.
        if (value.getUsterkaId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUsterkaId());
        }
        // parentDodId is bound as a long with no null branch, so every event stores a numeric
        // parent value.
        stmt.bindLong(2, value.getParentDodId());
        if (value.getLat() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLat());
        }
        if (value.getLon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLon());
        }
        if (value.getPriorytetId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPriorytetId());
        }
        if (value.getDatawprowadzeniazlecenia() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDatawprowadzeniazlecenia());
        }
        if (value.getUsterkaOpis() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUsterkaOpis());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatus());
        }
        if (value.getZaleceniapokontrolne() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getZaleceniapokontrolne());
        }
        if (value.getTerminrealizacji() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTerminrealizacji());
        }
        if (value.getDatawykonaniazlecenia() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDatawykonaniazlecenia());
        }
        if (value.getUwagidotzgloszenia() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUwagidotzgloszenia());
        }
        if (value.getUwagidtoterminurealizacji() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUwagidtoterminurealizacji());
        }
        if (value.getDatazamknieciazlecenia() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDatazamknieciazlecenia());
        }
        if (value.getAdditionalgeom() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAdditionalgeom());
        }
        // Slot 16 feeds nullif(?, 0). For example, a new NewEvent whose id is 0 stores NULL here,
        // while an id of 42 is stored as 42.
        stmt.bindLong(16, value.getId());
      }
    };
    this.__updateAdapterOfNewEvent = new EntityDeletionOrUpdateAdapter<NewEvent>(db) {
      @Override
      public String createQuery() {
        // Every column is overwritten, including columns the caller did not mean to change; fields
        // that are null on the passed object become NULL in the row. The final parameter selects
        // the row by id, and if no row has that id, nothing is written or inserted.
        return "UPDATE OR ABORT `NEW_EVENTS` SET `usterkaId` = ?,`parentDodId` = ?,`lat` = ?,`lon` = ?,`priorytetId` = ?,`datawprowadzeniazlecenia` = ?,`usterkaOpis` = ?,`status` = ?,`zaleceniapokontrolne` = ?,`terminrealizacji` = ?,`datawykonaniazlecenia` = ?,`uwagidotzgloszenia` = ?,`uwagidtoterminurealizacji` = ?,`datazamknieciazlecenia` = ?,`additionalgeom` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewEvent value) {
        // Binding order mirrors the SET list, slot for slot, in the same way as the insert
        // binding.
        if (value.getUsterkaId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUsterkaId());
        }
        stmt.bindLong(2, value.getParentDodId());
        if (value.getLat() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLat());
        }
        if (value.getLon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLon());
        }
        if (value.getPriorytetId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPriorytetId());
        }
        if (value.getDatawprowadzeniazlecenia() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDatawprowadzeniazlecenia());
        }
        if (value.getUsterkaOpis() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUsterkaOpis());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatus());
        }
        if (value.getZaleceniapokontrolne() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getZaleceniapokontrolne());
        }
        if (value.getTerminrealizacji() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTerminrealizacji());
        }
        if (value.getDatawykonaniazlecenia() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDatawykonaniazlecenia());
        }
        if (value.getUwagidotzgloszenia() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUwagidotzgloszenia());
        }
        if (value.getUwagidtoterminurealizacji() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUwagidtoterminurealizacji());
        }
        if (value.getDatazamknieciazlecenia() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDatazamknieciazlecenia());
        }
        if (value.getAdditionalgeom() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAdditionalgeom());
        }
        // Slot 16 sets id to the object's own id and slot 17 finds the row by that same value. An
        // update therefore keeps the row's id; for example, id 42 updates the row with id 42 to id
        // 42.
        stmt.bindLong(16, value.getId());
        stmt.bindLong(17, value.getId());
      }
    };
    this.__preparedStmtOfUpdateforId = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        // Only these seven columns change. lat, lon, status, usterkaOpis, parentDodId,
        // datawprowadzeniazlecenia and additionalgeom keep their stored values. Every row whose
        // usterkaId equals the eighth parameter is updated, not just one.
        final String _query = "UPDATE NEW_EVENTS SET priorytetId = ?, zaleceniapokontrolne = ?, terminrealizacji = ?, datawykonaniazlecenia = ?, uwagidotzgloszenia = ?, uwagidtoterminurealizacji = ?, datazamknieciazlecenia = ? WHERE usterkaId=?";
        return _query;
      }
    };
  }

  // Returns the row id reported by insertAndReturnId for the new row. If the insert throws,
  // setTransactionSuccessful is skipped and endTransaction rolls the change back before the
  // exception reaches the caller.
  @Override
  public long insert(final NewEvent newNewEvent) {
    // Room's check that the call is not made from inside a suspending transaction; it throws if it
    // is, before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfNewEvent.insertAndReturnId(newNewEvent);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Writes every column of the row whose id matches the object's id. The affected-row count from
  // handle is discarded, so the caller cannot tell whether any row matched.
  @Override
  public void update(final NewEvent newExistingEvents) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the object into the cached update statement and executes it once.
      __updateAdapterOfNewEvent.handle(newExistingEvents);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates the seven follow-up fields of all events with the given usterkaId. The key comes first
  // in this signature but is bound last, at slot 8, because it belongs to the WHERE clause. A null
  // value clears its column to NULL. A null key binds NULL, and usterkaId = NULL is never true in
  // SQL, so nothing is updated.
  @Override
  public void UpdateforId(final String eventIdToMatch, final String prioId, final String zalecenia,
      final String terminrealizacji, final String datawykonania, final String uwagizgloszenia,
      final String uwagiterminrealizacji, final String datazamkniecia) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. It must be paired with the release in
    // finally, or later calls can no longer reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateforId.acquire();
    // Slots 1 to 7 follow the SET list order: priorytetId, zaleceniapokontrolne, terminrealizacji,
    // datawykonaniazlecenia, uwagidotzgloszenia, uwagidtoterminurealizacji,
    // datazamknieciazlecenia.
    int _argIndex = 1;
    if (prioId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, prioId);
    }
    _argIndex = 2;
    if (zalecenia == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, zalecenia);
    }
    _argIndex = 3;
    if (terminrealizacji == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, terminrealizacji);
    }
    _argIndex = 4;
    if (datawykonania == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, datawykonania);
    }
    _argIndex = 5;
    if (uwagizgloszenia == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uwagizgloszenia);
    }
    _argIndex = 6;
    if (uwagiterminrealizacji == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uwagiterminrealizacji);
    }
    _argIndex = 7;
    if (datazamkniecia == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, datazamkniecia);
    }
    _argIndex = 8;
    if (eventIdToMatch == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, eventIdToMatch);
    }
    // Binding happens before the transaction opens; only execution is wrapped, so an exception in
    // execution rolls back.
    __db.beginTransaction();
    try {
      // Returns the number of changed rows, which is discarded, so a key matching no rows
      // completes silently.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release follows endTransaction and also runs when execution throws, so the statement is
      // always returned for reuse.
      __preparedStmtOfUpdateforId.release(_stmt);
    }
  }

  // Reads every row at once on the calling thread. An empty table gives an empty list, never null.
  @Override
  public List<NewEvent> getAll() {
    final String _sql = "SELECT * FROM NEW_EVENTS";
    // The second argument is the number of bind parameters; zero, since this query has none. The
    // pooled query object is returned in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag asks DBUtil not to copy the cursor into memory, and null means no
    // cancellation signal; rows are read directly from the live cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once, before the loop. A missing column throws at this point
      // instead of returning partly filled objects.
      final int _cursorIndexOfUsterkaId = CursorUtil.getColumnIndexOrThrow(_cursor, "usterkaId");
      final int _cursorIndexOfParentDodId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentDodId");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfPriorytetId = CursorUtil.getColumnIndexOrThrow(_cursor, "priorytetId");
      final int _cursorIndexOfDatawprowadzeniazlecenia = CursorUtil.getColumnIndexOrThrow(_cursor, "datawprowadzeniazlecenia");
      final int _cursorIndexOfUsterkaOpis = CursorUtil.getColumnIndexOrThrow(_cursor, "usterkaOpis");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfZaleceniapokontrolne = CursorUtil.getColumnIndexOrThrow(_cursor, "zaleceniapokontrolne");
      final int _cursorIndexOfTerminrealizacji = CursorUtil.getColumnIndexOrThrow(_cursor, "terminrealizacji");
      final int _cursorIndexOfDatawykonaniazlecenia = CursorUtil.getColumnIndexOrThrow(_cursor, "datawykonaniazlecenia");
      final int _cursorIndexOfUwagidotzgloszenia = CursorUtil.getColumnIndexOrThrow(_cursor, "uwagidotzgloszenia");
      final int _cursorIndexOfUwagidtoterminurealizacji = CursorUtil.getColumnIndexOrThrow(_cursor, "uwagidtoterminurealizacji");
      final int _cursorIndexOfDatazamknieciazlecenia = CursorUtil.getColumnIndexOrThrow(_cursor, "datazamknieciazlecenia");
      final int _cursorIndexOfAdditionalgeom = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalgeom");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is presized to the cursor's row count so it does not grow while rows are added.
      final List<NewEvent> _result = new ArrayList<NewEvent>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NewEvent _item;
        final String _tmpUsterkaId;
        // A NULL cell becomes a null field rather than an empty string; the same pattern repeats
        // for each nullable text column below.
        if (_cursor.isNull(_cursorIndexOfUsterkaId)) {
          _tmpUsterkaId = null;
        } else {
          _tmpUsterkaId = _cursor.getString(_cursorIndexOfUsterkaId);
        }
        final long _tmpParentDodId;
        // parentDodId and id are read with getLong and have no null check; a NULL stored there
        // would come back as 0.
        _tmpParentDodId = _cursor.getLong(_cursorIndexOfParentDodId);
        final String _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getString(_cursorIndexOfLat);
        }
        final String _tmpLon;
        if (_cursor.isNull(_cursorIndexOfLon)) {
          _tmpLon = null;
        } else {
          _tmpLon = _cursor.getString(_cursorIndexOfLon);
        }
        final String _tmpPriorytetId;
        if (_cursor.isNull(_cursorIndexOfPriorytetId)) {
          _tmpPriorytetId = null;
        } else {
          _tmpPriorytetId = _cursor.getString(_cursorIndexOfPriorytetId);
        }
        final String _tmpDatawprowadzeniazlecenia;
        if (_cursor.isNull(_cursorIndexOfDatawprowadzeniazlecenia)) {
          _tmpDatawprowadzeniazlecenia = null;
        } else {
          _tmpDatawprowadzeniazlecenia = _cursor.getString(_cursorIndexOfDatawprowadzeniazlecenia);
        }
        final String _tmpUsterkaOpis;
        if (_cursor.isNull(_cursorIndexOfUsterkaOpis)) {
          _tmpUsterkaOpis = null;
        } else {
          _tmpUsterkaOpis = _cursor.getString(_cursorIndexOfUsterkaOpis);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpZaleceniapokontrolne;
        if (_cursor.isNull(_cursorIndexOfZaleceniapokontrolne)) {
          _tmpZaleceniapokontrolne = null;
        } else {
          _tmpZaleceniapokontrolne = _cursor.getString(_cursorIndexOfZaleceniapokontrolne);
        }
        final String _tmpTerminrealizacji;
        if (_cursor.isNull(_cursorIndexOfTerminrealizacji)) {
          _tmpTerminrealizacji = null;
        } else {
          _tmpTerminrealizacji = _cursor.getString(_cursorIndexOfTerminrealizacji);
        }
        final String _tmpDatawykonaniazlecenia;
        if (_cursor.isNull(_cursorIndexOfDatawykonaniazlecenia)) {
          _tmpDatawykonaniazlecenia = null;
        } else {
          _tmpDatawykonaniazlecenia = _cursor.getString(_cursorIndexOfDatawykonaniazlecenia);
        }
        final String _tmpUwagidotzgloszenia;
        if (_cursor.isNull(_cursorIndexOfUwagidotzgloszenia)) {
          _tmpUwagidotzgloszenia = null;
        } else {
          _tmpUwagidotzgloszenia = _cursor.getString(_cursorIndexOfUwagidotzgloszenia);
        }
        final String _tmpUwagidtoterminurealizacji;
        if (_cursor.isNull(_cursorIndexOfUwagidtoterminurealizacji)) {
          _tmpUwagidtoterminurealizacji = null;
        } else {
          _tmpUwagidtoterminurealizacji = _cursor.getString(_cursorIndexOfUwagidtoterminurealizacji);
        }
        final String _tmpDatazamknieciazlecenia;
        if (_cursor.isNull(_cursorIndexOfDatazamknieciazlecenia)) {
          _tmpDatazamknieciazlecenia = null;
        } else {
          _tmpDatazamknieciazlecenia = _cursor.getString(_cursorIndexOfDatazamknieciazlecenia);
        }
        final String _tmpAdditionalgeom;
        if (_cursor.isNull(_cursorIndexOfAdditionalgeom)) {
          _tmpAdditionalgeom = null;
        } else {
          _tmpAdditionalgeom = _cursor.getString(_cursorIndexOfAdditionalgeom);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // Arguments are passed in column order, usterkaId through id; the NewEvent constructor
        // must accept them in exactly this order.
        _item = new NewEvent(_tmpUsterkaId,_tmpParentDodId,_tmpLat,_tmpLon,_tmpPriorytetId,_tmpDatawprowadzeniazlecenia,_tmpUsterkaOpis,_tmpStatus,_tmpZaleceniapokontrolne,_tmpTerminrealizacji,_tmpDatawykonaniazlecenia,_tmpUwagidotzgloszenia,_tmpUwagidtoterminurealizacji,_tmpDatazamknieciazlecenia,_tmpAdditionalgeom,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a LiveData that runs the query when it becomes active and again each time Room reports
  // a change to NEW_EVENTS. Each run produces a new list. The false argument means the callable is
  // not wrapped in a transaction.
  @Override
  public LiveData<List<NewEvent>> getAllLD() {
    final String _sql = "SELECT * FROM NEW_EVENTS";
    // Acquired once and shared by every run of the callable, so it is not released after each run
    // but only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"NEW_EVENTS"}, false, new Callable<List<NewEvent>>() {
      @Override
      public List<NewEvent> call() throws Exception {
        // Runs on Room's background executor, not the caller's thread, which is why this path has
        // no assertNotSuspendingTransaction call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up again on every run because each run opens a fresh cursor.
          final int _cursorIndexOfUsterkaId = CursorUtil.getColumnIndexOrThrow(_cursor, "usterkaId");
          final int _cursorIndexOfParentDodId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentDodId");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
          final int _cursorIndexOfPriorytetId = CursorUtil.getColumnIndexOrThrow(_cursor, "priorytetId");
          final int _cursorIndexOfDatawprowadzeniazlecenia = CursorUtil.getColumnIndexOrThrow(_cursor, "datawprowadzeniazlecenia");
          final int _cursorIndexOfUsterkaOpis = CursorUtil.getColumnIndexOrThrow(_cursor, "usterkaOpis");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfZaleceniapokontrolne = CursorUtil.getColumnIndexOrThrow(_cursor, "zaleceniapokontrolne");
          final int _cursorIndexOfTerminrealizacji = CursorUtil.getColumnIndexOrThrow(_cursor, "terminrealizacji");
          final int _cursorIndexOfDatawykonaniazlecenia = CursorUtil.getColumnIndexOrThrow(_cursor, "datawykonaniazlecenia");
          final int _cursorIndexOfUwagidotzgloszenia = CursorUtil.getColumnIndexOrThrow(_cursor, "uwagidotzgloszenia");
          final int _cursorIndexOfUwagidtoterminurealizacji = CursorUtil.getColumnIndexOrThrow(_cursor, "uwagidtoterminurealizacji");
          final int _cursorIndexOfDatazamknieciazlecenia = CursorUtil.getColumnIndexOrThrow(_cursor, "datazamknieciazlecenia");
          final int _cursorIndexOfAdditionalgeom = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalgeom");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // A fresh list for each emission, so observers never share a list with an earlier
          // result.
          final List<NewEvent> _result = new ArrayList<NewEvent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NewEvent _item;
            final String _tmpUsterkaId;
            // Nullable text columns map NULL to null, as in getAll; the two numeric columns use
            // getLong without a null check.
            if (_cursor.isNull(_cursorIndexOfUsterkaId)) {
              _tmpUsterkaId = null;
            } else {
              _tmpUsterkaId = _cursor.getString(_cursorIndexOfUsterkaId);
            }
            final long _tmpParentDodId;
            _tmpParentDodId = _cursor.getLong(_cursorIndexOfParentDodId);
            final String _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getString(_cursorIndexOfLat);
            }
            final String _tmpLon;
            if (_cursor.isNull(_cursorIndexOfLon)) {
              _tmpLon = null;
            } else {
              _tmpLon = _cursor.getString(_cursorIndexOfLon);
            }
            final String _tmpPriorytetId;
            if (_cursor.isNull(_cursorIndexOfPriorytetId)) {
              _tmpPriorytetId = null;
            } else {
              _tmpPriorytetId = _cursor.getString(_cursorIndexOfPriorytetId);
            }
            final String _tmpDatawprowadzeniazlecenia;
            if (_cursor.isNull(_cursorIndexOfDatawprowadzeniazlecenia)) {
              _tmpDatawprowadzeniazlecenia = null;
            } else {
              _tmpDatawprowadzeniazlecenia = _cursor.getString(_cursorIndexOfDatawprowadzeniazlecenia);
            }
            final String _tmpUsterkaOpis;
            if (_cursor.isNull(_cursorIndexOfUsterkaOpis)) {
              _tmpUsterkaOpis = null;
            } else {
              _tmpUsterkaOpis = _cursor.getString(_cursorIndexOfUsterkaOpis);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpZaleceniapokontrolne;
            if (_cursor.isNull(_cursorIndexOfZaleceniapokontrolne)) {
              _tmpZaleceniapokontrolne = null;
            } else {
              _tmpZaleceniapokontrolne = _cursor.getString(_cursorIndexOfZaleceniapokontrolne);
            }
            final String _tmpTerminrealizacji;
            if (_cursor.isNull(_cursorIndexOfTerminrealizacji)) {
              _tmpTerminrealizacji = null;
            } else {
              _tmpTerminrealizacji = _cursor.getString(_cursorIndexOfTerminrealizacji);
            }
            final String _tmpDatawykonaniazlecenia;
            if (_cursor.isNull(_cursorIndexOfDatawykonaniazlecenia)) {
              _tmpDatawykonaniazlecenia = null;
            } else {
              _tmpDatawykonaniazlecenia = _cursor.getString(_cursorIndexOfDatawykonaniazlecenia);
            }
            final String _tmpUwagidotzgloszenia;
            if (_cursor.isNull(_cursorIndexOfUwagidotzgloszenia)) {
              _tmpUwagidotzgloszenia = null;
            } else {
              _tmpUwagidotzgloszenia = _cursor.getString(_cursorIndexOfUwagidotzgloszenia);
            }
            final String _tmpUwagidtoterminurealizacji;
            if (_cursor.isNull(_cursorIndexOfUwagidtoterminurealizacji)) {
              _tmpUwagidtoterminurealizacji = null;
            } else {
              _tmpUwagidtoterminurealizacji = _cursor.getString(_cursorIndexOfUwagidtoterminurealizacji);
            }
            final String _tmpDatazamknieciazlecenia;
            if (_cursor.isNull(_cursorIndexOfDatazamknieciazlecenia)) {
              _tmpDatazamknieciazlecenia = null;
            } else {
              _tmpDatazamknieciazlecenia = _cursor.getString(_cursorIndexOfDatazamknieciazlecenia);
            }
            final String _tmpAdditionalgeom;
            if (_cursor.isNull(_cursorIndexOfAdditionalgeom)) {
              _tmpAdditionalgeom = null;
            } else {
              _tmpAdditionalgeom = _cursor.getString(_cursorIndexOfAdditionalgeom);
            }
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            // Each row becomes a new NewEvent in the same column order as the other readers use.
            _item = new NewEvent(_tmpUsterkaId,_tmpParentDodId,_tmpLat,_tmpLon,_tmpPriorytetId,_tmpDatawprowadzeniazlecenia,_tmpUsterkaOpis,_tmpStatus,_tmpZaleceniapokontrolne,_tmpTerminrealizacji,_tmpDatawykonaniazlecenia,_tmpUwagidotzgloszenia,_tmpUwagidtoterminurealizacji,_tmpDatazamknieciazlecenia,_tmpAdditionalgeom,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement must stay usable for the next
          // invalidation.
          _cursor.close();
        }
      }

      // The pooled query is handed back only when the callable is garbage-collected, since the
      // LiveData may re-run it at any time before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns all events whose parentDodId equals the given value, in whatever order SQLite returns
  // them. If none match, the list is empty. For example, dodIdToMatch 7 binds 7 and returns only
  // rows with parentDodId 7.
  @Override
  public List<NewEvent> getEventsForDod(final int dodIdToMatch) {
    final String _sql = "SELECT * FROM NEW_EVENTS WHERE parentDodId=?";
    // One bind slot, filled with the int widened to long to match the integer column.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dodIdToMatch);
    // Checked after binding but before the query runs, so a call from a suspending transaction
    // throws without touching the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same by-name index lookup as getAll; the filter does not change the projected columns.
      final int _cursorIndexOfUsterkaId = CursorUtil.getColumnIndexOrThrow(_cursor, "usterkaId");
      final int _cursorIndexOfParentDodId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentDodId");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfPriorytetId = CursorUtil.getColumnIndexOrThrow(_cursor, "priorytetId");
      final int _cursorIndexOfDatawprowadzeniazlecenia = CursorUtil.getColumnIndexOrThrow(_cursor, "datawprowadzeniazlecenia");
      final int _cursorIndexOfUsterkaOpis = CursorUtil.getColumnIndexOrThrow(_cursor, "usterkaOpis");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfZaleceniapokontrolne = CursorUtil.getColumnIndexOrThrow(_cursor, "zaleceniapokontrolne");
      final int _cursorIndexOfTerminrealizacji = CursorUtil.getColumnIndexOrThrow(_cursor, "terminrealizacji");
      final int _cursorIndexOfDatawykonaniazlecenia = CursorUtil.getColumnIndexOrThrow(_cursor, "datawykonaniazlecenia");
      final int _cursorIndexOfUwagidotzgloszenia = CursorUtil.getColumnIndexOrThrow(_cursor, "uwagidotzgloszenia");
      final int _cursorIndexOfUwagidtoterminurealizacji = CursorUtil.getColumnIndexOrThrow(_cursor, "uwagidtoterminurealizacji");
      final int _cursorIndexOfDatazamknieciazlecenia = CursorUtil.getColumnIndexOrThrow(_cursor, "datazamknieciazlecenia");
      final int _cursorIndexOfAdditionalgeom = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalgeom");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The loop below repeats getAll's row mapping; an empty match gives an empty list.
      final List<NewEvent> _result = new ArrayList<NewEvent>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final NewEvent _item;
        final String _tmpUsterkaId;
        if (_cursor.isNull(_cursorIndexOfUsterkaId)) {
          _tmpUsterkaId = null;
        } else {
          _tmpUsterkaId = _cursor.getString(_cursorIndexOfUsterkaId);
        }
        final long _tmpParentDodId;
        _tmpParentDodId = _cursor.getLong(_cursorIndexOfParentDodId);
        final String _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getString(_cursorIndexOfLat);
        }
        final String _tmpLon;
        if (_cursor.isNull(_cursorIndexOfLon)) {
          _tmpLon = null;
        } else {
          _tmpLon = _cursor.getString(_cursorIndexOfLon);
        }
        final String _tmpPriorytetId;
        if (_cursor.isNull(_cursorIndexOfPriorytetId)) {
          _tmpPriorytetId = null;
        } else {
          _tmpPriorytetId = _cursor.getString(_cursorIndexOfPriorytetId);
        }
        final String _tmpDatawprowadzeniazlecenia;
        if (_cursor.isNull(_cursorIndexOfDatawprowadzeniazlecenia)) {
          _tmpDatawprowadzeniazlecenia = null;
        } else {
          _tmpDatawprowadzeniazlecenia = _cursor.getString(_cursorIndexOfDatawprowadzeniazlecenia);
        }
        final String _tmpUsterkaOpis;
        if (_cursor.isNull(_cursorIndexOfUsterkaOpis)) {
          _tmpUsterkaOpis = null;
        } else {
          _tmpUsterkaOpis = _cursor.getString(_cursorIndexOfUsterkaOpis);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpZaleceniapokontrolne;
        if (_cursor.isNull(_cursorIndexOfZaleceniapokontrolne)) {
          _tmpZaleceniapokontrolne = null;
        } else {
          _tmpZaleceniapokontrolne = _cursor.getString(_cursorIndexOfZaleceniapokontrolne);
        }
        final String _tmpTerminrealizacji;
        if (_cursor.isNull(_cursorIndexOfTerminrealizacji)) {
          _tmpTerminrealizacji = null;
        } else {
          _tmpTerminrealizacji = _cursor.getString(_cursorIndexOfTerminrealizacji);
        }
        final String _tmpDatawykonaniazlecenia;
        if (_cursor.isNull(_cursorIndexOfDatawykonaniazlecenia)) {
          _tmpDatawykonaniazlecenia = null;
        } else {
          _tmpDatawykonaniazlecenia = _cursor.getString(_cursorIndexOfDatawykonaniazlecenia);
        }
        final String _tmpUwagidotzgloszenia;
        if (_cursor.isNull(_cursorIndexOfUwagidotzgloszenia)) {
          _tmpUwagidotzgloszenia = null;
        } else {
          _tmpUwagidotzgloszenia = _cursor.getString(_cursorIndexOfUwagidotzgloszenia);
        }
        final String _tmpUwagidtoterminurealizacji;
        if (_cursor.isNull(_cursorIndexOfUwagidtoterminurealizacji)) {
          _tmpUwagidtoterminurealizacji = null;
        } else {
          _tmpUwagidtoterminurealizacji = _cursor.getString(_cursorIndexOfUwagidtoterminurealizacji);
        }
        final String _tmpDatazamknieciazlecenia;
        if (_cursor.isNull(_cursorIndexOfDatazamknieciazlecenia)) {
          _tmpDatazamknieciazlecenia = null;
        } else {
          _tmpDatazamknieciazlecenia = _cursor.getString(_cursorIndexOfDatazamknieciazlecenia);
        }
        final String _tmpAdditionalgeom;
        if (_cursor.isNull(_cursorIndexOfAdditionalgeom)) {
          _tmpAdditionalgeom = null;
        } else {
          _tmpAdditionalgeom = _cursor.getString(_cursorIndexOfAdditionalgeom);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // Constructor argument order is the same sixteen-column order used by every reader in this
        // class.
        _item = new NewEvent(_tmpUsterkaId,_tmpParentDodId,_tmpLat,_tmpLon,_tmpPriorytetId,_tmpDatawprowadzeniazlecenia,_tmpUsterkaOpis,_tmpStatus,_tmpZaleceniapokontrolne,_tmpTerminrealizacji,_tmpDatawykonaniazlecenia,_tmpUwagidotzgloszenia,_tmpUwagidtoterminurealizacji,_tmpDatazamknieciazlecenia,_tmpAdditionalgeom,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first event whose usterkaId matches, or null if none does. The SQL spells the
  // column usterkaid; SQLite compares identifiers without regard to case, so it matches the
  // usterkaId column.
  @Override
  public NewEvent getForId(final String eventIdToMatch) {
    final String _sql = "SELECT * FROM NEW_EVENTS WHERE usterkaid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, and a comparison with NULL is never true, so a null argument always
    // yields a null result.
    if (eventIdToMatch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventIdToMatch);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUsterkaId = CursorUtil.getColumnIndexOrThrow(_cursor, "usterkaId");
      final int _cursorIndexOfParentDodId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentDodId");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
      final int _cursorIndexOfPriorytetId = CursorUtil.getColumnIndexOrThrow(_cursor, "priorytetId");
      final int _cursorIndexOfDatawprowadzeniazlecenia = CursorUtil.getColumnIndexOrThrow(_cursor, "datawprowadzeniazlecenia");
      final int _cursorIndexOfUsterkaOpis = CursorUtil.getColumnIndexOrThrow(_cursor, "usterkaOpis");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfZaleceniapokontrolne = CursorUtil.getColumnIndexOrThrow(_cursor, "zaleceniapokontrolne");
      final int _cursorIndexOfTerminrealizacji = CursorUtil.getColumnIndexOrThrow(_cursor, "terminrealizacji");
      final int _cursorIndexOfDatawykonaniazlecenia = CursorUtil.getColumnIndexOrThrow(_cursor, "datawykonaniazlecenia");
      final int _cursorIndexOfUwagidotzgloszenia = CursorUtil.getColumnIndexOrThrow(_cursor, "uwagidotzgloszenia");
      final int _cursorIndexOfUwagidtoterminurealizacji = CursorUtil.getColumnIndexOrThrow(_cursor, "uwagidtoterminurealizacji");
      final int _cursorIndexOfDatazamknieciazlecenia = CursorUtil.getColumnIndexOrThrow(_cursor, "datazamknieciazlecenia");
      final int _cursorIndexOfAdditionalgeom = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalgeom");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final NewEvent _result;
      // Only the first row is read. With no ORDER BY, if several rows share the usterkaId, the
      // query does not decide which one is returned.
      if (_cursor.moveToFirst()) {
        final String _tmpUsterkaId;
        if (_cursor.isNull(_cursorIndexOfUsterkaId)) {
          _tmpUsterkaId = null;
        } else {
          _tmpUsterkaId = _cursor.getString(_cursorIndexOfUsterkaId);
        }
        final long _tmpParentDodId;
        _tmpParentDodId = _cursor.getLong(_cursorIndexOfParentDodId);
        final String _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getString(_cursorIndexOfLat);
        }
        final String _tmpLon;
        if (_cursor.isNull(_cursorIndexOfLon)) {
          _tmpLon = null;
        } else {
          _tmpLon = _cursor.getString(_cursorIndexOfLon);
        }
        final String _tmpPriorytetId;
        if (_cursor.isNull(_cursorIndexOfPriorytetId)) {
          _tmpPriorytetId = null;
        } else {
          _tmpPriorytetId = _cursor.getString(_cursorIndexOfPriorytetId);
        }
        final String _tmpDatawprowadzeniazlecenia;
        if (_cursor.isNull(_cursorIndexOfDatawprowadzeniazlecenia)) {
          _tmpDatawprowadzeniazlecenia = null;
        } else {
          _tmpDatawprowadzeniazlecenia = _cursor.getString(_cursorIndexOfDatawprowadzeniazlecenia);
        }
        final String _tmpUsterkaOpis;
        if (_cursor.isNull(_cursorIndexOfUsterkaOpis)) {
          _tmpUsterkaOpis = null;
        } else {
          _tmpUsterkaOpis = _cursor.getString(_cursorIndexOfUsterkaOpis);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpZaleceniapokontrolne;
        if (_cursor.isNull(_cursorIndexOfZaleceniapokontrolne)) {
          _tmpZaleceniapokontrolne = null;
        } else {
          _tmpZaleceniapokontrolne = _cursor.getString(_cursorIndexOfZaleceniapokontrolne);
        }
        final String _tmpTerminrealizacji;
        if (_cursor.isNull(_cursorIndexOfTerminrealizacji)) {
          _tmpTerminrealizacji = null;
        } else {
          _tmpTerminrealizacji = _cursor.getString(_cursorIndexOfTerminrealizacji);
        }
        final String _tmpDatawykonaniazlecenia;
        if (_cursor.isNull(_cursorIndexOfDatawykonaniazlecenia)) {
          _tmpDatawykonaniazlecenia = null;
        } else {
          _tmpDatawykonaniazlecenia = _cursor.getString(_cursorIndexOfDatawykonaniazlecenia);
        }
        final String _tmpUwagidotzgloszenia;
        if (_cursor.isNull(_cursorIndexOfUwagidotzgloszenia)) {
          _tmpUwagidotzgloszenia = null;
        } else {
          _tmpUwagidotzgloszenia = _cursor.getString(_cursorIndexOfUwagidotzgloszenia);
        }
        final String _tmpUwagidtoterminurealizacji;
        if (_cursor.isNull(_cursorIndexOfUwagidtoterminurealizacji)) {
          _tmpUwagidtoterminurealizacji = null;
        } else {
          _tmpUwagidtoterminurealizacji = _cursor.getString(_cursorIndexOfUwagidtoterminurealizacji);
        }
        final String _tmpDatazamknieciazlecenia;
        if (_cursor.isNull(_cursorIndexOfDatazamknieciazlecenia)) {
          _tmpDatazamknieciazlecenia = null;
        } else {
          _tmpDatazamknieciazlecenia = _cursor.getString(_cursorIndexOfDatazamknieciazlecenia);
        }
        final String _tmpAdditionalgeom;
        if (_cursor.isNull(_cursorIndexOfAdditionalgeom)) {
          _tmpAdditionalgeom = null;
        } else {
          _tmpAdditionalgeom = _cursor.getString(_cursorIndexOfAdditionalgeom);
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result = new NewEvent(_tmpUsterkaId,_tmpParentDodId,_tmpLat,_tmpLon,_tmpPriorytetId,_tmpDatawprowadzeniazlecenia,_tmpUsterkaOpis,_tmpStatus,_tmpZaleceniapokontrolne,_tmpTerminrealizacji,_tmpDatawykonaniazlecenia,_tmpUwagidotzgloszenia,_tmpUwagidtoterminurealizacji,_tmpDatazamknieciazlecenia,_tmpAdditionalgeom,_tmpId);
      } else {
        // No matching row gives null rather than an exception, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Works as an existence check: it returns the key itself when at least one row has that
  // usterkaId, and null otherwise. Only one column is selected, so the value is read at index 0.
  @Override
  public String getForIdRetId(final String eventIdToMatch) {
    final String _sql = "SELECT usterkaId FROM NEW_EVENTS WHERE usterkaId=?";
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
        // Cannot be NULL for a row that matched a non-null key; the null branch covers the column
        // type in general.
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

  // Counts rows with a non-null id under the given parent. For example, three events with
  // parentDodId 5 and dodIdToMatch 5 give 3.
  @Override
  public int getNewEventsCount(final int dodIdToMatch) {
    final String _sql = "SELECT COUNT(id) FROM NEW_EVENTS WHERE parentDodId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, dodIdToMatch);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT always yields exactly one row, so a parent with no events returns 0 from the query
      // itself; the else branch only covers a cursor with no row.
      if (_cursor.moveToFirst()) {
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

  // Returns an empty list because every column here is a string or a long, so Room needs no type
  // converters for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

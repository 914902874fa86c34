/*
 * Stores SectionWM records in a SQLite table through Room and reads them back as objects. Writes
 * go through one insertion adapter and two reusable delete statements, each built once in the
 * constructor and run inside its own transaction. Two methods run logic defined on the
 * SectionWmDao interface inside a transaction opened here, so the queries that logic issues commit
 * or roll back together. Both read methods turn each cursor row into a SectionWM in the same fixed
 * column order the insert uses.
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
public final class SectionWmDao_Impl implements SectionWmDao {
  // Database that every method here opens its transactions and queries on; it is passed to the
  // adapter and to both shared statements so they compile against the same connection.
  private final RoomDatabase __db;

  // Builds the insert SQL once and binds one SectionWM into its nine placeholders per call.
  private final EntityInsertionAdapter<SectionWM> __insertionAdapterOfSectionWM;

  // Reusable delete-by-id statement; each acquire must be paired with a release so it can be
  // reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteOldWmSection;

  // Reusable statement that empties the whole table, acquired and released the same way as the
  // delete-by-id one.
  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  public SectionWmDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSectionWM = new EntityInsertionAdapter<SectionWM>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means a row that breaks a key or constraint of the table is skipped without an
        // error, so inserting a record that clashes with a stored one leaves the stored one
        // unchanged.
        return "INSERT OR IGNORE INTO `SectionWM` (`sectionId`,`tryb`,`material`,`kierowca`,`pojazd`,`kolor`,`geometriaOdcinek`,`time`,`timeInMilis`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SectionWM value) {
        // Placeholder numbers follow the column list above, 1 for sectionId through 9 for
        // timeInMilis; each nullable field becomes SQL NULL rather than throwing.
        if (value.getSectionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getSectionId());
        }
        if (value.getTryb() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTryb());
        }
        if (value.getMaterial() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMaterial());
        }
        if (value.getKierowca() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getKierowca());
        }
        if (value.getPojazd() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPojazd());
        }
        if (value.getKolor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getKolor());
        }
        if (value.getGeometriaOdcinek() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGeometriaOdcinek());
        }
        if (value.getTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTime());
        }
        // timeInMilis is a primitive long, so it is always bound as a number and never as NULL.
        stmt.bindLong(9, value.getTimeInMilis());
      }
    };
    this.__preparedStmtOfDeleteOldWmSection = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SectionWM WHERE sectionId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SectionWM";
        return _query;
      }
    };
  }

  @Override
  public void insertNewWmSection(final SectionWM wmSection) {
    // Room check that rejects this blocking call when it is made from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSectionWM.insert(wmSection);
      // Marking success before endTransaction is what commits the insert; if insert throws, this
      // is skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SectionWM> getAllNonEmptyWmSections(final List<SectionWM> list) {
    __db.beginTransaction();
    try {
      // Runs the interface's own logic with this DAO as the receiver; any DAO calls it makes begin
      // nested transactions that join this one and commit only when this method ends normally.
      List<SectionWM> _result = SectionWmDao.DefaultImpls.getAllNonEmptyWmSections(SectionWmDao_Impl.this, list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSynchronizedWmSections(final SectionWM newWmSection) {
    __db.beginTransaction();
    try {
      // Same pattern as above: the interface logic for a single new section runs inside one
      // transaction, so a failure part way rolls back all of its writes.
      SectionWmDao.DefaultImpls.insertSynchronizedWmSections(SectionWmDao_Impl.this, newWmSection);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOldWmSection(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldWmSection.acquire();
    int _argIndex = 1;
    // The id is bound before the transaction opens; a value matching no row deletes nothing and
    // raises no error.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded, so callers cannot tell whether anything was
      // removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release runs in finally so the statement returns for reuse even when the delete throws.
      __preparedStmtOfDeleteOldWmSection.release(_stmt);
    }
  }

  @Override
  public int nukeTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, for example 5 for a table holding five sections and 0
      // for an empty one.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public List<SectionWM> getAllWmSections() {
    // Rows come back in ascending timeInMilis order; rows sharing the same value have no fixed
    // order among themselves.
    final String _sql = "SELECT * FROM SectionWM ORDER BY timeInMilis";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop; a missing column throws here
      // instead of producing wrong fields.
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
      final int _cursorIndexOfTryb = CursorUtil.getColumnIndexOrThrow(_cursor, "tryb");
      final int _cursorIndexOfMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "material");
      final int _cursorIndexOfKierowca = CursorUtil.getColumnIndexOrThrow(_cursor, "kierowca");
      final int _cursorIndexOfPojazd = CursorUtil.getColumnIndexOrThrow(_cursor, "pojazd");
      final int _cursorIndexOfKolor = CursorUtil.getColumnIndexOrThrow(_cursor, "kolor");
      final int _cursorIndexOfGeometriaOdcinek = CursorUtil.getColumnIndexOrThrow(_cursor, "geometriaOdcinek");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfTimeInMilis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMilis");
      // Sized to the row count up front; an empty table yields an empty list, never null.
      final List<SectionWM> _result = new ArrayList<SectionWM>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SectionWM _item;
        final Integer _tmpSectionId;
        // Each nullable column is checked with isNull first so SQL NULL stays null in the object
        // rather than turning into 0 or an empty value.
        if (_cursor.isNull(_cursorIndexOfSectionId)) {
          _tmpSectionId = null;
        } else {
          _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId);
        }
        final String _tmpTryb;
        if (_cursor.isNull(_cursorIndexOfTryb)) {
          _tmpTryb = null;
        } else {
          _tmpTryb = _cursor.getString(_cursorIndexOfTryb);
        }
        final String _tmpMaterial;
        if (_cursor.isNull(_cursorIndexOfMaterial)) {
          _tmpMaterial = null;
        } else {
          _tmpMaterial = _cursor.getString(_cursorIndexOfMaterial);
        }
        final String _tmpKierowca;
        if (_cursor.isNull(_cursorIndexOfKierowca)) {
          _tmpKierowca = null;
        } else {
          _tmpKierowca = _cursor.getString(_cursorIndexOfKierowca);
        }
        final String _tmpPojazd;
        if (_cursor.isNull(_cursorIndexOfPojazd)) {
          _tmpPojazd = null;
        } else {
          _tmpPojazd = _cursor.getString(_cursorIndexOfPojazd);
        }
        final String _tmpKolor;
        if (_cursor.isNull(_cursorIndexOfKolor)) {
          _tmpKolor = null;
        } else {
          _tmpKolor = _cursor.getString(_cursorIndexOfKolor);
        }
        final String _tmpGeometriaOdcinek;
        if (_cursor.isNull(_cursorIndexOfGeometriaOdcinek)) {
          _tmpGeometriaOdcinek = null;
        } else {
          _tmpGeometriaOdcinek = _cursor.getString(_cursorIndexOfGeometriaOdcinek);
        }
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final long _tmpTimeInMilis;
        // No null check here, matching the primitive long field that the insert always binds.
        _tmpTimeInMilis = _cursor.getLong(_cursorIndexOfTimeInMilis);
        // Constructor arguments follow the same column order as the insert, so adding a column
        // means changing the bind, both loops and this call together.
        _item = new SectionWM(_tmpSectionId,_tmpTryb,_tmpMaterial,_tmpKierowca,_tmpPojazd,_tmpKolor,_tmpGeometriaOdcinek,_tmpTime,_tmpTimeInMilis);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even when mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SectionWM> fetchAllWmSections() {
    // This uses the same mapping as getAllWmSections, unordered, so a change to the SectionWM
    // columns must be made in both places.
    final String _sql = "SELECT * FROM SectionWM";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
      final int _cursorIndexOfTryb = CursorUtil.getColumnIndexOrThrow(_cursor, "tryb");
      final int _cursorIndexOfMaterial = CursorUtil.getColumnIndexOrThrow(_cursor, "material");
      final int _cursorIndexOfKierowca = CursorUtil.getColumnIndexOrThrow(_cursor, "kierowca");
      final int _cursorIndexOfPojazd = CursorUtil.getColumnIndexOrThrow(_cursor, "pojazd");
      final int _cursorIndexOfKolor = CursorUtil.getColumnIndexOrThrow(_cursor, "kolor");
      final int _cursorIndexOfGeometriaOdcinek = CursorUtil.getColumnIndexOrThrow(_cursor, "geometriaOdcinek");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfTimeInMilis = CursorUtil.getColumnIndexOrThrow(_cursor, "timeInMilis");
      // An empty table gives an empty list; the row order is whatever SQLite returns, so callers
      // that need time order use getAllWmSections.
      final List<SectionWM> _result = new ArrayList<SectionWM>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SectionWM _item;
        final Integer _tmpSectionId;
        if (_cursor.isNull(_cursorIndexOfSectionId)) {
          _tmpSectionId = null;
        } else {
          _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId);
        }
        final String _tmpTryb;
        if (_cursor.isNull(_cursorIndexOfTryb)) {
          _tmpTryb = null;
        } else {
          _tmpTryb = _cursor.getString(_cursorIndexOfTryb);
        }
        final String _tmpMaterial;
        if (_cursor.isNull(_cursorIndexOfMaterial)) {
          _tmpMaterial = null;
        } else {
          _tmpMaterial = _cursor.getString(_cursorIndexOfMaterial);
        }
        final String _tmpKierowca;
        if (_cursor.isNull(_cursorIndexOfKierowca)) {
          _tmpKierowca = null;
        } else {
          _tmpKierowca = _cursor.getString(_cursorIndexOfKierowca);
        }
        final String _tmpPojazd;
        if (_cursor.isNull(_cursorIndexOfPojazd)) {
          _tmpPojazd = null;
        } else {
          _tmpPojazd = _cursor.getString(_cursorIndexOfPojazd);
        }
        final String _tmpKolor;
        if (_cursor.isNull(_cursorIndexOfKolor)) {
          _tmpKolor = null;
        } else {
          _tmpKolor = _cursor.getString(_cursorIndexOfKolor);
        }
        final String _tmpGeometriaOdcinek;
        if (_cursor.isNull(_cursorIndexOfGeometriaOdcinek)) {
          _tmpGeometriaOdcinek = null;
        } else {
          _tmpGeometriaOdcinek = _cursor.getString(_cursorIndexOfGeometriaOdcinek);
        }
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final long _tmpTimeInMilis;
        _tmpTimeInMilis = _cursor.getLong(_cursorIndexOfTimeInMilis);
        _item = new SectionWM(_tmpSectionId,_tmpTryb,_tmpMaterial,_tmpKierowca,_tmpPojazd,_tmpKolor,_tmpGeometriaOdcinek,_tmpTime,_tmpTimeInMilis);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps to a plain string, integer or long with no
  // type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Reads and writes the GpsRoutesSection table through Room, where each row holds a section's
 * geometry, road number, colour, street, time and the id and name of its route. Writes (insert,
 * wiping the table, renaming a route) each run in their own transaction on statements built once
 * in the constructor and reused. Reads build a pooled query, bind the route id and turn the cursor
 * into a list, a single name or an id-to-geometry map. Every acquired statement or query is handed
 * back in a finally block, so a failing call still frees it.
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GpsRoutesSectionDao_Impl implements GpsRoutesSectionDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<GpsRoutesSection> __insertionAdapterOfGpsRoutesSection;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  private final SharedSQLiteStatement __preparedStmtOfUpdateEntry;

  // Defines the three write statements once per DAO instance against the given database, so each
  // call reuses them instead of rebuilding the SQL.
  public GpsRoutesSectionDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfGpsRoutesSection = new EntityInsertionAdapter<GpsRoutesSection>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a sectionId of 0 into NULL, so an entity with id 0 stores NULL and leaves
        // the value to the table definition, while id 5 is stored as 5.
        return "INSERT OR ABORT INTO `GpsRoutesSection` (`sectionId`,`nrDrogi`,`kolor`,`ulica`,`nazwaTrasy`,`trasaId`,`geometriaOdcinek`,`time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GpsRoutesSection value) {
        // sectionId is bound as a long and every other field as a nullable string, so a null
        // getter becomes SQL NULL rather than reaching bindString.
        stmt.bindLong(1, value.getSectionId());
        if (value.getNrDrogi() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNrDrogi());
        }
        if (value.getKolor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKolor());
        }
        if (value.getUlica() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUlica());
        }
        if (value.getNazwaTrasy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNazwaTrasy());
        }
        if (value.getTrasaId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTrasaId());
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
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM GpsRoutesSection";
        return query;
      }
    };
    this.__preparedStmtOfUpdateEntry = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every row carrying the given trasaId gets the new name, so all sections of one route are
        // renamed together.
        final String query = "UPDATE GpsRoutesSection SET nazwaTrasy=? WHERE trasaId = ?";
        return query;
      }
    };
  }

  @Override
  public void insertNewGpsRoutesSection(final GpsRoutesSection newSection) {
    db.assertNotSuspendingTransaction();
    // If insert throws, for example when INSERT OR ABORT hits a constraint conflict,
    // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
    db.beginTransaction();
    try {
      __insertionAdapterOfGpsRoutesSection.insert(newSection);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void nukeTable() {
    db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and released only after endTransaction,
    // inside finally, so it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
    db.beginTransaction();
    try {
      // Removes every row in the table, with no filter.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfNukeTable.release(_stmt);
    }
  }

  @Override
  public void updateEntry(final String newName, final String routeId) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEntry.acquire();
    int _argIndex = 1;
    if (newName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, newName);
    }
    _argIndex = 2;
    // A null routeId is bound as NULL, and because trasaId = NULL is never true in SQL, no row
    // changes; a null newName instead clears the name of the matching rows.
    if (routeId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, routeId);
    }
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfUpdateEntry.release(_stmt);
    }
  }

  @Override
  public List<Section> getAllGpsRoutesSections() {
    final String _sql = "SELECT * FROM GpsRoutesSection";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    // false keeps the cursor uncopied and null passes no cancellation signal; the cursor must be
    // closed in finally along with releasing the query.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
      final int _cursorIndexOfNrDrogi = CursorUtil.getColumnIndexOrThrow(_cursor, "nrDrogi");
      final int _cursorIndexOfKolor = CursorUtil.getColumnIndexOrThrow(_cursor, "kolor");
      final int _cursorIndexOfUlica = CursorUtil.getColumnIndexOrThrow(_cursor, "ulica");
      final int _cursorIndexOfGeometriaOdcinek = CursorUtil.getColumnIndexOrThrow(_cursor, "geometriaOdcinek");
      // The list is sized from the row count up front; an empty table yields an empty list.
      final List<Section> _result = new ArrayList<Section>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Section _item;
        // sectionId is read as a string, so SQLite hands an integer id such as 5 back as "5".
        final String _tmpSectionId;
        if (_cursor.isNull(_cursorIndexOfSectionId)) {
          _tmpSectionId = null;
        } else {
          _tmpSectionId = _cursor.getString(_cursorIndexOfSectionId);
        }
        final String _tmpNrDrogi;
        if (_cursor.isNull(_cursorIndexOfNrDrogi)) {
          _tmpNrDrogi = null;
        } else {
          _tmpNrDrogi = _cursor.getString(_cursorIndexOfNrDrogi);
        }
        final String _tmpKolor;
        if (_cursor.isNull(_cursorIndexOfKolor)) {
          _tmpKolor = null;
        } else {
          _tmpKolor = _cursor.getString(_cursorIndexOfKolor);
        }
        final String _tmpUlica;
        if (_cursor.isNull(_cursorIndexOfUlica)) {
          _tmpUlica = null;
        } else {
          _tmpUlica = _cursor.getString(_cursorIndexOfUlica);
        }
        final String _tmpGeometriaOdcinek;
        if (_cursor.isNull(_cursorIndexOfGeometriaOdcinek)) {
          _tmpGeometriaOdcinek = null;
        } else {
          _tmpGeometriaOdcinek = _cursor.getString(_cursorIndexOfGeometriaOdcinek);
        }
        // Only five columns reach Section; nazwaTrasy, trasaId and time, though fetched by SELECT
        // *, are dropped here.
        _item = new Section(_tmpSectionId,_tmpNrDrogi,_tmpKolor,_tmpUlica,_tmpGeometriaOdcinek);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public String getRouteNameById(final String id) {
    final String _sql = "SELECT nazwaTrasy FROM GpsRoutesSection WHERE trasaId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final String _result;
      // With no ORDER BY, when several rows share the trasaId the name comes from whichever row
      // SQLite returns first; no match and a NULL name both give null, so a caller cannot tell
      // them apart.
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
  public Map<String, String> getRouteJsonById(final String id) {
    // Only the two columns the map needs are selected; the bound id filters to one route's
    // sections.
    final String _sql = "SELECT sectionId, geometriaOdcinek FROM GpsRoutesSection WHERE trasaId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
      final int _cursorIndexOfGeometriaOdcinek = CursorUtil.getColumnIndexOrThrow(_cursor, "geometriaOdcinek");
      // One entry per section of the route, its id to its geometry, in the order the cursor
      // returns them. With a null id the map stays empty.
      final Map<String, String> _result = new LinkedHashMap<String, String>();
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfSectionId)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfSectionId);
        }
        // A NULL geometry is put unconditionally, while a non-null one is only added if the key is
        // absent, so for a repeated id the result depends on order: rows (7,"A") then (7,null)
        // give {7=null}, and (7,null) then (7,"A") also give {7=null}.
        if (_cursor.isNull(_cursorIndexOfGeometriaOdcinek)) {
          _result.put(_tmpKey, null);
          continue;
        }
        final String _value;
        if (_cursor.isNull(_cursorIndexOfGeometriaOdcinek)) {
          _value = null;
        } else {
          _value = _cursor.getString(_cursorIndexOfGeometriaOdcinek);
        }
        if (!_result.containsKey(_tmpKey)) {
          _result.put(_tmpKey, _value);
        }
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Every column maps to a String or long, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

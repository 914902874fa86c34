/*
 * Writes, replaces, clears and reads rows of the WykazPrzystankow table through Room, moving 22
 * text columns to and from WykazPrzystankow objects. The constructor builds two reusable
 * statements on one RoomDatabase. The first is an INSERT OR REPLACE adapter that binds the
 * object's getters in column order. The second is a DELETE that empties the table. Each write
 * method checks that it is not inside a suspending transaction, opens a transaction, runs its
 * statement, marks success and ends the transaction in a finally block, so an exception leaves
 * nothing half written. getAllWykazPrzystankow runs SELECT *, looks up each column index by name
 * once, then builds one object per row with the same 22-value order that the insert binds.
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
 * Every method runs against the single RoomDatabase passed to the constructor, and every value
 * crosses the boundary as a String or NULL.
 */
public final class WykazPrzystankowDao_Impl implements WykazPrzystankowDao {
  /**
   * Shared by the insertion adapter, the delete statement and the query, so all of them join the
   * same transactions opened on this database.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused by both insert overloads. Its placeholders are filled by bind for each
   * entity written.
   */
  private final EntityInsertionAdapter<WykazPrzystankow> __insertionAdapterOfWykazPrzystankow;

  /**
   * Reusable statement for deleteEntries. It must be acquired before use and released afterwards
   * so the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteEntries;

  public WykazPrzystankowDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWykazPrzystankow = new EntityInsertionAdapter<WykazPrzystankow>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a new row that collides on a uniqueness constraint of the table deletes
        // the old row first. Inserting the same key twice therefore leaves only the second
        // version. The 22 column names must stay in the same order as the bind indices 1 to 22
        // below.
        return "INSERT OR REPLACE INTO `WykazPrzystankow` (`wykazprzystankowid`,`wykazprzystankowpozycjaid`,`pikietaz`,`uwagi`,`nrpprzystanku`,`nazwaprzystanku`,`wykazprzystankowtypid`,`wykazprzystankowzatokaid`,`wykazprzystankowwiataid`,`wykazprzystankowznakid`,`miejscowosc`,`wykazprzystankowznakpoziomyid`,`wykazprzystankowkoszid`,`wykazprzystankowszkolnyid`,`wykazprzystankowpowrotid`,`wpasieid`,`wykazprzystankowniepelnosprawnyid`,`wykazprzystankowpasprowadzacyid`,`dataw`,`datae`,`redaktorw`,`redaktore`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WykazPrzystankow value) {
        // Each getter is bound to its 1-based placeholder. A null value goes through bindNull,
        // because the platform's bindString rejects null. For example, an entity with uwagi null
        // and nazwaprzystanku set binds NULL at 4 and that text at 6.
        if (value.getWykazprzystankowid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getWykazprzystankowid());
        }
        if (value.getWykazprzystankowpozycjaid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWykazprzystankowpozycjaid());
        }
        if (value.getPikietaz() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPikietaz());
        }
        if (value.getUwagi() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUwagi());
        }
        if (value.getNrpprzystanku() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNrpprzystanku());
        }
        if (value.getNazwaprzystanku() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNazwaprzystanku());
        }
        if (value.getWykazprzystankowtypid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWykazprzystankowtypid());
        }
        if (value.getWykazprzystankowzatokaid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getWykazprzystankowzatokaid());
        }
        if (value.getWykazprzystankowwiataid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWykazprzystankowwiataid());
        }
        if (value.getWykazprzystankowznakid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getWykazprzystankowznakid());
        }
        if (value.getMiejscowosc() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMiejscowosc());
        }
        if (value.getWykazprzystankowznakpoziomyid() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getWykazprzystankowznakpoziomyid());
        }
        if (value.getWykazprzystankowkoszid() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getWykazprzystankowkoszid());
        }
        if (value.getWykazprzystankowszkolnyid() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getWykazprzystankowszkolnyid());
        }
        if (value.getWykazprzystankowpowrotid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getWykazprzystankowpowrotid());
        }
        if (value.getWpasieid() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getWpasieid());
        }
        if (value.getWykazprzystankowniepelnosprawnyid() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getWykazprzystankowniepelnosprawnyid());
        }
        if (value.getWykazprzystankowpasprowadzacyid() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getWykazprzystankowpasprowadzacyid());
        }
        // dataw and datae are stored as plain strings with no conversion, so whatever text the
        // entity holds is written unchanged.
        if (value.getDataw() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getDataw());
        }
        if (value.getDatae() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDatae());
        }
        if (value.getRedaktorw() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getRedaktorw());
        }
        if (value.getRedaktore() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getRedaktore());
        }
      }
    };
    // The statement has no WHERE clause, so every row of the table is removed on each call.
    this.__preparedStmtOfDeleteEntries = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM WykazPrzystankow";
      }
    };
  }

  @Override
  public void insertWykazPrzystankow(final List<WykazPrzystankow> drzewa) {
    // Throws if called from inside a Room suspending transaction, where this blocking call must
    // not run. It is checked before any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter runs the bound statement once per element inside this one transaction. If any
      // element throws, all of them are rolled back. An empty list writes nothing and still
      // commits.
      __insertionAdapterOfWykazPrzystankow.insert(drzewa);
      // Without this mark, endTransaction in the finally block rolls back everything inserted
      // above.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertWykazPrzystankow(final WykazPrzystankow przeglady) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The one row is still wrapped in a transaction, so a failure leaves the table unchanged.
      __insertionAdapterOfWykazPrzystankow.insert(przeglady);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteEntries() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released only after it ends, so
    // it is never handed to another caller while in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEntries.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports the number of rows affected by the DELETE. That count becomes
      // the return value once the transaction is marked successful.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after endTransaction, even when the delete throws, so the shared statement can be
      // acquired again.
      __preparedStmtOfDeleteEntries.release(_stmt);
    }
  }

  @Override
  public List<WykazPrzystankow> getAllWykazPrzystankow() {
    final String _sql = "SELECT * FROM WykazPrzystankow";
    // The 0 says the query has no bind arguments. The pooled query object must be released in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false and null ask for a plain cursor over the live result with no copying and no
    // cancellation signal. The cursor must therefore be closed in this method.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are looked up by name once, before the loop, so the column order of SELECT * does
      // not matter. A missing column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfWykazprzystankowid = CursorUtil.getColumnIndexOrThrow(_cursor, "wykazprzystankowid");
      final int _cursorIndexOfWykazprzystankowpozycjaid = CursorUtil.getColumnIndexOrThrow(_cursor, "wykazprzystankowpozycjaid");
      final int _cursorIndexOfPikietaz = CursorUtil.getColumnIndexOrThrow(_cursor, "pikietaz");
      final int _cursorIndexOfUwagi = CursorUtil.getColumnIndexOrThrow(_cursor, "uwagi");
      final int _cursorIndexOfNrpprzystanku = CursorUtil.getColumnIndexOrThrow(_cursor, "nrpprzystanku");
      final int _cursorIndexOfNazwaprzystanku = CursorUtil.getColumnIndexOrThrow(_cursor, "nazwaprzystanku");
      final int _cursorIndexOfWykazprzystankowtypid = CursorUtil.getColumnIndexOrThrow(_cursor, "wykazprzystankowtypid");
      final int _cursorIndexOfWykazprzystankowzatokaid = CursorUtil.getColumnIndexOrThrow(_cursor, "wykazprzystankowzatokaid");
      final int _cursorIndexOfWykazprzystankowwiataid = CursorUtil.getColumnIndexOrThrow(_cursor, "wykazprzystankowwiataid");
      final int _cursorIndexOfWykazprzystankowznakid = CursorUtil.getColumnIndexOrThrow(_cursor, "wykazprzystankowznakid");
      final int _cursorIndexOfMiejscowosc = CursorUtil.getColumnIndexOrThrow(_cursor, "miejscowosc");
      final int _cursorIndexOfWykazprzystankowznakpoziomyid = CursorUtil.getColumnIndexOrThrow(_cursor, "wykazprzystankowznakpoziomyid");
      final int _cursorIndexOfWykazprzystankowkoszid = CursorUtil.getColumnIndexOrThrow(_cursor, "wykazprzystankowkoszid");
      final int _cursorIndexOfWykazprzystankowszkolnyid = CursorUtil.getColumnIndexOrThrow(_cursor, "wykazprzystankowszkolnyid");
      final int _cursorIndexOfWykazprzystankowpowrotid = CursorUtil.getColumnIndexOrThrow(_cursor, "wykazprzystankowpowrotid");
      final int _cursorIndexOfWpasieid = CursorUtil.getColumnIndexOrThrow(_cursor, "wpasieid");
      final int _cursorIndexOfWykazprzystankowniepelnosprawnyid = CursorUtil.getColumnIndexOrThrow(_cursor, "wykazprzystankowniepelnosprawnyid");
      final int _cursorIndexOfWykazprzystankowpasprowadzacyid = CursorUtil.getColumnIndexOrThrow(_cursor, "wykazprzystankowpasprowadzacyid");
      final int _cursorIndexOfDataw = CursorUtil.getColumnIndexOrThrow(_cursor, "dataw");
      final int _cursorIndexOfDatae = CursorUtil.getColumnIndexOrThrow(_cursor, "datae");
      final int _cursorIndexOfRedaktorw = CursorUtil.getColumnIndexOrThrow(_cursor, "redaktorw");
      final int _cursorIndexOfRedaktore = CursorUtil.getColumnIndexOrThrow(_cursor, "redaktore");
      // Sized from the row count up front. An empty table gives an empty list, never null.
      final List<WykazPrzystankow> _result = new ArrayList<WykazPrzystankow>(_cursor.getCount());
      // moveToNext starts before the first row and returns false after the last, so each row is
      // visited exactly once.
      while (_cursor.moveToNext()) {
        final WykazPrzystankow _item;
        final String _tmpWykazprzystankowid;
        // SQL NULL stays a Java null through this check instead of being read through getString.
        // The same pattern repeats for every column below.
        if (_cursor.isNull(_cursorIndexOfWykazprzystankowid)) {
          _tmpWykazprzystankowid = null;
        } else {
          _tmpWykazprzystankowid = _cursor.getString(_cursorIndexOfWykazprzystankowid);
        }
        final String _tmpWykazprzystankowpozycjaid;
        if (_cursor.isNull(_cursorIndexOfWykazprzystankowpozycjaid)) {
          _tmpWykazprzystankowpozycjaid = null;
        } else {
          _tmpWykazprzystankowpozycjaid = _cursor.getString(_cursorIndexOfWykazprzystankowpozycjaid);
        }
        final String _tmpPikietaz;
        if (_cursor.isNull(_cursorIndexOfPikietaz)) {
          _tmpPikietaz = null;
        } else {
          _tmpPikietaz = _cursor.getString(_cursorIndexOfPikietaz);
        }
        final String _tmpUwagi;
        if (_cursor.isNull(_cursorIndexOfUwagi)) {
          _tmpUwagi = null;
        } else {
          _tmpUwagi = _cursor.getString(_cursorIndexOfUwagi);
        }
        final String _tmpNrpprzystanku;
        if (_cursor.isNull(_cursorIndexOfNrpprzystanku)) {
          _tmpNrpprzystanku = null;
        } else {
          _tmpNrpprzystanku = _cursor.getString(_cursorIndexOfNrpprzystanku);
        }
        final String _tmpNazwaprzystanku;
        if (_cursor.isNull(_cursorIndexOfNazwaprzystanku)) {
          _tmpNazwaprzystanku = null;
        } else {
          _tmpNazwaprzystanku = _cursor.getString(_cursorIndexOfNazwaprzystanku);
        }
        final String _tmpWykazprzystankowtypid;
        if (_cursor.isNull(_cursorIndexOfWykazprzystankowtypid)) {
          _tmpWykazprzystankowtypid = null;
        } else {
          _tmpWykazprzystankowtypid = _cursor.getString(_cursorIndexOfWykazprzystankowtypid);
        }
        final String _tmpWykazprzystankowzatokaid;
        if (_cursor.isNull(_cursorIndexOfWykazprzystankowzatokaid)) {
          _tmpWykazprzystankowzatokaid = null;
        } else {
          _tmpWykazprzystankowzatokaid = _cursor.getString(_cursorIndexOfWykazprzystankowzatokaid);
        }
        final String _tmpWykazprzystankowwiataid;
        if (_cursor.isNull(_cursorIndexOfWykazprzystankowwiataid)) {
          _tmpWykazprzystankowwiataid = null;
        } else {
          _tmpWykazprzystankowwiataid = _cursor.getString(_cursorIndexOfWykazprzystankowwiataid);
        }
        final String _tmpWykazprzystankowznakid;
        if (_cursor.isNull(_cursorIndexOfWykazprzystankowznakid)) {
          _tmpWykazprzystankowznakid = null;
        } else {
          _tmpWykazprzystankowznakid = _cursor.getString(_cursorIndexOfWykazprzystankowznakid);
        }
        final String _tmpMiejscowosc;
        if (_cursor.isNull(_cursorIndexOfMiejscowosc)) {
          _tmpMiejscowosc = null;
        } else {
          _tmpMiejscowosc = _cursor.getString(_cursorIndexOfMiejscowosc);
        }
        final String _tmpWykazprzystankowznakpoziomyid;
        if (_cursor.isNull(_cursorIndexOfWykazprzystankowznakpoziomyid)) {
          _tmpWykazprzystankowznakpoziomyid = null;
        } else {
          _tmpWykazprzystankowznakpoziomyid = _cursor.getString(_cursorIndexOfWykazprzystankowznakpoziomyid);
        }
        final String _tmpWykazprzystankowkoszid;
        if (_cursor.isNull(_cursorIndexOfWykazprzystankowkoszid)) {
          _tmpWykazprzystankowkoszid = null;
        } else {
          _tmpWykazprzystankowkoszid = _cursor.getString(_cursorIndexOfWykazprzystankowkoszid);
        }
        final String _tmpWykazprzystankowszkolnyid;
        if (_cursor.isNull(_cursorIndexOfWykazprzystankowszkolnyid)) {
          _tmpWykazprzystankowszkolnyid = null;
        } else {
          _tmpWykazprzystankowszkolnyid = _cursor.getString(_cursorIndexOfWykazprzystankowszkolnyid);
        }
        final String _tmpWykazprzystankowpowrotid;
        if (_cursor.isNull(_cursorIndexOfWykazprzystankowpowrotid)) {
          _tmpWykazprzystankowpowrotid = null;
        } else {
          _tmpWykazprzystankowpowrotid = _cursor.getString(_cursorIndexOfWykazprzystankowpowrotid);
        }
        final String _tmpWpasieid;
        if (_cursor.isNull(_cursorIndexOfWpasieid)) {
          _tmpWpasieid = null;
        } else {
          _tmpWpasieid = _cursor.getString(_cursorIndexOfWpasieid);
        }
        final String _tmpWykazprzystankowniepelnosprawnyid;
        if (_cursor.isNull(_cursorIndexOfWykazprzystankowniepelnosprawnyid)) {
          _tmpWykazprzystankowniepelnosprawnyid = null;
        } else {
          _tmpWykazprzystankowniepelnosprawnyid = _cursor.getString(_cursorIndexOfWykazprzystankowniepelnosprawnyid);
        }
        final String _tmpWykazprzystankowpasprowadzacyid;
        if (_cursor.isNull(_cursorIndexOfWykazprzystankowpasprowadzacyid)) {
          _tmpWykazprzystankowpasprowadzacyid = null;
        } else {
          _tmpWykazprzystankowpasprowadzacyid = _cursor.getString(_cursorIndexOfWykazprzystankowpasprowadzacyid);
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
        // The arguments must follow the constructor's parameter order, which matches the column
        // order used in createQuery. Swapping two here would silently put one column's value into
        // another field.
        _item = new WykazPrzystankow(_tmpWykazprzystankowid,_tmpWykazprzystankowpozycjaid,_tmpPikietaz,_tmpUwagi,_tmpNrpprzystanku,_tmpNazwaprzystanku,_tmpWykazprzystankowtypid,_tmpWykazprzystankowzatokaid,_tmpWykazprzystankowwiataid,_tmpWykazprzystankowznakid,_tmpMiejscowosc,_tmpWykazprzystankowznakpoziomyid,_tmpWykazprzystankowkoszid,_tmpWykazprzystankowszkolnyid,_tmpWykazprzystankowpowrotid,_tmpWpasieid,_tmpWykazprzystankowniepelnosprawnyid,_tmpWykazprzystankowpasprowadzacyid,_tmpDataw,_tmpDatae,_tmpRedaktorw,_tmpRedaktore);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if reading a row throws. The cursor is closed and the pooled query released, and
      // no partial list is returned.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column is written with bindString and read with getString,
   * so no type converters take part.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

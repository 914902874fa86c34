/*
 * Keeps login and account details in the Login table: base URL, user, password, name, surname,
 * email, two Boolean flags and an id. insert writes one row and replaces any row it conflicts
 * with. getLogin and getBaseUrl read only the first row the query returns. updateUserPass and
 * nukePass change every row because their UPDATE has no WHERE clause. nukeTable and nukeUserPass
 * run the same DELETE and empty the table. The Boolean flags are stored as 1 or 0, and a null flag
 * stays NULL on both write and read. Every write runs in its own transaction and every shared
 * statement is released in a finally block.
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

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LoginDao_Impl implements LoginDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Login> __insertionAdapterOfLogin;

  private final SharedSQLiteStatement __preparedStmtOfNukeTable;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUserPass;

  private final SharedSQLiteStatement __preparedStmtOfNukePass;

  private final SharedSQLiteStatement __preparedStmtOfNukeUserPass;

  public LoginDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLogin = new EntityInsertionAdapter<Login>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any existing row that clashes on a key and inserts the new one. There
        // is no nullif here, so an id of 0 is stored literally as 0.
        return "INSERT OR REPLACE INTO `LOGIN` (`baseUrl`,`user`,`passwd`,`name`,`surname`,`email`,`isAdmin`,`isLocalUser`,`id`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Login value) {
        // The six text fields go to parameters 1 to 6 in column order. A null field is bound with
        // bindNull because bindString does not accept null.
        if (value.getBaseUrl() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBaseUrl());
        }
        if (value.getUser() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUser());
        }
        if (value.getPasswd() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPasswd());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getSurname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSurname());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEmail());
        }
        // A Boolean is turned into an integer in two steps so that null survives. For example,
        // true gives 1, false gives 0 and null gives SQL NULL.
        final Integer _tmp;
        if (value.isAdmin() == null) {
          _tmp = null;
        } else {
          _tmp = value.isAdmin() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        final Integer _tmp_1;
        if (value.isLocalUser() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isLocalUser() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        // The id is always bound as a long, and parameter 9 is last because the column list ends
        // with id.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Login";
        return _query;
      }
    };
    // The UPDATE has no WHERE clause, so every row in the table gets the new user and password.
    this.__preparedStmtOfUpdateUserPass = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Login set user = ?, passwd = ?";
        return _query;
      }
    };
    this.__preparedStmtOfNukePass = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // passwd is set to the empty string, not NULL. After this, getLogin returns "" for the
        // password, not null.
        final String _query = "UPDATE Login set passwd = ''";
        return _query;
      }
    };
    this.__preparedStmtOfNukeUserPass = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The SQL is identical to nukeTable, so both methods remove every row.
        final String _query = "DELETE FROM Login";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Login newLogin) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the rowid of the row just written. Under REPLACE, this is the
      // rowid of the new row that took the old one's place.
      long _result = __insertionAdapterOfLogin.insertAndReturnId(newLogin);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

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

  @Override
  public void updateUserPass(final String user, final String password) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserPass.acquire();
    // Both arguments are bound before the transaction starts: user to parameter 1 and password to
    // parameter 2. A null argument becomes SQL NULL.
    int _argIndex = 1;
    if (user == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, user);
    }
    _argIndex = 2;
    if (password == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, password);
    }
    __db.beginTransaction();
    try {
      // The count of updated rows is discarded, so callers cannot tell whether the table was
      // empty.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateUserPass.release(_stmt);
    }
  }

  @Override
  public int nukePass() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukePass.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows updated, which is every row in the table, including ones whose
      // password was already empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukePass.release(_stmt);
    }
  }

  @Override
  public int nukeUserPass() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfNukeUserPass.acquire();
    __db.beginTransaction();
    try {
      // Returns how many rows were deleted, 0 for an empty table, exactly like nukeTable.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfNukeUserPass.release(_stmt);
    }
  }

  @Override
  public Login getLogin() {
    // LIMIT 1 has no ORDER BY, so if several rows exist the query does not say which one is
    // returned.
    final String _sql = "SELECT * FROM Login limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBaseUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "baseUrl");
      final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(_cursor, "user");
      final int _cursorIndexOfPasswd = CursorUtil.getColumnIndexOrThrow(_cursor, "passwd");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdmin");
      final int _cursorIndexOfIsLocalUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isLocalUser");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final Login _result;
      // An empty table makes moveToFirst return false, and the method returns null instead of a
      // Login.
      if(_cursor.moveToFirst()) {
        final String _tmpBaseUrl;
        if (_cursor.isNull(_cursorIndexOfBaseUrl)) {
          _tmpBaseUrl = null;
        } else {
          _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl);
        }
        final String _tmpUser;
        if (_cursor.isNull(_cursorIndexOfUser)) {
          _tmpUser = null;
        } else {
          _tmpUser = _cursor.getString(_cursorIndexOfUser);
        }
        final String _tmpPasswd;
        if (_cursor.isNull(_cursorIndexOfPasswd)) {
          _tmpPasswd = null;
        } else {
          _tmpPasswd = _cursor.getString(_cursorIndexOfPasswd);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpSurname;
        if (_cursor.isNull(_cursorIndexOfSurname)) {
          _tmpSurname = null;
        } else {
          _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        // Reading reverses the Boolean mapping. Any non-zero integer becomes true (2 also gives
        // true), 0 gives false and NULL gives null.
        final Boolean _tmpIsAdmin;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsAdmin)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsAdmin);
        }
        if (_tmp == null) {
          _tmpIsAdmin = null;
        } else {
          _tmpIsAdmin = _tmp != 0;
        }
        final Boolean _tmpIsLocalUser;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsLocalUser)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsLocalUser);
        }
        if (_tmp_1 == null) {
          _tmpIsLocalUser = null;
        } else {
          _tmpIsLocalUser = _tmp_1 != 0;
        }
        final long _tmpId;
        // The id is read as a long with no null check, matching the long bound on insert.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result = new Login(_tmpBaseUrl,_tmpUser,_tmpPasswd,_tmpName,_tmpSurname,_tmpEmail,_tmpIsAdmin,_tmpIsLocalUser,_tmpId);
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
  public String getBaseUrl() {
    // The query has no LIMIT, but only the first row is read. Unlike the ground layer URL lookups
    // there is no IFNULL, so an empty table or a NULL baseUrl both return null.
    final String _sql = "SELECT baseUrl from Login";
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

  // An empty list, since strings, integers and the 0/1 Boolean mapping need no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

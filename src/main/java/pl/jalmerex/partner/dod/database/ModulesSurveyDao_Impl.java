/*
 * Keeps survey rows for modules in the MODULES_DATA_SURVEY table and hands them to callers as
 * ModulesDataSurvey objects, plain strings, counts or the STData and STDataNotification summaries.
 * Writes go through one insertion adapter and two shared statements that the constructor builds
 * once against the RoomDatabase. Each write runs in its own transaction. Reads acquire a pooled
 * query, bind their arguments, walk a cursor and release both in a finally block. Rows whose
 * surveystatus is NULL are treated as still open by several reads, and rows with a status as ready
 * for sync; updateNewSurveyDataById is the call that moves a row from the first group into the
 * second.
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

import pl.jalmerex.partner.dod.ui.helpers.STData;
import pl.jalmerex.partner.dod.ui.helpers.STDataNotification;

/**
 * Implements ModulesSurveyDao against one RoomDatabase; every method runs on the calling thread
 * and blocks until the SQL finishes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ModulesSurveyDao_Impl implements ModulesSurveyDao {
    // Database that owns the connection and transactions; it is shared by the adapter, both
    // statements and every query below.
    private final RoomDatabase __db;

    // Writes whole ModulesDataSurvey objects; both insert overloads use it, so a row stored by
    // either one goes through the same column binding.
    private final EntityInsertionAdapter<ModulesDataSurvey> __insertionAdapterOfModulesDataSurvey;

    // Compiled UPDATE that is reused across calls; it is acquired and released around each
    // updateNewSurveyDataById call.
    private final SharedSQLiteStatement __preparedStmtOfUpdateNewSurveyDataById;

    // Compiled DELETE of the whole table, reused by nukeTable in the same acquire-and-release
    // pattern.
    private final SharedSQLiteStatement __preparedStmtOfNukeTable;

    // Only builds the adapter and the two shared statements; no SQL runs here, and each statement
    // is compiled when it is first acquired.
    public ModulesSurveyDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        // The adapter pairs the INSERT text below with bind, which copies the thirteen fields of
        // one object into the thirteen placeholders in column order.
        this.__insertionAdapterOfModulesDataSurvey = new EntityInsertionAdapter<ModulesDataSurvey>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that collides with an existing key or unique value
                // deletes the old row and stores this one in its place. nullif(?, 0) turns an id
                // of 0 into NULL: an object built with moduledataid 0 is stored with a NULL id,
                // while one with id 7 is written as 7 and replaces any earlier row that conflicts
                // with it.
                return "INSERT OR REPLACE INTO `MODULES_DATA_SURVEY` (`moduleinfo`,`moduleoptions`,`modulecode`,`moduledata`,`moduleorigdataid`,`objectorigid`,`surveystatus`,`surveydata`,`surveytitle`,`surveydescr`,`dataprzegladuplanowana`,`dataprzegladurealizacja`,`moduledataid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            // Placeholder numbers follow the column list of the INSERT above, so a column added
            // there needs a matching bind at the same position here. Every nullable string becomes
            // SQL NULL rather than an empty string, which keeps the "is null" filters in the read
            // queries working.
            @Override
            public void bind(final SupportSQLiteStatement stmt, final ModulesDataSurvey value) {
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
                if (value.getObjectorigid() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getObjectorigid());
                }
                // surveystatus is a nullable Boolean stored as an integer: null stays NULL, true
                // becomes 1 and false becomes 0. A NULL status is what the open-survey queries
                // select, so a false status still counts as set.
                final Integer _tmp;
                if (value.getSurveystatus() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.getSurveystatus() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, _tmp);
                }
                if (value.getSurveydata() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getSurveydata());
                }
                if (value.getSurveytitle() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getSurveytitle());
                }
                if (value.getSurveydescr() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getSurveydescr());
                }
                if (value.getDataprzegladuplanowana() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getDataprzegladuplanowana());
                }
                if (value.getDataprzegladurealizacja() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getDataprzegladurealizacja());
                }
                // moduledataid is a primitive int, so it is always bound; the nullif in the INSERT
                // is what turns 0 into NULL.
                stmt.bindLong(13, value.getModuledataid());
            }
        };
        // Sets the status and answer payload of the rows that match both the object id and the
        // module data id.
        this.__preparedStmtOfUpdateNewSurveyDataById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE MODULES_DATA_SURVEY set surveystatus = ?, surveydata = ? WHERE objectorigid = ? and moduledataid = ?";
                return _query;
            }
        };
        // Removes every row with no WHERE clause, so nothing is kept back.
        this.__preparedStmtOfNukeTable = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM MODULES_DATA_SURVEY";
                return _query;
            }
        };
    }

    // Stores one object through the adapter inside its own transaction.
    @Override
    public void insert(final ModulesDataSurvey modulesData) {
        // Room's guard that fails fast if this blocking call is made inside a suspending
        // transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfModulesDataSurvey.insert(modulesData);
            // Marking success before endTransaction is what makes the write commit; if the adapter
            // throws, this line is skipped and endTransaction rolls the insert back.
            __db.setTransactionSuccessful();
        } finally {
            // Runs in finally so the transaction is always closed, whether or not the insert
            // succeeded.
            __db.endTransaction();
        }
    }

    // Stores the whole list in a single transaction, so if one element fails none of the list is
    // kept. An empty list commits an empty transaction and changes nothing.
    @Override
    public void insert(final List<ModulesDataSurvey> modulesData) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfModulesDataSurvey.insert(modulesData);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // srvst is written as the raw int, not through the Boolean conversion used on insert, so a
    // value such as 2 is stored as 2. Read back through any query below, any non-zero value
    // becomes true. The count of changed rows is dropped, so a call that matches no row is silent.
    @Override
    public void updateNewSurveyDataById(final String objectId, final int moduledataid, final int srvst,
            final String srvdata) {
        __db.assertNotSuspendingTransaction();
        // The shared statement is taken here and must be released in the finally block below so
        // the next call can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNewSurveyDataById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, srvst);
        _argIndex = 2;
        // A null payload is stored as SQL NULL; the status in slot 1 is set either way, so the row
        // still leaves the NULL-status group.
        if (srvdata == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, srvdata);
        }
        _argIndex = 3;
        // A null objectId is bound as NULL, and since "objectorigid = NULL" is never true in SQL,
        // such a call updates no rows.
        if (objectId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, objectId);
        }
        _argIndex = 4;
        _stmt.bindLong(_argIndex, moduledataid);
        // Arguments are bound before the transaction starts, so the transaction only covers
        // running the UPDATE.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Releasing after endTransaction hands the compiled statement back for reuse, even
            // when the update threw.
            __preparedStmtOfUpdateNewSurveyDataById.release(_stmt);
        }
    }

    // Deletes all rows and returns how many were removed, for example 12 for a table holding 12
    // rows and 0 for an empty one.
    @Override
    public int nukeTable() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfNukeTable.acquire();
        __db.beginTransaction();
        try {
            // The row count is read before the commit, but it is returned only if
            // setTransactionSuccessful is reached; if the delete throws, the exception propagates
            // and the table is left as it was.
            final int _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
            __preparedStmtOfNukeTable.release(_stmt);
        }
    }

    // Reads every row of the table in database order and maps each one to a ModulesDataSurvey; an
    // empty table gives an empty list, never null.
    @Override
    public List<ModulesDataSurvey> getAllModulesData() {
        final String _sql = "SELECT * FROM MODULES_DATA_SURVEY";
        // Takes a pooled query holder with zero bind slots; it goes back to the pool in the
        // finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // false asks Room not to copy the cursor into memory first, and null means the query
        // cannot be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are looked up by name because SELECT * does not fix their order in code; a
            // renamed or missing column throws here before any row is read.
            final int _cursorIndexOfModuleinfo = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleinfo");
            final int _cursorIndexOfModuleoptions = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleoptions");
            final int _cursorIndexOfModulecode = CursorUtil.getColumnIndexOrThrow(_cursor, "modulecode");
            final int _cursorIndexOfModuledata = CursorUtil.getColumnIndexOrThrow(_cursor, "moduledata");
            final int _cursorIndexOfModuleorigdataid = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleorigdataid");
            final int _cursorIndexOfObjectorigid = CursorUtil.getColumnIndexOrThrow(_cursor, "objectorigid");
            final int _cursorIndexOfSurveystatus = CursorUtil.getColumnIndexOrThrow(_cursor, "surveystatus");
            final int _cursorIndexOfSurveydata = CursorUtil.getColumnIndexOrThrow(_cursor, "surveydata");
            final int _cursorIndexOfSurveytitle = CursorUtil.getColumnIndexOrThrow(_cursor, "surveytitle");
            final int _cursorIndexOfSurveydescr = CursorUtil.getColumnIndexOrThrow(_cursor, "surveydescr");
            final int _cursorIndexOfDataprzegladuplanowana = CursorUtil.getColumnIndexOrThrow(_cursor, "dataprzegladuplanowana");
            final int _cursorIndexOfDataprzegladurealizacja = CursorUtil.getColumnIndexOrThrow(_cursor, "dataprzegladurealizacja");
            final int _cursorIndexOfModuledataid = CursorUtil.getColumnIndexOrThrow(_cursor, "moduledataid");
            // The list is presized from the cursor's row count, so it does not grow while the rows
            // are added.
            final List<ModulesDataSurvey> _result = new ArrayList<ModulesDataSurvey>(_cursor.getCount());
            // Each pass builds one object from the current row; the per-column null checks keep
            // SQL NULL as Java null instead of letting getString or getInt decide.
            while(_cursor.moveToNext()) {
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
                final String _tmpObjectorigid;
                if (_cursor.isNull(_cursorIndexOfObjectorigid)) {
                    _tmpObjectorigid = null;
                } else {
                    _tmpObjectorigid = _cursor.getString(_cursorIndexOfObjectorigid);
                }
                // Reverses the conversion in bind: NULL becomes null, 0 becomes false and any
                // other integer, such as 1 or 2, becomes true.
                final Boolean _tmpSurveystatus;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfSurveystatus)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfSurveystatus);
                }
                if (_tmp == null) {
                    _tmpSurveystatus = null;
                } else {
                    _tmpSurveystatus = _tmp != 0;
                }
                final String _tmpSurveydata;
                if (_cursor.isNull(_cursorIndexOfSurveydata)) {
                    _tmpSurveydata = null;
                } else {
                    _tmpSurveydata = _cursor.getString(_cursorIndexOfSurveydata);
                }
                final String _tmpSurveytitle;
                if (_cursor.isNull(_cursorIndexOfSurveytitle)) {
                    _tmpSurveytitle = null;
                } else {
                    _tmpSurveytitle = _cursor.getString(_cursorIndexOfSurveytitle);
                }
                final String _tmpSurveydescr;
                if (_cursor.isNull(_cursorIndexOfSurveydescr)) {
                    _tmpSurveydescr = null;
                } else {
                    _tmpSurveydescr = _cursor.getString(_cursorIndexOfSurveydescr);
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
                final int _tmpModuledataid;
                // moduledataid has no null check and is read as a primitive int.
                _tmpModuledataid = _cursor.getInt(_cursorIndexOfModuledataid);
                // Constructor arguments follow the same thirteen-column order as the INSERT,
                // ending with the id.
                final ModulesDataSurvey _item = new ModulesDataSurvey(_tmpModuleinfo,_tmpModuleoptions,_tmpModulecode,_tmpModuledata,_tmpModuleorigdataid,_tmpObjectorigid,_tmpSurveystatus,_tmpSurveydata,_tmpSurveytitle,_tmpSurveydescr,_tmpDataprzegladuplanowana,_tmpDataprzegladurealizacja,_tmpModuledataid);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and then releasing the query holder in finally frees both even
            // when a column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns only the rows whose surveystatus has been set, either true or false; it maps them
    // exactly as getAllModulesData does.
    @Override
    public List<ModulesDataSurvey> getAllModulesDataForSync() {
        // "is not null" keeps rows that updateNewSurveyDataById has touched or that were inserted
        // with a status, and leaves out every open row.
        final String _sql = "SELECT * FROM MODULES_DATA_SURVEY WHERE surveystatus is not null";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfModuleinfo = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleinfo");
            final int _cursorIndexOfModuleoptions = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleoptions");
            final int _cursorIndexOfModulecode = CursorUtil.getColumnIndexOrThrow(_cursor, "modulecode");
            final int _cursorIndexOfModuledata = CursorUtil.getColumnIndexOrThrow(_cursor, "moduledata");
            final int _cursorIndexOfModuleorigdataid = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleorigdataid");
            final int _cursorIndexOfObjectorigid = CursorUtil.getColumnIndexOrThrow(_cursor, "objectorigid");
            final int _cursorIndexOfSurveystatus = CursorUtil.getColumnIndexOrThrow(_cursor, "surveystatus");
            final int _cursorIndexOfSurveydata = CursorUtil.getColumnIndexOrThrow(_cursor, "surveydata");
            final int _cursorIndexOfSurveytitle = CursorUtil.getColumnIndexOrThrow(_cursor, "surveytitle");
            final int _cursorIndexOfSurveydescr = CursorUtil.getColumnIndexOrThrow(_cursor, "surveydescr");
            final int _cursorIndexOfDataprzegladuplanowana = CursorUtil.getColumnIndexOrThrow(_cursor, "dataprzegladuplanowana");
            final int _cursorIndexOfDataprzegladurealizacja = CursorUtil.getColumnIndexOrThrow(_cursor, "dataprzegladurealizacja");
            final int _cursorIndexOfModuledataid = CursorUtil.getColumnIndexOrThrow(_cursor, "moduledataid");
            final List<ModulesDataSurvey> _result = new ArrayList<ModulesDataSurvey>(_cursor.getCount());
            while(_cursor.moveToNext()) {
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
                final String _tmpObjectorigid;
                if (_cursor.isNull(_cursorIndexOfObjectorigid)) {
                    _tmpObjectorigid = null;
                } else {
                    _tmpObjectorigid = _cursor.getString(_cursorIndexOfObjectorigid);
                }
                final Boolean _tmpSurveystatus;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfSurveystatus)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfSurveystatus);
                }
                if (_tmp == null) {
                    _tmpSurveystatus = null;
                } else {
                    _tmpSurveystatus = _tmp != 0;
                }
                final String _tmpSurveydata;
                if (_cursor.isNull(_cursorIndexOfSurveydata)) {
                    _tmpSurveydata = null;
                } else {
                    _tmpSurveydata = _cursor.getString(_cursorIndexOfSurveydata);
                }
                final String _tmpSurveytitle;
                if (_cursor.isNull(_cursorIndexOfSurveytitle)) {
                    _tmpSurveytitle = null;
                } else {
                    _tmpSurveytitle = _cursor.getString(_cursorIndexOfSurveytitle);
                }
                final String _tmpSurveydescr;
                if (_cursor.isNull(_cursorIndexOfSurveydescr)) {
                    _tmpSurveydescr = null;
                } else {
                    _tmpSurveydescr = _cursor.getString(_cursorIndexOfSurveydescr);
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
                final int _tmpModuledataid;
                _tmpModuledataid = _cursor.getInt(_cursorIndexOfModuledataid);
                final ModulesDataSurvey _item = new ModulesDataSurvey(_tmpModuleinfo,_tmpModuleoptions,_tmpModulecode,_tmpModuledata,_tmpModuleorigdataid,_tmpObjectorigid,_tmpSurveystatus,_tmpSurveydata,_tmpSurveytitle,_tmpSurveydescr,_tmpDataprzegladuplanowana,_tmpDataprzegladurealizacja,_tmpModuledataid);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns every full row whose modulecode equals the argument, whatever its status; a null
    // code matches nothing and gives an empty list.
    @Override
    public List<ModulesDataSurvey> getModulesDataByCode(final String moduleCode) {
        final String _sql = "SELECT * FROM MODULES_DATA_SURVEY WHERE modulecode = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null argument is bound as NULL rather than skipped, so the slot is always filled; the
        // SQL comparison then just finds no match.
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
            final int _cursorIndexOfObjectorigid = CursorUtil.getColumnIndexOrThrow(_cursor, "objectorigid");
            final int _cursorIndexOfSurveystatus = CursorUtil.getColumnIndexOrThrow(_cursor, "surveystatus");
            final int _cursorIndexOfSurveydata = CursorUtil.getColumnIndexOrThrow(_cursor, "surveydata");
            final int _cursorIndexOfSurveytitle = CursorUtil.getColumnIndexOrThrow(_cursor, "surveytitle");
            final int _cursorIndexOfSurveydescr = CursorUtil.getColumnIndexOrThrow(_cursor, "surveydescr");
            final int _cursorIndexOfDataprzegladuplanowana = CursorUtil.getColumnIndexOrThrow(_cursor, "dataprzegladuplanowana");
            final int _cursorIndexOfDataprzegladurealizacja = CursorUtil.getColumnIndexOrThrow(_cursor, "dataprzegladurealizacja");
            final int _cursorIndexOfModuledataid = CursorUtil.getColumnIndexOrThrow(_cursor, "moduledataid");
            final List<ModulesDataSurvey> _result = new ArrayList<ModulesDataSurvey>(_cursor.getCount());
            while(_cursor.moveToNext()) {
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
                final String _tmpObjectorigid;
                if (_cursor.isNull(_cursorIndexOfObjectorigid)) {
                    _tmpObjectorigid = null;
                } else {
                    _tmpObjectorigid = _cursor.getString(_cursorIndexOfObjectorigid);
                }
                final Boolean _tmpSurveystatus;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfSurveystatus)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfSurveystatus);
                }
                if (_tmp == null) {
                    _tmpSurveystatus = null;
                } else {
                    _tmpSurveystatus = _tmp != 0;
                }
                final String _tmpSurveydata;
                if (_cursor.isNull(_cursorIndexOfSurveydata)) {
                    _tmpSurveydata = null;
                } else {
                    _tmpSurveydata = _cursor.getString(_cursorIndexOfSurveydata);
                }
                final String _tmpSurveytitle;
                if (_cursor.isNull(_cursorIndexOfSurveytitle)) {
                    _tmpSurveytitle = null;
                } else {
                    _tmpSurveytitle = _cursor.getString(_cursorIndexOfSurveytitle);
                }
                final String _tmpSurveydescr;
                if (_cursor.isNull(_cursorIndexOfSurveydescr)) {
                    _tmpSurveydescr = null;
                } else {
                    _tmpSurveydescr = _cursor.getString(_cursorIndexOfSurveydescr);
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
                final int _tmpModuledataid;
                _tmpModuledataid = _cursor.getInt(_cursorIndexOfModuledataid);
                final ModulesDataSurvey _item = new ModulesDataSurvey(_tmpModuleinfo,_tmpModuleoptions,_tmpModulecode,_tmpModuledata,_tmpModuleorigdataid,_tmpObjectorigid,_tmpSurveystatus,_tmpSurveydata,_tmpSurveytitle,_tmpSurveydescr,_tmpDataprzegladuplanowana,_tmpDataprzegladurealizacja,_tmpModuledataid);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Lists the objectorigid of every row with the given module code, one entry per row.
    // Duplicates are kept, and a row with a NULL objectorigid adds a null entry.
    @Override
    public List<String> getModulesSurveyOrigIdByCode(final String moduleCode) {
        final String _sql = "SELECT objectorigid FROM MODULES_DATA_SURVEY WHERE modulecode = ?";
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
            // The single selected column is read by position 0, so no name lookup is needed.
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

    // Lists the objectorigid of open rows, that is rows with a NULL status, whose surveytitle
    // equals the argument; finished rows with the same title are left out.
    @Override
    public List<String> getModulesSurveyOrigIdByTitle(final String svtitle) {
        final String _sql = "SELECT objectorigid FROM MODULES_DATA_SURVEY WHERE surveytitle = ? and surveystatus is null";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (svtitle == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, svtitle);
        }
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

    // Counts rows with the given title, including finished ones; count(objectorigid) skips rows
    // whose objectorigid is NULL, so a title on 3 rows, one of them without an object id, gives 2.
    @Override
    public int getCountByTitle(final String svtitle) {
        final String _sql = "SELECT count(objectorigid) FROM MODULES_DATA_SURVEY WHERE surveytitle = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (svtitle == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, svtitle);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // An aggregate query without GROUP BY returns one row even for an empty table, so the
            // 0 in the else branch is a fallback; a title with no rows yields a count of 0 from
            // that row.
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

    // Counts all rows of the table, including those with NULL columns, because count() takes no
    // column.
    @Override
    public int getCount() {
        final String _sql = "SELECT count() FROM MODULES_DATA_SURVEY";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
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

    // Returns the moduledata text of every row in database order, with null entries for rows whose
    // moduledata is NULL.
    @Override
    public List<String> getAllModulesDataJson() {
        final String _sql = "SELECT moduledata FROM MODULES_DATA_SURVEY";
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

    // Builds one STData per distinct combination of title, description and planned date among the
    // open rows of a module. Two open rows that share all three values give a single entry; if
    // only the description differs they give two.
    @Override
    public List<STData> getDistinctModulesSTDataByCode(final String moduleCode) {
        // DISTINCT works on the three selected columns together, and filtering on surveystatus is
        // null keeps finished surveys out of the result.
        final String _sql = "SELECT distinct surveytitle, surveydescr, dataprzegladuplanowana FROM MODULES_DATA_SURVEY WHERE modulecode = ? and surveystatus is null";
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
            // Columns are read by position 0, 1 and 2, in the order of the SELECT list, and passed
            // to STData in that same order.
            final List<STData> _result = new ArrayList<STData>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final String _tmpSurveytitle;
                if (_cursor.isNull(0)) {
                    _tmpSurveytitle = null;
                } else {
                    _tmpSurveytitle = _cursor.getString(0);
                }
                final String _tmpSurveydescr;
                if (_cursor.isNull(1)) {
                    _tmpSurveydescr = null;
                } else {
                    _tmpSurveydescr = _cursor.getString(1);
                }
                final String _tmpDataprzegladuplanowana;
                if (_cursor.isNull(2)) {
                    _tmpDataprzegladuplanowana = null;
                } else {
                    _tmpDataprzegladuplanowana = _cursor.getString(2);
                }
                final STData _item = new STData(_tmpSurveytitle,_tmpSurveydescr,_tmpDataprzegladuplanowana);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Same grouping as getDistinctModulesSTDataByCode but across all modules, with the module code
    // added as a fourth value so each entry says which module it belongs to.
    @Override
    public List<STDataNotification> getDistinctModulesSTDataNByCode() {
        // modulecode is part of the DISTINCT set, so the same title, description and date under
        // two different module codes yields two STDataNotification entries.
        final String _sql = "SELECT distinct surveytitle, surveydescr, dataprzegladuplanowana, modulecode FROM MODULES_DATA_SURVEY WHERE  surveystatus is null";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<STDataNotification> _result = new ArrayList<STDataNotification>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final String _tmpSurveytitle;
                if (_cursor.isNull(0)) {
                    _tmpSurveytitle = null;
                } else {
                    _tmpSurveytitle = _cursor.getString(0);
                }
                final String _tmpSurveydescr;
                if (_cursor.isNull(1)) {
                    _tmpSurveydescr = null;
                } else {
                    _tmpSurveydescr = _cursor.getString(1);
                }
                final String _tmpDataprzegladuplanowana;
                if (_cursor.isNull(2)) {
                    _tmpDataprzegladuplanowana = null;
                } else {
                    _tmpDataprzegladuplanowana = _cursor.getString(2);
                }
                final String _tmpModulecode;
                if (_cursor.isNull(3)) {
                    _tmpModulecode = null;
                } else {
                    _tmpModulecode = _cursor.getString(3);
                }
                final STDataNotification _item = new STDataNotification(_tmpSurveytitle,_tmpSurveydescr,_tmpDataprzegladuplanowana,_tmpModulecode);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the highest moduledataid in the table, for example 42 when ids 3, 17 and 42 exist.
    @Override
    public int getMaxModuleId() {
        final String _sql = "SELECT MAX(moduledataid) FROM MODULES_DATA_SURVEY";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // MAX over an empty table still returns one row holding NULL, so this branch is taken
            // and the value comes from getInt on a NULL column rather than from the else branch.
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

    // Looks up the moduledata text of the row with the given id; returns null both when no row
    // matches and when the matching row's moduledata is NULL, so callers cannot tell those two
    // apart.
    @Override
    public String getModulesDataJsonById(final int moduledataId) {
        final String _sql = "SELECT moduledata FROM MODULES_DATA_SURVEY WHERE moduledataid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, moduledataId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final String _result;
            // Only the first row is read; if more than one row shared the id, the rest would be
            // ignored.
            if (_cursor.moveToFirst()) {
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

    // Despite taking a code, this matches on modulecode and returns the moduledata of one matching
    // row, or null if none matches.
    @Override
    public String getSingleModuleDataJsonById(final String moduledataCode) {
        // limit 1 without ORDER BY returns whichever matching row the database reaches first, so
        // with several rows for a code the choice is not fixed by this query.
        final String _sql = "SELECT moduledata FROM MODULES_DATA_SURVEY WHERE modulecode = ? limit 1";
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
            if (_cursor.moveToFirst()) {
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

    // Counts open rows for the given object id. count(moduledata) skips rows whose moduledata is
    // NULL, so an open row with no module data does not add to the result.
    @Override
    public int checkDataCountById(final String moduledataId) {
        // The argument is compared with objectorigid, not moduledataid, and only rows with a NULL
        // status are counted.
        final String _sql = "SELECT count(moduledata) FROM MODULES_DATA_SURVEY WHERE objectorigid= ? AND surveystatus is null";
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
            final int _result;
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

    // Counts the rows of a module code whose moduledata is not NULL, whatever their status; a null
    // code always gives 0.
    @Override
    public int getModuleDataCountById(final String moduledataCode) {
        // Counts every row with the given modulecode and non-NULL moduledata, regardless of
        // surveystatus.
        final String _sql = "SELECT count(moduledata) FROM MODULES_DATA_SURVEY WHERE modulecode = ?";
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

    // Returns the full open rows that match both an object id and a survey title; either argument
    // being null makes the result empty, because a NULL comparison is never true.
    @Override
    public List<ModulesDataSurvey> getSurveyDataByOrigId(final String moduledataId,
            final String svtitle) {
        // Both conditions plus the NULL status must hold, so a finished survey for the same object
        // and title is not returned.
        final String _sql = "SELECT * FROM MODULES_DATA_SURVEY WHERE objectorigid = ? and surveytitle = ? and surveystatus is null";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (moduledataId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, moduledataId);
        }
        _argIndex = 2;
        if (svtitle == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, svtitle);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfModuleinfo = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleinfo");
            final int _cursorIndexOfModuleoptions = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleoptions");
            final int _cursorIndexOfModulecode = CursorUtil.getColumnIndexOrThrow(_cursor, "modulecode");
            final int _cursorIndexOfModuledata = CursorUtil.getColumnIndexOrThrow(_cursor, "moduledata");
            final int _cursorIndexOfModuleorigdataid = CursorUtil.getColumnIndexOrThrow(_cursor, "moduleorigdataid");
            final int _cursorIndexOfObjectorigid = CursorUtil.getColumnIndexOrThrow(_cursor, "objectorigid");
            final int _cursorIndexOfSurveystatus = CursorUtil.getColumnIndexOrThrow(_cursor, "surveystatus");
            final int _cursorIndexOfSurveydata = CursorUtil.getColumnIndexOrThrow(_cursor, "surveydata");
            final int _cursorIndexOfSurveytitle = CursorUtil.getColumnIndexOrThrow(_cursor, "surveytitle");
            final int _cursorIndexOfSurveydescr = CursorUtil.getColumnIndexOrThrow(_cursor, "surveydescr");
            final int _cursorIndexOfDataprzegladuplanowana = CursorUtil.getColumnIndexOrThrow(_cursor, "dataprzegladuplanowana");
            final int _cursorIndexOfDataprzegladurealizacja = CursorUtil.getColumnIndexOrThrow(_cursor, "dataprzegladurealizacja");
            final int _cursorIndexOfModuledataid = CursorUtil.getColumnIndexOrThrow(_cursor, "moduledataid");
            final List<ModulesDataSurvey> _result = new ArrayList<ModulesDataSurvey>(_cursor.getCount());
            while(_cursor.moveToNext()) {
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
                final String _tmpObjectorigid;
                if (_cursor.isNull(_cursorIndexOfObjectorigid)) {
                    _tmpObjectorigid = null;
                } else {
                    _tmpObjectorigid = _cursor.getString(_cursorIndexOfObjectorigid);
                }
                final Boolean _tmpSurveystatus;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfSurveystatus)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfSurveystatus);
                }
                if (_tmp == null) {
                    _tmpSurveystatus = null;
                } else {
                    _tmpSurveystatus = _tmp != 0;
                }
                final String _tmpSurveydata;
                if (_cursor.isNull(_cursorIndexOfSurveydata)) {
                    _tmpSurveydata = null;
                } else {
                    _tmpSurveydata = _cursor.getString(_cursorIndexOfSurveydata);
                }
                final String _tmpSurveytitle;
                if (_cursor.isNull(_cursorIndexOfSurveytitle)) {
                    _tmpSurveytitle = null;
                } else {
                    _tmpSurveytitle = _cursor.getString(_cursorIndexOfSurveytitle);
                }
                final String _tmpSurveydescr;
                if (_cursor.isNull(_cursorIndexOfSurveydescr)) {
                    _tmpSurveydescr = null;
                } else {
                    _tmpSurveydescr = _cursor.getString(_cursorIndexOfSurveydescr);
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
                final int _tmpModuledataid;
                _tmpModuledataid = _cursor.getInt(_cursorIndexOfModuledataid);
                final ModulesDataSurvey _item = new ModulesDataSurvey(_tmpModuleinfo,_tmpModuleoptions,_tmpModulecode,_tmpModuledata,_tmpModuleorigdataid,_tmpObjectorigid,_tmpSurveystatus,_tmpSurveydata,_tmpSurveytitle,_tmpSurveydescr,_tmpDataprzegladuplanowana,_tmpDataprzegladurealizacja,_tmpModuledataid);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Finds the row whose moduleorigdataid equals the argument and maps it like the list queries
    // do; returns null when nothing matches.
    @Override
    public ModulesDataSurvey getSurveyDataByOrigSurveyId(final String moduledataId) {
        // The filter is on moduleorigdataid, not on moduledataid or objectorigid, even though the
        // parameter is named moduledataId.
        final String _sql = "SELECT * FROM MODULES_DATA_SURVEY WHERE moduleorigdataid = ?";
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
            final int _cursorIndexOfObjectorigid = CursorUtil.getColumnIndexOrThrow(_cursor, "objectorigid");
            final int _cursorIndexOfSurveystatus = CursorUtil.getColumnIndexOrThrow(_cursor, "surveystatus");
            final int _cursorIndexOfSurveydata = CursorUtil.getColumnIndexOrThrow(_cursor, "surveydata");
            final int _cursorIndexOfSurveytitle = CursorUtil.getColumnIndexOrThrow(_cursor, "surveytitle");
            final int _cursorIndexOfSurveydescr = CursorUtil.getColumnIndexOrThrow(_cursor, "surveydescr");
            final int _cursorIndexOfDataprzegladuplanowana = CursorUtil.getColumnIndexOrThrow(_cursor, "dataprzegladuplanowana");
            final int _cursorIndexOfDataprzegladurealizacja = CursorUtil.getColumnIndexOrThrow(_cursor, "dataprzegladurealizacja");
            final int _cursorIndexOfModuledataid = CursorUtil.getColumnIndexOrThrow(_cursor, "moduledataid");
            final ModulesDataSurvey _result;
            // Only the first matching row is turned into an object; any further rows with the same
            // moduleorigdataid are ignored.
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
                final String _tmpObjectorigid;
                if (_cursor.isNull(_cursorIndexOfObjectorigid)) {
                    _tmpObjectorigid = null;
                } else {
                    _tmpObjectorigid = _cursor.getString(_cursorIndexOfObjectorigid);
                }
                final Boolean _tmpSurveystatus;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfSurveystatus)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfSurveystatus);
                }
                if (_tmp == null) {
                    _tmpSurveystatus = null;
                } else {
                    _tmpSurveystatus = _tmp != 0;
                }
                final String _tmpSurveydata;
                if (_cursor.isNull(_cursorIndexOfSurveydata)) {
                    _tmpSurveydata = null;
                } else {
                    _tmpSurveydata = _cursor.getString(_cursorIndexOfSurveydata);
                }
                final String _tmpSurveytitle;
                if (_cursor.isNull(_cursorIndexOfSurveytitle)) {
                    _tmpSurveytitle = null;
                } else {
                    _tmpSurveytitle = _cursor.getString(_cursorIndexOfSurveytitle);
                }
                final String _tmpSurveydescr;
                if (_cursor.isNull(_cursorIndexOfSurveydescr)) {
                    _tmpSurveydescr = null;
                } else {
                    _tmpSurveydescr = _cursor.getString(_cursorIndexOfSurveydescr);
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
                final int _tmpModuledataid;
                _tmpModuledataid = _cursor.getInt(_cursorIndexOfModuledataid);
                _result = new ModulesDataSurvey(_tmpModuleinfo,_tmpModuleoptions,_tmpModulecode,_tmpModuledata,_tmpModuleorigdataid,_tmpObjectorigid,_tmpSurveystatus,_tmpSurveydata,_tmpSurveytitle,_tmpSurveydescr,_tmpDataprzegladuplanowana,_tmpDataprzegladurealizacja,_tmpModuledataid);
            } else {
                // No matching row gives null rather than an empty object, so callers must check
                // before use.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Maps a local moduledataid to its moduleorigdataid text, the reverse of the lookup in
    // getSurveyDataByOrigSurveyId; returns null when the id is absent or the column is NULL.
    @Override
    public String getOrigIdById(final int moduledataId) {
        final String _sql = "SELECT moduleorigdataid FROM MODULES_DATA_SURVEY WHERE moduledataid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, moduledataId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final String _result;
            if (_cursor.moveToFirst()) {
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

    // Reads the same column as getModulesDataJsonById with the same SQL, so both return the same
    // value for the same id.
    @Override
    public String getModuleDataById(final int moduledataId) {
        final String _sql = "SELECT moduledata FROM MODULES_DATA_SURVEY WHERE moduledataid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, moduledataId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final String _result;
            if (_cursor.moveToFirst()) {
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

    // count(*) counts all rows, giving the same number as getCount.
    @Override
    public int getSurveyCount() {
        final String _sql = "SELECT count(*) FROM MODULES_DATA_SURVEY";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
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

    // Returns the moduledataid of the first row with the given objectorigid, or 0 when none
    // exists; 0 therefore also serves as the "not found" answer.
    @Override
    public int getModuleDataIDOfExistingSurvey(final String objectorigid) {
        // There is no ORDER BY, so when several rows share an objectorigid the id returned is
        // whichever row the database reaches first.
        final String _sql = "SELECT moduledataid FROM MODULES_DATA_SURVEY where objectorigid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (objectorigid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, objectorigid);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // The else branch returns 0 for no match, which matches the id that the insert turns
            // into NULL, so 0 never names a stored row.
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

    // Counts all rows like getSurveyCount but hands the number back as text.
    @Override
    public String countModulesData() {
        final String _sql = "SELECT COUNT(*) FROM MODULES_DATA_SURVEY";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final String _result;
            if (_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    // getString on the integer count column returns its text form, for example "5"
                    // for five rows; the isNull branch is not reached for a COUNT result.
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

    // Runs the same MAX query as getMaxModuleId and reads it the same way, so both give the same
    // value.
    @Override
    public int maxIdModulesData() {
        final String _sql = "SELECT max(moduledataid) FROM MODULES_DATA_SURVEY";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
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

    // Room calls this to learn which type converters the DAO needs; the empty list means that none
    // are needed, since the Boolean status is converted inline in bind and in the row mapping.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

/*
 * Stores and loads Drzewa records in a Room-managed SQLite table named Drzewa, where each of the
 * 22 fields is written and read as a nullable string. Two insert methods send entities through one
 * shared insertion adapter, and each runs inside its own transaction. deleteEntries empties the
 * table through a reusable compiled statement, and getAllDrzewa reads every row back into new
 * Drzewa objects. The column order in the INSERT text, the bind indices, the cursor lookups and
 * the Drzewa constructor arguments all have to stay aligned, so a column change must be made in
 * all four places.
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
public final class DrzewaDao_Impl implements DrzewaDao {
    // Database handle shared by both statement helpers below; every public method opens, commits
    // or rolls back its transactions through it.
    private final RoomDatabase db;

    // Turns one Drzewa, or each element of a list, into an execution of the INSERT text below,
    // reusing one compiled statement per call.
    private final EntityInsertionAdapter<Drzewa> insertionAdapterOfDrzewa;

    // Holds the compiled DELETE statement so repeated calls to deleteEntries can reuse it through
    // acquire and release instead of compiling it again each time.
    private final SharedSQLiteStatement preparedStmtOfDeleteEntries;

    // Builds both statement helpers up front from the same database, so the SQL text is fixed
    // before any insert or delete runs.
    public DrzewaDao_Impl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapterOfDrzewa = new EntityInsertionAdapter<Drzewa>(db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a new row that clashes with an existing row on a unique or
                // primary key constraint deletes the old row and takes its place, instead of
                // failing. The 22 placeholders take bind indices 1 to 22 in the order the columns
                // are listed.
                return "INSERT OR REPLACE INTO `Drzewa` (`drzewaid`,`typ`,`rodzaj`,`gatunek`,`status`,`stan`,`pozycja`,`skrajniaPozioma`,`skrajniaPionowa`,`nrJezdni`,`dataZasadzenia`,`czyWSkrajni`,`przynaleznoscDoZarzadcy`,`wPasie`,`dataWprowadzenia`,`dataWyciecia`,`gwarancjaDo`,`wiek`,`redaktorw`,`redaktore`,`dataw`,`datae`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Drzewa value) {
                if (value.getDrzewaid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getDrzewaid());
                }
                if (value.getTyp() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getTyp());
                }
                if (value.getRodzaj() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getRodzaj());
                }
                if (value.getGatunek() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getGatunek());
                }
                if (value.getStatus() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getStatus());
                }
                if (value.getStan() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getStan());
                }
                if (value.getPozycja() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getPozycja());
                }
                if (value.getSkrajniaPozioma() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getSkrajniaPozioma());
                }
                if (value.getSkrajniaPionowa() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getSkrajniaPionowa());
                }
                if (value.getNrJezdni() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getNrJezdni());
                }
                if (value.getDataZasadzenia() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getDataZasadzenia());
                }
                if (value.getCzyWSkrajni() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getCzyWSkrajni());
                }
                if (value.getPrzynaleznoscDoZarzadcy() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getPrzynaleznoscDoZarzadcy());
                }
                if (value.getWPasie() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getWPasie());
                }
                if (value.getDataWprowadzenia() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getDataWprowadzenia());
                }
                if (value.getDataWyciecia() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getDataWyciecia());
                }
                if (value.getGwarancjaDo() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getGwarancjaDo());
                }
                if (value.getWiek() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getWiek());
                }
                if (value.getRedaktorw() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getRedaktorw());
                }
                if (value.getRedaktore() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getRedaktore());
                }
                if (value.getDataw() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getDataw());
                }
                // Index 22 is the last placeholder; adding a column means adding a placeholder
                // here and extending the numbering.
                if (value.getDatae() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getDatae());
                }
            }
        };
        // The statement text has no WHERE clause, so one execution removes every row in the table.
        this.preparedStmtOfDeleteEntries = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                String _query = "DELETE FROM Drzewa";
                return _query;
            }
        };
    }

    // Wraps the whole list in one transaction, so the rows are committed together or not at all.
    // An empty list writes nothing and commits an empty transaction.
    @Override
    public void insertDrzewa(final List<Drzewa> drzewa) {
        // Room throws here if the calling thread is inside a suspending (coroutine) transaction,
        // where a blocking transaction must not start.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // If any row's insert throws, the next line is skipped, and endTransaction in the
            // finally block then rolls back every row inserted earlier in this call.
            insertionAdapterOfDrzewa.insert(drzewa);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void insertDrzewa(final Drzewa przeglady) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertionAdapterOfDrzewa.insert(przeglady);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public int deleteEntries() {
        db.assertNotSuspendingTransaction();
        // The statement is taken from the shared holder before the transaction begins and handed
        // back only after it ends, so no other caller reuses it while this execution is still
        // running.
        final SupportSQLiteStatement _stmt = preparedStmtOfDeleteEntries.acquire();
        db.beginTransaction();
        try {
            // executeUpdateDelete returns the number of rows removed, for example 0 on an empty
            // table or 5 if five trees were stored. That count is only returned once the
            // transaction is marked successful.
            final int _result = _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return _result;
        } finally {
            db.endTransaction();
            // Releasing after endTransaction, in finally, returns the statement for reuse even
            // when the delete throws.
            preparedStmtOfDeleteEntries.release(_stmt);
        }
    }

    @Override
    public List<Drzewa> getAllDrzewa() {
        final String _sql = "SELECT * FROM Drzewa";
        // The second argument is the number of bind arguments, zero here because the query takes
        // no parameters. The pooled query object must be released, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        db.assertNotSuspendingTransaction();
        // false and null mean the cursor is used as returned, with no copying and no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Each column index is looked up once by name before any row is read, so SELECT *
            // column order does not matter. A missing column throws here, before any row is
            // processed.
            final int _cursorIndexOfDrzewaid = CursorUtil.getColumnIndexOrThrow(_cursor, "drzewaid");
            final int _cursorIndexOfTyp = CursorUtil.getColumnIndexOrThrow(_cursor, "typ");
            final int _cursorIndexOfRodzaj = CursorUtil.getColumnIndexOrThrow(_cursor, "rodzaj");
            final int _cursorIndexOfGatunek = CursorUtil.getColumnIndexOrThrow(_cursor, "gatunek");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfStan = CursorUtil.getColumnIndexOrThrow(_cursor, "stan");
            final int _cursorIndexOfPozycja = CursorUtil.getColumnIndexOrThrow(_cursor, "pozycja");
            final int _cursorIndexOfSkrajniaPozioma = CursorUtil.getColumnIndexOrThrow(_cursor, "skrajniaPozioma");
            final int _cursorIndexOfSkrajniaPionowa = CursorUtil.getColumnIndexOrThrow(_cursor, "skrajniaPionowa");
            final int _cursorIndexOfNrJezdni = CursorUtil.getColumnIndexOrThrow(_cursor, "nrJezdni");
            final int _cursorIndexOfDataZasadzenia = CursorUtil.getColumnIndexOrThrow(_cursor, "dataZasadzenia");
            final int _cursorIndexOfCzyWSkrajni = CursorUtil.getColumnIndexOrThrow(_cursor, "czyWSkrajni");
            final int _cursorIndexOfPrzynaleznoscDoZarzadcy = CursorUtil.getColumnIndexOrThrow(_cursor, "przynaleznoscDoZarzadcy");
            final int _cursorIndexOfWPasie = CursorUtil.getColumnIndexOrThrow(_cursor, "wPasie");
            final int _cursorIndexOfDataWprowadzenia = CursorUtil.getColumnIndexOrThrow(_cursor, "dataWprowadzenia");
            final int _cursorIndexOfDataWyciecia = CursorUtil.getColumnIndexOrThrow(_cursor, "dataWyciecia");
            final int _cursorIndexOfGwarancjaDo = CursorUtil.getColumnIndexOrThrow(_cursor, "gwarancjaDo");
            final int _cursorIndexOfWiek = CursorUtil.getColumnIndexOrThrow(_cursor, "wiek");
            final int _cursorIndexOfRedaktorw = CursorUtil.getColumnIndexOrThrow(_cursor, "redaktorw");
            final int _cursorIndexOfRedaktore = CursorUtil.getColumnIndexOrThrow(_cursor, "redaktore");
            final int _cursorIndexOfDataw = CursorUtil.getColumnIndexOrThrow(_cursor, "dataw");
            final int _cursorIndexOfDatae = CursorUtil.getColumnIndexOrThrow(_cursor, "datae");
            // The list is given the cursor's row count as its starting capacity, so adding every
            // row needs no resizing.
            final List<Drzewa> _result = new ArrayList<Drzewa>(_cursor.getCount());
            // moveToNext starts before the first row and returns false after the last, so every
            // row is visited exactly once, and an empty result skips the loop.
            while (_cursor.moveToNext()) {
                final Drzewa _item;
                final String _tmpDrzewaid;
                // The isNull check comes first so a NULL column always becomes a Java null; the
                // same pattern repeats for each of the 22 columns.
                if (_cursor.isNull(_cursorIndexOfDrzewaid)) {
                    _tmpDrzewaid = null;
                } else {
                    _tmpDrzewaid = _cursor.getString(_cursorIndexOfDrzewaid);
                }
                final String _tmpTyp;
                if (_cursor.isNull(_cursorIndexOfTyp)) {
                    _tmpTyp = null;
                } else {
                    _tmpTyp = _cursor.getString(_cursorIndexOfTyp);
                }
                final String _tmpRodzaj;
                if (_cursor.isNull(_cursorIndexOfRodzaj)) {
                    _tmpRodzaj = null;
                } else {
                    _tmpRodzaj = _cursor.getString(_cursorIndexOfRodzaj);
                }
                final String _tmpGatunek;
                if (_cursor.isNull(_cursorIndexOfGatunek)) {
                    _tmpGatunek = null;
                } else {
                    _tmpGatunek = _cursor.getString(_cursorIndexOfGatunek);
                }
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                }
                final String _tmpStan;
                if (_cursor.isNull(_cursorIndexOfStan)) {
                    _tmpStan = null;
                } else {
                    _tmpStan = _cursor.getString(_cursorIndexOfStan);
                }
                final String _tmpPozycja;
                if (_cursor.isNull(_cursorIndexOfPozycja)) {
                    _tmpPozycja = null;
                } else {
                    _tmpPozycja = _cursor.getString(_cursorIndexOfPozycja);
                }
                final String _tmpSkrajniaPozioma;
                if (_cursor.isNull(_cursorIndexOfSkrajniaPozioma)) {
                    _tmpSkrajniaPozioma = null;
                } else {
                    _tmpSkrajniaPozioma = _cursor.getString(_cursorIndexOfSkrajniaPozioma);
                }
                final String _tmpSkrajniaPionowa;
                if (_cursor.isNull(_cursorIndexOfSkrajniaPionowa)) {
                    _tmpSkrajniaPionowa = null;
                } else {
                    _tmpSkrajniaPionowa = _cursor.getString(_cursorIndexOfSkrajniaPionowa);
                }
                final String _tmpNrJezdni;
                if (_cursor.isNull(_cursorIndexOfNrJezdni)) {
                    _tmpNrJezdni = null;
                } else {
                    _tmpNrJezdni = _cursor.getString(_cursorIndexOfNrJezdni);
                }
                final String _tmpDataZasadzenia;
                if (_cursor.isNull(_cursorIndexOfDataZasadzenia)) {
                    _tmpDataZasadzenia = null;
                } else {
                    _tmpDataZasadzenia = _cursor.getString(_cursorIndexOfDataZasadzenia);
                }
                final String _tmpCzyWSkrajni;
                if (_cursor.isNull(_cursorIndexOfCzyWSkrajni)) {
                    _tmpCzyWSkrajni = null;
                } else {
                    _tmpCzyWSkrajni = _cursor.getString(_cursorIndexOfCzyWSkrajni);
                }
                final String _tmpPrzynaleznoscDoZarzadcy;
                if (_cursor.isNull(_cursorIndexOfPrzynaleznoscDoZarzadcy)) {
                    _tmpPrzynaleznoscDoZarzadcy = null;
                } else {
                    _tmpPrzynaleznoscDoZarzadcy = _cursor.getString(_cursorIndexOfPrzynaleznoscDoZarzadcy);
                }
                final String _tmpWPasie;
                if (_cursor.isNull(_cursorIndexOfWPasie)) {
                    _tmpWPasie = null;
                } else {
                    _tmpWPasie = _cursor.getString(_cursorIndexOfWPasie);
                }
                final String _tmpDataWprowadzenia;
                if (_cursor.isNull(_cursorIndexOfDataWprowadzenia)) {
                    _tmpDataWprowadzenia = null;
                } else {
                    _tmpDataWprowadzenia = _cursor.getString(_cursorIndexOfDataWprowadzenia);
                }
                final String _tmpDataWyciecia;
                if (_cursor.isNull(_cursorIndexOfDataWyciecia)) {
                    _tmpDataWyciecia = null;
                } else {
                    _tmpDataWyciecia = _cursor.getString(_cursorIndexOfDataWyciecia);
                }
                final String _tmpGwarancjaDo;
                if (_cursor.isNull(_cursorIndexOfGwarancjaDo)) {
                    _tmpGwarancjaDo = null;
                } else {
                    _tmpGwarancjaDo = _cursor.getString(_cursorIndexOfGwarancjaDo);
                }
                final String _tmpWiek;
                if (_cursor.isNull(_cursorIndexOfWiek)) {
                    _tmpWiek = null;
                } else {
                    _tmpWiek = _cursor.getString(_cursorIndexOfWiek);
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
                // Arguments are positional and all of them are Strings, so swapping two would
                // still compile while silently storing values in the wrong fields. The order must
                // follow the Drzewa constructor.
                _item = new Drzewa(_tmpDrzewaid,_tmpTyp,_tmpRodzaj,_tmpGatunek,_tmpStatus,_tmpStan,_tmpPozycja,_tmpSkrajniaPozioma,_tmpSkrajniaPionowa,_tmpNrJezdni,_tmpDataZasadzenia,_tmpCzyWSkrajni,_tmpPrzynaleznoscDoZarzadcy,_tmpWPasie,_tmpDataWprowadzenia,_tmpDataWyciecia,_tmpGwarancjaDo,_tmpWiek,_tmpRedaktorw,_tmpRedaktore,_tmpDataw,_tmpDatae);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs even if reading a row throws: the cursor is closed and the pooled query is
            // returned, so repeated calls do not leak either one.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns an empty list because every column is bound and read as a plain String, so no type
    // converters take part in this table's mapping.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

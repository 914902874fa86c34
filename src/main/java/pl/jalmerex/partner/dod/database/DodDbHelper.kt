/*
 * Opens DOD_DATABASE.db at version 1; on create, upgrade or downgrade it drops every table listed
 * in sqlite_master except sqlite_master and sqlite_sequence, and creates none. Downgrade just
 * delegates to upgrade.
 */
package pl.jalmerex.partner.dod.database

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class DodDbHelper(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {

        val c : Cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type IS 'table' AND name NOT IN " +
                "('sqlite_master', 'sqlite_sequence')", null)
        // When there are no tables, moveToFirst returns false, so nothing is dropped and the
        // cursor is still closed.
        if (c.moveToFirst()) {
            do {
                db.execSQL("DROP TABLE " + c.getString(c.getColumnIndex("name")))
            } while (c.moveToNext())
        }
        c.close()
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {


        val c : Cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type IS 'table' AND name NOT IN " +
                "('sqlite_master', 'sqlite_sequence')", null)
        if (c.moveToFirst()) {
            do {
                db.execSQL("DROP TABLE " + c.getString(c.getColumnIndex("name")))
            } while (c.moveToNext())
        }
        c.close()
    }

    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int,  newVersion: Int) {
        // With DATABASE_VERSION at 1, this runs whenever the file records a higher version, and it
        // clears the tables the same way.
        onUpgrade(db, oldVersion, newVersion)
    }

    companion object {
        const val DATABASE_VERSION = 1
        const val DATABASE_NAME = "DOD_DATABASE.db"
    }

}

/*
 * Room DAO for the Login table: store, read, clear and change credentials, with each update and
 * delete applying to every row.
 */
package pl.jalmerex.partner.dod.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface LoginDao {

    /**
     * With the default fixed id, a second insert replaces the existing row rather than failing on
     * the key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(newLogin: Login): Long

    @Query("SELECT * FROM Login limit 1")
    fun getLogin(): Login?

    @Query("SELECT baseUrl from Login")
    fun getBaseUrl(): String?

    @Query("DELETE FROM Login")
    fun nukeTable(): Int

    /**
     * There is no WHERE clause, so every row gets the new user and password.
     */
    @Query("UPDATE Login set user = :user, passwd = :password")
    fun updateUserPass(user: String, password: String)

    @Query("UPDATE Login set passwd = ''")
    fun nukePass(): Int

    /**
     * Removes every row, like nukeTable, not only the credentials.
     */
    @Query("DELETE FROM Login")
    fun nukeUserPass(): Int
}

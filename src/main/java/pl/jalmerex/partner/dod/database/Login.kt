/*
 * Room entity holding the app's stored login (server base URL, user, password and optional profile
 * fields), which is also Parcelable so it can be passed between Android components. Unless a
 * caller passes another id, every Login gets the same primary key, so LoginDao.insert with REPLACE
 * overwrites the previous row instead of adding one. The parcel constructor and writeToParcel must
 * keep the same field order, and getLoginSafe reads the stored row back through DodDatabase.
 */
package pl.jalmerex.partner.dod.database

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Login")
data class Login(val baseUrl: String, val user: String, val passwd: String, val name: String? = null, val surname: String? = null,
                 val email: String? = null, val isAdmin: Boolean? = null, val isLocalUser: Boolean? = null, @PrimaryKey val id: Long = anyFixedNumber) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Login> {
        /**
         * Default primary key shared by every Login built without an explicit id, so the table
         * holds one login row when inserts use it.
         */
        val anyFixedNumber: Long = 123
        override fun createFromParcel(parcel: Parcel): Login {
            return Login(parcel)
        }

        override fun newArray(size: Int): Array<Login?> {
            return arrayOfNulls(size)
        }

        /**
         * Runs a synchronous query and throws IllegalStateException when the table is empty, so
         * callers may rely on a non-null login.
         */
        fun getLoginSafe(context: Context): Login {
            val dao = DodDatabase.getInstance(context).loginDao()
            return dao.getLogin() ?: throw IllegalStateException("by this activity there must be login in db already")
        }
    }

    /**
     * Reads fields in the exact order writeToParcel writes them; a null name, surname or email
     * comes back as "", and a null isAdmin or isLocalUser comes back as false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readValue(Boolean.javaClass.classLoader) as Boolean? ?: false,
        parcel.readValue(Boolean.javaClass.classLoader) as Boolean? ?: false,
        parcel.readLong()) {
    }

    /**
     * Any change to this order must be mirrored in the parcel constructor, or fields would be read
     * into the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(baseUrl)
        parcel.writeString(user)
        parcel.writeString(passwd)
        parcel.writeString(name)
        parcel.writeString(surname)
        parcel.writeString(email)
        parcel.writeValue(isAdmin)
        parcel.writeValue(isLocalUser)
        parcel.writeLong(id)
    }

    override fun describeContents(): Int {
        return 0
    }

}

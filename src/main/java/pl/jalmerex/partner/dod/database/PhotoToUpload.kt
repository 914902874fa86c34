/*
 * Holds one photo's file details, optional parent id, module number, EXIF text and creation time
 * in epoch milliseconds, and makes it Parcelable. writeToParcel and the Parcel constructor must
 * handle fields in the same order, and CREATOR is what Android uses to rebuild instances.
 */
package pl.jalmerex.partner.dod.database

import android.os.Parcel
import android.os.Parcelable

data class PhotoToUpload(
    var parentUsterkaId: String?,
    val fileName: String,
    val fileExtension: String,
    val filePath: String,
    val moduleid: Int?,
    val exifdata: String?,
    val timestamp: Long = System.currentTimeMillis()
) : Parcelable {
    /**
     * Reads fields in writeToParcel's order. A null name, extension or path becomes an empty
     * string, while parent id and EXIF text stay null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parentUsterkaId)
        parcel.writeString(fileName)
        parcel.writeString(fileExtension)
        parcel.writeString(filePath)
        // writeValue, unlike writeInt, lets a null moduleid round-trip.
        parcel.writeValue(moduleid)
        parcel.writeString(exifdata)
        parcel.writeLong(timestamp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PhotoToUpload> {
        override fun createFromParcel(parcel: Parcel): PhotoToUpload {
            return PhotoToUpload(parcel)
        }

        override fun newArray(size: Int): Array<PhotoToUpload?> {
            return arrayOfNulls(size)
        }
    }
}

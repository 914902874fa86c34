/*
 * Carries one report line's title, status, visibility and an optional exception, and can be passed
 * through a Parcel. Fields are written and read in the same order: title, status byte, visibility
 * byte, exception.
 */
package pl.jalmerex.partner.dod.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ReportItem(
    val title: String,
    val status: Boolean,
    var isVisible: Boolean,
    val adminInfo: Exception? = null
) : Parcelable {
    /**
     * Must read fields in exactly the order writeToParcel writes them. A null title becomes an
     * empty string, and a nonzero byte means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readValue(Exception::class.java.classLoader) as Exception
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeByte(if (status) 1 else 0)
        parcel.writeByte(if (isVisible) 1 else 0)
        // A null adminInfo is written as a placeholder exception so the cast when reading
        // succeeds; a restored item therefore never has a null adminInfo.
        parcel.writeValue(adminInfo ?: NullPointerException("XD"))
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReportItem> {
        override fun createFromParcel(parcel: Parcel): ReportItem {
            return ReportItem(parcel)
        }

        override fun newArray(size: Int): Array<ReportItem?> {
            return arrayOfNulls(size)
        }
    }
}

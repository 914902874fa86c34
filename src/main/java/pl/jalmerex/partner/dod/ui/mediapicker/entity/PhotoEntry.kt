package pl.jalmerex.partner.dod.ui.mediapicker.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * One picture picked in GalleryPickerActivity: its file path and when it was taken (epoch ms).
 */
data class PhotoEntry(
        val path: String,
        val dateTaken: Long
) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readString() ?: "", parcel.readLong())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
        parcel.writeLong(dateTaken)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PhotoEntry> {
        override fun createFromParcel(parcel: Parcel): PhotoEntry = PhotoEntry(parcel)

        override fun newArray(size: Int): Array<PhotoEntry?> = arrayOfNulls(size)
    }
}

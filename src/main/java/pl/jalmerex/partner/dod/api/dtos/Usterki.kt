/*
 * Record of one usterka entry that Gson maps from JSON and that can be written to an Android
 * Parcel. Gson uses the SerializedName keys for three properties, and the other properties match
 * their own names. The Parcel constructor and writeToParcel must handle the fourteen fields in the
 * same order, because a Parcel is read back by position. CREATOR is the hook Android uses to
 * rebuild instances and typed arrays.
 */
package pl.jalmerex.partner.dod.api.dtos

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import pl.jalmerex.partner.dod.DateFormatter

data class Usterki (
        @SerializedName("usterkaid")
        var usterkaId: String,
        var lat: String,
        var lon: String,
        @SerializedName("priorytetid")
        var priorytetId: String,
        @SerializedName("usterka_opis")
        var usterkaOpis: String,
        var status: String,
        var zaleceniapokontrolne: String? = null,
        var terminrealizacji: String? = null,
        var datawykonaniazlecenia: String? = null,
        var uwagidotzgloszenia: String? = null,
        var uwagidtoterminurealizacji: String? = null,
        var datazamknieciazlecenia: String? = null,
        var datawprowadzeniazlecenia: String = DateFormatter.currentDateTimeWithSeconds(),
        var additionalgeom: String? = null
) : Parcelable {

    /**
     * Reads fields in writeToParcel order, and a null read becomes "" for non-null properties, so
     * datawprowadzeniazlecenia gets "" rather than the current time.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString() ?: "",
            parcel.readString()
    )


    /**
     * Blank entry with lat and lon set to "0", priorytetId set to "1" and other required strings
     * empty; datawprowadzeniazlecenia is stamped by DateFormatter at creation.
     */
    constructor(): this("", "0", "0", "1", "", "") {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(usterkaId)
        parcel.writeString(lat)
        parcel.writeString(lon)
        parcel.writeString(priorytetId)
        parcel.writeString(usterkaOpis)
        parcel.writeString(status)
        parcel.writeString(zaleceniapokontrolne)
        parcel.writeString(terminrealizacji)
        parcel.writeString(datawykonaniazlecenia)
        parcel.writeString(uwagidotzgloszenia)
        parcel.writeString(uwagidtoterminurealizacji)
        parcel.writeString(datazamknieciazlecenia)
        parcel.writeString(datawprowadzeniazlecenia)
        parcel.writeString(additionalgeom)
    }

    /**
     * Zero means the flattened form holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Usterki> {
        override fun createFromParcel(parcel: Parcel): Usterki {
            return Usterki(parcel)
        }

        /**
         * Returns size null slots for Android to fill.
         */
        override fun newArray(size: Int): Array<Usterki?> {
            return arrayOfNulls(size)
        }
    }
}

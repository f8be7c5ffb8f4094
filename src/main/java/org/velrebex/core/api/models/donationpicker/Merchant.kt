/*
 * Holds a merchant's country code and label and writes them into a Parcel as two strings.
 */
package org.velrebex.core.api.models.donationpicker

import android.os.Parcel
import android.os.Parcelable

data class Merchant(
    val countryCode: String,
    val merchantLabel: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(countryCode)
            writeString(merchantLabel)
        }
    }

    class Creator : Parcelable.Creator<Merchant> {

        override fun createFromParcel(source: Parcel): Merchant {
            // Reads the two strings in the order writeToParcel wrote them; the !! throws if either
            // comes back null.
            return Merchant(source.readString()!!, source.readString()!!)
        }

        override fun newArray(size: Int): Array<Merchant?> {
            return arrayOfNulls<Merchant?>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Merchant> = Creator()
    }
}

/*
 * Carries a translation key and a count as a Parcelable, so the pair can travel in a Bundle or
 * Intent. writeToParcel writes the Int and then the Long, and CREATOR reads them back in that same
 * order.
 */
package org.velrebex.app.utils

import android.os.Parcel
import android.os.Parcelable

data class CountDownUnit(val translationKey: Int, val value: Long) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CountDownUnit> {

            override fun createFromParcel(parcel: Parcel) =
                CountDownUnit(
                    parcel.readInt(),
                    parcel.readLong(),
                )

            override fun newArray(size: Int): Array<CountDownUnit?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order must match createFromParcel, which reads the Int first. Swapping the two
        // writes would misread the values.
        out.writeInt(translationKey)
        out.writeLong(value)
    }
}

/*
 * Holds one basket option as three integers and makes it Parcelable by hand. writeToParcel writes
 * translationKey, duration and basketSize in that order, and the private Parcel constructor reads
 * them back in that same order, so the two must change together.
 */
package org.velrebex.app.challenge.create

import android.os.Parcel
import android.os.Parcelable

data class BasketUnits(val translationKey: Int, val duration: Int, val basketSize: Int): Parcelable {

    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(translationKey)
        parcel.writeInt(duration)
        parcel.writeInt(basketSize)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BasketUnits> {
            override fun createFromParcel(parcel: Parcel): BasketUnits {
                return BasketUnits(parcel)
            }

            override fun newArray(size: Int): Array<BasketUnits?> {
                return arrayOfNulls(size)
            }
        }
    }
}

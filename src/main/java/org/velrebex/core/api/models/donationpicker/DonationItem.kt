/*
 * DonationItem holds a selectable donation option with its media, meal counts and amount, and is
 * passed through an Android Parcel. writeToParcel and Creator must match field for field.
 * MediaContent is written inline and read back by its own CREATOR at the same position.
 */
package org.velrebex.core.api.models.donationpicker

import android.os.Parcel
import android.os.Parcelable

data class DonationItem(
    val donationItemId: String,
    val mediaContent: MediaContent,
    val isVariableAmount: Boolean,
    var meals: Int,
    var hintMeals: Int?,
    var minMeals: Int,
    var amount: Double
) : Parcelable {

    /**
     * Not written to the parcel, so an unparcelled copy always starts at -1.
     */
    var position: Int = -1

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(donationItemId)
            mediaContent.writeToParcel(this, 0)
            writeInt(if (isVariableAmount) 1 else 0)
            writeInt(meals)

            // A null hintMeals is stored as a lone 0 flag; otherwise flag 1 precedes the value, so
            // 5 becomes 1 then 5.
            if (hintMeals != null) {
                writeInt(1)
                writeInt(hintMeals!!)
            } else {
                writeInt(0)
            }

            writeInt(minMeals)
            writeDouble(amount)
        }
    }

    class Creator : Parcelable.Creator<DonationItem> {

        override fun createFromParcel(parcelIn: Parcel): DonationItem =
            parcelIn.run {
                DonationItem(
                    readString()!!,
                    MediaContent.CREATOR.createFromParcel(this),
                    readInt() != 0,
                    readInt(),
                    if (readInt() != 0) readInt() else null,
                    readInt(),
                    readDouble()
                )
            }

        override fun newArray(size: Int): Array<DonationItem?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DonationItem> = Creator()
    }
}

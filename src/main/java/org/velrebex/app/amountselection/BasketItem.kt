/*
 * Wraps one basket amount as a Parcelable and stores the BigDecimal through Java serialization.
 * writeToParcel and Creator must stay symmetric, with one serializable written and one read back
 * and cast.
 */
package org.velrebex.app.amountselection

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class BasketItem(val amount: BigDecimal) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(amount)
    }

    class Creator : Parcelable.Creator<BasketItem> {
        override fun createFromParcel(parcel: Parcel): BasketItem {
            return BasketItem(parcel.readSerializable() as BigDecimal)
        }

        override fun newArray(size: Int): Array<BasketItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BasketItem> = Creator()
    }
}

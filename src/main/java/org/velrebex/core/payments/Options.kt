/*
 * Holds a minimum payment amount and makes it Parcelable, so it can travel between Android
 * components.
 */
package org.velrebex.core.payments

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class Options(
    val minAmount: BigDecimal,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes minAmount as a Serializable; createFromParcel must read it back in this same
        // order.
        parcel.writeSerializable(minAmount)
    }

    class Creator : Parcelable.Creator<Options> {
        override fun createFromParcel(parcel: Parcel): Options {
            return Options(
                parcel.readSerializable() as BigDecimal
            )
        }

        override fun newArray(size: Int): Array<Options?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The companion named CREATOR gives Java a static CREATOR field and hands its work to Creator.
     */
    companion object CREATOR : Parcelable.Creator<Options> by Creator()
}

/*
 * Makes a donation basket quantity Parcelable so it can travel in Android intents and bundles,
 * writing the BigDecimal as one Java-serialized value.
 */
package org.velrebex.core.payments

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * Corresponds to a quantity of baskets to donate.
 */
data class Basket(val amount: BigDecimal) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(amount)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Basket> {
            override fun createFromParcel(source: Parcel): Basket {
                // Must mirror writeToParcel by reading exactly one serializable value and casting
                // it back to BigDecimal.
                return Basket(source.readSerializable() as BigDecimal)
            }

            override fun newArray(size: Int): Array<Basket?> {
                return arrayOfNulls(size)
            }
        }
    }
}

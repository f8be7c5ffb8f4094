/*
 * Carries a monthly-giving offer through Android parcels with hand-written Parcelable code.
 */
package org.velrebex.core.donation.upsell

import android.os.Parcel
import android.os.Parcelable

import java.math.BigDecimal

/**
 * The monthly giving offered after a donation: its amount, the meals it shares and its currency.
 */
data class Upsell(
    val amount: BigDecimal,
    val meals: Int,
    val currency: String
) : Parcelable {
    /**
     * The fields are written as amount, meals, currency, and createFromParcel reads them back in
     * that order; changing one side alone mixes up the values. BigDecimal travels as a
     * Serializable.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(amount)
        dest.writeInt(meals)
        dest.writeString(currency)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Upsell> = object : Parcelable.Creator<Upsell> {
            // readString()!! throws if the currency slot is null. A parcel written by
            // writeToParcel never has a null there, because currency is non-null.
            override fun createFromParcel(source: Parcel) =
                Upsell(source.readSerializable() as BigDecimal, source.readInt(), source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<Upsell>(size)
        }
    }
}

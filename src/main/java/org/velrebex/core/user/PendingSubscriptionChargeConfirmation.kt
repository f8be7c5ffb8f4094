/*
 * Carries a pending subscription id across Parcel boundaries with a hand-written Parcelable
 * implementation.
 */
package org.velrebex.core.user

import android.os.Parcel
import android.os.Parcelable

data class PendingSubscriptionChargeConfirmation(
    val subscriptionId: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subscriptionId)
    }

    class Creator : Parcelable.Creator<PendingSubscriptionChargeConfirmation> {
        /**
         * Reads back the single string that writeToParcel writes, so any new field must be written
         * and read in the same order.
         */
        override fun createFromParcel(parcel: Parcel) =
            PendingSubscriptionChargeConfirmation(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<PendingSubscriptionChargeConfirmation>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PendingSubscriptionChargeConfirmation> = Creator()
    }
}

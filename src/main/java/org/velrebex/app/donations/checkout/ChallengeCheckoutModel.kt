/*
 * Passes a challenge checkout's campaign id, caption, meal count, currency details and challenge
 * id between Android components by writing them to a Parcel and rebuilding them through CREATOR. A
 * Parcel stores values by position, not by name, so writeToParcel and createFromParcel must keep
 * the same field order.
 */
package org.velrebex.app.donations.checkout

import android.os.Parcel
import android.os.Parcelable
import org.velrebex.core.api.models.donationpicker.CurrencyDetails

data class ChallengeCheckoutModel(
    val campaignId: String,
    val campaignCaption: String,
    val meals: Int,
    val currency: CurrencyDetails,
    val challengeId: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(campaignId)
        parcel.writeString(campaignCaption)
        parcel.writeInt(meals)
        parcel.writeParcelable(currency, flags)
        parcel.writeString(challengeId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChallengeCheckoutModel> {
        override fun createFromParcel(parcel: Parcel): ChallengeCheckoutModel {
            // Reads fields in the order they were written. Each !! throws if a string or the
            // currency comes back null.
            return ChallengeCheckoutModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readParcelable(ChallengeCheckoutModel::class.java.classLoader)!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ChallengeCheckoutModel?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Passes a checkout's campaign id, caption, meal count and currency details between Android
 * components by flattening them into a Parcel and rebuilding them through CREATOR. It has the same
 * fields as ChallengeCheckoutModel but no challenge id.
 */
package org.velrebex.app.donations.checkout

import android.os.Parcel
import android.os.Parcelable
import org.velrebex.core.api.models.donationpicker.CurrencyDetails

data class CheckoutUiModel(
    val campaignId: String,
    val campaignCaption: String,
    val meals: Int,
    val currency: CurrencyDetails
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(campaignId)
        parcel.writeString(campaignCaption)
        parcel.writeInt(meals)
        parcel.writeParcelable(currency, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckoutUiModel> {
        override fun createFromParcel(parcel: Parcel): CheckoutUiModel {
            // Fields are read by position in the order writeToParcel wrote them, so changing the
            // order on one side alone scrambles the rebuilt object.
            return CheckoutUiModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readParcelable(CheckoutUiModel::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<CheckoutUiModel?> {
            return arrayOfNulls(size)
        }
    }
}

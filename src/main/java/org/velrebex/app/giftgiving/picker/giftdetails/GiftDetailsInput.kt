/*
 * Bundles what the gift form collects (campaign, recipient, sender, message, amount, meal count,
 * date and currency) so it can pass between Android components as a Parcel. writeToParcel emits
 * the eleven fields in a fixed sequence, and Creator.createFromParcel reads them back in that same
 * sequence, so the two must change together.
 */
package org.velrebex.app.giftgiving.picker.giftdetails

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import org.velrebex.core.api.models.ImageUrl
import org.velrebex.core.api.models.donationpicker.CurrencyDetails

data class GiftDetailsInput(val campaignImage: ImageUrl, val campaignId: String, val recipientName: String, val recipientEmail: String, val senderName: String, val senderEmail: String, val message: String, val amount: BigDecimal, val meals: Int, val dateInMillis: Long, val currency: CurrencyDetails) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(campaignImage, flags)
        parcel.writeString(campaignId)
        parcel.writeString(recipientName)
        parcel.writeString(recipientEmail)
        parcel.writeString(senderName)
        parcel.writeString(senderEmail)
        parcel.writeString(message)
        // BigDecimal has no Parcel primitive, so it is written through Java serialization and cast
        // back on read.
        parcel.writeSerializable(amount)
        parcel.writeInt(meals)
        parcel.writeLong(dateInMillis)
        parcel.writeParcelable(currency, flags)
    }

    class Creator : Parcelable.Creator<GiftDetailsInput> {
        override fun createFromParcel(parcel: Parcel): GiftDetailsInput {
            // Decoding is positional: each read takes the next value written, so swapping two
            // writes would shuffle the same-typed strings without error, and any null string or
            // parcelable throws through !!.
            return GiftDetailsInput(
                parcel.readParcelable(GiftDetailsInput::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as BigDecimal,
                parcel.readInt(),
                parcel.readLong(),
                parcel.readParcelable(GiftDetailsInput::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<GiftDetailsInput?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftDetailsInput> = Creator()
    }
}

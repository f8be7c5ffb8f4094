/*
 * Holds the titles, text, drawable resource id and call-to-action labels for a payment error, and
 * parcels them by hand. Creator.createFromParcel reads fields in the same order writeToParcel
 * writes them. Only secondaryCtaText may be null.
 */
package org.velrebex.app.payments.paymenterror

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

data class PaymentErrorCode(
    val errorTitle: String,
    val errorText: String,
    @DrawableRes val errorImage: Int,
    val primaryCtaText: String,
    val secondaryCtaText: String? = null
) : Parcelable {
    /**
     * Returns zero because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    /**
     * The fields must be written in the same order that createFromParcel reads them: title, text,
     * image, primary, secondary.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(errorTitle)
        parcel.writeString(errorText)
        parcel.writeInt(errorImage)
        parcel.writeString(primaryCtaText)
        parcel.writeString(secondaryCtaText)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentErrorCode> = Creator()
    }

    class Creator : Parcelable.Creator<PaymentErrorCode> {
        override fun createFromParcel(parcel: Parcel): PaymentErrorCode {
            return PaymentErrorCode(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PaymentErrorCode?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Carries a payment method's display text, image, provider, status, token and type, and implements
 * Parcelable so it can pass between Android components. writeToParcel writes the fields in a fixed
 * order, and Creator.createFromParcel reads them back in that same order, so a change to one must
 * be mirrored in the other.
 */
package org.velrebex.core.payments

import android.os.Parcel
import android.os.Parcelable
import org.velrebex.core.api.models.ImageUrl
import org.velrebex.core.api.models.responses.PaymentMethodStatus

data class PaymentMethodDetails(
    val displayDescription: String,
    val displayType: String,
    val imageUrl: ImageUrl,
    val provider: String,
    val status: PaymentMethodStatus,
    val token: String,
    val type: String
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(displayDescription)
    parcel.writeString(displayType)
    imageUrl.writeToParcel(parcel, 0)
    parcel.writeString(provider)
    // The status is stored by its enum name; on reading, enumValueOf throws
    // IllegalArgumentException if that name is no longer a PaymentMethodStatus constant.
    parcel.writeString(status.name)
    parcel.writeString(token)
    parcel.writeString(type)
  }

  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<PaymentMethodDetails> {
    override fun createFromParcel(parcel: Parcel): PaymentMethodDetails {
      // Each !! throws NullPointerException if a null string is read back.
      return PaymentMethodDetails(
          parcel.readString()!!,
          parcel.readString()!!,
          ImageUrl.CREATOR.createFromParcel(parcel),
          parcel.readString()!!,
          enumValueOf<PaymentMethodStatus>(parcel.readString()!!),
          parcel.readString()!!,
          parcel.readString()!!
      )
    }

    override fun newArray(size: Int): Array<PaymentMethodDetails?> {
      return Array(size) { null }
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<PaymentMethodDetails> = Creator()
  }
}

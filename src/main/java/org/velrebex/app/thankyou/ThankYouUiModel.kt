/*
 * Bundles the SocialShare and ThankYou that the screen needs into one Parcelable so they can
 * travel in a Bundle. The Parcel constructor reads the two fields in the same order writeToParcel
 * writes them, and CREATOR rebuilds instances from that stream.
 */
package org.velrebex.app.thankyou

import android.os.Parcel
import android.os.Parcelable
import org.velrebex.core.api.models.SocialShare
import org.velrebex.core.payments.ThankYou

data class ThankYouUiModel(
    val socialShare: SocialShare,
    val thankYou: ThankYou
) : Parcelable {
    /**
     * Both reads use this class's class loader. The !! makes a null field fail at unparceling time
     * rather than later.
     */
    constructor(
        parcel: Parcel
    ) : this(
        parcel.readParcelable(ThankYouUiModel::class.java.classLoader)!!,
        parcel.readParcelable(ThankYouUiModel::class.java.classLoader)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(socialShare, flags)
        parcel.writeParcelable(thankYou, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ThankYouUiModel> {
        override fun createFromParcel(parcel: Parcel): ThankYouUiModel {
            return ThankYouUiModel(parcel)
        }

        override fun newArray(size: Int): Array<ThankYouUiModel?> {
            return arrayOfNulls(size)
        }
    }
}

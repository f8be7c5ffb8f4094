/*
 * Campaign carries a donation campaign's id, HTML title and body, caption and image URL, and can
 * be passed through an Android Parcel. writeToParcel writes the five strings in declaration order,
 * and Creator reads them back in that same order, so the two lists must change together.
 */
package org.velrebex.core.api.models.donationpicker

import android.os.Parcel
import android.os.Parcelable

data class Campaign(
    val campaignId: String,
    val titleHtml: String,
    val bodyHtml: String,
    val caption: String,
    val imageUrl: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(campaignId)
        parcel.writeString(titleHtml)
        parcel.writeString(bodyHtml)
        parcel.writeString(caption)
        parcel.writeString(imageUrl)
    }

    class Creator : Parcelable.Creator<Campaign> {
        /**
         * Each !! throws if the parcel holds a null string at that position.
         */
        override fun createFromParcel(parcelIn: Parcel): Campaign {
            return Campaign(
                parcelIn.readString()!!,
                parcelIn.readString()!!,
                parcelIn.readString()!!,
                parcelIn.readString()!!,
                parcelIn.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Campaign?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Campaign> = Creator()
    }
}

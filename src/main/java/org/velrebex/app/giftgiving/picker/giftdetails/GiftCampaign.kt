/*
 * Carries a campaign's image URL and ID between Android components by flattening them into a
 * Parcel; writeToParcel and Creator.createFromParcel must handle the two fields in the same order.
 */
package org.velrebex.app.giftgiving.picker.giftdetails

import android.os.Parcel
import android.os.Parcelable
import org.velrebex.core.api.models.ImageUrl

data class GiftCampaign(val campaignUrl: ImageUrl, val campaignId: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(campaignUrl, flags)
        parcel.writeString(campaignId)
    }

    class Creator : Parcelable.Creator<GiftCampaign> {
        override fun createFromParcel(parcel: Parcel): GiftCampaign {
            // Reads the fields back in write order, using this class's loader to rebuild the
            // ImageUrl; the !! turns a null image or ID into a NullPointerException.
            return GiftCampaign(parcel.readParcelable(GiftCampaign::class.java.classLoader)!!,parcel.readString()!!)
        }
        override fun newArray(size: Int): Array<GiftCampaign?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftCampaign> = Creator()
    }
}

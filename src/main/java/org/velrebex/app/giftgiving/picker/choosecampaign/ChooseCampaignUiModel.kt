/*
 * Carries one campaign's display fields and implements Parcelable by hand, so the model can go
 * into a Bundle or Intent. writeToParcel and createFromParcel must handle the same fields in the
 * same order. Adding or reordering a field means changing both.
 */
package org.velrebex.app.giftgiving.picker.choosecampaign

import android.os.Parcel
import android.os.Parcelable
import org.velrebex.core.api.models.ImageUrl

data class ChooseCampaignUiModel(
    val campaignId: String,
    val caption: String,
    val imageUrl: ImageUrl,
    val name: String,
    val shortText: String,
    val isEndlessGoal: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(campaignId)
        out.writeString(caption)
        out.writeParcelable(imageUrl, flags)
        out.writeString(name)
        out.writeString(shortText)
        // The flag is stored as 1 or 0, and createFromParcel reads any nonzero int back as true.
        out.writeInt(if (isEndlessGoal) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChooseCampaignUiModel> = object : Parcelable.Creator<ChooseCampaignUiModel> {
            override fun createFromParcel(parcel: Parcel): ChooseCampaignUiModel {
                // The !! operators throw if a field reads back as null, for example when the
                // parcel was written in a different order.
                return ChooseCampaignUiModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readParcelable(ChooseCampaignUiModel::class.java.classLoader)!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ChooseCampaignUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}

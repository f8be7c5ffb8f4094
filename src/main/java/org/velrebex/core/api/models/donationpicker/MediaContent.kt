/*
 * Carries an image URL and an optional animation URL, and can be passed between Android components
 * as a Parcelable.
 */
package org.velrebex.core.api.models.donationpicker

import android.os.Parcel
import android.os.Parcelable
import org.velrebex.core.api.models.ImageUrl

data class MediaContent (val imageUrl: ImageUrl, val animUrl: String? = null) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The ImageUrl is written first with its own writer, then animUrl; createFromParcel must
        // read them back in this same order.
        imageUrl.writeToParcel(parcel, 0)
        parcel.writeString(animUrl)
    }

    class Creator : Parcelable.Creator<MediaContent> {
        override fun createFromParcel(source: Parcel): MediaContent {
            return MediaContent(ImageUrl.CREATOR.createFromParcel(source),source.readString())
        }

        override fun newArray(size: Int): Array<MediaContent?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MediaContent> = Creator()
    }
}

/*
 * Holds the stream URL and two image URLs for a video, written to and read from a Parcel by hand.
 * The read order in createFromParcel must match the write order in writeToParcel: videoUrl, then
 * previewUrl, then fallbackImageUrl.
 */
package org.velrebex.app.ui.video

import android.os.Parcel
import android.os.Parcelable
import org.velrebex.core.api.models.ImageUrl

data class VideoAsset(val videoUrl: String, val previewUrl:ImageUrl, val fallbackImageUrl:ImageUrl) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(videoUrl)
        out.writeParcelable(previewUrl, flags)
        out.writeParcelable(fallbackImageUrl, flags)
    }

    companion object CREATOR : Parcelable.Creator<VideoAsset> {
        override fun createFromParcel(parcel: Parcel): VideoAsset {
            // Each !! throws if a value was written as null, since all three fields are non-null.
            return VideoAsset(parcel.readString()!!, parcel.readParcelable(VideoAsset::class.java.classLoader)!!,
                parcel.readParcelable(VideoAsset::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<VideoAsset?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Wraps a single URL string and makes it Parcelable by writing and reading just that one string,
 * in the same order.
 */
package org.velrebex.core.api.models

import android.os.Parcel
import android.os.Parcelable

data class ImageUrl(
    val url: String,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
    }
    override fun describeContents(): Int {
        return 0
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageUrl> =
            object : Parcelable.Creator<ImageUrl> {
                override fun createFromParcel(source: Parcel) =
                    ImageUrl(
                        source.readString()!!
                    )
                override fun newArray(size: Int) = arrayOfNulls<ImageUrl>(size)
            }
    }
}

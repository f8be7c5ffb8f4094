/*
 * Holds share text fields and makes them Parcelable by writing four strings in a fixed order and
 * reading them back in that same order.
 */
package org.velrebex.core.api.models

import android.os.Parcel
import android.os.Parcelable

data class SocialShare(
    val id: String,
    val subject: String? = "",
    val textShort: String?,
    val contentUrl: String? = ""
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order here must match the read order in createFromParcel, or fields land in
        // the wrong properties.
        dest.writeString(id)
        dest.writeString(subject)
        dest.writeString(textShort)
        dest.writeString(contentUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SocialShare> =
            object : Parcelable.Creator<SocialShare> {
                // Only id is forced non-null; a null subject or contentUrl read back stays null,
                // because passing it explicitly bypasses the "" defaults.
                override fun createFromParcel(source: Parcel) =
                    SocialShare(
                        source.readString()!!,
                        source.readString(),
                        source.readString(),
                        source.readString()
                    )
                override fun newArray(size: Int) = arrayOfNulls<SocialShare>(size)
            }
    }
}

/*
 * Holds the text, image, call-to-action string resource, content id and popup id for one popup,
 * and implements Parcelable by hand so it can travel in a Bundle. The extension at the end builds
 * a generic update popup from a PopupWrapper.
 */
package org.velrebex.app.popups

import android.os.Parcel
import android.os.Parcelable
import org.velrebex.app.R
import org.velrebex.core.api.models.ImageUrl
import org.velrebex.core.api.models.streams.PopupWrapper

data class GenericPopupData(
    val header: String?,
    val body: String?,
    val ctaKey: Int,
    val imageResource: ImageUrl,
    val contentId: String,
    val id: String,
    val popupType: PopupType
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in exactly
     * this order, so changing one side without the other shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(header)
        writeString(body)
        writeInt(ctaKey)
        writeParcelable(imageResource, flags)
        writeString(contentId)
        writeString(id)
        // The enum is stored by name and restored with valueOf, which throws if the name no longer
        // matches a PopupType constant.
        writeString(popupType.name)
    }

    companion object CREATOR : Parcelable.Creator<GenericPopupData> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            GenericPopupData(
                readString(),
                readString(),
                readInt(),
                readParcelable(GenericPopupData::class.java.classLoader)!!,
                readString()!!,
                readString()!!,
                PopupType.valueOf(readString()!!)
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<GenericPopupData>(size)
    }
}

/**
 * The call-to-action is always the generic popover string, and the type is always GenericUpdate,
 * whatever the wrapper contains.
 */
fun PopupWrapper.toGenericPopup() = GenericPopupData(
    data.titleHtml,
    data.bodyHtml,
    R.string.popover_generic_cta,
    data.imageUrl,
    data.contentId,
    id,
    PopupType.GenericUpdate
)

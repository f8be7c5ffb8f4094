/*
 * Holds the content of a popup dialog as a Parcelable. writeToParcel and createFromParcel must
 * keep the same field order. The nullable disclaimer is stored as a presence flag followed by its
 * value, and the two enums are stored by name.
 */
package org.velrebex.app.popups

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import org.velrebex.core.misc.images.ImageResource

data class PopupData(
    @StringRes val headerKey: Int,
    @StringRes val descriptionKey: Int,
    @StringRes val ctaKey: Int,
    @StringRes val disclaimerKey: Int?,
    val imageResource: ImageResource,
    @ColorRes val buttonBackGround: Int,
    val popupType: PopupType,
    val id: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(headerKey)
        dest.writeInt(descriptionKey)
        dest.writeInt(ctaKey)
        // Example: disclaimerKey 42 writes 1 and then 42; null writes only 0.
        if (disclaimerKey != null){
            dest.writeInt(1)
            dest.writeInt(disclaimerKey)
        }else{
            dest.writeInt(0)
        }
        dest.writeString(imageResource.name)
        dest.writeInt(buttonBackGround)
        dest.writeString(popupType.name)
        dest.writeString(id)
    }

    companion object CREATOR : Parcelable.Creator<PopupData> {
        override fun createFromParcel(parcel: Parcel): PopupData {

            // Arguments are read in write order, and the disclaimer value is read only after a
            // nonzero flag. valueOf throws if a stored name matches no constant.
            return PopupData(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                ImageResource.valueOf(parcel.readString()!!),
                parcel.readInt(),
                PopupType.valueOf(parcel.readString()!!),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PopupData?> {
            return arrayOfNulls(size)
        }
    }
}

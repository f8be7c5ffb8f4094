/*
 * Holds the content of a thank-you screen shown after a payment, plus an optional upsell, and
 * makes it Parcelable so it can be passed in Android bundles. writeToParcel and
 * CREATOR.createFromParcel must handle fields in the same order: the image URL, three required
 * strings, two nullable strings, then an int flag that is followed by an Upsell only when the flag
 * is not zero.
 */
package org.velrebex.core.payments

import android.os.Parcel
import android.os.Parcelable
import org.velrebex.core.api.models.ImageUrl
import org.velrebex.core.donation.upsell.Upsell

data class ThankYou(
    val imageUrl: ImageUrl,
    val subtitle: String,
    val title: String,
    val body: String,
    val videoUrl: String?,
    val upsellButtonText: String?,
    val upsell: Upsell?
): Parcelable {

    /**
     * The write order here must match the read order in createFromParcel, so a new field has to be
     * added at the same position in both.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        imageUrl.writeToParcel(out, flags)
        writeString(subtitle)
        writeString(title)
        writeString(body)
        writeString(videoUrl)
        writeString(upsellButtonText)

        // Presence flag for the optional upsell
        if (upsell == null) {
            // The reader treats 0 as "no upsell" and does not read any further upsell data.
            writeInt(0)
        } else {
            writeInt(1)
            upsell.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThankYou> =
            object : Parcelable.Creator<ThankYou> {
                override fun createFromParcel(source: Parcel) = with(source) {
                    ThankYou(
                        imageUrl = ImageUrl.CREATOR.createFromParcel(this),
                        subtitle = readString()!!,
                        title = readString()!!,
                        body = readString()!!,
                        videoUrl = readString(),
                        upsellButtonText = readString(),
                        upsell =
                            if (readInt() == 0) null
                            else Upsell.CREATOR.createFromParcel(this@with)
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<ThankYou?>(size)
            }
    }
}

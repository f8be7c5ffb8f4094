package org.velrebex.android.view.achievement

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An image to share, as it travels in a fragment's arguments: an address, or one of the app's
 * static images by the ordinal of its ImageResource.
 */
sealed class ShareableImage : Parcelable {
    @Parcelize
    data class Url(val imageUrl: String) : ShareableImage()

    @Parcelize
    data class Resource(val imageResourceOrdinal: Int) : ShareableImage()
}

package org.velrebex.android.view.video

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A video to stream (HLS), the image shown until its first frame, and its small thumbnail.
 */
@Parcelize
data class VideoAsset(
    val videoUrl: String,
    val previewImageUrl: String,
    val thumbnailUrl: String,
) : Parcelable

/*
 * Pairs a preview image with a stream URL that may be null.
 */
package org.velrebex.core.api.models.homepages

import org.velrebex.core.api.models.ImageUrl

data class Video(
    val previewImageUrl: ImageUrl,
    val streamUrl: String?,
)

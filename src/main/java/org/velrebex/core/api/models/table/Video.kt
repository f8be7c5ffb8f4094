/*
 * Pairs a video's stream address, held as a plain String, with its preview image.
 */
package org.velrebex.core.api.models.table

import org.velrebex.core.api.models.ImageUrl

data class Video(
	val previewImageUrl: ImageUrl,
	val streamUrl: String
)

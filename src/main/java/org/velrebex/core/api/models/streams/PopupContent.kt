/*
 * Holds a popup's optional HTML title and body, image, and content id.
 */
package org.velrebex.core.api.models.streams

import org.velrebex.core.api.models.ImageUrl

data class PopupContent(
    val titleHtml: String?,
    val bodyHtml: String?,
    val imageUrl: ImageUrl,
    val contentId: String
)

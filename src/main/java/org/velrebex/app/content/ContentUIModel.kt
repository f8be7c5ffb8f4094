/*
 * Holds one content page's id, date, optional title, HTML body and image for display.
 */
package org.velrebex.app.content

import java.time.ZonedDateTime

import org.velrebex.core.api.models.ImageUrl

data class ContentUIModel(
    val id: String,
    val date: ZonedDateTime,
    val title: String?,
    val bodyHtml: String,
    val imageUrl: ImageUrl
)

/*
 * Immutable model holding one content page's id, two texts, image and timestamp.
 */
package org.velrebex.core.api.models.content

import java.time.ZonedDateTime

import org.velrebex.core.api.models.ImageUrl

data class ContentPage(
    val id: String,
    val text1: String,
    val text2: String,
    val image: ImageUrl,
    val timestamp: ZonedDateTime
)

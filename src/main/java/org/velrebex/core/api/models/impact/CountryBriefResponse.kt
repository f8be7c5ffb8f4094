/*
 * A country brief: id, title, intro, image and a list of content blocks.
 */
package org.velrebex.core.api.models.impact

import org.velrebex.core.api.models.ImageUrl

data class CountryBriefResponse(
    val content: List<Content>,
    val id: String,
    val imageUrl: ImageUrl,
    val intro: String,
    val title: String,
)

/*
 * A campaign's id, caption and image, as one listed item.
 */
package org.velrebex.core.api.models.campaigns

import org.velrebex.core.api.models.ImageUrl

data class Campaign(
    val campaignId: String,
    val caption: String,
    val imageUrl: ImageUrl
)

/*
 * Holds a beneficiary story: title, subtitle, intro, image and ordered content entries.
 */
package org.velrebex.core.api.models.impact

import org.velrebex.core.api.models.ImageUrl

data class BeneficiaryStoryResponse(
    val content: List<StoryContent>,
    val imageUrl: ImageUrl,
    val intro: String,
    val subtitle: String,
    val title: String,
)

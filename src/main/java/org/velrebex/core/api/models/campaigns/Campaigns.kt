/*
 * Holds a campaign's short summary fields as one immutable value.
 */
package org.velrebex.core.api.models.campaigns

import org.velrebex.core.api.models.ImageUrl

/**
 * isEndlessGoal is a plain flag; this type carries no Goal.
 */
data class Campaigns(
    val campaignId: String,
    val caption: String,
    val imageUrl: ImageUrl,
    val name: String,
    val textShort: String,
    val isEndlessGoal: Boolean
)

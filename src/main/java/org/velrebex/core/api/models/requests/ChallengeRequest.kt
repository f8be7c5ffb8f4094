/*
 * Groups a challenge's settings into one data class with read-only properties.
 */
package org.velrebex.core.api.models.requests

import java.time.ZonedDateTime
import org.velrebex.core.api.models.ImageUrl

/**
 * Only endDate, imageUrl and assetName accept null.
 */
data class ChallengeRequest(
    val name: String,
    val description: String,
    val mealsGoal: Int,
    val campaignId: String,
    val endDate: ZonedDateTime?,
    val visibility: Visibility,
    val imageUrl: ImageUrl?,
    val assetName: String?
)

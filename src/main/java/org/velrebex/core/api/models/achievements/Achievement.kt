/*
 * Holds one achievement's data as an immutable value, with equality and copy over all eight
 * fields.
 */
package org.velrebex.core.api.models.achievements

import java.time.ZonedDateTime
import org.velrebex.core.api.models.ImageUrl

/**
 * lastUpdated keeps its time zone through ZonedDateTime, while color stays a raw String.
 */
data class Achievement(
    val achievementId: String,
    val name: String,
    val description: String,
    val currentSteps: Int,
    val totalSteps: Int,
    val color: String,
    val imageUrl: ImageUrl,
    val lastUpdated: ZonedDateTime
)

/*
 * One achievement's progress, currentSteps out of totalSteps, with its color, image and last
 * update time.
 */
package org.velrebex.api.achievements

import java.time.ZonedDateTime

data class Achievement(
    val achievementId: String,
    val name: String,
    val description: String,
    val currentSteps: Int,
    val totalSteps: Int,
    val color: String,
    val imageUrl: String,
    val lastUpdated: ZonedDateTime
)

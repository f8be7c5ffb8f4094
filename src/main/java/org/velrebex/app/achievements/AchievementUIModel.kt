/*
 * Immutable data for showing one achievement on screen, with step progress, a colour string, a
 * badge image and an optional time of last update.
 */
package org.velrebex.app.achievements

import java.time.ZonedDateTime
import org.velrebex.core.api.models.ImageUrl

data class AchievementUIModel(
    val achievementId: String,
    val name: String,
    val description: String,
    val currentSteps: Int,
    val totalSteps: Int,
    val color: String,
    val imageUrl: ImageUrl,
    val lastUpdate: ZonedDateTime?
)

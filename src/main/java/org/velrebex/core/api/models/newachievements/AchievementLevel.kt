package org.velrebex.core.api.models.newachievements

import java.time.ZonedDateTime

/**
 * One achievement level, with its image, share text, unlock time and progress toward the next
 * level.
 */
data class AchievementLevel(
    val name: String,
    val imageUrl: String,
    val shareText: String,
    val unlockedAt: ZonedDateTime,
    val progress: AchievementProgress
)

/*
 * Describes one achievement level with its name, image, share text, zoned unlock time and step
 * progress.
 */
package org.velrebex.api.achievements

import java.time.ZonedDateTime

data class AchievementLevel(
    val name: String,
    val imageUrl: String,
    val shareText: String,
    val unlockedAt: ZonedDateTime,
    val progress: AchievementProgress
)

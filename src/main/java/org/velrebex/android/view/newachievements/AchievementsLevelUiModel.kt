/*
 * Display data for an unlocked level, with its unlock time and step progress.
 */
package org.velrebex.android.view.newachievements

import java.time.ZonedDateTime

data class AchievementsLevelUiModel(
    val name: String,
    val imageUrl: String,
    val shareText: String,
    val unlockedAt: ZonedDateTime,
    val progress: AchievementProgressUiModel
)

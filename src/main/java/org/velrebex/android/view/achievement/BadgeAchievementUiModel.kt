package org.velrebex.android.view.achievement

/**
 * The achievement whose badge a featured profile shows.
 */
data class BadgeAchievementUiModel(
    val achievementId: String,
    val badgeImageUrl: String,
)

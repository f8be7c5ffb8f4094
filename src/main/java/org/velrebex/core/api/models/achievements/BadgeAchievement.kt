/*
 * Pairs an achievement id with a badge image given as a plain String rather than ImageUrl.
 */
package org.velrebex.core.api.models.achievements

data class BadgeAchievement(
    val achievementId: String,
    val badgeImageUrl: String
)

/*
 * Links an achievement id to the URL of its badge image as a single value.
 */
package org.velrebex.api.achievements

data class BadgeAchievement(
    val achievementId: String,
    val badgeImageUrl: String
)

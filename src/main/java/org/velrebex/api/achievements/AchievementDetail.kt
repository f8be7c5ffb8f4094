/*
 * Pairs an achievement with its featured profiles and with unlock text that may be null.
 */
package org.velrebex.api.achievements

import org.velrebex.api.user.FeaturedProfile

data class AchievementDetail(
    val achievement: Achievement,
    val achievementUnlockedText: String?,
    val featuredProfiles: List<FeaturedProfile>
)

/*
 * Immutable record pairing a profile's identity, optional names and image URL with one badge
 * achievement and its creation time.
 */
package org.velrebex.api.user

import java.time.ZonedDateTime
import org.velrebex.api.achievements.BadgeAchievement

data class FeaturedProfile(
    val profileId: String,
    val firstname: String?,
    val lastname: String?,
    val profileImageUrl: String,
    val badgeAchievement: BadgeAchievement,
    val createdAt: ZonedDateTime
)

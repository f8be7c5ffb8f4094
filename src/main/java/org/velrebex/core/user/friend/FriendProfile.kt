/*
 * Holds a friend's id, name, profile image and badge achievement as an immutable value with
 * data-class equality.
 */
package org.velrebex.core.user.friend

import org.velrebex.core.api.models.ImageUrl
import org.velrebex.core.api.models.achievements.BadgeAchievement

data class FriendProfile(
    val profileId: String,
    val firstname: String,
    val lastname: String,
    val profileImageUrl: ImageUrl,
    val badgeAchievement: BadgeAchievement
)

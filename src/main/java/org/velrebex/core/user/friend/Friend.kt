/*
 * Pairs a friend's profile with their donation achievement.
 */
package org.velrebex.core.user.friend

import org.velrebex.core.api.models.achievements.Achievement

data class Friend(
    val profile: FriendProfile,
    val donationAchievement: Achievement
)

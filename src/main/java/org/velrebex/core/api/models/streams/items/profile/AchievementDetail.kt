/*
 * Wraps an Achievement with nullable unlocked text, a SocialShare, and a list of FriendProfile
 * entries.
 */
package org.velrebex.core.api.models.streams.items.profile

import org.velrebex.core.api.models.SocialShare
import org.velrebex.core.user.friend.FriendProfile

data class AchievementDetail(
    val achievement: Achievement,
    val achievementUnlockedText: String?,
    val socialShare: SocialShare,
    val featuredProfiles: List<FriendProfile>
)

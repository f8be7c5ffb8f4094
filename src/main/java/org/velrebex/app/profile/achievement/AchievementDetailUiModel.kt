/*
 * Bundles what an achievement detail view needs: featured friends, the achievement itself,
 * optional unlock text and social share data.
 */
package org.velrebex.app.profile.achievement

import org.velrebex.app.achievements.AchievementUIModel
import org.velrebex.core.api.models.SocialShare
import org.velrebex.core.user.friend.FriendProfile

data class AchievementDetailUiModel(
    val featuredProfiles: List<FriendProfile>,
    val achievementUiModel: AchievementUIModel,
    val achievementUnlockedText: String?,
    val socialShareData: SocialShare
)

package org.velrebex.app.profile.achievement

import javax.inject.Inject
import org.velrebex.app.achievements.toUiModel
import org.velrebex.core.api.AchievementApi
import org.velrebex.core.api.models.SocialShare

/**
 * A public compile-time constant, so it is visible outside this package.
 */
const val NUMBER_OF_ELEMENTS = 2

/**
 * One of the user's achievements, as its details screen shows it.
 */
class AchievementService @Inject constructor(
    private val achievementApi: AchievementApi,
) {

    /**
     * Throws NoSuchElementException when the user has no achievement with this id. The core
     * client names no route for the users who unlocked one, so no profiles are featured.
     */
    suspend fun getAchievement(achievementId: String): AchievementDetailUiModel {
        val achievement = achievementApi.getAchievements().first { it.achievementId == achievementId }.toUiModel()
        val unlocked = achievement.currentSteps >= achievement.totalSteps
        return AchievementDetailUiModel(
            featuredProfiles = emptyList(),
            achievementUiModel = achievement,
            achievementUnlockedText = if (unlocked) achievement.name else null,
            socialShareData = SocialShare(
                id = achievement.achievementId,
                subject = achievement.name,
                textShort = "${achievement.name} ",
            )
        )
    }
}

/*
 * Loads an achievement's details and the profiles of the users who unlocked it, then combines both
 * into one UI model for the screen.
 */
package org.velrebex.app.newachievement

import javax.inject.Inject
import org.velrebex.android.view.newachievement.NewAchievementDetailsUiModel
import org.velrebex.api.achievements.AchievementApi

class NewAchievementDetailService @Inject constructor(
    private val achievementApi: AchievementApi
) {

    suspend fun getAchievementDetailUiModel(achievementId: String): NewAchievementDetailsUiModel {
        val detail = achievementApi.getNewAchievementDetails(achievementId)
        // The two requests run one after the other, not in parallel. If either one throws, the
        // exception propagates and no model is returned.
        val profiles = achievementApi.getNewAchievementProfiles(achievementId)

        return NewAchievementDetailsUiModel(
            detail.toUiModel(),
            profiles.usersWhoUnlockedAchievement.toUiModel(),
        )
    }
}

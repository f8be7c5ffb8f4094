/*
 * Fetches the current achievement level from the API and maps it to the level UI model used by
 * UnlockedLevelViewModel.
 */
package org.velrebex.app.newachievement.unlocked.level

import javax.inject.Inject

import org.velrebex.android.view.newachievements.AchievementsLevelUiModel
import org.velrebex.api.achievements.AchievementApi
import org.velrebex.app.newachievements.toUiModel

class UnlockedLevelService @Inject constructor(private val achievementApi: AchievementApi) {

    /**
     * Nothing is caught here, so any failure from the API call reaches the caller.
     */
    suspend fun getUnlockedLevelUiModel(): AchievementsLevelUiModel = achievementApi.getNewAchievementLevel().toUiModel()
}

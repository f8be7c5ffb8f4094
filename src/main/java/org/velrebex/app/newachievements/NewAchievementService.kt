/*
 * Builds the achievements screen model from two API calls. It also fetches the items unlocked by
 * an action, but only when the NewAchievements experiment is enabled.
 */
package org.velrebex.app.newachievements

import javax.inject.Inject

import org.velrebex.android.view.newachievements.NewAchievementsUiModel
import org.velrebex.android.view.newachievements.unlocked.UnlockedItemUiItem
import org.velrebex.api.achievements.AchievementApi
import org.velrebex.api.achievements.unlocked.ActionId
import org.velrebex.app.experiments.ExperimentIds
import org.velrebex.app.experiments.ExperimentsManager

class NewAchievementService @Inject constructor(
        private val achievementApi: AchievementApi,
        private val experimentsManager: ExperimentsManager
) {
    /**
     * The two calls run one after another, groups first and then level. If either fails, the
     * failure propagates and no model is returned.
     */
    suspend fun getAchievementsUiModel(): NewAchievementsUiModel {
        val groups = achievementApi.getNewAchievements().groups
        val level = achievementApi.getNewAchievementLevel()

        return NewAchievementsUiModel(level.toUiModel(), groups.toUiModel())
    }

    suspend fun getUnlockedItems(actionId: ActionId): List<UnlockedItemUiItem> {
        // With the experiment disabled, no request is sent and an empty list is returned. Callers
        // cannot tell this apart from an action that unlocked nothing.
        return if (experimentsManager.isExperimentEnabled(ExperimentIds.NewAchievements))
            // Only the action's id is sent to the API.
            achievementApi.getAchievementUnlockedItems(actionId.id).toUiModel()
        else emptyList()
    }
}

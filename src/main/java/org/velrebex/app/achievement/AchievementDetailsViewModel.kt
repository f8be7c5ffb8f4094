/*
 * Loads one achievement and the profiles that unlocked it, then combines both into an
 * AchievementDetailsUiModel. The dispatcher is handed to UiStateViewModel, which calls getUiModel.
 */
package org.velrebex.app.achievement

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import org.velrebex.android.view.achievement.AchievementDetailsUiModel
import org.velrebex.app.achievements.AchievementsService
import org.velrebex.app.viewmodel.UiStateViewModel

@HiltViewModel
class AchievementDetailsViewModel @Inject constructor(
    private val service: AchievementsService,
    savedStateHandle: SavedStateHandle,
    coroutineDispatcher: CoroutineDispatcher,
) : UiStateViewModel<Nothing, AchievementDetailsUiModel>(coroutineDispatcher) {
    /**
     * The id comes from SavedStateHandle under key "achievementid"; if it is missing, constructing
     * the view model throws.
     */
    private val achievementId: String = savedStateHandle["achievementid"]
        ?: throw IllegalStateException("Achievement Id isn't set")

    override suspend fun getUiModel(): AchievementDetailsUiModel {
        // The two service calls run one after the other; an exception from either one escapes
        // getUiModel.
        val achievements = service.getAchievement(achievementId)
        val featuredProfiles = service.getFeaturedProfiles(achievementId)

        return AchievementDetailsUiModel(
            achievements.toDetailsUiModel(),
            featuredProfiles.usersWhoUnlockedAchievement.toUiModel(),
        )
    }
}

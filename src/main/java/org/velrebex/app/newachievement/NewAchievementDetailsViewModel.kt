/*
 * Supplies the new achievement details screen with its UI model by reading the achievement id from
 * saved state once and passing it to NewAchievementDetailService on each getUiModel call.
 */
package org.velrebex.app.newachievement

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import org.velrebex.android.view.newachievement.NewAchievementDetailsUiModel
import org.velrebex.app.viewmodel.UiStateViewModel

@HiltViewModel
class NewAchievementDetailsViewModel @Inject constructor(
    private val service: NewAchievementDetailService,
    savedStateHandle: SavedStateHandle,
    coroutineDispatcher: CoroutineDispatcher
) : UiStateViewModel<Nothing, NewAchievementDetailsUiModel>(coroutineDispatcher = coroutineDispatcher) {

    /**
     * Throws IllegalStateException during construction if the "achievementid" entry is missing.
     */
    val achievementId: String = checkNotNull(savedStateHandle.get<String>("achievementid")) { "Achievement Id isn't set" }

    override suspend fun getUiModel(): NewAchievementDetailsUiModel =
        service.getAchievementDetailUiModel(achievementId)
}

/*
 * Supplies the achievements screen's UI model. UiStateViewModel, given the injected dispatcher,
 * calls getUiModel, which delegates entirely to NewAchievementService.
 */
package org.velrebex.app.newachievements

import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineDispatcher
import org.velrebex.android.view.newachievements.NewAchievementsUiModel
import org.velrebex.app.viewmodel.UiStateViewModel
import javax.inject.Inject

@HiltViewModel
class NewAchievementsViewModel @Inject constructor(
    private val achievementService: NewAchievementService,
    dispatcher: CoroutineDispatcher
) : UiStateViewModel<Nothing, NewAchievementsUiModel>(dispatcher) {

    override suspend fun getUiModel(): NewAchievementsUiModel =
        achievementService.getAchievementsUiModel()
}

/*
 * Supplies the unlocked-level screen state. getUiModel is overridden for the UiStateViewModel
 * base, which receives the injected dispatcher, and delegates to UnlockedLevelService.
 */
package org.velrebex.app.newachievement.unlocked.level

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

import org.velrebex.android.view.newachievements.AchievementsLevelUiModel
import org.velrebex.app.viewmodel.UiStateViewModel

@HiltViewModel
class UnlockedLevelViewModel @Inject constructor(
        private val service: UnlockedLevelService,
        coroutineDispatcher: CoroutineDispatcher
) : UiStateViewModel<Nothing, AchievementsLevelUiModel>(coroutineDispatcher) {

    override suspend fun getUiModel(): AchievementsLevelUiModel = service.getUnlockedLevelUiModel()
}

/*
 * Feeds the UiStateViewModel base with the unlocked-items model. It reads start params from saved
 * state, delegates loading to UnlockedAchievementService, and hands the injected dispatcher to the
 * base class.
 */
package org.velrebex.app.newachievement.unlocked

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import org.velrebex.android.view.newachievements.unlocked.UnlockedItemUiModel
import org.velrebex.android.view.newachievements.unlocked.UnlockedStartParams
import org.velrebex.app.viewmodel.UiStateViewModel

@HiltViewModel
class UnlockedAchievementViewModel @Inject constructor(
    private val service: UnlockedAchievementService,
    savedStateHandle: SavedStateHandle,
    coroutineDispatcher: CoroutineDispatcher
) : UiStateViewModel<Nothing, UnlockedItemUiModel>(coroutineDispatcher) {

    /**
     * Read at construction, so a missing "UnlockArgs" entry throws IllegalStateException as soon
     * as the view model is created rather than when loading starts.
     */
    private val startParams: UnlockedStartParams =
        checkNotNull(savedStateHandle.get<UnlockedStartParams>("UnlockArgs")) { "Unlock Achievement start params isn't set" }

    override suspend fun getUiModel(): UnlockedItemUiModel = service.getUnlockedItemUiModel(startParams)
}

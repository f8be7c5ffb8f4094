/*
 * Presenter-driven states: loading, retry after failure, or the loaded model.
 */
package org.velrebex.app.newachievement.unlocked

import org.velrebex.android.view.newachievements.unlocked.UnlockedItemUiModel

interface UnlockedAchievementView {

    fun showLoading()

    fun showRetry()

    fun showUiModel(uiModel: UnlockedItemUiModel)
}

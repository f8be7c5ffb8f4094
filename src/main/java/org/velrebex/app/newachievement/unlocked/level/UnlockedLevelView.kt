/*
 * Callbacks the presenter uses to show the loaded level model or a retry option.
 */
package org.velrebex.app.newachievement.unlocked.level

import org.velrebex.android.view.newachievements.AchievementsLevelUiModel

interface UnlockedLevelView {

    fun showUiModel(uiModel: AchievementsLevelUiModel)

    fun showRetry()

}

/*
 * Display contract for achievement details: loading, the loaded UI model, or a retry prompt.
 */
package org.velrebex.app.newachievement

import org.velrebex.android.view.newachievement.NewAchievementDetailsUiModel

interface NewAchievementDetailsView {
    fun showLoading()
    fun showAchievementDetails(uiModel: NewAchievementDetailsUiModel)
    fun showRetry()
}

/*
 * Screen states the presenter drives: loading, retry after a failure, then the loaded model.
 */
package org.velrebex.app.newachievements

import org.velrebex.android.view.newachievements.NewAchievementsUiModel

interface NewAchievementsView {
    fun showLoading()
    fun showRetry()
    fun showUiModel(newAchievementsUiModel: NewAchievementsUiModel)
}

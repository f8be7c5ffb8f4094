package org.velrebex.app.profile.achievement

/**
 * An achievement's details as their presenter sees them.
 */
interface AchievementDetailsView {
    fun showProgress()
    fun hideProgress()
    fun showRetry()
    fun showAchievement(uiModel: AchievementDetailUiModel)
}

package org.velrebex.app.achievements

/**
 * The achievements collection as its presenter sees it.
 */
interface AchievementsView {
    fun showLoading()
    fun showRetry()
    fun showAchievements(achievements: List<AchievementUIModel>)
}

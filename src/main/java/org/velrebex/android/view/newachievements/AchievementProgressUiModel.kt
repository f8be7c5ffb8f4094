/*
 * Step counts of progress plus a next level, which may be null.
 */
package org.velrebex.android.view.newachievements

data class AchievementProgressUiModel(
    val currentSteps: Int,
    val totalSteps: Int,
    val nextLevel: NextLevelUiModel?
)

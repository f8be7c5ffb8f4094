/*
 * Holds one achievement level together with the achievement groups displayed alongside it.
 */
package org.velrebex.android.view.newachievements

data class NewAchievementsUiModel(
    val achievementLevel: AchievementsLevelUiModel,
    val achievementGroups: List<AchievementGroupUiModel>,
)

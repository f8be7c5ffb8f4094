package org.velrebex.app.achievements

import org.velrebex.android.view.achievement.AchievementUIModel

data class AchievementsOverViewUiModel(
    val newExperience: Boolean,
    val achievements: List<AchievementUIModel>
)

package org.velrebex.android.view.achievements

import org.velrebex.android.view.databinding.AchievementItemBinding

/**
 * One achievement of a row: its name and badge; a tap reports its id.
 */
fun AchievementItemBinding.setData(
    achievement: AchievementUiModel,
    achievementClick: (achievementId: String) -> Unit
) {
    root.setOnClickListener { achievementClick(achievement.id) }
    achievementName.text = achievement.name
    badgeView.setData(achievement.badgeUiModel)
}

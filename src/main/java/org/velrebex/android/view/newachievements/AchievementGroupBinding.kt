package org.velrebex.android.view.newachievements

import org.velrebex.android.view.databinding.ItemAchievementGroupBinding

/**
 * One group row: its name, and its achievements listed below it; a click on one reports its id.
 */
fun ItemAchievementGroupBinding.setData(
    group: AchievementGroupUiModel,
    achievementClick: (String) -> Unit
) {
    achievementGroupName.text = group.name
    achievementsList.adapter = NewAchievementsAdapter(group.achievements, achievementClick)
}

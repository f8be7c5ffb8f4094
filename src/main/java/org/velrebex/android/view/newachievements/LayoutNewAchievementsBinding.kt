package org.velrebex.android.view.newachievements

import androidx.core.view.isVisible
import org.velrebex.android.image.ImageFormat
import org.velrebex.android.image.load
import org.velrebex.android.view.databinding.LayoutNewAchivementsBinding

/**
 * The achievements screen: the user's level with its progress towards the next one (its image
 * locked until reached; none past the highest level), then the achievement groups. A click on the
 * level's share button hands on its image and share text; a click on an achievement its id.
 */
fun LayoutNewAchivementsBinding.setData(
    uiModel: NewAchievementsUiModel,
    onAchievementClicked: (String) -> Unit,
    onCurrentAchievementClicked: (String, String) -> Unit,
) {
    val level = uiModel.achievementLevel
    levelImage.load(level.imageUrl, ImageFormat.PNG)
    levelName.text = level.name
    achievementProgress.max = level.progress.totalSteps
    achievementProgress.progress = level.progress.currentSteps
    progressLevel.text = "${level.progress.currentSteps}/${level.progress.totalSteps}"
    val next = level.progress.nextLevel
    nextLevel.isVisible = next != null
    nextLevelImage.isVisible = next != null
    lockIcon.isVisible = next != null
    if (next != null) {
        nextLevel.text = next.name
        nextLevelImage.load(next.imageUrl, ImageFormat.PNG)
    }
    actionShare.setOnClickListener { onCurrentAchievementClicked(level.imageUrl, level.shareText) }
    achievementsList.adapter = AchievementsGroupsAdapter(uiModel.achievementGroups, onAchievementClicked)
}

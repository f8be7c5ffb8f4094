package org.velrebex.android.view.newachievement

import androidx.core.view.isVisible
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import org.velrebex.android.image.ImageFormat
import org.velrebex.android.image.load
import org.velrebex.android.view.databinding.LayoutNewAchievementDetailsBinding

/**
 * An achievement's details: badge, name, description, its progress (steps while locked, the date
 * once unlocked) and the users who unlocked it too; a click on one of them hands on their id, a
 * click on share the badge's image and the share text.
 */
fun LayoutNewAchievementDetailsBinding.setData(
    uiModel: NewAchievementDetailsUiModel,
    onProfileClick: (String) -> Unit,
    shareClick: (String, String) -> Unit,
) {
    val achievement = uiModel.achievementDetailUiModel
    achievementBadge.load(achievement.imageUrl, ImageFormat.PNG)
    achievementName.text = achievement.name
    description.text = achievement.description
    description.isVisible = !achievement.description.isNullOrEmpty()
    progressBadge.isVisible = achievement.hasProgress()
    progressBadge.max = achievement.totalSteps
    progressBadge.progress = achievement.currentSteps
    steps.text = "${achievement.currentSteps}/${achievement.totalSteps}"
    val unlockedAt = achievement.unlockedAt
    steps.isVisible = unlockedAt == null
    dateUnlocked.isVisible = unlockedAt != null
    if (unlockedAt != null) dateUnlocked.text = unlockedAt.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM))
    share.isVisible = unlockedAt != null
    share.setOnClickListener { shareClick(achievement.imageUrl, achievement.shareText) }
    val profiles = uiModel.achievementUserProfileUiModels
    usersHeader.isVisible = profiles.isNotEmpty()
    communityRecyclerView.isVisible = profiles.isNotEmpty()
    communityRecyclerView.adapter = FeaturedProfilesAdapter(profiles, onProfileClick)
}

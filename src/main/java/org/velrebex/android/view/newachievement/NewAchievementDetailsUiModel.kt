/*
 * Pairs one achievement's details with the profiles shown alongside it.
 */
package org.velrebex.android.view.newachievement

data class NewAchievementDetailsUiModel(
    val achievementDetailUiModel: NewAchievementDetailUiModel,
    val achievementUserProfileUiModels: List<AchievementUserProfileUiModel>
)

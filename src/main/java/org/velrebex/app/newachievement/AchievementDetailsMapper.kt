/*
 * Converts achievement API responses into the view layer's UI models by copying each field one to
 * one, so the views never handle API types.
 */
package org.velrebex.app.newachievement

import org.velrebex.android.view.newachievement.AchievementUserProfileUiModel
import org.velrebex.android.view.newachievement.NewAchievementDetailUiModel
import org.velrebex.api.achievements.AchievementUserProfile
import org.velrebex.api.achievements.NewAchievementDetail

internal fun NewAchievementDetail.toUiModel() =
    NewAchievementDetailUiModel(
        name = name,
        description = description,
        currentSteps = currentSteps,
        totalSteps = totalSteps,
        imageUrl = imageUrl,
        unlockedAt = unlockedAt,
        shareText = shareText
    )

/**
 * Keeps the order and size of the list, and an empty list maps to an empty list.
 */
internal fun List<AchievementUserProfile>.toUiModel() =
    map { AchievementUserProfileUiModel(it.userId, it.displayName, it.profileImageUrl) }

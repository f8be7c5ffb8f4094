/*
 * Converts achievement API responses into view-layer UI models. Level mapping nests progress
 * mapping, which in turn maps an optional next level. Group mapping sends each group's
 * achievements through the single-achievement mapper. Unlocked items join achievements and levels
 * into one list.
 */
package org.velrebex.app.newachievements

import org.velrebex.android.view.achievement.ProfileAchievementUIModel
import org.velrebex.android.view.newachievements.AchievementGroupUiModel
import org.velrebex.android.view.newachievements.AchievementProgressUiModel
import org.velrebex.android.view.newachievements.AchievementsLevelUiModel
import org.velrebex.android.view.newachievements.NewAchievementUiModel
import org.velrebex.android.view.newachievements.NextLevelUiModel
import org.velrebex.android.view.newachievements.unlocked.UnlockedItemUiItem
import org.velrebex.api.achievements.AchievementGroup
import org.velrebex.api.achievements.AchievementLevel
import org.velrebex.api.achievements.AchievementProgress
import org.velrebex.api.achievements.NewAchievement
import org.velrebex.api.achievements.NextLevel
import org.velrebex.api.achievements.unlocked.UnlockedAchievementItemsResponse
import org.velrebex.app.newachievement.unlocked.toAchievementUnlockedUiModel
import org.velrebex.app.newachievement.unlocked.toLevelUnlockedUiModel

/**
 * Copies level fields one to one, while progress goes through AchievementProgress.toUiModel below.
 */
fun AchievementLevel.toUiModel() =
    AchievementsLevelUiModel(
        name = name,
        imageUrl = imageUrl,
        shareText = shareText,
        unlockedAt = unlockedAt,
        progress = progress.toUiModel()
    )

/**
 * Keeps the order and count of groups; each group's achievements are mapped via toListUiModel.
 */
fun List<AchievementGroup>.toUiModel() = map {
    AchievementGroupUiModel(name = it.name, achievements = it.achievements.toListUiModel())
}

fun List<NewAchievement>.toListUiModel() = map { it.toUiModel() }

/**
 * Arguments are positional, so they bind by order to NewAchievementUiModel's parameters.
 */
fun NewAchievement.toUiModel() =
    NewAchievementUiModel(id, name, imageUrl, currentSteps, totalSteps)

/**
 * Builds the profile preview card with a fixed color and newAchievementEnabled set to true,
 * whatever the achievement data holds.
 */
fun NewAchievement.toPreviewUiModel() =
    ProfileAchievementUIModel(
        achievementId = id,
        name = name,
        currentSteps = currentSteps,
        totalSteps = totalSteps,
        color = "#007DBC",
        imageUrl = imageUrl,
        newAchievementEnabled = true
    )

/**
 * nextLevel is optional: a null value stays null in the UI model rather than being mapped.
 */
fun AchievementProgress.toUiModel() = AchievementProgressUiModel(
    currentSteps = currentSteps,
    totalSteps = totalSteps,
    nextLevel = nextLevel?.toUiModel()
)

fun NextLevel.toUiModel(): NextLevelUiModel = NextLevelUiModel(name = name, imageUrl = imageUrl)

/**
 * Unlocked achievements come first, followed by unlocked levels. When both are empty, the result
 * is an empty list.
 */
fun UnlockedAchievementItemsResponse.toUiModel(): List<UnlockedItemUiItem> =
    unlockedAchievements.toAchievementUnlockedUiModel() + unlockedLevels.toLevelUnlockedUiModel()

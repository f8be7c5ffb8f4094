/*
 * Maps profile achievements to the screen model and decides whether an achievement shows a
 * progress indicator.
 */
@file:JvmName("AchievementUIModelKt")

package org.velrebex.app.achievements

import org.velrebex.core.api.models.streams.items.profile.Achievement

/**
 * Copies each field one to one; only lastUpdated is renamed to lastUpdate.
 */
fun Achievement.toUiModel() = AchievementUIModel(
    achievementId = achievementId,
    name = name,
    description = description,
    currentSteps = currentSteps,
    totalSteps = totalSteps,
    color = color,
    imageUrl = imageUrl,
    lastUpdate = lastUpdated
)

/**
 * Only achievements with more than one step count as having progress, so totalSteps of 0 or 1
 * gives false.
 */
fun AchievementUIModel.hasProgress() = totalSteps > 1

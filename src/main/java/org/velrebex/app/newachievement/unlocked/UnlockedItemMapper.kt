/*
 * Maps API unlocked items one-to-one, in order, into UI achievement entries or level entries,
 * copying the same five fields.
 */
package org.velrebex.app.newachievement.unlocked

import org.velrebex.android.view.newachievements.unlocked.UnlockedItemUiItem
import org.velrebex.api.achievements.unlocked.UnlockedItem

internal fun List<UnlockedItem>.toAchievementUnlockedUiModel(): List<UnlockedItemUiItem.Achievement> =
    map {
        UnlockedItemUiItem.Achievement(
            id = it.id,
            name = it.name,
            shareText = it.shareText,
            imageUrl = it.imageUrl,
            description = it.description
        )
    }

/**
 * Same as the achievement mapping except for the resulting UI type; an empty list yields an empty
 * list.
 */
internal fun List<UnlockedItem>.toLevelUnlockedUiModel(): List<UnlockedItemUiItem.Level> =
    map {
        UnlockedItemUiItem.Level(
            id = it.id,
            name = it.name,
            shareText = it.shareText,
            imageUrl = it.imageUrl,
            description = it.description
        )
    }

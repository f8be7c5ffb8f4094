/*
 * Groups the unlocked items with a level model and the user's signed-in state.
 */
package org.velrebex.android.view.newachievements.unlocked

import org.velrebex.android.view.newachievements.AchievementsLevelUiModel

data class UnlockedItemUiModel(
    val items: List<UnlockedItemUiItem>,
    val level: AchievementsLevelUiModel,
    val userSignedIn: Boolean
)

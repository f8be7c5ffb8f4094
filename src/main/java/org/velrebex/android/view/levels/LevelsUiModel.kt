package org.velrebex.android.view.levels

import org.velrebex.android.image.Image
import org.velrebex.android.view.core.progress.LinearProgressUiModel

/**
 * The levels screen: the current level (its name and state), the progress to the next one, and
 * every level in order.
 */
data class LevelsUiModel(
    val currentLevelName: String,
    val levelState: LevelState,
    val progressUntilCompletion: LinearProgressUiModel,
    val levels: List<LevelListItemUiModel>,
)

/**
 * Achievements still to unlock before the current level is complete.
 */
val LevelsUiModel.remainingAchievementsUntilCompletion: Int
    get() = (progressUntilCompletion.totalSteps - progressUntilCompletion.currentSteps).coerceAtLeast(0)

/**
 * Where the user stands: on a level below the highest, on the highest with achievements left, or
 * with the highest level complete; each shows the level's image.
 */
sealed class LevelState {
    abstract val image: Image

    data class Normal(override val image: Image) : LevelState()
    data class HighestIncomplete(override val image: Image) : LevelState()
    data class HighestComplete(override val image: Image) : LevelState()
}

/**
 * One level of the list: unlocked (with how many of its achievements are unlocked) or locked (with
 * how many achievements it still takes).
 */
sealed class LevelListItemUiModel {
    abstract val name: String
    abstract val imageUrl: String

    data class UnLocked(
        override val name: String,
        override val imageUrl: String,
        val unlockedAchievements: Int,
        val totalAchievements: Int,
    ) : LevelListItemUiModel()

    data class Locked(
        override val name: String,
        override val imageUrl: String,
        val remainingAchievements: Int,
    ) : LevelListItemUiModel()
}

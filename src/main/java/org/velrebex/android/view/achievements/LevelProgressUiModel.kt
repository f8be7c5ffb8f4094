package org.velrebex.android.view.achievements

/**
 * Level progress
 *
 * @property currentSteps Progress to display as steps out of [totalSteps] per achievement level.
 * @property totalSteps Total steps required to achieve the next achievement level.
 */
data class LevelProgressUiModel(
    val currentSteps: Int,
    val totalSteps: Int
)

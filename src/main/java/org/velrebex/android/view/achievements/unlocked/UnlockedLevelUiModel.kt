/*
 * Holds the name, image URL and progress shown for an unlocked level.
 */
package org.velrebex.android.view.achievements.unlocked

import org.velrebex.android.view.achievements.LevelProgressUiModel

data class UnlockedLevelUiModel(
    val name: String,
    val imageUrl: String,
    val progress: LevelProgressUiModel
)

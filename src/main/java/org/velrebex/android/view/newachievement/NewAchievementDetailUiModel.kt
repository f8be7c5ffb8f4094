/*
 * Holds one achievement's display data; description and unlockedAt may be null.
 */
package org.velrebex.android.view.newachievement

import java.time.ZonedDateTime

data class NewAchievementDetailUiModel(
    val name: String,
    val shareText: String,
    val currentSteps: Int,
    val totalSteps: Int,
    val imageUrl: String,
    val description: String?,
    val unlockedAt: ZonedDateTime?
)

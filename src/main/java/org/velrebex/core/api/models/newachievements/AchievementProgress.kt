/*
 * Counts steps done against total steps, with an optional next level.
 */
package org.velrebex.core.api.models.newachievements

data class AchievementProgress(
    val currentSteps: Int,
    val totalSteps: Int,
    val nextLevel: NextLevel?
)

/*
 * Holds steps done and total steps for an achievement, with nextLevel null when no next level is
 * set.
 */
package org.velrebex.api.achievements

data class AchievementProgress(
    val currentSteps: Int,
    val totalSteps: Int,
    val nextLevel: NextLevel?
)

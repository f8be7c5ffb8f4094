/*
 * Carries one achievement's display data, with step progress as current over total steps.
 */
package org.velrebex.android.view.achievement

data class ProfileAchievementUIModel(
    val achievementId: String,
    val name: String,
    val currentSteps: Int,
    val totalSteps: Int,
    val color: String,
    val imageUrl: String,
    val newAchievementEnabled: Boolean,
)

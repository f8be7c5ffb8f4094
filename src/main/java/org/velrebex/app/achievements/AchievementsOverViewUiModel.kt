/*
 * Pairs the achievements shown in an overview with a new-experience flag.
 */
package org.velrebex.app.achievements


data class AchievementsOverViewUiModel(
    val newExperience: Boolean,
    val achievements: List<AchievementUIModel>
)

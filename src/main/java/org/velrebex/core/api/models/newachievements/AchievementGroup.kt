/*
 * Bundles achievements under one group name for the achievements response.
 */
package org.velrebex.core.api.models.newachievements

data class AchievementGroup(
    val name: String,
    val achievements: List<NewAchievement>,
)

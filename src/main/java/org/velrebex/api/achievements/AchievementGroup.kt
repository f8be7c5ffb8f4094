/*
 * Named groups of NewAchievement entries, and the response listing those groups.
 */
package org.velrebex.api.achievements

data class AchievementGroup(
    val name: String,
    val achievements: List<NewAchievement>,
)

data class AchievementsResponse(
    val groups: List<AchievementGroup>
)

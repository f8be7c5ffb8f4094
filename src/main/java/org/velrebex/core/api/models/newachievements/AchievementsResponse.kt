/*
 * Top-level achievements payload, holding the achievement groups as a list.
 */
package org.velrebex.core.api.models.newachievements

data class AchievementsResponse(
    val groups: List<AchievementGroup>
)

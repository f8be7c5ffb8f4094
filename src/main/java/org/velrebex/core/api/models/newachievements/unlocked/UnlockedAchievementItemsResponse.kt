/*
 * Groups unlocked achievements and unlocked levels, both as lists of the same UnlockedItem type.
 */
package org.velrebex.core.api.models.newachievements.unlocked

data class UnlockedAchievementItemsResponse(
    val unlockedAchievements: List<UnlockedItem>,
    val unlockedLevels: List<UnlockedItem>
)

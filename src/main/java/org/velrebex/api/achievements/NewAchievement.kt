/*
 * Carries a new achievement's id, name, image URL and its current and total step counts.
 */
package org.velrebex.api.achievements

data class NewAchievement(
    val id: String,
    val name: String,
    val imageUrl: String,
    val currentSteps: Int,
    val totalSteps: Int
)

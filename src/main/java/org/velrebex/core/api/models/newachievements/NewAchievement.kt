/*
 * An achievement with progress: currentSteps reached out of totalSteps.
 */
package org.velrebex.core.api.models.newachievements

data class NewAchievement(
    val id: String,
    val name: String,
    val imageUrl: String,
    val currentSteps: Int,
    val totalSteps: Int
)

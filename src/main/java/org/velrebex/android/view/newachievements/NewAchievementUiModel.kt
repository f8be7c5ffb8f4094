/*
 * One achievement in a list item; its id goes to click callbacks.
 */
package org.velrebex.android.view.newachievements

data class NewAchievementUiModel(
    val id: String,
    val name: String,
    val imageUrl: String,
    val currentSteps: Int,
    val totalSteps: Int
)

package org.velrebex.android.view.challenge

/**
 * One of the user's own challenges, as a card of the profile.
 */
data class MyChallengeCardUiModel(
    val id: String,
    val name: String,
    val ownerName: String,
    val ownerImageUrl: String?,
    val mealGoal: Int,
    val mealsContributed: Int,
    val progressPercentage: Int
)

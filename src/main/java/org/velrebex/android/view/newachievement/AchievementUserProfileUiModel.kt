/*
 * Holds one user's id, display name and profile image URL for display.
 */
package org.velrebex.android.view.newachievement

data class AchievementUserProfileUiModel(
    val userId: String,
    val displayName: String,
    val profileImageUrl: String
)

/*
 * Identifies a user by id, with display name and profile image.
 */
package org.velrebex.core.api.models.newachievements

data class AchievementUserProfile(
    val userId: String,
    val displayName: String,
    val profileImageUrl: String
)

/*
 * A user's id, display name and profile picture URL, as plain data.
 */
package org.velrebex.api.achievements

data class AchievementUserProfile(
    val userId: String,
    val displayName: String,
    val profileImageUrl: String
)

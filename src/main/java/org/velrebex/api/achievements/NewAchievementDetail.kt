/*
 * Immutable value holding an achievement's name, share text, step counts, image URL, and a
 * description and unlock time that may be null.
 */
package org.velrebex.api.achievements

import java.time.ZonedDateTime

data class NewAchievementDetail(
    val name:         String,
    val shareText:    String,
    val currentSteps: Int,
    val totalSteps:   Int,
    val imageUrl:     String,
    val description:  String?,
    val unlockedAt:   ZonedDateTime?
)

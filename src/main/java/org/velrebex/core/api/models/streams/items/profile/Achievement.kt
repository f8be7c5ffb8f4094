/*
 * Achievement data with currentSteps and totalSteps counters, a color string, an image, and a
 * nullable lastUpdated timestamp.
 */
package org.velrebex.core.api.models.streams.items.profile

import java.time.ZonedDateTime

import org.velrebex.core.api.models.ImageUrl

data class Achievement(
    val achievementId: String,
    val name: String,
    val description: String,
    val currentSteps: Int,
    val totalSteps: Int,
    val color: String,
    val imageUrl: ImageUrl,
    val lastUpdated: ZonedDateTime?
)

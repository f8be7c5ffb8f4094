/*
 * Carries the completion fraction, end time and colour resource for a challenge's progress
 * details.
 */
package org.velrebex.app.challenge.ui

import androidx.annotation.ColorRes

import java.time.ZonedDateTime

data class ChallengeProgressBar(
    val percentageComplete: Double,
    val endTime: ZonedDateTime?,
    @ColorRes val colorId: Int
)

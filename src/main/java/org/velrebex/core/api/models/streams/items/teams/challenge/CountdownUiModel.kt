/*
 * Immutable countdown split into days, hours, minutes and seconds, each held as a string.
 */
package org.velrebex.core.api.models.streams.items.teams.challenge

data class CountdownUiModel(
    val daysRemaining: String,
    val hoursRemaining: String,
    val minutesRemaining: String,
    val secondsRemaining: String,
)

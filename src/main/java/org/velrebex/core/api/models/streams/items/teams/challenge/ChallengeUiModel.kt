/*
 * Immutable display values for a challenge: meal counts arrive as preformatted strings, progress
 * is a plain Int, and the avatar and end time may be null.
 */
package org.velrebex.core.api.models.streams.items.teams.challenge

data class ChallengeUiModel(
    val toolbarTitle: String,
    val name: String,
    val labelKey: Int,
    val avatar: String?,
    val description: String,
    val currentMeals: String,
    val goalMeals: String,
    val shouldDisplayProgress: Boolean,
    val progress: Int,
    val endTime: Long?,
)

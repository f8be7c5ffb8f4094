/*
 * Immutable value holding a team's two identifiers, meal and member counts, and image URL.
 */
package org.velrebex.core.api.models.streams.items.teams

data class Team(
    val teamId: String,
    val displayTeamId: String,
    val numberOfMeals: Long,
    val numberOfMembers: Long,
    val imageUrl: String,
)

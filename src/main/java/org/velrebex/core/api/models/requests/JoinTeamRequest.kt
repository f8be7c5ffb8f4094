/*
 * Wraps the ID of a team as one immutable value.
 */
package org.velrebex.core.api.models.requests

data class JoinTeamRequest(
    val teamId: String
)

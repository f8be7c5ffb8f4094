/*
 * Wraps a single challenge identifier string as its own response type.
 */
package org.velrebex.core.api.models.responses

data class ChallengeId(val challengeId: String)

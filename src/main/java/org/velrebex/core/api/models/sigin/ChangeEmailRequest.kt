/*
 * Wraps a single token string sent with an email-change request.
 */
package org.velrebex.core.api.models.sigin

data class ChangeEmailRequest(
    val token: String
)

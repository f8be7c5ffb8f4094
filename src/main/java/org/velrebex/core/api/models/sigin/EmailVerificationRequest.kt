/*
 * Carries an email to verify; isEditing is false unless the caller passes it.
 */
package org.velrebex.core.api.models.sigin

data class EmailVerificationRequest(
    val email: String,
    val isEditing: Boolean = false
)

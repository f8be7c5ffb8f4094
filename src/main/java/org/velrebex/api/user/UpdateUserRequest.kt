/*
 * Carries optional user profile and preference changes; any field left unset defaults to null.
 */
package org.velrebex.api.user

data class UpdateUserRequest(
    val locale: String? = null,
    val currency: String? = null,
    val country: String? = null,
    val firstname: String? = null,
    val lastname: String? = null,
    val address: String? = null,
    val taxId: String? = null
)

package org.velrebex.core.api.models.sigin

/**
 * Used to sign in the user to the API.
 *
 * @property provider sign in method name.
 * @property token identity token.
 */
data class SignInRequest(val provider: String, val token: String)

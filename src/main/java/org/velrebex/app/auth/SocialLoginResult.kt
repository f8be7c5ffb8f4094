/*
 * Outcome of a social-provider sign-in: provider token, failure, or missing email permission.
 */
package org.velrebex.app.auth

sealed class SocialLoginResult {

    data class Success(val token: String) : SocialLoginResult()
    object Failed : SocialLoginResult()
    object RequestEmailPermission : SocialLoginResult()
}

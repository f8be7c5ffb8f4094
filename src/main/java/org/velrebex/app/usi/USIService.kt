/*
 * Signs a user in with a provider name and a token or email, and turns the server's answer into a
 * UserResult for the screens. Each sign-in method posts a SignInRequest, maps the HTTP status to a
 * SignInResult, then fetches the user and combines the result with whether their subscription is
 * active. A successful sign-in (200 or 201) emits Event.SignIn on the event bus before the result
 * is returned. Separately, sendVerificationEmail asks the server to send a verification mail.
 */
package org.velrebex.app.usi

import javax.inject.Inject
import org.velrebex.core.api.UserAccountApi
import org.velrebex.core.api.models.sigin.EmailVerificationRequest
import org.velrebex.core.api.models.sigin.SignInRequest
import org.velrebex.core.eventbus.Event
import org.velrebex.core.eventbus.STMEventBus
import org.velrebex.core.misc.util.logging.STMLog
import org.velrebex.core.user.UserManager
import retrofit2.Response

class USIService @Inject constructor(
    private val api: UserAccountApi,
    private val userManager: UserManager
) {

    suspend fun signInGoogle(idToken: String): UserResult {
        val request = SignInRequest("google", idToken)
        STMLog.info("Signing in with google.")
        val response = api.signIn(request)
        val result = mapSignInResponse(response)
        // Fetched only after the status has been mapped, including when the token was rejected; an
        // unknown status throws above, so this call is skipped then.
        val user = userManager.getUserSuspended(true)

        return mapToUserResult(result, user.subscriptionActive)
    }

    suspend fun signInFacebook(idToken: String): UserResult {
        val request = SignInRequest("facebook", idToken)
        STMLog.info("Signing in with facebook.")
        val response = api.signIn(request)
        val result = mapSignInResponse(response)
        val user = userManager.getUserSuspended(true)

        return mapToUserResult(result, user.subscriptionActive)

    }

    suspend fun signInEmail(email: String): UserResult {
        val request = SignInRequest("email", email)
        STMLog.info("Signing in with email.")
        val response = api.signIn(request)
        val result = mapSignInResponse(response)
        val user = userManager.getUserSuspended(true)

        return mapToUserResult(result, user.subscriptionActive)
    }

    suspend fun sendVerificationEmail(email: String) {
        val request = EmailVerificationRequest(email)
        api.verifyEmail(request)
    }

    /**
     * 200 means an existing account, 201 a newly created one and 403 a rejected token; any other
     * code throws IllegalStateException, which propagates out of the sign-in methods.
     */
    private fun mapSignInResponse(response: Response<Unit>): SignInResult {
        when (response.code()){
            200 -> return SignInResult.EXISTING_USER
            201 -> return SignInResult.NEW_USER
            403 -> return SignInResult.INVALID_TOKEN
            else -> throw IllegalStateException("Unknown http code for ${response.code()}")
        }
    }

    private fun mapToUserResult(result: SignInResult, subscriptionActive: Boolean): UserResult {
        if (result == SignInResult.EXISTING_USER || result == SignInResult.NEW_USER) {
            STMEventBus.emit(Event.SignIn)
        }

        // Subscription state matters only for existing users: 200 with an active subscription
        // gives EXISTING_USER_SUBSCRIPTION, while 201 gives NEW_USER whatever the flag.
        return when (result) {
            SignInResult.NEW_USER -> UserResult.NEW_USER
            SignInResult.EXISTING_USER -> {
                if (subscriptionActive) {
                    UserResult.EXISTING_USER_SUBSCRIPTION
                } else {
                    UserResult.EXISTING_USER
                }
            }
            SignInResult.INVALID_TOKEN -> UserResult.INVALID_TOKEN
            else -> UserResult.FAILED
        }
    }
}

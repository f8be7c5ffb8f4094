package org.velrebex.app.settings.edit.emailconfirmation

import javax.inject.Inject
import javax.inject.Singleton
import org.velrebex.api.user.AuthApi
import org.velrebex.api.user.ChangeEmailRequest
import org.velrebex.api.user.EmailVerificationRequest
import org.velrebex.api.user.EmailVerificationScenario
import org.velrebex.app.user.UserManager

/**
 * Service to perform email related network operations
 */
@Singleton
class EmailService @Inject constructor(
    val api: AuthApi,
    val userManager: UserManager
) {

    /**
     * Sends request to verify an email address. This will send an email
     * to the new address with the verification token
     *
     * @param email The new email address
     */
    suspend fun verifyEmailAddress(email: String) {
        // Every request from this service uses the EMAIL_UPDATE scenario.
        val request = EmailVerificationRequest(
            email,
            EmailVerificationScenario.EMAIL_UPDATE
        )
        // Exceptions are not caught here; they propagate to the caller.
        api.verifyEmail(request)
    }

    /**
     * Sends request to change an email address. Verify code is required in order to confirm that
     * the user received the token.
     *
     * @param token The token that was sent to the new address
     */
    suspend fun changeEmailAddress(token: String) {
        val request = ChangeEmailRequest(
            token
        )
        api.changeEmail(request)
        // Called only once changeEmail has returned without throwing; an exception here still
        // propagates to the caller.
        userManager.getRefreshedUser()
    }
}

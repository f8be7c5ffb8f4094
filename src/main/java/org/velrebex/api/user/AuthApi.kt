package org.velrebex.api.user

import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.POST

/**
 * The e-mail part of the account endpoints (the same paths as UserAccountApi).
 */
interface AuthApi {
    @POST("/api/v2.0/users/ignoredUserHash/emailVerification")
    suspend fun verifyEmail(@Body emailVerificationRequest: EmailVerificationRequest)

    @PATCH("/api/v2.0/users/ignoredUserHash/email")
    suspend fun changeEmail(@Body changeEmailRequest: ChangeEmailRequest)
}

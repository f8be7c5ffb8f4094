/*
 * Retrofit interface of suspend calls for a user's accounts, email change and verification,
 * sign-in and sign-out, each under a fixed user path segment.
 */
package org.velrebex.api.user

import org.velrebex.api.internal.okhttp.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST

interface UserAccountApi {
    @GET("api/v2.0/users/ignoredUserHash/accounts")
    suspend fun getAccounts(): AccountsResponse

    @PATCH("/api/v2.0/users/ignoredUserHash/email")
    suspend fun changeEmail(@Body changeEmailRequest: ChangeEmailRequest)

    @POST("/api/v2.0/users/ignoredUserHash/emailVerification")
    suspend fun verifyEmail(@Body emailVerificationRequest: EmailVerificationRequest)

    /**
     * Only sign-in wraps its outcome in ApiResult; the other calls return the body or nothing.
     */
    @POST("/api/v2.0/users/ignoredUserHash/signin")
    suspend fun signIn(@Body signInRequest: SignInRequest): ApiResult<Unit>

    @POST("/api/v2.0/users/ignoredUserHash/signout")
    suspend fun signOut()
}

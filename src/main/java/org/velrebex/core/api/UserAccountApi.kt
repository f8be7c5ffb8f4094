/*
 * A user's accounts, sign-in, email verification and sign-out. signIn returns Retrofit's Response,
 * so the caller reads the status code itself; an HTTP error then comes back as a response rather
 * than an exception.
 */
package org.velrebex.core.api

import org.velrebex.core.api.models.AccountsResponse
import org.velrebex.core.api.models.sigin.EmailVerificationRequest
import org.velrebex.core.api.models.sigin.SignInRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface UserAccountApi {
    @GET("api/v2.0/users/{userHash}/accounts")
    suspend fun getAccounts(): AccountsResponse

    /**
     * 200 for an existing account, 201 for a new one, 403 for an invalid token.
     */
    @POST("api/v2.0/users/{userHash}/signin")
    suspend fun signIn(@Body request: SignInRequest): Response<Unit>

    @POST("api/v2.0/users/{userHash}/emailVerification")
    suspend fun verifyEmail(@Body request: EmailVerificationRequest)

    /**
     * Sign-out posts no body.
     */
    @POST("api/v2.0/users/{userHash}/signout")
    suspend fun signOut()
}

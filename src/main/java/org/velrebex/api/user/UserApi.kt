package org.velrebex.api.user

import java.math.BigDecimal
import org.velrebex.api.internal.okhttp.ApiResult
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query

data class CreateUserRequest(val locale: String, val currency: String, val country: String)

data class Amount(val amount: BigDecimal, val currency: String)

/**
 * Debug only: signs this client in as another user, by id or by e-mail.
 */
sealed class LoginAsRequest {
    data class UserId(val id: String) : LoginAsRequest()
    data class Email(val email: String) : LoginAsRequest()
}

interface UserApi {
    /**
     * Creates the user of this session (the answer also sets the session cookie).
     */
    @POST("/api/v2.0/users")
    suspend fun create(@Body createUserRequest: CreateUserRequest): ApiResult<User>

    @GET("/api/v2.0/users/ignoredUserHash")
    suspend fun getUser(): ApiResult<User>

    @PATCH("/api/v2.0/users/ignoredUserHash")
    suspend fun update(@Body updateUserRequest: UpdateUserRequest): ApiResult<User>

    @DELETE("/api/v2.0/users/ignoredUserHash")
    suspend fun delete()

    @GET("/api/v2.0/users/ignoredUserHash/statistics")
    suspend fun getStatistics(@Query("currency") currency: String): UserStatistics

    @POST("api/v3/dev/loginas")
    suspend fun loginAs(@Body loginAsRequest: LoginAsRequest)
}

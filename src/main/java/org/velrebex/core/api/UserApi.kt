/*
 * Creates, reads and updates the user, fetches statistics and posts attribution ids. Create, read
 * and update answer a User wrapped in ApiResult; the other two calls do not wrap their outcome.
 */
package org.velrebex.core.api

import org.velrebex.core.network.ApiResult
import org.velrebex.core.tracking.AttributionIds
import org.velrebex.core.user.CreateUserRequest
import org.velrebex.core.user.UpdateUserRequest
import org.velrebex.core.user.User
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query

interface UserApi {
    /**
     * Create posts to the users collection, with no user hash in its path.
     */
    @POST("api/v2.0/users")
    suspend fun create(@Body request: CreateUserRequest): ApiResult<User>

    @GET("api/v2.0/users/{userHash}")
    suspend fun getUser(): ApiResult<User>

    @PATCH("api/v2.0/users/{userHash}")
    suspend fun update(@Body request: UpdateUserRequest): ApiResult<User>

    /**
     * The currency code is sent as a query parameter.
     */
    @GET("api/v2.0/users/{userHash}/statistics")
    suspend fun getStatistics(@Query("currency") currency: String): UserStatistics

    @POST("api/v2.0/users/{userHash}/attribution")
    suspend fun postAttributionIds(@Body ids: AttributionIds)
}

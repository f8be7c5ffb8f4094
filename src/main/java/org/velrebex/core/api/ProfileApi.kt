/*
 * Profiles of users and of partners, each read by its id in the path; both answers share
 * ProfileResponse, wrapped in ApiResult.
 */
package org.velrebex.core.api

import org.velrebex.core.api.models.profile.ProfileResponse
import org.velrebex.core.network.ApiResult
import retrofit2.http.GET
import retrofit2.http.Path

interface ProfileApi {
    @GET("api/v2.0/profiles/users/{userId}")
    suspend fun getUserProfile(@Path("userId") userId: String): ApiResult<ProfileResponse>

    @GET("api/v2.0/profiles/partners/{partnerId}")
    suspend fun getPartnerProfile(@Path("partnerId") partnerId: String): ApiResult<ProfileResponse>
}

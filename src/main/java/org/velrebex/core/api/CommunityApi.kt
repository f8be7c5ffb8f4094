/*
 * Two community feeds: a featured one with no user in its path, and a personal one under a user's
 * hash.
 */
package org.velrebex.core.api

import org.velrebex.core.api.models.CommunityFeaturedResponse
import org.velrebex.core.api.models.CommunityPersonalResponse
import retrofit2.http.GET

interface CommunityApi {
    @GET("api/v2.0/community/featured")
    suspend fun getCommunityFeatured(): CommunityFeaturedResponse

    @GET("api/v2.0/users/{userHash}/community/personal")
    suspend fun getCommunityPersonal(): CommunityPersonalResponse
}

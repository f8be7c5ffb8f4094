package org.velrebex.core.api.models

import retrofit2.http.POST
import retrofit2.http.Path

/**
 * What the user did with the app's content, for the backend's own analytics (STMAnalytics).
 */
interface AnalyticsApi {
    @POST("api/v2.0/users/{userHash}/content/{contentId}/seen")
    suspend fun markContentAsSeen(@Path("contentId") contentId: String)

    @POST("api/v2.0/users/{userHash}/content/{contentId}/shared")
    suspend fun markContentShared(@Path("contentId") contentId: String)
}

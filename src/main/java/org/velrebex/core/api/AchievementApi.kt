/*
 * Fetches a user's achievements as a list, from one GET endpoint.
 */
package org.velrebex.core.api

import org.velrebex.core.api.models.streams.items.profile.Achievement
import retrofit2.http.GET

interface AchievementApi {
    @GET("api/v2.0/users/{userHash}/achievements")
    suspend fun getAchievements(): List<Achievement>
}

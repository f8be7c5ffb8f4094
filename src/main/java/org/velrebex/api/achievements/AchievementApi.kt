/*
 * Declares the Retrofit calls behind the achievements screens; each is a suspend GET that returns
 * the parsed body or throws when the call fails.
 */
package org.velrebex.api.achievements

import org.velrebex.api.achievements.unlocked.UnlockedAchievementItemsResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface AchievementApi {
    /**
     * The user segment of every path is the fixed text ignoredUserHash, not a parameter.
     */
    @GET("/api/v2.0/users/ignoredUserHash/achievements")
    suspend fun getNewAchievements(): AchievementsResponse

    @GET("/api/v2.0/users/ignoredUserHash/achievements/level")
    suspend fun getNewAchievementLevel(): AchievementLevel

    /**
     * actionId is one of the ActionId ids; the answer lists what that action has just unlocked.
     */
    @GET("/api/v2.0/users/ignoredUserHash/achievements/unlocked")
    suspend fun getAchievementUnlockedItems(@Query("actionId") actionId: String): UnlockedAchievementItemsResponse

    /**
     * Retrofit URL-encodes achievementId into the {achievementId} segment.
     */
    @GET("/api/v2.0/users/ignoredUserHash/achievements/{achievementId}")
    suspend fun getNewAchievementDetails(@Path("achievementId") achievementId: String): NewAchievementDetail

    @GET("/api/v2.0/users/ignoredUserHash/achievements/{achievementId}/profiles")
    suspend fun getNewAchievementProfiles(@Path("achievementId") achievementId: String): AchievementUnlockList
}

/*
 * Reads and changes a user's settings; both calls answer with the full SettingResponse.
 * @JvmSuppressWildcards keeps the map's value type as plain Object for Retrofit.
 */
package org.velrebex.core.api

import org.velrebex.core.api.models.responses.SettingResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH

interface SettingsApi {
    @GET("api/v2.0/users/{userHash}/settings")
    suspend fun getSettings(): SettingResponse

    /**
     * Sends { "<setting key>": value } and gets all settings back.
     */
    @PATCH("api/v2.0/users/{userHash}/settings")
    suspend fun setSettings(@Body settings: Map<String, @JvmSuppressWildcards Any>): SettingResponse
}

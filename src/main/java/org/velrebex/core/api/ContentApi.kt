/*
 * Fetches one content page by its id, placed in the path.
 */
package org.velrebex.core.api

import org.velrebex.core.api.models.content.ContentResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface ContentApi {
    @GET("api/v2.0/content/{id}")
    suspend fun getContentPage(@Path("id") id: String): ContentResponse
}

/*
 * Fetches the cards of a user's home screen in one response.
 */
package org.velrebex.core.api

import org.velrebex.core.api.models.homepages.HomeCardsResponse
import retrofit2.http.GET

interface HomeCardsApi {
    @GET("api/v2.0/users/{userHash}/homecards")
    suspend fun getHomeCards(): HomeCardsResponse
}

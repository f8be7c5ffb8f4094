/*
 * Fetches the current user's impact feed as one list of items.
 */
package org.velrebex.api.impact

import retrofit2.http.GET

interface ImpactApi {
    @GET("/api/v2.0/users/ignoredUserHash/impact")
    suspend fun getNewImpact(): ImpactResponse
}

/*
 * Fetches finances data as an ApiResult from one GET endpoint.
 */
package org.velrebex.core.api

import org.velrebex.core.api.models.FinancesResponse
import org.velrebex.core.network.ApiResult
import retrofit2.http.GET

interface FinancesApi {
    @GET("api/v2.0/finances")
    suspend fun getFinances(): ApiResult<FinancesResponse>
}

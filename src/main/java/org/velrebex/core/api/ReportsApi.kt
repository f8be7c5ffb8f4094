/*
 * Posts a TaxRequest to a user's tax report path; nothing comes back in the body.
 */
package org.velrebex.core.api

import org.velrebex.core.api.models.requests.TaxRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface ReportsApi {
    @POST("api/v2.0/users/{userHash}/reports/tax")
    suspend fun postTaxReceipt(@Body request: TaxRequest)
}

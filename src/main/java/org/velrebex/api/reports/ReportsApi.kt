package org.velrebex.api.reports

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Asks for the tax receipt of one year.
 */
data class TaxRequest(val taxYear: Int)

interface ReportsApi {
    @POST("/api/v2.0/users/ignoredUserHash/reports/tax")
    suspend fun postTaxReceipt(@Body taxRequest: TaxRequest)
}

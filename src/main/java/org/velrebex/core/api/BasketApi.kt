/*
 * Basket sizes for a custom amount type, passed as the type query parameter.
 */
package org.velrebex.core.api

import org.velrebex.core.payments.BasketSizeResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface BasketApi {
    @GET("api/v2.0/users/{userHash}/baskets")
    suspend fun getBasketSizes(@Query("type") type: String): BasketSizeResponse
}

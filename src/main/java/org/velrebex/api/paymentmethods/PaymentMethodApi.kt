/*
 * Declares the Retrofit calls for payment methods: listing them, creating one with the provider,
 * and setting one up for a given user. Create and setup come back wrapped in ApiResult; the list
 * returns its body as is.
 */
package org.velrebex.api.paymentmethods

import org.velrebex.api.internal.okhttp.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PaymentMethodApi {
    @GET("/api/v2.0/payments/ignoredUserHash/methods")
    suspend fun getPaymentMethods(): PaymentMethodsResponse

    /**
     * Starts a new method with the provider; the answer carries the provider's client secret.
     */
    @POST("/api/v2.0/payments/ignoredUserHash/methods")
    suspend fun createPaymentMethod(@Body paymentMethodRequest: PaymentMethodRequest): ApiResult<PaymentMethodSecret>

    /**
     * Only this path names the user: {userId} is filled in from the argument.
     */
    @POST("/api/v2.0/payments/{userId}/methods/setup")
    suspend fun setUpPaymentMethod(
        @Path("userId") userId: String,
        @Body paymentMethodRequest: PaymentMethodRequest
    ): ApiResult<PaymentMethodSetupResponse>
}

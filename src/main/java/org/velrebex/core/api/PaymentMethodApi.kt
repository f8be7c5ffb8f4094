package org.velrebex.core.api

import org.velrebex.core.payments.PaymentConfirmationRequest
import org.velrebex.core.payments.PaymentMethodRequest
import org.velrebex.core.payments.PaymentMethodResponse
import org.velrebex.core.payments.StoredPaymentMethod
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentMethodApi {
    @GET("api/v2.0/payments/{userHash}/methods")
    suspend fun getStoredPaymentMethods(): List<StoredPaymentMethod>

    /**
     * Starts a new method with the provider: the answer is the provider's client secret (Stripe's
     * setup intent, Braintree's client token).
     */
    @POST("api/v2.0/payments/{userHash}/methods")
    suspend fun createPaymentMethod(@Body request: PaymentMethodRequest): PaymentMethodResponse

    /**
     * Stores a method that its provider has accepted (Stripe's payment method id, Braintree's nonce).
     */
    @POST("api/v2.0/payments/{userHash}/methods/{paymentMethodId}/confirm")
    suspend fun confirmPaymentMethod(
        @Path("paymentMethodId") paymentMethodId: String,
        @Body request: PaymentConfirmationRequest
    ): StoredPaymentMethod

    /** Deletes a stored method, by its token, at its provider. */
    @DELETE("api/v2.0/payments/{userHash}/methods/{token}")
    suspend fun deletePaymentMethod(@Path("token") token: String, @Query("provider") provider: String)
}

package org.velrebex.core.api

import org.velrebex.core.payments.StoredPaymentMethod
import retrofit2.http.GET

interface PaymentMethodApi {
    @GET("api/v2.0/payments/{userHash}/methods")
    suspend fun getStoredPaymentMethods(): List<StoredPaymentMethod>
}

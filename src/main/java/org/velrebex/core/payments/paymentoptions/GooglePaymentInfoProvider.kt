package org.velrebex.core.payments.paymentoptions

import com.google.android.gms.wallet.PaymentsClient
import org.json.JSONArray
import org.json.JSONObject
import org.velrebex.core.data.PreferencesManager

/**
 * Whether the user can pay with Google Pay: it is not switched off (debug settings) and the
 * device is ready to pay with it.
 */
class GooglePaymentInfoProvider(
    private val paymentsClient: PaymentsClient,
    private val preferencesManager: PreferencesManager
) {
    suspend fun hasGooglePay(): Boolean =
        preferencesManager.isGPayEnabled() && paymentsClient.isReadyToPay(
            JSONObject()
                .put("apiVersion", 2)
                .put("apiVersionMinor", 0)
                .put("allowedPaymentMethods", JSONArray().put(cardPaymentMethod()))
                .toString()
        )
}

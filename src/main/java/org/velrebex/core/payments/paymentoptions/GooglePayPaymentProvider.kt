package org.velrebex.core.payments.paymentoptions

import android.app.Activity
import android.content.Intent
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.WalletException
import org.json.JSONArray
import org.json.JSONObject
import org.velrebex.core.base.ActivityResultListener
import org.velrebex.core.misc.util.logging.STMLog
import org.velrebex.core.payments.BRAINTREE_PROVIDER_ID
import org.velrebex.core.payments.ClientPaymentException
import org.velrebex.core.payments.GooglePayConfig
import org.velrebex.core.payments.GooglePayFailureReport
import javax.inject.Inject

/**
 * What Google Pay hands back for a payment: the card's [nonce] at the [backendProviderId]'s
 * gateway, and whether the card is to be stored.
 */
data class GooglePayNonce(
    val nonce: String,
    val backendProviderId: String,
    val shouldVault: Boolean
)

/**
 * Pays through Google Pay (a card tokenised by Braintree's gateway).
 */
class GooglePayPaymentProvider @Inject constructor(
    private val paymentsClient: PaymentsClient,
    private val activity: Activity
) : ActivityResultListener {

    /**
     * Asks Google Pay for the payment of [config]; a payment that Google Pay does not make
     * throws a [ClientPaymentException].
     */
    suspend fun requestNonce(config: GooglePayConfig): GooglePayNonce {
        val paymentData = try {
            paymentsClient.loadPaymentData(paymentDataRequest(config).toString())
        } catch (e: WalletException) {
            STMLog.info("Google Pay did not pay: ${e.statusCode}")
            throw ClientPaymentException(e, GooglePayFailureReport(status = e.message, statusCode = e.statusCode))
        }
        val token = JSONObject(paymentData)
            .getJSONObject("paymentMethodData")
            .getJSONObject("tokenizationData")
            .getString("token")
        val nonce = JSONObject(token).getJSONArray("androidPayCards").getJSONObject(0).getString("nonce")
        return GooglePayNonce(nonce = nonce, backendProviderId = BRAINTREE_PROVIDER_ID, shouldVault = false)
    }

    /**
     * Google Pay's sheet answers in [requestNonce] itself, so no activity result is Google Pay's.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = Unit

    private fun paymentDataRequest(config: GooglePayConfig) = JSONObject()
        .put("apiVersion", 2)
        .put("apiVersionMinor", 0)
        .put("merchantInfo", JSONObject().put("merchantName", config.merchangeLabel))
        .put("allowedPaymentMethods", JSONArray().put(cardPaymentMethod()))
        .put(
            "transactionInfo", JSONObject()
                .put("totalPriceStatus", "FINAL")
                .put("totalPrice", config.amount.toPlainString())
                .put("currencyCode", config.currency)
        )
}

internal fun cardPaymentMethod(): JSONObject = JSONObject()
    .put("type", "CARD")
    .put(
        "parameters", JSONObject()
            .put("allowedAuthMethods", JSONArray().put("PAN_ONLY").put("CRYPTOGRAM_3DS"))
            .put("allowedCardNetworks", JSONArray().put("AMEX").put("MASTERCARD").put("VISA"))
    )
    .put(
        "tokenizationSpecification", JSONObject()
            .put("type", "PAYMENT_GATEWAY")
            .put("parameters", JSONObject().put("gateway", BRAINTREE_PROVIDER_ID))
    )

/*
 * Runs the Google Pay donation path of TransactionService under Robolectric. The Wallet
 * PaymentsClient's outcome is set by the test through PaymentsClient.acceptPayments, and a
 * RecordingPaymentsApi stands in for the backend. The service is wired with the Google Pay
 * provider, the card confirmer and a post-payment processor whose user manager gets a "donor"
 * user. The test checks the PaymentResult that comes back and the single TransactionRequest the
 * backend received.
 */
package org.velrebex.core.payments

import android.app.Activity
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.velrebex.core.FakeUserApi
import org.velrebex.core.api.PaymentsApi
import org.velrebex.core.api.models.ImageUrl
import org.velrebex.core.api.models.SocialShare
import org.velrebex.core.api.models.donationpicker.CurrencyDetails
import org.velrebex.core.api.models.donationpicker.Merchant
import org.velrebex.core.misc.util.rx.RefreshingCache
import org.velrebex.core.network.ApiResult
import org.velrebex.core.payments.paymentoptions.GooglePayPaymentProvider
import org.velrebex.core.testUser
import org.velrebex.core.userManager

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransactionServiceTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Robolectric creates the activity and runs it through its lifecycle up to resumed, because
     * both the Google Pay provider and the card confirmer are given this activity.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val paymentsClient = Wallet.getPaymentsClient(app, WalletConstants.ENVIRONMENT_TEST)
    private val backend = RecordingPaymentsApi()
    private val service = TransactionService(
        GooglePayPaymentProvider(paymentsClient, activity),
        CreditCardPaymentConfirmer(activity),
        PostPaymentProcessor(
            userManager(app, FakeUserApi(ApiResult.Success(testUser("donor")))),
            RefreshingCache("payment methods") { emptyList<StoredPaymentMethod>() }
        ),
        backend
    )
    /**
     * 12.50 EUR for campaign-1 by Google Pay. These values are checked again on the request the
     * backend receives.
     */
    private val details = PaymentDetails(
        amount = BigDecimal("12.50"),
        currencyDetails = CurrencyDetails("EUR", 2, BigDecimal("0.80"), "€", Merchant("DE", "Velrebex")),
        campaignId = "campaign-1",
        paymentMethod = PaymentMethodType.GOOGLEPAY.value
    )

    @After
    fun walletCardAgain() = PaymentsClient.acceptPayments(null)

    @Test
    fun googlePayThatPaysDonatesWithItsNonce() = runBlocking {
        // The token inside tokenizationData is itself a JSON string, escaped within the outer
        // JSON. The service has to dig out the nonce under androidPayCards and send it as
        // paymentMethodNonce.
        PaymentsClient.acceptPayments(
            """{"paymentMethodData":{"tokenizationData":{"token":"{\"androidPayCards\":[{\"nonce\":\"gpay-nonce\"}]}"}}}"""
        )

        val result = service.makeGooglePayment(details)

        assertEquals(PaymentResult.Success(backend.response), result)
        val request = backend.donations.single()
        assertEquals("gpay-nonce", request.paymentMethodNonce)
        assertEquals(BRAINTREE_PROVIDER_ID, request.provider)
        assertEquals(BigDecimal("12.50"), request.amount)
        assertEquals("EUR", request.currency)
        assertEquals("campaign-1", request.campaignId)
    }

    /**
     * Only makeGooglePayDonation is implemented: it records each request and answers with one
     * fixed success. Every other call throws, so taking a different payment route fails the test.
     */
    private class RecordingPaymentsApi : PaymentsApi {
        val donations = mutableListOf<TransactionRequest>()
        val response = TransactionResponse(
            "transaction-1", PaymentMethodType.GOOGLEPAY.value, SocialShare("share", textShort = null),
            ThankYou(ImageUrl(""), "", "Thank you", "", null, null, null)
        )

        override suspend fun makeGooglePayDonation(request: TransactionRequest): ApiResult<TransactionResponse> {
            donations += request
            return ApiResult.Success(response)
        }

        override suspend fun makeDonation(request: TransactionRequest) = error("not used")
        override suspend fun confirmDonation(paymentIntentId: String, request: TransactionRequest) = error("not used")
        override suspend fun createSubscription(request: SubscriptionRequest) = error("not used")
        override suspend fun createGoogleSubscription(request: SubscriptionRequest) = error("not used")
    }
}

package org.velrebex.core.payments

import com.stripe.android.model.CardParams
import kotlinx.coroutines.flow.Flow
import org.velrebex.core.api.PaymentMethodApi
import org.velrebex.core.misc.util.rx.RefreshingCache
import org.velrebex.core.payments.preselection.IndiaPaymentMethodPreSelector
import org.velrebex.core.user.UserManager
import javax.inject.Inject

private const val INDIA = "IN"

/**
 * The user's stored payment methods, and new ones: a card (Stripe) or a PayPal account
 * (Braintree). A new method is stored only once its provider has accepted it.
 */
class PaymentMethodService @Inject constructor(
    private val paymentsApi: PaymentMethodApi,
    private val userManager: UserManager,
    private val paymentsCache: RefreshingCache<List<StoredPaymentMethod>>,
    private val paypalCreator: PaypalMethodCreator,
    private val creditCardCreator: CreditCardCreator
) {

    suspend fun getStoredPaymentMethods(): List<StoredPaymentMethod> = paymentsCache.getValue()

    fun getStoredPaymentMethodsFlow(): Flow<List<StoredPaymentMethod>> = paymentsCache.flow

    /**
     * The method a payment starts with: the default one (in India the first that is not Google
     * Pay).
     */
    suspend fun getSelectedPaymentMethod(): SelectedMethod {
        val methods = getStoredPaymentMethods()
        if (userManager.getUserSuspended().country.equals(INDIA, ignoreCase = true)) {
            return IndiaPaymentMethodPreSelector.getPreSelectMethod(methods)
        }
        return when {
            methods.isEmpty() -> SelectedMethod.NoneExist
            else -> methods.firstOrNull { it.isDefault }?.let { SelectedMethod.StoredPayment(it) }
                ?: SelectedMethod.NoneSelected
        }
    }

    /**
     * The types of payment method that the user can add here: those that this service creates.
     */
    fun getPaymentMethodTypes(): List<String> = listOf(CREDIT_CARD_KEY, PAYPAL_KEY)

    /**
     * Sets the card up with Stripe (the backend's setup intent), then stores it.
     */
    suspend fun createCreditCardPaymentMethod(card: CardParams): StoredPaymentMethod {
        val setup = paymentsApi.createPaymentMethod(PaymentMethodRequest(STRIPE_PROVIDER_ID, ""))
        val created = creditCardCreator.createCreditCard(card, setup.clientSecret)
        return storePaymentMethod(created, STRIPE_PROVIDER_ID)
    }

    /**
     * Lets the user approve a PayPal billing agreement (Braintree), then stores it.
     */
    suspend fun createPaypalPaymentMethod(): StoredPaymentMethod {
        val setup = paymentsApi.createPaymentMethod(PaymentMethodRequest(BRAINTREE_PROVIDER_ID, ""))
        val created = paypalCreator.createPaymentMethod(PaypalCreationConfig(setup.clientSecret))
        return storePaymentMethod(created, BRAINTREE_PROVIDER_ID)
    }

    /** Deletes the method at the backend and returns the stored methods that are left. */
    suspend fun removePaymentMethod(token: String, provider: String): List<StoredPaymentMethod> {
        paymentsApi.deletePaymentMethod(token, provider)
        paymentsCache.clearFresh()
        return getStoredPaymentMethods()
    }

    private suspend fun storePaymentMethod(
        created: PaymentMethodCreationResponse,
        provider: String
    ): StoredPaymentMethod {
        val method = paymentsApi.confirmPaymentMethod(created.paymentMethodId, PaymentConfirmationRequest(provider))
        paymentsCache.clearFresh()
        return method
    }
}

package org.velrebex.core.payments

/**
 * The backend's names of the payment method types (StoredPaymentMethod.type).
 */
enum class PaymentMethodType(val value: String) {
    CREDIT_CARD(CREDIT_CARD_KEY),
    PAYPAL(PAYPAL_KEY),
    GOOGLEPAY("AndroidPayCard"),
    APPLEPAY("ApplePayCard")
}

package org.velrebex.core.analytics

/**
 * The payment method as the analytics parameter "payment_method_type" carries it.
 */
enum class PaymentMethodType(val value: Int) {
    None(0),
    CreditCard(1),
    Paypal(2),
    GooglePay(3),
    ApplePay(4)
}

package org.velrebex.app.payments.currentmethod

/**
 * The layout of [CurrentPaymentMethodFragment]: its checkout form or the plain embedded one.
 */
enum class PaymentMethodStyle {
    CHECKOUT,
    EMBEDDED
}

package org.velrebex.app.payments.currentmethod

import org.velrebex.core.payments.StoredPaymentMethod

/**
 * The screen that embeds [CurrentPaymentMethodFragment] hears which payment method the user pays with: one chosen
 * from the stored ones, or one just added.
 */
interface PaymentMethodListener {
    fun paymentMethodSelected(paymentMethod: StoredPaymentMethod)
    fun newPaymentMethodAdded(paymentMethod: StoredPaymentMethod)
}

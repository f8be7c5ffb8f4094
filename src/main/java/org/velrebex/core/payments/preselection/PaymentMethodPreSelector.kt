package org.velrebex.core.payments.preselection

import org.velrebex.core.payments.SelectedMethod
import org.velrebex.core.payments.StoredPaymentMethod

/**
 * Picks the method a payment starts with from the user's stored ones.
 */
interface PaymentMethodPreSelector {
    fun getPreSelectMethod(paymentMethods: List<StoredPaymentMethod>): SelectedMethod
}

/*
 * Picks a stored payment method to pre-select, skipping Android Pay cards, and tells an empty list
 * apart from one where nothing qualifies.
 */
package org.velrebex.core.payments.preselection

import org.velrebex.core.payments.SelectedMethod
import org.velrebex.core.payments.StoredPaymentMethod

object IndiaPaymentMethodPreSelector : PaymentMethodPreSelector {
    override fun getPreSelectMethod(paymentMethods: List<StoredPaymentMethod>): SelectedMethod {
        return if (paymentMethods.isNotEmpty()) {
            // Pre-select the first stored method that is not an Android Pay card
            val card = paymentMethods.firstOrNull { method -> method.type != "AndroidPayCard" }

            // A non-empty list made only of Android Pay cards selects nothing.
            card?.let {
                SelectedMethod.StoredPayment(it)
            } ?: SelectedMethod.NoneSelected
        } else {
            SelectedMethod.NoneExist
        }
    }
}

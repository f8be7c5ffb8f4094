package org.velrebex.app.settings.paymentInfo

import org.velrebex.core.payments.StoredPaymentMethod

/**
 * The stored payment methods page as its presenter drives it.
 */
interface PaymentInfoView {
    fun showLoading()
    fun hideLoading()
    fun showRetry()
    fun showAddPaymentMethod()
    fun setPaymentMethods(storedPaymentMethods: List<StoredPaymentMethod>)
    fun showPaymentMethodDeleteError()
    fun showPaymentMethodDeleted(storedPaymentMethods: List<StoredPaymentMethod>)
}

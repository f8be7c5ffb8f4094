/*
 * Display contract the presenter drives: loading and progress indicators, active versus non-active
 * method rendering, empty states and errors.
 */
package org.velrebex.app.payments.currentmethod

import org.velrebex.core.api.models.ImageUrl
import org.velrebex.core.api.models.responses.PaymentMethodStatus

interface CurrentPaymentMethodView {
    fun showLoading()
    fun hideLoading()
    fun showPaymentMethod(paymentType: String, paymentDescription: String, imageUrl: ImageUrl)
    /**
     * Receives any method whose status is not ACTIVE, together with that status.
     */
    fun showExpiredPaymentMethod(
        paymentType: String,
        paymentDescription: String,
        imageUrl: ImageUrl,
        status: PaymentMethodStatus
    )
    fun showNoPaymentMethodSelected()
    fun showAddPaymentMethod()
    fun showProgressBar()
    fun hideProgressBar()
    fun showPaymentError(error: Throwable)
    fun setPaymentMethodSelectionListener()
}

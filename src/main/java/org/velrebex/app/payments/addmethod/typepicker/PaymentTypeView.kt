/*
 * Callbacks from the payment type presenter to its sheet: loading, types, close, error.
 */
package org.velrebex.app.payments.addmethod.typepicker

interface PaymentTypeView {
    fun showLoading()
    fun hideLoading()
    fun displayPaymentTypes(paymentTypes: List<PaymentType>)
    fun close()
    fun showPaymentError(error: Throwable)
}

/*
 * Callbacks to the card input: loading, closing, and a failed card along with its parameters.
 */
package org.velrebex.app.payments.addmethod.creditcard

import com.stripe.android.model.CardParams

interface CreditCardView {
    fun showLoading()
    fun hideLoading()
    fun dismiss()
    fun showPaymentError(throwable: Throwable, cardParams: CardParams)
}

/*
 * Lets the checkout's logic show payment progress, errors, the thank-you screen, or adding a
 * payment method.
 */
package org.velrebex.app.donations.checkout

import org.velrebex.app.thankyou.ThankYouUiModel

interface DonationCheckoutView {
    fun showPaymentLoading()
    fun hidePaymentLoading()
    fun showPaymentError(error: Throwable)
    fun showThankYou(thankYouUiModel: ThankYouUiModel)
    fun addPaymentMethod()
}

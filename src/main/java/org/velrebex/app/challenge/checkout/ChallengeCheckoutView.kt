/*
 * The calls the checkout presenter makes: content or retry, blocking loading around payment,
 * payment errors, the thank-you, and adding a method.
 */
package org.velrebex.app.challenge.checkout

import org.velrebex.app.challenge.thankyou.ChallengeThankYouUiModel

interface ChallengeCheckoutView {
    fun showCheckoutView(uiModel: ChallengeCheckoutUiModel)
    fun showRetry()
    fun showPaymentLoading()
    fun hidePaymentLoading()
    fun showPaymentError(error: Throwable, thankYouUiModel: ChallengeThankYouUiModel)
    fun showThankYou(thankYouUiModel: ChallengeThankYouUiModel)
    fun addPaymentMethod()
}

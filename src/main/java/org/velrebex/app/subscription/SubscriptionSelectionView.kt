/*
 * Lists callbacks for showing baskets, payment loading, errors and retry, and for opening payment
 * options, the thank-you screen and other screens.
 */
package org.velrebex.app.subscription

interface SubscriptionSelectionView {

    fun close()

    fun hidePaymentsLoading()

    fun openPaymentMethodOptions()

    fun openThankYou()

    fun openUsi()

    fun showBaskets(model: SubscriptionUIModel)

    fun showPaymentError(it: Throwable)

    fun showPaymentsLoading()

    fun showRetry()
}

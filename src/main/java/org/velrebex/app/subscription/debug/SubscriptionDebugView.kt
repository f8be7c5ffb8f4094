/*
 * Contract the debug presenter drives: loading state, a subscription model and three kinds of
 * error.
 */
package org.velrebex.app.subscription.debug

interface SubscriptionDebugView {
    fun showLoading()
    fun hideLoading()
    fun showUiModel(uiModel: SubscriptionDebugUiModel)
    fun showCreationError(throwable: Throwable)
    fun showCancellationError(throwable: Throwable)
    fun showError(throwable: Throwable)
}

/*
 * Defines the screen callbacks for off-session subscription: loading, SCA UI, retry, error and
 * continue.
 */
package org.velrebex.app.offsessionsubscription


interface OffSessionSubscriptionView {

  fun showLoading()

  fun showScaUi(uiModel: OffSessionSubscriptionUiModel)

  fun showRetry(throwable: Throwable)

  fun showErrorSnackbar()

  fun showContinueScreen()

  fun hideLoading()
}

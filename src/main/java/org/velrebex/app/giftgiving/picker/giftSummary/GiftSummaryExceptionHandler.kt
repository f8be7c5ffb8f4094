/*
 * Turns a failure that escapes a gift-sending coroutine into feedback on the main dispatcher: it
 * logs the error, hides loading, and shows a payment error for STMException or a retry prompt
 * otherwise.
 */
package org.velrebex.app.giftgiving.picker.giftSummary

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.velrebex.app.config.Presenter
import org.velrebex.core.misc.util.logging.STMLog
import org.velrebex.core.network.STMException

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Pass CoroutineExceptionHandler as the key, because coroutines find their exception handler in
 * the context only by that key.
 */
class GiftSummaryExceptionHandler(
    private val scope: Presenter,
    key: CoroutineContext.Key<*>,
    private val presenter: GiftSummaryPresenter
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        scope.launch(Dispatchers.Main) {
            STMLog.error("unable to send gift", exception)
            presenter.view.hideLoading()
            if (exception is STMException) {
                presenter.view.showPaymentError(exception)
            } else {
                presenter.view.showErrorRetry()
            }
        }
    }
}
